/*
 * Data for one cell of the module grid: a decoded icon bitmap, its label and greenflag.
 * HalfCircleOuterActivity builds one cell for each chapter item and takes greenflag from that
 * item's ModuleDone preference.
 */
package com.vellanex.gradeelevenbiology;

import android.graphics.Bitmap;

/**
 * One cell of the module grid: its icon, its label and greenflag 1 when the item is done.
 */
public class GridBean {
	private Bitmap imageId;
	private String imageText;
	private int greenflag;

	public Bitmap getImageId() {
		return imageId;
	}

	public void setImageId(Bitmap imageId) {
		this.imageId = imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public void setImageText(String imageText) {
		this.imageText = imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}

	public void setGreenflag(int greenflag) {
		this.greenflag = greenflag;
	}
}
