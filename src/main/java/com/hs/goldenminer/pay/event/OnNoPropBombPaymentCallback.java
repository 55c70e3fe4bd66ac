/*
 * Handles a bomb pack purchase. On success it adds 5 to prop 5 and refreshes the bomb counter in
 * GameUiLayer. On failure the count and the UI are left as they are.
 */
package com.hs.goldenminer.pay.event;

import com.hs.goldenminer.game.layer.GameUiLayer;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.Vo_Pay;
import com.hs.goldenminer.util.data.PropData;

/**
 * 请求购买炸弹道具套餐后的回调
 *
 */
public class OnNoPropBombPaymentCallback implements PayManager.IOnPaymentCallback{

	private GameUiLayer mGameUiLayer;
	
	public OnNoPropBombPaymentCallback(GameUiLayer gameUiLayer){
		mGameUiLayer = gameUiLayer;
	}
	
	@Override
	public void onBuyProductOK(Vo_Pay pay) {
		PropData.getVoProp(5).addPropNumber(5);
		mGameUiLayer.getBombGamePropGroup().refreshNumber();
	}

	@Override
	public void onBuyProductFailed(Vo_Pay pay) {
	}

}
