/*
 * Presses a chapter screen's Search button, which fills the shared Global.GlobalSearchList and
 * shows a dialog listing it. The tests check entry ids, where a tapped entry leads, and the text
 * filters. Ids are '&'-joined, 1-based paths: module, chapter, item order, task id, then a video
 * url or an item name. One-module subjects drop the module part. Tapping an item applies the
 * grid's guest, purchase and network rules, but a refusal shows only a toast and opens nothing.
 */
package com.vellanex.gradeelevenbiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The module search's ids and routing, and the filter of both search forms. */
public class SearchRulesTest extends AppDriver {

	/** Presses the module screen's Search button and returns the dialog's list. */
	private static ListView moduleSearch(Activity screen) {
		// The dialog is taken as ShadowDialog's latest dialog, so the click must come directly
		// before the lookup.
		screen.findViewById(R.id.search_button).performClick();
		return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.globalsearch_listView);
	}

	private static List<String> ids() {
		List<String> ids = new ArrayList<String>();
		for (SearchBean entry : Global.GlobalSearchList) {
			ids.add(entry.getId());
		}
		return ids;
	}

	/**
	 * Matches entries by id rather than by position, so the tests do not depend on list order. An
	 * id missing from the adapter fails the test.
	 */
	private static void tapId(ListView list, String id) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((SearchBean) list.getAdapter().getItem(i)).getId().equals(id)) {
				tap(list, i);
				return;
			}
		}
		throw new AssertionError("no entry " + id);
	}

	/**
	 * A refused entry shows the given string as a toast and starts no activity.
	 */
	private void assertToast(int text, Activity screen) {
		assertEquals(gas.getString(text), ShadowToast.getTextOfLatestToast());
		assertNull(next(screen));
	}

	@Test
	public void treeIdsJoinModuleChapterOrderTaskAndTheHdUrlElseSd() {
		moduleSearch(openSubject(CELL_BIOLOGY));
		// Cell biology gives 24 entries, mixing modules, chapters and items. Entry 0 is module
		// "1", which opens the subject's first screen. Entry 1 is chapter "1&1", which opens a
		// chapter screen.
		assertEquals(24, Global.GlobalSearchList.size());
		SearchBean module = Global.GlobalSearchList.get(0);
		assertEquals("1", module.getId());
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst_slab", module.getTargetIntent());
		SearchBean chapter = Global.GlobalSearchList.get(1);
		assertEquals("1&1", chapter.getId());
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab", chapter.getTargetIntent());
		assertEquals("video", Global.GlobalSearchList.get(2).getImage());
		List<String> ids = ids();
		assertTrue(ids.contains("1&1&1&101&https://media.example.org/cellbio/membrane/hd.mp4"));
		assertTrue(ids.contains("1&2&1&111&https://media.example.org/cellbio/organelles/sd.mp4"));
		assertTrue(ids.contains("2&1&1&201&http://media.example.org/cellbio/mitosis_hd.mp4"));
		// Items that are not videos end with a name such as membrane_cards instead of a url.
		assertTrue(ids.contains("1&1&4&104&membrane_cards"));
		assertTrue(ids.contains("2&2&2&212&meiosis_tutorial"));
	}

	@Test
	public void oneModuleIdsLeaveOutTheModuleAndTakeTheFirstHdUrl() {
		moduleSearch(openSubject(GENETICS));
		// Genetics gives 11 entries, and its first entry is already a chapter, since there is no
		// module level. "3" is chapter 3, and "1&1&401&..." reads chapter, order, task id, url.
		assertEquals(11, Global.GlobalSearchList.size());
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab",
				Global.GlobalSearchList.get(0).getTargetIntent());
		List<String> ids = ids();
		assertTrue(ids.contains("3"));
		assertTrue(ids.contains("1&1&401&https://media.example.org/genetics/mendel/hd_stream.m3u8"));
		assertTrue(ids.contains("2&1&411&https://media.example.org/genetics/dna/mobile_hd.mp4"));
		assertTrue(ids.contains("3&1&421&mutations_quiz"));
	}

	@Test
	public void treeSearchOpensChaptersAndItemsByGuestAndPurchaseRules() {
		HalfCircleOuterActivity screen = openSubject(CELL_BIOLOGY);
		ListView list = moduleSearch(screen);
		// GuestLogin is not set yet, so this module 3 item needs a purchase. After GuestLogin is
		// set, a module 2 item needs sign-in instead.
		tapId(list, "3&1&2&302&respiration_quiz");
		assertToast(R.string.purchase_in_text, screen);
		prefs().edit().putBoolean("GuestLogin", true).commit();
		tapId(list, "2&1&3&203&mitosis_cards");
		assertToast(R.string.sign_in_text, screen);
		// Granted tap trace for "1&2&2&112&organelles_quiz": module 1 becomes tag 0, chapter 2 and
		// order 2 are stored as tags, along with task 112 and the name. Global.searchclick is set
		// and the screen finishes.
		tapId(list, "1&2&2&112&organelles_quiz");
		assertEquals("com.vellanex.gradeelevenbiology.newQuiz_slab", next(screen).getAction());
		assertEquals(0, gas.getTagIdModule());
		assertEquals(2, gas.getClickSubInnerCircleTagId());
		assertEquals(2, gas.getClickInnerCircleTagId());
		assertEquals(112, gas.taskid);
		assertEquals("organelles_quiz", gas.htmlviewname);
		assertTrue(Global.searchclick);
		assertTrue(screen.isFinishing());

		HalfCircleOuterActivity another = openSubject(CELL_BIOLOGY);
		// A chapter entry "2&2" opens the chapter screen with module tag 1 (2 - 1) and chapter tag
		// 2.
		tapId(moduleSearch(another), "2&2");
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab", next(another).getAction());
		assertEquals(1, gas.getTagIdModule());
		assertEquals(2, gas.getClickSubInnerCircleTagId());
		assertTrue(another.isFinishing());
	}

	@Test
	public void oneModuleSearchOpensChaptersAndFreeItemsOnlyOnline() {
		prefs().edit().putBoolean("GuestLogin", true).commit();
		HalfCircleOuterActivity screen = openSubject(GENETICS);
		ListView list = moduleSearch(screen);
		// In one-module genetics a guest is refused chapter 2. A signed-in user is refused chapter
		// 3 as needing purchase, yet the chapter entry "3" itself still opens.
		tapId(list, "2&2&412&dna_cards");
		assertToast(R.string.sign_in_text, screen);
		prefs().edit().putBoolean("GuestLogin", false).commit();
		tapId(list, "3&2&422&mutations_tutorial");
		assertToast(R.string.purchase_in_text, screen);
		tapId(list, "3");
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab", next(screen).getAction());
		assertEquals(3, gas.getClickSubInnerCircleTagId());

		HalfCircleOuterActivity offline = openSubject(GENETICS);
		offline();
		// Chapter 2 is open to a signed-in user, so here only the network check refuses the tap.
		tapId(moduleSearch(offline), "2&2&412&dna_cards");
		assertToast(R.string.network_error, offline);
	}

	@Test
	public void filterIgnoresCaseAndEmptyTextHidesTheList() {
		GoSalesTrainActivity launcher = launcher();
		View box = launcher.findViewById(R.id.globalsearch_listview_ll_parent);
		// The launcher filter ignores case: "CELL" leaves 2 entries. Empty text hides the list's
		// parent, but text that matches nothing keeps it visible with 0 entries.
		searchText(launcher).setText("CELL");
		assertEquals(2, list(launcher).getAdapter().getCount());
		assertEquals("Cell Biology", title(list(launcher), 1));
		searchText(launcher).setText("");
		assertEquals(View.GONE, box.getVisibility());
		searchText(launcher).setText("zebra");
		assertEquals(0, list(launcher).getAdapter().getCount());
		assertEquals(View.VISIBLE, box.getVisibility());

		HalfCircleOuterActivity screen = openSubject(CELL_BIOLOGY);
		ListView dialogList = moduleSearch(screen);
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextGS)).setText("mitosis");
		assertEquals(4, dialogList.getAdapter().getCount());
		assertEquals(24, Global.GlobalSearchList.size());
	}
}
