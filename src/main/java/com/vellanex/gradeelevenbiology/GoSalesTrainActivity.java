/*
 * Starts the app. It loads the channel catalog from assets once, fills the shared search list for
 * the scope its intent asks for, and hands the screen's text box and list to GlobalSearchCode. The
 * catalog is kept in Global.rootarray, so later starts reuse it.
 */
package com.vellanex.gradeelevenbiology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The launcher and channel screen: the channel-scope search when started from the launcher, the
 * subject scope of Global.channelid when started through its action.
 */
public class GoSalesTrainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.globalsearch_layout);
		// The catalog is read only while rootarray is empty. A failed load leaves it empty, so the
		// next start tries again.
		if (Global.rootarray.isEmpty()) {
			loadCatalog();
		}
		// Cleared first so that entries from an earlier scope don't mix with the new ones.
		Global.GlobalSearchList.clear();
		GlobalSearchData searchData = new GlobalSearchData(this);
		// Calling equals on the constant is null-safe, so an intent with no action takes the
		// subject branch.
		if (Intent.ACTION_MAIN.equals(getIntent().getAction())) {
			searchData.getDataForGlobalSearchchannel();
		} else {
			searchData.getDataForGlobalSearchSubject();
		}
		new GlobalSearchCode(this).showGlobalSearchDialog((EditText) findViewById(R.id.editTextGS),
				(ListView) findViewById(R.id.globalsearch_listView),
				(LinearLayout) findViewById(R.id.globalsearch_listview_ll_parent));
	}

	/** Reads the channels and their subjects from assets/catalog.json into one root. */
	private void loadCatalog() {
		try {
			RootBean root = new RootBean();
			JSONArray channels = MakeApp.readJson(this, "catalog.json").getJSONArray("channels");
			for (int i = 0; i < channels.length(); i++) {
				JSONObject c = channels.getJSONObject(i);
				ChannelBean channel = new ChannelBean();
				channel.setChannelTitle(c.getString("title"));
				channel.setChannelimage(c.getString("image"));
				JSONArray subjects = c.getJSONArray("subjects");
				for (int j = 0; j < subjects.length(); j++) {
					JSONObject s = subjects.getJSONObject(j);
					SubjectBean subject = new SubjectBean();
					subject.setSubjectname(s.getString("name"));
					subject.setImagename(s.getString("image"));
					subject.setSubjectkey(s.getString("key"));
					channel.getSubjectlist().add(subject);
				}
				root.getRootchannelBeans().add(channel);
			}
			// The root is added only after every channel has been read. A missing key makes
			// getString throw, and that drops the whole catalog, not just one channel.
			Global.rootarray.add(root);
		} catch (Exception e) {
			Log.e("GoSalesTrainActivity", "cannot load the catalog", e);
		}
	}
}
