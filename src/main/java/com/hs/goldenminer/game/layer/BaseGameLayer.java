/*
 * Gives game layers empty lifecycle hooks, so subclasses override only the steps they react to. It
 * also narrows getScene to GameScene.
 */
package com.hs.goldenminer.game.layer;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.impl.IGame;
import com.orange.entity.layer.Layer;

/**
 * 游戏基础场景层.
 */
public class BaseGameLayer extends Layer implements IGame
{
	public BaseGameLayer(float width, float height, GameScene gameScene)
	{
		super(width, height, gameScene);
	}
	
	@Override
	public void pauseGame()
	{
		
	}
	@Override
	public void resumeGame()
	{
		
	}
	@Override
	public void resetGame()
	{
		
	}
	@Override
	public void startGame()
	{
		
	}
	@Override
	public void endGame()
	{
		
	}
	@Override
	public void onTimeOver()
	{
	
	}
	@Override
	public void setGameResult(boolean isWin, int score, boolean isGameClear)
	{
		
	}
	
	@Override
	public GameScene getScene()
	{
		// The constructor accepts only a GameScene, which the cast relies on.
		return (GameScene)super.getScene();
	}
}
