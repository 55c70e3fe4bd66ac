/*
 * Boots the game: onCreate initialises the payment hooks and every static data store, the engine
 * is set up as a fixed-landscape view of DESIRED_SIZE, and once the logo textures load the
 * LogoScene starts. Pause and resume go to EgameAgent and the mm instance, and also mute or
 * restore audio. Destroying the activity kills the whole process.
 */
package com.hs.goldenminer;

import android.os.Bundle;
import android.os.Process;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.game.plus.mm;
import com.hs.goldenminer.load.LogoScene;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.util.data.MapData;
import com.hs.goldenminer.util.data.MineralData;
import com.hs.goldenminer.util.data.OptionsData;
import com.hs.goldenminer.util.data.PropData;
import com.hs.goldenminer.util.data.SevenDaysData;
import com.hs.goldenminer.util.data.UserData;
import com.hs.goldenminer.util.data.version.VersionData;
import com.orange.engine.camera.ZoomCamera;
import com.orange.engine.options.PixelPerfectEngineOptions;
import com.orange.engine.options.PixelPerfectMode;
import com.orange.engine.options.ScreenOrientation;
import com.orange.res.MusicRes;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;
import com.orange.ui.activity.GameActivity;

public class LauncherActivity extends GameActivity {
	private static final int DESIRED_SIZE = 800;
	/**
	 * No code shown here reads this value.
	 */
	private static final float DESIRED_DENSITY = 1.0f; // mdpi

	/** egame游戏管理 */
	private mm mEgameManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EgamePay.init(this);
		// The instance is kept because onPause, onResume and onDestroy all call it.
		mEgameManager = mm.getInstance(this, "EGAME_CHANNEL");
		VersionData.initVersion(this);
		PayManager.init(this);
		MapData.initMapData(this);
		PropData.initPropData(this);
		// This is the only data initialiser here that takes no Context.
		MineralData.initMineralData();
		UserData.initUserData(this);
		// Must run before onResume, which calls OptionsData.getVoOptions(); Android always calls
		// onCreate first.
		OptionsData.initOptionsData(this);
		SevenDaysData.initSevenDaysData(this);
	}

	@Override
	protected PixelPerfectEngineOptions onCreatePixelPerfectEngineOptions() {
		PixelPerfectEngineOptions pixelPerfectEngineOptions = new PixelPerfectEngineOptions(this, ZoomCamera.class);
		pixelPerfectEngineOptions.setScreenOrientation(ScreenOrientation.LANDSCAPE_FIXED);
		pixelPerfectEngineOptions.setDesiredSize(DESIRED_SIZE);
		// The desired size sets one screen dimension; this mode lets the height vary with the
		// device's aspect ratio.
		pixelPerfectEngineOptions.setPixelPerfectMode(PixelPerfectMode.CHANGE_HEIGHT);
		return pixelPerfectEngineOptions;
	}

	@Override
	protected boolean onPrepareFinish() {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mEgameManager.onDestory();
		// Ending the process means all static data set up in onCreate is built again on the next
		// launch.
		Process.killProcess(Process.myPid());
	}

	@Override
	protected void onPause() {
		super.onPause();
		EgameAgent.onPause(this);
		mEgameManager.onPause();
		// Audio turned off here comes back in onResume through refreshAudioState, which reads the
		// saved options.
		MusicRes.offMusic();
		SoundRes.offSound();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEgameManager.onResume();
		EgameAgent.onResume(this);
		OptionsData.getVoOptions().refreshAudioState();
	}

	@Override
	protected void onLoadResources() {
		// Only the logo atlas is loaded before the first scene is shown.
		RegionRes.loadTexturesFromAssets("gfx/logo.xml");
	}

	@Override
	protected void onLoadComplete() {
		enableVibrator();
		startScene(LogoScene.class);
	}

}
