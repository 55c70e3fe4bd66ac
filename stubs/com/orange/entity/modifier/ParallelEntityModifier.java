/*
 * Stand-in for the game engine's parallel modifier: runs its modifiers together and finishes when
 * the longest one has.
 */
package com.orange.entity.modifier;

import com.orange.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {

	private final IEntityModifier[] mModifiers;

	public ParallelEntityModifier(IEntityModifier... pModifiers) {
		this(null, pModifiers);
	}

	public ParallelEntityModifier(IEntityModifierListener pListener, IEntityModifier... pModifiers) {
		super(0, null);
		mModifiers = pModifiers;
		addModifierListener(pListener);
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (!onUpdateStart(pItem)) {
			return 0;
		}
		float used = 0;
		boolean finished = true;
		for (IEntityModifier modifier : mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
			finished &= modifier.isFinished();
		}
		if (finished) {
			finish(pItem);
		}
		return used;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
	}

	@Override
	public void reset() {
		super.reset();
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
