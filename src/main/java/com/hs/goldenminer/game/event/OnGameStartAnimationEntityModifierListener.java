/*
 * Tells the game layer's listener that the slide-and-delay sequence registered by resetGame has
 * finished, when a listener is set.
 */
package com.hs.goldenminer.game.event;

import com.hs.goldenminer.game.layer.GameLayer;
import com.orange.entity.IEntity;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.util.modifier.IModifier;

/**
 * 游戏开始动画播放监听器.
 */
public class OnGameStartAnimationEntityModifierListener implements IEntityModifier.IEntityModifierListener
{
	/**
	 * The listener is read from the layer at finish time, not stored here, so a later
	 * setOnGameLayerListener still takes effect.
	 */
	private GameLayer mGameLayer;
	
	public OnGameStartAnimationEntityModifierListener(GameLayer gameLayer)
	{
		mGameLayer = gameLayer;
	}
	
	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
	{
		
	}
	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
	{
		// With no listener set, the end of the animation is dropped.
		if(mGameLayer.getOnGameLayerListener() != null)
			mGameLayer.getOnGameLayerListener().onGameStartAnimationPlayEnd();
	}
}
