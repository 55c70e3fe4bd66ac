/*
 * Handles a coin pack purchase made in the shop. On success it adds one to prop 5 and 8888 coins,
 * then refreshes the shop's coin display. If the prop details dialog is open, it also calls that
 * dialog's click handler with the dialog's buy button at coordinates 0, 0. On failure nothing
 * happens.
 */
package com.hs.goldenminer.pay.event;

import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.Vo_Pay;
import com.hs.goldenminer.shop.dialog.PropDetailsDialog;
import com.hs.goldenminer.shop.layer.ShopLayer;
import com.hs.goldenminer.util.data.PropData;
import com.hs.goldenminer.util.data.UserData;

/**
 * 在商店购买金币套装后的回调
 *
 */
public class OnShopCoinPaymentCallback implements PayManager.IOnPaymentCallback{

	private ShopLayer mShopLayer;
	
	public OnShopCoinPaymentCallback(ShopLayer shopLayer){
		mShopLayer =shopLayer;
	}
	
	@Override
	public void onBuyProductOK(Vo_Pay pay) {
		PropData.getVoProp(5).addPropNumber(1);
		UserData.getVoUser().addCoin(8888);
		
		//刷新金币
		mShopLayer.getBottomGroup().refreshCoinNmber();
		
		//更新道具
		PropDetailsDialog propDetailsDialog = mShopLayer.getPropGroup().getPropDetailsDialog();
		// The dialog handler is only called while the dialog is showing; when it is closed, only
		// the coin display is updated.
		if(propDetailsDialog.isShowing() == true)
			propDetailsDialog.onClick(propDetailsDialog.getPropDetailsGroup().getBuyButton(), 0, 0);
	}

	@Override
	public void onBuyProductFailed(Vo_Pay pay) {
	}

}
