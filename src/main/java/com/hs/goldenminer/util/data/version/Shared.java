/*
 * Keeps game progress and settings as flat keys in one private SharedPreferences file named
 * "System". A stored current map id, 1 to 5 and defaulting to 1, decides which map's score,
 * finish, level and target-score keys the setters and getters without a map id use, so setMapId
 * has to run before them to point them at another map. Best score, best level and lock state take
 * the map id as a parameter instead. Coin, diamond, bomb and clock counts and the sound and music
 * switches are single global keys. Every write is committed synchronously.
 */
package com.hs.goldenminer.util.data.version;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * All members are static and each call opens the preferences file again, so this class caches no
 * state between calls.
 */
public class Shared {
	/**
	 * Passed to getSharedPreferences in every method, so every key below lives in one file and the
	 * key strings must stay distinct across maps.
	 */
	private static final String Shared_System = "System";
	/**
	 * Holds the current map id. The per-map methods without a mapId parameter read it on every
	 * call through getMapId.
	 */
	private static final String map_id = "map_id";
	/**
	 * Per-map key groups end in a suffix that the switch statements tie to a map id: ks is 1, cy
	 * is 2, jd is 3, hy is 4 and sm is 5. Renaming a key string leaves any value saved under the
	 * old name unread.
	 */
	private static final String score_ks = "score_ks";
	private static final String finish_ks = "finish_ks";
	private static final String maxScore_ks = "maxScore_ks";
	private static final String maxLevel_ks = "maxLevel_ks";
	private static final String level_ks = "level_ks";
	private static final String target_score_ks = "target_score_ks";
	private static final String score_cy = "score_cy";
	private static final String finish_cy = "finish_cy";
	private static final String maxScore_cy = "maxScore_cy";
	private static final String maxLevel_cy = "maxLevel_cy";
	private static final String level_cy = "level_cy";
	private static final String target_score_cy = "target_score_cy";
	private static final String score_jd = "score_jd";
	private static final String finish_jd = "finish_jd";
	private static final String maxScore_jd = "maxScore_jd";
	private static final String maxLevel_jd = "maxLevel_jd";
	private static final String level_jd = "level_jd";
	private static final String target_score_jd = "target_score_jd";
	private static final String score_hy = "score_hy";
	private static final String finish_hy = "finish_hy";
	private static final String maxScore_hy = "maxScore_hy";
	private static final String maxLevel_hy = "maxLevel_hy";
	private static final String level_hy = "level_hy";
	private static final String target_score_hy = "target_score_hy";
	private static final String score_sm = "score_sm";
	private static final String finish_sm = "finish_sm";
	private static final String maxScore_sm = "maxScore_sm";
	private static final String maxLevel_sm = "maxLevel_sm";
	private static final String level_sm = "level_sm";
	private static final String target_score_sm = "target_score_sm";
	/**
	 * Map 1 uses an open flag under its own key, read and written only by getIsKsOpen and
	 * setIsKsOpen; getIsLock does not consult it.
	 */
	private static final String map_open_ks = "map_open_ks";
	/**
	 * Lock flags exist only for maps 2 to 5.
	 */
	private static final String map_lock_cy = "map_lock_cy";
	private static final String map_lock_jd = "map_lock_jd";
	private static final String map_lock_hy = "map_lock_hy";
	private static final String map_lock_sm = "map_lock_sm";
	/**
	 * Global counters that do not depend on the current map.
	 */
	private static final String coin_num = "coin_num";
	private static final String diamond_num = "diamond_num";
	private static final String bomb_num = "bomb_num";
	private static final String clock_num = "clock_num";
	/**
	 * Audio switches; both read back as true until first written.
	 */
	private static final String isMusic = "isMusic";
	private static final String isSound = "isSound";
	/**
	 * Lock state reported for maps 2 to 5 before their flag is written, and for any map id outside
	 * 1 to 5.
	 */
	private static final boolean isLockDef = true;

