/*
 * One map card made of a background tile picked by the map's icon tile index, an info group with
 * level progress and best score, and a lock icon. updateLockState shows either the lock icon or
 * the info group, never both. The stored position is the card's index in the scroll row, and the
 * layer reports it as the selection.
 */
package com.hs.goldenminer.map.entity;

import com.hs.goldenminer.map.vo.Vo_Map;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;

/**
 * 滚动Map条目组
 */
public class MapScrollItemGroup extends EntityGroup {

	private int mPosition = 0;
	private Vo_Map mVoMap;
	private MapScrollItemInfoGroup mMapScrollItemInfoGroup;
	private AnimatedSprite mMapItemLockSprite;

	public MapScrollItemGroup(Scene parentScene, int position, Vo_Map voMap) {
		super(parentScene);

		mPosition = position;
		mVoMap = voMap;

					{ // 背景
			AnimatedSprite bgSprite = new AnimatedSprite(0, 0, "map_item_bg", getVertexBufferObjectManager());
			bgSprite.setCurrentTileIndex(voMap.getMapIconTileIndex());
			attachChild(bgSprite);
			

			// The card is sized while only the background is attached, so the width and half-width
			// used for centring come from the background.
			setWrapSize();
		}

			{ // Map条目信息组
			mMapScrollItemInfoGroup = new MapScrollItemInfoGroup(29, 293, parentScene, voMap);

			attachChild(mMapScrollItemInfoGroup);
		}
		
		{ // Map Item Lock图标
			mMapItemLockSprite = new AnimatedSprite(25, 260, "map_item_lock", getVertexBufferObjectManager());
			attachChild(mMapItemLockSprite);
		}
		
		// This must run after the info group and the lock sprite exist, because it toggles both.
		updateLockState();
	}

	/**
	 * 获取选项位置
	 * 
	 * @return
	 */
	public int getPosition() {
		return mPosition;
	}

	/**
	 * 获取当前Map
	 * 
	 * @return
	 */
	public Vo_Map getVoMap() {
		return mVoMap;
	}

	/**
	 * 设置选项位置
	 * 
	 * @param position
	 */
	public void setPosition(int position) {
		mPosition = position;
	}

	/**
	 * 设置当前Map
	 * 
	 * @param voMap
	 */
	public void setVoMap(Vo_Map voMap) {
		mVoMap = voMap;
	}

	/**
	 * 更新数据
	 */
	public void updateData() {
		// Refreshes the numbers only; lock visibility changes through updateLockState.
		mMapScrollItemInfoGroup.updateData();
	}

	/**
	 * 根据Lock Level的状态更新状态
	 */
	public void updateLockState() {
		// A lock level of -2 counts as locked, which shows the lock icon and hides the progress
		// info. Any other value shows the info.
		if (getVoMap().getLockLevel() == -2) {
			mMapItemLockSprite.setVisible(true);
			mMapScrollItemInfoGroup.setVisible(false);
		} else {
			mMapItemLockSprite.setVisible(false);
			mMapScrollItemInfoGroup.setVisible(true);
		}

	}
}
