/*
 * Checks that the manifest's application is built as MainApp and that starting it stores that same
 * instance in Constants.mcontext.
 */
package com.android.message1;

import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {
	@Test
	public void startKeepsTheApplicationContext() {
		Application app = RuntimeEnvironment.getApplication();
		assertSame(MainApp.class, app.getClass());
		assertSame(app, Constants.mcontext);
	}
}
