package com.orange.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Stand-in for the engine's font: holds the typeface, text size, colour and antialiasing in an
 * android.graphics.Paint, so text can be measured. Leaves out the glyph texture (nothing is drawn).
 */
public class Font {

	private final Paint mPaint;

	public Font(Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mPaint = new Paint();
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public Paint getPaint() {
		return mPaint;
	}
}
