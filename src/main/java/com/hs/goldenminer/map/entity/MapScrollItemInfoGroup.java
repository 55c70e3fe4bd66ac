/*
 * Shows a map's progress as "max level / level total" plus its max score, all read from the map
 * value object. The constructor creates the number groups and the slash at provisional x
 * positions. updateData then calls setData, which fills in the values and reflows the slash and
 * total to follow the first number.
 */
package com.hs.goldenminer.map.entity;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.map.vo.Vo_Map;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;

/**
 * 滚动MapItem信息组
 */
public class MapScrollItemInfoGroup extends EntityGroup {

	private Vo_Map mVoMap;
	private NumberGroup mMaxLevelNumberGroup;
	private AnimatedSprite mSlashSprite;
	private NumberGroup mLevelTotalNumberGroup;
	private NumberGroup mMaxScoreNumberGroup;

	public MapScrollItemInfoGroup(float positionX, float positionY, Scene parentScene, Vo_Map voMap) {
		super(positionX, positionY, 0, 0, parentScene);

		mVoMap = voMap;

		AnimatedSprite textSprite = new AnimatedSprite(0, 0, "map_item_text", getVertexBufferObjectManager());
		attachChild(textSprite);

		// The group wraps to the text sprite alone, so getHeight() below is the text image's
		// height.
		setWrapSize();

		mMaxLevelNumberGroup = new NumberGroup(84, 0, "map_item_number_2", parentScene);
		attachChild(mMaxLevelNumberGroup);

		mSlashSprite = new AnimatedSprite(0, 0, "map_item_number_slash", getVertexBufferObjectManager());
		attachChild(mSlashSprite);

		mLevelTotalNumberGroup = new NumberGroup(0, 0, "map_item_number_1", parentScene);
		attachChild(mLevelTotalNumberGroup);

		mMaxScoreNumberGroup = new NumberGroup(51, 0, "map_item_number_2", parentScene);
		// Bottom-aligns the score with the text image, while the level numbers sit at y 0.
		mMaxScoreNumberGroup.setBottomPositionY(getHeight());
		attachChild(mMaxScoreNumberGroup);

		updateData();
	}

	/**
	 * 设置数据
	 * 
	 * @param maxLevel
	 * @param levelTotal
	 * @param maxScore
	 */
	public void setData(int maxLevel, int levelTotal, int maxScore) {
		mMaxLevelNumberGroup.setNumber(maxLevel, true);
		mLevelTotalNumberGroup.setNumber(levelTotal, true);
		mMaxScoreNumberGroup.setNumber(maxScore, true);

		// Chains the layout after the values are set, so the widths match them. For example, if
		// the max level ends at x=120 and the slash is 10 wide, the slash starts at 125 and the
		// total at 140.
		mSlashSprite.setPositionX(mMaxLevelNumberGroup.getRightX() + 5);
		mLevelTotalNumberGroup.setPositionX(mSlashSprite.getRightX() + 5);
	}

	/**
	 * 更新数据
	 */
	public void updateData() {
		// Reads the current values from the shared map object, so calling this after that object
		// changes refreshes the display.
		setData(mVoMap.getMaxLevel(), mVoMap.getLevelTotal(), mVoMap.getMaxScore());
	}
}
