/*
 * Holds one day's reward for the seven-day grid: the tile of the day-label sprite, the icon's
 * texture region name and the coin amount. Both flags start false and are set only through their
 * setters, which Vo_SevenDays.setVoSevenDaysItems calls.
 */
package com.hs.goldenminer.sevendays;

public class Vo_SevenDaysItem {
	private boolean mIsAlready;
	private boolean mIsToday;
	/**
	 * Selects the frame shown by the "sevendays_item_day_text" sprite in SevenDaysItemGroup.
	 */
	private int mDayTileIndex;

	private String mIconTextureRegionName;
	/**
	 * Coins that SevenDaysDialog adds to the user when this day's reward is confirmed.
	 */
	private int mAwardNumber;

	public Vo_SevenDaysItem(int dayTileIndex, String iconTextureRegionName,
			int awardNumber) {
		mDayTileIndex = dayTileIndex;
		mIconTextureRegionName = iconTextureRegionName;
		mAwardNumber = awardNumber;
	}

	public int getAwardNumber() {
		return mAwardNumber;
	}

	public int getDayTileIndex() {
		return mDayTileIndex;
	}

	public String getIconTextureRegionName() {
		return mIconTextureRegionName;
	}

	public boolean isIsAlready() {
		return mIsAlready;
	}

	public boolean isIsToday() {
		return mIsToday;
	}

	public void setAwardNumber(int awardNumber) {
		mAwardNumber = awardNumber;
	}

	public void setDayTileIndex(int dayTileIndex) {
		mDayTileIndex = dayTileIndex;
	}

	public void setIconTextureRegionName(String textureRegionName) {
		mIconTextureRegionName = textureRegionName;
	}

	public void setIsAlready(boolean isAlready) {
		mIsAlready = isAlready;
	}

	public void setIsToday(boolean isToday) {
		mIsToday = isToday;
	}
}
