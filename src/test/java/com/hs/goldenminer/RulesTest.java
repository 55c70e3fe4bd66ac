package com.hs.goldenminer;

import static org.junit.Assert.assertEquals;

import com.hs.goldenminer.util.data.LevelData;

import org.junit.Test;

public class RulesTest {

	/** The level target: half the field's value up to level 5, then by the level's last digit. */
	@Test
	public void targetScoreShareByLevel() {
		assertEquals(500, LevelData.getTargetLevelScroe(5, 1000));
		assertEquals(600, LevelData.getTargetLevelScroe(20, 1000));
		assertEquals(900, LevelData.getTargetLevelScroe(15, 1000));
		assertEquals(750, LevelData.getTargetLevelScroe(17, 1001));
		assertEquals(800, LevelData.getTargetLevelScroe(29, 1000));
	}
}
