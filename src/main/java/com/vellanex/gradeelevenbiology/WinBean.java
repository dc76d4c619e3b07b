/*
 * The loaded subject's modules in file order, as MakeApp builds them.
 */
package com.vellanex.gradeelevenbiology;

import java.util.ArrayList;

/**
 * The content of the chosen subject (Global.winobj): its modules.
 */
public class WinBean {
	public ArrayList<AppBean> appobj = new ArrayList<AppBean>();
}
