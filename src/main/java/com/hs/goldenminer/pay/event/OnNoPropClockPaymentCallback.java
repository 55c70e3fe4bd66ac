/*
 * Handles a clock pack purchase. On success it adds 5 to prop 4 and refreshes the clock counter in
 * GameUiLayer. On failure the count and the UI are left as they are.
 */
package com.hs.goldenminer.pay.event;

import com.hs.goldenminer.game.layer.GameUiLayer;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.Vo_Pay;
import com.hs.goldenminer.util.data.PropData;

/**
 * 请求购买时钟道具套餐后的回调
 *
 */
public class OnNoPropClockPaymentCallback implements PayManager.IOnPaymentCallback{

	private GameUiLayer mGameUiLayer;
	
	public OnNoPropClockPaymentCallback(GameUiLayer gameUiLayer){
		mGameUiLayer = gameUiLayer;
	}
	
	@Override
	public void onBuyProductOK(Vo_Pay pay) {
		PropData.getVoProp(4).addPropNumber(5);
		mGameUiLayer.getClockGamePropGroup().refreshNumber();
	}

	@Override
	public void onBuyProductFailed(Vo_Pay pay) {
	}

}
