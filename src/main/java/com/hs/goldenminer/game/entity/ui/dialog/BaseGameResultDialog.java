/*
 * Provides the shared end-of-round dialog. A centred content panel holds a background, a confirm
 * button near the bottom, a title region named by the subclass, and one row showing a coin icon, a
 * multiply sign and the award number. A cancel button sits outside the panel at its top-right.
 * show() runs a pop-in scale; when it finishes, the award number is set on a number group
 * configured with an increment of 10 that reports increments back here for coin sounds. Clicks
 * play a button sound and then call onClickCancelButton or onClickConfirmButton, which are empty
 * here and overridden by subclasses.
 */
package com.hs.goldenminer.game.entity.ui.dialog;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.entity.dialog.DialogGroup;
import com.orange.entity.IEntity;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;
import com.orange.util.modifier.IModifier;

public class BaseGameResultDialog extends DialogGroup implements ButtonSprite.OnClickListener, IEntityModifier.IEntityModifierListener,
		NumberGroup.IOnNumberGroupListener {
	private IOnGameEndDialogListener mOnGameEndDialogListener;

	/**
	 * Counts increment callbacks since the last coin sound; it goes back to 0 each time the sound
	 * plays.
	 */
	private int mIncrementNumberCount = 0;
	private final boolean mOverLevel;
	private final int mAwardCoin;
	private EntityGroup mContentGroup;
	private ButtonSprite mCancelButton;
	private ButtonSprite mConfirmButton;
	private NumberGroup mNumberGroup;

	public BaseGameResultDialog(Layer pLayer, String pTitleRegionName, int pAwardCoin, boolean pOverLevel) {
		super(pLayer);

		mOverLevel = pOverLevel;
		mAwardCoin = pAwardCoin;
		mContentGroup = new EntityGroup(0f, 0f, RegionRes.getRegionSize("game_result_bg")[0], RegionRes.getRegionSize("game_result_bg")[1],
				getScene());
		mContentGroup.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(mContentGroup);

		AnimatedSprite tBgSprite = new AnimatedSprite(0f, 0f, "game_result_bg", getVertexBufferObjectManager());
		mContentGroup.attachChild(tBgSprite);

		mConfirmButton = new ButtonSprite(0f, 0f, "game_result_confirm", getVertexBufferObjectManager());
		mConfirmButton.setCentrePositionX(2f + mContentGroup.getWidthHalf());
		mConfirmButton.setBottomPositionY(mContentGroup.getHeight() - 35f);
		mConfirmButton.setOnClickListener(this);
		mContentGroup.attachChild(mConfirmButton);

		AnimatedSprite tTitleSprite = new AnimatedSprite(0f, 40f, pTitleRegionName, getVertexBufferObjectManager());
		tTitleSprite.setCentrePositionX(mContentGroup.getWidthHalf());
		mContentGroup.attachChild(tTitleSprite);

		AnimatedSprite tCoinSprite = new AnimatedSprite(30f, tTitleSprite.getBottomY() + 27f, "game_result_coin",
				getVertexBufferObjectManager());
		mContentGroup.attachChild(tCoinSprite);

		AnimatedSprite tXSprite = new AnimatedSprite(tCoinSprite.getRightX() + 5f, 0f, "game_result_x", getVertexBufferObjectManager());
		tXSprite.setCentrePositionY(tCoinSprite.getCentreY());
		mContentGroup.attachChild(tXSprite);

		mNumberGroup = new NumberGroup(tXSprite.getRightX() + 5f, 0f, "game_result_number", getScene());
		mNumberGroup.setCentrePositionY(tCoinSprite.getCentreY());
		mNumberGroup.setIncrementNumber(10);
		mNumberGroup.setOnNumberGroupListener(this);
		mContentGroup.attachChild(mNumberGroup);

		// Attached to the dialog rather than the panel, but placed from the panel's bounds: 5
		// units above its top, with its right edge 5 units past the panel's right.
		mCancelButton = new ButtonSprite(0f, mContentGroup.getY() - 5f, "game_result_cancel", getVertexBufferObjectManager());
		mCancelButton.setRightPositionX(mContentGroup.getRightX() + 5f);
		mCancelButton.setOnClickListener(this);
		attachChild(mCancelButton);
	}

	public EntityGroup getContentGroup() {
		return mContentGroup;
	}

	public IOnGameEndDialogListener getOnGameEndDialogListener() {
		return mOnGameEndDialogListener;
	}

	public boolean isOverLevel() {
		return mOverLevel;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchX, float pTouchY) {
		SoundRes.playSound("mfx/sound_button_normal.ogg");

		// Buttons are told apart by reference; a click from any other button only plays the sound.
		if (pButtonSprite == mCancelButton) {
			onClickCancelButton();
		} else if (pButtonSprite == mConfirmButton) {
			onClickConfirmButton();
		}
	}

	protected void onClickCancelButton() {

	}

	protected void onClickConfirmButton() {

	}

	@Override
	public void onIncrementNumber() {
		// The counter climbs 0→10 over ten silent calls, and the eleventh call resets it and plays
		// the sound, giving one coin sound per eleven increments.
		if (mIncrementNumberCount >= 10) {
			mIncrementNumberCount = 0;
			SoundRes.playSound("mfx/sound_game_result_coin.ogg");
		} else {
			mIncrementNumberCount++;
		}
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pIModifier, IEntity pIEntity) {
		// The award is set only when the scale sequence registered in show() ends, because this
		// dialog is that sequence's listener.
		mNumberGroup.setNumber(mAwardCoin);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pIModifier, IEntity pIEntity) {

	}

	public void setOnGameEndDialogListener(final IOnGameEndDialogListener pOnGameEndDialogListener) {
		mOnGameEndDialogListener = pOnGameEndDialogListener;
	}

	@Override
	public void show() {
		// Three 0.2 s steps, 0.6 s in all: grow 0.5→1.2, settle 1.2→0.9, then 0.9→1.
		registerEntityModifier(new SequenceEntityModifier(this, new ScaleModifier(0.2f, 0.5f, 1.2f), new ScaleModifier(0.2f, 1.2f, 0.9f),
				new ScaleModifier(0.2f, 0.9f, 1f)));
		super.show();
	}

	public interface IOnGameEndDialogListener {

	}
}
