/*
 * Builds the controls and readouts drawn above the play field and keeps their enabled state in
 * step with the scene's game state. Before play, startPrelude shows the target score tip. The
 * tip's end shows the countdown, and the countdown's end asks the scene to start the game. Each
 * lifecycle override runs the base step and then refreshButtonEnabled, so the buttons follow the
 * state the scene reports at that moment. A prop click spends a prop or, with none left, opens a
 * payment prompt on the dialog layer, where the win and lose dialogs also go.
 */
package com.hs.goldenminer.game.layer;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.entity.NextLevelButtonSprite;
import com.hs.goldenminer.game.entity.ui.GameBuffGroup;
import com.hs.goldenminer.game.entity.ui.GameClockGroup;
import com.hs.goldenminer.game.entity.ui.GameClockPropEffectSprite;
import com.hs.goldenminer.game.entity.ui.GameCountDownGroup;
import com.hs.goldenminer.game.entity.ui.GameLevelGroup;
import com.hs.goldenminer.game.entity.ui.GamePasueGroup;
import com.hs.goldenminer.game.entity.ui.GamePropGroup;
import com.hs.goldenminer.game.entity.ui.GameScoreGroup;
import com.hs.goldenminer.game.entity.ui.GameTargetScoreTipGroup;
import com.hs.goldenminer.game.entity.ui.dialog.GameLoseDialog;
import com.hs.goldenminer.game.entity.ui.dialog.GameWinDialog;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.event.OnNoPropBombPaymentCallback;
import com.hs.goldenminer.pay.event.OnNoPropClockPaymentCallback;
import com.hs.goldenminer.util.data.PropData;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.SoundRes;

/**
 * 游戏UI场景层.
 */
