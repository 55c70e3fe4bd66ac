/*
 * Holds the mineral currently caught on the hook. It draws its own sprite from the mineral's
 * texture region name under the hook and keeps the mineral's data, so HookGroup can read score,
 * type and weight while reeling in. Detaching the mineral, or bombing it, clears that data so the
 * pull is worth nothing; attaching and detaching both refresh the bomb button's enabled state in
 * the UI.
 */
package com.hs.goldenminer.game.entity;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.entity.mineral.MineralSprite;
import com.hs.goldenminer.game.event.OnBombExplodeAnimationListener;
import com.hs.goldenminer.game.vo.Vo_Mineral;
import com.hs.goldenminer.util.data.MineralData;
import com.orange.entity.IEntity;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.SoundRes;
import com.orange.util.modifier.IModifier;

public class HookMineralGroup extends EntityGroup implements
		IEntityModifier.IEntityModifierListener {
	/**
	 * Null whenever nothing is hooked; every getter and hasMineral depend on this field.
	 */
	private Vo_Mineral mVoMineral;
	private AnimatedSprite mMineralSprite;

	public HookMineralGroup(float x, float y, float width, float height,
			GameScene scene) {
		super(x, y, width, height, scene);
	}

	private void playHookMineralSound(int mineralType) {
		switch (mineralType) {
		case MineralData.MINERAL_TYPE_GOLD_SMALL:
		case MineralData.MINERAL_TYPE_GOLD_MIDDLE:
		case MineralData.MINERAL_TYPE_GOLD_BIG:
			SoundRes.playSound("mfx/sound_game_mineral_gold.ogg");
			break;
		case MineralData.MINERAL_TYPE_STONE_SMALL:
		case MineralData.MINERAL_TYPE_STONE_MIDDLE:
		case MineralData.MINERAL_TYPE_STONE_BIG:
			SoundRes.playSound("mfx/sound_game_mineral_stone.ogg");
			break;
		case MineralData.MINERAL_TYPE_DIAMOND_BLUE:
		case MineralData.MINERAL_TYPE_DIAMOND_WHITE:
		case MineralData.MINERAL_TYPE_DIAMOND_GREEN:
			SoundRes.playSound("mfx/sound_game_mineral_diamond.ogg");
			break;
		case MineralData.MINERAL_TYPE_ANIMAL:
		case MineralData.MINERAL_TYPE_ANIMAL_DIAMOND:
			SoundRes.playSound("mfx/sound_game_mineral_animal.ogg");
			break;
		default:
			SoundRes.playSound("mfx/sound_game_mineral_normal.ogg");
			break;
		}
	}

	public void attachMineralSprite(MineralSprite mineralSprite) {
		// Data is recorded only when onHook on the struck sprite returns true; otherwise the hook
		// reels in empty.
		if (mineralSprite.onHook()) {
			mVoMineral = mineralSprite.getVoMineral();

			float offsetHookX = mVoMineral.getOffsetHookX();
			float offsetRotation = mVoMineral.getOffsetRotation();
			mMineralSprite = new AnimatedSprite(0, mVoMineral.getOffsetHookY(),
					mVoMineral.getTextureRegionName(),
					getVertexBufferObjectManager());

			boolean isFlippedHorizontal = mineralSprite.isFlippedHorizontal();
			// Mirroring the mineral also mirrors its offset and tilt: an x offset of 10 and a
			// rotation of 15 become -10 and -15.
			if (isFlippedHorizontal) {
				mMineralSprite.setFlippedHorizontal(true);
				offsetHookX = -offsetHookX;
				offsetRotation = -offsetRotation;
			}

			mMineralSprite.setCentrePositionX(offsetHookX + getWidthHalf());
			mMineralSprite.setRotation(offsetRotation);
			attachChild(mMineralSprite);

			playHookMineralSound(mVoMineral.getMineralType());
		}

		// This runs whether or not a mineral was taken, so the bomb button follows the current
		// hook contents.
		getScene().getGameUiLayer().refreshBombButtonEnabled();
	}

	public void bombMineralSprite() {
		if (mMineralSprite != null) {
			AnimatedSprite mineralBombExplode = new AnimatedSprite(0, 0,
					"game_mineral_bomb_explode", getVertexBufferObjectManager());
			// The explosion is attached to this group at its origin and the mineral is then
			// removed, so the pull completes with score 0.
			mineralBombExplode.animate(50, 0, new OnBombExplodeAnimationListener());
			attachChild(mineralBombExplode);

			detachMineralSprite();
		}
	}

	public void detachMineralSprite() {
		if (mMineralSprite != null) {
			mMineralSprite.detachSelf();
			mMineralSprite = null;
		}

		mVoMineral = null;
		getScene().getGameUiLayer().refreshBombButtonEnabled();
	}

	public int getMineralScroe() {
		return mVoMineral == null ? 0 : mVoMineral.getScroe();
	}

	public int getMineralType() {
		// The value -1 matches no mineral type case, so the default branches apply.
		return mVoMineral == null ? -1 : mVoMineral.getMineralType();
	}

	public float getMineralWeight() {
		return mVoMineral == null ? 0f : mVoMineral.getWeight();
	}

	@Override
	public GameScene getScene() {
		return (GameScene) super.getScene();
	}

	public boolean hasMineral() {
		return mVoMineral != null;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {

	}

	@Override
	public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {

	}
}
