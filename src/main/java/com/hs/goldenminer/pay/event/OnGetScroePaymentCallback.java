/*
 * Handles a score purchase at the end of a round. On success the current score is set to the
 * target score before the end-game animation starts. On failure the animation starts with the
 * score unchanged, so the round ends either way.
 */
package com.hs.goldenminer.pay.event;

import com.hs.goldenminer.game.layer.GameLayer;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.Vo_Pay;

/**
 * 使用购买道具，从而购买分数...的回调
 *
 */
public class OnGetScroePaymentCallback implements PayManager.IOnPaymentCallback {

	private GameLayer mGameLayer;
	
	public OnGetScroePaymentCallback(GameLayer gameLayer){
		mGameLayer = gameLayer;
	}
	
	@Override
	public void onBuyProductOK(Vo_Pay pay) {
		mGameLayer.getGameGroup().setCurrentScroe(mGameLayer.getGameGroup().getTargetScroe());
		
		mGameLayer.startEndGameAnimation();
	}

	@Override
	public void onBuyProductFailed(Vo_Pay pay) {
		mGameLayer.startEndGameAnimation();
	}
	
}
