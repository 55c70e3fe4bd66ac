/*
 * Stand-in for the game engine's options: camera class, orientation, desired size and mode.
 */
package com.orange.engine.options;

import android.app.Activity;

import com.orange.engine.camera.ZoomCamera;

public class PixelPerfectEngineOptions {

	private ScreenOrientation mScreenOrientation = ScreenOrientation.LANDSCAPE_FIXED;
	private int mDesiredSize;

	public PixelPerfectEngineOptions(Activity pActivity, Class<ZoomCamera> pCameraClass) {
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public void setScreenOrientation(ScreenOrientation pScreenOrientation) {
		mScreenOrientation = pScreenOrientation;
	}

	public int getDesiredSize() {
		return mDesiredSize;
	}

	public void setDesiredSize(int pDesiredSize) {
		mDesiredSize = pDesiredSize;
	}

	/** CHANGE_HEIGHT is the stand-in's only mode: the engine always works that way. */
	public void setPixelPerfectMode(PixelPerfectMode pPixelPerfectMode) {
	}
}
