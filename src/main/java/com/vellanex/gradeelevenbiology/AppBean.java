/*
 * Holds one module of a subject as MakeApp reads it: a title, an image name and an ordered chapter
 * list. The list is created with the object and is never null; callers fill it through the getter.
 */
package com.vellanex.gradeelevenbiology;

import java.util.ArrayList;

/**
 * A module of a subject and its chapters.
 */
public class AppBean {
	private String apptitle;
	private String appimagename;
	private ArrayList<ChapterBean> chapterlist = new ArrayList<ChapterBean>();

	public String getApptitle() {
		return apptitle;
	}

	public void setApptitle(String apptitle) {
		this.apptitle = apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public void setAppimagename(String appimagename) {
		this.appimagename = appimagename;
	}

	public ArrayList<ChapterBean> getChapterlist() {
		return chapterlist;
	}
}
