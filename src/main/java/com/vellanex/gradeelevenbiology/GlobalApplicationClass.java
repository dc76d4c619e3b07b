/*
 * Keeps on the application object, which every screen can reach, where the user is in the loaded
 * subject (module, chapter, item) and the labels and image names of the current chapter's items.
 * MakeApp sets the counts and module 0, HalfCircleOuterActivity sets the chapter and fills the two
 * lists, and the screens read them back. It also answers two questions about the device: whether
 * it counts as a tablet, and the size of its diagonal.
 */
package com.vellanex.gradeelevenbiology;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * The application object: where the user is in the content and what the current chapter shows.
 */
public class GlobalApplicationClass extends Application {
	private String subjectkey;
	private int tagIdModule;
	private int clickSubInnerCircleTagId;
	private int clickInnerCircleTagId;
	int taskid;
	String htmlviewname;
	private String networkStatus;
	/**
	 * Starts as the empty string rather than null.
	 */
	private String classNameComeFrom = "";
	private int totalModule;
	/**
	 * Parallel lists: entry k of imagename is the lower-case form of entry k of the label list,
	 * and innerlength holds their size. HalfCircleOuterActivity swaps in new lists through the
	 * setters rather than clearing these ones.
	 */
	private ArrayList<String> imagename = new ArrayList<String>();
	private ArrayList<String> innerTextArrayforOuterHalfCircle = new ArrayList<String>();
	private int innerlengthOfTextArrayforOuterHalfCircle;
	/**
	 * Package-private, and the tests read it directly: confirming the sign-in prompt leaves it at
	 * 1.
	 */
	int statemanage;
	String fromWhereSubscriptionCall;

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	/** The 0-based module. */
	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	/** The 1-based chapter. */
	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	/** The 1-based item of the chapter. */
	public int getClickInnerCircleTagId() {
		return clickInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public void setHtmlviewname(String htmlviewname) {
		this.htmlviewname = htmlviewname;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public String getClassNameComeFrom() {
		return classNameComeFrom;
	}

	/** Modules of the subject, or chapters of its only module. */
	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	public void setInnerTextArrayforOuterHalfCircle(ArrayList<String> innerTextArrayforOuterHalfCircle) {
		this.innerTextArrayforOuterHalfCircle = innerTextArrayforOuterHalfCircle;
	}

	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		return innerlengthOfTextArrayforOuterHalfCircle;
	}

	public void setInnerlengthOfTextArrayforOuterHalfCircle(int innerlengthOfTextArrayforOuterHalfCircle) {
		this.innerlengthOfTextArrayforOuterHalfCircle = innerlengthOfTextArrayforOuterHalfCircle;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}

	/** A large or extra large screen counts as a tablet. */
	public boolean isTablet() {
		// The mask keeps only the size class of screenLayout. Large and extra large rank above
		// small and normal, so one comparison covers both. MakeApp uses this test to choose
		// between the plain module screen action and the _slab one.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** The diagonal of the screen in inches. */
	public double getScreenInches() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Pixels divided by dots per inch gives inches on each axis, and the diagonal is their
		// hypotenuse. For example, 1080 by 1920 pixels at 420 dpi gives about 2.57 and 4.57
		// inches, so a diagonal of about 5.24.
		return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
	}
}
