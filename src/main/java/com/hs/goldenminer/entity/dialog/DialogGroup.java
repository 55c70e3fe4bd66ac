/*
 * A modal panel the size of the camera, placed on a dialog layer; it takes every touch on it. show
 * attaches it the first time and after that only makes it visible again.
 */
package com.hs.goldenminer.entity.dialog;

import com.orange.entity.group.EntityGroup;
import com.orange.entity.layer.Layer;
import com.orange.input.touch.TouchEvent;

public class DialogGroup extends EntityGroup {
	private boolean mShowing = false;
	private Layer mDialogLayer;
	public DialogGroup(Layer dialogLayer) {
		super(dialogLayer.getScene().getCameraWidth(), dialogLayer.getScene().getCameraHeight(),dialogLayer.getScene());
		this.mDialogLayer = dialogLayer;
		this.setIgnoreTouch(false);
	}

	/**
	 * Detaches the panel, so the next show attaches it again; dismiss only hides it.
	 */
	public void cancel(){
		if (mShowing) {
			mDialogLayer.detachChild(this);
			mShowing = false;
		}
	}
	
	public void dismiss(){
		if (mShowing) {
			this.setVisible(false);
			mShowing = false;
		}
	}
	
	public Layer getDialogLayer() {
		return mDialogLayer;
	}
	
	public boolean isShowing() {
		return mShowing;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// 屏蔽穿透
		return true;
	}

	public void setDialogLayer(Layer dialogLayer) {
		this.mDialogLayer = dialogLayer;
	}
	
	public void show(){
		if (!mShowing) {
			mShowing = true;
			if (hasParent()) {
				this.setVisible(true);
			}else{
				mDialogLayer.attachChild(this);
			}
		}
	}
	
}
