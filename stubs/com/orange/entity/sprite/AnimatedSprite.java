/*
 * Stand-in for the game engine's animated sprite: one tile of a tiled region, sized to a tile,
 * with frame animation driven by the update pass. Nothing is drawn.
 */
package com.orange.entity.sprite;

import com.orange.entity.Entity;
import com.orange.opengl.texture.region.ITiledTextureRegion;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.res.RegionRes;

public class AnimatedSprite extends Entity {

	/** Loop count meaning "forever". */
	private static final int LOOP_CONTINUOUS = -1;

	private ITiledTextureRegion mTextureRegion;
	private int mCurrentTileIndex;
	private boolean mFlippedHorizontal;

	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mFrameIndex;
	private int mLoopCount;
	private int mRemainingLoopCount;
	private long mFrameElapsedMillis;
	private float mFrameElapsedRemainder;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(float pX, float pY, String pTextureRegionName, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, RegionRes.getRegion(pTextureRegionName), pVertexBufferObjectManager);
	}

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight());
		mVertexBufferObjectManager = pVertexBufferObjectManager;
		mTextureRegion = pTiledTextureRegion;
	}

	public ITiledTextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	protected void setTextureRegion(ITiledTextureRegion pTextureRegion) {
		mTextureRegion = pTextureRegion;
	}

	/** Nothing to draw: the region's current rectangle is read whenever it is needed. */
	public void updateTextureCoordinates() {
	}

	public int getTileCount() {
		return mTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(int pCurrentTileIndex) {
		if (pCurrentTileIndex < 0 || pCurrentTileIndex >= getTileCount()) {
			throw new IndexOutOfBoundsException("tile " + pCurrentTileIndex + " of " + getTileCount());
		}
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public boolean isFlippedHorizontal() {
		return mFlippedHorizontal;
	}

	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	// ===================== Animation =====================

	/** Plays every tile, each for pFrameDurationEach ms, forever. */
	public void animate(long pFrameDurationEach) {
		animate(pFrameDurationEach, LOOP_CONTINUOUS, null);
	}

	/** Plays every tile pLoopCount + 1 times: 0 plays them once. */
	public void animate(long pFrameDurationEach, int pLoopCount) {
		animate(pFrameDurationEach, pLoopCount, null);
	}

	public void animate(long pFrameDurationEach, int pLoopCount, IAnimationListener pAnimationListener) {
		int[] frames = new int[getTileCount()];
		long[] durations = new long[frames.length];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = i;
			durations[i] = pFrameDurationEach;
		}
		animate(durations, frames, pLoopCount, pAnimationListener);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop) {
		animate(pFrameDurations, pFrames, pLoop ? LOOP_CONTINUOUS : 0, null);
	}

	/** Each frame takes the duration at its own index, so the two arrays must be the same length. */
	public void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount, IAnimationListener pAnimationListener) {
		if (pFrameDurations.length != pFrames.length) {
			throw new IllegalArgumentException(pFrameDurations.length + " durations for " + pFrames.length + " frames");
		}
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopCount = pLoopCount;
		mRemainingLoopCount = pLoopCount;
		mAnimationListener = pAnimationListener;
		mFrameIndex = 0;
		mFrameElapsedMillis = 0;
		mFrameElapsedRemainder = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(mFrames[0]);
		if (mAnimationListener != null) {
			mAnimationListener.onAnimationStarted(this, mLoopCount);
		}
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		float millis = pSecondsElapsed * 1000 + mFrameElapsedRemainder;
		mFrameElapsedMillis += (long) millis;
		mFrameElapsedRemainder = millis - (long) millis;
		while (mAnimationRunning && mFrameElapsedMillis >= mFrameDurations[mFrameIndex]) {
			mFrameElapsedMillis -= mFrameDurations[mFrameIndex];
			int oldFrameIndex = mFrameIndex;
			if (mFrameIndex + 1 < mFrames.length) {
				mFrameIndex++;
			} else if (mRemainingLoopCount == 0) {
				mAnimationRunning = false;
				if (mAnimationListener != null) {
					mAnimationListener.onAnimationFinished(this);
				}
				return;
			} else {
				if (mRemainingLoopCount > 0) {
					mRemainingLoopCount--;
				}
				mFrameIndex = 0;
				if (mAnimationListener != null) {
					mAnimationListener.onAnimationLoopFinished(this, mRemainingLoopCount, mLoopCount);
				}
			}
			setCurrentTileIndex(mFrames[mFrameIndex]);
			if (mAnimationListener != null) {
				mAnimationListener.onAnimationFrameChanged(this, oldFrameIndex, mFrameIndex);
			}
		}
	}

	public static interface IAnimationListener {

		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		public void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
