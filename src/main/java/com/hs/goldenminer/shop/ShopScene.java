/*
 * Builds the shop screen when the scene is created. A background is anchored bottom-centre, then a
 * ShopLayer that is handed a MatchLayer, then that MatchLayer itself, and the menu music starts.
 * Because the match layer is attached after the shop layer, its contents draw above the shop.
 */
package com.hs.goldenminer.shop;

import com.hs.goldenminer.res.BgMusic;
import com.hs.goldenminer.shop.layer.ShopLayer;
import com.orange.content.SceneBundle;
import com.orange.entity.layer.MatchLayer;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;

public class ShopScene extends MatchScene {
	@Override
	public void onSceneCreate(SceneBundle bundle) {
		super.onSceneCreate(bundle);

		AnimatedSprite animatedSprite = new AnimatedSprite(0, 0, "shop_bg", getVertexBufferObjectManager());
		animatedSprite.setCentrePositionX(getWidthHalf());
		// The image's bottom edge meets the scene's bottom, so any extra height runs off the top.
		animatedSprite.setBottomPositionY(getHeight());
		attachChild(animatedSprite);

		MatchLayer matchLayer = new MatchLayer(this);

		ShopLayer shopLayer = new ShopLayer(this, matchLayer);
		attachChild(shopLayer);

		attachChild(matchLayer);

		BgMusic.playBgMusic("mfx/music_menu_bg.ogg");
	}

	@Override
	public void onSceneResume() {
		super.onSceneResume();

	}
}
