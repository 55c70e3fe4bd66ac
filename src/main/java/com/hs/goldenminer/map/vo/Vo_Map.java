/*
 * Holds one map's fixed settings (id, type, icon frame, background texture region name, level
 * count, default lock level) in fields. It forwards every progress query and update to MapLockData
 * or MapLevelData, keyed by the map id. Lock state goes through MapLockData; max level, max score
 * and current level go through MapLevelData. Every such call passes the held Activity, so that
 * Activity must stay usable while the object is in use. Setters for the fixed fields change only
 * this instance, while setUnLockLevel, setMaxLevel, setMaxScore and setCurrentLevel write through
 * the data classes.
 */
package com.hs.goldenminer.map.vo;

import android.app.Activity;

import com.hs.goldenminer.util.data.MapLevelData;
import com.hs.goldenminer.util.data.MapLockData;

public class Vo_Map {

	/**
	 * Passed to every MapLockData and MapLevelData call made by this object.
	 */
	private Activity mActivity;
	
	private int mMapId = 0;
	private int mMapType = 1;
	private int mMapIconTileIndex = 0;//地图图标帧序号
	private String mMapBgTextureRegionName = "game_bg_1";
	
	private int mLevelTotal = 5;//这个地图总共有多少个关卡？
	
	/**
	 * Passed as the fallback argument to MapLockData.getMapLockLevel by getLockLevel.
	 */
	private int mDefaultLockLevel = -2;
	
	public Vo_Map(Activity activity, int mapId, int mapType, int mapIconTileIndex, String mapBgTextureRegionName, int levelTotal, int defaultLockLevel) {
		mActivity = activity;
		
		mMapId = mapId;
		mMapType = mapType;
		mMapIconTileIndex = mapIconTileIndex;
		mMapBgTextureRegionName = mapBgTextureRegionName;
		
		mLevelTotal = levelTotal;
		mDefaultLockLevel = defaultLockLevel;
		
	}
	
	public int getMapId() {
		return mMapId;
	}
	public void setMapId(int mapId) {
		this.mMapId = mapId;
	}
	public int getMapType() {
		return mMapType;
	}
	public void setMapType(int mapType) {
		this.mMapType = mapType;
	}
	public int getMapIconTileIndex() {
		return mMapIconTileIndex;
	}
	public void setMapIconTileIndex(int mapIconTileIndex) {
		this.mMapIconTileIndex = mapIconTileIndex;
	}
	public String getMapBgTextureRegionName() {
		return mMapBgTextureRegionName;
	}
	public void setMapBgTextureRegionName(String mapBgTextureRegionName) {
		this.mMapBgTextureRegionName = mapBgTextureRegionName;
	}
	
	/**获取这个地图的关卡总数*/
	public int getLevelTotal() {
		return mLevelTotal;
	}
	/**设置这个地图的关卡总数*/
	public void setLevelTotal(int levelTotal) {
		this.mLevelTotal = levelTotal;
	}

	/**设置这个地图默认的锁关数*/
	public void setDefaulLockLevel(int defaultLockLevel) {
		mDefaultLockLevel = defaultLockLevel;
	}
	/**获取这个地图默认的锁关数*/
	public int getDefaultLockLevel() {
		return mDefaultLockLevel;
	}
	
	/**获取这个地图当前的锁关数
	 * @see #getDefaultLockLevel()
	 * @see #setUnLockLevel()
	 */
	public int getLockLevel() {
		// The result comes from MapLockData for this map id, with the default lock level supplied
		// as the fallback value.
		return MapLockData.getMapLockLevel(mActivity, mMapId, getDefaultLockLevel());
	}
	/**解锁这个地图的关卡
	 * @see #getLockLevel()
	 */
	public void setUnLockLevel() {
		// Takes no level argument, so MapLockData alone decides what unlocking changes;
		// getLockLevel reads the result back.
		MapLockData.setMapUnlock(mActivity, mMapId);
	}
	
	/**
	 * 我所在的最大关卡数
	 * @return
	 */
	public int getMaxLevel(){
		return MapLevelData.getMapMaxLevel(mActivity, mMapId);
	}
	/**
	 * 我所在的最大关卡数
	 * @param level
	 */
	public boolean setMaxLevel(int level){
		// Returns MapLevelData's boolean result unchanged.
		return MapLevelData.setMapMaxLevel(mActivity, mMapId, level);
	}
	/**
	 * 获取在某个关卡内的总分数
	 * @return
	 */
	public int getMaxScore() {
		return MapLevelData.getMapMaxScore(mActivity, mMapId);
	}
	/**
	 * 保存在某个关卡内的总分数
	 * @param score
	 * @return
	 */
	public boolean setMaxScore(int score) {
		// Returns MapLevelData's boolean result unchanged.
		return MapLevelData.setMapMaxScore(mActivity, mMapId, score);
	}
	/**
	 * 获取我当前的关卡
	 * @return
	 */
	public int getCurrentLevel() {
		return MapLevelData.getMapCurrentLevel(mActivity, mMapId);
	}
	/**
	 * 设置我当前的关卡
	 * @param level
	 */
	public void setCurrentLevel(int level) {
		// Unlike setMaxLevel and setMaxScore, nothing is reported back to the caller.
		MapLevelData.setMapCurrentLevel(mActivity, mMapId, level);
	}
	
}
