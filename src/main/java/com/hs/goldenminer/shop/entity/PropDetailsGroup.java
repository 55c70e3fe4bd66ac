/*
 * Builds the prop details panel: a background that sets the size, the prop icon, a coin icon with
 * the price to its right, an explanation sprite, and back and buy buttons. Both buttons report to
 * the one click listener passed in, which can tell them apart through getBackButton and
 * getBuyButton. setVoProp swaps the icon, price and explanation to match a given prop.
 */
package com.hs.goldenminer.shop.entity;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.shop.vo.Vo_Prop;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.entity.sprite.ButtonSprite.OnClickListener;

public class PropDetailsGroup extends EntityGroup{

	private AnimatedSprite mPropIconSprite;
	private NumberGroup mPropPriceNumberGroup;
	private AnimatedSprite mPropExplainSprite;
	private ButtonSprite mBackButton;
	private ButtonSprite mBuyButton;
	
	public PropDetailsGroup(Scene pScene, OnClickListener pOnClickListener){
		super(pScene);
		
		AnimatedSprite bgSprite = new AnimatedSprite(0, 0, "shop_prop_details_bg", getVertexBufferObjectManager());
		attachChild(bgSprite);
		// The size is set from the background before any children that are positioned with
		// getWidth or getHeight are added.
		setWrapSize();

		mPropIconSprite = new AnimatedSprite(0, 0, "shop_item_icon", getVertexBufferObjectManager());
		mPropIconSprite.setCentrePosition(85, 93);
		attachChild(mPropIconSprite);
		
		AnimatedSprite coinIconSprite = new AnimatedSprite(163, 0, "shop_prop_details_coin_icon", getVertexBufferObjectManager());
		// The coin icon is centred vertically on the prop icon, so the prop icon must be placed
		// first.
		coinIconSprite.setCentrePositionY(mPropIconSprite.getCentreY());
		attachChild(coinIconSprite);
		
		// The price starts 5 units to the right of the coin icon's right edge.
		mPropPriceNumberGroup = new NumberGroup(coinIconSprite.getRightX() + 5, 0, "shop_prop_details_number", pScene);
		mPropPriceNumberGroup.setCentrePositionY(coinIconSprite.getCentreY());
		attachChild(mPropPriceNumberGroup);
		
		mPropExplainSprite = new AnimatedSprite(24, 175, "shop_prop_details_explain", getVertexBufferObjectManager());
		attachChild(mPropExplainSprite);
		
		mBackButton = new ButtonSprite(0, -3, "shop_prop_details_back", getVertexBufferObjectManager());
		// The back button's right edge sits 4 units past the panel's right edge, and its top sits
		// 3 units above the panel.
		mBackButton.setRightPositionX(getWidth() + 4);
		mBackButton.setOnClickListener(pOnClickListener);
		attachChild(mBackButton);
		
		mBuyButton = new ButtonSprite(0, 0, "shop_prop_details_buy", getVertexBufferObjectManager());
		mBuyButton.setCentrePositionX(getWidthHalf());
		// The buy button is centred horizontally, with its bottom 20 units above the panel's
		// bottom.
		mBuyButton.setBottomPositionY(getHeight() - 20);
		mBuyButton.setOnClickListener(pOnClickListener);
		attachChild(mBuyButton);
	}
	
	public ButtonSprite getBackButton() {
		return mBackButton;
	}
	
	public ButtonSprite getBuyButton() {
		return mBuyButton;
	}
	
	public void setVoProp(Vo_Prop pVoProp){
		mPropIconSprite.setCurrentTileIndex(pVoProp.getShopPropIconTileIndex());
		mPropPriceNumberGroup.setNumber(pVoProp.getPrice(), true);
		// The explanation uses the same tile index as the icon, so both sprite sheets must list
		// props in the same order.
		mPropExplainSprite.setCurrentTileIndex(pVoProp.getShopPropIconTileIndex());
	}
	
}
