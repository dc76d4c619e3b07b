/*
 * Base class for the Robolectric flow tests. It restores the shared statics before each test and
 * offers helpers that start screens, tap list rows and grid cells, read titles, follow the next
 * started intent and cut the network. Screens are started with the intent the previous screen
 * sent, so each test follows the app's own navigation.
 */
package com.vellanex.gradeelevenbiology;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a person does: the launcher, its search list, the module screen. Positions in
 * the launcher's list: 0 Cells and Genetics, 1 Cell Biology, 2 Genetics, 3 Plants and Ecology,
 * 4 Plant Physiology.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {
	static final int CELL_BIOLOGY = 1;
	static final int GENETICS = 2;
	static final int PLANT_PHYSIOLOGY = 4;
	GlobalApplicationClass gas;

	@Before
	public void resetGlobals() {
		gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		// Global's fields are static and nothing else resets them, so each test puts them back
		// here. The catalog is cleared so that the launcher loads it again.
		Global.GlobalSearchList.clear();
		Global.rootarray.clear();
		Global.winobj = null;
		Global.searchflag = 0;
		Global.channelid = 0;
		Global.appid = 0;
		Global.mainsubject = false;
		Global.market = "google";
		Global.serversideornot = true;
		Global.flag = 0;
		Global.type = null;
		Global.searchclick = false;
	}

	SharedPreferences prefs() {
		// Opens the same secure preference file the app uses, so tests can seed keys such as
		// user_key and read back what the app wrote.
		return new SecurePreferences(gas, "sharedPreferences_" + gas.getPackageName());
	}

	void offline() {
		// With no active network info, NetworkStatus reports not connected.
		shadowOf((ConnectivityManager) gas.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup drives the activity through create, start and resume, so onCreate's work is done
		// by the time this returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	GoSalesTrainActivity launcher() {
		return start(GoSalesTrainActivity.class, new Intent(Intent.ACTION_MAIN));
	}

	static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.globalsearch_listView);
	}

	static EditText searchText(Activity screen) {
		return (EditText) screen.findViewById(R.id.editTextGS);
	}

	static void tap(ListView list, int position) {
		// Fires the list's item click listener with no view and the position as the id, as a tap
		// on that row would.
		list.performItemClick(null, position, position);
	}

	static String title(ListView list, int position) {
		return ((SearchBean) list.getAdapter().getItem(position)).getTitle();
	}

	/** Runs what the main looper holds, such as a dialog button's click. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent next(Activity screen) {
		// Takes the next started intent off the screen's queue; returns null when none is left.
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Taps a subject in the launcher's list and opens the module screen that MakeApp starts. */
	HalfCircleOuterActivity openSubject(int position) {
		GoSalesTrainActivity launcher = launcher();
		tap(list(launcher), position);
		// This intent's halfCircleOuterActivityfirst action makes the module screen reset to
		// chapter 1.
		return start(HalfCircleOuterActivity.class, next(launcher));
	}

	/** Opens a subject, then the module screen at a 0-based module and 1-based chapter. */
	HalfCircleOuterActivity openChapter(int subject, int module, int chapter) {
		openSubject(subject);
		gas.setTagIdModule(module);
		gas.setClickSubInnerCircleTagId(chapter);
		// This action lacks the first marker, so the module screen keeps the module and chapter
		// set just above.
		return start(HalfCircleOuterActivity.class,
				new Intent("com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab"));
	}

	/** Taps a grid cell through the view that the grid's adapter makes for it. */
	static void tapCell(HalfCircleOuterActivity screen, int position) {
		GridView grid = (GridView) screen.findViewById(R.id.module_grid);
		// Builds a fresh cell view and clicks it, which runs whatever listener the adapter
		// attached.
		grid.getAdapter().getView(position, null, grid).performClick();
	}

	static View stripItem(HalfCircleOuterActivity screen, int position) {
		GridView strip = (GridView) screen.findViewById(R.id.half_circle_strip);
		return strip.getAdapter().getView(position, null, strip);
	}
}
