/*
 * Drives the hook as a small state machine on a 0.01 s repeating timer. While swinging, it rotates
 * the whole group back and forth between -80 and 80 degrees. While stretching, it lengthens the
 * rope and tests for a mineral hit or the scene edge. While shrinking, it reels in at a speed
 * reduced by the carried mineral's weight. Rope length is applied by resizing the rope sprite and
 * its texture window and by moving the hook and the HookMineralGroup that holds a caught mineral.
 * State changes, per-tick reel distance and the final score go to the IOnHookGroupListener.
 */
package com.hs.goldenminer.game.entity;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.entity.mineral.MineralSprite;
import com.hs.goldenminer.game.layer.GameLayer;
import com.hs.goldenminer.util.data.MineralData;
import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.opengl.texture.region.ITextureRegion;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;

import java.util.List;

public class HookGroup extends EntityGroup implements ITimerCallback {

	public interface IOnHookGroupListener {
		public void onHookShrinkComplete(int mineralScroe);

		public void onHookShrinkUpdate(float shrinkLength);

		public void onHookStateChanged(int hookState);
	}

	public static final int HOOK_STATE_NORMAL = 0;
	public static final int HOOK_STATE_SWING = 1;
	public static final int HOOK_STATE_STRETCH = 2;
	public static final int HOOK_STATE_SHRINK = 3;
	public static final int HOOK_SWING_LENGTH = 40; // 摆动的时候钩爪长度
	public static final float HOOK_SWING_MAX_ROTATION = 80; // 摆动的最大角度
	public static final float HOOK_SWING_MIN_ROTATION = -80; // 摆动的最小角度
	public static final float DEFAULT_HOOK_STRETCH_SEEP = 2.5f;
	public static final float DEFAULT_HOOK_SHRINK_SEEP = 2f;

	private IOnHookGroupListener mOnHookGroupListener;
	private int mHookState = HOOK_STATE_NORMAL;
	/**
	 * Degrees added to the rotation on each tick; the sign flips at either swing limit.
	 */
	private float mSwingRotationSpeed = 0.4f * 2;
	private float mHookStretchSpeed = DEFAULT_HOOK_STRETCH_SEEP;
	private float mHookShrinkSpeed = DEFAULT_HOOK_SHRINK_SEEP;
	private float mHookLength = 0;
	private GameLayer mGameLayer;
	/**
	 * Bottom edge of the rope texture in texture space, used by setHookLength to show only the
	 * lowest part of the rope image.
	 */
	private float mTextureBottomY = 0;

	private AnimatedSprite mRopeSprite;
	private AnimatedSprite mHookSprite;
	private HookMineralGroup mHookMineralGroup;

	private boolean mIsGameEnd = false;

	public HookGroup(float x, float y, GameLayer gameLayer) {
		super(x, y, 0, 0, gameLayer.getScene());
		mGameLayer = gameLayer;

		mRopeSprite = new AnimatedSprite(0, 0, RegionRes
				.getRegion("game_rope").deepCopy(), getVertexBufferObjectManager());
		ITextureRegion region = mRopeSprite.getTextureRegion();
		float textureY = region.getTextureY();
		mTextureBottomY = region.getHeight() + textureY;
		attachChild(mRopeSprite);

		mHookSprite = new AnimatedSprite(0, mRopeSprite.getBottomY(),
				"game_hook", getVertexBufferObjectManager());
		attachChild(mHookSprite);

		mHookMineralGroup = new HookMineralGroup(0, mHookSprite.getBottomY(),
				mHookSprite.getWidth(), 1, getScene());
		attachChild(mHookMineralGroup);

		setWrapSize();

		mRopeSprite.setCentrePositionX(getWidthHalf());
		mHookSprite.setCentrePositionX(getWidthHalf());
		mHookMineralGroup.setCentrePositionX(getWidthHalf());

		// Pivoting on the top centre keeps the rope's anchor fixed under the miner while the group
		// rotates.
		setRotationCenter(getWidthHalf(), 0);
		setHookLength(HOOK_SWING_LENGTH);
		// The initial state is NORMAL, so this switch to SWING succeeds. No listener is set yet,
		// so nothing is notified.
		setHookState(HOOK_STATE_SWING);

		// Buffs are read once here. For example, stretch speed becomes 2.5 × 1.5 = 3.75 per tick
		// for the life of this hook.
		if (getScene().getGameUiLayer().getGameBuffGroup().hasBuff2()) {
			mHookStretchSpeed *= 1.5f;
		}
		if (getScene().getGameUiLayer().getGameBuffGroup().hasBuff3()) {
			mHookShrinkSpeed *= 1.5f;
		}

		registerUpdateHandler(new TimerHandler(0.01f, true, this));
	}

