/*
 * Shows the remaining time as a clock icon followed by a number, starting at 60. setNumber clamps
 * to 0–999 and redraws. addNumber adds to the stored value, so 995 plus 10 shows 999 and 5 minus
 * 10 shows 0.
 */
package com.hs.goldenminer.game.entity.ui;

import android.view.Gravity;

import com.hs.goldenminer.entity.NumberGroup;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;

public class GameClockGroup  extends EntityGroup{

	private int mNumber = 0;
	
	private AnimatedSprite mIconSprite = new AnimatedSprite(0, 0, "game_clock_icon", getVertexBufferObjectManager());
	private NumberGroup mNumberGroup;
	
	public GameClockGroup(float pX, float pY, Scene pScene) {
		super(pX, pY, 0, 0, pScene);
		
		attachChild(mIconSprite);
		
		mNumberGroup = new NumberGroup(2+mIconSprite.getRightX(),0,"game_clock_number", pScene);
		// Setting 999 first and freezing the layout size to it reserves three digits of width, so
		// smaller values do not resize the group.
		mNumberGroup.setNumber(999, true);
		mNumberGroup.getLayoutParams().mWidth = mNumberGroup.getWidth();
		mNumberGroup.getLayoutParams().mHeight = mNumberGroup.getHeight();
		mNumberGroup.setGravity(Gravity.LEFT);
		attachChild(mNumberGroup);
		
		// Wrap size must come after both children are attached, so that the half height used for
		// vertical centring covers both.
		setWrapSize();
		mIconSprite.setCentrePositionY(getHeightHalf());
		mNumberGroup.setCentrePositionY(getHeightHalf());
		setNumber(60);
	}
	

	public void addNumber(int pNumber) {
		setNumber(mNumber+pNumber);
	}

	/**
	 * Used by the clock prop effect to start and end its flight on the icon.
	 */
	public float[] getIconCentreSceneCoordinates() {
		return mIconSprite.convertLocalToSceneCoordinates(mIconSprite.getWidthHalf(), mIconSprite.getHeightHalf());
	}

	public AnimatedSprite getIconSprite() {
		return mIconSprite;
	}


	public void setNumber(int pNumber) {
		if (pNumber > 999) {
			pNumber = 999;
		} else if (pNumber < 0) {
			pNumber = 0;
		}

		if (mNumber != pNumber) {
			mNumber = pNumber;
		}
		mNumberGroup.setNumber(pNumber, true);
	}
}
