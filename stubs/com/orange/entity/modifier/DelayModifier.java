/*
 * Stand-in for the game engine's delay modifier: waits its duration and changes nothing.
 */
package com.orange.entity.modifier;

import com.orange.entity.IEntity;

public class DelayModifier extends EntityModifier {

	public DelayModifier(float pDuration) {
		super(pDuration, null);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
	}
}
