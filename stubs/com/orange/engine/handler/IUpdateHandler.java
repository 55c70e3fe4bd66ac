/*
 * Stand-in for the game engine's update handler: called once a frame with the elapsed seconds.
 */
package com.orange.engine.handler;

public interface IUpdateHandler {

	public void onUpdate(float pSecondsElapsed);
}
