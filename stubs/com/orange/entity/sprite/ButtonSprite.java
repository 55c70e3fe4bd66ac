/*
 * Stand-in for the game engine's button sprite: states NORMAL, PRESSED and DISABLED, each shown
 * as its tile (0, 1, 2) when the region has that many tiles, or as its own region when separate
 * regions are given. A click is an UP on the button after a DOWN on it. Nothing is drawn.
 */
package com.orange.entity.sprite;

import com.orange.input.touch.TouchEvent;
import com.orange.opengl.texture.region.ITextureRegion;
import com.orange.opengl.texture.region.ITiledTextureRegion;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.res.RegionRes;

public class ButtonSprite extends AnimatedSprite {

	private final ITextureRegion[] mStateTextureRegions;
	private State mState = State.NORMAL;
	private boolean mEnabled = true;
	private OnClickListener mOnClickListener;

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion,
			ITextureRegion pDisabledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pNormalTextureRegion, pPressedTextureRegion, pDisabledTextureRegion, pVertexBufferObjectManager, null);
	}

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion,
			ITextureRegion pDisabledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		super(pX, pY, (ITiledTextureRegion) pNormalTextureRegion, pVertexBufferObjectManager);
		mStateTextureRegions = new ITextureRegion[] { pNormalTextureRegion, pPressedTextureRegion, pDisabledTextureRegion };
		mOnClickListener = pOnClickListener;
		setIgnoreTouch(false);
	}

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pNormalTextureRegion, pPressedTextureRegion, null, pVertexBufferObjectManager, null);
	}

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		this(pX, pY, pNormalTextureRegion, pPressedTextureRegion, null, pVertexBufferObjectManager, pOnClickListener);
	}

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pNormalTextureRegion, null, null, pVertexBufferObjectManager, null);
	}

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			OnClickListener pOnClickListener) {
		this(pX, pY, pNormalTextureRegion, null, null, pVertexBufferObjectManager, pOnClickListener);
	}

	public ButtonSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, (OnClickListener) null);
	}

	public ButtonSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			OnClickListener pOnClickListener) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mStateTextureRegions = null;
		mOnClickListener = pOnClickListener;
		setIgnoreTouch(false);
	}

	public ButtonSprite(float pX, float pY, String pTextureRegionName, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, RegionRes.getRegion(pTextureRegionName), pVertexBufferObjectManager, (OnClickListener) null);
	}

	public ButtonSprite(float pX, float pY, String pTextureRegionName, VertexBufferObjectManager pVertexBufferObjectManager,
			OnClickListener pOnClickListener) {
		this(pX, pY, RegionRes.getRegion(pTextureRegionName), pVertexBufferObjectManager, pOnClickListener);
	}

	public State getState() {
		return mState;
	}

	protected void setState(State pState) {
		mState = pState;
	}

	/** Shows the state: its own region when one was given, else its tile when the region has it. */
	protected void changeState(State pState) {
		if (pState == mState) {
			return;
		}
		mState = pState;
		int index = pState.ordinal();
		if (mStateTextureRegions != null) {
			if (mStateTextureRegions[index] != null) {
				setTextureRegion((ITiledTextureRegion) mStateTextureRegions[index]);
			}
		} else if (index < getTileCount()) {
			setCurrentTileIndex(index);
		}
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	public void setEnabled(boolean pEnabled) {
		mEnabled = pEnabled;
		if (!pEnabled) {
			changeState(State.DISABLED);
		} else if (mState == State.DISABLED) {
			changeState(State.NORMAL);
		}
	}

	public void setOnClickListener(OnClickListener pOnClickListener) {
		mOnClickListener = pOnClickListener;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!mEnabled) {
			changeState(State.DISABLED);
		} else if (pTouchEvent.isActionDown()) {
			changeState(State.PRESSED);
		} else if (pTouchEvent.isActionCancel() || !contains(pTouchEvent.getX(), pTouchEvent.getY())) {
			changeState(State.NORMAL);
		} else if (pTouchEvent.isActionUp() && mState == State.PRESSED) {
			changeState(State.NORMAL);
			if (mOnClickListener != null) {
				mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		}
		return true;
	}

	public static enum State {
		NORMAL, PRESSED, DISABLED
	}

	public static interface OnClickListener {

		public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
