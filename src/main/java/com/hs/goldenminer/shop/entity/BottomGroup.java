/*
 * Builds the shop's bottom bar: a background sprite fixes the group's size, and then a coin panel
 * and a start-game button are placed against that size. The coin count is read from UserData when
 * the bar is built and again each time refreshCoinNmber is called. A click on the start button
 * plays a sound, disables the button and then tells the listener, if one is set.
 */
package com.hs.goldenminer.shop.entity;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.util.data.UserData;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.entity.sprite.ButtonSprite.OnClickListener;
import com.orange.res.SoundRes;

public class BottomGroup extends EntityGroup implements OnClickListener{

	public interface IOnBottomGroupListener{
		/**
		 * 点击了开始游戏按钮
		 */
		public void onClickStartGameButton();
	}
	
	private ButtonSprite mStartGameButton;
	private NumberGroup mCoinNumberGroup;
	private IOnBottomGroupListener mOnBottomGroupListener;
	
	public BottomGroup(Scene pScene){
		super(pScene);
		
		AnimatedSprite bgSprite = new AnimatedSprite(0, 0, "shop_bottom_bg", getVertexBufferObjectManager());
		attachChild(bgSprite);
		// The group is sized from the background here, before the coin group and the button are
		// added, because both are positioned from getWidth and getHeight.
		setWrapSize();
		
		attachCoinGroup();
		
		mStartGameButton = new ButtonSprite(0, 0, "shop_start_game", getVertexBufferObjectManager());
		// Puts the button's bottom-right corner 3 units in from the bar's bottom-right corner.
		mStartGameButton.setBottomPosition(getWidth() - 3, getHeight() - 3);
		mStartGameButton.setOnClickListener(this);
		attachChild(mStartGameButton);
		
		refreshCoinNmber();
		
	}
	
	private void attachCoinGroup(){
		AnimatedSprite coinSprite = new AnimatedSprite(3, 0, "shop_coin_bg", getVertexBufferObjectManager());
		coinSprite.setBottomPositionY(getHeight() - 3);
		attachChild(coinSprite);
		
		mCoinNumberGroup = new NumberGroup(63, 0, "shop_coin_number", getScene());
		// Centres the number vertically on the coin background, 2 units above that background's
		// centre.
		mCoinNumberGroup.setCentrePositionY(coinSprite.getCentreY() - 2);
		attachChild(mCoinNumberGroup);
	}
	
	public IOnBottomGroupListener getOnBottomGroupListener() {
		return mOnBottomGroupListener;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float x, float y) {
		// The sound plays for any button that reports to this listener, even one that is not the
		// start button.
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		if(buttonSprite == mStartGameButton){
			// The button is disabled before the listener runs, so repeated taps cannot start the
			// game twice, and this class never re-enables it.
			mStartGameButton.setEnabled(false);
			if(mOnBottomGroupListener != null){
				mOnBottomGroupListener.onClickStartGameButton();
			}
		}
	}
	
	public void refreshCoinNmber(){
		int coin = UserData.getVoUser().getCoin();
		mCoinNumberGroup.setNumber(coin, true);
	}

	public void setOnBottomGroupListener(
			IOnBottomGroupListener pOnBottomGroupListener) {
		this.mOnBottomGroupListener = pOnBottomGroupListener;
	}

}
