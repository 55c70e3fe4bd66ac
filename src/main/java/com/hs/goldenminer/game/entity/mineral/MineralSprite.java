/*
 * Base sprite for minerals. It keeps the mineral's data and two flags, hookable and collidable,
 * which both start true; subclasses clear them in their constructors.
 */
package com.hs.goldenminer.game.entity.mineral;

import com.hs.goldenminer.game.vo.Vo_Mineral;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.opengl.vbo.VertexBufferObjectManager;

public class MineralSprite extends AnimatedSprite {

	private boolean mCanHook = true;
	private boolean mCollision = true;
	private Vo_Mineral mVoMineral;

	public MineralSprite(float pX, float pY, Vo_Mineral pVoMineral, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pVoMineral.getTextureRegionName(), pVertexBufferObjectManager);
		mVoMineral = pVoMineral;
		// The sprite is built at the origin and then centred on (pX, pY), so callers pass centre
		// coordinates rather than a top-left corner.
		setCentrePosition(pX, pY);
	}

	public boolean canHook() {
		return mCanHook;
	}

	public Vo_Mineral getVoMineral() {
		return mVoMineral;
	}

	public boolean isCollision() {
		return mCollision;
	}
	/**
	 * Removes the sprite from its parent and reports whether the hook gets something; subclasses
	 * such as the bomb override it to add effects first.
	 */
	public boolean onHook() {
		detachSelf();
		return canHook();
	}

	public void setCanHook(boolean pCanHook) {
		mCanHook = pCanHook;
	}

	public void setCollision(boolean pCollision) {
		mCollision = pCollision;
	}

	public void setVoMineral(Vo_Mineral pVoMineral) {
		mVoMineral = pVoMineral;
	}

}
