/*
 * Shows a shop character and a speech bubble driven by a four-value state field. The constructor
 * only sets the field to START, and a 0.3 s timer then moves it to NORMAL. Entering NORMAL starts
 * a looping animation, shows the bubble and registers a 2 s timer whose callback hides the bubble
 * if the state is still NORMAL. HAPPY and UNHAPPY set fixed tiles for the character and the
 * bubble, and timer ticks leave them alone.
 */
package com.hs.goldenminer.shop.entity;

import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;

public class GirlGroup extends EntityGroup implements ITimerCallback{

	private AnimatedSprite mChatWordSprite;
	private AnimatedSprite mGirlSprite;
	public static final int GIRL_STATE_START = 1;
	public static final int GIRL_STATE_NORMAL = 2;
	public static final int GIRL_STATE_HAPPY = 3;
	public static final int GIRL_STATE_UNHAPPY = 4;
	private int mGrilState;
	
	public GirlGroup(Scene pScene){
		// The group is as large as the camera, so aligning the character's bottom to getHeight
		// puts it at the bottom edge of the screen.
		super(pScene.getCameraWidth(), pScene.getCameraHeight(), pScene);
		
		this.mGrilState = GIRL_STATE_START;
		mGirlSprite = new AnimatedSprite(0, 0, "shop_girl", getVertexBufferObjectManager());
		mGirlSprite.setBottomPositionY(getHeight());
		attachChild(mGirlSprite);
		
		mChatWordSprite = new AnimatedSprite(230, 65, "shop_gril_chat_word", getVertexBufferObjectManager());
		mChatWordSprite.setVisible(false);
		attachChild(mChatWordSprite);
		
		setWrapSize();
		
		registerUpdateHandler(new TimerHandler(0.3f, this));
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		switch (mGrilState) {
		case GIRL_STATE_START:
			setGirlState(GIRL_STATE_NORMAL);
			break;
		case GIRL_STATE_NORMAL:
			// The bubble is hidden only while in NORMAL, so a bubble shown for HAPPY or UNHAPPY
			// stays visible when a pending timer fires.
			mChatWordSprite.setVisible(false);
			break;
		default:
			break;
		}
	}
	
	public void setGirlState(int girlState){
		mGrilState = girlState;
		// Stops any running animation first, so the fixed tiles set below are not overwritten by
		// the looping NORMAL animation.
		mGirlSprite.stopAnimation();
		switch (girlState) {
		case GIRL_STATE_START:
			mGirlSprite.setCurrentTileIndex(0);
			break;
		case GIRL_STATE_NORMAL:
			// Shows frame 1 for 5000 ms and frame 2 for 50 ms, and repeats.
			mGirlSprite.animate(new long[]{5000, 50}, new int[]{1, 2}, true);
			mChatWordSprite.setCurrentTileIndex(0);
			mChatWordSprite.setVisible(true);
			// A new timer is added on every entry into NORMAL, and its callback hides the bubble
			// only if the state is still NORMAL when it fires.
			registerUpdateHandler(new TimerHandler(2f, this));
			break;
		case GIRL_STATE_HAPPY:
			mChatWordSprite.setCurrentTileIndex(1);
			mChatWordSprite.setVisible(true);
			mGirlSprite.setCurrentTileIndex(4);
			break;
		case GIRL_STATE_UNHAPPY:
			mChatWordSprite.setCurrentTileIndex(2);
			mChatWordSprite.setVisible(true);
			mGirlSprite.setCurrentTileIndex(3);
			break;
		default:
			break;
		}
	}

}
