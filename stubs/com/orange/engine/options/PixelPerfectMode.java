/*
 * Stand-in for the game engine's pixel-perfect mode: CHANGE_HEIGHT keeps the desired width and
 * sets the height from the display's aspect ratio.
 */
package com.orange.engine.options;

public enum PixelPerfectMode {
	CHANGE_HEIGHT
}
