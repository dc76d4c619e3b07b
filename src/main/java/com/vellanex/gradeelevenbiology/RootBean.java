/*
 * One root of the catalog, holding its channels in file order; loadCatalog builds a single root.
 */
package com.vellanex.gradeelevenbiology;

import java.util.ArrayList;

/**
 * The top of the catalog (an element of Global.rootarray): its channels.
 */
public class RootBean {
	private ArrayList<ChannelBean> rootchannelBeans = new ArrayList<ChannelBean>();

	public ArrayList<ChannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
