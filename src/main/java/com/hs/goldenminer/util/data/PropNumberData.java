package com.hs.goldenminer.util.data;

import android.content.Context;

import com.orange.util.SharedPreferencesUtils;

// 商店道具数目本地存储工具类
public class PropNumberData {

	/** 道具数存储文件名 */
	public static final String PROP_NUMBER_SAVE_NAME = "Name_PropNumber";
	/** 道具类型 - 数目键 */
	public static final String PROP_NUMBER_KEY_NUMBER = "Key_PropNumber_";

	/**
	 * Each prop id gets its own key; for example id 3 is stored under "Key_PropNumber_3".
	 * defaultValue comes back when that key was never written.
	 */
	public static int getPropNumber(Context context, int propId, int defaultValue) {
		return SharedPreferencesUtils.getInt(context, PROP_NUMBER_SAVE_NAME, PROP_NUMBER_KEY_NUMBER + propId, defaultValue);
	}

	public static void setPropNumber(Context context, int propId, int propNumber) {
		SharedPreferencesUtils.editInt(context, PROP_NUMBER_SAVE_NAME, PROP_NUMBER_KEY_NUMBER + propId, propNumber);
	}
}
