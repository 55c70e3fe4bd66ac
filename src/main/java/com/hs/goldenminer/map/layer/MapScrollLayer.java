/*
 * Full-width layer that scrolls the map cards horizontally and keeps one selected. A drag moves
 * the card row at 1.5 times the finger's travel. On release, a short tap opens the selected map
 * (the shop scene or an unlock payment); otherwise the row snaps to the previous or next card,
 * depending on drag direction. The left and right buttons use the same snap path, and each
 * selection updates the indicators, the button visibility and the optional listener.
 */
package com.hs.goldenminer.map.layer;

import android.os.SystemClock;

import com.hs.goldenminer.entity.ScaleButtonSprite;
import com.hs.goldenminer.map.MapScene;
import com.hs.goldenminer.map.entity.MapScrollGroup;
import com.hs.goldenminer.map.entity.MapScrollIndicatorGroup;
import com.hs.goldenminer.map.entity.MapScrollItemGroup;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.event.OnMapUnlockPaymentCallback;
import com.hs.goldenminer.shop.ShopScene;
import com.orange.content.SceneBundle;
import com.orange.entity.layer.MatchLayer;
import com.orange.entity.modifier.MoveXModifier;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.input.touch.TouchEvent;
import com.orange.res.SoundRes;

/**
 * 滚动Map层
 */
public class MapScrollLayer extends MatchLayer implements ButtonSprite.OnClickListener {

	/**
	 * Map滚动层,滚动项选中项监听器
	 */
	public interface IOnMapScrollLayerListener {
		/**
		 * Receives the new index after each selection. A listener set after construction misses
		 * the initial selection of 0.
		 */
		public void onSelectedPostion(int position);
	}

	// ============================================================================
	/* 控件 */

	private ScaleButtonSprite mScrollLeftButton;
	private ScaleButtonSprite mScrollRightButton;
	private MapScrollGroup mMapScrollGroup;
	private MapScrollIndicatorGroup mMapScrollIndicatorGroup;

	// ============================================================================
	/* 数据 */

	private final Object mScrollLeftButtonUserData = new Object();
	private final Object mScrollRightButtonUserData = new Object();
	/**
	 * Finger x and row x captured on touch-down. Moves set an absolute position from these values
	 * instead of accumulating deltas.
	 */
	private float mDownTouchX = 0;
	private float mDownPositionX = 0;
	private long mDownTime = 0;
	/**
	 * Stays at -1 only until the constructor selects card 0.
	 */
	private int mSelectedPosition = -1;
	private IOnMapScrollLayerListener mOnMapScrollLayerListener;

	// ============================================================================
	public MapScrollLayer(final Scene parentScene) {
		super(parentScene);

		// Lets onAreaTouched receive events.
		setIgnoreTouch(false);

		// Map滚动组
		mMapScrollGroup = new MapScrollGroup(parentScene);
		// Starts the row just past the layer's right edge. setSelectedPosition(0, false) at the
		// end of the constructor then jumps it so card 0 is centred.
		mMapScrollGroup.setLeftPositionX(getWidth());
		mMapScrollGroup.setCentrePositionY(getHeightHalf());
		attachChild(mMapScrollGroup);

		// Map滚动条目指示器组
		mMapScrollIndicatorGroup = new MapScrollIndicatorGroup(parentScene, mMapScrollGroup.getChildCount());
		mMapScrollIndicatorGroup.setCentrePositionX(getWidthHalf());
		mMapScrollIndicatorGroup.setBottomPositionY(getHeight() - 35);
		attachChild(mMapScrollIndicatorGroup);

		// 滚动按钮
		attachScrollLeftRightButton();

		// 选中第一个
		setSelectedPosition(0, false);
	}

	/**
	 * 添加滚动左右按钮
	 */
	private void attachScrollLeftRightButton() {
		// 滚动左按钮
		mScrollLeftButton = new ScaleButtonSprite(-15, 0, "map_scroll_left", getVertexBufferObjectManager());
		mScrollLeftButton.setCentrePositionY(getHeightHalf());
		// Scaling about the left edge keeps the button anchored at its outer side. The right
		// button below anchors at its right edge in the same way.
		mScrollLeftButton.setScaleCenterX(0);
		mScrollLeftButton.setUserData(mScrollLeftButtonUserData);
		mScrollLeftButton.setOnClickListener(this);
		attachChild(mScrollLeftButton);

		// 滚动右按钮
		mScrollRightButton = new ScaleButtonSprite(0, 0, "map_scroll_right", getVertexBufferObjectManager());
		mScrollRightButton.setRightPositionX(15 + getWidth());
		mScrollRightButton.setCentrePositionY(getHeightHalf());
		mScrollRightButton.setScaleCenterX(mScrollRightButton.getWidth());
		mScrollRightButton.setUserData(mScrollRightButtonUserData);
		mScrollRightButton.setOnClickListener(this);
		attachChild(mScrollRightButton);
	}

