/*
 * Splash scene that shows a white background with the animated logo while a worker thread loads
 * all game textures, fonts and audio. When loading ends, the thread waits two more seconds, then
 * opens the menu scene with a cross-fade. A listener on this scene's exit fade finishes this scene
 * once the fade completes, so the splash never stays behind the menu. Key releases are swallowed
 * for the whole time the splash is shown.
 */
package com.hs.goldenminer.load;

import android.view.KeyEvent;

import com.hs.goldenminer.load.entity.LogoGroup;
import com.hs.goldenminer.menu.MenuScene;
import com.hs.goldenminer.res.Aud;
import com.hs.goldenminer.res.Fnt;
import com.orange.content.SceneBundle;
import com.orange.entity.IEntity;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.primitive.Rectangle;
import com.orange.entity.scene.MatchScene;
import com.orange.res.RegionRes;
import com.orange.util.color.Color;
import com.orange.util.modifier.IModifier;

public class LogoScene extends MatchScene implements Runnable, IEntityModifier.IEntityModifierListener {

	private LogoGroup mLogoGroup;
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		// Returning true consumes every key release, so keys such as back cannot close the splash
		// while loading runs.
		return true;
	}
	
	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		// Resets the transition pair to null before finishing, so the fades set in startMenuScene
		// are not reused for this scene's own finish.
		overridePendingTransition(null, null);
		finish();
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		
	}


	@Override
	public void onSceneCreate(SceneBundle bundle) {
		super.onSceneCreate(bundle);
		
		// Plain white rectangle covering the full scene size, drawn first so the logo sits on top
		// of it.
		Rectangle bg = new Rectangle(0, 0, getWidth(), 
				getHeight(), getVertexBufferObjectManager());
		bg.setColor(Color.WHITE);
		attachChild(bg);
		
		mLogoGroup = new LogoGroup(this);
		mLogoGroup.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(mLogoGroup);
		
		// Loading runs on a separate thread named "logo" so onSceneCreate returns at once and the
		// logo can animate during loading.
		Thread thread = new Thread(this);
		thread.setName("logo");
		thread.start();
	}

	private void startMenuScene() {
		// Each AlphaModifier lasts one second: the first fades from 0 to 1, the second from 1 to
		// 0.
		overridePendingTransition(new AlphaModifier(1, 0, 1), 
				new AlphaModifier(1, 1, 0));
		// The listener must be registered before startScene so it is in place when the exit fade
		// starts; its finish callback then closes this scene.
		getExitEntityModifier().addModifierListener(this);
		startScene(MenuScene.class);
	}


	@Override
	public void run() {
		try {
            // Every atlas is loaded here before the menu opens, so later scenes can create sprites
            // by region name without loading anything themselves.
            RegionRes.loadTexturesFromAssets("gfx/menu.xml");
            RegionRes.loadTexturesFromAssets("gfx/menu_bg1.xml");
            RegionRes.loadTexturesFromAssets("gfx/map.xml");
            RegionRes.loadTexturesFromAssets("gfx/map2.xml");
            RegionRes.loadTexturesFromAssets("gfx/map_bg1.xml");
            RegionRes.loadTexturesFromAssets("gfx/shop.xml");
            RegionRes.loadTexturesFromAssets("gfx/shop2.xml");
            RegionRes.loadTexturesFromAssets("gfx/shop3.xml");
            RegionRes.loadTexturesFromAssets("gfx/shop_bg1.xml");
            RegionRes.loadTexturesFromAssets("gfx/game.xml");
            RegionRes.loadTexturesFromAssets("gfx/game2.xml");
            RegionRes.loadTexturesFromAssets("gfx/game_mineral1.xml");
            RegionRes.loadTexturesFromAssets("gfx/game_bg1.xml");
            RegionRes.loadTexturesFromAssets("gfx/game_bg2.xml");
            RegionRes.loadTexturesFromAssets("gfx/game_bg3.xml");
            RegionRes.loadTexturesFromAssets("gfx/game_bg4.xml");
            RegionRes.loadTexturesFromAssets("gfx/game_bg5.xml");
            RegionRes.loadTexturesFromAssets("gfx/pay.xml");
            RegionRes.loadTexturesFromAssets("gfx/pay2.xml");
            RegionRes.loadTexturesFromAssets("gfx/over_level.xml");
            RegionRes.loadTexturesFromAssets("gfx/over_level_bg1.xml");
            RegionRes.loadTexturesFromAssets("gfx/sevendays.xml");
			Fnt.loadFonts();
			Aud.loadAudios();
			
			// Keeps the logo on screen two seconds beyond the load time, even when loading is
			// instant.
			Thread.sleep(2000);
			
			startMenuScene();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
