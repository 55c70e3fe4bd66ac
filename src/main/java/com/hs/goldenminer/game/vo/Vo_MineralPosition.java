/*
 * Records where a mineral is placed: a row number and a centre point, round-tripped through JSON
 * under the keys "r", "x" and "y".
 */
package com.hs.goldenminer.game.vo;

import com.lw.sms.json.JSONException;
import com.lw.sms.json.JSONObject;

public class Vo_MineralPosition {

	/**
	 * Defaults to row 1, which survives only when JSON parsing fails on the very first key.
	 */
	private int mRow = 1;
	private float mCentreX = 0;
	private float mCentreY = 0; 
	
	public Vo_MineralPosition(int row, float centreX, float centreY) {
		super();
		mRow = row;
		mCentreX = centreX;
		mCentreY = centreY;
	}
	
	public Vo_MineralPosition(JSONObject jsonObject) {
		super();
		
		// The reads stop at the first missing key: without "r", the row stays 1 and both centres
		// stay 0. Doubles are narrowed to float here.
		try {
			mRow = jsonObject.getInt("r");
			mCentreX = (float) jsonObject.getDouble("x");
			mCentreY = (float) jsonObject.getDouble("y");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public float getCentreX() {
		return mCentreX;
	}

	public float getCentreY() {
		return mCentreY;
	}
	
	public JSONObject getJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("r", mRow);
			// The float widens to double when stored, so a centre of 0.1f is written as about
			// 0.10000000149011612, not 0.1.
			jsonObject.put("x", mCentreX);
			jsonObject.put("y", mCentreY);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	public int getRow() {
		return mRow;
	}

	public void setCentreX(float centreX) {
		mCentreX = centreX;
	}

	public void setCentreY(float centreY) {
		mCentreY = centreY;
	}

	public void setRow(int row) {
		mRow = row;
	}
	
}
