/*
 * Scene with a single OverLevelLayer and its own background track; onSceneResume adds nothing to
 * the superclass.
 */
package com.hs.goldenminer.game;

import com.hs.goldenminer.game.layer.level.OverLevelLayer;
import com.hs.goldenminer.res.BgMusic;
import com.orange.content.SceneBundle;
import com.orange.entity.scene.MatchScene;

public class OverLevelScene extends MatchScene {
	
	@Override
	public void onSceneCreate(SceneBundle sceneBundle) {
		super.onSceneCreate(sceneBundle);
		attachChild(new OverLevelLayer(this));
		BgMusic.playBgMusic("mfx/music_over_level_bg.ogg");
	}
	
	@Override
	public void onSceneResume() {
		super.onSceneResume();
	}
}
