/*
 * Pairs a mineral type code with a count and converts it to and from a JSON object under the short
 * keys "t" and "a".
 */
package com.hs.goldenminer.game.vo;

import com.lw.sms.json.JSONException;
import com.lw.sms.json.JSONObject;

public class Vo_MineralAmount {

	private int mType = 0; 
	private int mAmount = 0;
	
	public Vo_MineralAmount(int type, int amount) {
		super();
		mType = type;
		mAmount = amount;
	}
	
	public Vo_MineralAmount(JSONObject jsonObject) {
		super();
		
		// Both keys are read in order, so if "t" parses but "a" is missing, the type is set and
		// the amount keeps its default of 0; the error is only printed.
		try {
			mType = jsonObject.getInt("t");
			mAmount = jsonObject.getInt("a");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getAmount() {
		return mAmount;
	}
	
	/**
	 * Builds a fresh object on each call, so later changes to it do not affect this instance.
	 */
	public JSONObject getJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("t", mType);
			jsonObject.put("a", mAmount);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	public int getType() {
		return mType;
	}

	public void setAmount(int amount) {
		mAmount = amount;
	}

	public void setType(int type) {
		mType = type;
	}
	
}