	/**
	 * Saves the id as given, with no range check. After setMapId(context, 3), setScore and
	 * getScore use score_jd. After setMapId(context, 9), the map-routed setters save nothing and
	 * the getters return their starting values (0, or 1 for level).
	 */
	public static void setMapId(Context context, int mapId) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		Editor editor = mySharedPreferences.edit();
		editor.putInt(map_id, mapId);
		// commit blocks the calling thread until the write finishes and returns whether it
		// succeeded.
		editor.commit();
	}

	/**
	 * Takes the map from the stored current id, not from a parameter, so the score lands under
	 * whichever map setMapId last chose.
	 */
	public static void setScore(Context context, int value) {
		switch (getMapId(context)) {
		case 1:
			// Every case repeats the same steps of open, edit, put and commit; only the key
			// differs.
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			Editor editor = mySharedPreferences.edit();
			editor.putInt(score_ks, value);
			editor.commit();
			break;
		case 2:
			// mySharedPreferences and editor are declared in case 1 but are still in scope here,
			// because all cases of a switch share one block. Here they are only assigned, not
			// redeclared.
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(score_cy, value);
			editor.commit();
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(score_jd, value);
			editor.commit();
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(score_hy, value);
			editor.commit();
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(score_sm, value);
			editor.commit();
			break;
		// Map ids outside 1 to 5 end here, and the value is dropped without any error.
		default:
			break;
		}
	}

	/**
	 * Same routing as setScore, writing to the finish key of the current map.
	 */
	public static void setFinish(Context context, int value) {
		switch (getMapId(context)) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			Editor editor = mySharedPreferences.edit();
			editor.putInt(finish_ks, value);
			editor.commit();

			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(finish_cy, value);
			editor.commit();

			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(finish_jd, value);
			editor.commit();

			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(finish_hy, value);
			editor.commit();

			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(finish_sm, value);
			editor.commit();

			break;
		default:
			break;
		}
	}

	/**
	 * Unlike setScore, the map comes from the caller, so any map's best score can be written while
	 * another map is current. The value overwrites the stored one unconditionally, so keeping it a
	 * maximum is up to the caller.
	 */
	public static void setMaxScore(Context context, int value, int mapId) {
		switch (mapId) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			Editor editor = mySharedPreferences.edit();
			editor.putInt(maxScore_ks, value);
			editor.commit();
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(maxScore_cy, value);
			editor.commit();
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(maxScore_jd, value);
			editor.commit();
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(maxScore_hy, value);
			editor.commit();
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(maxScore_sm, value);
			editor.commit();
			break;
		default:
			break;
		}
	}

	/**
	 * Takes the map id directly, like setMaxScore, and overwrites the saved value without
	 * comparing it to the old one. Ids outside 1 to 5 save nothing.
	 */
	public static void setMaxLevel(Context context, int value, int mapId) {
		switch (mapId) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			Editor editor = mySharedPreferences.edit();
			editor.putInt(maxLevel_ks, value);
			editor.commit();
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(maxLevel_cy, value);
			editor.commit();
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(maxLevel_jd, value);
			editor.commit();
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(maxLevel_hy, value);
			editor.commit();
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(maxLevel_sm, value);
			editor.commit();
			break;
		default:
			break;
		}
	}

	/**
	 * Writes the level of the map chosen by the stored current id; getLevel reads it back with a
	 * default of 1.
	 */
	public static void setLevel(Context context, int value) {
		switch (getMapId(context)) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			Editor editor = mySharedPreferences.edit();
			editor.putInt(level_ks, value);
			editor.commit();
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(level_cy, value);
			editor.commit();
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(level_jd, value);
			editor.commit();
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(level_hy, value);
			editor.commit();
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(level_sm, value);
			editor.commit();
			break;
		default:
			break;
		}
	}

	/**
	 * Writes the target score of the current map; getTargetScore reads it back with a default of
	 * 0.
	 */
	public static void setTargetScore(Context context, int value) {
		switch (getMapId(context)) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			Editor editor = mySharedPreferences.edit();
			editor.putInt(target_score_ks, value);
			editor.commit();
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(target_score_cy, value);
			editor.commit();
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(target_score_jd, value);
			editor.commit();
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(target_score_hy, value);
			editor.commit();
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putInt(target_score_sm, value);
			editor.commit();
			break;
		default:
			break;
		}
	}

	/**
	 * A fresh install has no map_id key, so 1 comes back and every map-routed call falls on the ks
	 * keys.
	 */
	public static int getMapId(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		int mapId = mySharedPreferences.getInt(map_id, 1);
		return mapId;
	}

	/**
	 * Each call opens the file twice: once inside getMapId and once for the score key.
	 */
	public static int getScore(Context context) {
		// Stays 0 when the stored map id is outside 1 to 5, the same value as the default for an
		// unsaved score.
		int score = 0;
		switch (getMapId(context)) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			score = mySharedPreferences.getInt(score_ks, 0);
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			score = mySharedPreferences.getInt(score_cy, 0);
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			score = mySharedPreferences.getInt(score_jd, 0);
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			score = mySharedPreferences.getInt(score_hy, 0);
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			score = mySharedPreferences.getInt(score_sm, 0);
			break;
		default:
			break;
		}

		return score;
	}

	/**
	 * Reads the current map's finish value. It is 0 both when it was never saved and when the map
	 * id is outside 1 to 5.
	 */
	public static int getFinish(Context context) {
		int finish = 0;
		switch (getMapId(context)) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			finish = mySharedPreferences.getInt(finish_ks, 0);
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			finish = mySharedPreferences.getInt(finish_cy, 0);
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			finish = mySharedPreferences.getInt(finish_jd, 0);
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			finish = mySharedPreferences.getInt(finish_hy, 0);
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			finish = mySharedPreferences.getInt(finish_sm, 0);
			break;
		default:
			break;
		}
		return finish;
	}

	public static int getMaxScore(Context context, int mapId) {
		// Starts at 1, while each case reads with a default of 0. So an unsaved best score for
		// maps 1 to 5 returns 0, but a map id such as 6 returns 1.
		int maxScore = 1;
		switch (mapId) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxScore = mySharedPreferences.getInt(maxScore_ks, 0);
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxScore = mySharedPreferences.getInt(maxScore_cy, 0);
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxScore = mySharedPreferences.getInt(maxScore_jd, 0);
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxScore = mySharedPreferences.getInt(maxScore_hy, 0);
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxScore = mySharedPreferences.getInt(maxScore_sm, 0);
			break;
		default:
			break;
		}
		return maxScore;
	}

	public static int getMaxLevel(Context context, int mapId) {
		// 1 serves both as the default for an unsaved best level and as the result for an id
		// outside 1 to 5.
		int maxLevel = 1;
		switch (mapId) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxLevel = mySharedPreferences.getInt(maxLevel_ks, 1);
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxLevel = mySharedPreferences.getInt(maxLevel_cy, 1);
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxLevel = mySharedPreferences.getInt(maxLevel_jd, 1);
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxLevel = mySharedPreferences.getInt(maxLevel_hy, 1);
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			maxLevel = mySharedPreferences.getInt(maxLevel_sm, 1);
			break;
		default:
			break;
		}
		return maxLevel;
	}

	public static int getLevel(Context context) {
		// Same default of 1 whether the current map's level is unsaved or the stored map id is out
		// of range.
		int level = 1;
		switch (getMapId(context)) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			level = mySharedPreferences.getInt(level_ks, 1);
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			level = mySharedPreferences.getInt(level_cy, 1);
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			level = mySharedPreferences.getInt(level_jd, 1);
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			level = mySharedPreferences.getInt(level_hy, 1);
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			level = mySharedPreferences.getInt(level_sm, 1);
			break;
		default:
			break;
		}
		return level;
	}

	public static int getTargetScore(Context context) {
		// Target score reads 0 when unset or when the current map id is out of range.
		int targetScore = 0;
		switch (getMapId(context)) {
		case 1:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			targetScore = mySharedPreferences.getInt(target_score_ks, 0);
			break;
		case 2:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			targetScore = mySharedPreferences.getInt(target_score_cy, 0);
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			targetScore = mySharedPreferences.getInt(target_score_jd, 0);
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			targetScore = mySharedPreferences.getInt(target_score_hy, 0);
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			targetScore = mySharedPreferences.getInt(target_score_sm, 0);
			break;
		default:
			break;
		}
		return targetScore;
	}

	/**
	 * Only map 1 has this open flag; maps 2 to 5 use setIsLock instead.
	 */
	public static void setIsKsOpen(Context context, boolean isOpen) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		Editor editor = mySharedPreferences.edit();
		editor.putBoolean(map_open_ks, isOpen);
		editor.commit();
	}

	/**
	 * There is no case 1 and no default, so passing 1 or any id beyond 5 writes nothing. Map 1's
	 * state goes through setIsKsOpen.
	 */
	public static void setIsLock(Context context, boolean isLock, int mapId) {
		switch (mapId) {
		case 2:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			Editor editor = mySharedPreferences.edit();
			editor.putBoolean(map_lock_cy, isLock);
			editor.commit();
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putBoolean(map_lock_jd, isLock);
			editor.commit();
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putBoolean(map_lock_hy, isLock);
			editor.commit();
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			editor = mySharedPreferences.edit();
			editor.putBoolean(map_lock_sm, isLock);
			editor.commit();
			break;
		}
	}

	/**
	 * Returns false until setIsKsOpen has stored true.
	 */
	public static boolean getIsKsOpen(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		boolean isOpen = mySharedPreferences.getBoolean(map_open_ks, false);
		return isOpen;
	}

	/**
	 * Map 1 returns false without reading storage, so it never reads as locked, whatever
	 * setIsKsOpen stored. Maps 2 to 5 read their flag and default to locked. Any other id keeps
	 * isLockDef, so it also reads as locked.
	 */
	public static boolean getIsLock(Context context, int mapId) {

		boolean isLock = isLockDef;
		switch (mapId) {
		case 1:
			isLock = false;
			break;
		case 2:
			SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			isLock = mySharedPreferences.getBoolean(map_lock_cy, isLockDef);
			break;
		case 3:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			isLock = mySharedPreferences.getBoolean(map_lock_jd, isLockDef);
			break;
		case 4:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			isLock = mySharedPreferences.getBoolean(map_lock_hy, isLockDef);
			break;
		case 5:
			mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
			isLock = mySharedPreferences.getBoolean(map_lock_sm, isLockDef);
			break;
		}

		return isLock;
	}

	/**
	 * Overwrites the global coin total under coin_num in the System file. UserCoinData keeps its
	 * coin count under a different file name and key.
	 */
	public static void setCoinNum(Context context, int coinNum) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		Editor editor = mySharedPreferences.edit();
		editor.putInt(coin_num, coinNum);
		editor.commit();
	}

	/**
	 * Returns 0 when no coin total has been saved.
	 */
	public static int getCoinNum(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		int coinNum = mySharedPreferences.getInt(coin_num, 0);
		return coinNum;
	}

	/**
	 * Overwrites the global diamond count, which is not tied to the current map.
	 */
	public static void setDiamondNum(Context context, int value) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		Editor editor = mySharedPreferences.edit();
		editor.putInt(diamond_num, value);
		editor.commit();
	}

	/**
	 * Returns 0 when no diamond count has been saved.
	 */
	public static int getDiamondNum(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		int diamondNum = mySharedPreferences.getInt(diamond_num, 0);
		return diamondNum;
	}

	/**
	 * The parameter hides the field of the same name, so the key is reached through
	 * Shared.isSound.
	 */
	public static void setIsSound(Context context, boolean isSound) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		Editor editor = mySharedPreferences.edit();
		editor.putBoolean(Shared.isSound, isSound);
		editor.commit();
	}

	/**
	 * Defaults to true, so sound is on until it is first saved as off. The local variable again
	 * shadows the key field.
	 */
	public static boolean getIsSound(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		boolean isSound = mySharedPreferences.getBoolean(Shared.isSound, true);
		return isSound;
	}

	/**
	 * Shared.isMusic selects the key field over the parameter of the same name.
	 */
	public static void setIsMusic(Context context, boolean isMusic) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		Editor editor = mySharedPreferences.edit();
		editor.putBoolean(Shared.isMusic, isMusic);
		editor.commit();
	}

	/**
	 * Music also defaults to on until a value is saved.
	 */
	public static boolean getIsMusic(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		boolean isMusic = mySharedPreferences.getBoolean(Shared.isMusic, true);
		return isMusic;
	}

	/**
	 * Overwrites the clock count; getClockNum returns 2 until this runs.
	 */
	public static void setClockNum(Context context, int value) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		Editor editor = mySharedPreferences.edit();
		editor.putInt(clock_num, value);
		editor.commit();
	}

	/**
	 * 2 is the starting count when none has ever been saved.
	 */
	public static int getClockNum(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		int clockNum = mySharedPreferences.getInt(clock_num, 2);
		return clockNum;
	}

	/**
	 * Overwrites the bomb count. Like the clock count, it reads as 2 until first saved.
	 */
	public static void setBombNum(Context context, int value) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		Editor editor = mySharedPreferences.edit();
		editor.putInt(bomb_num, value);
		editor.commit();
	}

	/**
	 * Returns the same starting count of 2 as getClockNum when unset.
	 */
	public static int getBombNum(Context context) {
		SharedPreferences mySharedPreferences = context.getSharedPreferences(Shared_System, Activity.MODE_PRIVATE);
		int bombNum = mySharedPreferences.getInt(bomb_num, 2);
		return bombNum;
	}

	/**
	 * Tells whether the System file holds any entry at all. Any key counts, so a single call to
	 * setIsSound or setMapId makes this true even when no game progress is saved.
	 */
	public static boolean isSaveFileExist(Context context) {
		boolean flag = false;
		// An exception while opening or reading the file is caught and leaves the result false.
		try {
			SharedPreferences sp = context.getSharedPreferences(Shared.Shared_System, Activity.MODE_PRIVATE);
			// getAll returns every stored key of any type; only the count is used.
			int sum = sp.getAll().size();
			if (sum > 0) {
				flag = true;
			}
		} catch (Exception e) {
		}
		return flag;
	}
}
