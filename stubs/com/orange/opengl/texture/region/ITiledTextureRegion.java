package com.orange.opengl.texture.region;

/**
 * Stand-in for the engine's tiled texture region: a region cut into equal tiles side by side.
 * Only the rectangle and the tile count are kept (nothing is drawn).
 */
public interface ITiledTextureRegion extends ITextureRegion {

	int getTileCount();

	float getTileWidth();

	float getTileHeight();

	@Override
	ITiledTextureRegion deepCopy();
}
