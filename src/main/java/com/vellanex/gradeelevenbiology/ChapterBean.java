/*
 * Holds one chapter: a title, an image name and one list for each item kind. Each list is created
 * empty with the object, and MakeApp fills it through its getter.
 */
package com.vellanex.gradeelevenbiology;

import java.util.ArrayList;

/**
 * A chapter of a module and its items, by kind. A kind is present when its list is not empty.
 */
public class ChapterBean {
	private String subtitle;
	private String subimageview;
	private ArrayList<VideoBean> videolist = new ArrayList<VideoBean>();
	private ArrayList<QuizBean> quizlist = new ArrayList<QuizBean>();
	private ArrayList<TutorialBean> tutoriallist = new ArrayList<TutorialBean>();
	private ArrayList<FlashcardBean> flashcardlist = new ArrayList<FlashcardBean>();

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public void setSubimageview(String subimageview) {
		this.subimageview = subimageview;
	}

	/**
	 * The presence flags are worked out from the lists rather than stored, so they can't disagree
	 * with them: a chapter with two videos and no quizzes gives isVideobool true and isQuizbool
	 * false.
	 */
	public boolean isVideobool() {
		return !videolist.isEmpty();
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public boolean isQuizbool() {
		return !quizlist.isEmpty();
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public boolean isTutorialbool() {
		return !tutoriallist.isEmpty();
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public boolean isCardbool() {
		return !flashcardlist.isEmpty();
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}
}
