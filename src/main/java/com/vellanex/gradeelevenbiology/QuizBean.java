/*
 * A chapter's quiz; its getter returns the view name held in ItemBean.
 */
package com.vellanex.gradeelevenbiology;

/**
 * A quiz of a chapter.
 */
public class QuizBean extends ItemBean {

	public String getQuizhtmlview() {
		return htmlview;
	}
}
