/*
 * A horizontal, centred row of buff icons for the props the player brings into a level.
 * Construction checks the four prop ids once. For each prop in stock it consumes one unit, adds
 * its icon and records a flag that the getters return.
 */
package com.hs.goldenminer.game.entity.ui;

import android.view.Gravity;

import com.hs.goldenminer.shop.vo.Vo_Prop;
import com.hs.goldenminer.util.data.PropData;
import com.orange.entity.group.Orientation;
import com.orange.entity.layout.LinearEntityLayout;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;

public class GameBuffGroup extends LinearEntityLayout {

	private boolean mHasBuff0 = false;
	private boolean mHasBuff1 = false;
	private boolean mHasBuff2 = false;
	private boolean mHasBuff3 = false;

	public GameBuffGroup(Scene pScene) {
		super(pScene);
		setGravity(Gravity.CENTER);
		setOrientation(Orientation.HORIZONTAL);
		mHasBuff0 = checkPropNumber(PropData.PROP_ID_0);
		mHasBuff1 = checkPropNumber(PropData.PROP_ID_1);
		mHasBuff2 = checkPropNumber(PropData.PROP_ID_2);
		mHasBuff3 = checkPropNumber(PropData.PROP_ID_3);
	}

	private void attachBuffIcon(Vo_Prop pVoProp) {
		AnimatedSprite buffSprite = new AnimatedSprite(0, 0, "game_buff", getVertexBufferObjectManager());
		// The icon frame comes from the prop's own tile index in the shared game_buff sheet.
		buffSprite.setCurrentTileIndex(pVoProp.getBuffIconTileIndex());
		attachChild(buffSprite);
	}

	/**
	 * Returns false for a missing prop or a count of zero. Otherwise the stock drops by one, so
	 * building a second group would spend another unit of each prop.
	 */
	private boolean checkPropNumber(int pPropId) {
		boolean has = true;
		Vo_Prop prop = PropData.getVoProp(pPropId);
		if (null != prop && prop.getPropNumber() > 0) {
			prop.subtractionPropNumber(1);
			attachBuffIcon(prop);
		} else {
			has = false;
		}
		return has;
	}

	public boolean hasBuff0() {
		return mHasBuff0;
	}

	public boolean hasBuff1() {
		return mHasBuff1;
	}

	public boolean hasBuff2() {
		return mHasBuff2;
	}

	public boolean hasBuff3() {
		return mHasBuff3;
	}
}
