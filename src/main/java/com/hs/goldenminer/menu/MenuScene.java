/*
 * Builds the main menu scene: a centred background, a logo with an animated star above a start
 * button, and music and sound toggles near the bottom edge. A dialog layer is added on top to host
 * the exit and seven-days dialogs. All buttons share one click handler, which tells them apart by
 * comparing private user-data objects by reference. The audio toggles flip flags in the options
 * from OptionsData, then redraw the button frames and apply the audio state; the same refresh runs
 * on every resume before the menu music starts. A 0.6-second timer registered at creation shows
 * the seven-days dialog when the stored last date does not match.
 */
package com.hs.goldenminer.menu;

import android.view.KeyEvent;

import com.hs.goldenminer.entity.ScaleButtonSprite;
import com.hs.goldenminer.map.MapScene;
import com.hs.goldenminer.menu.dialog.ExitGameDialog;
import com.hs.goldenminer.options.Vo_Options;
import com.hs.goldenminer.res.BgMusic;
import com.hs.goldenminer.sevendays.entity.dialog.SevenDaysDialog;
import com.hs.goldenminer.util.data.OptionsData;
import com.hs.goldenminer.util.data.SevenDaysData;
import com.orange.content.SceneBundle;
import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.layer.Layer;
import com.orange.entity.layer.MatchLayer;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.SoundRes;

/**
 * 游戏主菜单
 * 
 */
public class MenuScene extends MatchScene implements ButtonSprite.OnClickListener, ITimerCallback {

	/**
	 * onClick compares user data by reference, so each button needs its own distinct Object as a
	 * marker.
	 */
	private final Object mStartGameButtonUserData = new Object();

	private Layer mDialogLayer;
	private ExitGameDialog mExitGameDialog;

	@Override
	public void onSceneCreate(SceneBundle bundle) {
		super.onSceneCreate(bundle);
		AnimatedSprite bgSprite = new AnimatedSprite(0, 0, "menu_bg", this.getVertexBufferObjectManager());
		bgSprite.setCentrePosition(this.getWidthHalf(), getHeightHalf());
		this.attachChild(bgSprite);

		attachCentreLayout();
		attachBottomLayout();

		// Attached after both layouts so dialogs shown on this layer draw above the menu content.
		mDialogLayer = new MatchLayer(this);
		this.attachChild(this.mDialogLayer);

		// Created once and reused for every back-key press.
		mExitGameDialog = new ExitGameDialog(mDialogLayer);

		// Delays the seven-days check in onTimePassed until 0.6 seconds after creation.
		this.registerUpdateHandler(new TimerHandler(0.6f, this));
	}

	/**
	 * 中间的标志与开始游戏按钮
	 */
	private void attachCentreLayout() {
		AnimatedSprite logoSprite = new AnimatedSprite(0, 0, "menu_logo", this.getVertexBufferObjectManager());
		AnimatedSprite starSprite = new AnimatedSprite(0, 0, "menu_logo_star", this.getVertexBufferObjectManager());
		starSprite.animate(300);
		// Starts 50 below the logo's bottom edge; its x is set only after the group is sized.
		ButtonSprite startGameButton = new ButtonSprite(0, logoSprite.getBottomY() + 50, "menu_start_game", this.getVertexBufferObjectManager());
		startGameButton.setUserData(mStartGameButtonUserData);
		startGameButton.setOnClickListener(this);

		EntityGroup entityGroup = new EntityGroup(this);
		entityGroup.attachChild(logoSprite);
		entityGroup.attachChild(starSprite);
		entityGroup.attachChild(startGameButton);
		// Wrapping must happen after all children are attached, because the group's half width
		// used below for centring comes from that size.
		entityGroup.setWrapSize();
		entityGroup.setCentrePosition(this.getWidthHalf(), this.getHeightHalf());

		// Centres each child horizontally on the group's middle, keeping the y positions set at
		// construction.
		logoSprite.setCentrePositionX(entityGroup.getWidthHalf());
		starSprite.setCentrePositionX(entityGroup.getWidthHalf());
		startGameButton.setCentrePositionX(entityGroup.getWidthHalf());
		this.attachChild(entityGroup);
	}

	private ScaleButtonSprite mMusicSwitchButton;
	private ScaleButtonSprite mSoundSwitchButton;
	private final Object mMusicSwitchButtonUserData = new Object();
	private final Object mSoundSwitchButtonUserData = new Object();

	private void attachBottomLayout() {
		mMusicSwitchButton = new ScaleButtonSprite(0, 0, "menu_music_switch", getVertexBufferObjectManager());
		mMusicSwitchButton.setUserData(mMusicSwitchButtonUserData);
		mMusicSwitchButton.setOnClickListener(this);
		// Starts 10 to the right of the music button so the two sit side by side.
		mSoundSwitchButton = new ScaleButtonSprite(mMusicSwitchButton.getRightX() + 10, 0, "menu_sound_switch", getVertexBufferObjectManager());
		mSoundSwitchButton.setUserData(mSoundSwitchButtonUserData);
		mSoundSwitchButton.setOnClickListener(this);

		EntityGroup entityGroup = new EntityGroup(this);
		entityGroup.attachChild(mMusicSwitchButton);
		entityGroup.attachChild(mSoundSwitchButton);
		entityGroup.setWrapSize();
		// Places the wrapped group with setBottomPosition, 5 in from the scene's width and height.
		entityGroup.setBottomPosition(this.getWidth() - 5, this.getHeight() - 5);

		// Centres both buttons vertically within the group's wrapped height.
		mMusicSwitchButton.setCentrePositionY(entityGroup.getHeightHalf());
		mSoundSwitchButton.setCentrePositionY(entityGroup.getHeightHalf());

		this.attachChild(entityGroup);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//监听返回键
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back key; only the dialog's confirm button finishes the
			// scene.
			mExitGameDialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float touchAreaLocalX, float touchAreaLocalY) {
		// The click sound plays for every button before dispatch.
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		Object userData = buttonSprite.getUserData();
		if(userData == this.mStartGameButtonUserData) {
			this.startScene(MapScene.class);
		} else if(userData == this.mMusicSwitchButtonUserData) {
			// Writes the negation of the stored flag; frames and playback are then refreshed from
			// the stored values.
			Vo_Options vo = OptionsData.getVoOptions();
			vo.setMusicOn(!vo.isMusicOn());
			refreshAudioButtonState();
		} else if(userData == this.mSoundSwitchButtonUserData) {
			Vo_Options vo = OptionsData.getVoOptions();
			vo.setSoundOn(!vo.isSoundOn());
			refreshAudioButtonState();
		}
	}

	public void refreshAudioButtonState() {
		Vo_Options vo = OptionsData.getVoOptions();
		// Frame 0 shows on and frame 1 shows off.
		mMusicSwitchButton.setCurrentTileIndex(vo.isMusicOn() ? 0 : 1);
		mSoundSwitchButton.setCurrentTileIndex(vo.isSoundOn() ? 0 : 1);
		// Applies the stored flags to music and sound playback.
		vo.refreshAudioState();
	}

	@Override
	public void onSceneResume() {
		super.onSceneResume();
		// Runs on each resume so frames and playback match the stored options before the menu
		// music is requested.
		refreshAudioButtonState();
		BgMusic.playBgMusic("mfx/music_menu_bg.ogg");
	}

	@Override
	public void onTimePassed(TimerHandler timerHandler) {
		

		// Creates a new dialog each time the stored last date does not match.
		if(!SevenDaysData.getVoSevenDays().equalsLastDate()) {
			new SevenDaysDialog(this.mDialogLayer).show();
		}
	}
}
