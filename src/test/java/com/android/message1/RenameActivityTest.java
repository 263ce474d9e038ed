/*
 * Drives the rename screen by its edit fields and buttons and checks what reaches the "data"
 * preferences file. Save stores every field and closes the screen. One blank field blocks the
 * whole save with a toast. Return closes the screen without saving. Robolectric clears preferences
 * between tests, so each test starts with default names and an empty file.
 */
package com.android.message1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RenameActivityTest {
	/** Opens the screen that the manifest's launcher names, as the host does. */
	static RenameActivity launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// BaseUtilsTest relies on this too, so changing the launcher activity fails both test
		// classes here.
		assertEquals(RenameActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(RenameActivity.class, intent).setup().get();
	}

	private static EditText field(RenameActivity activity, int id) {
		return (EditText) activity.findViewById(id);
	}

	private static SharedPreferences data() {
		// This file is separate from the cookie file that BaseUtils uses.
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
	}

	@Test
	public void saveStoresAllNamesAndReopenShowsThem() {
		RenameActivity activity = launch();
		// With nothing saved yet, the fields show their default names.
		assertEquals("Relay 1", field(activity, R.id.ed1).getText().toString());
		assertEquals("RF switch4", field(activity, R.id.ed7).getText().toString());

		field(activity, R.id.ed1).setText("Pump");
		activity.findViewById(R.id.but1).performClick();

		assertTrue(activity.isFinishing());
		assertEquals("Pump", data().getString("ed1", null));
		// Fields the user did not edit are saved as well, with their default text.
		assertEquals("Relay 3", data().getString("ed3", null));
		assertEquals("RF switch4", data().getString("ed7", null));
		// A second launch reads the saved name back into the field.
		assertEquals("Pump", field(launch(), R.id.ed1).getText().toString());
	}

	@Test
	public void blankFieldStoresNothingAndStaysOpen() {
		RenameActivity activity = launch();
		field(activity, R.id.ed1).setText("Pump");
		// A single blank field rejects the whole save, so even the edited ed1 is not stored.
		field(activity, R.id.ed5).setText("");
		activity.findViewById(R.id.but1).performClick();

		assertEquals("NO BLANK", ShadowToast.getTextOfLatestToast());
		assertTrue(data().getAll().isEmpty());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void returnClosesWithoutSaving() {
		RenameActivity activity = launch();
		field(activity, R.id.ed1).setText("Pump");
		activity.findViewById(R.id.returnbut).performClick();

		assertTrue(activity.isFinishing());
		// Return discards the edit, so the file stays empty.
		assertTrue(data().getAll().isEmpty());
	}
}
