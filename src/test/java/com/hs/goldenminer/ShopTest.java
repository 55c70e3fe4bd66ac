/*
 * Runs the shop scene for map 0 and map 2. One test buys a prop with enough coins, then tries one
 * that needs payment, first unpaid and then paid, and starts happily. The other starts without
 * buying and checks the map carried into the game. Coins are checked both in UserCoinData and in
 * the number shown by BottomGroup. The paid step relies on ShadowEgamePay calling the listener
 * inside pay.
 */
package com.hs.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.shop.ShopScene;
import com.hs.goldenminer.shop.dialog.PropDetailsDialog;
import com.hs.goldenminer.shop.entity.BottomGroup;
import com.hs.goldenminer.shop.entity.PropContentGroup;
import com.hs.goldenminer.shop.entity.PropContentItemGroup;
import com.hs.goldenminer.shop.entity.PropNumberGroup;
import com.hs.goldenminer.util.data.MapLockData;
import com.hs.goldenminer.util.data.PropNumberData;
import com.hs.goldenminer.util.data.UserCoinData;
import com.orange.entity.IEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShopTest extends GameTestSupport {

	private final Context mContext = RuntimeEnvironment.getApplication();

	/** Job 8: buying with enough coins, too few coins and payment "003", then the happy start. */
	@Test
	public void buyPropsAndStart() throws InterruptedException {
		// Coins are stored before the shop opens so that its bottom bar shows 5000.
		UserCoinData.setCoin(mContext, 5000);
		ShopScene shop = openShop(0);
		PropContentGroup props = find(shop, PropContentGroup.class);
		assertEquals(6, props.getChildCount());
		assertEquals(5000, coinShown(shop));
		// Prop 0's count is hidden while none is owned. Prop 5 shows its count of 2.
		assertFalse(find(props.getChildByIndex(0), PropNumberGroup.class).isVisible());
		assertEquals(2, number(find(props.getChildByIndex(5), PropNumberGroup.class)));

		PropDetailsDialog details = openDetails(props, 0);
		assertEquals(3000, number(details.getPropDetailsGroup()));
		tap(sprite(details, "shop_prop_details_buy"));
		run(0.2f);
		assertFalse(details.isShowing());
		// Prop 0 costs 3000: 5000 - 3000 = 2000 left.
		assertEquals(2000, UserCoinData.getCoin(mContext, 0));
		assertEquals(1, PropNumberData.getPropNumber(mContext, 0, 0));
		assertEquals(1, number(find(props.getChildByIndex(0), PropNumberGroup.class)));
		assertEquals(2000, coinShown(shop));

		// The result is ignored. `details` is expected to be the same dialog instance, now showing
		// prop 3.
		openDetails(props, 3);
		tap(sprite(details, "shop_prop_details_buy"));
		assertEquals(1, ShadowEgamePay.sPayCount);
		assertEquals(2000, UserCoinData.getCoin(mContext, 0));
		// Prop 3 costs more than the 2000 left, so the buy goes to payment. The unpaid answer
		// leaves coins unchanged and the dialog open.
		assertTrue(details.isShowing());

		ShadowEgamePay.sPaid = true;
		tap(sprite(details, "shop_prop_details_buy"));
		run(0.2f);
		// The payment adds 8888 coins and the 6000 price is then taken: 2000 + 8888 - 6000 = 4888.
		assertEquals(2000 + 8888 - 6000, UserCoinData.getCoin(mContext, 0));
		assertEquals(1, PropNumberData.getPropNumber(mContext, 3, 0));
		assertEquals(3, PropNumberData.getPropNumber(mContext, 5, 2));
		assertFalse(details.isShowing());

		tap(sprite(shop, "shop_start_game"));
		assertEquals(4, sprite(shop, "shop_girl").getCurrentTileIndex());
		// After a purchase the girl shows tile 4 and her chat tile 1. About 1.6 s later the game
		// scene is on top.
		assertEquals(1, sprite(shop, "shop_gril_chat_word").getCurrentTileIndex());
		run(1.6f);
		assertTrue(top() instanceof GameScene);
	}

	/** Job 8: starting without buying makes the girl unhappy and passes the map on to the game. */
	@Test
	public void startWithoutBuyingKeepsTheMap() throws InterruptedException {
		// Map 2 is unlocked so the shop and game can be opened for it.
		MapLockData.setMapUnlock(mContext, 2);
		ShopScene shop = openShop(2);
		tap(sprite(shop, "shop_start_game"));
		// Tile 3 is the girl's look when nothing was bought.
		assertEquals(3, sprite(shop, "shop_girl").getCurrentTileIndex());
		run(1.6f);
		assertEquals(2, ((GameScene) top()).getVoMap().getMapId());
	}

	/**
	 * The 0.3 s of frames let the details dialog open before it is looked up on the top scene.
	 */
	private PropDetailsDialog openDetails(PropContentGroup pProps, int pIndex) {
		PropContentItemGroup item = pProps.getChildByIndex(pIndex);
		tap(item);
		run(0.3f);
		PropDetailsDialog details = find(top(), PropDetailsDialog.class);
		assertTrue(details.isShowing());
		return details;
	}

	private int coinShown(ShopScene pShop) {
		return number(find(pShop, BottomGroup.class));
	}

	/**
	 * Reads the first NumberGroup found under pRoot.
	 */
	private int number(IEntity pRoot) {
		return find(pRoot, NumberGroup.class).getNumber();
	}
}
