/*
 * Stand-in for the game engine's camera: the visible area in camera units.
 */
package com.orange.engine.camera;

public class ZoomCamera {

	private final float mWidth;
	private final float mHeight;

	public ZoomCamera(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
