/*
 * Shows an integer as a horizontal row of digit sprites that counts toward its target value.
 * setNumber stores the target. A repeating 0.01-second timer then moves the shown value toward it
 * by mIncrementNumber per tick and rebuilds the digits each step. Passing isViewUpdate jumps there
 * at once.
 */
package com.hs.goldenminer.entity;

import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.group.Orientation;
import com.orange.entity.layout.LinearEntityLayout;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;

public class NumberGroup extends LinearEntityLayout implements ITimerCallback {
	private int mNumber = 0;
	/**
	 * Value currently drawn, which can lag behind mNumber while the count is still moving.
	 */
	private int mViewNumber = 0;
	private int mIncrementNumber = 3;
	private String mTextTextureRegionName;
	private IOnNumberGroupListener mOnNumberGroupListener;

	public NumberGroup(float pX, float pY, String textTextureRegionName, Scene scene) {
		super(pX, pY, new LayoutParams(), scene);
		this.mTextTextureRegionName = textTextureRegionName;
		setOrientation(Orientation.HORIZONTAL);
		// Fires every 0.01 s with no end, so the count goes on whenever mNumber and mViewNumber
		// differ.
		this.registerUpdateHandler(new TimerHandler(0.01f, true, this));
		setViewNumber(mViewNumber);
	}

	private void setViewNumber(int number) {
		this.mViewNumber = number;
		setViewNumber(String.valueOf(number));
	}

	/**
	 * Adds or removes sprites so there is one per character; for example, going from 1000 to 999
	 * detaches index 3. Each sprite's tile index is then set to its digit.
	 */
	private void setViewNumber(String numberString) {
		if (numberString != null && numberString.length() > 0) {
			int count = getChildCount();
			int currentCount = numberString.length();
			if (currentCount > count) {
				for (int i = 0; i < currentCount - count; i++) {
					attachChild(new AnimatedSprite(0, 0, mTextTextureRegionName,getVertexBufferObjectManager()));
				}
			} else if (currentCount < count) {
				// remove surplus digits from the end so the index stays in range
				for (int i = 0; i < count - currentCount; i++) {
					detachChild(getChildByIndex(count - 1 - i));
				}
			}
			for (int i = 0; i < currentCount; i++) {
				String numStr = String.valueOf(numberString.charAt(i));
				int num =0;
				// A minus sign uses tile 10 only when the region has that 11th tile;
				// otherwise parseInt("-") throws NumberFormatException.
				if (numStr.equals("-")&&getChildByIndex(i).getTileCount()>10) {
					num = 10;
				}else {
					num =  Integer.parseInt(numStr);
				}
				getChildByIndex(i).setCurrentTileIndex(num);
			}
		}
	}
	
	
	@Override
	public AnimatedSprite getChildByIndex(int index) {
		return (AnimatedSprite) super.getChildByIndex(index);
	}

	public int getNumber() {
		return mNumber;
	}

	public IOnNumberGroupListener getOnNumberGroupListener() {
		return mOnNumberGroupListener;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// The listener is called once per tick before each step. For example, a target of 10 from
		// 0 with increment 3 shows 3, 6, 9, 10, which is four calls.
		if (mNumber != mViewNumber) {

			if (mOnNumberGroupListener != null) {
				mOnNumberGroupListener.onIncrementNumber();
			}

			if (mNumber > mViewNumber) {
				int number = mViewNumber + mIncrementNumber;
				if (number > mNumber) {
					number = mNumber;
				}
				setViewNumber(number);
			} else {
				int number = mViewNumber - mIncrementNumber;
				if (number < mNumber) {
					number = mNumber;
				}
				setViewNumber(number);
			}
		}
	}

	/**
	 * With 0 the shown value never moves, so the listener keeps firing on every tick.
	 */
	public void setIncrementNumber(int incrementNumber) {
		this.mIncrementNumber = incrementNumber;
	}

	public void setNumber(int number) {
		setNumber(number, false);
	}

	public void setNumber(int number, boolean isViewUpdate) {
		this.mNumber = number;

		// False leaves the change to the timer, which counts up or down to the target.
		if (isViewUpdate) {
			setViewNumber(number);
		}
	}

	public void setOnNumberGroupListener(IOnNumberGroupListener onNumberGroupListener) {
		this.mOnNumberGroupListener = onNumberGroupListener;
	}

	public static interface IOnNumberGroupListener {
		public void onIncrementNumber();
	}

}
