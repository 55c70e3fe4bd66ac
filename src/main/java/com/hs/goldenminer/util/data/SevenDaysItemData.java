/*
 * Keeps one static list of seven-day reward items and fills it with seven entries, indexes 0 to 6,
 * that share one icon name. SevenDaysData.initSevenDaysData fills it and hands it to its model.
 */
package com.hs.goldenminer.util.data;

import com.hs.goldenminer.sevendays.Vo_SevenDaysItem;

import java.util.ArrayList;
import java.util.List;

// 七天有奖项 - 封装
public class SevenDaysItemData {

	private static final List<Vo_SevenDaysItem> VO_SEVEN_DAYS_ITEM_LIST = new ArrayList<Vo_SevenDaysItem>();

	public static final List<Vo_SevenDaysItem> getVoSevenDaysItemList() {
		return VO_SEVEN_DAYS_ITEM_LIST;
	}

	/**
	 * Never clears the list first. The third argument rises from 2000 at index 0 to 20000 at index
	 * 6.
	 */
	public static final void initSevenDaysItemData() {
		String imgName = "sevendays_item_icon_coin";
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(0, imgName, 2000));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(1, imgName, 3000));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(2, imgName, 6000));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(3, imgName, 8000));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(4, imgName, 11000));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(5, imgName, 15000));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(6, imgName, 20000));
	}
}
