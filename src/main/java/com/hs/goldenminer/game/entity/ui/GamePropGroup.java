/*
 * Builds a prop slot: a background, a clickable icon centred on it, and a count badge near the
 * bottom-left whose digits come from the Vo_Prop passed in. A click notifies the registered
 * listener with this group first and then re-reads the prop's count. A listener that changes the
 * count in onGamePropClick therefore sees it drawn on the same click. The constructor never sets
 * the count; it appears only once refreshNumber runs, from a click or from the owner.
 */
package com.hs.goldenminer.game.entity.ui;

import android.view.Gravity;

import com.hs.goldenminer.entity.NumberGroup;
import com.hs.goldenminer.shop.vo.Vo_Prop;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.RegionRes;

public class GamePropGroup extends EntityGroup implements ButtonSprite.OnClickListener {
	private IOnGamePropGroupListener mOnGamePropGroupListener;

	private Vo_Prop mVoProp;
	private ButtonSprite mIconButton;
	private NumberGroup mNumberGroup;

	public GamePropGroup(float pX, float pY, String pRegionIconName, Scene pScene, Vo_Prop pVoProp) {
		// The group takes the background region's size, so centring the icon and placing the badge
		// below are measured against that region.
		super(pX, pY, RegionRes.getRegionSize("game_prop_bg")[0], RegionRes.getRegionSize("game_prop_bg")[1], pScene);

		mVoProp = pVoProp;
		AnimatedSprite tBgSprite = new AnimatedSprite(0f, 0f, "game_prop_bg", getVertexBufferObjectManager());
		attachChild(tBgSprite);

		mIconButton = new ButtonSprite(0f, 0f, pRegionIconName, getVertexBufferObjectManager());
		mIconButton.setCentrePosition(getWidthHalf(), getHeightHalf());
		mIconButton.setOnClickListener(this);
		attachChild(mIconButton);

		AnimatedSprite tNumberBgSprite = new AnimatedSprite(-3f, 0f, "game_prop_number_bg", getVertexBufferObjectManager());
		// The badge starts 3 units left of the group (x = -3), and its bottom edge sits 3 units
		// above the group's bottom.
		tNumberBgSprite.setBottomPositionY(getHeight() - 3);
		attachChild(tNumberBgSprite);

		// The digits take the badge's position and size and centre inside that box, so this must
		// come after the badge is positioned.
		mNumberGroup = new NumberGroup(tNumberBgSprite.getX(), tNumberBgSprite.getY(), "game_prop_number", getScene());
		mNumberGroup.getLayoutParams().mWidth = tNumberBgSprite.getWidth();
		mNumberGroup.getLayoutParams().mHeight = tNumberBgSprite.getHeight();
		mNumberGroup.setGravity(Gravity.CENTER);
		attachChild(mNumberGroup);
	}

	public IOnGamePropGroupListener getOnGamePropGroupListener() {
		return mOnGamePropGroupListener;
	}

	public Vo_Prop getVoProp() {
		return mVoProp;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchX, float pTouchY) {
		if (mOnGamePropGroupListener != null) {
			mOnGamePropGroupListener.onGamePropClick(this);
		}

		refreshNumber();
	}

	public void refreshNumber() {
		mNumberGroup.setNumber(mVoProp.getPropNumber(), true);
	}

	/**
	 * Only the icon button is toggled; the count badge keeps showing whatever it last showed.
	 */
	public void setEnabled(boolean pEnabled) {
		mIconButton.setEnabled(pEnabled);
	}

	public void setOnGamePropGroupListener(IOnGamePropGroupListener pOnGamePropGroupListener) {
		mOnGamePropGroupListener = pOnGamePropGroupListener;
	}

	public interface IOnGamePropGroupListener {
		public void onGamePropClick(GamePropGroup pGamePropGroup);
	}
}
