/*
 * Value object describing one mineral kind: its type code, texture region name, score, weight and
 * three offsets (hook X, hook Y, rotation). It has no logic beyond plain getters and setters. The
 * constructor overwrites every default, so the initial field values only matter if a subclass or
 * reflection bypasses it.
 */
package com.hs.goldenminer.game.vo;

public class Vo_Mineral {

	private int mMineralType = 0;
	/**
	 * Default region name; replaced by whatever the constructor receives, including null.
	 */
	private String mTextureRegionName = "game_mineral_gold_big";
	private int mScroe = 0; 
	private float mWeight = 0; 
	private float mOffsetHookX = 0;
	private float mOffsetHookY = 0;
	private float mOffsetRotation = 0;
	
	public Vo_Mineral(int mineralType, String textureRegionName, int score,
			float weight, float offsetHookX, float offsetHookY,
			float offsetRotation) {
		// Every argument is stored exactly as given, with no range checks, so a negative score or
		// weight passes through unchanged.
		super();
		mMineralType = mineralType;
		mTextureRegionName = textureRegionName;
		mScroe = score;
		mWeight = weight;
		mOffsetHookX = offsetHookX;
		mOffsetHookY = offsetHookY;
		mOffsetRotation = offsetRotation;
	}

	public int getMineralType() {
		return mMineralType;
	}

	public float getOffsetHookX() {
		return mOffsetHookX;
	}

	public float getOffsetHookY() {
		return mOffsetHookY;
	}

	public float getOffsetRotation() {
		return mOffsetRotation;
	}

	public int getScroe() {
		return mScroe;
	}

	public String getTextureRegionName() {
		return mTextureRegionName;
	}

	public float getWeight() {
		return mWeight;
	}

	public void setMineralType(int type) {
		mMineralType = type;
	}

	public void setOffsetHookX(float offsetHookX) {
		mOffsetHookX = offsetHookX;
	}

	public void setOffsetHookY(float offsetHookY) {
		mOffsetHookY = offsetHookY;
	}

	public void setOffsetRotation(float offsetRotation) {
		mOffsetRotation = offsetRotation;
	}

	public void setScroe(int score) {
		mScroe = score;
	}

	public void setTextureRegionName(String textureRegionName) {
		mTextureRegionName = textureRegionName;
	}

	public void setWeight(float weight) {
		mWeight = weight;
	}
	
}
