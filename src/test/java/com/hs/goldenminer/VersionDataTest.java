/*
 * Seeds an old save through Shared, alongside values already in today's stores, and launches. It
 * then checks how each old value was merged, and that the old save is gone. A second launch after
 * a full teardown must not merge again. A launch with no old save must leave the defaults.
 */
package com.hs.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hs.goldenminer.util.data.MapLevelData;
import com.hs.goldenminer.util.data.MapLockData;
import com.hs.goldenminer.util.data.OptionsAudioData;
import com.hs.goldenminer.util.data.PropNumberData;
import com.hs.goldenminer.util.data.UserCoinData;
import com.hs.goldenminer.util.data.version.Shared;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VersionDataTest extends GameTestSupport {

	private final Context mContext = RuntimeEnvironment.getApplication();

	/** Job 2: the earlier version's save is moved into today's stores once, then cleared. */
	@Test
	public void oldSaveIsCarriedOverOnce() {
		UserCoinData.setCoin(mContext, 100);
		// Old coins are added to current coins: 100 + 500 = 600.
		Shared.setCoinNum(mContext, 500);
		// Old bombs go to prop 5 and old clocks to prop 4, each on top of the 2 every player
		// starts with.
		Shared.setBombNum(mContext, 3);
		Shared.setClockNum(mContext, 4);
		Shared.setIsMusic(mContext, false);
		Shared.setIsSound(mContext, true);
		// The old map index 2 lands on today's map 1, which gets current level 7 and max level 9.
		Shared.setMapId(mContext, 2);
		Shared.setLevel(mContext, 7);
		Shared.setMaxLevel(mContext, 9, 2);
		Shared.setMaxScore(mContext, 4321, 2);
		Shared.setIsLock(mContext, false, 2);
		Shared.setIsKsOpen(mContext, true);
		// The stored 9999 is above the old 4321, so it is kept.
		MapLevelData.setMapMaxScore(mContext, 1, 9999);

		launch();

		assertEquals(600, UserCoinData.getCoin(mContext, 0));
		assertEquals(2 + 3, PropNumberData.getPropNumber(mContext, 5, 2));
		assertEquals(2 + 4, PropNumberData.getPropNumber(mContext, 4, 2));
		assertFalse(OptionsAudioData.isMusicOn(mContext, true));
		assertTrue(OptionsAudioData.isSoundOn(mContext, false));
		assertEquals(7, MapLevelData.getMapCurrentLevel(mContext, 1));
		assertEquals(9, MapLevelData.getMapMaxLevel(mContext, 1));
		// The max score only ever rises.
		assertEquals(9999, MapLevelData.getMapMaxScore(mContext, 1));
		assertEquals(MapLockData.LOCK_STATE_UNLOCK, MapLockData.getMapLockLevel(mContext, 0, 3));
		assertEquals(MapLockData.LOCK_STATE_UNLOCK, MapLockData.getMapLockLevel(mContext, 1, -2));
		// Map 2 has nothing stored and reads the passed default, -2.
		assertEquals(-2, MapLockData.getMapLockLevel(mContext, 2, -2));
		assertFalse(Shared.isSaveFileExist(mContext));

		mController.pause().stop().destroy();
		emptyDataModules();
		// After the old save is removed, a second launch has nothing to merge, so the coins stay
		// at 600.
		launch();
		assertEquals(600, UserCoinData.getCoin(mContext, 0));
	}

	@Test
	public void launchWithoutOldSaveChangesNothing() {
		launch();
		assertEquals(0, UserCoinData.getCoin(mContext, 0));
		assertEquals(2, PropNumberData.getPropNumber(mContext, 5, 2));
		assertEquals(1, MapLevelData.getMapCurrentLevel(mContext, 0));
		// Map 0's lock reads the passed default 3, where a merged save stores LOCK_STATE_UNLOCK.
		assertEquals(3, MapLockData.getMapLockLevel(mContext, 0, 3));
		assertTrue(OptionsAudioData.isMusicOn(mContext, true));
	}
}
