/*
 * Draws one strip item: the bitmap scaled to fit above a band for the text and centred across the
 * width, with the label centred below it. Setting either field redraws the view.
 */
package com.vellanex.gradeelevenbiology;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An item of the half-circle strip: its ringed picture with its label below.
 */
public class MyView extends View {
	String text;
	Bitmap bt;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		paint.setTextAlign(Paint.Align.CENTER);
		// The size is 14 scaled pixels, so the label follows the user's font size setting.
		paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	public void setBt(Bitmap bt) {
		this.bt = bt;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float textHeight = paint.getTextSize() * 1.5f;
		if (bt != null) {
			// The bitmap takes the width, or the height left above a band of 1.5 text sizes,
			// whichever is tighter. At density 1, a 100 by 121 view and a 50 by 50 bitmap give a
			// band of 21 and a scale of 2, and the label's baseline sits at 114.
			float scale = Math.min(getWidth() / (float) bt.getWidth(),
					(getHeight() - textHeight) / bt.getHeight());
			canvas.save();
			canvas.translate((getWidth() - bt.getWidth() * scale) / 2, 0);
			canvas.scale(scale, scale);
			canvas.drawBitmap(bt, 0, 0, null);
			canvas.restore();
		}
		if (text != null) {
			canvas.drawText(text, getWidth() / 2f, getHeight() - paint.getTextSize() / 2, paint);
		}
	}
}
