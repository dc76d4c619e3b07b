/*
 * One subject of a channel, as loadCatalog reads it from the catalog. Once a subject is tapped,
 * the application object holds its key (genetics in the tests), and MakeApp loads the asset that
 * key names.
 */
package com.vellanex.gradeelevenbiology;

/**
 * A subject of a channel; its key names the subject's content file and its purchase flag.
 */
public class SubjectBean {
	private String subjectname;
	private String imagename;
	private String subjectkey;

	public String getSubjectname() {
		return subjectname;
	}

	public void setSubjectname(String subjectname) {
		this.subjectname = subjectname;
	}

	public String getImagename() {
		return imagename;
	}

	public void setImagename(String imagename) {
		this.imagename = imagename;
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}
}
