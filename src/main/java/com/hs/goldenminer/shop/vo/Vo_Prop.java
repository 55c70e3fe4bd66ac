/*
 * Describes one shop prop. Its id, two tile indices, default count and price are held in fields,
 * but the owned count is not stored here: it is read and written through PropNumberData under the
 * prop id. addPropNumber and subtractionPropNumber read that stored count, change it and write it
 * back.
 */
package com.hs.goldenminer.shop.vo;

import android.app.Activity;

import com.hs.goldenminer.util.data.PropNumberData;

public class Vo_Prop {
	private Activity mActivity = null;
	
	// 道具ID
	private int mPropId = 0;
	// 商店图标
	private int mShopPropIconTileIndex = 0;
	// 增益图标
	private int mBuffIconTileIndex = 0;
	// 默认数量
	private int mDefaultPropNumber = 0;
	// 单价
	private int mPrice = 0;
	
	public Vo_Prop(Activity pActivity, int pPropId, int pShopPropIconTileIndex, int pBuffIconTileIndex, int pDefaultPropNumber, int pPrice) {
		// Only the activity reference is kept, for the later PropNumberData calls; nothing is read
		// from storage at construction.
		this.mActivity = pActivity;
		this.mPropId = pPropId;
		this.mShopPropIconTileIndex = pShopPropIconTileIndex;
		this.mBuffIconTileIndex = pBuffIconTileIndex;
		this.mDefaultPropNumber = pDefaultPropNumber;
		this.mPrice = pPrice;
	}

	/**
	 * add
	 */
	
	public void addPropNumber(int pPropNumber) {
		// 取道具数量
		int vPropNumber = this.getPropNumber();
		// 加道具数量
		vPropNumber += pPropNumber;
		// 设
		this.setPropNumber(vPropNumber);
	}
	
	
	public int getBuffIconTileIndex() {
		return mBuffIconTileIndex;
	}


	/**
	 * get
	*/
	public int getDefaultPropNumber() {
		return mDefaultPropNumber;
	}

	public int getPrice() {
		return mPrice;
	}
	
	public int getPropId() {
		return mPropId;
	}
	
	public int getPropNumber() {
		return PropNumberData.getPropNumber(this.mActivity, this.mPropId, this.getDefaultPropNumber());
	}
	
	public int getShopPropIconTileIndex() {
		return mShopPropIconTileIndex;
	}
	
	/**
	 * set / get
	 */
	
	public void setBuffIconTileIndex(int pBuffIconTileIndex) {
		this.mBuffIconTileIndex = pBuffIconTileIndex;
	}
	
	

	public void setDefaultPropNumber(int pDefaultPropNumber) {
		this.mDefaultPropNumber = pDefaultPropNumber;
	}

	public void setPrice(int pPrice) {
		this.mPrice = pPrice;
	}

	public void setPropId(int pPropId) {
		// Changing the id also changes which stored count getPropNumber and setPropNumber use,
		// since the count is keyed by id.
		this.mPropId = pPropId;
	}

	public void setPropNumber(int pPropNumber) {
		// No lower bound is applied here, so subtractionPropNumber taking 3 from a stored 2 writes
		// -1.
		PropNumberData.setPropNumber(this.mActivity, this.mPropId, pPropNumber);
	}
	
	public void setShopPropIconTileIndex(int pShopPropIconTileIndex) {
		this.mShopPropIconTileIndex = pShopPropIconTileIndex;
	}
	
	/**
	 * subtraction
	 */
	
	public void subtractionPropNumber(int pPropNumber) {
		// 取道具数量
		int vPropNumber = this.getPropNumber();
		// 减道具数量
		vPropNumber -= pPropNumber;
		// 设
		this.setPropNumber(vPropNumber);
	}
	
}
