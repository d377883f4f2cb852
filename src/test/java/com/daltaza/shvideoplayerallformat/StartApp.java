/*
 * Boots the app's launcher activity under Robolectric and prints the visible text of its window.
 * start finds the launcher activity class from the package's launch intent and drives the activity
 * through setup. It then drains the main looper so posted work has run, and passes the decor view
 * to print, which recurses depth-first through the tree.
 */
package com.daltaza.shvideoplayerallformat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): launches the app's launcher activity under Robolectric, its host here, and
 * prints what the screen shows. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails with a NullPointerException when the package has no launcher activity, because the
		// launch intent is then null.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("== " + type.getSimpleName() + " ==");
		print(activity.getWindow().getDecorView(), "");
	}

	/** Prints each shown text, indented by the depth of the view group that holds it. */
	private static void print(View view, String indent) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			String name = view.getClass().getSimpleName();
			boolean library = !view.getClass().getName().startsWith("android.");
			if (library) {
				System.out.println(indent + "[" + name + "]");
			}
			for (int i = 0; i < group.getChildCount(); i++) {
				// Only groups outside the android. packages indent their children, so text in a
				// framework FrameLayout under one library group prints two spaces in.
				print(group.getChildAt(i), library ? indent + "  " : indent);
			}
		}
	}
}
