/*
 * Shows one prop's details with buy and back buttons held in a PropDetailsGroup, and receives
 * their clicks. show flies the group from a scene point to its resting place while scaling it from
 * 0 to 1. dismiss grows the group to 1.3 and fades it out before the real dismissal. Before
 * calling show, callers must call setVoProp and setFromCentreSceneCoordinates. Buying takes the
 * price from the user's coins, adds one prop, notifies the listener and closes. If coins are
 * short, it only notifies the listener.
 */
package com.hs.goldenminer.shop.dialog;

import com.hs.goldenminer.entity.dialog.DialogGroup;
import com.hs.goldenminer.shop.entity.PropDetailsGroup;
import com.hs.goldenminer.shop.vo.Vo_Prop;
import com.hs.goldenminer.shop.vo.Vo_User;
import com.hs.goldenminer.util.data.UserData;
import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.SoundRes;
import com.orange.util.modifier.IModifier;

public class PropDetailsDialog extends DialogGroup implements ButtonSprite.OnClickListener {
	private PropDetailsGroup mPropDetailsGroup;
	/**
	 * Scene-space point the group's centre starts from in show; it is converted to this dialog's
	 * coordinates there.
	 */
	private float[] mFromCentreSceneCoordinates;

	private float mGroupPositionX = 0f;
	private float mGroupPositionY = 0f;
	private Vo_Prop mVoProp;
	private IOnPropDetailsDialogListener mOnPropDetailsDialogListener;

	public PropDetailsDialog(Layer layer) {
		super(layer);

		mPropDetailsGroup = new PropDetailsGroup(layer.getScene(), this);
		mPropDetailsGroup.setBottomPosition(getWidth() - 120f, getHeight() - 95f);
		// The resting position is captured after placement, and show's move ends here.
		mGroupPositionX = mPropDetailsGroup.getX();
		mGroupPositionY = mPropDetailsGroup.getY();
		attachChild(mPropDetailsGroup);
	}

	@Override
	public void dismiss() {
		// The real dismiss waits until the animation finishes, so the group stays visible while it
		// fades.
		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// Calls DialogGroup's dismiss directly; calling this override would only start the
				// animation again.
				PropDetailsDialog.super.dismiss();
			}
		};
		IEntityModifier[] modifiers = new IEntityModifier[] {
				new ScaleModifier(0.1f, 1f, 1.3f),
				new AlphaModifier(0.1f, 1f, 0f) };
		mPropDetailsGroup.registerEntityModifier(new ParallelEntityModifier(listener,
				modifiers));
	}

	public IOnPropDetailsDialogListener getOnPropDetailsDialogListener() {
		return mOnPropDetailsDialogListener;
	}

	public PropDetailsGroup getPropDetailsGroup() {
		return mPropDetailsGroup;
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float touchX, float touchY) {
		if (buttonSprite == mPropDetailsGroup.getBuyButton()) {
			Vo_User vo_user = UserData.getVoUser();

			// Equal coins are enough. Example: 100 coins and price 100 buys the prop and leaves 0.
			if (vo_user.getCoin() >= mVoProp.getPrice()) {
				SoundRes.playSound("mfx/sound_shop_buy_succeed.ogg");

				vo_user.subtractionCoin(mVoProp.getPrice());
				mVoProp.addPropNumber(1);

				// The listener runs after the coin and prop counts change, so it sees the new
				// values.
				if (mOnPropDetailsDialogListener != null) {
					mOnPropDetailsDialogListener.onBuyPropSucceed();
				}

				dismiss();
			} else {
				// Coins and props stay unchanged and the dialog stays open.
				SoundRes.playSound("mfx/sound_button_normal.ogg");
				if (mOnPropDetailsDialogListener != null) {
					mOnPropDetailsDialogListener.onBuyPropNoCoin();
				}
			}
		} else if (buttonSprite == mPropDetailsGroup.getBackButton()) {
			SoundRes.playSound("mfx/sound_button_normal.ogg");
			dismiss();
		}
	}

	public void setFromCentreSceneCoordinates(
			float[] fromCentreSceneCoordinates) {
		mFromCentreSceneCoordinates = fromCentreSceneCoordinates;
	}

	public void setOnPropDetailsDialogListener(IOnPropDetailsDialogListener onPropDetailsDialogListener) {
		mOnPropDetailsDialogListener = onPropDetailsDialogListener;
	}

	public void setVoProp(Vo_Prop voProp) {
		mVoProp = voProp;
		mPropDetailsGroup.setVoProp(voProp);
	}

	@Override
	public void show() {
		// Scaling about the middle makes the group grow from its centre. Alpha and scale are reset
		// because a previous dismiss left them at 0 and 1.3.
		mPropDetailsGroup.setScaleCenter(mPropDetailsGroup.getWidthHalf(),
				mPropDetailsGroup.getHeightHalf());
		mPropDetailsGroup.setAlpha(1f);
		mPropDetailsGroup.setScale(1f);

		float[] fromLocalCoordinates = convertSceneToLocalCoordinates(mFromCentreSceneCoordinates);

		// Subtracting half the size puts the group's centre on the start point. Example: local
		// point (200, 300) and a 100 by 80 group give a start of (150, 260).
		float positionX1 = fromLocalCoordinates[0]
				- mPropDetailsGroup.getWidthHalf();
		float positionY1 = fromLocalCoordinates[1]
				- mPropDetailsGroup.getHeightHalf();

		// The move and the scale both take 0.2 s and run together.
		IEntityModifier[] modifiers = new IEntityModifier[] {
				new MoveModifier(0.2f, positionX1, mGroupPositionX, positionY1,
						mGroupPositionY),
				new ScaleModifier(0.2f, 0f, 1f) };

		mPropDetailsGroup.registerEntityModifier(new ParallelEntityModifier(
				modifiers));
		super.show();
	}

	/**
	 * Callbacks for the two outcomes of the buy button; either may be left unset.
	 */
	public interface IOnPropDetailsDialogListener {
		void onBuyPropNoCoin();

		void onBuyPropSucceed();
	}

}
