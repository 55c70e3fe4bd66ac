package com.hs.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.entity.HookGroup;
import com.hs.goldenminer.game.entity.MineralGroup;
import com.hs.goldenminer.game.entity.mineral.MineralSprite;
import com.hs.goldenminer.map.MapScene;
import com.hs.goldenminer.map.entity.MapScrollGroup;
import com.hs.goldenminer.map.entity.MapScrollItemGroup;
import com.hs.goldenminer.menu.MenuScene;
import com.hs.goldenminer.shop.ShopScene;
import com.hs.goldenminer.util.data.MapData;
import com.hs.goldenminer.util.data.MineralData;
import com.hs.goldenminer.util.data.PropData;
import com.hs.goldenminer.util.data.SevenDaysData;
import com.hs.goldenminer.util.data.SevenDaysItemData;
import com.orange.entity.IEntity;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Starts the game from its launcher activity and drives it the way a player would: time through
 * the main looper, touches through the activity's view, keys through the activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestSupport {

	protected ActivityController<LauncherActivity> mController;
	protected LauncherActivity mActivity;

	/**
	 * The app kills its process on destroy, so each launch starts with empty data modules; the
	 * tests share one process, so the modules' static lists are emptied here instead.
	 */
	@Before
	public void emptyDataModules() {
		MapData.getVoMaps().clear();
		PropData.getVoProps().clear();
		MineralData.getVoMinerals().clear();
		SevenDaysItemData.getVoSevenDaysItemList().clear();
		ShadowEgamePay.sPaid = false;
		ShadowEgamePay.sPayCount = 0;
	}

	@After
	public void stopLoader() throws InterruptedException {
		// LogoScene's loader thread must not outlive the test.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if ("logo".equals(thread.getName())) {
				thread.join(5000);
			}
		}
	}

	/** Launches the activity and runs it until the menu is up and the logo has closed. */
	/** Launches to the menu with today's daily reward already taken, so no dialog covers it. */
	protected MenuScene openMenu() throws InterruptedException {
		SevenDaysData.setLastDate(RuntimeEnvironment.getApplication(), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		return launchToMenu();
	}

	/** From the menu's start button to the map, then to the card at pMapIndex, selected. */
	protected MapScene openMap(int pMapIndex) throws InterruptedException {
		tap(sprite(openMenu(), "menu_start_game"));
		MapScene map = (MapScene) top();
		for (int i = 0; i < pMapIndex; i++) {
			tap(sprite(map, "map_scroll_right"));
			run(0.4f);
		}
		return map;
	}

	/** The card of a map in the map scene's strip. */
	protected MapScrollItemGroup card(MapScene pMap, int pMapIndex) {
		return find(pMap, MapScrollGroup.class).getChildByIndex(pMapIndex);
	}

	/** Opens the shop from the (unlocked) card at pMapIndex. */
	protected ShopScene openShop(int pMapIndex) throws InterruptedException {
		MapScene map = openMap(pMapIndex);
		tap(card(map, pMapIndex));
		return (ShopScene) top();
	}

	/** Opens the game from the shop of pMapIndex and runs the prelude until play starts. */
	protected GameScene openGame(int pMapIndex) throws InterruptedException {
		tap(sprite(openShop(pMapIndex), "shop_start_game"));
		run(1.6f);
		GameScene game = (GameScene) top();
		// The layer slides down and waits (2 s), the target tip plays (2 s), the countdown (3 s).
		run(7.2f);
		assertEquals(GameScene.GAME_STATE_START, game.getGameState());
		return game;
	}

	protected static MineralGroup field(GameScene pGame) {
		return pGame.getGameLayer().getGameGroup().getMineralGroup();
	}

	/** The mineral of the type, bombs and walkers left out, nearest the hook's pivot. */
	protected static MineralSprite nearest(GameScene pGame, int pType) {
		HookGroup hook = pGame.getGameLayer().getGameGroup().getHookGroup();
		float[] pivot = hook.convertLocalToSceneCoordinates(hook.getWidthHalf(), 0);
		MineralSprite nearest = null;
		double distance = Double.MAX_VALUE;
		for (int i = 0; i < field(pGame).getChildCount(); i++) {
			MineralSprite mineral = field(pGame).getChildByIndex(i);
			float[] centre = mineral.convertLocalToSceneCoordinates(mineral.getWidthHalf(), mineral.getHeightHalf());
			double d = Math.hypot(centre[0] - pivot[0], centre[1] - pivot[1]);
			if (mineral.getVoMineral().getMineralType() == pType && d < distance) {
				nearest = mineral;
				distance = d;
			}
		}
		assertTrue("no mineral of type " + pType, nearest != null);
		return nearest;
	}

	/** Leaves only the given minerals on the field. */
	protected static void keepOnly(GameScene pGame, MineralSprite... pKept) {
		List<MineralSprite> kept = Arrays.asList(pKept);
		for (int i = field(pGame).getChildCount() - 1; i >= 0; i--) {
			if (!kept.contains(field(pGame).getChildByIndex(i))) {
				field(pGame).getChildByIndex(i).detachSelf();
			}
		}
	}

	/** Waits until the swinging hook points at the mineral, then taps to throw it. */
	protected void throwAt(GameScene pGame, MineralSprite pMineral) {
		HookGroup hook = pGame.getGameLayer().getGameGroup().getHookGroup();
		float[] pivot = hook.convertLocalToSceneCoordinates(hook.getWidthHalf(), 0);
		float[] centre = pMineral.convertLocalToSceneCoordinates(pMineral.getWidthHalf(), pMineral.getHeightHalf());
		double angle = -Math.toDegrees(Math.atan2(centre[0] - pivot[0], centre[1] - pivot[1]));
		for (int i = 0; i < 2000 && Math.abs(hook.getRotation() - angle) > 1; i++) {
			run(0.005f);
		}
		touch(MotionEvent.ACTION_DOWN, 400, 300);
		touch(MotionEvent.ACTION_UP, 400, 300);
	}

	/** Runs until the hook carries a mineral. */
	protected void waitUntilCarrying(GameScene pGame) {
		HookGroup hook = pGame.getGameLayer().getGameGroup().getHookGroup();
		for (int i = 0; i < 200 && !hook.getHookMineralGroup().hasMineral(); i++) {
			run(0.01f);
		}
		assertTrue(hook.getHookMineralGroup().hasMineral());
	}

	/** How far the hook moves in pSeconds. */
	protected double hookTravel(GameScene pGame, float pSeconds) {
		AnimatedSprite hook = pGame.getGameLayer().getGameGroup().getHookGroup().getHookSprite();
		float[] from = hook.convertLocalToSceneCoordinates(0, 0);
		run(pSeconds);
		float[] to = hook.convertLocalToSceneCoordinates(0, 0);
		return Math.hypot(to[0] - from[0], to[1] - from[1]);
	}

	/** Runs until the hook swings again. */
	protected void waitForHook(GameScene pGame) {
		HookGroup hook = pGame.getGameLayer().getGameGroup().getHookGroup();
		run(0.05f);
		for (int i = 0; i < 200 && hook.getHookState() != HookGroup.HOOK_STATE_SWING; i++) {
			run(0.05f);
		}
		assertEquals(HookGroup.HOOK_STATE_SWING, hook.getHookState());
	}

	protected MenuScene launchToMenu() throws InterruptedException {
		launch();
		return waitForMenu();
	}

	protected MenuScene waitForMenu() throws InterruptedException {
		long deadline = System.currentTimeMillis() + 20000;
		while (!(top() instanceof MenuScene)) {
			assertTrue("menu did not open", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
			run(0.02f);
		}
		// The menu fades in over 1 s while the logo fades out and then closes itself.
		run(1.1f);
		return (MenuScene) top();
	}

	protected void launch() {
		mController = Robolectric.buildActivity(LauncherActivity.class).setup();
		mActivity = mController.get();
	}

	protected Scene top() {
		return mActivity.getTopScene();
	}

	/** Lets pSeconds of game time pass on the main looper. */
	protected void run(float pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** A tap at a scene point, through the activity's content view. */
	protected void tap(float pSceneX, float pSceneY) {
		touch(MotionEvent.ACTION_DOWN, pSceneX, pSceneY);
		touch(MotionEvent.ACTION_UP, pSceneX, pSceneY);
		run(0.05f);
	}

	/** A tap on the middle of an entity. */
	protected void tap(IEntity pEntity) {
		float[] centre = pEntity.convertLocalToSceneCoordinates(pEntity.getWidth() / 2, pEntity.getHeight() / 2);
		tap(centre[0], centre[1]);
	}

	protected void touch(int pAction, float pSceneX, float pSceneY) {
		View view = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
		float scaleX = view.getWidth() > 0 ? view.getWidth() / mActivity.getCamera().getWidth() : 1;
		float scaleY = view.getHeight() > 0 ? view.getHeight() / mActivity.getCamera().getHeight() : 1;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, pAction, pSceneX * scaleX, pSceneY * scaleY, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void pressBack() {
		mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(0.05f);
	}

	/** The first sprite, front to back, showing the named region; it must exist. */
	protected AnimatedSprite sprite(IEntity pRoot, String pRegionName) {
		AnimatedSprite sprite = find(pRoot, pRegionName);
		assertTrue("no " + pRegionName, sprite != null);
		return sprite;
	}

	protected AnimatedSprite find(IEntity pRoot, String pRegionName) {
		for (int i = pRoot.getChildCount() - 1; i >= 0; i--) {
			AnimatedSprite found = find(pRoot.getChildByIndex(i), pRegionName);
			if (found != null) {
				return found;
			}
		}
		if (pRoot instanceof AnimatedSprite
				&& ((AnimatedSprite) pRoot).getTextureRegion() == RegionRes.getRegion(pRegionName)) {
			return (AnimatedSprite) pRoot;
		}
		return null;
	}

	/** The first entity of the type in the tree, depth first. */
	protected <T> T find(IEntity pRoot, Class<T> pType) {
		if (pType.isInstance(pRoot)) {
			return pType.cast(pRoot);
		}
		for (int i = 0; i < pRoot.getChildCount(); i++) {
			T found = find(pRoot.getChildByIndex(i), pType);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	protected static boolean isShown(IEntity pEntity) {
		for (IEntity entity = pEntity; entity != null; entity = entity.getParent()) {
			if (!entity.isVisible()) {
				return false;
			}
		}
		return pEntity instanceof Scene || pEntity.hasParent();
	}

	/** The messages the engine part logged under pTag, oldest first. */
	protected static List<String> logs(String pTag) {
		List<String> messages = new ArrayList<String>();
		for (LogItem item : ShadowLog.getLogsForTag(pTag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	protected static String lastLog(String pTag) {
		List<String> messages = logs(pTag);
		return messages.isEmpty() ? "" : messages.get(messages.size() - 1);
	}

	/** How wide the entity shows in the scene, its scale included. */
	protected static float shownWidth(IEntity pEntity) {
		float[] left = pEntity.convertLocalToSceneCoordinates(0, 0);
		float[] right = pEntity.convertLocalToSceneCoordinates(pEntity.getWidth(), 0);
		return (float) Math.hypot(right[0] - left[0], right[1] - left[1]);
	}
}
