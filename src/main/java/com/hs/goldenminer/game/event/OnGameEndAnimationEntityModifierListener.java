/*
 * Tells the game layer's listener that the modifier sequence built in startEndGameAnimation has
 * finished, when a listener is set.
 */
package com.hs.goldenminer.game.event;

import com.hs.goldenminer.game.layer.GameLayer;
import com.orange.entity.IEntity;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.util.modifier.IModifier;

/**
 * 游戏结束动画播放监听器.
 */
public class OnGameEndAnimationEntityModifierListener implements IEntityModifier.IEntityModifierListener
{
	/**
	 * The listener is looked up through the layer when the animation ends, so a listener set after
	 * construction is still reached.
	 */
	private GameLayer mGameLayer;
	
	public OnGameEndAnimationEntityModifierListener(GameLayer gameLayer)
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
			mGameLayer.getOnGameLayerListener().onGameEndAnimationPlayEnd();
	}
}
