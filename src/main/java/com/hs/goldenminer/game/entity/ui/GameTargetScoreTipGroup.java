/*
 * Plays a target-score tip. show(n) writes n into its digits and pops the hidden group from 0.3 to
 * full scale. After a hold, it slides to the UI layer's target score group while shrinking. When
 * that sequence ends, the same number is copied into the target score group, the tip hides again,
 * and the listener, if set, is told the tip has finished. The group is visible only between show
 * and the end of its animation.
 */
package com.hs.goldenminer.game.entity.ui;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.game.layer.GameUiLayer;
import com.orange.entity.IEntity;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.modifier.DelayModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;
import com.orange.util.modifier.IModifier;

public class GameTargetScoreTipGroup extends EntityGroup implements IEntityModifier.IEntityModifierListener {
	private IOnGameTargetScoreTipGroupListener mOnGameTargetScoreTipGroupListener;

	private GameUiLayer mGameUiLayer;
	private NumberGroup mNumberGroup;

	public GameTargetScoreTipGroup(float pX, float pY, GameUiLayer pGameUiLayer) {
		super(pX, pY, RegionRes.getRegionSize("game_target_score_tip_bg")[0], RegionRes.getRegionSize("game_target_score_tip_bg")[1],
				pGameUiLayer.getScene());

		mGameUiLayer = pGameUiLayer;
		// Hidden until show() is called; onModifierFinished hides it again.
		setVisible(false);
		AnimatedSprite tBgSprite = new AnimatedSprite(0f, 0f, "game_target_score_tip_bg", getVertexBufferObjectManager());
		attachChild(tBgSprite);

		mNumberGroup = new NumberGroup(165f, 0f, "game_target_score_tip_number", pGameUiLayer.getScene());
		mNumberGroup.setCentrePositionY(getHeightHalf());
		attachChild(mNumberGroup);
	}

	public IOnGameTargetScoreTipGroupListener getOnGameTargetScoreTipGroupListener() {
		return mOnGameTargetScoreTipGroupListener;
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pIModifier, IEntity pIEntity) {
		// The value comes from the tip's own digits, so the target group receives the number given
		// to the latest show() call.
		mGameUiLayer.getTargetGameScoreGroup().setNumber(mNumberGroup.getNumber(), true);

		setVisible(false);

		if (mOnGameTargetScoreTipGroupListener != null) {
			mOnGameTargetScoreTipGroupListener.onGameTargetScoreTipPlayEnd();
		}
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pIModifier, IEntity pIEntity) {

	}

	public void setOnGameTargetScoreTipGroupListener(IOnGameTargetScoreTipGroupListener pOnGameTargetScoreTipGroupListener) {
		mOnGameTargetScoreTipGroupListener = pOnGameTargetScoreTipGroupListener;
	}

	public void show(int pNumber) {
		mNumberGroup.setNumber(pNumber, true);

		// Set before the modifier starts so the first visible frame already matches the
		// ScaleModifier's start value of 0.3.
		setScale(0.3f);
		// Top-left position that puts this group's centre on the target group's centre at full
		// size; for example, a target centre x of 400 and a half width of 100 give 300.
		float tLeftPositionX = mGameUiLayer.getTargetGameScoreGroup().getCentreX() - getWidthHalf();
		float tTopPositionY = mGameUiLayer.getTargetGameScoreGroup().getCentreY() - getHeightHalf();

		// Timeline: scale 0.3→1 in 0.2 s, wait 1.5 s, then move and shrink 1→0.1 together in 0.3
		// s, 2.0 s in all. Passing this as listener makes onModifierFinished run once the whole
		// sequence ends.
		final IEntityModifier[] tEntityModifiers = new IEntityModifier[3];
		tEntityModifiers[0] = new ScaleModifier(0.2f, 0.3f, 1f);
		tEntityModifiers[1] = new DelayModifier(1.5f);
		final IEntityModifier[] tIEntityModifiers2 = { new MoveModifier(0.3f, getX(), tLeftPositionX, getY(), tTopPositionY),
				new ScaleModifier(0.3f, 1f, 0.1f) };
		tEntityModifiers[2] = new ParallelEntityModifier(tIEntityModifiers2);
		registerEntityModifier(new SequenceEntityModifier(this, tEntityModifiers));

		setVisible(true);
	}

	public interface IOnGameTargetScoreTipGroupListener {
		public void onGameTargetScoreTipPlayEnd();
	}
}
