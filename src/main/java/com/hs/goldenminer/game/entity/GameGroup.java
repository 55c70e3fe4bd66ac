/*
 * Hosts the play field: it builds the miner sprite, the swinging hook under it and the mineral
 * area, and turns a touch-down into a request to stretch the hook. HookGroup reports back through
 * the listener methods here, which pass hook state and reel distance on to MinerSprite. When a
 * pull finishes, they add the score, update the score display and may reveal the next-level
 * button. The IGame methods switch update and touch handling for the group on or off.
 */
package com.hs.goldenminer.game.entity;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.impl.IGame;
import com.hs.goldenminer.game.layer.GameLayer;
import com.orange.entity.group.EntityGroup;
import com.orange.input.touch.TouchEvent;
import com.orange.res.SoundRes;

public class GameGroup extends EntityGroup implements
		HookGroup.IOnHookGroupListener, IGame {
	private GameLayer mGameLayer;

	private int mCurrentScroe = 0;
	private MinerSprite mMinerSprite;
	private HookGroup mHookGroup;
	private MineralGroup mMineralGroup;

	public GameGroup(float x, float y, float width, float height,
			GameLayer gameLayer) {
		super(x, y, width, height, gameLayer.getScene());
		mGameLayer = gameLayer;

		mMinerSprite = new MinerSprite(0, 0, "game_miner", gameLayer);
		mMinerSprite.setCentrePositionX(getWidthHalf());
		mMinerSprite.setPositionY(380);
		attachChild(mMinerSprite);

		mHookGroup = new HookGroup(0, mMinerSprite.getBottomY() - 20,
				gameLayer);
		mHookGroup.setCentrePositionX(mMinerSprite.getCentreX());
		// The z-index of -1 and the sortChildren call at the end draw the hook behind the miner.
		// The hook starts 20 units above the miner's bottom edge, so the rope begins inside the
		// sprite.
		mHookGroup.setZIndex(-1);
		mHookGroup.setOnHookGroupListener(this);
		attachChild(mHookGroup);

		mMineralGroup = new MineralGroup(0, 515, 800, 465, getScene());
		attachChild(mMineralGroup);

		sortChildren();
	}

	@Override
	public void endGame() {
		mHookGroup.endGame();

		setIgnoreUpdate(false);
		setIgnoreTouch(true);
	}

	public int getCurrentScroe() {
		return mCurrentScroe;
	}

	public HookGroup getHookGroup() {
		return mHookGroup;
	}

	public MinerSprite getMinerSprite() {
		return mMinerSprite;
	}

	public MineralGroup getMineralGroup() {
		return mMineralGroup;
	}

	@Override
	public GameScene getScene() {
		return (GameScene) super.getScene();
	}

	public int getTargetScroe() {
		return mMineralGroup.getTargetScroe();
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float touchAreaX,
			float touchAreaY) {
		if (event.isActionDown()) {
			// This is only a request: HookGroup accepts STRETCH only from SWING, so touches while
			// the hook is out have no effect. Returning true consumes every touch event.
			mHookGroup.setHookState(HookGroup.HOOK_STATE_STRETCH);
		}
		return true;
	}

	@Override
	public void onHookShrinkComplete(int mineralScroe) {
		// This runs before the score is added, because the miner reads the still-attached
		// mineral's score to pick its reaction.
		mMinerSprite.setShrinkCompleteState();
		if (mineralScroe > 0) {
			SoundRes.playSound("mfx/sound_game_hook_coin.mp3");

			ScroeEffectGroup scroeEffectGroup = new ScroeEffectGroup(this);
			scroeEffectGroup.showScroeEffect(mineralScroe);

			setCurrentScroe(mCurrentScroe + mineralScroe);

			// For example, a score of 600 plus a 250 mineral gives 850; with a target of 800 the
			// next-level button appears. The check runs only when a mineral scored.
			if (getCurrentScroe() >= getTargetScroe()) {
				getScene().getGameUiLayer().getNextLevelButton().show();
			}
		}
		// This is called after every pull, including empty ones.
		mGameLayer.refreshEndGame();
	}

	@Override
	public void onHookShrinkUpdate(float shrinkLength) {
		mMinerSprite.setShrinkLength(shrinkLength);

	}

	@Override
	public void onHookStateChanged(int hookState) {
		// Hook state values 0 to 3 equal MinerSprite's NORMAL through SHRINK constants, so they
		// are passed straight through.
		mMinerSprite.setMinerState(hookState);
	}

	@Override
	public void onTimeOver() {

	}

	@Override
	public void pauseGame() {
		setIgnoreUpdate(true);
		setIgnoreTouch(true);
	}

	@Override
	public void resetGame() {
		setIgnoreUpdate(true);
		setIgnoreTouch(true);
	}

	@Override
	public void resumeGame() {
		setIgnoreUpdate(false);
		setIgnoreTouch(false);
	}

	public void setCurrentScroe(int currentScroe) {
		mCurrentScroe = currentScroe;
		getScene().getGameUiLayer().getCurrentGameScoreGroup()
				.setNumber(currentScroe);
	}

	@Override
	public void setGameResult(boolean isWin, int score, boolean isGameClear) {
		if (isWin) {
			mMinerSprite.setMinerState(MinerSprite.MINER_STATE_WIN);
		} else {
			mMinerSprite.setMinerState(MinerSprite.MINER_STATE_LOSE);
		}
	}

	@Override
	public void startGame() {
		setIgnoreUpdate(false);
		setIgnoreTouch(false);
	}

}
