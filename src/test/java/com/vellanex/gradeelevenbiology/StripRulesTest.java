/*
 * Uses native graphics so that pixels of the strip item pictures can be read. Checks the access
 * rule on a strip item tap: the "subscription" preferences flag, with no purchase flags involved.
 * Also checks that an offline tap only warns, that item widths depend on the chapter, and that
 * ring colours follow per-user done flags.
 */
package com.vellanex.gradeelevenbiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The rules of a strip item tap, and how a phone lays out and rings the strip's items. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StripRulesTest extends AppDriver {

	/**
	 * Unlike the grid, a strip purchase starts MasterInAppClass as the next activity, with the
	 * caller named in fromWhereSubscriptionCall, and finishes the screen.
	 */
	private void assertPurchaseScreen(HalfCircleOuterActivity screen) {
		Intent purchase = next(screen);
		assertEquals(MasterInAppClass.class.getName(), purchase.getComponent().getClassName());
		assertEquals("HalfCircleOuterActivity", gas.fromWhereSubscriptionCall);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void itemsPastTheFirstOfModuleOneNeedTheSubscription() {
		HalfCircleOuterActivity membrane = openSubject(CELL_BIOLOGY);
		// On the subject's first screen, item 0 is free and item 1 is locked. In module index 1
		// even item 0 is locked.
		stripItem(membrane, 1).performClick();
		assertPurchaseScreen(membrane);
		HalfCircleOuterActivity mitosis = openChapter(CELL_BIOLOGY, 1, 1);
		stripItem(mitosis, 0).performClick();
		assertPurchaseScreen(mitosis);

		// With the goslaes_subcription flag set, item index 1 opens the quiz and records tag 2
		// (index + 1).
		gas.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit()
				.putBoolean("goslaes_subcription", true).commit();
		HalfCircleOuterActivity subscribed = openSubject(CELL_BIOLOGY);
		stripItem(subscribed, 1).performClick();
		assertEquals("com.vellanex.gradeelevenbiology.newQuiz_slab", next(subscribed).getAction());
		assertEquals(2, gas.getClickInnerCircleTagId());
		assertTrue(subscribed.isFinishing());
	}

	@Test
	public void offlineTapOnlyWarns() {
		HalfCircleOuterActivity membrane = openSubject(CELL_BIOLOGY);
		offline();
		stripItem(membrane, 0).performClick();
		assertEquals(gas.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(next(membrane));
	}

	/** The ring of a 96 px item picture: 4 px margin, radius 48, so x 100 on the middle row. */
	private static int ring(MyView item) {
		return item.bt.getPixel(100, 52);
	}

	@Test
	public void phoneLayoutFollowsTheItemCountAndTheRingTheDoneFlags() {
		// Done keys end in module, chapter, order and user_key. So "_0_1_2_u3" marks order 2 of
		// module 0 chapter 1, which rings item index 1 green. Item 0 has no flag and stays grey.
		prefs().edit().putString("user_key", "u3")
				.putBoolean("InnerCircleKnowtoStandardsDoneOrNot_0_1_2_u3", true).commit();
		HalfCircleOuterActivity membrane = openSubject(CELL_BIOLOGY);
		MyView done = (MyView) stripItem(membrane, 1);
		assertEquals(70, done.getLayoutParams().width);
		assertEquals(Color.parseColor("#008000"), ring(done));
		assertEquals(Color.parseColor("#787374"), ring((MyView) stripItem(membrane, 0)));

		// Widths differ per chapter: 70 on the first screen, 90, 110, and 140 for the chapter with
		// a lone item.
		assertEquals(90, stripItem(openChapter(CELL_BIOLOGY, 1, 1), 0).getLayoutParams().width);
		assertEquals(110, stripItem(openChapter(CELL_BIOLOGY, 0, 2), 0).getLayoutParams().width);
		// The lone item of chapter 3 shows "Video", and its ring follows the flag of module 0
		// chapter 1 order 1.
		prefs().edit().putBoolean("InnerCircleKnowtoStandardsDoneOrNot_0_1_1_u3", true).commit();
		MyView single = (MyView) stripItem(openChapter(CELL_BIOLOGY, 0, 3), 0);
		assertEquals(140, single.getLayoutParams().width);
		assertEquals("Video", single.text);
		assertEquals(Color.parseColor("#008000"), ring(single));
	}
}