	public void endGame() {
		// This must come before mIsGameEnd is set, since setHookState ignores every request once
		// the game has ended.
		setHookState(HookGroup.HOOK_STATE_SWING);

		mIsGameEnd = true;

		setVisible(false);
		setIgnoreUpdate(true);
	}

	public HookMineralGroup getHookMineralGroup() {
		return mHookMineralGroup;
	}

	public AnimatedSprite getHookSprite() {
		return mHookSprite;
	}

	public int getHookState() {
		return mHookState;
	}

	public IOnHookGroupListener getOnHookGroupListener() {
		return mOnHookGroupListener;
	}

	@Override
	public GameScene getScene() {
		return (GameScene) super.getScene();
	}

	public void onHookShrinkComplete(int scroe) {
		if (mOnHookGroupListener != null) {
			mOnHookGroupListener.onHookShrinkComplete(scroe);
		}
	}

	public void onHookShrinkUpdate() {
		// Per-tick reel distance: for example, shrink speed 2 with a weight 1.5 mineral gives 0.5
		// per tick. With no mineral, the weight is 0.
		float shrinkLength = mHookShrinkSpeed
				- mHookMineralGroup.getMineralWeight();
		float newLength = mHookLength - shrinkLength;
		if (newLength <= HOOK_SWING_LENGTH) {
			// Switching to SWING first lets the listener set the miner to swing, so the reaction
			// chosen in the completion callback is not overwritten.
			setHookState(HOOK_STATE_SWING);

			int mineralScroe = mHookMineralGroup.getMineralScroe();
			int mineralType = mHookMineralGroup.getMineralType();
			switch (mineralType) {
			case MineralData.MINERAL_TYPE_STONE_SMALL:
			case MineralData.MINERAL_TYPE_STONE_MIDDLE:
			case MineralData.MINERAL_TYPE_STONE_BIG:
				if (getScene().getGameUiLayer().getGameBuffGroup().hasBuff0()) {
					// The compound assignment truncates back to int: 35 becomes 52, and 500
					// becomes 750.
					mineralScroe *= 1.5f;
				}
				break;
			case MineralData.MINERAL_TYPE_DIAMOND_BLUE:
			case MineralData.MINERAL_TYPE_DIAMOND_WHITE:
			case MineralData.MINERAL_TYPE_DIAMOND_GREEN:
				if (getScene().getGameUiLayer().getGameBuffGroup().hasBuff1()) {
					mineralScroe *= 1.5f;
				}
				break;
			default:
				break;
			}

			// The mineral stays attached until after this callback, because the listener's miner
			// reaction reads its score. The length then snaps to the swing length.
			onHookShrinkComplete(mineralScroe);

			mHookMineralGroup.detachMineralSprite();

			newLength = HOOK_SWING_LENGTH;
		} else {
			if (mOnHookGroupListener != null) {
				mOnHookGroupListener.onHookShrinkUpdate(shrinkLength);
			}
		}

		setHookLength(newLength);
	}

