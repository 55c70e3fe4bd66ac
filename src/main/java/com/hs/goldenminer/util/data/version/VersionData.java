package com.hs.goldenminer.util.data.version;

import android.app.Activity;
import android.content.Context;

import com.hs.goldenminer.util.data.MapLevelData;
import com.hs.goldenminer.util.data.MapLockData;
import com.hs.goldenminer.util.data.OptionsAudioData;
import com.hs.goldenminer.util.data.PropData;
import com.hs.goldenminer.util.data.PropNumberData;
import com.hs.goldenminer.util.data.UserCoinData;

/**
 * Carries an earlier version's save (Shared's "System" file) over into today's stores, once. It
 * runs before the data modules are inited, so it writes through the static preference helpers
 * only. Old map n is today's map n - 1.
 */
public class VersionData {

	private static final String OLD_SAVE_NAME = "System";
	private static final int OLD_MAP_COUNT = 5;
	/** Props 4 (clock) and 5 (bomb) count 2 while nothing is stored, as in PropData. */
	private static final int PROP_DEFAULT_NUMBER = 2;

	public static void initVersion(Activity pActivity) {
		if (!Shared.isSaveFileExist(pActivity)) {
			return;
		}

		UserCoinData.setCoin(pActivity, UserCoinData.getCoin(pActivity, 0) + Shared.getCoinNum(pActivity));
		addPropNumber(pActivity, PropData.PROP_ID_4, Shared.getClockNum(pActivity));
		addPropNumber(pActivity, PropData.PROP_ID_5, Shared.getBombNum(pActivity));
		OptionsAudioData.setMusicOn(pActivity, Shared.getIsMusic(pActivity));
		OptionsAudioData.setSoundOn(pActivity, Shared.getIsSound(pActivity));

		for (int vOldMapId = 1; vOldMapId <= OLD_MAP_COUNT; vOldMapId++) {
			int vMapId = vOldMapId - 1;
			// Shared reads the current level of the stored map id only.
			Shared.setMapId(pActivity, vOldMapId);
			MapLevelData.setMapCurrentLevel(pActivity, vMapId, Shared.getLevel(pActivity));
			MapLevelData.setMapMaxLevel(pActivity, vMapId, Shared.getMaxLevel(pActivity, vOldMapId));
			MapLevelData.setMapMaxScore(pActivity, vMapId, Shared.getMaxScore(pActivity, vOldMapId));

			// Old map 1 always reads as not locked; only its open flag says it was bought.
			boolean vIsUnlock = vOldMapId == 1 ? Shared.getIsKsOpen(pActivity) : !Shared.getIsLock(pActivity, vOldMapId);
			if (vIsUnlock) {
				MapLockData.setMapUnlock(pActivity, vMapId);
			}
		}

		// Emptied, so the next launch finds no old save and changes nothing.
		pActivity.getSharedPreferences(OLD_SAVE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
	}

	private static void addPropNumber(Context pContext, int pPropId, int pPropNumber) {
		int vPropNumber = PropNumberData.getPropNumber(pContext, pPropId, PROP_DEFAULT_NUMBER);
		PropNumberData.setPropNumber(pContext, pPropId, vPropNumber + pPropNumber);
	}

}
