/*
 * An endless horizontal strip built from three copies of one image laid end to end. move shifts
 * the strip left and moves each copy that has left the screen to the right end.
 */
package com.hs.goldenminer.game.entity.level;

import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;

public class RepeatGroup extends EntityGroup {

	private AnimatedSprite[] mSprites = new AnimatedSprite[3];
	/**
	 * Local x where the next recycled copy starts, which is the right edge of the rightmost copy.
	 */
	private float mLastX = 0;

	public RepeatGroup(float x, float y, String regionRes, Scene scene) {
		super(x, y, RegionRes.getRegionSize(regionRes)[0], RegionRes.getRegionSize(regionRes)[1], scene);
		int size = mSprites.length;
		for (int i = 0; i < size; i++) {
			AnimatedSprite sprite = mSprites[i] = new AnimatedSprite(mLastX, 0, regionRes,
					getVertexBufferObjectManager());
			attachChild(sprite);
			mLastX = sprite.getRightX();
		}
	}

	private void setToLast(AnimatedSprite sprite) {
		sprite.setLeftPositionX(mLastX);
		mLastX = sprite.getRightX();
	}

	public void move(float leftX) {
		setLeftPositionX(getX() - leftX);
		// Sprites that have scrolled fully off the left edge are moved to the end
		for (AnimatedSprite sprite : mSprites) {
			// Scene x of the copy's right edge; a value below 0 means the copy is wholly off the
			// left side. With width 100 and copies at 0, 100 and 200, the first copy jumps to 300
			// once its right edge passes 0.
			float spriteX = sprite.convertLocalToSceneCoordinates(sprite.getWidth(), 0)[0];
			if (spriteX < 0) {
				setToLast(sprite);
			}
		}
	}
}
