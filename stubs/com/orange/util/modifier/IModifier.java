/*
 * Stand-in for the game engine's modifier: a change applied to an item over a duration. A listener
 * hears its start and its finish once.
 */
package com.orange.util.modifier;

public interface IModifier<T> {

	/** Advances by up to pSecondsElapsed and returns the seconds it used. */
	public float onUpdate(float pSecondsElapsed, T pItem);

	public boolean isFinished();

	public void reset();

	public void addModifierListener(IModifierListener<T> pModifierListener);

	public static interface IModifierListener<T> {

		public void onModifierStarted(IModifier<T> pModifier, T pItem);

		public void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
