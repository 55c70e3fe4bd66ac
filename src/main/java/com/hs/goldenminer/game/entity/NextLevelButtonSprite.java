/*
 * A next-level button that stays hidden until show is called, then appears with a sound and an
 * animation and reports taps through OnClickListener. Pressing shrinks it to 0.9 scale and
 * releasing restores full scale. A click fires only when a press is released while still inside
 * the button. While the button is hidden, contains reports false, so hit tests miss it.
 */
package com.hs.goldenminer.game.entity;

import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.input.touch.TouchEvent;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;

public class NextLevelButtonSprite extends AnimatedSprite {

	/**
	 * Stays null until the first touch or setEnabled call sets a state.
	 */
	private ButtonSprite.State mState;
	private final int mStateCount;
	private boolean mEnabled = true;

	private OnClickListener mOnClickListener;

	public NextLevelButtonSprite(float pX, float pY, String pTextureRegionName, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegionName, pVertexBufferObjectManager);
		mStateCount = RegionRes.getRegion(pTextureRegionName).getTileCount();
		setIgnoreTouch(false);
		setVisible(false);
	}

	protected void changeState(ButtonSprite.State pNewState) {
		// Scale changes only on a real state change; DISABLED keeps whatever scale was current.
		if (pNewState != mState) {
			mState = pNewState;
			if (mState == ButtonSprite.State.NORMAL) {
				setScale(1);
			} else if (mState == ButtonSprite.State.PRESSED) {
				setScale(0.9f);
			}
		}
	}

	@Override
	public boolean contains(float pX, float pY) {
		if (!isVisible()) {
			return false;
		}
		return super.contains(pX, pY);
	}

	public ButtonSprite.State getState() {
		return mState;
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	public boolean isPressed() {
		return mState == ButtonSprite.State.PRESSED;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!isEnabled()) {
			changeState(ButtonSprite.State.DISABLED);
		} else if (pTouchEvent.isActionDown()) {
			changeState(ButtonSprite.State.PRESSED);
		} else if (pTouchEvent.isActionCancel() || !contains(pTouchEvent.getX(), pTouchEvent.getY())) {
			changeState(ButtonSprite.State.NORMAL);
		} else if (pTouchEvent.isActionUp()) {
			if (mState == ButtonSprite.State.PRESSED) {
				changeState(ButtonSprite.State.NORMAL);

				if (mOnClickListener != null) {
					mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			}
		}
		// Every event is consumed, including events that arrive while the button is disabled.
		return true;
	}

	public void setEnabled(boolean pEnabled) {
		mEnabled = pEnabled;
		// Re-enabling only moves the button out of DISABLED; a button never touched keeps its null
		// state.
		if (mEnabled && mState == ButtonSprite.State.DISABLED) {
			changeState(ButtonSprite.State.NORMAL);
		} else if (!mEnabled) {
			changeState(ButtonSprite.State.DISABLED);
		}
	}

	public void setOnClickListener(OnClickListener pOnClickListener) {
		mOnClickListener = pOnClickListener;
	}

	protected void setState(ButtonSprite.State pState) {
		mState = pState;
	}

	public void show() {
		// The visibility check keeps repeated calls from replaying the sound and the animation.
		if (!isVisible()) {
			SoundRes.playSound("mfx/sound_game_next_level_show.ogg");
			setVisible(true);
			animate(100, 6);
		}
	}

	public interface OnClickListener {
		void onClick(final NextLevelButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY);
	}

}
