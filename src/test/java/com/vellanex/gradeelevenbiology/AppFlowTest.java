/*
 * Exercises the app end to end through its screens, using the catalog and subject assets. It
 * covers the launcher's channel search, the channel screen, subject loading, the module screen's
 * strip, grid and search, the sign-in prompt, and the ring bitmap. Each test relies on AppDriver
 * having reset the shared state first.
 */
package com.vellanex.gradeelevenbiology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One test for each thing the app does, driven from its screens. */
public class AppFlowTest extends AppDriver {

	@Test
	public void launcherListsChannelsAndTheirSubjects() {
		ListView list = list(launcher());
		// The launcher's ACTION_MAIN intent selects channel scope, which is flag 1. Each channel
		// is listed and followed by its subjects.
		assertEquals(1, Global.searchflag);
		assertEquals(5, list.getAdapter().getCount());
		String[] titles = new String[5];
		for (int i = 0; i < 5; i++) {
			titles[i] = title(list, i);
		}
		assertArrayEquals(new String[] {"Cells and Genetics", "Cell Biology", "Genetics", "Plants and Ecology",
				"Plant Physiology"}, titles);
	}

	@Test
	public void channelSearchFiltersThenOpensTheChannelScreenAndSubjects() {
		GoSalesTrainActivity launcher = launcher();
		// The filter ignores case: PLANT matches Plants and Ecology and Plant Physiology. After
		// filtering, position 0 is the second channel, so channelid becomes 1.
		searchText(launcher).setText("PLANT");
		assertEquals(2, list(launcher).getAdapter().getCount());
		tap(list(launcher), 0);
		assertEquals(1, Global.channelid);
		assertEquals("com.vellanex.gradeelevenbiology.goSalesTrainActivity_slab", next(launcher).getAction());
		assertTrue(launcher.isFinishing());

		// A new launcher lists everything again, and position 2 is the Genetics subject.
		GoSalesTrainActivity another = launcher();
		tap(list(another), GENETICS);
		assertEquals("genetics", gas.getSubjectkey());
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst_slab", next(another).getAction());
	}

	@Test
	public void channelScreenListsItsSubjectsAndOpensOneOnlyOnline() {
		GoSalesTrainActivity launcher = launcher();
		tap(list(launcher), 0);
		// The channel screen's non-main action selects subject scope, flag 2, and lists only the
		// two subjects of channel 0.
		GoSalesTrainActivity channel = start(GoSalesTrainActivity.class, next(launcher));
		assertEquals(2, Global.searchflag);
		assertEquals(2, list(channel).getAdapter().getCount());
		assertEquals("Genetics", title(list(channel), 1));

		tap(list(channel), 1);
		assertEquals(1, Global.appid);
		assertEquals("genetics", gas.getSubjectkey());
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst_slab", next(channel).getAction());

		// While offline, a tap shows the network error toast, starts nothing and leaves the
		// previous subject key in place.
		offline();
		tap(list(channel), 0);
		assertEquals(gas.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(next(channel));
		assertEquals("genetics", gas.getSubjectkey());
	}

	@Test
	public void makeAppLoadsTheSubjectAndCountsItsModulesAndChapters() {
		// Seeds the user key, so the stored chapter counts end in _u7_.
		prefs().edit().putString("user_key", "u7").commit();
		GoSalesTrainActivity launcher = launcher();
		tap(list(launcher), CELL_BIOLOGY);
		assertEquals(3, Global.winobj.appobj.size());
		assertEquals(3, gas.getTotalModule());
		assertEquals(0, gas.getTagIdModule());
		// Cell Biology's three modules have 3, 2 and 1 chapters, stored under 1-based module
		// numbers.
		assertEquals(3, prefs().getInt("totalsubmodule_cellbio_1_u7_", 0));
		assertEquals(2, prefs().getInt("totalsubmodule_cellbio_2_u7_", 0));
		assertEquals(1, prefs().getInt("totalsubmodule_cellbio_3_u7_", 0));
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst_slab", next(launcher).getAction());

		// Genetics then replaces winobj with its single module.
		tap(list(launcher), GENETICS);
		assertEquals(1, Global.winobj.appobj.size());
		assertEquals("with one module the chapters count", 3, gas.getTotalModule());
	}

	@Test
	public void moduleScreenShowsTheChapterItemsInStripAndGrid() {
		// No user key is set, so this marks item 2 of module 1, the Tutorial cell, as done.
		prefs().edit().putBoolean("ModuleDone_1_2_", true).commit();
		HalfCircleOuterActivity screen = openSubject(CELL_BIOLOGY);
		assertEquals(1, gas.getClickSubInnerCircleTagId());
		assertEquals(4, gas.getInnerlengthOfTextArrayforOuterHalfCircle());
		// The first chapter of Cell Biology's first module has one item of each kind.
		assertEquals("[video, quiz, tutorial, flashcard]", gas.getImagename().toString());

		MyView item = (MyView) stripItem(screen, 3);
		assertEquals("FlashCard", item.text);
		assertEquals(3, item.getId());
		// The strip view's id equals its position, and its bitmap is the ringed icon.
		assertEquals(104, item.bt.getWidth());

		GridView grid = (GridView) screen.findViewById(R.id.module_grid);
		View cell = grid.getAdapter().getView(2, null, grid);
		assertEquals("Tutorial", ((TextView) cell.findViewById(R.id.grid_textId)).getText().toString());
		assertEquals(View.VISIBLE, cell.findViewById(R.id.green_tick_image).getVisibility());
		assertEquals(View.INVISIBLE,
				grid.getAdapter().getView(1, null, grid).findViewById(R.id.green_tick_image).getVisibility());
	}

	@Test
	public void gridTapOpensTheItemScreenAndClosesTheModuleScreen() {
		HalfCircleOuterActivity screen = openSubject(CELL_BIOLOGY);
		// Grid position 2 is the tutorial. The item id kept on the application object is 1-based,
		// so it is 3, and the module screen closes.
		tapCell(screen, 2);
		assertEquals("com.vellanex.gradeelevenbiology.tutorialActivity_slab", next(screen).getAction());
		assertEquals(3, gas.getClickInnerCircleTagId());
		assertEquals("tutorial", Global.type);
		assertTrue(screen.isFinishing());

		// A row that the grid reuses for another cell opens that cell.
		GridView grid = (GridView) screen.findViewById(R.id.module_grid);
		// Cell 0 is the video and cell 1 the quiz, so the quiz action shows that the click
		// followed the new position.
		grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid).performClick();
		assertEquals("com.vellanex.gradeelevenbiology.newQuiz_slab", next(screen).getAction());
	}

