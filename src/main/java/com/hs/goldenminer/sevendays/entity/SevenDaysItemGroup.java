/*
 * Builds one reward cell the size of the "sevendays_item_bg" region. It stacks a background, a day
 * label, an icon and the award number at fixed heights of 0, 7, 28 and 84, centring each one
 * across the cell. The two flags on the item change only the background frame and whether a mark
 * is added.
 */
package com.hs.goldenminer.sevendays.entity;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.sevendays.Vo_SevenDaysItem;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;

public class SevenDaysItemGroup extends EntityGroup {

	public SevenDaysItemGroup(float x, float y, Scene scene, Vo_SevenDaysItem voSevenDaysItem) {
		super(x, y, RegionRes.getRegionSize("sevendays_item_bg")[0],
				RegionRes.getRegionSize("sevendays_item_bg")[1], scene);

		AnimatedSprite bgSprite = new AnimatedSprite(0, 0, "sevendays_item_bg", getVertexBufferObjectManager());
		attachChild(bgSprite);

		AnimatedSprite dayTextSprite = new AnimatedSprite(0, 7, "sevendays_item_day_text", getVertexBufferObjectManager());
		dayTextSprite.setCentrePositionX(getWidthHalf());
		// The item's tile index picks which day label frame is drawn.
		dayTextSprite.setCurrentTileIndex(voSevenDaysItem.getDayTileIndex());
		attachChild(dayTextSprite);

		AnimatedSprite iconSprite = new AnimatedSprite(0, 28, voSevenDaysItem.getIconTextureRegionName(), getVertexBufferObjectManager());
		iconSprite.setCentrePositionX(getWidthHalf());
		attachChild(iconSprite);

		NumberGroup numberGroup = new NumberGroup(0, 84, "sevendays_item_number", getScene());
		numberGroup.setNumber(voSevenDaysItem.getAwardNumber(), true);
		numberGroup.setCentrePositionX(getWidthHalf());
		attachChild(numberGroup);

		// Today's cell switches the background to frame 1; other cells keep frame 0.
		if (voSevenDaysItem.isIsToday()) {
			bgSprite.setCurrentTileIndex(1);
		}
		// The mark is attached last so it draws over the icon and number.
		if (voSevenDaysItem.isIsAlready()) {
			AnimatedSprite alreadySprite = new AnimatedSprite(0, 0, "sevendays_item_already_mark", getVertexBufferObjectManager());
			attachChild(alreadySprite);
		}
	}
}
