/*
 * Runs the app's global search. It filters a shared list of SearchBean entries by title as the
 * user types. On a tap, it turns the tapped entry's "&"-separated id into navigation state on the
 * GlobalApplicationClass and Global, starts the matching screen and finishes the host activity.
 * One overload builds its own full-screen dialog, while the other wires views the caller already
 * has and toggles a container's visibility. Both read Global.searchflag to choose how ids are
 * decoded, gate content by guest login, per-subject purchase flags and network state, and let
 * jumpToTaskLevel pick the final screen by the entry's image type.
 */
package com.vellanex.gradeelevenbiology;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.List;

public class GlobalSearchCode {
	private Context context;
	private Dialog dialog;
	@SuppressWarnings("unused")
	private String userKey;
	private SharedPreferences sp;
	/**
	 * Encrypted preferences opened in the constructor; they hold the GuestLogin and InappDoneornot
	 * flags and the per-subject "Inapp"+subject key flags read on each tap.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Public and static, so the filtered list is shared across instances. Each overload replaces
	 * it with a fresh clone of Global.GlobalSearchList, and the text watchers then clear and
	 * refill it in place, which relies on it not being the same list object as
	 * Global.GlobalSearchList.
	 */
	public static List<SearchBean> searchList;
	EditText editTextGS;
	LinearLayout globalsearch_listview_ll_parent;
	GlobalApplicationClass gas;
	Activity ac;
	ListView GlobalSearch_listView;
	/**
	 * A single editor is reused for every purchase-flag write, and each write is followed by
	 * commit, which saves synchronously.
	 */
	SharedPreferences.Editor editor;

	/**
	 * The context must be an Activity whose application object is a GlobalApplicationClass, or one
	 * of the casts throws ClassCastException; the Activity cast comes last, after the preferences
	 * are already opened.
	 */
	public GlobalSearchCode(Context cnt) {
		this.context = cnt;
		gas = (GlobalApplicationClass) context.getApplicationContext();
		// The file name is built from the package name, so every instance in the app reads and
		// writes the same store.
		sharedPreferences = new SecurePreferences(context, "sharedPreferences_"+context.getPackageName());
		userKey = sharedPreferences.getString("user_key", "");
		editor=sharedPreferences.edit();
		// Kept as an Activity so the tap handlers can finish the host after launching the next
		// screen.
		ac = (Activity) this.context;
	}
	
	/**
	 * get the searchlist and show in the dialog box
	 * and select any one search text from the listview to jump the specific position
	 */
	
