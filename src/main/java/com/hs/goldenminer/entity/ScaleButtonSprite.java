/*
 * A button sprite that shows its press by shrinking to 90% and grows back to full size when
 * released. Every constructor passes its arguments straight to ButtonSprite: normal, pressed and
 * disabled regions, or a tiled region, or a region name, each with an optional click listener.
 * Only changeState adds behaviour.
 */
package com.hs.goldenminer.entity;

import com.orange.entity.sprite.ButtonSprite;
import com.orange.opengl.texture.region.ITextureRegion;
import com.orange.opengl.texture.region.ITiledTextureRegion;
import com.orange.opengl.vbo.VertexBufferObjectManager;

public class ScaleButtonSprite extends ButtonSprite {


	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, ITextureRegion pDisabledTextureRegion, VertexBufferObjectManager vbo) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion, pDisabledTextureRegion, vbo);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, ITextureRegion pDisabledTextureRegion,
			VertexBufferObjectManager vbo, OnClickListener onClickListener) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion, pDisabledTextureRegion, vbo, onClickListener);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager vbo) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion, vbo);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager vbo,
			OnClickListener onClickListener) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion, vbo, onClickListener);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager vbo) {
		super(pX, pY, pNormalTextureRegion, vbo);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager vbo, OnClickListener onClickListener) {
		super(pX, pY, pNormalTextureRegion, vbo, onClickListener);
	}

	public ScaleButtonSprite(float pX, float pY, ITiledTextureRegion pNormalTiledTextureRegion, VertexBufferObjectManager vbo) {
		super(pX, pY, pNormalTiledTextureRegion, vbo);
	}

	public ScaleButtonSprite(float pX, float pY, ITiledTextureRegion pNormalTiledTextureRegion, VertexBufferObjectManager vbo, OnClickListener onClickListener) {
		super(pX, pY, pNormalTiledTextureRegion, vbo, onClickListener);
	}

	public ScaleButtonSprite(float pX, float pY, String textureRegionName, VertexBufferObjectManager vbo) {
		super(pX, pY, textureRegionName, vbo);
	}

	public ScaleButtonSprite(float pX, float pY, String textureRegionName, VertexBufferObjectManager vbo, OnClickListener onClickListener) {
		super(pX, pY, textureRegionName, vbo, onClickListener);
	}

	@Override
	protected void changeState(State state) {
		// Repeated calls with the same state do nothing, so the scale is not set again.
		if (state!=getState()) {
			setState(state);
			if (state==State.NORMAL) {
				// Any state other than NORMAL or PRESSED updates the state but keeps the current
				// scale.
				setScale(1.0f);
			}else if (state == State.PRESSED) {
				setScale(0.9f);
			}
		}
	}
	
	
}
