/*
 * Counts the level's remaining seconds down and shows them on the UI clock group. resetClock has
 * to run before addTime or any tick: it fetches the clock group and registers a repeating
 * one-second timer on the game layer. startClock and pauseClock only decide whether incoming ticks
 * count.
 */
package com.hs.goldenminer.game.handler;

import com.hs.goldenminer.game.entity.ui.GameClockGroup;
import com.hs.goldenminer.game.layer.GameLayer;
import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.res.SoundRes;

/**
 * 游戏时钟刷新帧.
 */
public class GameClockTimerHander implements ITimerCallback
{
	private GameLayer mGameLayer;
	
	private GameClockGroup mGameClockGroup;
	
	private int mTime = 0;
	private boolean mIsStart = false;
	
	public GameClockTimerHander(GameLayer gameLayer)
	{
		mGameLayer = gameLayer;
	}
	
	
	public void addTime(int addTime)
	{
		mTime += addTime;
		
		mGameClockGroup.setNumber(mTime);
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler)
	{
		// Ticks keep arriving while paused and are ignored; once the count is 0, later ticks
		// change nothing.
		if(mIsStart && mTime > 0)
		{
			mTime -=1;
			mGameClockGroup.setNumber(mTime);
			
			// The check runs after the decrement, so the sound plays on six ticks, those leaving
			// 5, 4, 3, 2, 1 and 0.
			if(mTime <= 5)
			{
				SoundRes.playSound("mfx/sound_game_time_countdown.ogg");
			}
			if(mTime == 0)
			{
				// Reaching zero passes control to the scene's time-over handling.
				mGameLayer.getScene().onTimeOver();
			}
		}
	}
	

	public void pauseClock()
	{
		mIsStart = false;
	}
	public void resetClock(int time)
	{
		mGameClockGroup = mGameLayer.getScene().getGameUiLayer().getGameClockGroup();
		
		mGameClockGroup.setNumber(time);
		mTime = time;
		
		// The timer repeats every 1 second, and this object is its callback.
		TimerHandler gameClockTimerHandler = new TimerHandler(1, true, this);
		mGameLayer.registerUpdateHandler(gameClockTimerHandler);
	}
	public void startClock()
	{
		mIsStart = true;
	}
}