	public void showGlobalSearchDialog() {
		// A new dialog is built on every call, so the views and listeners wired below always
		// belong to this dialog.
		dialog = new Dialog(context);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,KeyEvent event) {
				// Only the back key is consumed; returning false for any other key lets the dialog
				// handle it normally.
				boolean consumed = false;
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					Log.e("On dismiss", "On dismiss");
					dialog.dismiss();
					consumed = true;
				}
				return consumed;
			}
		});

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.globalsearch_layout);
		editTextGS = (EditText) dialog.findViewById(R.id.editTextGS);
		GlobalSearch_listView = (ListView) dialog.findViewById(R.id.globalsearch_listView);
		// With outside taps ignored, the dialog closes only through the back key or a tap that
		// finishes the host.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		// Window styling comes after setContentView, and the transparent background with
		// MATCH_PARENT size lets the layout fill the screen.
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// Starts with every entry listed, since the search text is still empty; the unchecked cast
		// assumes the clone holds SearchBean items.
		searchList = (List<SearchBean>) Global.GlobalSearchList.clone();

		// The adapter is built on searchList and kept in Global.dataAdapter, so tap positions
		// index searchList directly.
		Global.dataAdapter = new GlobalSearchAdapter(context,
				R.layout.globalsearch, searchList);
		GlobalSearch_listView.setAdapter(Global.dataAdapter);
		GlobalSearch_listView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapter,
							View view, int position, long arg) {

						// Global.searchflag picks the id scheme: 3 decodes task-level ids, 2 a
						// subject index in the current channel, and 1 a channel or a
						// channel-plus-subject pair. Any other value does nothing on tap.
						if(Global.searchflag==3){
							// If InappDoneornot is set, the purchase is first recorded under the
							// current subject key, so the gate checks below see that subject as
							// bought.
							if(sharedPreferences.getBoolean("InappDoneornot", false)){
								editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
								editor.commit();
							}
							// With more than one entry in Global.winobj.appobj, ids start with a
							// one-based module number stored as id minus one; otherwise the module
							// is fixed at 0 and ids start one level lower.
							if(Global.winobj.appobj.size()>1){

								// This test must stay ahead of the plain halfCircleOuterActivity
								// test, because contains() matches that shorter name inside this
								// one and would send these entries to the two-part branch.
								if(searchList.get(position).getTargetIntent().contains("halfCircleOuterActivityfirst")){
									String id = searchList.get(position).getId();
									Log.i("", "id halfCircleOuterActivity" + id);
									// A single-number id such as "3" selects module 2.
									gas.setTagIdModule(Integer.parseInt(id)-1);
									// Tablets use the plain action name and other devices the same
									// name with a _slab suffix; this split repeats for every
									// screen launched in this class.
									if(gas.isTablet() ){
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst"));
									}else{
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst_slab"));
									}

									// The host is finished after the new screen starts, so back
									// does not return to it.
									ac.finish();
								}
								else if(searchList.get(position).getTargetIntent().contains("halfCircleOuterActivity")){

									// The id has the form module&sub, so "2&4" sets module 1 and
									// sub-level 4; a missing second part throws
									// ArrayIndexOutOfBoundsException.
									String[] ids = searchList.get(position).getId().split("&");
									Log.i("", "id halfCircleInnerActivity" + ids[0]);
									gas.setTagIdModule(Integer.parseInt(ids[0])-1);
									gas.setClickSubInnerCircleTagId(Integer.parseInt(ids[1]));
									if(gas.isTablet() ){
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivity"));
									}else{

										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab"));
									}

									ac.finish();
								}else{	
	
									// Task ids have five parts, module&sub&inner&task&page. For
									// example, "1&2&3&7&intro" gives module 0, sub-level 2, inner
									// 3, task 7 and page name intro. All of these are stored
									// before the access check, so a refused tap still leaves them
									// set.
									String[] ids = searchList.get(position).getId().split("&");
									Log.i("", "id else123 " + ids[2]);
									gas.setTagIdModule(Integer.parseInt(ids[0])-1);
									gas.setClickSubInnerCircleTagId(Integer.parseInt(ids[1]));
									gas.setClickInnerCircleTagId(Integer.parseInt(ids[2]));
									gas.setTaskid(Integer.parseInt(ids[3]));
									gas.setHtmlviewname(ids[4]);
									// Set before the gate, so it stays true even when a toast
									// refuses the jump.
									Global.searchclick=true;
									// Guests may open only module 0 at sub-levels below 3;
									// anything else shows the sign-in toast.
									if(sharedPreferences.getBoolean("GuestLogin", false)){
										if(gas.getTagIdModule() == 0 && gas.getClickSubInnerCircleTagId()<3){
											jumpToTaskLevel(position);
										}else{
											Toast.makeText(context, context.getString(R.string.sign_in_text), Toast.LENGTH_SHORT).show();
										}
									}else{
										// Signed-in users pass if this subject is marked
										// purchased. Otherwise only modules 0 and 1 at sub-levels
										// below 3 are open, unless Global.mainsubject is set, and
										// the rest get the purchase toast; for example, module 2
										// with no purchase and mainsubject false is refused.
										if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)){
											jumpToTaskLevel(position);
										}else{
											if(gas.getTagIdModule() <2 && gas.getClickSubInnerCircleTagId()<3){
												jumpToTaskLevel(position);
											}else if(Global.mainsubject){
												jumpToTaskLevel(position);
											}else{
												Toast.makeText(context, context.getString(R.string.purchase_in_text), Toast.LENGTH_SHORT).show();
											}
										}
									}
								}

							}else{

								// Here a single number is the sub-level, and the module is fixed
								// at 0.
								if(searchList.get(position).getTargetIntent().contains("halfCircleOuterActivity")){
									String id = searchList.get(position).getId();
									Log.i("", "id halfCircleOuterActivity" + id);
									gas.setTagIdModule(0);
									gas.setClickSubInnerCircleTagId(Integer.parseInt(id));
									if(gas.isTablet() ){
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivity"));
									}else{
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab"));
									}

									ac.finish();
								}else{
									// Four-part ids, sub&inner&task&page, one part shorter than
									// the five-part form because the module is implied.
									String[] ids = searchList.get(position).getId().split("&");
									Log.i("", "id else " + ids[0]);
									gas.setTagIdModule(0);
									gas.setClickSubInnerCircleTagId(Integer.parseInt(ids[0]));
									gas.setClickInnerCircleTagId(Integer.parseInt(ids[1]));
									gas.setTaskid(Integer.parseInt(ids[2]));
									gas.setHtmlviewname(ids[3]);
									Global.searchclick=true;
									// In this layout guests may open only sub-level 1.
									if(sharedPreferences.getBoolean("GuestLogin", false)){
										if(gas.getClickSubInnerCircleTagId()==1){
											jumpToTaskLevel(position);
										}else{
											Toast.makeText(context, context.getString(R.string.sign_in_text), Toast.LENGTH_SHORT).show();
										}
									}else{
										if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)){
											jumpToTaskLevel(position);
										}else{
											if(gas.getTagIdModule() <2 && gas.getClickSubInnerCircleTagId()<3){
												jumpToTaskLevel(position);
											}else if(Global.mainsubject){
												jumpToTaskLevel(position);
											}else{
												Toast.makeText(context, context.getString(R.string.purchase_in_text), Toast.LENGTH_SHORT).show();
											}
										}
									}
								}
							}
						}else if(Global.searchflag==2){
							// Raised on every tap in this mode, even when the entry's target does
							// not contain "module".
							Global.refreshmodule = true;
							if (searchList.get(position).getTargetIntent()
									.contains("module")) {


								String id = searchList.get(position).getId();


								// The id is a zero-based index into the current channel's subject
								// list. The subject key is read from Global.rootarray at rootid,
								// channelid and this index, so an index out of range throws
								// IndexOutOfBoundsException.
								Global.appid = Integer.parseInt(id);
								gas.setSubjectkey(Global.rootarray.get(Global.rootid)
										.getRootchannelBeans().get(Global.channelid).getSubjectlist().get(Global.appid)
										.getSubjectkey());

								// The purchase flag is copied after the subject key changes, so it
								// is recorded under the newly chosen subject.
								if(sharedPreferences.getBoolean("InappDoneornot", false)){
									editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
									editor.commit();
								}
								// Constructed with the context; the instance itself is not kept.
								new MakeApp(context);

							}
						}else if(Global.searchflag==1){

							Global.refreshmodule = true;
							if (searchList.get(position).getTargetIntent()
									.contains("goSalesTrainActivity")) {
								// A single id picks the channel; the channel screen is then
								// launched and the host finished.
								String id = searchList.get(position).getId();
								Log.i("", "id halfCircleOuterActivity" + id);
								Global.channelid = Integer.parseInt(id);
								if(gas.isTablet() ){
									context.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.goSalesTrainActivity"));
								}else{
									context.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.goSalesTrainActivity_slab"));
								}

								ac.finish();
							}else if(searchList.get(position).getTargetIntent()
									.contains("module")) {

								// A two-part id channel&subject such as "1&0" selects channel 1
								// and its first subject.
								String[] ids = searchList.get(position).getId().split("&");
								Log.i("", "id halfCircleInnerActivity" + ids[0]);

								Global.channelid = Integer.parseInt(ids[0]);
								Global.appid = Integer.parseInt(ids[1]);
								gas.setSubjectkey(Global.rootarray.get(Global.rootid)
										.getRootchannelBeans().get(Global.channelid).getSubjectlist().get(Global.appid)
										.getSubjectkey());

								if(sharedPreferences.getBoolean("InappDoneornot", false)){
									editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
									editor.commit();
								}
								new MakeApp(context);
							}
						}
						// A tap that finished the host closes the dialog too, so its window does
						// not outlive the activity.
						if(ac.isFinishing()){
							dialog.dismiss();
						}
					}
				});
		dialog.show();

		// The watcher is attached after show, and each text change rebuilds searchList from the
		// full list.
		editTextGS.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Log.i("Size of before.before aaa ", "before "
						+ s.toString().length() + " " + count);

				try {

					Log.i("Size of Global.GlobalSearchList ", Global.GlobalSearchList.size()+" "+searchList.size());
					try {
						// Removing the list from itself empties it in place, keeping the same
						// object that the tap handler reads.
						searchList.removeAll(searchList);
					} catch (Exception e) {
						e.printStackTrace();
					}

					Log.i("Size of before.before ", "before .. " + s.toString());

					// Case-insensitive substring match on titles, kept in the order of
					// Global.GlobalSearchList. Empty text matches every title, since any string
					// contains the empty string, so clearing the box restores the full list.
					for (int i = 0; i < Global.GlobalSearchList.size(); i++) {
						if (Global.GlobalSearchList.get(i).getTitle()
								.toLowerCase()
								.contains(s.toString().toLowerCase())) {
							searchList.add(Global.GlobalSearchList.get(i));
						}
					}
					// A new adapter is built on each change and replaces the one held in
					// Global.dataAdapter.
					Global.dataAdapter = new GlobalSearchAdapter(context,
							R.layout.globalsearch, searchList);
					GlobalSearch_listView.setAdapter(Global.dataAdapter);

					Global.dataAdapter.notifyDataSetChanged();

				} catch (Exception e) {
					// Any failure, such as a null title, is printed, and the list keeps whatever
					// was added before it.
					e.printStackTrace();
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}


