/*
 * Static fields that the screens read and write in place of passing data to each other: the
 * catalog, the loaded subject, the search list and its scope, and flags. Nothing here resets
 * itself, so AppDriver clears them before each test.
 */
package com.vellanex.gradeelevenbiology;

import java.util.ArrayList;

/**
 * State shared by the screens of the app.
 */
public class Global {
	/** Entries of the search being shown; never null. */
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	public static GlobalSearchAdapter dataAdapter;
	/** 1 channel scope, 2 subject scope, 3 module scope. */
	public static int searchflag;
	/** The content of the chosen subject. */
	public static WinBean winobj;
	/** The catalog; rootid picks its root, channelid the channel and appid the subject. */
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	/**
	 * 0-based indexes into rootarray and its nested lists. loadCatalog puts every channel under
	 * one root, so 0 is the only root it makes.
	 */
	public static int rootid;
	public static int channelid;
	public static int appid;
	public static boolean mainsubject = false;
	public static boolean searchclick;
	public static boolean refreshmodule;
	public static int flagForStopHandler;
	public static int flagForStopHandlerLB;
	public static boolean isGlobalSearchShowing;
	public static int flag;
	/** The store this build is for. */
	public static String market = "google";
	/** True: the network, login and purchase checks are in force. */
	public static boolean serversideornot = true;
	public static String type;
}
