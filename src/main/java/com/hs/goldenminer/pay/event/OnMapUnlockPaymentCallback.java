/*
 * Handles an unlock purchase for a map item. On success it unlocks the item's map level and
 * refreshes its lock display, then adds 2 to props 4 and 5 and 888 coins. On failure it does
 * nothing, and the map stays locked.
 */
package com.hs.goldenminer.pay.event;

import com.hs.goldenminer.map.entity.MapScrollItemGroup;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.Vo_Pay;
import com.hs.goldenminer.util.data.PropData;
import com.hs.goldenminer.util.data.UserData;

/**
 * 使用购买解锁地图的回调
 *
 */
public class OnMapUnlockPaymentCallback implements PayManager.IOnPaymentCallback{

	private MapScrollItemGroup mSelectedMapScrollItemGroup;
	
	public OnMapUnlockPaymentCallback(MapScrollItemGroup selectedMapScrollItemGroup){
		mSelectedMapScrollItemGroup = selectedMapScrollItemGroup;
	}
	
	@Override
	public void onBuyProductOK(Vo_Pay pay) {
		mSelectedMapScrollItemGroup.getVoMap().setUnLockLevel();
		// This runs after setUnLockLevel, so the lock display is updated once the map has been
		// unlocked.
		mSelectedMapScrollItemGroup.updateLockState();
		
		PropData.getVoProp(4).addPropNumber(2);
		PropData.getVoProp(5).addPropNumber(2);
		
		UserData.getVoUser().addCoin(888);
	}

	@Override
	public void onBuyProductFailed(Vo_Pay pay) {
	}

}
