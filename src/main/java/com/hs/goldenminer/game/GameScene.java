/*
 * Runs one level. It builds the game, UI and dialog layers and then resets them. Each lifecycle
 * method sets mGameState and then calls the same method on the game layer and then the UI layer.
 * The two animation callbacks either ask for payment or start the prelude, and they work out the
 * win, coins and next level.
 */
package com.hs.goldenminer.game;

import android.view.KeyEvent;

import com.hs.goldenminer.game.impl.IGame;
import com.hs.goldenminer.game.layer.GameDialogLayer;
import com.hs.goldenminer.game.layer.GameLayer;
import com.hs.goldenminer.game.layer.GameUiLayer;
import com.hs.goldenminer.map.vo.Vo_Map;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.event.OnGameUnlockPaymentCallback;
import com.hs.goldenminer.res.BgMusic;
import com.hs.goldenminer.util.data.MapData;
import com.hs.goldenminer.util.data.UserData;
import com.orange.content.SceneBundle;
import com.orange.entity.scene.MatchScene;
import com.orange.res.SoundRes;

public class GameScene extends MatchScene implements IGame,GameLayer.IOnGameLayerListener,GameUiLayer.IOnGameUiLayerListener {
	/**
	 * Values kept in mGameState; only setGameState writes it.
	 */
	public static final int GAME_STATE_RESET = 0;
	public static final int GAME_STATE_START = 1;
	public static final int GAME_STATE_PAUSE = 2;
	public static final int GAME_STATE_TIME_OVER = 3;
	public static final int GAME_STATE_END = 4;
	
	private Vo_Map mVoMap;
	private GameLayer mGameLayer;
	private GameUiLayer mGameUiLayer;
	private GameDialogLayer mGameDialogLayer;
	private int mGameState = GAME_STATE_RESET;
	
	@Override
	public void endGame() {
		setGameState(GAME_STATE_END);
		mGameLayer.endGame();
		mGameUiLayer.endGame();
	}
	
	public GameDialogLayer getGameDialogLayer() {
		return mGameDialogLayer;
	}
	
	public GameLayer getGameLayer() {
		return mGameLayer;
	}

	public int getGameState() {
		return mGameState;
	}
	
	public GameUiLayer getGameUiLayer() {
		return mGameUiLayer;
	}
	
	public Vo_Map getVoMap() {
		return mVoMap;
	}
	
	@Override
	public void onClickNextLevel() {
		endGame();
	}
	
	@Override
	public void onGameEndAnimationPlayEnd() {
		int score = 0;
		boolean isWin = false;
		boolean isGameClear = false;
		// A win needs a score at least equal to the target. For example, winning level 30 of 30
		// gives 31, which goes back to level 1 and sets isGameClear.
		if (mGameLayer.getGameGroup().getCurrentScroe()>=mGameLayer.getGameGroup().getTargetScroe()) {
			isWin = true;
			score = mGameLayer.getGameGroup().getCurrentScroe();
			int currentLevel = mVoMap.getCurrentLevel()+1;
			int levelTotal = mVoMap.getLevelTotal();
			if (currentLevel>levelTotal) {
				currentLevel = 1;
				isGameClear = true;
			}
			mVoMap.setCurrentLevel(currentLevel);
			mVoMap.setMaxLevel(currentLevel);
			mVoMap.setMaxScore(score);
			// Coins go up by the level score only on a win; a loss keeps score at 0.
			UserData.getVoUser().addCoin(score);
		}
		setGameResult(isWin, score, isGameClear);
	}
	
	@Override
	public void onGameStartAnimationPlayEnd() {
		// A lock level of -1 means no lock. For example, with lock 3 and current level 4, payment
		// "001" runs instead of the prelude.
		if (mVoMap.getLockLevel()!=-1&&mVoMap.getCurrentLevel()>mVoMap.getLockLevel()) {
			PayManager.pay(mGameDialogLayer, "001", new OnGameUnlockPaymentCallback(this));
		}else{
			mGameUiLayer.startPrelude();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsumed = false;
		
		// Back is always consumed; the pause panel opens only if the pause button is enabled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mGameUiLayer.getPauseButton().isEnabled()) {
				mGameUiLayer.getGamePasueGroup().show();
			}
			isConsumed = true;
		}else{
			isConsumed = super.onKeyDown(keyCode, event);
		}
		return isConsumed;
	}

	@Override
	public void onSceneCreate(SceneBundle sceneBundle) {
		super.onSceneCreate(sceneBundle);
		
		// The map id comes from the scene bundle and defaults to 0.
		mVoMap = MapData.getVoMap(sceneBundle.getIntExtra("Key_Map_Id", 0));
		
		mGameUiLayer = new GameUiLayer(this);
		mGameUiLayer.setOnGameUiLayerListener(this);
		
		mGameLayer = new GameLayer(this);
		mGameLayer.setOnGameLayerListener(this);
		
		mGameDialogLayer = new GameDialogLayer(this);
		
		attachChild(mGameLayer);
		attachChild(mGameUiLayer);
		attachChild(mGameDialogLayer);
		
		// resetGame calls into both layers, so it must come after they are built.
		resetGame();
	
		BgMusic.playBgMusic("mfx/music_game_bg.mid");
	}
	
	@Override
	public void onScenePause() {
		super.onScenePause();
		if (mGameUiLayer.getPauseButton().isEnabled()) {
			mGameUiLayer.getGamePasueGroup().show();
		}else{
			// Without the pause panel, updates stop until onSceneResume clears the flag; with it,
			// updates keep running.
			setIgnoreUpdate(true);
		}
	}
	
	@Override
	public void onSceneResume() {
		super.onSceneResume();
		setIgnoreUpdate(false);
	}

	@Override
	public void onTimeOver() {
		setGameState(GAME_STATE_TIME_OVER);
		mGameLayer.onTimeOver();
		mGameUiLayer.onTimeOver();
	}

	@Override
	public void pauseGame() {
		setGameState(GAME_STATE_PAUSE);
		mGameLayer.pauseGame();
		mGameUiLayer.pauseGame();
	}

	@Override
	public void resetGame() {
		setGameState(GAME_STATE_RESET);
		mGameLayer.resetGame();
		mGameUiLayer.resetGame();
	}

	@Override
	public void resumeGame() {
		setGameState(GAME_STATE_START);
		mGameLayer.resumeGame();
		mGameUiLayer.resumeGame();
	}

	@Override
	public void setGameResult(boolean isWin, int score, boolean isGameClear) {
		if (isWin) {
			SoundRes.playSound("mfx/sound_game_result_win.ogg");
		}else{
			SoundRes.playSound("mfx/sound_game_result_lose.ogg");
		}
		mGameLayer.setGameResult(isWin, score, isGameClear);
		mGameUiLayer.setGameResult(isWin, score, isGameClear);
	}
	
	public void setGameState(int gameState) {
		mGameState = gameState;
	}

	@Override
	public void startGame() {
		setGameState(GAME_STATE_START);
		mGameLayer.startGame();
		mGameUiLayer.startGame();
		// resumeGame sets GAME_STATE_START again and also calls resumeGame on both layers.
		resumeGame();
	}
		
}
