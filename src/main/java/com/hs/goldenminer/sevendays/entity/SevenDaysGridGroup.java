/*
 * Lays out one SevenDaysItemGroup per item in two rows. Items 0 to 3 fill the first row and the
 * rest go on the second. Cells sit 16 units apart across and the rows 11 apart, and the group then
 * sizes itself to its children.
 */
package com.hs.goldenminer.sevendays.entity;

import com.hs.goldenminer.sevendays.Vo_SevenDaysItem;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;

import java.util.List;

public class SevenDaysGridGroup extends EntityGroup {
	public SevenDaysGridGroup(float x, float y, Scene scene, List<Vo_SevenDaysItem> voSevenDaysItems) {
		super(x, y, 0, 0, scene);

		float nextX = 0f;
		float nextY = 0f;
		for (int i = 0; i < voSevenDaysItems.size(); i++) {
			SevenDaysItemGroup itemGroup = new SevenDaysItemGroup(nextX, nextY, scene, voSevenDaysItems.get(i));
			attachChild(itemGroup);

			nextX = itemGroup.getRightX() + 16;
			// After the fourth cell, the next row starts 11 below that cell's bottom, back at x 0.
			if (i == 3) {
				nextY = itemGroup.getBottomY() + 11;
				nextX = 0;
			}
		}

		setWrapSize();
	}
}
