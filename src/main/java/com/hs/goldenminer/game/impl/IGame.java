package com.hs.goldenminer.game.impl;

/**
 * Game phases that GameScene passes on to its layers and groups.
 */
public interface IGame {

	public void pauseGame();

	public void resumeGame();

	public void resetGame();

	public void startGame();

	public void endGame();

	public void onTimeOver();

	public void setGameResult(boolean isWin, int score, boolean isGameClear);
}
