/*
 * Stand-in for the game engine's layout orientation.
 */
package com.orange.entity.group;

public enum Orientation {
	HORIZONTAL
}
