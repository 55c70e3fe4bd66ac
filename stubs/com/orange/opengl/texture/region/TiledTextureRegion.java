package com.orange.opengl.texture.region;

/**
 * Stand-in for the engine's tiled texture region. Keeps the rectangle in the atlas image (x, y, the
 * full width of all tiles, height) and the tile count; a tile is width / tiles wide and as high as the
 * region. Leaves out the texture itself and UV coordinates (nothing is drawn).
 */
public class TiledTextureRegion implements ITiledTextureRegion {

	private final String mName;
	private float mTextureX;
	private float mTextureY;
	private float mTextureWidth;
	private float mTextureHeight;
	private final int mTileCount;

	public TiledTextureRegion(String pName, float pTextureX, float pTextureY, float pTextureWidth, float pTextureHeight,
			int pTileCount) {
		mName = pName;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
		mTileCount = pTileCount;
	}

	/** The name the region was registered under (for error messages). */
	public String getName() {
		return mName;
	}

	@Override
	public float getTextureY() {
		return mTextureY;
	}

	/** Full width of all tiles. */
	@Override
	public float getWidth() {
		return mTextureWidth;
	}

	@Override
	public float getHeight() {
		return mTextureHeight;
	}

	@Override
	public void setTextureY(float pTextureY) {
		mTextureY = pTextureY;
	}

	@Override
	public void setTextureHeight(float pTextureHeight) {
		mTextureHeight = pTextureHeight;
	}

	@Override
	public int getTileCount() {
		return mTileCount;
	}

	@Override
	public float getTileWidth() {
		return mTextureWidth / mTileCount;
	}

	@Override
	public float getTileHeight() {
		return mTextureHeight;
	}

	@Override
	public TiledTextureRegion deepCopy() {
		return new TiledTextureRegion(mName, mTextureX, mTextureY, mTextureWidth, mTextureHeight, mTileCount);
	}
}