	/**
	 * 当点击条目时
	 */
	private void onClickItem() {
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		
		// Acts on the selected card, not on the touched point, so a tap anywhere on the layer
		// opens the centred card.
		MapScrollItemGroup mapScrollItemGroup = mMapScrollGroup.getChildByIndex(mSelectedPosition);

		// Uses the same -2 locked rule as the card's lock icon. An unlocked map opens the shop
		// with its id; a locked one starts a payment whose callback holds the card.
		if (mapScrollItemGroup.getVoMap().getLockLevel() != -2) { // 已经解锁
			SceneBundle bundle = new SceneBundle();
			bundle.putIntExtra("Key_Map_Id", mapScrollItemGroup.getVoMap().getMapId());
			getScene().startScene(ShopScene.class, bundle);
		} else { // 未解锁,支付解锁Map
			PayManager.pay(getScene().getDialogLayer(), "001",
					new OnMapUnlockPaymentCallback(mapScrollItemGroup));
		}
	}

	/**
	 * 根据选中项更新滚动按钮显示
	 */
	private void setScrollButtonVisible() {
		int childCount = mMapScrollGroup.getChildCount();

		if (mSelectedPosition == 0) {
			mScrollLeftButton.setVisible(false);
		} else {
			mScrollLeftButton.setVisible(true);
		}

		// Pre-decrement turns the count into the last index, so with a single card both buttons
		// are hidden.
		if (mSelectedPosition == (--childCount)) {
			mScrollRightButton.setVisible(false);
		} else {
			mScrollRightButton.setVisible(true);
		}
	}

	/**
	 * 设置左滑或右滑事件
	 * 
	 * @param dragOffsetX
	 */
	private void setSelectedPosition(float dragOffsetX) {

		// Offsets under one unit change nothing, and the row is not re-centred.
		if (Math.abs(dragOffsetX) < 1) {
			// 忽略小于1的偏移
			return;
		}

		// A positive offset (finger moved right, or the left button) selects the previous card,
		// and a negative one selects the next. For example, with card 2 selected, a drag of +80
		// selects card 1.
		setSelectedPosition(dragOffsetX > 0 ? (mSelectedPosition - 1) : (mSelectedPosition + 1), true);
	}

	/**
	 * 设置选中项
	 * 
	 * @param position
	 * @param isOffset
	 *            true 要偏移
	 */
	private void setSelectedPosition(int position, boolean isOffset) {
		MapScrollItemGroup selectedMapScrollItemGroup;
		int mapScrollItemGroupCount = mMapScrollGroup.getChildCount();
		// Comparing scene x values gives the offset needed regardless of where the row currently
		// sits.
		float positionOffsetX = 0, centreX = convertLocalToSceneCoordinates(getWidthHalf(), 0)[0];

		// For a valid index, the offset moves that card's centre onto the layer centre. For
		// example, with centreX 400 and the card's centre at 650, the offset is -250 and the row
		// shifts 250 units left.
		if (position >= 0 && position < mapScrollItemGroupCount) { // 直接选中
			selectedMapScrollItemGroup = mMapScrollGroup.getChildByIndex(position);

			positionOffsetX = centreX
					- selectedMapScrollItemGroup
							.convertLocalToSceneCoordinates(selectedMapScrollItemGroup.getWidthHalf(), 0)[0];
		} else {
			// When dragging past the first or last card, the code instead picks the card whose
			// centre is nearest the layer centre. The row then snaps back onto a real card, and
			// the strict comparison keeps the earlier card on ties.
			selectedMapScrollItemGroup = mMapScrollGroup.getChildByIndex(0);

			float minAbsPositionOffsetX = Float.MAX_VALUE;
			float currentPositionOffsetX;

			for (int i = 0; i < mapScrollItemGroupCount; i++) { // 根据中心点选。

				MapScrollItemGroup currentMapScrollItemGroup = mMapScrollGroup.getChildByIndex(i);
				currentPositionOffsetX = centreX
						- currentMapScrollItemGroup
								.convertLocalToSceneCoordinates(currentMapScrollItemGroup.getWidthHalf(), 0)[0];

				if (Math.abs(currentPositionOffsetX) < minAbsPositionOffsetX) {
					minAbsPositionOffsetX = Math.abs(currentPositionOffsetX);
					positionOffsetX = currentPositionOffsetX;

					selectedMapScrollItemGroup = currentMapScrollItemGroup;
				}
			}
		}
		// ====================================================================================================================
		mSelectedPosition = selectedMapScrollItemGroup.getPosition();

		mMapScrollIndicatorGroup.setSelectedPosition(mSelectedPosition);
		setScrollButtonVisible();
		if (mOnMapScrollLayerListener != null) {
			mOnMapScrollLayerListener.onSelectedPostion(mSelectedPosition);
		}

		/* 动画效果 */
		if (positionOffsetX != 0) {
			if (isOffset) {
				// Slides the row by the offset over 0.3 seconds. The else branch jumps instantly,
				// which is used for the initial placement.
				mMapScrollGroup.registerEntityModifier(new MoveXModifier(1f / 10f * 3f, mMapScrollGroup.getX(),
						positionOffsetX + mMapScrollGroup.getX()));
			} else {
				mMapScrollGroup.setPositionX(positionOffsetX + mMapScrollGroup.getX());
			}
		}
	}

