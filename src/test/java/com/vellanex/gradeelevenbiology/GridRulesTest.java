/*
 * Checks what a tap on a chapter grid cell does for guests, signed-in users, buyers, Kindle builds
 * and offline devices. Each test sets shared preferences or Global fields, opens a chapter through
 * the AppDriver helpers and taps a cell by index. It then checks one of three outcomes: a "_slab"
 * action that finishes the grid, the purchase screen started for a result while the grid stays
 * open, or a sign-in alert that starts nothing. Flags are always set before the tap they should
 * affect.
 */
package com.vellanex.gradeelevenbiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The access rules of a grid cell tap. */
public class GridRulesTest extends AppDriver {

	/**
	 * A granted tap must do both things: start the named action and finish the grid screen.
	 */
	private static void assertOpens(String action, HalfCircleOuterActivity screen) {
		assertEquals("com.vellanex.gradeelevenbiology." + action, next(screen).getAction());
		assertTrue(screen.isFinishing());
	}

	/**
	 * A locked cell starts the purchase screen for a result with request code 1. Here the grid
	 * must stay open, the opposite of assertOpens.
	 */
	private static void assertPurchaseScreen(HalfCircleOuterActivity screen) {
		IntentForResult purchase = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals("com.vellanex.gradeelevenbiology.MasterInAppClass", purchase.intent.getAction());
		assertEquals(1, purchase.requestCode);
		assertFalse(screen.isFinishing());
	}

	/**
	 * A guest who is refused gets an alert with exactly this message, and no activity is started.
	 */
	private static void assertSignInPrompt(HalfCircleOuterActivity screen) {
		assertEquals("You need to login for further access!",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(next(screen));
	}

	@Test
	public void guestGetsTheFirstTwoChaptersOfTheFirstModuleOnly() {
		// With GuestLogin true, module index 0 chapter 2 is inside the guest range, so cell 1
		// opens the quiz. Chapter 3 of the same module is outside it and gives the sign-in alert.
		prefs().edit().putBoolean("GuestLogin", true).commit();
		HalfCircleOuterActivity organelles = openChapter(CELL_BIOLOGY, 0, 2);
		tapCell(organelles, 1);
		assertOpens("newQuiz_slab", organelles);
		HalfCircleOuterActivity third = openChapter(CELL_BIOLOGY, 0, 3);
		tapCell(third, 0);
		assertSignInPrompt(third);
	}

	@Test
	public void signedInUserGetsTwoChaptersOfTwoModulesFreeAndElseThePurchaseScreen() {
		// Without GuestLogin the user counts as signed in. Chapters 1 and 2 of module indexes 0
		// and 1 are free, while chapter 3 of module 0 and chapter 1 of module 2 both lead to
		// purchase.
		HalfCircleOuterActivity meiosis = openChapter(CELL_BIOLOGY, 1, 2);
		tapCell(meiosis, 1);
		assertOpens("tutorialActivity_slab", meiosis);

		HalfCircleOuterActivity transport = openChapter(CELL_BIOLOGY, 0, 3);
		tapCell(transport, 0);
		assertPurchaseScreen(transport);

		HalfCircleOuterActivity respiration = openChapter(CELL_BIOLOGY, 2, 1);
		tapCell(respiration, 0);
		assertPurchaseScreen(respiration);
	}

	@Test
	public void onlyThePurchaseOfThisSubjectUnlocksIt() {
		// Inappgenetics belongs to another subject, so it leaves cell biology locked.
		prefs().edit().putBoolean("Inappgenetics", true).commit();
		HalfCircleOuterActivity respiration = openChapter(CELL_BIOLOGY, 2, 1);
		tapCell(respiration, 0);
		assertPurchaseScreen(respiration);

		prefs().edit().putBoolean("Inappcellbio", true).commit();
		// The same screen is tapped again, so the Inappcellbio flag is read on the tap, not when
		// the chapter opens.
		tapCell(respiration, 2);
		assertOpens("flashcard_slab", respiration);
	}

	@Test
	public void aPurchaseJustMadeUnlocksTheSubjectOnTheSameTap() {
		HalfCircleOuterActivity respiration = openChapter(CELL_BIOLOGY, 2, 1);
		prefs().edit().putBoolean("InappDoneornot", true).commit();
		tapCell(respiration, 1);
		assertOpens("newQuiz_slab", respiration);
		assertTrue(prefs().getBoolean("Inappcellbio", false));
	}

	@Test
	public void kindleBuildsUseTheirStoreAndTheMainSubjectIsOpen() {
		HalfCircleOuterActivity respiration = openChapter(CELL_BIOLOGY, 2, 1);
		// With the Kindle market the purchase screen is InAppActivity, checked by component class
		// rather than by action, and still uses request code 1.
		Global.market = "Kindle";
		tapCell(respiration, 0);
		IntentForResult purchase = shadowOf(respiration).getNextStartedActivityForResult();
		assertEquals(InAppActivity.class.getName(), purchase.intent.getComponent().getClassName());
		assertEquals(1, purchase.requestCode);

		// Global.mainsubject true opens the same locked cell 0 without any purchase.
		Global.mainsubject = true;
		tapCell(respiration, 0);
		assertOpens("videoViewActivity_slab", respiration);
	}

	@Test
	public void offlineTapOnlyWarnsUnlessTheChecksAreOff() {
		prefs().edit().putBoolean("GuestLogin", true).commit();
		HalfCircleOuterActivity respiration = openChapter(CELL_BIOLOGY, 2, 1);
		// Offline, the tap only shows the network_error toast. It records no cell (tag id stays
		// 0), starts nothing and keeps the grid open.
		offline();
		tapCell(respiration, 1);
		assertEquals(gas.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertEquals(0, gas.getClickInnerCircleTagId());
		assertNull(next(respiration));
		assertFalse(respiration.isFinishing());

		// With Global.serversideornot false the network check is skipped. Cell index 1 is stored
		// as tag id 2 (index + 1) and then the quiz opens.
		Global.serversideornot = false;
		tapCell(respiration, 1);
		assertEquals(2, gas.getClickInnerCircleTagId());
		assertOpens("newQuiz_slab", respiration);
	}

	@Test
	public void oneModuleSubjectGoesByTheChapterAlone() {
		// GENETICS has a single module, so only the chapter counts. A guest gets chapter 1 and is
		// prompted on chapter 2; a signed-in user gets chapters 1 and 2 and must buy chapter 3.
		prefs().edit().putBoolean("GuestLogin", true).commit();
		HalfCircleOuterActivity dna = openChapter(GENETICS, 0, 2);
		tapCell(dna, 0);
		assertSignInPrompt(dna);
		HalfCircleOuterActivity mendel = openChapter(GENETICS, 0, 1);
		tapCell(mendel, 3);
		assertOpens("flashcard_slab", mendel);

		prefs().edit().putBoolean("GuestLogin", false).commit();
		HalfCircleOuterActivity signedIn = openChapter(GENETICS, 0, 2);
		tapCell(signedIn, 1);
		assertOpens("flashcard_slab", signedIn);
		HalfCircleOuterActivity mutations = openChapter(GENETICS, 0, 3);
		tapCell(mutations, 0);
		assertPurchaseScreen(mutations);
	}
}