/*
 * Refresh all screen.typed keyword and search it ,
 * if available it is coming and list item it is empty
 * then don't show.
 */
	
	public void showGlobalSearchDialog(final EditText editTextGS,
			final ListView GlobalSearch_listView,
			final LinearLayout globalsearch_listview_ll_parent) {
		// Uses views the caller already owns instead of a dialog; all three are stored in fields
		// so the listeners below can reach them.
		this.editTextGS = editTextGS;
		this.GlobalSearch_listView = GlobalSearch_listView;
		this.globalsearch_listview_ll_parent = globalsearch_listview_ll_parent;
		// Resets to the full list, as the dialog version does.
		searchList = (List<SearchBean>) Global.GlobalSearchList.clone();

		Global.dataAdapter = new GlobalSearchAdapter(context,
				R.layout.globalsearch, searchList);
		GlobalSearch_listView.setAdapter(Global.dataAdapter);
		GlobalSearch_listView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapter,
							View view, int position, long arg) {
						
						// Tap handling follows the dialog version. The differences are the network
						// check in mode 2 and the absence of any dismiss, since no dialog exists
						// here.
						if(Global.searchflag==3){
							if(sharedPreferences.getBoolean("InappDoneornot", false)){
								editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
								editor.commit();
							}
							if(Global.winobj.appobj.size()>1){

								if(searchList.get(position).getTargetIntent().contains("halfCircleOuterActivityfirst")){

									String id = searchList.get(position).getId();
									Log.i("", "id halfCircleOuterActivity" + id);
									gas.setTagIdModule(Integer.parseInt(id)-1);
									if(gas.isTablet() ){
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst"));
									}else{
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst_slab"));
									}
									ac.finish();
								}
								else if(searchList.get(position).getTargetIntent().contains("halfCircleOuterActivity")){

									String[] ids = searchList.get(position).getId().split("&");
									Log.i("", "id halfCircleInnerActivity" + ids[0]);
									gas.setTagIdModule(Integer.parseInt(ids[0])-1);
									gas.setClickSubInnerCircleTagId(Integer.parseInt(ids[1]));
									if(gas.isTablet() ){
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivity"));
									}else{

										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab"));
									}
									ac.finish();
								}else{	
	
									String[] ids = searchList.get(position).getId().split("&");
									Log.i("", "id else " + ids[0]);
									gas.setTagIdModule(Integer.parseInt(ids[0])-1);
									gas.setClickSubInnerCircleTagId(Integer.parseInt(ids[1]));
									gas.setClickInnerCircleTagId(Integer.parseInt(ids[2]));
									gas.setTaskid(Integer.parseInt(ids[3]));
									gas.setHtmlviewname(ids[4]);
									Global.searchclick=true;
									if(sharedPreferences.getBoolean("GuestLogin", false)){
										if(gas.getTagIdModule() == 0 && gas.getClickSubInnerCircleTagId()<3){
											jumpToTaskLevel(position);
										}else{
											Toast.makeText(context, context.getString(R.string.sign_in_text), Toast.LENGTH_SHORT).show();
										}
									}else{
										if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)){
											jumpToTaskLevel(position);
										}else{
											if(gas.getTagIdModule() <2 && gas.getClickSubInnerCircleTagId()<3){
												jumpToTaskLevel(position);
											}else if(Global.mainsubject){
												jumpToTaskLevel(position);
											}else{
												Toast.makeText(context, context.getString(R.string.purchase_in_text), Toast.LENGTH_SHORT).show();
											}
										}
									}
								}

							}else{

								if(searchList.get(position).getTargetIntent().contains("halfCircleOuterActivity")){

									String id = searchList.get(position).getId();
									Log.i("", "id halfCircleOuterActivity" + id);
									gas.setTagIdModule(0);
									gas.setClickSubInnerCircleTagId(Integer.parseInt(id));
									if(gas.isTablet() ){
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivity"));
									}else{
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab"));
									}
									ac.finish();
								}else{
									String[] ids = searchList.get(position).getId().split("&");
									Log.i("", "id else " + ids[0]);
									gas.setTagIdModule(0);
									gas.setClickSubInnerCircleTagId(Integer.parseInt(ids[0]));
									gas.setClickInnerCircleTagId(Integer.parseInt(ids[1]));
									gas.setTaskid(Integer.parseInt(ids[2]));
									gas.setHtmlviewname(ids[3]);
									Global.searchclick=true;
									if(sharedPreferences.getBoolean("GuestLogin", false)){
										if(gas.getClickSubInnerCircleTagId()==1){
											jumpToTaskLevel(position);
										}else{
											Toast.makeText(context, context.getString(R.string.sign_in_text), Toast.LENGTH_SHORT).show();
										}
									}else{
										if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)){
											jumpToTaskLevel(position);
										}else{
											if(gas.getTagIdModule() <2 && gas.getClickSubInnerCircleTagId()<3){
												jumpToTaskLevel(position);
											}else if(Global.mainsubject){
												jumpToTaskLevel(position);
											}else{
												Toast.makeText(context, context.getString(R.string.purchase_in_text), Toast.LENGTH_SHORT).show();
											}
										}
									}
								}
							}
						}
						else if(Global.searchflag==2){
							
							// Mode 2 checks connectivity before changing anything; offline, only
							// the network error toast is shown and Global is left untouched.
							NetworkStatus ns = new NetworkStatus();
							ns.getConnectivityStatusString(context);
								if (gas.getNetworkStatus().equalsIgnoreCase(
										"Not connected to Internet")) {

									Toast.makeText(
											context,
											context.getString(R.string.network_error),
											Toast.LENGTH_LONG).show();
									
								} else {
								
								Global.refreshmodule = true;
								if (searchList.get(position).getTargetIntent()
										.contains("module")) {


									String id = searchList.get(position).getId();


									Global.appid = Integer.parseInt(id);
									gas.setSubjectkey(Global.rootarray.get(Global.rootid)
											.getRootchannelBeans().get(Global.channelid).getSubjectlist().get(Global.appid)
											.getSubjectkey());

									if(sharedPreferences.getBoolean("InappDoneornot", false)){
										editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
										editor.commit();
									}
									new MakeApp(context);
								}
							}
						}else if(Global.searchflag==1){
							Global.refreshmodule = true;
							if (searchList.get(position).getTargetIntent()
									.contains("goSalesTrainActivity")) {
								String id = searchList.get(position).getId();
								Log.i("", "id halfCircleOuterActivity" + id);
								Global.channelid = Integer.parseInt(id);
								
								if(gas.isTablet() ){
									context.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.goSalesTrainActivity"));
								}else{
									context.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.goSalesTrainActivity_slab"));
								}

								ac.finish();
							}else if(searchList.get(position).getTargetIntent()
									.contains("module")) {

								String[] ids = searchList.get(position).getId().split("&");
								Log.i("", "id halfCircleInnerActivity" + ids[0]);

								Global.channelid = Integer.parseInt(ids[0]);
								Global.appid = Integer.parseInt(ids[1]);
								gas.setSubjectkey(Global.rootarray.get(Global.rootid)
										.getRootchannelBeans().get(Global.channelid).getSubjectlist().get(Global.appid)
										.getSubjectkey());

								if(sharedPreferences.getBoolean("InappDoneornot", false)){
									editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
									editor.commit();
								}
								new MakeApp(context);
							}
						}
					}
				});

		editTextGS.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Log.i("Size of before.before bbb ", "before "
						+ s.toString().length() + " " + count);

				try {
					// Non-empty text shows the results container and empty text hides it. When
					// getClassNameComeFrom() is NewQuiz, the shown case sets flagForStopHandler
					// and isGlobalSearchShowing, and the hidden case sets flagForStopHandlerLB and
					// clears isGlobalSearchShowing.
					if (s.toString().length() > 0) {

						// A null getClassNameComeFrom() throws here, and the outer catch then
						// skips the refilter entirely.
						if (gas.getClassNameComeFrom().equalsIgnoreCase(
								"NewQuiz")) {
							Global.flagForStopHandler = 1;
							Global.isGlobalSearchShowing = true;
						} else if (gas.getClassNameComeFrom()
								.equalsIgnoreCase("VideoViewActivity")) {

						}

						globalsearch_listview_ll_parent
								.setVisibility(View.VISIBLE);

					} else {

						if (gas.getClassNameComeFrom().equalsIgnoreCase(
								"NewQuiz")) {
							Global.flagForStopHandlerLB = 1;
							Global.isGlobalSearchShowing = false;
						} else if (gas.getClassNameComeFrom()
								.equalsIgnoreCase("VideoViewActivity")) {

						}
						globalsearch_listview_ll_parent.setVisibility(View.GONE);
					}
					Log.i("Size of Global.GlobalSearchList ", Global.GlobalSearchList.size()+" "+searchList.size());
					try {
						searchList.removeAll(searchList);
					} catch (Exception e) {
						e.printStackTrace();
					}

					Log.i("Size of before.before ", "before .. " + s.toString());

					for (int i = 0; i < Global.GlobalSearchList.size(); i++) {
						if (Global.GlobalSearchList.get(i).getTitle()
								.toLowerCase()
								.contains(s.toString().toLowerCase())) {
							searchList.add(Global.GlobalSearchList.get(i));

						}
					}
					Log.i("", "searchList.size : " + searchList.size());
					// For NewQuiz an empty result clears isGlobalSearchShowing, even though the
					// container stays visible while text is present.
					if (searchList.size() == 0) {

						if (gas.getClassNameComeFrom().equalsIgnoreCase(
								"NewQuiz")) {
							Global.flagForStopHandlerLB = 1;
							Global.isGlobalSearchShowing = false;
						} else if (gas.getClassNameComeFrom()
								.equalsIgnoreCase("VideoViewActivity")) {

						}
					}

					Global.dataAdapter = new GlobalSearchAdapter(context,
							R.layout.globalsearch, searchList);
					GlobalSearch_listView.setAdapter(Global.dataAdapter);

					Global.dataAdapter.notifyDataSetChanged();

				} catch (Exception e) {
				
					e.printStackTrace();
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}
	/**
	 * here getting the position according to the position 
	 * jump to concore level of the application
	 * 
	 * @param position
	 */
	public void jumpToTaskLevel(int position) {

		// The whole method is gated on network: after the NetworkStatus call, the application's
		// status string is compared with "Not connected to Internet", and a match shows a long
		// toast and launches nothing.
		NetworkStatus ns = new NetworkStatus();
		ns.getConnectivityStatusString(context);

			if (gas.getNetworkStatus().equalsIgnoreCase(
					"Not connected to Internet")) {

				Toast.makeText(
						context,
						context.getString(R.string.network_error),
						Toast.LENGTH_LONG).show();
				
			} else {
			
			// The entry's image field names its content type, compared case-insensitively against
			// video, quiz, tutorial and flashcard; any other value launches nothing and leaves the
			// host open. position must index the current searchList, which is the list the tapped
			// adapter shows.
			if (searchList.get(position).getImage().equalsIgnoreCase("video")) {

				if(gas.isTablet() ){
				context.startActivity(new Intent(
						"com.vellanex.gradeelevenbiology.videoViewActivity"));
				}else{
					context.startActivity(new Intent(
							"com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
				}
				ac.finish();

			} else if (searchList.get(position).getImage()
					.equalsIgnoreCase("quiz")) {
				if(gas.isTablet() ){
				context.startActivity(new Intent(
						"com.vellanex.gradeelevenbiology.newQuiz"));
				}else{
				context.startActivity(new Intent(
						"com.vellanex.gradeelevenbiology.newQuiz_slab"));
				}
				ac.finish();

			} else if (searchList.get(position).getImage()
					.equalsIgnoreCase("tutorial")) {
				if(gas.isTablet() ){

				context.startActivity(new Intent(
						"com.vellanex.gradeelevenbiology.tutorialActivity"));
				}else{

					context.startActivity(new Intent(
							"com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
				}
				ac.finish();
			} else if (searchList.get(position).getImage()
					.equalsIgnoreCase("flashcard")) {

				if(gas.isTablet() ){

					context.startActivity(new Intent(
							"com.vellanex.gradeelevenbiology.flashcard"));
				}else{
					context.startActivity(new Intent(
							"com.vellanex.gradeelevenbiology.flashcard_slab"));
				}
				ac.finish();
			} 
		}
	}
	
}
