/*
 * Stand-in for the game engine's timer: the callback runs once for each full interval elapsed, so
 * a 0.01 s repeating timer runs 100 times a second whatever the frame rate; a one-shot timer runs
 * once and then stays silent.
 */
package com.orange.engine.handler.timer;

import com.orange.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {

	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mTimerCallbackTriggered) {
			return;
		}
		mSecondsElapsed += pSecondsElapsed;
		// A small tolerance keeps float sums such as 100 × 0.01 from missing the last interval.
		while (!mTimerCallbackTriggered && mSecondsElapsed >= mTimerSeconds - 1e-5f) {
			mSecondsElapsed -= mTimerSeconds;
			mTimerCallbackTriggered = !mAutoReset;
			mTimerCallback.onTimePassed(this);
		}
	}
}
