/*
 * Fields shared by quizzes, tutorials and flashcards, filled by MakeApp's readItem. The view name
 * is protected so that each subclass's own getter can return it.
 */
package com.vellanex.gradeelevenbiology;

/**
 * What a quiz, a tutorial and a flashcard of a chapter share: the item's 1-based place among the
 * chapter's items, its task id and the name of its html view.
 */
public class ItemBean {
	private int orderno;
	private int taskid;
	protected String htmlview;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public void setHtmlview(String htmlview) {
		this.htmlview = htmlview;
	}
}
