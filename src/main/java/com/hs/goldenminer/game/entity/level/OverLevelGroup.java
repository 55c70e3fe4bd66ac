/*
 * Animated level-transition panel sized to its background image. A hill strip and a road strip
 * scroll left at different speeds behind an animated car. A text image pops in after a one-second
 * delay. A repeating 0.01-second timer drives the scrolling through RepeatGroup.move.
 */
package com.hs.goldenminer.game.entity.level;

import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.DelayModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;

public class OverLevelGroup extends EntityGroup implements ITimerCallback {

	private RepeatGroup mRoadRepeatGroup;
	private RepeatGroup mHillRepeatGroup;

	public OverLevelGroup(float x, float y, Scene scene) {
		super(x, y, RegionRes.getRegionSize("over_level_bg")[0], RegionRes.getRegionSize("over_level_bg")[1], scene);
		// 背景
		AnimatedSprite sprite = new AnimatedSprite(0, 0, "over_level_bg",
				getVertexBufferObjectManager());
		attachChild(sprite);
		// hill
		mHillRepeatGroup = new RepeatGroup(0, 0, "over_level_hill", scene);
		// This offset, like the car's 303 below, is measured up from the panel's bottom edge.
		mHillRepeatGroup.setBottomPositionY(getHeight() - 323);
		attachChild(mHillRepeatGroup);
		// road
		mRoadRepeatGroup = new RepeatGroup(0, 0, "over_level_road", scene);
		mRoadRepeatGroup.setBottomPositionY(getHeight());
		attachChild(mRoadRepeatGroup);
		// icon
		AnimatedSprite iconSprite = new AnimatedSprite(0, 0, "over_level_car",
				getVertexBufferObjectManager());
		iconSprite.setCentrePositionX(getWidthHalf());
		iconSprite.setBottomPositionY(getHeight() - 303);
		iconSprite.animate(100);
		attachChild(iconSprite);
		// text
		AnimatedSprite textSprite = new AnimatedSprite(0, 0, "over_level_text",
				getVertexBufferObjectManager());
		textSprite.setCentrePositionX(getWidthHalf());
		textSprite.setBottomPositionY(iconSprite.getY() - 10);
		// Scale 0 keeps the text hidden during the one-second delay. After the delay it shrinks
		// from 2 to 1 over 0.5 s while its alpha rises from 0.3 to 1 over 0.3 s.
		textSprite.setScale(0);
		attachChild(textSprite);
		SequenceEntityModifier modifier = new SequenceEntityModifier(new DelayModifier(1), new ParallelEntityModifier(
				new ScaleModifier(0.5f, 2.0f, 1.0f), new AlphaModifier(0.3f, 0.3f, 1.0f)));
		textSprite.registerEntityModifier(modifier);
		// The timer fires every 0.01 s and repeats for the life of the group.
		registerUpdateHandler(new TimerHandler(0.01f, true, this));
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// 移动Road和Hill
		mRoadRepeatGroup.move(2.0f);
		mHillRepeatGroup.move(0.6f);
	}

}
