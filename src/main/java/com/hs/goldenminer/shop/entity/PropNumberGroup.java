/*
 * Count badge: a background sets the size, and a number group stretched to that same size centres
 * the digits by gravity. setNumber hides the whole badge for zero or negative counts and caps what
 * is shown at 99.
 */
package com.hs.goldenminer.shop.entity;

import android.view.Gravity;

import com.hs.goldenminer.entity.NumberGroup;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;

public class PropNumberGroup extends EntityGroup{

	private NumberGroup mNumberGroup;
	
	public PropNumberGroup(Scene pScene) {
		super(pScene);
		
		AnimatedSprite numberBg = new AnimatedSprite(0, 0, "shop_item_number_bg", getVertexBufferObjectManager());
		attachChild(numberBg);
		
		setWrapSize();
		
		mNumberGroup = new NumberGroup(0, 0, "shop_item_number", getScene());
		// This must follow setWrapSize, so that getWidth and getHeight are the background's size.
		mNumberGroup.getLayoutParams().mWidth = getWidth();
		mNumberGroup.getLayoutParams().mHeight = getHeight();
		mNumberGroup.setGravity(Gravity.CENTER);
		attachChild(mNumberGroup);
	}

	public void setNumber(int pNumber){
		if(pNumber <= 0){
			setVisible(false);
		}else{
			// For example, 150 shows 99, 5 shows 5, and 0 or -1 hides the badge.
			int number = pNumber > 99 ? 99 : pNumber;
			setVisible(true);
			mNumberGroup.setNumber(number, true);
		}
	}
	
}
