package com.orange.util.color;

/**
 * Stand-in for the engine's colour: keeps red, green, blue and alpha exactly as given (no
 * normalisation; engine colours are usually 0..1, but some callers pass 0..255). Alpha is 1 when not
 * given. Immutable, so the shared constants cannot be changed.
 */
public class Color {

	public static final Color WHITE = new Color(1f, 1f, 1f, 1f);
	public static final Color BLACK = new Color(0f, 0f, 0f, 1f);

	private final float mRed;
	private final float mGreen;
	private final float mBlue;
	private final float mAlpha;

	public Color(float pRed, float pGreen, float pBlue) {
		this(pRed, pGreen, pBlue, 1f);
	}

	public Color(float pRed, float pGreen, float pBlue, float pAlpha) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}
}
