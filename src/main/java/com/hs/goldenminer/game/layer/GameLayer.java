/*
 * Holds the play field: the map background and the game group, which contains the hook and the
 * minerals. It owns the level clock and moves the whole layer vertically between the sky and play
 * positions with timed animations. resetGame prepares the group, arms a 60-second clock and slides
 * the layer to the play position, and startGame then starts the group and the clock.
 * refreshEndGame asks the scene to end the game. endGame then either plays the slide back to the
 * sky or opens a payment prompt when the target score was missed. The ends of both animations
 * reach IOnGameLayerListener through the two modifier listeners.
 */
package com.hs.goldenminer.game.layer;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.entity.GameGroup;
import com.hs.goldenminer.game.entity.HookGroup;
import com.hs.goldenminer.game.event.OnGameEndAnimationEntityModifierListener;
import com.hs.goldenminer.game.event.OnGameStartAnimationEntityModifierListener;
import com.hs.goldenminer.game.handler.GameClockTimerHander;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.event.OnGetScroePaymentCallback;
import com.orange.entity.modifier.DelayModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.MoveYModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.RegionRes;

/**
 * 游戏场景层.
 */
public class GameLayer extends BaseGameLayer
{
	/**
	 * Y offsets for the whole layer: 0 shows the top of the background, and -350 shifts the layer
	 * up 350 units for play.
	 */
	public static final float SKY_POSITION = 0;
	
	public static final float PLAY_GAME_POSITION = -350;
	
	
	private GameGroup mGameGroup;
	
	private GameClockTimerHander mGameClockTimerHander;
	
	private IOnGameLayerListener mOnGameLayerListener;
	
	public GameLayer(GameScene gameScene)
	{
		// The layer's size comes from the game_bg_1 region, while the background shown is the
		// map's own region.
		super(RegionRes.getRegionSize("game_bg_1")[0], RegionRes.getRegionSize("game_bg_1")[1], gameScene);
		
		//可点击。
		setIgnoreTouch(false);
		
		AnimatedSprite bgAnimatedSprite = new AnimatedSprite(0, 0, gameScene.getVoMap().getMapBgTextureRegionName(), getVertexBufferObjectManager());
		// A z-index of -10 ranks the background below children left at the default z-index.
		bgAnimatedSprite.setZIndex(-10);
		attachChild(bgAnimatedSprite);
		
		
		// 游戏物品层.
		mGameGroup = new GameGroup(0, 0, getWidth(), getHeight(), this);
		attachChild(mGameGroup);
		
		// The handler registers no timer until resetGame calls resetClock.
		mGameClockTimerHander = new GameClockTimerHander(this);
	}

	
	@Override
	public void endGame()
	{
		super.endGame();
		
		mGameGroup.endGame();
		// The clock is paused before the outcome is chosen, so no tick lands during the end
		// animation or the payment prompt.
		mGameClockTimerHander.pauseClock();
		
		// Reaching the target exactly counts as a pass: a current score of 650 against a target of
		// 650 plays the end animation.
		if(getGameGroup().getCurrentScroe() >= getGameGroup().getTargetScroe())	//超过目标分数，告知用户进场景.
		{
			startEndGameAnimation();
		}
		else	//用户显示支付界面
		{
			// Below the target, no end animation starts here; the flow moves to the payment prompt
			// on the dialog layer, whose callback receives this layer.
			PayManager.pay(getScene().getGameDialogLayer(), "102", new OnGetScroePaymentCallback(this));
		}
	}
	public GameClockTimerHander getGameClockTimerHander()
	{
		return mGameClockTimerHander;
	}
	public GameGroup getGameGroup()
	{
		return mGameGroup;
	}
	public IOnGameLayerListener getOnGameLayerListener()
	{
		return mOnGameLayerListener;
	}
	@Override
	public void onTimeOver()
	{
		super.onTimeOver();
		
		// Time running out does not end the game by itself: refreshEndGame also needs the hook to
		// be swinging or the minerals to be gone.
		refreshEndGame();
	}
	@Override
	public void pauseGame()
	{
		super.pauseGame();
		
		mGameGroup.pauseGame();
		mGameClockTimerHander.pauseClock();
	}
	public void refreshEndGame()
	{
		// The game ends when the time is over and the hook swings again, or when no minerals are
		// left. Otherwise nothing happens.
		if((getScene().getGameState() == GameScene.GAME_STATE_TIME_OVER
				&& mGameGroup.getHookGroup().getHookState() == HookGroup.HOOK_STATE_SWING))
		{
			getScene().endGame();
		}
		else if(mGameGroup.getMineralGroup().getChildCount() <= 0)
		{
			getScene().endGame();
		}
	}
	@Override
	public void resetGame()
	{
		super.resetGame();	
		
		mGameGroup.resetGame();
		// Each reset gives 60 seconds. The clock is armed but not started, so it stays still until
		// startGame or resumeGame.
		mGameClockTimerHander.resetClock(60);
		
		IEntityModifier.IEntityModifierListener iEntityModifierListener = new OnGameStartAnimationEntityModifierListener(this);
		// The layer slides from its current Y to -350 over 1 second, then waits 1 second, so the
		// start listener fires about 2 seconds after the reset.
		IEntityModifier moveModifier = new MoveYModifier(1, getY(), GameLayer.PLAY_GAME_POSITION);
		DelayModifier delayModifier = new DelayModifier(1);
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(
				iEntityModifierListener, 
				moveModifier, 
				delayModifier);
		registerEntityModifier(sequenceEntityModifier);
	}
	@Override
	public void resumeGame()
	{
		super.resumeGame();
		
		mGameGroup.resumeGame();
		// Resuming restarts the clock counting; pauseClock and startClock only toggle whether
		// ticks count.
		mGameClockTimerHander.startClock();
	}
	@Override
	public void setGameResult(boolean isWin, int score, boolean isGameClear)
	{
		// The result goes to the game group only, and the empty base method is not called.
		mGameGroup.setGameResult(isWin, score, isGameClear);
	}
	public void setOnGameLayerListener(IOnGameLayerListener onGameLayerListener)
	{
		mOnGameLayerListener = onGameLayerListener;
	}
	public void startEndGameAnimation()
	{
		// 天空向下移动.
		IEntityModifier.IEntityModifierListener iEntityModifierListener = new OnGameEndAnimationEntityModifierListener(this);
		// The layer moves back to Y 0 over 1 second, then waits 0.3 seconds before the end
		// listener reports.
		IEntityModifier moveModifier = new MoveYModifier(1, getY(), GameLayer.SKY_POSITION);
		DelayModifier delayModifier = new DelayModifier(0.3f);
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(
				iEntityModifierListener, 
				moveModifier, 
				delayModifier);
		registerEntityModifier(sequenceEntityModifier);
	}
	@Override
	public void startGame()
	{
		super.startGame();
		
		mGameGroup.startGame();
		// The group starts before the clock begins counting.
		mGameClockTimerHander.startClock();
	}
	
	
	
	/**
	 * 游戏层监听器.
	 */
	public interface IOnGameLayerListener
	{
		/**
		 * 游戏开始动画播放完成.
		 */
		public void onGameStartAnimationPlayEnd();
		
		/**
		 * 游戏结束动画播放完成.
		 */
		public void onGameEndAnimationPlayEnd();
	}
}
