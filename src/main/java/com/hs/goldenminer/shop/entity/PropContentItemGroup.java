/*
 * One touchable shop tile for a prop: a centred icon, a count badge near the bottom right, and a
 * highlight background that is shown only while pressed. onAreaTouched tracks NORMAL and PRESSED
 * like a button and reports a click to the listener when a press is released inside the tile.
 * updatePropNumber copies the prop's current count into the badge.
 */
package com.hs.goldenminer.shop.entity;

import com.hs.goldenminer.shop.vo.Vo_Prop;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite.State;
import com.orange.input.touch.TouchEvent;

public class PropContentItemGroup extends EntityGroup {

	public interface IOnPropContentItemGroupListener{
		public void onClickItem(PropContentItemGroup pPropContentItemGroup, Vo_Prop pVoProp);
	}
	
	private Vo_Prop mVoProp;
	private AnimatedSprite mBgSprite;
	private State mState;
	private PropNumberGroup mPropNumberGroup;
	private IOnPropContentItemGroupListener mOnPropContentItemGroupListener;
	
	public PropContentItemGroup(float pX, float pY, float pWidth, float pHeight, Scene pScene, Vo_Prop pVoProp) {
		super(pX, pY, pWidth, pHeight, pScene);

		// Because the state is already NORMAL, the changeState(NORMAL) call below returns early,
		// so the highlight is hidden by the explicit setVisible(false) instead.
		mState = State.NORMAL;
		this.mVoProp = pVoProp;
		// Touch is not ignored for this group, so onAreaTouched can receive events.
		setIgnoreTouch(false);
		
		mBgSprite = new AnimatedSprite(0, 0, "shop_item_bg", getVertexBufferObjectManager());
		mBgSprite.setVisible(false);
		attachChild(mBgSprite);
		
		AnimatedSprite iconSprite = new AnimatedSprite(0, 0, "shop_item_icon", getVertexBufferObjectManager());
		iconSprite.setCurrentTileIndex(pVoProp.getShopPropIconTileIndex());
		iconSprite.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(iconSprite);
		
		mPropNumberGroup = new PropNumberGroup(pScene);
		mPropNumberGroup.setBottomPosition(getWidth() - 12, getHeight() - 47);
		attachChild(mPropNumberGroup);
		
		changeState(State.NORMAL);
		updatePropNumber();
	}
	
	protected void changeState(State pState){
		// A repeated state returns early, which skips redundant visibility updates on every move
		// event.
		if(pState == mState){
			return;
		}
		this.mState = pState;
		if(pState == State.NORMAL){
			mBgSprite.setVisible(false);
		}else{
			mBgSprite.setVisible(true);
		}
	}

	public IOnPropContentItemGroupListener getOnPropContentItemGroupListener() {
		return mOnPropContentItemGroupListener;
	}

	public Vo_Prop getVoProp() {
		return mVoProp;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pTouchEvent.isActionDown()){
			changeState(State.PRESSED);
		}else if(pTouchEvent.isActionCancel() || !contains(pTouchEvent.getX(), pTouchEvent.getY())){
			changeState(State.NORMAL);
		}else{
			// A click needs a release inside while still PRESSED. For example, pressing, dragging
			// out, dragging back and releasing gives no click, because dragging out already set
			// NORMAL.
			if(pTouchEvent.isActionUp() && mState == State.PRESSED){
				changeState(State.NORMAL);
				if(mOnPropContentItemGroupListener != null){
					mOnPropContentItemGroupListener.onClickItem(this, mVoProp);
				}
			}
		}
		// Every event is consumed, whichever branch ran.
		return true;
	}

	public void setOnPropContentItemGroupListener(
			IOnPropContentItemGroupListener pOnPropContentItemGroupListener) {
		this.mOnPropContentItemGroupListener = pOnPropContentItemGroupListener;
	}
	
	public void updatePropNumber(){
		// PropNumberGroup hides the badge for counts of zero or less and shows at most 99.
		mPropNumberGroup.setNumber(mVoProp.getPropNumber());
	}
	
}
