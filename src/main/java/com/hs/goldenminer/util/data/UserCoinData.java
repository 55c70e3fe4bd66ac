/*
 * Reads and writes the player's coin count as one int under "Key_Coin" in the "Name_User"
 * preferences, through SharedPreferencesUtils.
 */
package com.hs.goldenminer.util.data;

import android.content.Context;

import com.orange.util.SharedPreferencesUtils;

// User当前金币数目存储
public class UserCoinData {

	/** User当前金币存储文件名 */
	public static final String USER_SAVE_NAME = "Name_User";

	/** User当前金币键 */
	public static final String USER_KEY_COIN = "Key_Coin";

	/**
	 * 返回User储存的金币数目 <br>
	 * 
	 * @param defValue
	 *            默认返回的金币
	 */
	public static int getCoin(Context context, int defValue) {
		// defValue is returned until setCoin has saved a value.
		return SharedPreferencesUtils.getInt(context, USER_SAVE_NAME, USER_KEY_COIN, defValue);
	}

	/**
	 * 存储User当前金币数目<br>
	 * 
	 * @param value
	 *            User当前金币数目
	 */
	public static void setCoin(Context context, int value) {
		SharedPreferencesUtils.editInt(context, USER_SAVE_NAME, USER_KEY_COIN, value);
	}
}