	/**
	 * 当触摸事件取消时
	 * 
	 * @param touchX
	 */
	private void setTouchCancelSelectedPosition(float touchX) {
		// The offset is the total finger travel since touch-down.
		setSelectedPosition(touchX - mDownTouchX);
	}

	/**
	 * 获取Map滚动组
	 * 
	 * @return
	 */
	public MapScrollGroup getMapScrollGroup() {
		return mMapScrollGroup;
	}

	/**
	 * 获取滚动项:选中项监听器
	 * 
	 * @return
	 */
	public IOnMapScrollLayerListener getOnMapScrollLayerListener() {
		return mOnMapScrollLayerListener;
	}

	/**
	 * 获取要绑定的场景
	 * 
	 * @return
	 */
	@Override
	public MapScene getScene() {
		return (MapScene) super.getScene();
	}

	/**
	 * Map滚动项被触摸了
	 * 
	 * @param touchEvent
	 * @param touchAreaLocalX
	 * @param touchAreaLocalY
	 * @return
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		final float touchEventX = touchEvent.getX();

		if (touchEvent.isActionDown()) { // 手指第一次触摸摸
			mDownTouchX = touchEventX;
			mDownPositionX = mMapScrollGroup.getX();
			// The down time in milliseconds is used on release to tell a tap from a drag.
			mDownTime = SystemClock.elapsedRealtime();
		} else if (touchEvent.isActionMove()) {// 手指在屏幕上移动
			final float touchDiffX = touchEventX - mDownTouchX;
			// For example, a 100-unit drag moves the row 150 units from where it was at
			// touch-down.
			mMapScrollGroup.setPositionX(mDownPositionX + touchDiffX * 1.5f); // 乘以某个参数,产生有拖动物体的感觉
		} else if (touchEvent.isActionUp()) { // 手指抬起
			final long diffDownTime = SystemClock.elapsedRealtime() - mDownTime;
			// A tap is under 100 ms and under 20 units of travel. Anything else snaps to a
			// neighbouring card.
			if (diffDownTime < 100 && Math.abs(touchEventX - mDownTouchX) < 20) {
				onClickItem();
			} else { // 自动调节选中项
				setTouchCancelSelectedPosition(touchEventX);
			}
		} else if (!this.contains(touchEvent.getX(), touchEvent.getY())) {
			setTouchCancelSelectedPosition(touchEventX);
		} else {
			setTouchCancelSelectedPosition(touchEventX);
		}

		// The event is always consumed.
		return true;
	}

	// ===========================================================
	// Implements
	// ===========================================================

	/**
	 * 当按钮被点击
	 * 
	 * @param buttonSprite
	 * @param touchAreaLocalX
	 * @param touchAreaLocalY
	 */
	@Override
	public void onClick(ButtonSprite buttonSprite, float touchAreaLocalX, float touchAreaLocalY) {
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		
		final Object buttonUserData = buttonSprite.getUserData();

		// The left button passes +1 like a rightward drag, so it selects the previous card; the
		// right button selects the next.
		if (buttonUserData != null) {
			if (buttonUserData == mScrollLeftButtonUserData) {
				setSelectedPosition(1f);
			} else if (buttonUserData == mScrollRightButtonUserData) {
				setSelectedPosition(-1f);
			}
		}
	}

	/**
	 * 设置滚动项:选中项监听器
	 * 
	 * @param onMapScrollLayerListener
	 */
	public void setOnMapScrollLayerListener(IOnMapScrollLayerListener onMapScrollLayerListener) {
		mOnMapScrollLayerListener = onMapScrollLayerListener;
	}
}
