/*
 * Stand-in for the analytics service's MobclickAgent, not the vendor's code. The real package
 * (com.umeng.umsdk:common) fails the JVM's bytecode verifier under Robolectric, so it cannot run
 * here. This keeps the two calls RenameActivity makes and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
