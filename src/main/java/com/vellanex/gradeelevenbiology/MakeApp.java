/*
 * Loads a subject as a side effect of construction. It reads the asset named by the subject key
 * plus .json into a new Global.winobj, records each module's chapter count in the secure
 * preferences, sets the total and module 0 on the application object, then starts the module
 * screen. readJson reads a whole asset as one JSON object and also serves the catalog; readModule
 * and readItem map the nested arrays onto the beans.
 */
package com.vellanex.gradeelevenbiology;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Scanner;

/**
 * Loads the chosen subject (gas.getSubjectkey()) from its file in assets into Global.winobj and
 * opens the module screen at its first chapter.
 */
public class MakeApp {

	public MakeApp(Context context) {
		GlobalApplicationClass gas = (GlobalApplicationClass) context.getApplicationContext();
		SharedPreferences sharedPreferences = new SecurePreferences(context,
				"sharedPreferences_" + context.getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");
		SharedPreferences.Editor editor = sharedPreferences.edit();
		try {
			JSONArray modules = readJson(context, gas.getSubjectkey() + ".json").getJSONArray("modules");
			// winobj is replaced before parsing starts. If parsing fails partway, it keeps the
			// modules read so far.
			Global.winobj = new WinBean();
			for (int i = 0; i < modules.length(); i++) {
				AppBean app = readModule(modules.getJSONObject(i));
				Global.winobj.appobj.add(app);
				// GlobalSearchData reads each module's chapter count under this key, module 1-based.
				editor.putInt("totalsubmodule_" + gas.getSubjectkey() + "_" + (i + 1) + "_" + userKey + "_",
						app.getChapterlist().size());
			}
			// Committed only after every module has parsed, so a failure leaves the stored counts
			// untouched.
			editor.commit();
		} catch (Exception e) {
			Log.e("MakeApp", "cannot load subject " + gas.getSubjectkey(), e);
			// On failure the totals stay as they were and no screen starts.
			return;
		}
		// With one module its chapters stand at the top, and they are what the total counts.
		gas.setTotalModule(Global.winobj.appobj.size() > 1 ? Global.winobj.appobj.size()
				: Global.winobj.appobj.get(0).getChapterlist().size());
		gas.setTagIdModule(0);
		// Tablets get the plain action and other devices the _slab one. Both contain
		// halfCircleOuterActivityfirst, so the module screen opens at chapter 1.
		if (gas.isTablet()) {
			context.startActivity(new Intent("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst"));
		} else {
			context.startActivity(new Intent("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst_slab"));
		}
	}

	static JSONObject readJson(Context context, String name) throws IOException, JSONException {
		// The \A delimiter matches only at the start of the input, so next() returns the whole
		// asset as one token; an empty asset makes next() throw. Closing the scanner also closes
		// the asset stream.
		Scanner scanner = new Scanner(context.getAssets().open(name), "UTF-8");
		try {
			return new JSONObject(scanner.useDelimiter("\\A").next());
		} finally {
			scanner.close();
		}
	}

	/**
	 * Every key is required. getString and getInt throw when one is missing, and that aborts
	 * loading the whole subject in the constructor.
	 */
	private static AppBean readModule(JSONObject module) throws JSONException {
		AppBean app = new AppBean();
		app.setApptitle(module.getString("title"));
		app.setAppimagename(module.getString("image"));
		JSONArray chapters = module.getJSONArray("chapters");
		for (int j = 0; j < chapters.length(); j++) {
			JSONObject c = chapters.getJSONObject(j);
			ChapterBean chapter = new ChapterBean();
			chapter.setSubtitle(c.getString("title"));
			chapter.setSubimageview(c.getString("image"));
			// Videos are read field by field because VideoBean does not extend ItemBean.
			JSONArray videos = c.getJSONArray("videos");
			for (int k = 0; k < videos.length(); k++) {
				JSONObject v = videos.getJSONObject(k);
				VideoBean video = new VideoBean();
				video.setOrderno(v.getInt("order"));
				video.setTaskid(v.getInt("task"));
				video.setStreamingvideo(v.getString("streaming"));
				video.setHdvideo(v.getString("hd"));
				video.setSdvideo(v.getString("sd"));
				video.setMobilevideo(v.getString("mobile"));
				video.setHttpvideo(v.getString("http"));
				chapter.getVideolist().add(video);
			}
			JSONArray quizzes = c.getJSONArray("quizzes");
			for (int k = 0; k < quizzes.length(); k++) {
				chapter.getQuizlist().add(readItem(new QuizBean(), quizzes.getJSONObject(k)));
			}
			JSONArray tutorials = c.getJSONArray("tutorials");
			for (int k = 0; k < tutorials.length(); k++) {
				chapter.getTutoriallist().add(readItem(new TutorialBean(), tutorials.getJSONObject(k)));
			}
			JSONArray flashcards = c.getJSONArray("flashcards");
			for (int k = 0; k < flashcards.length(); k++) {
				chapter.getFlashcardlist().add(readItem(new FlashcardBean(), flashcards.getJSONObject(k)));
			}
			app.getChapterlist().add(chapter);
		}
		return app;
	}

	/**
	 * Takes the bean to fill and returns it, so one helper serves all three ItemBean kinds and
	 * each caller keeps its own type.
	 */
	private static <T extends ItemBean> T readItem(T item, JSONObject json) throws JSONException {
		item.setOrderno(json.getInt("order"));
		item.setTaskid(json.getInt("task"));
		item.setHtmlview(json.getString("view"));
		return item;
	}
}
