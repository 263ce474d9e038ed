/*
 * Finds the launcher activity from the package manager's launch intent instead of naming a class,
 * so it follows the manifest. It then walks the decor view tree for the printout and draws that
 * same tree into a bitmap. The native graphics mode makes the drawing produce real pixels.
 */
package com.android.message1;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as the host would: the manifest's application, then its
 * launcher activity. Prints the screen's views and saves it as target/screen.png.
 * Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// If the manifest declares no launcher activity, this intent is null and the next line
		// throws.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs the activity through create, start and resume and makes it visible, so the
		// decor view is laid out and has a size.
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		System.out.println(app.getClass().getSimpleName() + " started " + screen.getSimpleName());

		View root = activity.getWindow().getDecorView();
		print(root);
		// The bitmap takes the laid-out size of the decor view; a zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved to " + png.getAbsolutePath());
	}

	private static void print(View view) {
		// Only views whose id has 0x7f as its top byte are printed; views without an id are
		// skipped.
		if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
			String name = view.getResources().getResourceEntryName(view.getId());
			String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
			System.out.println(view.getClass().getSimpleName() + " " + name + ": " + text);
		}
		// Recursion is depth-first, so children print in layout order under their parent.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
