package com.orange.opengl.texture.region;

/**
 * Stand-in for the engine's texture region: a rectangle (x, y, width, height) inside an atlas image.
 * Nothing is drawn, so there is no texture object and no UV coordinates; only the rectangle is kept.
 */
public interface ITextureRegion {

	float getTextureY();

	float getWidth();

	float getHeight();

	void setTextureY(float pTextureY);

	void setTextureHeight(float pTextureHeight);

	/** An independent copy, to change without touching the registered region. */
	ITextureRegion deepCopy();
}
