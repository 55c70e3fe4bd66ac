/*
 * Drives the map-selection scene through the shared test helpers. Taps, drags and frame steps move
 * the selection. Each step is checked against three things: the indicator tiles, whether the
 * selected card sits centred, and which arrows are shown. The second test taps a locked card twice
 * through ShadowEgamePay, first unpaid and then paid, and checks the stored lock, coins and props.
 * Its count of one pay call assumes sPayCount and sPaid start at zero and false for each test.
 */
package com.hs.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.map.MapScene;
import com.hs.goldenminer.map.entity.MapScrollIndicatorGroup;
import com.hs.goldenminer.map.entity.MapScrollItemGroup;
import com.hs.goldenminer.map.entity.MapScrollItemInfoGroup;
import com.hs.goldenminer.menu.MenuScene;
import com.hs.goldenminer.pay.dialog.PaySucceedDialog;
import com.hs.goldenminer.shop.ShopScene;
import com.hs.goldenminer.util.data.MapLevelData;
import com.hs.goldenminer.util.data.MapLockData;
import com.hs.goldenminer.util.data.PropNumberData;
import com.hs.goldenminer.util.data.UserCoinData;
import com.orange.entity.IEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MapTest extends GameTestSupport {

	private final Context mContext = RuntimeEnvironment.getApplication();

	/** Job 6: arrows and drags move the snapping selection; cards show and refresh their data. */
	@Test
	public void chooseAMap() throws InterruptedException {
		MapLevelData.setMapMaxLevel(mContext, 0, 4);
		MapScene map = openMap(0);
		// Five cards, one for each of the five maps that MapData loads.
		assertEquals(5, find(map, com.hs.goldenminer.map.entity.MapScrollGroup.class).getChildCount());
		assertSelected(map, 0);
		assertEquals(4, info(map, 0, 1));
		assertEquals(20, info(map, 0, 3));
		// No max score is stored for map 0 yet, so the card shows 0.
		assertEquals(0, info(map, 0, 4));

		tap(sprite(map, "map_scroll_right"));
		// The 0.4 s of frames let the snapping scroll settle before assertSelected checks that the
		// card is centred.
		run(0.4f);
		assertSelected(map, 1);

		// A slow drag to the left selects the next card, a drag to the right the previous one.
		drag(600, 300);
		// The finger moved 300 to the left (600 to 300), so the selection goes from card 1 to card
		// 2.
		assertSelected(map, 2);
		drag(300, 500);
		drag(300, 500);
		// Each drag to the right moves back one card: 2 to 1, then 1 to 0.
		assertSelected(map, 0);

		tap(card(map, 0));
		assertTrue(top() instanceof ShopScene);
		// The score is stored while the shop is on top. The card shows it only if it re-reads its
		// data when the map scene returns.
		MapLevelData.setMapMaxScore(mContext, 0, 1234);
		pressBack();
		assertEquals(1234, info(map, 0, 4));

		tap(sprite(map, "map_back"));
		assertTrue(top() instanceof MenuScene);
	}

	/** Job 7 and 17: a locked card asks payment "001"; only a paid one unlocks and rewards. */
	@Test
	public void unlockAMap() throws InterruptedException {
		MapScene map = openMap(1);
		MapScrollItemGroup card = card(map, 1);
		tap(card);
		run(0.1f);
		// sPaid is still false, so the single payment is answered as failed.
		assertEquals(1, ShadowEgamePay.sPayCount);
		assertTrue(top() == map && isShown(sprite(card, "map_item_lock")));
		assertTrue(ShadowToast.getTextOfLatestToast() != null);
		assertEquals(0, UserCoinData.getCoin(mContext, 0));

		ShadowEgamePay.sPaid = true;
		// The shadow calls the listener inside pay, so unlocking and rewards happen during the tap
		// with no frame step needed.
		tap(card);
		assertEquals(MapLockData.LOCK_STATE_UNLOCK, MapLockData.getMapLockLevel(mContext, 1, -2));
		assertFalse(isShown(sprite(card, "map_item_lock")));
		assertTrue(isShown(find(card, MapScrollItemInfoGroup.class)));
		assertEquals(888, UserCoinData.getCoin(mContext, 0));
		assertEquals(4, PropNumberData.getPropNumber(mContext, 4, 2));
		assertEquals(4, PropNumberData.getPropNumber(mContext, 5, 2));

		PaySucceedDialog tip = find(map.getDialogLayer(), PaySucceedDialog.class);
		assertTrue(tip.isShowing() && tip.isIgnoreTouch());
		// The success tip ignores touches and is expected to close itself within 1.1 s of frames.
		run(1.1f);
		assertFalse(tip.isShowing());
	}

	/**
	 * Touches stay at y 300. The 0.2 s pause between down and move makes the drag slow, and the
	 * final 0.4 s lets the snap finish.
	 */
	private void drag(float pFromX, float pToX) {
		touch(MotionEvent.ACTION_DOWN, pFromX, 300);
		run(0.2f);
		touch(MotionEvent.ACTION_MOVE, pToX, 300);
		touch(MotionEvent.ACTION_UP, pToX, 300);
		run(0.4f);
	}

	/**
	 * The selected card counts as centred when its horizontal midpoint, in scene coordinates, is
	 * within 1 of the scene's half width. The left arrow is hidden on card 0 and the right arrow
	 * on card 4, the last of the five.
	 */
	private void assertSelected(MapScene pMap, int pIndex) {
		MapScrollIndicatorGroup indicators = find(pMap, MapScrollIndicatorGroup.class);
		for (int i = 0; i < indicators.getChildCount(); i++) {
			assertEquals(i == pIndex ? 1 : 0, indicators.getChildByIndex(i).getCurrentTileIndex());
		}
		IEntity card = card(pMap, pIndex);
		assertEquals(pMap.getWidthHalf(), card.convertLocalToSceneCoordinates(card.getWidth() / 2, 0)[0], 1f);
		assertEquals(pIndex > 0, isShown(sprite(pMap, "map_scroll_left")));
		assertEquals(pIndex < 4, isShown(sprite(pMap, "map_scroll_right")));
	}

	/** A number on a card's info: child 1 is the max level, 3 the level total, 4 the max score. */
	private int info(MapScene pMap, int pMapIndex, int pChild) {
		return ((NumberGroup) find(card(pMap, pMapIndex), MapScrollItemInfoGroup.class).getChildByIndex(pChild)).getNumber();
	}
}
