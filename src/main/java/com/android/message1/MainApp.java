/*
 * Publishes the application context to Constants.mcontext at startup for static helpers.
 */
package com.android.message1;

import android.app.Application;

public class MainApp extends Application {
	@Override 
	public void onCreate() {
		super.onCreate();
		Constants.mcontext = getApplicationContext();
	}
 }
