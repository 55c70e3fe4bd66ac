/*
 * A mineral that walks back and forth horizontally. Each call to move() reverses direction, picks
 * a random speed with a matching frame duration, and picks a random turn-around x on the side it
 * is heading towards. The per-frame update advances x and calls move() again once that target is
 * reached.
 */
package com.hs.goldenminer.game.entity.mineral;

import com.hs.goldenminer.game.vo.Vo_Mineral;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.util.math.MathUtils;

public class MoveMineralSprite extends MineralSprite {

	/**
	 * Turn-around x values: leftward trips stop at one of these values, and rightward trips stop
	 * at one from the next array.
	 */
	public static final float[] LEFT_WALL_X_ARRAY = new float[] { 0, 50, 100, 200, 300 };
	public static final float[] RIGHT_WALL_X_ARRAY = new float[] { 800, 750, 700, 600, 500 };
	/**
	 * Speeds and frame durations are paired by index, so speed 30 animates at 180 per frame and
	 * speed 10 at 350.
	 */
	public static final float[] VELOCITY_X_ARRAY = new float[] { 30, 20, 15, 10 };
	public static final long[] FRAME_DURATION_EACH_ARRAY = new long[] { 180, 220, 280, 350 };

	private float mVelocityX = 0;
	private float mTargetX = 0;

	public MoveMineralSprite(float pX, float pY, Vo_Mineral pVoMineral, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pVoMineral, pVertexBufferObjectManager);
		// Only the sign matters here. move() flips it, so -1 gives a first trip to the right.
		mVelocityX = MathUtils.randomBoolean() ? -1 : 1;
		move();
	}
	
	
	private void move() {
		float newVelocityX = mVelocityX > 0 ? -1 : 1;
		int index = MathUtils.random(0, VELOCITY_X_ARRAY.length-1);
		mVelocityX = VELOCITY_X_ARRAY[index]*newVelocityX;
		animate(FRAME_DURATION_EACH_ARRAY[index]);
		if(newVelocityX>0){
			mTargetX = RIGHT_WALL_X_ARRAY[MathUtils.random(0, RIGHT_WALL_X_ARRAY.length-1)];
			setFlippedHorizontal(true);
		}else {
			mTargetX = LEFT_WALL_X_ARRAY[MathUtils.random(0, LEFT_WALL_X_ARRAY.length-1)];
			setFlippedHorizontal(false);
		}
		
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Example: at speed -15 with 0.2 s elapsed, x drops by 3.
		float newX = getX()+mVelocityX*pSecondsElapsed;
		setPositionX(newX);
		if (mVelocityX > 0) {
			if(newX>=mTargetX){
				move();
			}
		}else if (mVelocityX < 0) {
			if(newX<=mTargetX){
				move();
			}
		}
	}

}
