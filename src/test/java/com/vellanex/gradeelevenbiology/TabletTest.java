/*
 * Runs under the "large" qualifier, where every action is opened without the "_slab" suffix. This
 * holds for the launcher list, the grid, the strip and the search list's target intents. Strip
 * widths also change with screen size: a large tablet keeps 90 px on the first screen, while an
 * xlarge 1280x800 dp screen uses 120 and 180. A lone strip item is drawn with a fill and a ring
 * whose colours are read as pixels.
 */
package com.vellanex.gradeelevenbiology;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Tablets open the actions without "_slab" and lay out the strip by their screen size. */
@Config(qualifiers = "large")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabletTest extends AppDriver {

	@Test
	public void tabletsOpenThePlainActions() {
		GoSalesTrainActivity launcher = launcher();
		// Position 0 of the launcher list opens goSalesTrainActivity. CELL_BIOLOGY opens the
		// subject's first chapter screen, which is then started with that same intent.
		tap(list(launcher), 0);
		assertEquals("com.vellanex.gradeelevenbiology.goSalesTrainActivity", next(launcher).getAction());
		GoSalesTrainActivity again = launcher();
		tap(list(again), CELL_BIOLOGY);
		Intent first = next(again);
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst", first.getAction());

		HalfCircleOuterActivity screen = start(HalfCircleOuterActivity.class, first);
		tapCell(screen, 1);
		assertEquals("com.vellanex.gradeelevenbiology.newQuiz", next(screen).getAction());
		stripItem(screen, 0).performClick();
		assertEquals("com.vellanex.gradeelevenbiology.videoViewActivity", next(screen).getAction());
		screen.findViewById(R.id.search_button).performClick();
		assertEquals("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst",
				Global.GlobalSearchList.get(0).getTargetIntent());
		assertEquals("com.vellanex.gradeelevenbiology.videoViewActivity",
				Global.GlobalSearchList.get(2).getTargetIntent());
	}

	@Test
	public void smallTabletStripShowsASingleItemAsTheModulesTaskPicture() {
		assertEquals(90, stripItem(openSubject(CELL_BIOLOGY), 0).getLayoutParams().width);
		// No user_key is set, so these done keys end with an empty user part. The lone item's fill
		// is read at its centre (52, 52) and its ring at (100, 52).
		prefs().edit().putBoolean("InnerCircleVideoDoneOrNot_0_1_1_", true)
				.putBoolean("InnerCircleQuizDoneOrNot_0_1_1_", true).commit();
		MyView single = (MyView) stripItem(openChapter(CELL_BIOLOGY, 0, 3), 0);
		assertEquals("Video", single.text);
		assertEquals(Color.parseColor("#00796B"), single.bt.getPixel(52, 52));
		assertEquals(Color.parseColor("#008000"), single.bt.getPixel(100, 52));
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-xlarge")
	public void largeTabletStripUsesTheLargeLayouts() {
		assertEquals(120, stripItem(openSubject(CELL_BIOLOGY), 0).getLayoutParams().width);
		assertEquals(180, stripItem(openChapter(CELL_BIOLOGY, 0, 2), 0).getLayoutParams().width);
	}
}
