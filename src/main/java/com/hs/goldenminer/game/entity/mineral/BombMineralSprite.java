/*
 * A bomb mineral that cannot yield a catch. Hooking it spawns an explosion animation at its
 * centre, plays the bomb sound and then removes the bomb.
 */
package com.hs.goldenminer.game.entity.mineral;

import com.hs.goldenminer.game.event.OnBombExplodeAnimationListener;
import com.hs.goldenminer.game.vo.Vo_Mineral;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.res.SoundRes;

public class BombMineralSprite extends MineralSprite{

	public BombMineralSprite(float pX, float pY, Vo_Mineral pVoMineral, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pVoMineral, pVertexBufferObjectManager);
		// With the hook flag cleared, onHook() ends up returning false.
		setCanHook(false);
	}
	@Override
	public boolean onHook() {
		
		Vo_Mineral voMineral = new Vo_Mineral(0, "game_mineral_bomb_explode", 0, 0, 0, 0f, 0);
		BombMineralExplodeSprite bombMineralExplodeSprite = new BombMineralExplodeSprite(getCentreX(), getCentreY(), voMineral, getVertexBufferObjectManager());
		bombMineralExplodeSprite.animate(20, 0, new OnBombExplodeAnimationListener());
		
		// The explosion must be attached to the parent before super.onHook() calls detachSelf on
		// this bomb.
		getParent().attachChild(bombMineralExplodeSprite);
		SoundRes.playSound("mfx/sound_game_prop_bomb.ogg");
		
		return super.onHook();
	}
}
