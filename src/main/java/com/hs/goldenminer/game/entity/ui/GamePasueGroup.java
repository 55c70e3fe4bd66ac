/*
 * A full-screen pause overlay for the game scene. show() and dismiss() toggle visibility and call
 * the scene's pauseGame or resumeGame, guarded by mShowing so that each is called only on a real
 * change. A centred panel holds continue, level-map and menu buttons, and a bottom-right pair
 * toggles music and sound in the shared options. All clicks come through onClick.
 */
package com.hs.goldenminer.game.entity.ui;

import com.hs.goldenminer.entity.ScaleButtonSprite;
import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.options.Vo_Options;
import com.hs.goldenminer.util.data.OptionsData;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;

public class GamePasueGroup extends EntityGroup implements ButtonSprite.OnClickListener{

	/**
	 * Result code set on the scene when the menu button is used; leaving by the level-map button
	 * finishes without setting one.
	 */
	public static final int MENU_CODE = -999;
	private ButtonSprite mMenuButton;
	private ButtonSprite mMapButton;
	private ButtonSprite mContinueButton;
	private ScaleButtonSprite mMusicSwitchButton;
	private ScaleButtonSprite mSoundSwitchButton;
	private boolean mShowing = false;
	
	public GamePasueGroup(float pX, float pY,GameScene pGameScene) {
		super(pX, pY, pGameScene.getWidth(), pGameScene.getHeight(), pGameScene);
		
		EntityGroup group = new EntityGroup(0, 0, RegionRes.getRegionSize("game_pause_bg")[0], RegionRes.getRegionSize("game_pause_bg")[1], pGameScene);
		group.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(group);
		
		group.attachChild(new AnimatedSprite(0, 0, "game_pause_bg",getVertexBufferObjectManager()));
		
		// Buttons are stacked from y 28 downwards, each 8 below the previous one's bottom, and all
		// are centred on the panel.
		mContinueButton = new ButtonSprite(0,28, "game_pause_continue", getVertexBufferObjectManager());
		mContinueButton.setCentrePositionX(group.getWidthHalf());
		mContinueButton.setOnClickListener(this);
		group.attachChild(mContinueButton);
		
		mMapButton = new ButtonSprite(0,mContinueButton.getBottomY()+8, "game_pause_level", getVertexBufferObjectManager());
		mMapButton.setCentrePositionX(group.getWidthHalf());
		mMapButton.setOnClickListener(this);
		group.attachChild(mMapButton);
		
		mMenuButton = new ButtonSprite(0,mMapButton.getBottomY()+8, "game_pause_menu", getVertexBufferObjectManager());
		mMenuButton.setCentrePositionX(group.getWidthHalf());
		mMenuButton.setOnClickListener(this);
		group.attachChild(mMenuButton);
		
		// The audio buttons must exist before refreshAudioButtonState reads them.
		attachBottomLayout();
		refreshAudioButtonState();
		setVisible(false);
	}

	private void attachBottomLayout() {
		mMusicSwitchButton = new ScaleButtonSprite(0, 0,"menu_music_switch", getVertexBufferObjectManager());
		mMusicSwitchButton.setOnClickListener(this);
		// Placed 10 to the right of the music button; the group then wraps both buttons and is
		// positioned from the overlay's width and height minus 5.
		mSoundSwitchButton = new ScaleButtonSprite(mMusicSwitchButton.getRightX()+10, 0,"menu_sound_switch", getVertexBufferObjectManager());
		mSoundSwitchButton.setOnClickListener(this);
		EntityGroup entityGroup = new EntityGroup(getScene());
		entityGroup.attachChild(mMusicSwitchButton);
		entityGroup.attachChild(mSoundSwitchButton);
		entityGroup.setWrapSize();
		entityGroup.setBottomPosition(getWidth()-5, getHeight()-5);
		// Centring uses the wrapped height, so it has to follow setWrapSize.
		mMusicSwitchButton.setCentrePositionY(entityGroup.getHeightHalf());
		mSoundSwitchButton.setCentrePositionY(entityGroup.getHeightHalf());
		attachChild(entityGroup);
	}
	
	public void dismiss() {
		if (mShowing) {
			mShowing = false;
			setVisible(false);
			// Runs only while the overlay is shown, and mShowing becomes true only in show(), so
			// resumeGame always follows an earlier pauseGame.
			getScene().resumeGame();
		}
		
	}
	@Override
	public GameScene getScene() {
		// The cast holds because the constructor passes a GameScene as the scene.
		return (GameScene) super.getScene();
	}
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		if (pButtonSprite == mMapButton) {
			// Dismissing first resumes the paused game before the scene finishes.
			dismiss();
			getScene().finish();
		} else if (pButtonSprite == mMenuButton) {
			dismiss();
			getScene().setResult(MENU_CODE);
			getScene().finish();
		} else if (pButtonSprite == mContinueButton) {
			dismiss();
		} else if(pButtonSprite == mMusicSwitchButton){
			Vo_Options voOptions = OptionsData.getVoOptions();
			// Flips the stored option; the refresh then updates the icon and applies the new audio
			// state.
			voOptions.setMusicOn(!voOptions.isMusicOn());
			refreshAudioButtonState();
		} else if(pButtonSprite == mSoundSwitchButton){
			Vo_Options voOptions = OptionsData.getVoOptions();
			voOptions.setSoundOn(!voOptions.isSoundOn());
			refreshAudioButtonState();
		}
	}

	public void refreshAudioButtonState() {
		Vo_Options voOptions = OptionsData.getVoOptions();
		// Tile 0 shows the on state and tile 1 the off state.
		mMusicSwitchButton.setCurrentTileIndex(voOptions.isMusicOn()?0:1);
		mSoundSwitchButton.setCurrentTileIndex(voOptions.isSoundOn()?0:1);
		voOptions.refreshAudioState();
	}

	public void show() {
		if (!mShowing) {
			mShowing = true;
			setVisible(true);
			getScene().pauseGame();
		}
	}
	
}
