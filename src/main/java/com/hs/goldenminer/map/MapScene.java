/*
 * Level-map screen that stacks a scaled background, a title, a scrolling map layer, a back button
 * and, last, a dialog layer. On each resume it refreshes the map data and restarts the menu music.
 * Back, or a returning scene's menu result, closes it.
 */
package com.hs.goldenminer.map;

import com.hs.goldenminer.game.entity.ui.GamePasueGroup;
import com.hs.goldenminer.map.layer.MapScrollLayer;
import com.hs.goldenminer.res.BgMusic;
import com.orange.content.SceneBundle;
import com.orange.entity.layer.MatchLayer;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.SoundRes;

public class MapScene extends MatchScene implements MapScrollLayer.IOnMapScrollLayerListener, ButtonSprite.OnClickListener {
	
	public static final String BUNDEL_KEY_MAP_ID = "Key_Map_Id";
	
	private MapScrollLayer mMapScrollLayer;
	private ButtonSprite mBackButton;
	private MatchLayer mDialogLayer;
	
	/**
	 * 添加背景
	 */
	private void attachBg() {
		AnimatedSprite bg = new AnimatedSprite(0, 0, "map_bg", getVertexBufferObjectManager());
		
		// Only scales up: for a scene height of 960 and a background of 800, scale is 1.2 and the
		// width grows by the same factor to keep the aspect ratio; a shorter scene keeps the
		// original size.
		if (getHeight() > bg.getHeight()) {	// 高度大于背景高度才拉伸
			float scale = getHeight() / bg.getHeight();
			bg.setSize(bg.getWidth() * scale, 
					bg.getHeight() * scale);
		}
		// Horizontal centring with bottom alignment means extra width overflows equally on both
		// sides and any extra height is cut from the top.
		bg.setCentrePositionX(getWidthHalf());
		bg.setBottomPositionY(getHeight());
		attachChild(bg);
	}
	
	public MatchLayer getDialogLayer() {
		return mDialogLayer;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float touchAreaLocalX,
			float touchAreaLocalY) {
		// The click sound plays for any button this listener is attached to, before the back
		// check.
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		if (buttonSprite == mBackButton) {
			finish();
		}
	}

	@Override
	public void onSceneCreate(SceneBundle bundle) {
		super.onSceneCreate(bundle);
		
		// 背景图
		attachBg();
		// 标题
		AnimatedSprite title = new AnimatedSprite(0, 0, "map_title", getVertexBufferObjectManager());
		attachChild(title);
		
		mMapScrollLayer = new MapScrollLayer(this);
		mMapScrollLayer.setOnMapScrollLayerListener(this);
		attachChild(mMapScrollLayer);
		
		// 返回按钮
		mBackButton = new ButtonSprite(15, 0, 
				"map_back", getVertexBufferObjectManager());
		// The back button is 15 units from the left edge and vertically centred on the title.
		mBackButton.setCentrePositionY(title.getCentreY());
		mBackButton.setOnClickListener(this);
		attachChild(mBackButton);
		
		// 对话框
		mDialogLayer = new MatchLayer(this);
		attachChild(mDialogLayer);
	}
	
	@Override
	public void onSceneResume() {
		super.onSceneResume();
		// Runs on every resume, including returns from scenes opened from the map, so the map data
		// is refreshed after each visit.
		mMapScrollLayer.getMapScrollGroup().updateData();
		BgMusic.playBgMusic("mfx/music_menu_bg.ogg");
	}

	@Override
	public void onSceneResult(int requestCode, int resultCode, SceneBundle bundle) {
		super.onSceneResult(requestCode, resultCode, bundle);
		
		// MENU_CODE (-999): the opened scene asks this one to close as well
		if (resultCode == GamePasueGroup.MENU_CODE) {
			finish();
		}
	}
	
	@Override
	public void onSelectedPostion(int index) {
		
	}

}
