/*
 * Holds one catalog channel: its title, its image name and its subjects in file order. loadCatalog
 * fills the subject list through the getter, and the list starts empty and is never replaced.
 */
package com.vellanex.gradeelevenbiology;

import java.util.ArrayList;

/**
 * A channel of the catalog and its subjects.
 */
public class ChannelBean {
	private String channelTitle;
	private String channelimage;
	private ArrayList<SubjectBean> subjectlist = new ArrayList<SubjectBean>();

	public String getChannelTitle() {
		return channelTitle;
	}

	public void setChannelTitle(String channelTitle) {
		this.channelTitle = channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public void setChannelimage(String channelimage) {
		this.channelimage = channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
