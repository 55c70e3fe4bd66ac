/*
 * Shows a floating score popup: a plus sign followed by the score digits, placed just below the
 * miner sprite. The popup rises 60 units while fading out over 0.7 seconds. The group is the
 * listener of its own modifier, so it detaches itself when the animation ends.
 */
package com.hs.goldenminer.game.entity;

import com.hs.goldenminer.entity.NumberGroup;
import com.orange.entity.IEntity;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.MoveYModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.util.modifier.IModifier;

public class ScroeEffectGroup extends EntityGroup implements IEntityModifier.IEntityModifierListener {

	private GameGroup mGameGroup;

	public ScroeEffectGroup(GameGroup gameGroup) {
		super(0, 0, 1, 1, gameGroup.getScene());
		mGameGroup = gameGroup;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		// Fires once the parallel move and fade have both finished.
		detachSelf();
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

	}

	public void showScroeEffect(int scroe) {
		AnimatedSprite scroeAddSprite = new AnimatedSprite(0, 0, "game_scroe_effect_number_add", getVertexBufferObjectManager());
		attachChild(scroeAddSprite);

		NumberGroup scroeCountSprite = new NumberGroup(scroeAddSprite.getRightX(), 0, "game_scroe_effect_number", getScene());
		scroeCountSprite.setNumber(scroe, true);
		attachChild(scroeCountSprite);

		// Sizing the group to its children must come first, because the vertical centring below
		// uses this group's height.
		setWrapSize();

		scroeAddSprite.setCentrePositionY(getHeightHalf());
		scroeCountSprite.setCentrePositionY(getHeightHalf());

		// The popup starts 15 units below the miner's bottom edge and is centred horizontally on
		// it.
		setPositionY(mGameGroup.getMinerSprite().getBottomY() + 15);
		setCentrePositionX(mGameGroup.getMinerSprite().getCentreX());
		
		float toY = getY() - 60;
		ParallelEntityModifier modifier = new ParallelEntityModifier(this, new MoveYModifier(0.7f, getY(), toY),
				new AlphaModifier(0.7f, 1, 0));
		registerEntityModifier(modifier);
		mGameGroup.attachChild(this);
	}

}
