/*
 * Displays a bomb explosion as a mineral sprite that is built like any other mineral but starts
 * with its collision flag cleared.
 */
package com.hs.goldenminer.game.entity.mineral;

import com.hs.goldenminer.game.vo.Vo_Mineral;
import com.orange.opengl.vbo.VertexBufferObjectManager;

public class BombMineralExplodeSprite extends MineralSprite {

	public BombMineralExplodeSprite(float pX, float pY, Vo_Mineral pVoMineral, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pVoMineral, pVertexBufferObjectManager);
		setCollision(false);
	}

}
