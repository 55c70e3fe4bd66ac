/*
 * Checks mineral placement in two ways. The mineral-position check scene hangs one mineral under
 * the hook, and its position and rotation must match that mineral's data offsets. For each of
 * levels 1 to 30, fresh fields are built and each is checked for mineral count, unique centres,
 * bounds and a positive target score.
 */
package com.hs.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.entity.MineralGroup;
import com.hs.goldenminer.game.vo.Vo_Mineral;
import com.hs.goldenminer.game.vo.Vo_MineralAmount;
import com.hs.goldenminer.test.TestMineralPositionScene;
import com.hs.goldenminer.util.data.MapLevelData;
import com.hs.goldenminer.util.data.MapLockData;
import com.hs.goldenminer.util.data.MineralData;
import com.orange.entity.IEntity;
import com.orange.entity.sprite.AnimatedSprite;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

public class PlacementTest extends GameTestSupport {

	private final Context mContext = RuntimeEnvironment.getApplication();

	/** Job 18: the placement check hangs the penguin diamond under the hook at its offsets. */
	@Test
	public void placementCheckHangsMineralUnderHook() throws InterruptedException {
		// The menu is opened first so the activity is running before the check scene is started
		// directly.
		openMenu();
		mActivity.startScene(TestMineralPositionScene.class);
		assertTrue(top() instanceof TestMineralPositionScene);
		AnimatedSprite hook = sprite(top(), "game_hook");
		assertEquals(2, hook.getCurrentTileIndex());
		AnimatedSprite mineral = sprite(top(), "game_mineral_penguin_diamond");
		IEntity group = mineral.getParent();
		assertEquals(hook.getBottomY(), group.getY(), 0);
		// Row 4 of the animal-diamond list supplies the offsets the hung sprite must match.
		Vo_Mineral data = MineralData.getVoMinerals().get(MineralData.MINERAL_TYPE_ANIMAL_DIAMOND).get(4);
		assertEquals(data.getOffsetHookY(), mineral.getY(), 0);
		// The sprite's centre is the group's half width plus the X offset. A tolerance of 0.01
		// absorbs float rounding.
		assertEquals(group.getWidth() / 2 + data.getOffsetHookX(), mineral.getCentreX(), 0.01f);
		assertEquals(data.getOffsetRotation(), mineral.getRotation(), 0);
	}

	/** Every level 1-30 builds its whole field inside the field's area, one mineral a position. */
	@Test
	public void everyLevelBuildsAField() throws InterruptedException {
		// Map 1 is unlocked so that openGame(1) can reach the game scene.
		MapLockData.setMapUnlock(mContext, 1);
		GameScene game = openGame(1);
		for (int level = 1; level <= 30; level++) {
			// The stored current level of map 1 changes before each build, and the field is
			// expected to follow it.
			MapLevelData.setMapCurrentLevel(mContext, 1, level);
			int amount = 0;
			// The expected child count is the sum of every amount row for that level.
			for (Vo_MineralAmount vo : MineralData.getVoMineralAmountList(mContext, level)) {
				amount += vo.getAmount();
			}
			for (int i = 0; i < 10; i++) {
				// The field is 800 by 465, placed at y 515. Centres are compared against 0..800
				// and 0..465, so they are taken in the field's own coordinates, strictly inside
				// its edges.
				MineralGroup field = new MineralGroup(0, 515, 800, 465, game);
				assertEquals(amount, field.getChildCount());
				Set<String> centres = new HashSet<String>();
				for (int j = 0; j < field.getChildCount(); j++) {
					AnimatedSprite mineral = field.getChildByIndex(j);
					// Set.add returns false for a centre already seen, so two minerals on one
					// position fail the test.
					assertTrue(centres.add(mineral.getCentreX() + "," + mineral.getCentreY()));
					assertTrue(mineral.getCentreX() > 0 && mineral.getCentreX() < 800);
					assertTrue(mineral.getCentreY() > 0 && mineral.getCentreY() < 465);
				}
				assertTrue(field.getTargetScroe() > 0);
			}
		}
	}
}
