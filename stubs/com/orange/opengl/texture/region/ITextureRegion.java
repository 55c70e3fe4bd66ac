package com.orange.opengl.texture.region;

/**
 * Stand-in for the engine's texture region: a rectangle (x, y, width, height) inside an atlas image.
 * Nothing is drawn, so there is no texture object and no UV coordinates; only the rectangle is kept.
 */
public interface ITextureRegion {

	float getTextureX();

	float getTextureY();

	float getWidth();

	float getHeight();

	void setTextureX(float pTextureX);

	void setTextureY(float pTextureY);

	void setTextureWidth(float pTextureWidth);

	void setTextureHeight(float pTextureHeight);

	/** An independent copy, to change without touching the registered region. */
	ITextureRegion deepCopy();
}
