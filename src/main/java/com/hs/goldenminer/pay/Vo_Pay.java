/*
 * Holds one purchasable item: its type id, price, description, a services phone string, and in
 * mName the alias sent to the payment SDK, each with getters and setters.
 */
package com.hs.goldenminer.pay;

public class Vo_Pay {

	/**
	 * These defaults apply only to the two-argument constructor, which leaves mDes and mName null.
	 */
	private String mItemId = "001";
	private int mPrice = 0;
	private String mServicesPhone = "";
	private String mDes;
	private String mName;

	public Vo_Pay(String itemId, int price) {
		mItemId = itemId;
		mPrice = price;
	}

	public Vo_Pay(String itemId, int price, String des, String mName) {

		mItemId = itemId;
		mPrice = price;
		mDes = des;
		this.mName = mName;
	}

	public String getmName() {
		return mName;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	public String getItemId() {
		return mItemId;
	}

	public int getPrice() {
		return mPrice;
	}

	public String getServicesPhone() {
		return mServicesPhone;
	}

	public void setPrice(int price) {
		mPrice = price;
	}

	public void setServicesPhone(String servicesPhone) {
		mServicesPhone = servicesPhone;
	}

	/**
	 * Reads and writes the same field as getPrice and setPrice.
	 */
	public int getmPrice() {
		return mPrice;
	}

	public void setmPrice(int mPrice) {
		this.mPrice = mPrice;
	}

	public String getmDes() {
		return mDes;
	}

	public void setmDes(String mDes) {
		this.mDes = mDes;
	}
}
