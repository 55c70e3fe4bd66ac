/*
 * Full-screen layer that shows an OverLevelGroup centred vertically and closes the whole scene
 * when a touch is released anywhere on it.
 */
package com.hs.goldenminer.game.layer.level;

import com.hs.goldenminer.game.entity.level.OverLevelGroup;
import com.orange.entity.layer.MatchLayer;
import com.orange.entity.scene.Scene;
import com.orange.input.touch.TouchEvent;

public class OverLevelLayer extends MatchLayer {

	public OverLevelLayer(Scene scene) {
		super(scene);
		
		// Touch must be enabled here, or onAreaTouched below would never be reached.
		setIgnoreTouch(false);
		
		OverLevelGroup overLevelGroup = new OverLevelGroup(0, 0, scene);
		overLevelGroup.setCentrePositionY(getHeightHalf());
		attachChild(overLevelGroup);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			getScene().finish();
		}
		
		// Returning true for every action, not only the release, keeps all touches on this layer
		// from reaching layers beneath it.
		return true;
	}

}
