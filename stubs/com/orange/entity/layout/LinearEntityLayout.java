/*
 * Stand-in for the game engine's linear layout: lays its children out in a row, aligned by an
 * android.view.Gravity value, again on every attach and detach. Its size is the LayoutParams size
 * where set, else its children's.
 */
package com.orange.entity.layout;

import android.view.Gravity;

import com.orange.entity.IEntity;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.group.Orientation;
import com.orange.entity.scene.Scene;

public class LinearEntityLayout extends EntityGroup {

	private final LayoutParams mLayoutParams;
	private int mGravity = Gravity.LEFT | Gravity.TOP;

	public LinearEntityLayout(Scene pScene) {
		this(0, 0, new LayoutParams(), pScene);
	}

	public LinearEntityLayout(float pX, float pY, LayoutParams pLayoutParams, Scene pScene) {
		super(pX, pY, 0, 0, pScene);
		mLayoutParams = pLayoutParams;
		layout();
	}

	public LayoutParams getLayoutParams() {
		return mLayoutParams;
	}

	/** Only a row is laid out. */
	public void setOrientation(Orientation pOrientation) {
		layout();
	}

	public void setGravity(int pGravity) {
		mGravity = pGravity;
		layout();
	}

	@Override
	protected void onChildrenChanged() {
		layout();
	}

	private void layout() {
		float contentWidth = 0;
		float contentHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			contentWidth += getChildByIndex(i).getWidth();
			contentHeight = Math.max(contentHeight, getChildByIndex(i).getHeight());
		}
		float width = mLayoutParams.mWidth >= 0 ? mLayoutParams.mWidth : contentWidth;
		float height = mLayoutParams.mHeight >= 0 ? mLayoutParams.mHeight : contentHeight;
		setSize(width, height);

		int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
		float x = horizontal == Gravity.CENTER_HORIZONTAL ? (width - contentWidth) / 2
				: horizontal == Gravity.RIGHT ? width - contentWidth : 0;
		int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
		for (int i = 0; i < getChildCount(); i++) {
			IEntity child = getChildByIndex(i);
			float y = vertical == Gravity.CENTER_VERTICAL ? (height - child.getHeight()) / 2
					: vertical == Gravity.BOTTOM ? height - child.getHeight() : 0;
			child.setPosition(x, y);
			x += child.getWidth();
		}
	}

	public static class LayoutParams {

		/** Size value meaning "as large as the children". */
		public static final float WRAP_CONTENT = -1;

		public float mWidth = WRAP_CONTENT;
		public float mHeight = WRAP_CONTENT;
	}
}
