/*
 * Builds the seven-day reward model once from the fixed item list and keeps it in a static field.
 * It also stores two ints, the current day index and the last launch date, under the
 * "Name_SevenDays" preferences name through SharedPreferencesUtils. getVoSevenDays returns null
 * until initSevenDaysData has run.
 */
package com.hs.goldenminer.util.data;

import android.app.Activity;
import android.content.Context;

import com.hs.goldenminer.sevendays.Vo_SevenDays;
import com.orange.util.SharedPreferencesUtils;

// 七天有奖 - 封装
public class SevenDaysData {

	private static Vo_SevenDays VO_SEVEN_DAYS;

	/** 七天有奖下标存储文件名 */
	public static final String SEVEN_DAYS_SAVE_NAME = "Name_SevenDays";

	/** 七天有奖下标键 */
	public static final String SEVEN_DAYS_KEY_DAY_INDEX = "Key_DayIndex";

	/** 七天有奖最近启动键 */
	public static final String SEVEN_DAYS_KEY_LAST_DATE = "Key_LastDate";

	public static final Vo_SevenDays getVoSevenDays() {
		return VO_SEVEN_DAYS;
	}

	public static final void initSevenDaysData(Activity pActivity) {
		// The item list is filled before the model is built, so setVoSevenDaysItems receives all
		// seven entries. The list is only ever appended to, so each further call adds seven more.
		SevenDaysItemData.initSevenDaysItemData();
		VO_SEVEN_DAYS = new Vo_SevenDays(pActivity);
		VO_SEVEN_DAYS.setVoSevenDaysItems(SevenDaysItemData.getVoSevenDaysItemList());
	}

	/**
	 * 返回七天有奖当前下标<br>
	 * 
	 * @param defValue
	 *            默认返回的下标
	 */
	public static int getDayIndex(Context context, int defValue) {
		// defValue comes back before any index has been saved; the date getter below follows the
		// same rule.
		return SharedPreferencesUtils.getInt(context, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_DAY_INDEX, defValue);
	}

	/**
	 * 存储七天有奖当前下标<br>
	 * 
	 * @param value
	 *            七天有奖当前下标
	 */
	public static void setDayIndex(Context context, int value) {
		SharedPreferencesUtils.editInt(context, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_DAY_INDEX, value);
	}

	/**
	 * 返回七天有奖当前最近启动日期 <br>
	 * 
	 * @param defValue
	 *            默认返回的最近启动日期
	 */
	public static int getLastDate(Context context, int defValue) {
		return SharedPreferencesUtils.getInt(context, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_LAST_DATE, defValue);
	}

	/**
	 * 存储七天有奖当前最近启动日期<br>
	 * 
	 * @param value
	 *            七天有奖当前最近启动日期
	 */
	public static void setLastDate(Context context, int value) {
		SharedPreferencesUtils.editInt(context, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_LAST_DATE, value);
	}

}
