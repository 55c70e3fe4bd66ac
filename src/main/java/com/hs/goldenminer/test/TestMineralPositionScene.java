/*
 * Sets up a single hook over a background and attaches one mineral sprite to a thin group hung
 * below the hook, so a mineral's placement against the hook can be viewed on screen.
 */
package com.hs.goldenminer.test;

import com.orange.content.SceneBundle;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;

public class TestMineralPositionScene extends MatchScene {
	
	private EntityGroup mEntityGroup = null;
	
	@Override
	public void onSceneCreate(SceneBundle pSceneBundle) {
		super.onSceneCreate(pSceneBundle);
		
		/* 加载资源 */
		RegionRes.loadTexturesFromAssets("gfx/game.xml");
		// The texture files are loaded before any sprite is built, because the sprites below look
		// up their regions by name.
		RegionRes.loadTexturesFromAssets("gfx/game_mineral1.xml");
		RegionRes.loadTexturesFromAssets("gfx/game_bg1.xml");
		
		/* 背景 */
		AnimatedSprite vBgAnimatedSprite = new AnimatedSprite(0, 0, "game_bg_1", this.getVertexBufferObjectManager());
		vBgAnimatedSprite.setBottomPositionY(this.getHeight() + 200);
		this.attachChild(vBgAnimatedSprite);
		
		// 钩子
		AnimatedSprite vHookAnimatedSprite = new AnimatedSprite(0, 200, "game_hook", this.getVertexBufferObjectManager());
		vHookAnimatedSprite.setCurrentTileIndex(2);
		vHookAnimatedSprite.setCentrePositionX(this.getWidthHalf());
		this.attachChild(vHookAnimatedSprite);
		
		/* 矿实体组 */
		this.mEntityGroup = new EntityGroup(0, vHookAnimatedSprite.getBottomY(), vHookAnimatedSprite.getWidth(), 1, this);
		this.mEntityGroup.setCentrePositionX(vHookAnimatedSprite.getCentreX());
		this.attachChild(this.mEntityGroup);
		
		
		this.test();
	}

	private void test() {
		AnimatedSprite vTestSprite = new AnimatedSprite(0, -10, "game_mineral_penguin_diamond", this.getVertexBufferObjectManager());
		vTestSprite.setCentrePositionX(this.mEntityGroup.getWidthHalf() + 0);
		vTestSprite.setRotation(0);
		this.mEntityGroup.attachChild(vTestSprite);
	}
	
}
