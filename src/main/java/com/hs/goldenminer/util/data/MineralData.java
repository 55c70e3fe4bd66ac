/*
 * Keeps the game's mineral catalogue in a static map from mineral type to that type's variants,
 * which initMineralData fills through putMineralData. It also parses two JSON resource strings on
 * demand: per-level mineral amounts and a list of mineral positions. The catalogue is shared by
 * every caller of getVoMinerals, which returns the live map. The JSON lists are rebuilt from the
 * resource text on each call and are not cached.
 */
package com.hs.goldenminer.util.data;

import android.content.Context;

import com.hs.goldenminer.game.vo.Vo_Mineral;
import com.hs.goldenminer.game.vo.Vo_MineralAmount;
import com.hs.goldenminer.game.vo.Vo_MineralPosition;
import com.lw.sms.json.JSONArray;
import com.orange.util.math.MathUtils;
import com.ws.goldenminer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineralData {

	/**
	 * Each type maps to a list because several sprites can share one type; TRASH_RANDOM, for
	 * example, gets six entries.
	 */
	private static final Map<Integer, List<Vo_Mineral>> VO_MINERAL_MAP = new HashMap<Integer, List<Vo_Mineral>>();
	
	public final static int MINERAL_TYPE_BOMB = 80;
	
	public final static int MINERAL_TYPE_GOLD_SMALL = 10;
	public final static int MINERAL_TYPE_GOLD_MIDDLE = 11;
	public final static int MINERAL_TYPE_GOLD_BIG = 12;
	
	public final static int MINERAL_TYPE_STONE_SMALL = 20;
	public final static int MINERAL_TYPE_STONE_MIDDLE = 21;
	public final static int MINERAL_TYPE_STONE_BIG = 22;

	public final static int MINERAL_TYPE_DIAMOND_BLUE = 30;
	public final static int MINERAL_TYPE_DIAMOND_WHITE = 31;
	public final static int MINERAL_TYPE_DIAMOND_GREEN = 32;

	/**
	 * 箱子
	 */
	public final static int MINERAL_TYPE_CHESTS = 40;
	
	public final static int MINERAL_TYPE_TRASH_1 = 50;
	public final static int MINERAL_TYPE_TRASH_2 = 51;
	public final static int MINERAL_TYPE_TRASH_RANDOM = 55;
	
	public final static int MINERAL_TYPE_ANIMAL = 52;
	public final static int MINERAL_TYPE_ANIMAL_DIAMOND = 60;
	
	/**
	 * get
	 * @return
	 */
	public static List<Vo_MineralAmount> getVoMineralAmountList(Context pContext, int pLevel) {
		/* Json */
		int vLevel = pLevel;
		// Levels above 30 reuse a row picked by MathUtils.random(8, 25), so level 31 and beyond
		// repeat earlier amount rows.
		if (vLevel > 30) {
			vLevel = MathUtils.random(8, 25);
		}
		
		// JSON rows are zero-based, so level 1 reads row 0; pLevel must be at least 1 to keep the
		// row index from going negative.
		int vRow = vLevel - 1;
		List<Vo_MineralAmount> vVo_MineralAmount_List = new ArrayList<Vo_MineralAmount>();
		
		JSONArray vMineralAmountJSONArray = new JSONArray(pContext.getString(R.string.MineralAmountData));
		// The outer array is indexed by level, and each inner array holds one JSON object per
		// Vo_MineralAmount.
		vMineralAmountJSONArray = vMineralAmountJSONArray.getJSONArray(vRow);
		
		for (int i = 0; i < vMineralAmountJSONArray.length(); i++) {
			// A bad entry is printed and skipped rather than ending the loop, so the returned list
			// can be shorter than the JSON row.
			try {
				vVo_MineralAmount_List.add(new Vo_MineralAmount(vMineralAmountJSONArray.getJSONObject(i)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return vVo_MineralAmount_List;
	}
	
	public static List<Vo_MineralPosition> getVoMineralPositionList(Context pContext) {
		/* Json */
		List<Vo_MineralPosition> vVo_MineralPosition_List = new ArrayList<Vo_MineralPosition>();
		
		JSONArray vMineralPositionJSONArray = new JSONArray(pContext.getString(R.string.MineralPositionData));
		
		for (int i = 0; i < vMineralPositionJSONArray.length(); i++) {
			// Same skip-on-error rule as the amount list: one failing position object does not
			// stop the rest.
			try {
				vVo_MineralPosition_List.add(new Vo_MineralPosition(vMineralPositionJSONArray.getJSONObject(i)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return vVo_MineralPosition_List;
	}

	/**
	 * get
	 * @return
	 */
	public static Map<Integer, List<Vo_Mineral>> getVoMinerals() {
		// Callers get the map itself, so changes they make reach every later reader; the map is
		// empty until initMineralData runs.
		return VO_MINERAL_MAP;
	}
	
	/**
	 * 初始矿物数据
	 */
	public final static void initMineralData() {
		// Every call appends again, so running initMineralData twice doubles each type's list.
		putMineralData(new Vo_Mineral(MINERAL_TYPE_GOLD_SMALL, "game_mineral_gold_small", 100, 0.4f, 0, -10, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_GOLD_MIDDLE, "game_mineral_gold_middle", 200, 0.9f,  0, -10, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_GOLD_BIG, "game_mineral_gold_big", 300, 1.5f, 0, -7, 0));
		
		putMineralData(new Vo_Mineral(MINERAL_TYPE_STONE_SMALL, "game_mineral_stone_small", 10, 0.4f, 0, -10, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_STONE_MIDDLE, "game_mineral_stone_middle", 20, 0.9f, 5, -12, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_STONE_BIG, "game_mineral_stone_big", 30, 1.5f, -5, -7, 0));

		putMineralData(new Vo_Mineral(MINERAL_TYPE_DIAMOND_BLUE, "game_mineral_diamond_blue", 500, 0.6f, 0, -13, -45));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_DIAMOND_WHITE, "game_mineral_diamond_white", 550, 0.6f, 0, -7, -42));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_DIAMOND_GREEN, "game_mineral_diamond_green", 450, 0.6f, 0, -7, 0));
		
		putMineralData(new Vo_Mineral(MINERAL_TYPE_CHESTS, "game_mineral_chests", 150, 0.6f, -3, -7, -20));
		
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_1, "game_mineral_trash_1", 2, 0.4f, 0, -7, 0));
		// A second variant with the same type goes into the same list, after the entry above.
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_1, "game_mineral_trash_10", 2, 0.4f, 2, -9, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_2, "game_mineral_trash_2", 2, 0.4f, -4, -9, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_2, "game_mineral_trash_11", 2, 0.4f, -13, 0, 0));
		
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_RANDOM, "game_mineral_trash_3", 2, 0.4f, 10, -10, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_RANDOM, "game_mineral_trash_4", 2, 0.4f, 0, -10, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_RANDOM, "game_mineral_trash_5", 2, 0.4f, 0, -18, 10));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_RANDOM, "game_mineral_trash_6", 2, 0.4f, 0, -24, -20));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_RANDOM, "game_mineral_trash_7", 2, 0.4f, -5, -10, -20));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_TRASH_RANDOM, "game_mineral_trash_8", 2, 0.4f, -5, -10, 0));
		
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL, "game_mineral_susliks", 3, 0.8f, 3, -20, -45));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL, "game_mineral_mouse", 3, 0.8f, 3, -23, -25));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL, "game_mineral_worm", 3, 0.8f, 0, -10, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL, "game_mineral_snail", 3, 0.8f, -2, -10, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL, "game_mineral_penguin", 3, 0.8f, 0, -10, 0));

		// Each animal-diamond entry repeats the last three numbers of the plain animal with the
		// same sprite stem where one exists; for example, susliks and susliks_diamond both use 3,
		// -20, -45.
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL_DIAMOND, "game_mineral_susliks_diamond", 505, 1, 3, -20, -45));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL_DIAMOND, "game_mineral_mouse_diamond", 505, 1, 3, -23, -25));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL_DIAMOND, "game_mineral_vole_diamond", 505, 1, 0, -10, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL_DIAMOND, "game_mineral_snail_diamond", 505, 1, -2, -10, 0));
		putMineralData(new Vo_Mineral(MINERAL_TYPE_ANIMAL_DIAMOND, "game_mineral_penguin_diamond", 505, 1, 0, -10, 0));
		
		putMineralData(new Vo_Mineral(MINERAL_TYPE_BOMB, "game_mineral_bomb", 0, 0f, 0, 0, 0));
	}
	
	/**
	 * put
	 * @param pVo_Mineral
	 */
	private static final void putMineralData(Vo_Mineral pVo_Mineral) {
		// Looks up the list for this type, creating and registering an empty one on first use, so
		// entries keep their insertion order within a type.
		List<Vo_Mineral> vVo_Mineral_List = VO_MINERAL_MAP.get(pVo_Mineral.getMineralType());
		if (vVo_Mineral_List == null) {
			vVo_Mineral_List = new ArrayList<Vo_Mineral>();
			VO_MINERAL_MAP.put(pVo_Mineral.getMineralType(), vVo_Mineral_List);
		}
		vVo_Mineral_List.add(pVo_Mineral);
	}
	
}
