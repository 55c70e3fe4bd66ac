/*
 * Stand-in for the game engine's timer callback.
 */
package com.orange.engine.handler.timer;

public interface ITimerCallback {

	public void onTimePassed(TimerHandler pTimerHandler);
}