	@Test
	public void signInPromptCancelsOrClearsTheGuestAndOpensTheAccountScreen() {
		// A guest with a stored user key and login flag, on module 1 chapter 1, gets a prompt
		// instead of the item; cancelling it starts nothing.
		prefs().edit().putBoolean("GuestLogin", true).putString("user_key", "guest1")
				.putBoolean("GooglePlusLogin", true).commit();
		HalfCircleOuterActivity screen = openChapter(CELL_BIOLOGY, 1, 1);
		tapCell(screen, 0);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(prompt.isShowing());
		assertFalse(screen.isFinishing());
		assertNull(next(screen));

		tapCell(screen, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Confirming clears the guest login, the user key and the other login flag, then opens the
		// account screen and closes this one.
		assertFalse(prefs().getBoolean("GuestLogin", true));
		assertEquals("", prefs().getString("user_key", null));
		assertFalse(prefs().getBoolean("GooglePlusLogin", true));
		assertEquals(1, gas.statemanage);
		assertEquals(1, Global.flag);
		assertEquals("com.vellanex.gradeelevenbiology.createAccountAndSignInActivity_slab",
				next(screen).getAction());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void stripTapOpensTheFreeFirstItem() {
		HalfCircleOuterActivity screen = openSubject(PLANT_PHYSIOLOGY);
		// Plant Physiology's first item is a tutorial, and tapping it opens that item's screen
		// directly.
		stripItem(screen, 0).performClick();
		assertEquals("com.vellanex.gradeelevenbiology.tutorialActivity_slab", next(screen).getAction());
		assertEquals("tutorial", Global.type);
		assertEquals(1, gas.getClickInnerCircleTagId());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void moduleSearchOpensAModuleAtItsFirstChapter() {
		HalfCircleOuterActivity screen = openSubject(CELL_BIOLOGY);
		screen.findViewById(R.id.search_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(3, Global.searchflag);
		ListView list = (ListView) dialog.findViewById(R.id.globalsearch_listView);
		int division = -1;
		// The entry is found by its title rather than by a fixed position.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (title(list, i).equals("Cell Division")) {
				division = i;
			}
		}
		tap(list, division);
		// Cell Division is the second module, 0-based 1. The screen it opens starts at that
		// module's first chapter, which has no quiz.
		assertEquals(1, gas.getTagIdModule());
		Intent opened = next(screen);
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst_slab", opened.getAction());
		assertTrue(screen.isFinishing());
		start(HalfCircleOuterActivity.class, opened);
		assertEquals("[Video, Tutorial, FlashCard]", gas.getInnerTextArrayforOuterHalfCircle().toString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void roundedCornerBitmapCropsToACircleInsideARing() {
		// Runs in NATIVE graphics mode so that Robolectric draws real pixels that can be read
		// back.
		Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		square.eraseColor(Color.BLUE);
		Bitmap round = ScrollAdapter.getRoundedCornerBitmap(square, Color.RED);
		// A 40-pixel square comes back 48 wide. The corner is transparent, the centre keeps the
		// source colour, and a point near the right edge has the ring colour.
		assertEquals(48, round.getWidth());
		assertEquals(0, Color.alpha(round.getPixel(1, 1)));
		assertEquals(Color.BLUE, round.getPixel(24, 24));
		assertEquals(Color.RED, round.getPixel(44, 24));
	}
}
