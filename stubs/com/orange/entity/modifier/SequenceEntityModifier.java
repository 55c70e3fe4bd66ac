/*
 * Stand-in for the game engine's sequence modifier: runs its modifiers one after another; time
 * left over in a frame carries into the next one.
 */
package com.orange.entity.modifier;

import com.orange.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {

	private final IEntityModifier[] mModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		this(null, pModifiers);
	}

	public SequenceEntityModifier(IEntityModifierListener pListener, IEntityModifier... pModifiers) {
		super(0, null);
		mModifiers = pModifiers;
		addModifierListener(pListener);
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (!onUpdateStart(pItem)) {
			return 0;
		}
		float remaining = pSecondsElapsed;
		while (mCurrentIndex < mModifiers.length) {
			IEntityModifier current = mModifiers[mCurrentIndex];
			remaining -= current.onUpdate(remaining, pItem);
			if (!current.isFinished()) {
				break;
			}
			mCurrentIndex++;
		}
		if (mCurrentIndex >= mModifiers.length) {
			finish(pItem);
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
	}

	@Override
	public void reset() {
		super.reset();
		mCurrentIndex = 0;
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
