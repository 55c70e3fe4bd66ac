/*
 * Plays levels end to end through GameTestSupport's player-style helpers and checks how the game
 * scene responds: the hook's swing and throw, scoring, time up, pay prompts, props, pause and the
 * screens that follow. Each test first seeds stored data (prop counts, map levels, locks) through
 * the static data helpers, because the game reads them as it opens. Game time passes only through
 * run, so every assertion checks a state reached after a known span. The pay shadow's static sPaid
 * decides whether a prompt succeeds and sPayCount counts prompts; both are reset before each test,
 * so every test starts unpaid at zero.
 */
package com.hs.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.OverLevelScene;
import com.hs.goldenminer.game.entity.NextLevelButtonSprite;
import com.hs.goldenminer.game.entity.level.OverLevelGroup;
import com.hs.goldenminer.game.entity.level.RepeatGroup;
import com.hs.goldenminer.game.entity.mineral.BombMineralExplodeSprite;
import com.hs.goldenminer.game.entity.mineral.MoveMineralSprite;
import com.hs.goldenminer.game.entity.ui.GamePasueGroup;
import com.hs.goldenminer.game.layer.GameUiLayer;
import com.hs.goldenminer.menu.MenuScene;
import com.hs.goldenminer.util.data.MapLevelData;
import com.hs.goldenminer.util.data.MapLockData;
import com.hs.goldenminer.util.data.OptionsAudioData;
import com.hs.goldenminer.game.entity.GameGroup;
import com.hs.goldenminer.game.entity.HookGroup;
import com.hs.goldenminer.game.entity.ScroeEffectGroup;
import com.hs.goldenminer.game.entity.mineral.MineralSprite;
import com.hs.goldenminer.game.entity.ui.GameTargetScoreTipGroup;
import com.hs.goldenminer.game.entity.ui.dialog.GameLoseDialog;
import com.hs.goldenminer.game.entity.ui.dialog.GameWinDialog;
import com.hs.goldenminer.map.MapScene;
import com.hs.goldenminer.pay.dialog.GameLosePayDialog;
import com.hs.goldenminer.pay.dialog.PaySucceedDialog;
import com.hs.goldenminer.shop.ShopScene;
import com.hs.goldenminer.util.data.PropNumberData;
import com.hs.goldenminer.util.data.UserCoinData;
import com.hs.goldenminer.pay.dialog.GetScroePayDialog;
import com.hs.goldenminer.util.data.MineralData;
import com.orange.entity.sprite.AnimatedSprite;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameTest extends GameTestSupport {

	/**
	 * Robolectric's application context: the stores read with it are the ones the running game
	 * writes, so saved results can be checked directly.
	 */
	private final Context mContext = RuntimeEnvironment.getApplication();

	/** Job 9: prelude, swing, a throw that hauls the mineral it touches, and the empty field end. */
	@Test
	public void playALevel() throws InterruptedException {
		// The prelude is stepped by hand rather than through openGame, so each stage can be
		// checked as it passes; 1.6 s brings the game scene to the top.
		tap(sprite(openShop(0), "shop_start_game"));
		run(1.6f);
		GameScene game = (GameScene) top();
		run(1.05f);
		// 1.05 s into the scene the sliding game layer is expected at y -350.
		assertEquals(-350, game.getGameLayer().getY(), 0.01f);
		run(1.1f);
		GameTargetScoreTipGroup tip = find(game, GameTargetScoreTipGroup.class);
		assertTrue(tip.isVisible());
		run(2f);
		// The countdown sprite is checked by tile index, 4.15 s after the scene appeared.
		assertEquals(2, sprite(game, "game_count_down_number").getCurrentTileIndex());
		run(3.1f);
		// The prelude totals 1.05 + 1.1 + 2 + 3.1 = 7.25 s, just over the 7.2 s that openGame
		// waits.
		assertEquals(GameScene.GAME_STATE_START, game.getGameState());

		GameGroup group = game.getGameLayer().getGameGroup();
		HookGroup hook = group.getHookGroup();
		float widest = 0;
		// 250 steps of 0.01 s give 2.5 s of swing: the rotation must stay within 80 degrees either
		// way and reach 80 at least once.
		for (int i = 0; i < 250; i++) {
			run(0.01f);
			assertTrue(Math.abs(hook.getRotation()) <= 80);
			widest = Math.max(widest, Math.abs(hook.getRotation()));
		}
		assertEquals(80, widest, 0.01f);

		MineralSprite gold = nearest(game, MineralData.MINERAL_TYPE_GOLD_BIG);
		// With every other mineral detached, the throw can only touch the big gold.
		keepOnly(game, gold);
		throwAt(game, gold);
		assertEquals(HookGroup.HOOK_STATE_STRETCH, hook.getHookState());
		assertEquals(1, group.getMinerSprite().getCurrentTileIndex());
		// A heavy mineral is hauled slowly: (2 - weight 1.5) a tick.
		waitUntilCarrying(game);
		// Expected travel is 10 × (2 - 1.5) = 5 units in the 0.1 s measured; the ±2 tolerance
		// absorbs frame timing.
		assertEquals(10 * 0.5f, hookTravel(game, 0.1f), 2f);
		waitForHook(game);
		// 300 points make the miner happy: tiles 4 and 5.
		assertEquals(4, group.getMinerSprite().getCurrentTileIndex());
		assertEquals(300, group.getCurrentScroe());
		assertNotNull(find(group, ScroeEffectGroup.class));
		// The gold was the only mineral, so after the haul the field is empty.
		assertEquals(0, field(game).getChildCount());
		// The field is empty: the level ends, below its target.
		assertEquals(GameScene.GAME_STATE_END, game.getGameState());
		// The below-target prompt is looked up on the dialog layer, not anywhere in the scene.
		assertNotNull(find(game.getGameDialogLayer(), GetScroePayDialog.class));
	}

	/** Job 9 and 10: time runs out below the target; "102" counts down and cancels, "006" unpaid. */
	@Test
	public void timeUpBelowTargetLoses() throws InterruptedException {
		GameScene game = openGame(0);
		// Play is still on at 59.5 s and over by 60.5 s, which brackets the level's time limit.
		run(59.5f);
		assertEquals(GameScene.GAME_STATE_START, game.getGameState());
		run(1f);
		assertEquals(GameScene.GAME_STATE_END, game.getGameState());
		AnimatedSprite countdown = sprite(find(game, GetScroePayDialog.class), "pay_number");
		// The prompt's countdown starts on tile 3 and has moved to tile 2 after 2.05 s.
		assertEquals(3, countdown.getCurrentTileIndex());
		run(2.05f);
		assertEquals(2, countdown.getCurrentTileIndex());
		run(6.5f);
		// Left alone, the prompt closes itself by about 8.55 s after it appeared.
		assertEquals(null, find(game, GetScroePayDialog.class));
		run(1.4f);
		GameLoseDialog lose = find(game, GameLoseDialog.class);
		assertTrue(lose.isShowing());
		// The score prompt closed on its own without any pay call, so the count is still zero.
		assertEquals(0, ShadowEgamePay.sPayCount);

		tap(sprite(lose, "game_result_confirm"));
		// Confirming the lose dialog opens the "006" prompt; with sPaid false it makes one unpaid
		// call and the game falls back to the map.
		tap(sprite(find(game, GameLosePayDialog.class), "pay_confirm"));
		assertEquals(1, ShadowEgamePay.sPayCount);
		assertTrue(top() instanceof MapScene);
	}

	/** Job 10 and 17: paid "102" raises the score to the target and wins; cancel goes to the map. */
	@Test
	public void paidScorePromptWins() throws InterruptedException {
		// Set before the game opens, so every prompt in this test succeeds.
		ShadowEgamePay.sPaid = true;
		GameScene game = openGame(0);
		GameGroup group = game.getGameLayer().getGameGroup();
		run(60.5f);
		tap(sprite(find(game, GetScroePayDialog.class), "pay_confirm"));
		// The paid prompt sets the score exactly to the target, no more.
		assertEquals(group.getTargetScroe(), group.getCurrentScroe());
		PaySucceedDialog tip = find(game.getGameDialogLayer(), PaySucceedDialog.class);
		// The success tip ignores touches while it shows, and it hides within 1.5 s.
		assertTrue(tip.isShowing() && tip.isIgnoreTouch());
		run(1.5f);
		assertFalse(tip.isShowing());
		GameWinDialog win = find(game, GameWinDialog.class);
		assertTrue(win.isShowing());
		// Coins start at zero, so after the win they equal the score, here the target.
		assertEquals(group.getTargetScroe(), UserCoinData.getCoin(mContext, 0));

		tap(sprite(win, "game_result_cancel"));
		assertTrue(top() instanceof MapScene);
	}

	/** Job 10: after an unpaid "102", a paid "006" adds one of each prop and opens the shop. */
	@Test
	public void paidLosePromptRefillsProps() throws InterruptedException {
		GameScene game = openGame(0);
		run(60.5f);
		tap(sprite(find(game, GetScroePayDialog.class), "pay_cancel"));
		run(1.4f);
		// Payment is switched on only after the score prompt has been cancelled, so only the lose
		// prompt succeeds.
		ShadowEgamePay.sPaid = true;
		tap(sprite(find(game, GameLoseDialog.class), "game_result_cancel"));
		tap(sprite(find(game, GameLosePayDialog.class), "pay_confirm"));
		assertTrue(top() instanceof ShopScene);
		for (int prop = 0; prop < 4; prop++) {
			// Props 0 to 3 go from nothing to 1 each.
			assertEquals(1, PropNumberData.getPropNumber(mContext, prop, 0));
		}
		// Clock (4) and bomb (5) count 2 while nothing is stored, so one more makes 3.
		assertEquals(3, PropNumberData.getPropNumber(mContext, 4, 2));
		assertEquals(3, PropNumberData.getPropNumber(mContext, 5, 2));
	}

	/** Job 11 and 10: reaching the target shows the next-level button; it wins and saves progress. */
	@Test
	public void nextLevelButtonWins() throws InterruptedException {
		GameScene game = openGame(0);
		GameGroup group = game.getGameLayer().getGameGroup();
		MineralSprite gold = nearest(game, MineralData.MINERAL_TYPE_GOLD_SMALL);
		// A second, distant mineral stays behind so the field is not emptied by the haul, which
		// would end the level at once.
		keepOnly(game, gold, farthestFrom(game, gold));
		// One point short of the target; the small gold then lifts it to target + 99, so it is
		// worth 100.
		group.setCurrentScroe(group.getTargetScroe() - 1);
		NextLevelButtonSprite next = game.getGameUiLayer().getNextLevelButton();
		assertFalse(next.isVisible());

		throwAt(game, gold);
		waitForHook(game);
		int score = group.getTargetScroe() + 99;
		assertEquals(score, group.getCurrentScroe());
		assertTrue(next.isVisible());
		// The sound helper logs each play under the SoundRes tag; the newest entry must be the
		// next-level cue.
		assertTrue(lastLog("SoundRes").contains("mfx/sound_game_next_level_show.ogg"));

		tap(next);
		run(1.4f);
		GameWinDialog win = find(game, GameWinDialog.class);
		assertTrue(win.isShowing());
		assertEquals(score, UserCoinData.getCoin(mContext, 0));
		// The win moves the map from level 1 to 2 and saves the score as the map's best.
		assertEquals(2, MapLevelData.getMapCurrentLevel(mContext, 0));
		assertEquals(2, MapLevelData.getMapMaxLevel(mContext, 0));
		assertEquals(score, MapLevelData.getMapMaxScore(mContext, 0));
		run(1f);
		// The dialog's number takes about a second to reach the final score.
		assertEquals(score, find(win, NumberGroup.class).getNumber());

		tap(sprite(win, "game_result_confirm"));
		assertTrue(top() instanceof ShopScene);
	}

	/** Job 9: taps are ignored while the hook is out; an empty throw comes back at the edge and time up waits for it. */
	@Test
	public void timeUpWaitsForTheHook() throws InterruptedException {
		GameScene game = openGame(0);
		GameGroup group = game.getGameLayer().getGameGroup();
		HookGroup hook = group.getHookGroup();
		MineralSprite gold = nearest(game, MineralData.MINERAL_TYPE_GOLD_SMALL);
		keepOnly(game, gold);
		// Positive when the gold lies right of the hook's pivot, in scene x.
		float side = gold.getCentreX() - hook.convertLocalToSceneCoordinates(hook.getWidthHalf(), 0)[0];
		// 56 s in, about 4.5 s remain before time runs out near 60 s.
		run(56f);
		// Thrown at least 30 degrees to the side away from the gold, under 4.5 s before time up.
		while (hook.getRotation() * side <= 0 || Math.abs(hook.getRotation()) <= 30) {
			run(0.01f);
		}
		tap(400, 300);
		assertEquals(HookGroup.HOOK_STATE_STRETCH, hook.getHookState());
		// A second tap during the throw must not change the hook state.
		tap(400, 300);
		assertEquals(HookGroup.HOOK_STATE_STRETCH, hook.getHookState());
		while (game.getGameState() == GameScene.GAME_STATE_START) {
			run(0.01f);
		}
		// Time up while the hook is out gives TIME_OVER, not END; END comes only once the hook has
		// swung back.
		assertEquals(GameScene.GAME_STATE_TIME_OVER, game.getGameState());
		assertTrue(hook.getHookState() != HookGroup.HOOK_STATE_SWING);
		waitForHook(game);
		// The empty hook makes the miner angry: tiles 6 and 7.
		assertEquals(6, group.getMinerSprite().getCurrentTileIndex());
		assertEquals(GameScene.GAME_STATE_END, game.getGameState());
		assertEquals(0, group.getCurrentScroe());
		// The gold was never touched, so it stays on the field.
		assertTrue(gold.hasParent());
	}

	/** Job 12: the diamond prop alone scores a diamond × 1.5 and leaves the throw at its speed. */
	@Test
	public void diamondPropScoresDiamondsOnly() throws InterruptedException {
		PropNumberData.setPropNumber(mContext, 1, 1);
		// nearest asserts that a blue diamond is on the field, which this test expects on map 0's
		// level 2.
		MapLevelData.setMapCurrentLevel(mContext, 0, 2);
		GameScene game = openGame(0);
		GameGroup group = game.getGameLayer().getGameGroup();
		MineralSprite diamond = nearest(game, MineralData.MINERAL_TYPE_DIAMOND_BLUE);
		keepOnly(game, diamond, farthestFrom(game, diamond));
		throwAt(game, diamond);
		// Expected travel is 10 × 2.5 = 25 units in 0.1 s, within ±4.
		assertEquals(10 * 2.5f, hookTravel(game, 0.1f), 4f);
		waitForHook(game);
		// 750 is a 500-point diamond × 1.5.
		assertEquals(750, group.getCurrentScroe());
	}

	/** Job 15: winning the map's last level opens the over-level scene; a tap closes it. */
	@Test
	public void lastLevelClearedShowsOverLevel() throws InterruptedException {
		MapLockData.setMapUnlock(mContext, 0);
		// Level 20 is the one being played; once it is won, the stored current level wraps back to
		// 1 (checked below).
		MapLevelData.setMapCurrentLevel(mContext, 0, 20);
		GameScene game = openGame(0);
		GameGroup group = game.getGameLayer().getGameGroup();
		MineralSprite gold = nearest(game, MineralData.MINERAL_TYPE_GOLD_BIG);
		keepOnly(game, gold);
		group.setCurrentScroe(group.getTargetScroe());
		throwAt(game, gold);
		waitForHook(game);
		run(1.4f);
		assertEquals(1, MapLevelData.getMapCurrentLevel(mContext, 0));
		tap(sprite(find(game, GameWinDialog.class), "game_result_confirm"));

		assertTrue(top() instanceof OverLevelScene);
		OverLevelGroup over = find(top(), OverLevelGroup.class);
		// The road is child 2 and the hill is child 1 of the over-level group; the checks below
		// rely on that order.
		RepeatGroup road = (RepeatGroup) over.getChildByIndex(2);
		RepeatGroup hill = (RepeatGroup) over.getChildByIndex(1);
		AnimatedSprite car = sprite(over, "over_level_car");
		AnimatedSprite text = sprite(over, "over_level_text");
		int carTile = car.getCurrentTileIndex();
		// The text starts at zero shown width and grows to its full width within 1.65 s.
		assertEquals(0, shownWidth(text), 0);
		run(0.15f);
		assertTrue(car.getCurrentTileIndex() != carTile);
		run(1.5f);
		// After the run the road has scrolled further left than the hill.
		assertTrue(road.getX() < -100 && hill.getX() < -30 && road.getX() < hill.getX());
		assertEquals(text.getWidth(), shownWidth(text), 0.5f);
		tap(400, 200);
		assertTrue(top() instanceof MapScene);
	}

	/** Job 12: owned buff props are used at the start; clock and bomb buttons; none left pays. */
	@Test
	public void propsInPlay() throws InterruptedException {
		for (int prop = 0; prop < 4; prop++) {
			PropNumberData.setPropNumber(mContext, prop, 1);
		}
		// The clock (4) is left unset, so it counts the default 2.
		PropNumberData.setPropNumber(mContext, 5, 1);
		GameScene game = openGame(0);
		GameUiLayer ui = game.getGameUiLayer();
		GameGroup group = game.getGameLayer().getGameGroup();
		// Each of the four buff props is used as the level starts: four buff icons, and each
		// stored count drops to 0.
		assertEquals(4, ui.getGameBuffGroup().getChildCount());
		for (int prop = 0; prop < 4; prop++) {
			assertEquals(0, PropNumberData.getPropNumber(mContext, prop, 0));
		}

		// Stone score × 1.5, with a faster throw and haul.
		MineralSprite stone = nearest(game, MineralData.MINERAL_TYPE_STONE_MIDDLE);
		MineralSprite gold = farthestFrom(game, stone);
		keepOnly(game, stone, gold);
		throwAt(game, stone);
		// Expected travel is 10 × 3.75 = 37.5 units in 0.1 s, within ±4.
		assertEquals(10 * 3.75f, hookTravel(game, 0.1f), 4f);
		waitForHook(game);
		// 30 points is a 20-point stone × 1.5.
		assertEquals(30, group.getCurrentScroe());

		// The clock adds 10 s.
		int clock = ((NumberGroup) ui.getGameClockGroup().getChildByIndex(1)).getNumber();
		tap(sprite(ui.getClockGamePropGroup(), "game_prop_icon_clock"));
		// A second may tick away while the tap is handled.
		assertEquals(clock + 10, ((NumberGroup) ui.getGameClockGroup().getChildByIndex(1)).getNumber(), 1);
		// The default 2 less the one used gives 1.
		assertEquals(1, PropNumberData.getPropNumber(mContext, 4, 2));

		// With none left the clock asks "005"; paid, it adds five.
		tap(sprite(ui.getClockGamePropGroup(), "game_prop_icon_clock"));
		tap(sprite(ui.getClockGamePropGroup(), "game_prop_icon_clock"));
		assertEquals(1, ShadowEgamePay.sPayCount);
		assertEquals(0, PropNumberData.getPropNumber(mContext, 4, 2));
		ShadowEgamePay.sPaid = true;
		tap(sprite(ui.getClockGamePropGroup(), "game_prop_icon_clock"));
		// Once paid, the count goes to 5.
		assertEquals(5, PropNumberData.getPropNumber(mContext, 4, 2));

		// The bomb blows up the carried mineral: the hook comes back empty.
		throwAt(game, gold);
		waitUntilCarrying(game);
		// The bomb is tapped while the gold is being hauled.
		tap(sprite(ui.getBombGamePropGroup(), "game_prop_icon_bomb"));
		assertFalse(group.getHookGroup().getHookMineralGroup().hasMineral());
		assertEquals(0, PropNumberData.getPropNumber(mContext, 5, 2));
		waitForHook(game);
		// The destroyed gold adds nothing, so the score stays at the stone's 30.
		assertEquals(30, group.getCurrentScroe());
	}

	/** Job 13 and 3: the pause panel freezes the game; continue, switches, level and menu. */
	@Test
	public void pauseAndLeave() throws InterruptedException {
		GameScene game = openGame(0);
		HookGroup hook = game.getGameLayer().getGameGroup().getHookGroup();
		GamePasueGroup pause = game.getGameUiLayer().getGamePasueGroup();
		tap(game.getGameUiLayer().getPauseButton());
		assertTrue(pause.isVisible());
		assertEquals(GameScene.GAME_STATE_PAUSE, game.getGameState());
		float rotation = hook.getRotation();
		run(2f);
		// While paused the hook's rotation stays exactly the same for 2 s.
		assertEquals(rotation, hook.getRotation(), 0);

		tap(sprite(pause, "menu_music_switch"));
		assertFalse(OptionsAudioData.isMusicOn(mContext, true));
		assertEquals(1, sprite(pause, "menu_music_switch").getCurrentTileIndex());
		// The music helper logs under the MusicRes tag; turning music off logs "Music off".
		assertEquals("Music off", lastLog("MusicRes"));

		tap(sprite(pause, "game_pause_continue"));
		assertFalse(pause.isVisible());
		run(0.5f);
		assertTrue(rotation != hook.getRotation());

		// Pausing the activity brings up the pause panel by itself.
		mController.pause();
		assertTrue(pause.isVisible());
		mController.resume();
		tap(sprite(pause, "game_pause_level"));
		assertTrue(top() instanceof MapScene);

		tap(card((MapScene) top(), 0));
		tap(sprite(top(), "shop_start_game"));
		// 9 s covers the 1.6 s scene change and the prelude before back is pressed.
		run(9f);
		// Back during play opens the pause panel, whose menu button is then tapped.
		pressBack();
		tap(sprite(((GameScene) top()).getGameUiLayer().getGamePasueGroup(), "game_pause_menu"));
		assertTrue(top() instanceof MenuScene);
	}

	/** Job 14: past map 0's lock level the level asks "001" before its prelude. */
	@Test
	public void lockedLevelAsksToUnlock() throws InterruptedException {
		MapLevelData.setMapCurrentLevel(mContext, 0, 4);
		ShopScene shop = openShop(0);
		tap(sprite(shop, "shop_start_game"));
		// 1.6 s to reach the game plus 2.1 s for the unlock prompt; unpaid, it makes one pay call
		// and returns to the map.
		run(1.6f + 2.1f);
		assertEquals(1, ShadowEgamePay.sPayCount);
		assertTrue(top() instanceof MapScene);

		ShadowEgamePay.sPaid = true;
		tap(card((MapScene) top(), 0));
		tap(sprite(top(), "shop_start_game"));
		run(1.6f + 2.1f);
		GameScene game = (GameScene) top();
		assertEquals(MapLockData.LOCK_STATE_UNLOCK, MapLockData.getMapLockLevel(mContext, 0, 3));
		// The paid unlock also adds two clocks and two bombs to the default 2 each, and raises
		// coins from 0 to 888.
		assertEquals(4, PropNumberData.getPropNumber(mContext, 4, 2));
		assertEquals(4, PropNumberData.getPropNumber(mContext, 5, 2));
		assertEquals(888, UserCoinData.getCoin(mContext, 0));
		assertTrue(find(game, GameTargetScoreTipGroup.class).isVisible());
	}

	/** Job 9: animals walk; a hooked field bomb explodes and the hook comes back empty. */
	@Test
	public void animalsWalkAndFieldBombExplodes() throws InterruptedException {
		MapLockData.setMapUnlock(mContext, 1);
		MapLevelData.setMapCurrentLevel(mContext, 1, 9);
		GameScene game = openGame(1);
		GameGroup group = game.getGameLayer().getGameGroup();
		MoveMineralSprite animal = find(field(game), MoveMineralSprite.class);
		float x = animal.getX();
		run(0.5f);
		// In 0.5 s the walking animal must cover at least 4 units.
		assertTrue(Math.abs(animal.getX() - x) >= 4);

		MineralSprite bomb = nearest(game, MineralData.MINERAL_TYPE_BOMB);
		keepOnly(game, bomb, farthestFrom(game, bomb));
		throwAt(game, bomb);
		// Waits up to 100 × 0.02 = 2 s for the hooked bomb to leave the field.
		for (int i = 0; i < 100 && bomb.hasParent(); i++) {
			run(0.02f);
		}
		assertFalse(bomb.hasParent());
		BombMineralExplodeSprite explosion = find(field(game), BombMineralExplodeSprite.class);
		assertTrue(explosion.hasParent());
		assertFalse(group.getHookGroup().getHookMineralGroup().hasMineral());
		waitForHook(game);
		// The explosion sprite is gone by the time the hook swings again.
		assertFalse(explosion.hasParent());
		assertEquals(0, group.getCurrentScroe());
	}

	/** The resting mineral farthest from pMineral: no throw at pMineral can touch it first. */
	private static MineralSprite farthestFrom(GameScene pGame, MineralSprite pMineral) {
		MineralSprite farthest = null;
		double distance = -1;
		for (int i = 0; i < field(pGame).getChildCount(); i++) {
			MineralSprite mineral = field(pGame).getChildByIndex(i);
			double d = Math.hypot(mineral.getCentreX() - pMineral.getCentreX(), mineral.getCentreY() - pMineral.getCentreY());
			if (!(mineral instanceof MoveMineralSprite) && d > distance) {
				farthest = mineral;
				distance = d;
			}
		}
		return farthest;
	}
}
