/*
 * Shows an icon and a number on a score background, lined up on one row. The icon is centred at
 * (22, 22), and the digits start at x = 44 with their vertical centre also at 22.
 */
package com.hs.goldenminer.game.entity.ui;

import com.hs.goldenminer.entity.NumberGroup;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;

public class GameScoreGroup extends EntityGroup {
	private NumberGroup mNumberGroup;

	public GameScoreGroup(float pX, float pY, String pRegionIconName, Scene pScene) {
		super(pX, pY, RegionRes.getRegionSize("game_scroe_bg")[0], RegionRes.getRegionSize("game_scroe_bg")[1], pScene);

		AnimatedSprite tBgSprite = new AnimatedSprite(0f, 0f, "game_scroe_bg", getVertexBufferObjectManager());
		attachChild(tBgSprite);

		AnimatedSprite tIconSprite = new AnimatedSprite(0f, 0f, pRegionIconName, getVertexBufferObjectManager());
		tIconSprite.setCentrePosition(22f, 22f);
		attachChild(tIconSprite);

		// Starting at x = 44 keeps the digits to the right of the icon's centre at 22.
		mNumberGroup = new NumberGroup(44f, 0f, "game_scroe_number", pScene);
		mNumberGroup.setCentrePositionY(22f);
		attachChild(mNumberGroup);
	}

	/**
	 * Passes the number on without the pViewUpdate flag.
	 */
	public void setNumber(int pNumber) {
		mNumberGroup.setNumber(pNumber);
	}

	/**
	 * Passes pViewUpdate on to the number group together with the number.
	 */
	public void setNumber(int pNumber, boolean pViewUpdate) {
		mNumberGroup.setNumber(pNumber, pViewUpdate);
	}
}
