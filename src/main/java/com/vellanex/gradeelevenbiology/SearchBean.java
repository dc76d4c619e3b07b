/*
 * One entry of the shared search list. The fields are plain and unchecked, and any of them may be
 * null until set. GlobalSearchAdapter shows only the title.
 */
package com.vellanex.gradeelevenbiology;

/**
 * One entry of the global search: the title that is shown and filtered, an image name (for content
 * entries the kind: video, quiz, tutorial or flashcard), an id whose fields are joined with "&",
 * and the action of the screen it opens.
 */
public class SearchBean {
	private String title;
	private String image;
	/**
	 * Kept as one string; this class never splits it into its fields.
	 */
	private String id;
	private String targetIntent;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTargetIntent() {
		return targetIntent;
	}

	public void setTargetIntent(String targetIntent) {
		this.targetIntent = targetIntent;
	}
}
