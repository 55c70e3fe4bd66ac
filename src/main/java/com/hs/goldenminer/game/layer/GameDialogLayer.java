/*
 * A scene-sized layer with no behaviour of its own, used as the parent for payment prompts and
 * result dialogs.
 */
package com.hs.goldenminer.game.layer;

import com.hs.goldenminer.game.GameScene;

/**
 * 游戏弹出框场景层.
 */
public class GameDialogLayer extends BaseGameLayer
{
	public GameDialogLayer(GameScene gameScene)
	{
		super(gameScene.getWidth(), gameScene.getHeight(), gameScene);
	}
}
