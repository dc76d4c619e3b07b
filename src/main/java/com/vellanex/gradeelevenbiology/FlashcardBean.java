/*
 * A chapter's flashcard; its getter returns ItemBean's shared view name.
 */
package com.vellanex.gradeelevenbiology;

/**
 * A flashcard of a chapter.
 */
public class FlashcardBean extends ItemBean {

	public String getFlashcardhtmlview() {
		return htmlview;
	}
}
