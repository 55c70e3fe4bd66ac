/*
 * Wraps the player's coin total, which is kept in UserCoinData with 0 as the default rather than
 * in a field. Adding and subtracting read the total, change it and write it back, with no lower
 * bound.
 */
package com.hs.goldenminer.shop.vo;

import android.app.Activity;

import com.hs.goldenminer.util.data.UserCoinData;

public class Vo_User {
	private Activity mActivity = null;

	public Vo_User(Activity pActivity) {
		this.mActivity = pActivity;
	}

	/**
	 * add
	 */

	public void addCoin(int pCoin) {
		this.setCoin(this.getCoin() + pCoin);
	}
	
	/**
	 * get / set
	 */
	
	public int getCoin() {
		return UserCoinData.getCoin(this.mActivity, 0);
	}
	
	public void setCoin(int pCoin) {
		UserCoinData.setCoin(this.mActivity, pCoin);
	}
	
	/**
	 * subtraction
	 */
	
	public void subtractionCoin(int pCoin) {
		// 设
		this.setCoin(this.getCoin() - pCoin);
	}

}
