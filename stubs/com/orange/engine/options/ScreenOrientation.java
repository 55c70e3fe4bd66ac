/*
 * Stand-in for the game engine's screen orientation option.
 */
package com.orange.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
