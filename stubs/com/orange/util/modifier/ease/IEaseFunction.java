/*
 * Stand-in for the game engine's ease function: maps elapsed time to a 0..1 progress.
 */
package com.orange.util.modifier.ease;

public interface IEaseFunction {

	public float getPercentage(float pSecondsElapsed, float pDuration);
}
