/*
 * Builds a row of indicator sprites, one per map card, each 15 units to the right of the previous
 * one. It marks the selection by tile index: tile 1 for the selected indicator and tile 0 for
 * every other.
 */
package com.hs.goldenminer.map.entity;

import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;

/**
 * 滚动Map指示器组
 */
public class MapScrollIndicatorGroup extends EntityGroup {

	public MapScrollIndicatorGroup(Scene parentScene, int mapScrollItemGroupCount) {
		super(parentScene);

		float nextPositionX = 0;

		// 添加指示器;
		AnimatedSprite indicatorSprite;
		for (int i = 0; i < mapScrollItemGroupCount; i++) {
			indicatorSprite = new AnimatedSprite(nextPositionX, 0, "map_scroll_indicator", getVertexBufferObjectManager());

			attachChild(indicatorSprite);

			nextPositionX = indicatorSprite.getRightX() + 15;
		}

		setWrapSize();
	}

	@Override
	public AnimatedSprite getChildByIndex(int index) {
		return (AnimatedSprite) super.getChildByIndex(index);
	}

	/**
	 * 设置选中项
	 * 
	 * @param position
	 */
	public void setSelectedPosition(int position) {
		// The position must be a child index. The scroll layer passes a card's stored position,
		// which lies in 0..count-1.
		int mapScrollItemGroupCount = getChildCount();

		// 选中
		getChildByIndex(position).setCurrentTileIndex(1);

		// 不选
		for (int i = 0; i < mapScrollItemGroupCount; i++) {
			// Skip the selected indicator so the loop does not overwrite the tile 1 set just
			// above.
			if (i != position) {
				getChildByIndex(i).setCurrentTileIndex(0);
			}
		}
	}
}
