/*
 * Animates the miner to follow the hook. The first four state values mirror HookGroup's, and the
 * rest are reactions and end-of-game poses. setMinerState picks a tile or starts an animation,
 * setShrinkLength steps a two-frame pulling cycle by accumulated reel distance, and
 * setShrinkCompleteState chooses a reaction from the caught mineral's score.
 */
package com.hs.goldenminer.game.entity;

import com.hs.goldenminer.game.layer.GameLayer;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.SoundRes;

public class MinerSprite extends AnimatedSprite implements
		AnimatedSprite.IAnimationListener {
	public static final int MINER_STATE_NORMAL = 0;
	public static final int MINER_STATE_SWING = 1;
	public static final int MINER_STATE_STRETCH = 2;
	public static final int MINER_STATE_SHRINK = 3;
	public static final int MINER_STATE_HAPPY = 4;
	public static final int MINER_STATE_ANGRY = 5;
	public static final int MINER_STATE_WIN = 6;
	public static final int MINER_STATE_LOSE = 7;

	private int mMinerState = MINER_STATE_NORMAL;
	private GameLayer mGameLayer;

	private int mShrinkIndex = 0;
	private int[] mShrinkFrames;
	/**
	 * Reel distance needed before the pulling frame changes.
	 */
	private float mFrameShrinkLengthEach = 20;
	private float mShrinkLengthAccumulator = 0.f;

	public MinerSprite(float x, float y, String textureRegionName,
			GameLayer gameLayer) {
		super(x, y, textureRegionName, gameLayer.getVertexBufferObjectManager());
		mGameLayer = gameLayer;
	}

	@Override
	public void onAnimationFinished(AnimatedSprite animatedSprite) {
		switch (mMinerState) {
		case MINER_STATE_HAPPY:
		case MINER_STATE_ANGRY:
			setMinerState(MINER_STATE_SWING);
			break;
		}
	}

	@Override
	public void onAnimationFrameChanged(AnimatedSprite animatedSprite,
			int oldFrameIndex, int newFrameIndex) {

	}

	@Override
	public void onAnimationLoopFinished(AnimatedSprite animatedSprite,
			int finishedLoopCount, int remainingLoopCount) {

	}

	@Override
	public void onAnimationStarted(AnimatedSprite animatedSprite,
			int initialLoopCount) {

	}

	public void setMinerState(int minerState) {
		if (mMinerState != minerState) {
			// Any running animation is stopped first, so a new state starts from its own frames.
			stopAnimation();

			switch (minerState) {
			case MINER_STATE_NORMAL:
				break;
			case MINER_STATE_SWING:
				setCurrentTileIndex(0);
				break;
			case MINER_STATE_STRETCH:
				setCurrentTileIndex(1);
				break;
			case MINER_STATE_SHRINK:
				mShrinkIndex = 0;
				// This is read when the hook enters SHRINK, after HookGroup has attached the
				// mineral, so the frames match the actual load. A weight below 1 uses tiles 0 and
				// 1; otherwise tiles 2 and 3 are used.
				float weight = mGameLayer.getGameGroup().getHookGroup()
						.getHookMineralGroup().getMineralWeight();
				if (weight < 1) {
					mShrinkFrames = new int[] { 0, 1 };
				} else {
					mShrinkFrames = new int[] { 2, 3 };
				}
				setCurrentTileIndex(mShrinkFrames[mShrinkIndex]);
				mShrinkLengthAccumulator = 0;
				break;
			case MINER_STATE_HAPPY:
				SoundRes.playSound("mfx/sound_game_miner_happy.ogg");
				// A finite loop with this sprite as listener, so onAnimationFinished returns the
				// miner to SWING afterwards. WIN and LOSE below loop forever.
				animate(new long[] { 150, 150 }, new int[] { 4, 5 }, 4,
						this);
				break;
			case MINER_STATE_ANGRY:
				SoundRes.playSound("mfx/sound_game_miner_angry.ogg");
				animate(new long[] { 150, 150 }, new int[] { 6, 7 }, 2,
						this);
				break;
			case MINER_STATE_WIN:
				animate(new long[] { 350, 350 }, new int[] { 8, 9 }, true);
				break;
			case MINER_STATE_LOSE:
				animate(new long[] { 350, 350, 350, 350 }, new int[] { 10, 11,
						12, 13 }, true);
				break;
			}

			mMinerState = minerState;
		}
	}

	public void setShrinkCompleteState() {
		int mineralScroe = mGameLayer.getGameGroup().getHookGroup()
				.getHookMineralGroup().getMineralScroe();
		// A score of 0 gives the angry reaction, and 300 or more gives the happy one. Scores from
		// 1 to 299 leave the swing pose set just before.
		if (mineralScroe >= 0) {
			if (mineralScroe == 0) {
				setMinerState(MINER_STATE_ANGRY);
			} else if (mineralScroe >= 300) {
				setMinerState(MINER_STATE_HAPPY);
			}
		}
	}

	public void setShrinkLength(float shrinkLength) {
		if (mMinerState == MINER_STATE_SHRINK && mShrinkFrames != null
				&& mShrinkFrames.length > 0) {
			// For example, at speed 2 with no load the accumulator reaches 20 after ten calls, and
			// the eleventh call shows the next frame. That call's distance is not added.
			if (mShrinkLengthAccumulator >= mFrameShrinkLengthEach) {
				mShrinkLengthAccumulator = 0;

				setCurrentTileIndex(mShrinkFrames[mShrinkIndex]);
				mShrinkIndex++;
				if (mShrinkIndex >= mShrinkFrames.length) {
					mShrinkIndex = 0;
				}
			} else {
				mShrinkLengthAccumulator += shrinkLength;
			}
		}
	}
}
