/*
 * Handles an unlock purchase made from inside GameScene. On success it adds 2 to props 4 and 5 and
 * 888 coins, refreshes the bomb and clock counters, unlocks the scene's map level, and then calls
 * onGameStartAnimationPlayEnd to carry on. On failure the scene is finished.
 */
package com.hs.goldenminer.pay.event;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.Vo_Pay;
import com.hs.goldenminer.util.data.PropData;
import com.hs.goldenminer.util.data.UserData;

/**
 * 使用购买解锁地图的回调
 *
 */
public class OnGameUnlockPaymentCallback implements PayManager.IOnPaymentCallback{

	private GameScene mGameScene;
	
	public OnGameUnlockPaymentCallback(GameScene gameScene){
		mGameScene = gameScene;
	}
	
	@Override
	public void onBuyProductOK(Vo_Pay pay) {
		PropData.getVoProp(4).addPropNumber(2);
		PropData.getVoProp(5).addPropNumber(2);
		
		UserData.getVoUser().addCoin(888);
		
		// The counters are refreshed after the prop counts change, so they show the new totals.
		mGameScene.getGameUiLayer().getBombGamePropGroup().refreshNumber();
		mGameScene.getGameUiLayer().getClockGamePropGroup().refreshNumber();
		mGameScene.getVoMap().setUnLockLevel();
		
		mGameScene.onGameStartAnimationPlayEnd();
	}

	@Override
	public void onBuyProductFailed(Vo_Pay pay) {
		mGameScene.finish();
	}

}
