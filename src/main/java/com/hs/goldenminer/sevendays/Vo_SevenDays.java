/*
 * Tracks a seven-day reward cycle whose state is kept through SevenDaysData: a day index from 0 to
 * 6 and the day of month when a reward was last taken. equalsLastDate compares today's day of
 * month with the stored one. updateLastDate stores today and advances the index.
 * setVoSevenDaysItems flags each item against the current index before keeping the list.
 */
package com.hs.goldenminer.sevendays;

import android.app.Activity;

import com.hs.goldenminer.util.data.SevenDaysData;

import java.util.Calendar;
import java.util.List;

public class Vo_SevenDays {
	private Activity mActivity;

	private List<Vo_SevenDaysItem> mVoSevenDaysItems;

	public Vo_SevenDays(Activity activity) {
		mActivity = activity;
	}

	public boolean equalsLastDate() {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		return day == SevenDaysData.getLastDate(mActivity, 50);
	}

	/**
	 * 获取天数下标0-6
	 */
	public int getDayIndex() {
		int index = SevenDaysData.getDayIndex(mActivity, 0);
		// Any stored index above 6 reads as 0, so the cycle restarts.
		return index <= 6 ? index : 0;
	}

	public List<Vo_SevenDaysItem> getVoSevenDaysItems() {
		return mVoSevenDaysItems;
	}

	public void setDayIndex(int dayIndex) {
		if (dayIndex > 6) {
			dayIndex = 0;
		}

		SevenDaysData.setDayIndex(mActivity, dayIndex);
	}

	public void setVoSevenDaysItems(List<Vo_SevenDaysItem> voSevenDaysItems) {
		int currentDayIndex = getDayIndex();
		for (int i = 0; i < voSevenDaysItems.size(); i++) {
			// Items before the index are marked as taken and the one at the index as today; later
			// items keep both flags false.
			if (i < currentDayIndex) {
				voSevenDaysItems.get(i).setIsAlready(true);
			} else if (i == currentDayIndex) {
				voSevenDaysItems.get(i).setIsToday(true);
			}
		}

		mVoSevenDaysItems = voSevenDaysItems;
	}

	public void updateLastDate() {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		SevenDaysData.setLastDate(mActivity, day);

		// Example: at index 6 this passes 7, which setDayIndex turns into 0.
		setDayIndex(getDayIndex() + 1);
	}
}
