/*
 * Handles payment after a lost round. On success it adds one to each prop at indices 0 through 5,
 * then starts ShopScene with the game scene's bundle and finishes the game scene. On failure it
 * only finishes the scene.
 */
package com.hs.goldenminer.pay.event;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.Vo_Pay;
import com.hs.goldenminer.shop.ShopScene;
import com.hs.goldenminer.util.data.PropData;

/**
 * 采矿失败后购买道具的回调
 *
 */
public class OnGameLosePaymentCallback implements PayManager.IOnPaymentCallback {

	private GameScene mGameScene;
	
	public OnGameLosePaymentCallback(GameScene gameScene){
		mGameScene = gameScene;
	}
	
	@Override
	public void onBuyProductOK(Vo_Pay pay) {
		PropData.getVoProp(0).addPropNumber(1);
		PropData.getVoProp(1).addPropNumber(1);
		PropData.getVoProp(2).addPropNumber(1);
		PropData.getVoProp(3).addPropNumber(1);
		PropData.getVoProp(4).addPropNumber(1);
		PropData.getVoProp(5).addPropNumber(1);
		
		//回到商店
		mGameScene.startScene(ShopScene.class, mGameScene.getBundle());
		mGameScene.finish();
	}

	@Override
	public void onBuyProductFailed(Vo_Pay pay) {
		mGameScene.finish();
	}
	
}
