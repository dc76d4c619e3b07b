/*
 * A chapter's tutorial; its getter returns ItemBean's view name field.
 */
package com.vellanex.gradeelevenbiology;

/**
 * A tutorial of a chapter.
 */
public class TutorialBean extends ItemBean {

	public String getTutorialhtmlview() {
		return htmlview;
	}
}
