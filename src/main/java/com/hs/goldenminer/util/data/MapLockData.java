/*
 * Reads and writes each map's lock level under its own save name, keyed by a prefix plus the map
 * id; setMapUnlock stores the LOCK_STATE_UNLOCK value.
 */
package com.hs.goldenminer.util.data;

import android.content.Context;

import com.orange.util.SharedPreferencesUtils;

public class MapLockData {
	public static final String MAP_LOCK_SAVE_NAME = "Name_MapLock";
	
	public static final int LOCK_STATE_FULLY = -2;
	public static final int LOCK_STATE_UNLOCK = -1;
	
	/** 解锁关数 */
	public static final String MAP_LOCK_KEY_LOCK_LEVEL = "Key_MapLockLevel_";
	
	public static int getMapLockLevel(Context pContext, int pMapId, int pDefaultMapLockLevel) {
		// The caller supplies the value returned when the map has no stored entry.
		return SharedPreferencesUtils.getInt(pContext, MAP_LOCK_SAVE_NAME, MAP_LOCK_KEY_LOCK_LEVEL + pMapId, pDefaultMapLockLevel);
	}
	
	public static void setMapUnlock(Context pContext, int pMapId) {
		SharedPreferencesUtils.editInt(pContext, MAP_LOCK_SAVE_NAME, MAP_LOCK_KEY_LOCK_LEVEL + pMapId, LOCK_STATE_UNLOCK);
	}
	
}