public class GameUiLayer extends BaseGameLayer
		implements GameTargetScoreTipGroup.IOnGameTargetScoreTipGroupListener,
        GameCountDownGroup.IOnGameCountDownGroupListener,
        ButtonSprite.OnClickListener,
        GamePropGroup.IOnGamePropGroupListener,
        NextLevelButtonSprite.OnClickListener
{
	/**
	 * The listener is optional; when it is unset, a next-level click only hides the button.
	 */
	private IOnGameUiLayerListener mOnGameUiLayerListener;
	
	/**
	 * Field initializers run after the super constructor, so the vertex buffer manager is
	 * available here.
	 */
	private ButtonSprite mPauseButton = new ButtonSprite(3, 3, "game_pause", getVertexBufferObjectManager());
	
	private GameScoreGroup mTargetGameScoreGroup;
	private GameScoreGroup mCurrentGameScoreGroup;

	private GameClockGroup mGameClockGroup;
	private GameBuffGroup mGameBuffGroup;
	
	private GamePropGroup mClockGamePropGroup;		//时间道具按钮.
	private GamePropGroup mBombGamePropGroup;	//炸弹道具按钮.

	private GameCountDownGroup mGameCountDownGroup;
	
	private GameTargetScoreTipGroup mGameTargetScoreTipGroup;
	
	private NextLevelButtonSprite mNextLevelButton;
	
	private GamePasueGroup mGamePasueGroup;
	
	// constructor.
	public GameUiLayer(GameScene gameScene)
	{
		// super.
		super(gameScene.getWidth(), gameScene.getHeight(), gameScene);
		
		// 初始化暂停按钮.
		mPauseButton.setOnClickListener(this);
		attachChild(mPauseButton);
		
		// 初始化分数组.
		mTargetGameScoreGroup = new GameScoreGroup(
				mPauseButton.getRightX() + 3,
				3,
				"game_score_target_icon",
				gameScene);
		attachChild(mTargetGameScoreGroup);
		
		// Groups chain left to right: the target group starts 3 units right of the pause button,
		// and the current-score group 3 units right of the target group.
		mCurrentGameScoreGroup = new GameScoreGroup(
				mTargetGameScoreGroup.getRightX() + 3,
				3,
				"game_score_current_icon",
				gameScene);
		attachChild(mCurrentGameScoreGroup);
		
		// 关卡等级.
		GameLevelGroup gameLevelGroup = new GameLevelGroup(0, 0, gameScene, gameScene.getVoMap().getCurrentLevel());
		gameLevelGroup.setCentrePositionX(mTargetGameScoreGroup.getCentreX());
		// The level label is centred under the target score group and overlaps it by 7 units. A
		// z-index of -1 keeps it behind siblings left at the default z-index after sortChildren.
		gameLevelGroup.setTopPositionY(mTargetGameScoreGroup.getBottomY() -  7);
		gameLevelGroup.setZIndex(-1);
		attachChild(gameLevelGroup);
		
		// 时间.
		mGameClockGroup = new GameClockGroup(0, 3, gameScene);
		// The clock's right edge sits 3 units from the layer's right edge, and the buff group's
		// right edge sits 3 units left of the clock.
		mGameClockGroup.setRightPositionX(getWidth() - 3);
		attachChild(mGameClockGroup);
		
		// 提示.
		mGameBuffGroup = new GameBuffGroup(getScene());
		mGameBuffGroup.setPositionY(3);
		mGameBuffGroup.setRightPositionX(mGameClockGroup.getX() - 3);
		attachChild(mGameBuffGroup);
		
		// 时间道具按钮.
		mClockGamePropGroup = new GamePropGroup(0, mGameClockGroup.getBottomY() + 8, "game_prop_icon_clock", gameScene, PropData.getVoProp(PropData.PROP_ID_4));
		// The prop buttons stack under the clock with 8-unit gaps, right-aligned 8 units from the
		// edge. Each is bound to its own prop record and shows that record's current count.
		mClockGamePropGroup.setRightPositionX(getWidth() - 8);
		mClockGamePropGroup.setOnGamePropGroupListener(this);
		mClockGamePropGroup.refreshNumber();
		attachChild(mClockGamePropGroup);

		// 炸弹道具按钮.
		mBombGamePropGroup = new GamePropGroup(0, mClockGamePropGroup.getBottomY() + 8, "game_prop_icon_bomb", gameScene, PropData.getVoProp(PropData.PROP_ID_5));
		mBombGamePropGroup.setRightPositionX(getWidth() - 8);
		mBombGamePropGroup.setOnGamePropGroupListener(this);
		mBombGamePropGroup.refreshNumber();
		attachChild(mBombGamePropGroup);
		
		// 倒数计数组.
		mGameCountDownGroup = new GameCountDownGroup(0, 0, gameScene);
		// The countdown and the target tip are both centred on the layer.
		mGameCountDownGroup.setCentrePosition(getWidthHalf(), getHeightHalf());
		mGameCountDownGroup.setOnGameCountDownGroupListener(this);
		attachChild(mGameCountDownGroup);
		
		// 提示目标分数动画组.
		mGameTargetScoreTipGroup = new GameTargetScoreTipGroup(0, 0, this);
		mGameTargetScoreTipGroup.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(mGameTargetScoreTipGroup);
		
		// 下一关按钮.
		mNextLevelButton = new NextLevelButtonSprite(0, 25 + mGameClockGroup.getBottomY(), "game_next_level", getVertexBufferObjectManager());
		// The next-level button sits 25 units below the clock, with its right edge 60 units left
		// of the clock prop button.
		mNextLevelButton.setRightPositionX(mClockGamePropGroup.getX() - 60);
		mNextLevelButton.setOnClickListener(this);
		attachChild(mNextLevelButton);
		
		// 暂停面板层.
		mGamePasueGroup = new GamePasueGroup(0, 0, gameScene);
		mGamePasueGroup.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(mGamePasueGroup);
		
		// Sorting once, after every child is attached, applies the z-indexes set above.
		sortChildren();
	}

	@Override
	public void endGame()
	{
		super.endGame();
		
		refreshButtonEnabled();
	}
	
	public GamePropGroup getBombGamePropGroup()
	{
		return mBombGamePropGroup;
	}
	public GamePropGroup getClockGamePropGroup()
	{
		return mClockGamePropGroup;
	}
	public GameScoreGroup getCurrentGameScoreGroup()
	{
		return mCurrentGameScoreGroup;
	}
	public GameBuffGroup getGameBuffGroup()
	{
		return mGameBuffGroup;
	}
	public GameClockGroup getGameClockGroup()
	{
		return mGameClockGroup;
	}
	public GamePasueGroup getGamePasueGroup()
	{
		return mGamePasueGroup;
	}
	public GameTargetScoreTipGroup getGameTargetScoreTipGroup()
	{
		return mGameTargetScoreTipGroup;
	}
	public NextLevelButtonSprite getNextLevelButton()
	{
		return mNextLevelButton;
	}
	public IOnGameUiLayerListener getOnGameUiLayerListener()
	{
		return mOnGameUiLayerListener;
	}
	public ButtonSprite getPauseButton()
	{
		return mPauseButton;
	}
	@Override
	public GameScene getScene()
	{
		return super.getScene();
	}
	public GameScoreGroup getTargetGameScoreGroup()
	{
		return mTargetGameScoreGroup;
	}
	
	// GameTargetScoreTipGroup.IOnGameTargetScoreTipGroupListener implementation methods.
	@Override
	public void onGameTargetScoreTipPlayEnd()
	{
		// Second step of the prelude: the target tip has finished, so the countdown is shown.
		mGameCountDownGroup.show();
	}
	
	@Override
	public void onClick(NextLevelButtonSprite nextLevelButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		
		// The button is compared by identity, so only this layer's own next-level button triggers
		// the listener.
		if(nextLevelButtonSprite == mNextLevelButton)
		{
			// The button is hidden at once, and nothing in this class makes it visible again.
			mNextLevelButton.setVisible(false);
			
			if(mOnGameUiLayerListener != null)
				mOnGameUiLayerListener.onClickNextLevel();
		}
	}
	
	// ButtonSprite.OnClickListener implementation methods.
	@Override
	public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		
		if(buttonSprite == mPauseButton)
		{
			// Only the pause panel is shown here; this method does not pause the game itself.
			mGamePasueGroup.show();
		}
	}
	
	@Override
	public void onCountDownPlayEnd()
	{
		// Last step of the prelude: the end of the countdown asks the scene to start play.
		getScene().startGame();
	}
	
	@Override
	public void onGamePropClick(GamePropGroup gamePropGroup)
	{
		// A prop is spent only when its count is positive. With 1 bomb, a click uses it and the
		// count drops to 0, so the next click opens payment.
		if(gamePropGroup.getVoProp().getPropNumber() > 0)
		{ 
			gamePropGroup.getVoProp().subtractionPropNumber(1);
			
			if(gamePropGroup == mClockGamePropGroup)
			{
				SoundRes.playSound("mfx/sound_game_prop_clock.ogg");
				
				new GameClockPropEffectSprite(this).show();
				
				// Adds 10 seconds to the game layer's clock: with 3 seconds left it becomes 13,
				// and the display updates at once.
				getScene().getGameLayer().getGameClockTimerHander().addTime(10);
			}
			
			if(gamePropGroup == mBombGamePropGroup)
			{
				SoundRes.playSound("mfx/sound_game_prop_bomb.ogg");
				
				// The bomb acts on the mineral the hook currently holds, which is the case
				// refreshBombButtonEnabled checks before enabling the button.
				getScene().getGameLayer().getGameGroup().getHookGroup().getHookMineralGroup().bombMineralSprite();
			}
		}
		else
		{
			// Out of props: the plain click sound plays, then a payment prompt opens on the dialog
			// layer, chosen by which button was tapped.
			SoundRes.playSound("mfx/sound_button_normal.ogg");
			
			if(gamePropGroup == mClockGamePropGroup)
			{
				PayManager.pay(getScene().getGameDialogLayer(), "005", new OnNoPropClockPaymentCallback(this));
			}
			else if(gamePropGroup == mBombGamePropGroup)
			{
				PayManager.pay(getScene().getGameDialogLayer(), "004", new OnNoPropBombPaymentCallback(this));
			}
		}
	}
	
	@Override
	public void onTimeOver()
	{
		super.onTimeOver();
		
		// In TIME_OVER, pause, clock and next-level are disabled, but the bomb stays enabled while
		// the hook holds a mineral.
		refreshButtonEnabled();
	}
	@Override
	public void pauseGame()
	{
		super.pauseGame();
		
		refreshButtonEnabled();
	}
	public void refreshBombButtonEnabled()
	{
		// Enabled only in START or TIME_OVER while the hook holds a mineral. It reflects the state
		// at the moment of the call, so it must be called again when either changes.
		if(
				(getScene().getGameState() == GameScene.GAME_STATE_START || getScene().getGameState() == GameScene.GAME_STATE_TIME_OVER)	&&
				(getScene().getGameLayer().getGameGroup().getHookGroup().getHookMineralGroup().hasMineral())
				)
		{
			mBombGamePropGroup.setEnabled(true);
		}
		else 
		{
			mBombGamePropGroup.setEnabled(false);
		}
	}
	public void refreshButtonEnabled()
	{
		// Each refresh reads the current state on its own, so none depends on another having run.
		refreshPauseButtonEnabled();
		refreshNextLevelButtonEnabled();
		refreshClockButtonEnabled();
		refreshBombButtonEnabled();
	}
	/**
	 * 刷新时间按钮能用状态.
	 */
	public void refreshClockButtonEnabled()
	{
		// Unlike the bomb, the clock prop is disabled in TIME_OVER.
		if(getScene().getGameState() == GameScene.GAME_STATE_START)
		{
			mClockGamePropGroup.setEnabled(true);
		}
		else
		{
			mClockGamePropGroup.setEnabled(false);
		}
	}
	public void refreshNextLevelButtonEnabled()
	{
		// Disabled first, then enabled only in START. TIME_OVER and END also hide it, and nothing
		// in this class makes it visible again.
		mNextLevelButton.setEnabled(false);
		
		if(getScene().getGameState() == GameScene.GAME_STATE_START)
			mNextLevelButton.setEnabled(true);
		
		if((getScene().getGameState() == GameScene.GAME_STATE_TIME_OVER
				|| getScene().getGameState() == GameScene.GAME_STATE_END))
			mNextLevelButton.setVisible(false);
	}
	public void refreshPauseButtonEnabled()
	{
		// Pausing is possible only during START, which also disables the button while paused, so
		// it cannot be pressed twice.
		if(getScene().getGameState() == GameScene.GAME_STATE_START)
		{
			mPauseButton.setEnabled(true);
		}
		else 
		{
			mPauseButton.setEnabled(false);
		}
	}
	@Override
	public void resetGame()
	{
		super.resetGame();
		
		// The refresh runs after the base reset, so the buttons reflect whatever state the scene
		// is in at that moment.
		refreshButtonEnabled();
	}
	@Override
	public void resumeGame()
	{
		super.resumeGame();
		
		refreshButtonEnabled();
	}
	@Override
	public void setGameResult(boolean isWin, int score, boolean isGameClear)
	{
		// The result dialog attaches to the dialog layer, which sits apart from this layer. The
		// score and the game-clear flag pass through unchanged.
		if(isWin)
		{
			new GameWinDialog(getScene().getGameDialogLayer(), score, isGameClear).show();
		}
		else
		{
			new GameLoseDialog(getScene().getGameDialogLayer(), score, isGameClear).show();
		}
	}
	public void setOnGameUiLayerListener(IOnGameUiLayerListener onGameUiLayerListener)
	{
		mOnGameUiLayerListener = onGameUiLayerListener;
	}
	@Override
	public void startGame()
	{
		super.startGame();
		
		refreshButtonEnabled();
	}
	public void startPrelude()
	{
		// The listener is attached here rather than in the constructor, so the tip leads on to the
		// countdown only after the prelude starts.
		mGameTargetScoreTipGroup.setOnGameTargetScoreTipGroupListener(this);
		// The tip shows the target score of the game layer's mineral group.
		mGameTargetScoreTipGroup.show(getScene().getGameLayer().getGameGroup().getMineralGroup().getTargetScroe());
	}
	
	
	
	/**
	 * 游戏UI层监听器.
	 */
	public interface IOnGameUiLayerListener
	{
		/**
		 * Called after the next-level button has been hidden.
		 */
		public void onClickNextLevel();
	}
}
