/*
 * A countdown shown before play. show() starts at tile 2 of the number sheet, and each tile runs
 * one scale-in step. When a step ends, the group moves to the next lower tile and restarts; after
 * tile 0 it plays the end sound, hides itself and tells the optional listener. The full run is
 * three steps of one second each.
 */
package com.hs.goldenminer.game.entity.ui;

import com.orange.entity.IEntity;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.modifier.DelayModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;
import com.orange.util.modifier.IModifier;

public class GameCountDownGroup extends EntityGroup implements IEntityModifier.IEntityModifierListener {

	private IOnGameCountDownGroupListener mOnGameCountDownGroupListener;
	private AnimatedSprite mNumberSprite = new AnimatedSprite(0, 0, "game_count_down_number", getVertexBufferObjectManager());
	
	public GameCountDownGroup(float pX, float pY, Scene pScene) {
		// Sized to one frame of the number sheet so the group matches the digit sprite.
		super(pX, pY, RegionRes.getRegionSize("game_count_down_number")[0], RegionRes.getRegionSize("game_count_down_number")[1],pScene);
		attachChild(mNumberSprite);
		setVisible(false);
	}
	private IEntityModifier getNumberEntityModifier() {
		// One step is a 0.3 s scale from 0.3 to full size followed by a 0.7 s hold, 1 s in all.
		IEntityModifier[] modifiers = new IEntityModifier[] { new ScaleModifier(0.3f, 0.3f, 1), 
				new DelayModifier(0.7f) 
		};
		// This group is the sequence's listener, so onModifierFinished drives the countdown, even
		// though the modifier runs on the digit sprite.
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(this, modifiers);
		return sequenceEntityModifier;
	}
	public IOnGameCountDownGroupListener getOnGameCountDownGroupListener() {
		return mOnGameCountDownGroupListener;
	}
	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		// Tiles 2 and 1 lead to another step with a tick sound; tile 0 ends the countdown.
		if (mNumberSprite.getCurrentTileIndex() > 0) {
			SoundRes.playSound("mfx/sound_game_countdown.ogg");
			mNumberSprite.setCurrentTileIndex(mNumberSprite.getCurrentTileIndex() - 1);
			mNumberSprite.registerEntityModifier(getNumberEntityModifier());
		} else {
			SoundRes.playSound("mfx/sound_game_countdown_over.ogg");
			setVisible(false);
			// The listener is optional, so a countdown without one just hides.
			if (mOnGameCountDownGroupListener != null) {
				mOnGameCountDownGroupListener.onCountDownPlayEnd();
			}
		}
	}
	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		
	}
	public void setOnGameCountDownGroupListener(IOnGameCountDownGroupListener pOnGameCountDownGroupListener) {
		mOnGameCountDownGroupListener = pOnGameCountDownGroupListener;
	}
	public void show() {
		SoundRes.playSound("mfx/sound_game_countdown.ogg");
		// Starting at scale 0.3 matches the modifier's first value, so there is no jump on the
		// first frame.
		mNumberSprite.setScale(0.3f);
		mNumberSprite.setCurrentTileIndex(2);
		mNumberSprite.registerEntityModifier(getNumberEntityModifier());
		setVisible(true);
	}

	public interface IOnGameCountDownGroupListener {
		public void onCountDownPlayEnd();
	}
}
