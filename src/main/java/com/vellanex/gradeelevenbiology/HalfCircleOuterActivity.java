/*
 * Builds the module screen for the current chapter. It finds the chapter in Global.winobj from the
 * module and chapter kept on the application object, expands its items into labels and image
 * names, stores both lists there, and feeds them to a one-row strip and a grid. Grid cells are
 * ticked from per-item preferences. Global.winobj must already hold the subject, as MakeApp leaves
 * it.
 */
package com.vellanex.gradeelevenbiology;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * The module screen: the items of the current chapter in the half-circle strip and in the grid,
 * and a Search button for the module-scope search.
 */
public class HalfCircleOuterActivity extends Activity {
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.half_circle_outer);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplication();
		// An action containing halfCircleOuterActivityfirst, as MakeApp and the module search
		// send, restarts at chapter 1. Any other action keeps the chapter already set.
		if (getIntent().getAction().contains("halfCircleOuterActivityfirst")) {
			gas.setClickSubInnerCircleTagId(1);
		}
		// The module is 0-based and the chapter is 1-based, hence the minus one: module 0, chapter
		// 1 reads the first chapter of the first module.
		ChapterBean chapter = Global.winobj.appobj.get(gas.getTagIdModule()).getChapterlist()
				.get(gas.getClickSubInnerCircleTagId() - 1);
		ArrayList<String> labels = new ArrayList<String>();
		ArrayList<String> imagenames = new ArrayList<String>();
		// The kinds go in a fixed order. A chapter with one video, no quiz, one tutorial and one
		// flashcard yields Video, Tutorial, FlashCard at positions 0 to 2.
		addItems(labels, imagenames, "Video", chapter.getVideolist().size());
		addItems(labels, imagenames, "Quiz", chapter.getQuizlist().size());
		addItems(labels, imagenames, "Tutorial", chapter.getTutoriallist().size());
		addItems(labels, imagenames, "FlashCard", chapter.getFlashcardlist().size());
		gas.setInnerTextArrayforOuterHalfCircle(labels);
		gas.setImagename(imagenames);
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(labels.size());

		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");
		ArrayList<MyBean> strip = new ArrayList<MyBean>();
		ArrayList<GridBean> grid = new ArrayList<GridBean>();
		for (int position = 0; position < labels.size(); position++) {
			strip.add(new MyBean());
			GridBean cell = new GridBean();
			cell.setImageId(BitmapFactory.decodeResource(getResources(),
					getResources().getIdentifier(imagenames.get(position), "drawable", getPackageName())));
			cell.setImageText(labels.get(position));
			// The done key uses the 1-based module and the 0-based item position. With no user key
			// stored, module 0 at position 2 reads ModuleDone_1_2_.
			cell.setGreenflag(sharedPreferences.getBoolean(
					"ModuleDone_" + (gas.getTagIdModule() + 1) + "_" + position + "_" + userKey, false) ? 1 : 0);
			grid.add(cell);
		}
		GridView stripView = (GridView) findViewById(R.id.half_circle_strip);
		// One column per item keeps the whole strip on a single row.
		stripView.setNumColumns(strip.size());
		stripView.setAdapter(new ScrollAdapter(strip, this));
		((GridView) findViewById(R.id.module_grid)).setAdapter(new CustomGridAdapter(this, R.layout.grid_cell, grid));

		findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Global.GlobalSearchList.clear();
				new GlobalSearchData(HalfCircleOuterActivity.this).getDataForGlobalSearch();
				new GlobalSearchCode(HalfCircleOuterActivity.this).showGlobalSearchDialog();
			}
		});
	}

	/** Adds count items of one kind: its label, and its image name (the label in lower case). */
	private static void addItems(ArrayList<String> labels, ArrayList<String> imagenames, String label, int count) {
		for (int k = 0; k < count; k++) {
			labels.add(label);
			imagenames.add(label.toLowerCase());
		}
	}
}
