/*
 * Builds the shop screen from a bottom bar, a prop group and a girl group, and acts on the bottom
 * bar's start button. Pressing start sets the girl's mood from whether getBuyPropCount is above
 * zero and registers a 1.5 second timer. When the timer fires, the layer opens GameScene and then
 * finishes the shop scene.
 */
package com.hs.goldenminer.shop.layer;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.shop.entity.BottomGroup;
import com.hs.goldenminer.shop.entity.GirlGroup;
import com.hs.goldenminer.shop.entity.PropGroup;
import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.layer.Layer;
import com.orange.entity.layer.MatchLayer;
import com.orange.entity.scene.Scene;

public class ShopLayer extends MatchLayer implements BottomGroup.IOnBottomGroupListener, ITimerCallback {
	
	/* 组 */
	// 底部组合
	private BottomGroup mBottomGroup = null;
	// 道具组合
	private PropGroup mPropGroup = null;
	// 女孩组合
	private GirlGroup mGrilGroup = null;
	
	public ShopLayer(Scene pScene, Layer pParentLayer) {
		super(pScene);
		
		this.mBottomGroup = new BottomGroup(pScene);
		this.mBottomGroup.setOnBottomGroupListener(this);
		this.mBottomGroup.setBottomPositionY(this.getHeight());
		this.attachChild(this.mBottomGroup);
		
		this.mPropGroup = new PropGroup(this, pParentLayer);
		this.mPropGroup.setRightPositionX(this.getWidth() - 30);
		// The prop group sits 15 above the bottom group's top edge, so the bottom group must be
		// positioned before this line reads getTopY.
		this.mPropGroup.setBottomPositionY(this.mBottomGroup.getTopY() + 15);
		this.mPropGroup.setZIndex(-2);
		this.attachChild(this.mPropGroup);
		
		this.mGrilGroup = new GirlGroup(pScene);
		this.mGrilGroup.setLeftPositionX(-10);
		this.mGrilGroup.setBottomPositionY(this.getHeight() + 20);
		this.mGrilGroup.setZIndex(-1);
		this.attachChild(this.mGrilGroup);
		
		// Applies the z indices set above, so the prop group at -2 is drawn beneath the girl group
		// at -1.
		this.sortChildren();
	}

	public BottomGroup getBottomGroup() {
		return this.mBottomGroup;
	}
	
	public PropGroup getPropGroup() {
		return this.mPropGroup;
	}
	
	@Override
	public void onClickStartGameButton() {
		this.registerUpdateHandler(new TimerHandler(1.5f, this));
		
		// 买了道具与没买道具时女孩状态不同
		if (this.mPropGroup.getBuyPropCount() > 0) {
			this.mGrilGroup.setGirlState(GirlGroup.GIRL_STATE_HAPPY);
		} else {
			this.mGrilGroup.setGirlState(GirlGroup.GIRL_STATE_UNHAPPY);
		}
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Passes the shop scene's own bundle on to GameScene, and finishes the shop scene only
		// after that.
		this.getScene().startScene(GameScene.class, this.getScene().getBundle());
		this.getScene().finish();
	}

}
