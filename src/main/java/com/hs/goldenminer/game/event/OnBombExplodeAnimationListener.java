/*
 * Removes a bomb explosion sprite from its parent as soon as its animation finishes. The frame,
 * loop and start callbacks do nothing.
 */
package com.hs.goldenminer.game.event;

import com.orange.entity.sprite.AnimatedSprite;

/**
 * 炸弹爆炸动画监听器.
 */
public class OnBombExplodeAnimationListener implements AnimatedSprite.IAnimationListener
{
	@Override
	public void onAnimationFinished(AnimatedSprite animatedSprite)
	{
		// Detaching here ends the sprite's life in the scene together with its animation.
		animatedSprite.detachSelf();
	}
	@Override
	public void onAnimationFrameChanged(AnimatedSprite animatedSprite, int pOldFrameIndex, int pNewFrameIndex)
	{
		
	}
	@Override
	public void onAnimationLoopFinished(AnimatedSprite animatedSprite, int pLoopCount, int pLoopCountMax)
	{
		
	}
	@Override
	public void onAnimationStarted(AnimatedSprite animatedSprite, int pInitialLoopCount)
	{
		
	}
}
