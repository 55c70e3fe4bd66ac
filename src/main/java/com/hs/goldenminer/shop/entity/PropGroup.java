/*
 * Shop prop panel: a background, a centred item grid, and a details dialog on the dialog layer.
 * Clicking an item opens the dialog from that item's centre with its prop. The dialog reports back
 * to this group. A successful purchase is counted and refreshes the prop counts and the bottom
 * coin display, and a purchase without enough coins starts a payment with code "003" on the dialog
 * layer.
 */
package com.hs.goldenminer.shop.entity;

import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.event.OnShopCoinPaymentCallback;
import com.hs.goldenminer.shop.dialog.PropDetailsDialog;
import com.hs.goldenminer.shop.dialog.PropDetailsDialog.IOnPropDetailsDialogListener;
import com.hs.goldenminer.shop.entity.PropContentItemGroup.IOnPropContentItemGroupListener;
import com.hs.goldenminer.shop.layer.ShopLayer;
import com.hs.goldenminer.shop.vo.Vo_Prop;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.layer.Layer;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.SoundRes;

public class PropGroup extends EntityGroup implements IOnPropContentItemGroupListener, IOnPropDetailsDialogListener{

	private ShopLayer mShopLayer;
	private Layer mDialogLayer;
	private PropContentGroup mPropContentGroup;
	private PropDetailsDialog mPropDetailsDialog;
	/**
	 * Counts successful purchases since this group was built; nothing in this class resets it.
	 */
	private int mBuyPropCount = 0;
	
	public PropGroup(ShopLayer pShopLayer, Layer pDialogLayer){
		super(pShopLayer.getScene());
		
		this.mShopLayer = pShopLayer;
		this.mDialogLayer = pDialogLayer;
		
		AnimatedSprite bgSprite = new AnimatedSprite(0, 0, "shop_prop_bg", getVertexBufferObjectManager());
		attachChild(bgSprite);
		
		setWrapSize();
		
		mPropContentGroup = new PropContentGroup(pShopLayer.getScene(), this);
		// Centres the item grid inside the background.
		mPropContentGroup.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(mPropContentGroup);
		
		mPropDetailsDialog = new PropDetailsDialog(pDialogLayer);
		mPropDetailsDialog.setOnPropDetailsDialogListener(this);
	}
	
	public int getBuyPropCount() {
		return mBuyPropCount;
	}

	public PropDetailsDialog getPropDetailsDialog() {
		return mPropDetailsDialog;
	}

	@Override
	public void onBuyPropNoCoin() {
		PayManager.pay(mDialogLayer, "003", new OnShopCoinPaymentCallback(mShopLayer));
	}

	@Override
	public void onBuyPropSucceed() {
		mBuyPropCount++;
		// Both displays are refreshed, because a purchase changes the prop counts and the coin
		// balance.
		mPropContentGroup.refreshPropNumber();
		mShopLayer.getBottomGroup().refreshCoinNmber();
	}

	@Override
	public void onClickItem(PropContentItemGroup pPropContentItemGroup,
			Vo_Prop pVoProp) {
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		// Clicks are ignored while the dialog is already open, so its prop cannot be swapped while
		// it is shown.
		if(!mPropDetailsDialog.isShowing()){
			// The dialog's start point is the clicked item's centre, converted to scene
			// coordinates.
			mPropDetailsDialog.setFromCentreSceneCoordinates(pPropContentItemGroup.convertLocalToSceneCoordinates(pPropContentItemGroup.getWidthHalf(), pPropContentItemGroup.getHeightHalf()));
			mPropDetailsDialog.setVoProp(pVoProp);
			mPropDetailsDialog.show();
		}
	}
}