	public void onHookStretchUpdate() {
		float newLength = mHookLength + mHookStretchSpeed;

		setHookLength(newLength);

		// Check Collision
		List<MineralSprite> collisionMinerals = mGameLayer.getGameGroup()
				.getMineralGroup().checkCollisionMinerals(mHookSprite);
		// Only the first colliding mineral is taken. Setting the tile index to 2 switches the
		// hook's frame once a mineral is caught.
		if (collisionMinerals.size() > 0) {
			MineralSprite mineralSprite = collisionMinerals.get(0);
			mHookMineralGroup.attachMineralSprite(mineralSprite);
			mHookSprite.setCurrentTileIndex(2);
			setHookState(HOOK_STATE_SHRINK);
		} else {
			// Check left, right and bottom scene bounds
			float[] hookSceneCoord = mHookSprite.convertLocalToSceneCoordinates(
					mHookSprite.getWidthHalf(),
					mHookSprite.getHeightHalf());
			float hookSceneX = hookSceneCoord[0];
			// Tests the hook's centre in scene coordinates. Leaving the left, right or bottom edge
			// starts an empty pull back; the top edge is not checked.
			if (hookSceneX <= 0 || hookSceneX >= getScene().getWidth()
					|| hookSceneCoord[1] >= getScene().getHeight()) {
				setHookState(HOOK_STATE_SHRINK);
			}
		}
	}

	@Override
	public void onTimePassed(TimerHandler timerHandler) {
		// Swing example: at 79.6, adding 0.8 gives 80.4, which is clamped to 80, and the speed
		// becomes -0.8.
		if (mHookState == HOOK_STATE_SWING) {
			float beforeRotation = getRotation();
			float afterRotation = beforeRotation + mSwingRotationSpeed;

			if (mSwingRotationSpeed > 0) {
				if (afterRotation >= HOOK_SWING_MAX_ROTATION) {
					afterRotation = HOOK_SWING_MAX_ROTATION;
					mSwingRotationSpeed = -mSwingRotationSpeed;
				}
			} else {
				if (afterRotation <= HOOK_SWING_MIN_ROTATION) {
					afterRotation = HOOK_SWING_MIN_ROTATION;
					mSwingRotationSpeed = -mSwingRotationSpeed;
				}
			}
			setRotation(afterRotation);
		} else if (mHookState == HOOK_STATE_STRETCH) {
			onHookStretchUpdate();
		} else if (mHookState == HOOK_STATE_SHRINK) {
			onHookShrinkUpdate();
		}
	}

	public void setHookLength(float length) {
		mHookLength = length;

		// The texture window gets the same height and is anchored at the texture's bottom. A
		// longer rope therefore reveals more of the image upward instead of stretching it.
		mRopeSprite.setHeight(length);
		mRopeSprite.getTextureRegion().setTextureHeight(length);
		mRopeSprite.getTextureRegion().setTextureY(mTextureBottomY - length);
		mRopeSprite.updateTextureCoordinates();

		// The hook overlaps the rope end by 2 units, and the mineral group follows the hook's
		// bottom edge.
		mHookSprite.setPositionY(length - 2);
		mHookMineralGroup.setPositionY(mHookSprite.getBottomY());
	}

	public void setHookState(int hookState) {
		// Allowed transitions are any state to SWING, SWING to STRETCH, and STRETCH to SHRINK.
		// NORMAL, other values and repeats of the current state are rejected, and the listener
		// hears only accepted changes.
		if (!mIsGameEnd && mHookState != hookState) {
			boolean changed = true;
			switch (hookState) {
			case HOOK_STATE_SWING:
				mHookSprite.setCurrentTileIndex(0);
				mHookState = hookState;
				break;
			case HOOK_STATE_STRETCH:
				if (mHookState == HOOK_STATE_SWING) {
					mHookSprite.setCurrentTileIndex(0);
					mHookState = hookState;
					SoundRes.playSound("mfx/sound_game_hook_stretch.ogg");
				} else {
					changed = false;
				}
				break;
			case HOOK_STATE_SHRINK:
				if (mHookState == HOOK_STATE_STRETCH) {
					mHookState = hookState;
				} else {
					changed = false;
				}
				break;
			default:
				changed = false;
			}

			if (changed) {
				if (mOnHookGroupListener != null) {
					mOnHookGroupListener.onHookStateChanged(hookState);
				}
			}
		}
	}

	public void setOnHookGroupListener(IOnHookGroupListener onHookGroupListener) {
		mOnHookGroupListener = onHookGroupListener;
	}
}
