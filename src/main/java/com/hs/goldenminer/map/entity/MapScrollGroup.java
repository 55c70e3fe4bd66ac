/*
 * Lays out one card per map from MapData in a horizontal row, each card placed 100 units to the
 * right of the previous card's right edge, and then sizes the group to wrap them all. Each card's
 * position equals its child index, which the scroll layer relies on when it looks up the selected
 * card.
 */
package com.hs.goldenminer.map.entity;

import com.hs.goldenminer.util.data.MapData;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;

/**
 * 滚动Map组
 */
public class MapScrollGroup extends EntityGroup {


	public MapScrollGroup(Scene parentScene) {
		super(parentScene);

		// Map滚动条目组
		MapScrollItemGroup mapScrollItemGroup;
		float nextMapScrollItemGroupPositionX = 0;
		for (int i = 0; i < MapData.getVoMaps().size(); i++) {
			mapScrollItemGroup = new MapScrollItemGroup(parentScene, i, MapData.getVoMaps().get(i));

			mapScrollItemGroup.setLeftPositionX(nextMapScrollItemGroupPositionX);
			attachChild(mapScrollItemGroup);

			// Compute the next left edge after the card is placed, so the gap follows each card's
			// actual width.
			nextMapScrollItemGroupPositionX = mapScrollItemGroup.getRightX() + 100;
		}

		setWrapSize();
	}

	@Override
	public MapScrollItemGroup getChildByIndex(int index) {
		return (MapScrollItemGroup) super.getChildByIndex(index);
	}

	/**
	 * 更新数据
	 */
	public void updateData() {
		for (int i = getChildCount() - 1; i >= 0; i--) {
			getChildByIndex(i).updateData();
		}
	}
}
