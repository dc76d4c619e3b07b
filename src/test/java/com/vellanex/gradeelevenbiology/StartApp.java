/*
 * Resolves the launcher activity of the app's own package and builds it through Robolectric's full
 * setup. It then walks the window's view tree and prints whatever visible text it finds.
 */
package com.vellanex.gradeelevenbiology;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric the way the launcher does and prints what its screen shows:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// setPackage limits the resolution to this app, so only its own launcher activity can
		// match.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		// The launcher intent is passed on, so the activity's getIntent sees it. asSubclass throws
		// if the resolved class is not an Activity.
		Activity activity = Robolectric.buildActivity(
				Class.forName(found.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
		System.out.println("Started " + found.activityInfo.name + "; the screen shows:");
		print(activity.getWindow().getDecorView());
	}

	/**
	 * An invisible view hides its whole subtree. EditText is tested before TextView because it is
	 * a TextView subclass, and it prints its hint rather than its text. Other leaf views print
	 * nothing.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof EditText) {
			System.out.println("  [" + ((EditText) view).getHint() + " ...]");
		} else if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
