/*
 * Feeds a list widget with circular item views for one course module and turns taps on them into
 * navigation to video, quiz, tutorial, flashcard, standards or congratulation screens. The
 * constructor reads labels, image names and the device type from the application object and opens
 * an encrypted and a plain preference store. getView picks a layout by device type, screen size
 * and item count, attaches a click handler, and draws each item's image with a green or grey ring
 * from per-user completion flags. The click handler checks connectivity first. The first item of
 * the first module opens without a subscription, while every other item needs the stored
 * subscription flag or leads to the purchase screen. Most click paths finish the static
 * HalfCircleOuterActivity.activity, so it must be non-null by the time an item is tapped.
 */
package com.vellanex.gradeelevenbiology;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The AdapterView selection and click callbacks at the end have empty bodies, so all tap handling
 * lives in the listener that getView attaches to each item view.
 */
public class ScrollAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener,AdapterView.OnItemClickListener {
	/**
	 * Backing list: getCount returns its size and getItem returns its entries, but getView draws
	 * from the application object's label and image lists instead.
	 */
	private List<MyBean> scrollViews;
	Context cont;
	private GlobalApplicationClass gas;
	/**
	 * Item labels captured once in the constructor and indexed by position, so they need at least
	 * as many entries as the inner length reported by the application object.
	 */
	private ArrayList<String> TextArrayforOuterHalfCircleLocal;
	/**
	 * Drawable names captured once in the constructor and resolved per row through getIdentifier.
	 */
	private ArrayList<String> imagenamelocal;
	
	/**
	 * Encrypted store for progress flags and module percentages; most keys end with an underscore
	 * and the user key, so progress is kept per user.
	 */
	private SharedPreferences sharedPreferences;

	/**
	 * Read once in the constructor with an empty default, so a value stored later only takes
	 * effect in a newly built adapter.
	 */
	private String userKey;

		/**
		 * Plain private store from which only the goslaes_subcription flag is read, to gate every
		 * item except the free one.
		 */
		private SharedPreferences subscriptionPrefs;
		/**
		 * Static so the static ring-drawing method can pick a stroke width; it holds the value
		 * from the most recently built adapter and is false before any adapter is constructed.
		 */
		private  static boolean istablet;

	/**
	 * The context's application context is cast to GlobalApplicationClass, so any other
	 * application class fails here; the tablet flag, both lists and the user key are read at this
	 * point.
	 */
	public ScrollAdapter(List<MyBean> scrollViews, Context ctx) {
		this.scrollViews = scrollViews;


		this.cont = ctx;
		gas = (GlobalApplicationClass) cont.getApplicationContext();
		
		istablet=gas. isTablet();

		Log.e("Tag..","gas.getInnerlengthOfTextArrayforOuterHalfCircle() scrollViews "+ gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+scrollViews.size());
		TextArrayforOuterHalfCircleLocal = gas.getInnerTextArrayforOuterHalfCircle();
		imagenamelocal = gas.getImagename();
		// The store name is sharedPreferences_ plus the package name, so every adapter instance
		// reads the same encrypted store.
		sharedPreferences = new SecurePreferences(cont,
				"sharedPreferences_" + cont.getPackageName());

		userKey = sharedPreferences.getString("user_key", "");

		subscriptionPrefs = cont.getSharedPreferences("subscription",
				Context.MODE_PRIVATE);
		 

	}

	/**
	 * This count can differ from the inner item count that controls drawing in getView.
	 */
	@Override
	public int getCount() {
		return scrollViews.size();
	}

	@Override
	public MyBean getItem(int i) {
		return scrollViews.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id.
		return i;
	}

	/**
	 * Inflates a fresh layout on each call and returns the MyView found inside it. A click
	 * listener is attached before the item content is set.
	 */
	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		
		LayoutInflater inflater = (LayoutInflater) cont
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		MyView currentView = null;
		
