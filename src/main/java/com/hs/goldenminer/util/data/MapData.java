/*
 * Holds the static list of map descriptions, which initMapData fills and getVoMap searches by id.
 */
package com.hs.goldenminer.util.data;

import android.app.Activity;

import com.hs.goldenminer.map.vo.Vo_Map;

import java.util.ArrayList;
import java.util.List;

public class MapData {
	
	private static final List<Vo_Map> VO_MAP_LIST = new ArrayList<Vo_Map>();
	
	public static final int MAP_ID_0 = 0;
	public static final int MAP_ID_1 = 1;
	public static final int MAP_ID_2 = 2;
	public static final int MAP_ID_3 = 3;
	public static final int MAP_ID_4 = 4;
	
	/* 地图类型 */
	// 陆地
	public static final int MAP_TYPE_LAND = 1;
	// 海底
	public static final int MAP_TYPE_SEAFLOOR = 2;
	
	public static Vo_Map getVoMap(int pMapId) {
		Vo_Map vVo_Map = null;
		
		// Linear search that returns the first match, or null for an unknown id or before
		// initMapData runs; a second initMapData call appends duplicates that this lookup never
		// reaches.
		for (Vo_Map vo : VO_MAP_LIST) {
			if (vo.getMapId() == pMapId) {
				vVo_Map = vo;
				break;
			}
		}
		
		return vVo_Map;	
	}
	
	/**
	 * get
	 * @return
	 */
	public static List<Vo_Map> getVoMaps() {
		return VO_MAP_LIST;
	}

	public static final void initMapData(Activity pActivity) {
		// Map 3 is the only seafloor map; the other constructor values are passed to Vo_Map as
		// given.
		VO_MAP_LIST.add(new Vo_Map(pActivity, MAP_ID_0, MAP_TYPE_LAND, 0, "game_bg_1", 20, 3));
		VO_MAP_LIST.add(new Vo_Map(pActivity, MAP_ID_1, MAP_TYPE_LAND, 1, "game_bg_2", 30, -2));
		VO_MAP_LIST.add(new Vo_Map(pActivity, MAP_ID_2, MAP_TYPE_LAND, 2, "game_bg_3", 30, -2));
		VO_MAP_LIST.add(new Vo_Map(pActivity, MAP_ID_3, MAP_TYPE_SEAFLOOR, 3, "game_bg_4", 30, -2));
		VO_MAP_LIST.add(new Vo_Map(pActivity, MAP_ID_4, MAP_TYPE_LAND, 4, "game_bg_5", 30, -2));
	}
	
}
