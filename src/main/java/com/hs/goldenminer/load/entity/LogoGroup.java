/*
 * Builds the splash logo from three sprites stacked vertically (icon, shadow, text), centres them
 * horizontally in the group, and loops a floating animation. The icon rises and falls while its
 * shadow shrinks and grows over the same 4-second cycle, so the shadow is smallest when the icon
 * is highest.
 */
package com.hs.goldenminer.load.entity;

import com.orange.entity.group.EntityGroup;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.MoveYModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;

public class LogoGroup extends EntityGroup {

	public LogoGroup(Scene scene) {
		super(scene);
		
		AnimatedSprite icon = new AnimatedSprite(0, 0, "logo_icon", getVertexBufferObjectManager());
		attachChild(icon);
		// Starting 40 units above the icon's bottom makes the shadow overlap the icon's lower
		// edge.
		AnimatedSprite shadow = new AnimatedSprite(0, icon.getBottomY() - 40, "logo_shadow", getVertexBufferObjectManager());
		attachChild(shadow);
		AnimatedSprite text = new AnimatedSprite(0, shadow.getBottomY(), "logo_text", getVertexBufferObjectManager());
		attachChild(text);
		
		// 居中
		setWrapSize();
		// Centring needs the group's width, so it can only happen after the wrap size is computed
		// from all three children.
		icon.setCentrePositionX(getWidthHalf());
		shadow.setCentrePositionX(getWidthHalf());
		text.setCentrePositionX(getWidthHalf());
		
		// Only X was changed, so posY is still 0 and the icon moves between y 0 and y -30.
		float posY = icon.getY();
		float delta = 30;
		LoopEntityModifier iconModifier = new LoopEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(2, posY, posY - delta),
				new MoveYModifier(2, posY - delta, posY)));
		icon.registerEntityModifier(iconModifier);
		
		LoopEntityModifier shadowModifier = new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(2, 1, 0.8f),
				new ScaleModifier(2, 0.8f, 1)));
		shadow.registerEntityModifier(shadowModifier);
	}
	
}
