/*
 * Stores per-map progress through SharedPreferencesUtils under one save name, building each key
 * from a prefix plus the map id, such as Key_MapCurrentLevel_2 for map 2. The current level is
 * written as given. The max level and max score setters write only a strictly higher value and
 * report whether they did.
 */
package com.hs.goldenminer.util.data;

import android.content.Context;

import com.orange.util.SharedPreferencesUtils;

public class MapLevelData {

	public static final String MAP_LEVEL_SAVE_NAME = "Name_MapLevel";
	/** 最大关数 */
	public static final String MAP_LEVEL_KEY_MAX_LEVEL = "Key_MapMaxLevel_";
	/** 当前关数 */
	public static final String MAP_LEVEL_KEY_CURRENT_LEVEL = "Key_MapCurrentLevel_";
	/** 地图最大分数 */
	public static final String MAP_LEVEL_KEY_MAX_SCORE = "Key_MapMaxScore_";
	
	public static int getMapCurrentLevel(Context pContext, int pMapId) {
		// Reads with 1 as the default, while the max level and max score reads below use 0.
		return SharedPreferencesUtils.getInt(pContext, MAP_LEVEL_SAVE_NAME, MAP_LEVEL_KEY_CURRENT_LEVEL + pMapId, 1);
	}

	public static int getMapMaxLevel(Context pContext, int pMapId) {
		return SharedPreferencesUtils.getInt(pContext, MAP_LEVEL_SAVE_NAME, MAP_LEVEL_KEY_MAX_LEVEL + pMapId, 0);
	}
	
	public static int getMapMaxScore(Context pContext, int pMapId) {
		return SharedPreferencesUtils.getInt(pContext, MAP_LEVEL_SAVE_NAME, MAP_LEVEL_KEY_MAX_SCORE + pMapId, 0);
	}
	
	public static void setMapCurrentLevel(Context pContext, int pMapId, int pCurrentLevel) {
		SharedPreferencesUtils.editInt(pContext, MAP_LEVEL_SAVE_NAME, MAP_LEVEL_KEY_CURRENT_LEVEL + pMapId, pCurrentLevel);
	}
	
	/**
	 * 设置地图最大关数
	 * @param pContext
	 * @param pMapId
	 * @param pMapLevel
	 * @return true 关数改变，false 关数未改变
	 */
	public static boolean setMapMaxLevel(Context pContext, int pMapId, int pMapLevel) {
		boolean vResult = false;
		
		// With 3 stored, passing 3 returns false and leaves storage alone; passing 4 writes it and
		// returns true.
		if (MapLevelData.getMapMaxLevel(pContext, pMapId) < pMapLevel) {
			SharedPreferencesUtils.editInt(pContext, MAP_LEVEL_SAVE_NAME, MAP_LEVEL_KEY_MAX_LEVEL + pMapId, pMapLevel);
			
			vResult = true;
		}
		
		return vResult;
	}
	
	public static boolean setMapMaxScore(Context pContext, int pMapId, int pScore) {
		boolean vResult = false;
		
		if (MapLevelData.getMapMaxScore(pContext, pMapId) < pScore) {
			SharedPreferencesUtils.editInt(pContext, MAP_LEVEL_SAVE_NAME, MAP_LEVEL_KEY_MAX_SCORE + pMapId, pScore);
			
			vResult = true;
		}
		
		return vResult;
	}
	
}
