/*
 * A level badge: a background image with the level number drawn over it, and the group sized to
 * that background.
 */
package com.hs.goldenminer.game.entity.ui;

import com.hs.goldenminer.entity.NumberGroup;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;

public class GameLevelGroup extends EntityGroup{

	private NumberGroup mNumberGroup;
	public GameLevelGroup(float pX, float pY, Scene pScene,int level) {
		super(pX, pY, RegionRes.getRegionSize("game_level_bg")[0], RegionRes.getRegionSize("game_level_bg")[1], pScene);
		attachChild(new AnimatedSprite(0, 0, "game_level_bg", getVertexBufferObjectManager()));
		
		mNumberGroup = new NumberGroup(0, 0,"game_scroe_number", pScene);
		mNumberGroup.setNumber(level, true);
		// (54, 28) is the number's centre in the background's local coordinates.
		mNumberGroup.setCentrePosition(54, 28);
		attachChild(mNumberGroup);
	}

}