		// Tablets under 9 inches use the _smalltab layouts, larger tablets use the plain ones and
		// phones use the _slab ones. Within each group, more than 3 items uses the general layout
		// with view id myv, while 3 and 2 use their own layouts with myv3 and myv2. Any other
		// count falls back to the general layout, except that phones with exactly 1 item get the
		// single-item layout, also looked up by myv2. For example, a 7-inch tablet with 3 items
		// inflates customforthree_smalltab.
		if (gas.isTablet()) {
			if(gas.getScreenInches()<9) {
				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {


					View vi = inflater.inflate(
							R.layout.custom_smalltab, viewGroup, false);

					currentView = (MyView) vi.findViewById(R.id.myv);

				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {


					View vi = inflater.inflate(
							R.layout.customforthree_smalltab, viewGroup, false);

					currentView = (MyView) vi.findViewById(R.id.myv3);

				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {

					View vi = inflater.inflate(
							R.layout.customfortwo_smalltab, viewGroup, false);

					currentView = (MyView) vi.findViewById(R.id.myv2);
				}else{

					View vi = inflater.inflate(
							R.layout.custom_smalltab, viewGroup, false);

					currentView = (MyView) vi.findViewById(R.id.myv);
				}

			}else {
				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {


					View vi = inflater.inflate(
							R.layout.custom, viewGroup, false);

					currentView = (MyView) vi.findViewById(R.id.myv);

				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {

					View vi = inflater.inflate(
							R.layout.customforthree, viewGroup, false);

					currentView = (MyView) vi.findViewById(R.id.myv3);

				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {

					View vi = inflater.inflate(
							R.layout.customfortwo, viewGroup, false);

					currentView = (MyView) vi.findViewById(R.id.myv2);
				}else{

					View vi = inflater.inflate(
							R.layout.custom, viewGroup, false);

					currentView = (MyView) vi.findViewById(R.id.myv);
				}

			}
		}else{
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {


				View vi = inflater.inflate(
						R.layout.custom_slab, viewGroup, false);

				currentView = (MyView) vi.findViewById(R.id.myv);

			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {

				View vi = inflater.inflate(
						R.layout.customforthree_slab, viewGroup, false);

				currentView = (MyView) vi.findViewById(R.id.myv3);

			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {

				View vi = inflater.inflate(
						R.layout.customfortwo_slab, viewGroup, false);

				currentView = (MyView) vi.findViewById(R.id.myv2);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

				View vi = inflater.inflate(
						R.layout.customforone_slab, viewGroup, false);

				currentView = (MyView) vi.findViewById(R.id.myv2);
			}else{

				View vi = inflater.inflate(
						R.layout.custom_slab, viewGroup, false);

				currentView = (MyView) vi.findViewById(R.id.myv);
			}

		}
		Log.e("rowan","userKey "+userKey);
		// The handler reads v.getId(), which the drawing code below sets to the position, so the
		// id doubles as the index into the label and image lists.
		currentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Runs the connectivity check and then reads the status string held by the
				// application object; any value other than the disconnected text, ignoring case,
				// counts as online.
				NetworkStatus ns = new NetworkStatus();
				ns.getConnectivityStatusString(cont);
				if (!gas.getNetworkStatus().equalsIgnoreCase(
						"Not connected to Internet")) {
				
				// Stores the one-based item number before any routing; for example, id 2 is stored
				// as 3.
				gas.setClickInnerCircleTagId(v.getId()+1);
				Log.e("gas.getTagIdModule() ","currentView "+gas.getTagIdModule()+" "+v.getId()+" "+gas.getInnerlengthOfTextArrayforOuterHalfCircle()+" "+
			sharedPreferences.getBoolean(
					"ModuleDone_" + (gas.getTagIdModule()+1)+"_"+v.getId()+"_"+userKey, false)+"Per "+sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f));
					// Adds up the stored item counts of modules 0 through the current one, then
					// adds the item id. With counts 4, 3 and 5 for modules 0 to 2, tapping id 1 in
					// module 2 gives 13; in module 0 the value stays 0.
					int currentTagId = 0;
					if (gas.getTagIdModule()!=0) {
						
						for (int x=0; x<=gas.getTagIdModule(); x++) {

							Log.e("", "Each module has : "+sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+x, 0));
							currentTagId += sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_"+x, 0);
						}
						currentTagId += v.getId();
						
						Log.e("", "currentTagId has : "+currentTagId);
					} else {

						Log.e("", "v.getId() : "+v.getId());
						
					}
				// Only item 0 of module 0 takes this branch, which skips the subscription check;
				// every other item in any module goes through the else branch further down.
				if (v.getId() == 0 && gas.getTagIdModule() == 0 ) {
					
					if(v.getId()!=0){
					if( v.getId() ==  gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {
						Log.e("", "if");
						if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99){
							if (gas.isTablet()) {
							cont.startActivity(new Intent(
									"com.vellanex.gradeelevenbiology.congratulation"));
							}else{
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.congratulation_slab"));
								
							}
							HalfCircleOuterActivity.activity.finish();
						}else{
							Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
						}
					} else {
						Log.e("", "else ");
						if (v.getId() == 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
							
							if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99){
								if (gas.isTablet()) {
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.congratulation"));
								}else{
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.congratulation_slab"));
									
								}
								HalfCircleOuterActivity.activity.finish();
							}
							
						} else {
							if (gas.isTablet()) {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {

								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.videoViewActivity"));
							}

							else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("Quiz")) {
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.newQuiz"));
							}
							else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial") ){
								Global.type="tutorial";
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.tutorialActivity"));
							}
							
							else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("FlashCard")) {
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.flashcard"));
							}
							else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
								Global.type="knowstanderd";
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.tutorialActivity"));
							}
							
							}//end is tablet
							else{
								//phone
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {

									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
								}

								else if (TextArrayforOuterHalfCircleLocal.get(
										v.getId()).equalsIgnoreCase("Quiz")) {
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.newQuiz_slab"));
								}
								else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial") ){
									Global.type="tutorial";
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
								}
								
								else if (TextArrayforOuterHalfCircleLocal.get(
										v.getId()).equalsIgnoreCase("FlashCard")) {
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.flashcard_slab"));
								}
								else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
									Global.type="knowstanderd";
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
								}
								
								
							}
							
							HalfCircleOuterActivity.activity.finish();
							
						}
						
					}
					}else{
						// Item 0 of module 0 arrives here and is routed by type without any
						// subscription or completion check.
						if (gas.isTablet()) {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {

								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.videoViewActivity"));
							}

							else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("Quiz")) {
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.newQuiz"));
							}
							else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial") ){
								Global.type="tutorial";
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.tutorialActivity"));
							}
							
							else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("FlashCard")) {
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.flashcard"));
							}
							else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
								Global.type="knowstanderd";
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.tutorialActivity"));
							}
							
						}
						else{
							//phone
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {

								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
							}

							else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("Quiz")) {
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.newQuiz_slab"));
							}
							else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial") ){
								Global.type="tutorial";
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
							}
							
							else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("FlashCard")) {
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.flashcard_slab"));
							}
							else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
								Global.type="knowstanderd";
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
							}
							
							
						}
						
						HalfCircleOuterActivity.activity.finish();
					}
				} else {
					// Read at tap time rather than in the constructor, so a purchase saved while
					// this screen is open counts on the next tap.
					boolean goslaes_subcription = subscriptionPrefs.getBoolean("goslaes_subcription", false);
					
					if(goslaes_subcription){
				if(v.getId()!=0){
					// An id one past the item count, for example 5 with 4 items, leads to the
					// congratulation screen instead of content.
					if (v.getId() == gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {
					Log.e("", "if");
					// A stored module percentage of 99 or more counts as complete; 98.5 shows the
					// toast and leaves the current screen open.
					if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99){
								if (gas.isTablet()) {
								cont.startActivity(new Intent(
										"com.vellanex.gradeelevenbiology.congratulation"));
								}else{
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.congratulation_slab"));
									
								}
								HalfCircleOuterActivity.activity.finish();
							}else{
								Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
							}
						} else {
							Log.e("", "else ");
							// With exactly one item, id 1 runs the same completion check; id 0
							// with one item skips both checks and is routed in the outer else
							// branch.
							if (v.getId() == 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
								
								if(sharedPreferences.getFloat("modulePercentage_"+(gas.getTagIdModule()+1)+"_"+userKey, 0.0f)>=99){
									Log.e("", "else 99");
									if (gas.isTablet()) {
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.congratulation"));
									}else{
										cont.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.congratulation_slab"));
										
									}
									HalfCircleOuterActivity.activity.finish();
								}else{
									Log.e("", "else else");
									Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
								}
								
							} else {
								Log.e("", "else else else");
								// Routing order matters: the image name is checked for Video
								// first, then the label for Quiz, Tutorial and FlashCard, then the
								// image name for knowstatnder, and the first match wins. Tablets
								// start the plain actions while phones start the _slab ones. The
								// image-name checks read the application object's list at tap
								// time, while the label checks use the list captured in the
								// constructor.
								if (gas.isTablet()) {
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {

									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.videoViewActivity"));
								}

								else if (TextArrayforOuterHalfCircleLocal.get(
										v.getId()).equalsIgnoreCase("Quiz")) {
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.newQuiz"));
								}
								else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial") ){
									// Global.type is set before the start, so the same
									// tutorialActivity action is launched with tutorial here and
									// with knowstanderd in the standards branch.
									Global.type="tutorial";
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.tutorialActivity"));
								}
								
								else if (TextArrayforOuterHalfCircleLocal.get(
										v.getId()).equalsIgnoreCase("FlashCard")) {
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.flashcard"));
								}
								else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
									Global.type="knowstanderd";
									cont.startActivity(new Intent(
											"com.vellanex.gradeelevenbiology.tutorialActivity"));
								}
								
								}//end is tablet
								else{
									//phone
									if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {

										cont.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
									}

									else if (TextArrayforOuterHalfCircleLocal.get(
											v.getId()).equalsIgnoreCase("Quiz")) {
										cont.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.newQuiz_slab"));
									}
									else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial") ){
										Global.type="tutorial";
										cont.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
									}
									
									else if (TextArrayforOuterHalfCircleLocal.get(
											v.getId()).equalsIgnoreCase("FlashCard")) {
										cont.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.flashcard_slab"));
									}
									else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
										Global.type="knowstanderd";
										cont.startActivity(new Intent(
												"com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
									}
									
									
								}
								
								// The outer screen is finished even when no type matched and no
								// activity was started.
								HalfCircleOuterActivity.activity.finish();
								
							}
							
				}
				}else{
					// Item 0 of modules after the first arrives here once the subscription flag is
					// set, and is routed by type like any other item.
					if (gas.isTablet()) {
				if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {

					cont.startActivity(new Intent(
							"com.vellanex.gradeelevenbiology.videoViewActivity"));
				}

				else if (TextArrayforOuterHalfCircleLocal.get(
						v.getId()).equalsIgnoreCase("Quiz")) {
					cont.startActivity(new Intent(
							"com.vellanex.gradeelevenbiology.newQuiz"));
				}
				else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial") ){
					Global.type="tutorial";
					cont.startActivity(new Intent(
							"com.vellanex.gradeelevenbiology.tutorialActivity"));
				}
				
				else if (TextArrayforOuterHalfCircleLocal.get(
						v.getId()).equalsIgnoreCase("FlashCard")) {
					cont.startActivity(new Intent(
							"com.vellanex.gradeelevenbiology.flashcard"));
				}
				else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
					Global.type="knowstanderd";
					cont.startActivity(new Intent(
							"com.vellanex.gradeelevenbiology.tutorialActivity"));
				}
				}//end is tablet
				else{
					//phone
					if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {

						cont.startActivity(new Intent(
								"com.vellanex.gradeelevenbiology.videoViewActivity_slab"));
					}

					else if (TextArrayforOuterHalfCircleLocal.get(
							v.getId()).equalsIgnoreCase("Quiz")) {
						cont.startActivity(new Intent(
								"com.vellanex.gradeelevenbiology.newQuiz_slab"));
					}
					else if(TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial") ){
						Global.type="tutorial";
						cont.startActivity(new Intent(
								"com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
					}
					
					else if (TextArrayforOuterHalfCircleLocal.get(
							v.getId()).equalsIgnoreCase("FlashCard")) {
						cont.startActivity(new Intent(
								"com.vellanex.gradeelevenbiology.flashcard_slab"));
					}
					else if(gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")){
						Global.type="knowstanderd";
						cont.startActivity(new Intent(
								"com.vellanex.gradeelevenbiology.tutorialActivity_slab"));
					}
					
					
				}
				
				HalfCircleOuterActivity.activity.finish();
				}
					} else {
				
						// Records which screen opened the purchase flow before starting it, then
						// finishes the outer screen so the purchase screen replaces it.
						gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");
						
						cont.startActivity(new Intent(cont, MasterInAppClass.class));
						
						HalfCircleOuterActivity.activity.finish();
					}
					
				}
				
				} else {
					// Taps while offline only show this toast, so the stored item number and all
					// other state stay unchanged.
					Toast.makeText(cont, cont.getString(R.string.network_error),
							Toast.LENGTH_LONG).show();
				}

				
			}
		});
		Log.e("Tag",i+" "+gas.getTagIdModule()+"  "+TextArrayforOuterHalfCircleLocal+" "+
		sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" +( gas.getTagIdModule()+1)+"_"+userKey, false) );
		// Only positions below the inner length get text, an id and a ringed image; any further
		// positions from the backing list are returned with the inflated view's defaults.
		if (gas.isTablet()) {
		// Tablets with a single item show the video label and load the drawable named sub_task_
		// followed by position plus 1 and module index plus 1. For example, the first item of
		// module index 1 loads sub_task_1_2.
		if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
			if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
				currentView.setText(cont.getResources().getString(
						R.string.strVideo));
				currentView.setId(i);

				// getIdentifier returns 0 when no drawable has the built name.
				int imageId = cont.getResources().getIdentifier(
						"sub_task_" + (i + 1) + "_" + (gas.getTagIdModule()+1), "drawable",
						cont.getPackageName());
				Bitmap bitmap = BitmapFactory.decodeResource(
						cont.getResources(), imageId);
				
				// Here the ring turns green only when both the video flag and the quiz flag are
				// set. The keys carry the app id, as in the other branches.
				if (sharedPreferences.getBoolean(
						"InnerCircleVideoDoneOrNot_" +Global.appid+"_"+ (gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
					if(sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)){
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}else{
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#787374"));
					}
				} else {
					bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#787374"));
				}

				currentView.setBt(bitmap);
			}
		} else {
			if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
				currentView.setText(TextArrayforOuterHalfCircleLocal
						.get(i));
				// This id is what the click handler reads later to route the tap.
				currentView.setId(i);
				
				int imageId = cont.getResources().getIdentifier(
						imagenamelocal.get(i), "drawable",
						cont.getPackageName());
				Bitmap bitmap = BitmapFactory.decodeResource(
						cont.getResources(), imageId);


				// Any one of the five per-item flags turns the ring green, and grey is used only
				// when none is set. Keys have the form InnerCircle, then the kind, then
				// DoneOrNot_, app id, module index plus 1, position plus 1 and user key, joined by
				// underscores. For example, position 2 of module index 0 reads keys with _1_3_
				// before the user key.
				if (sharedPreferences.getBoolean(
						"InnerCircleVideoDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
					bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
				}

				else if (sharedPreferences.getBoolean(
						"InnerCircleQuizDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
					bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
				}
				else if (sharedPreferences.getBoolean(
						"InnerCircleTutorialDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
					bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
				}else if (sharedPreferences.getBoolean(
						"InnerCircleKnowtoStandardsDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
					bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}
				 else if (sharedPreferences.getBoolean(
						"InnerCircleFlashcardDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
					bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
				}
				 else {
						bitmap = getRoundedCornerBitmap(bitmap, Color.parseColor("#787374"));
				}

				currentView.setBt(bitmap);
			}
		}
		}//end is tablet
		else{
			// Phones with a single item also show the video label, but unlike tablets they take
			// the image from the image-name list and accept any of the five flags.
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(cont.getResources().getString(
							R.string.strVideo));
					currentView.setId(i);

					int imageId = cont.getResources().getIdentifier(
							imagenamelocal.get(i), "drawable",
							cont.getPackageName());
					Bitmap bitmap = BitmapFactory.decodeResource(
							cont.getResources(), imageId);
					
					if (sharedPreferences.getBoolean(
							"InnerCircleVideoDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}

					else if (sharedPreferences.getBoolean(
							"InnerCircleQuizDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}
					else if (sharedPreferences.getBoolean(
							"InnerCircleTutorialDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}else if (sharedPreferences.getBoolean(
							"InnerCircleKnowtoStandardsDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
						}
					 else if (sharedPreferences.getBoolean(
							"InnerCircleFlashcardDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}
					 else {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#787374"));
					}

					currentView.setBt(bitmap);
				}
			} else {
				if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(TextArrayforOuterHalfCircleLocal
							.get(i));
					currentView.setId(i);

					int imageId = cont.getResources().getIdentifier(
							imagenamelocal.get(i), "drawable",
							cont.getPackageName());
					Bitmap bitmap = BitmapFactory.decodeResource(
							cont.getResources(), imageId);
					if (sharedPreferences.getBoolean(
							"InnerCircleVideoDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}

					else if (sharedPreferences.getBoolean(
							"InnerCircleQuizDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}
					else if (sharedPreferences.getBoolean(
							"InnerCircleTutorialDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}else if (sharedPreferences.getBoolean(
							"InnerCircleKnowtoStandardsDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
						}
					 else if (sharedPreferences.getBoolean(
							"InnerCircleFlashcardDoneOrNot_" +Global.appid+"_"+( gas.getTagIdModule()+1)+"_"+(i+1)+"_"+userKey, false)) {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#008000"));
					}
					 else {
						bitmap=getRoundedCornerBitmap(bitmap,Color.parseColor("#787374"));
					}

					currentView.setBt(bitmap);
				}
			}
		}
		return currentView;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	// Crops the bitmap to a circle with a 4px margin and draws a colored ring around it.
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) {
	    int width = bitmap.getWidth();
	    int height = bitmap.getHeight();
	    // The radius is half the smaller side and the circle is centred on the enlarged canvas.
	    // For example, a 100 by 80 bitmap gives radius 40, a 108 by 88 output and a centre at 54,
	    // 44.
	    int radius = Math.min(height / 2, width / 2);
	    Bitmap output = Bitmap.createBitmap(width + 8, height + 8, Bitmap.Config.ARGB_8888);
	    Paint paint = new Paint();
	    paint.setAntiAlias(true);
	    Canvas canvas = new Canvas(output);
	    // Clearing to transparent means every pixel outside the circle stays transparent after
	    // compositing.
	    canvas.drawARGB(0, 0, 0, 0);
	    paint.setStyle(Paint.Style.FILL);
	    canvas.drawCircle(width / 2 +4, height / 2+4, radius, paint);
	    // SRC_IN keeps the bitmap's pixels only where the filled circle was drawn, cropping the
	    // image to the disc.
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(bitmap, 4, 4, paint);
	    // The transfer mode is cleared so the ring is drawn normally over the cropped image.
	    paint.setXfermode(null);
	    paint.setStyle(Paint.Style.STROKE);
	    paint.setColor(color);
	    // Stroke width comes from the static tablet flag: 3 px on tablets and 6 px on phones. The
	    // stroke is centred on the radius, so half of it lies outside the crop; for phones that is
	    // 3 px, which still fits inside the margin on the smaller side.
	    if(istablet){
	    	 paint.setStrokeWidth(3);
	    }else {
		    paint.setStrokeWidth(6);
	    }


	    canvas.drawCircle(width / 2+4, height / 2+4, radius, paint);
	    return output;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

}
