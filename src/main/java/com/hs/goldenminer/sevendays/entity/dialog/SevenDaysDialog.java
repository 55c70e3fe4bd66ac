/*
 * Shows the daily reward panel with a bounce-in animation, a grid of the seven rewards and a
 * confirm button. The items are read from the shared Vo_SevenDays when the dialog is built, so
 * they must already be set, because the grid iterates the list. On confirm, the coins for the
 * current day index go to the user, then the cycle advances and the dialog closes.
 */
package com.hs.goldenminer.sevendays.entity.dialog;

import com.hs.goldenminer.entity.dialog.DialogGroup;
import com.hs.goldenminer.sevendays.Vo_SevenDays;
import com.hs.goldenminer.sevendays.Vo_SevenDaysItem;
import com.hs.goldenminer.sevendays.entity.SevenDaysGridGroup;
import com.hs.goldenminer.shop.vo.Vo_User;
import com.hs.goldenminer.util.data.SevenDaysData;
import com.hs.goldenminer.util.data.UserData;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;

public class SevenDaysDialog extends DialogGroup implements
		ButtonSprite.OnClickListener {
	private EntityGroup mContentGroup;
	private ButtonSprite mConfirmButton;

	/**
	 * Taken from SevenDaysData when the field is initialised, so the dialog works on that shared
	 * object.
	 */
	private Vo_SevenDays mVoSevenDays = SevenDaysData.getVoSevenDays();

	public SevenDaysDialog(Layer layer) {
		super(layer);

		mContentGroup = new EntityGroup(0, 0,
				RegionRes.getRegionSize("sevendays_bg")[0],
				RegionRes.getRegionSize("sevendays_bg")[1], getScene());
		mContentGroup.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(mContentGroup);

		AnimatedSprite bgSprite = new AnimatedSprite(0, 0, "sevendays_bg",
				getVertexBufferObjectManager());
		mContentGroup.attachChild(bgSprite);

		mConfirmButton = new ButtonSprite(0, 0, "sevendays_confirm",
				getVertexBufferObjectManager());
		// The button is placed inside the panel: centred 6 left of the panel's middle, with its
		// bottom 27 above the panel's bottom.
		mConfirmButton.setCentrePositionX(mContentGroup.getWidthHalf() - 6);
		mConfirmButton.setBottomPositionY(mContentGroup.getHeight() - 27);
		mConfirmButton.setOnClickListener(this);
		mContentGroup.attachChild(mConfirmButton);

		SevenDaysGridGroup sevenDaysGridGroup = new SevenDaysGridGroup(48, 103, getScene(), mVoSevenDays.getVoSevenDaysItems());
		mContentGroup.attachChild(sevenDaysGridGroup);
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float touchX, float touchY) {
		SoundRes.playSound("mfx/sound_button_normal.ogg");

		if (buttonSprite == mConfirmButton) {
			Vo_User vo_user = UserData.getVoUser();
			// The reward is read before updateLastDate, because that call advances the index;
			// reversing the order would pay the next day's amount. Example: at index 2 the third
			// item's award is added.
			Vo_SevenDaysItem vo_sevenDaysItem = mVoSevenDays.getVoSevenDaysItems().get(mVoSevenDays.getDayIndex());
			vo_user.addCoin(vo_sevenDaysItem.getAwardNumber());

			mVoSevenDays.updateLastDate();
			cancel();
		}
	}

	@Override
	public void show() {
		// Three steps of 0.2 s each scale 0.5 to 1.1, then to 0.8, then to 0.9, so the panel
		// settles at 0.9 after 0.6 s.
		ScaleModifier scaleModifier1 = new ScaleModifier(0.2f, 0.5f, 1.1f);
		ScaleModifier scaleModifier2 = new ScaleModifier(0.2f, 1.1f, 0.8f);
		ScaleModifier scaleModifier3 = new ScaleModifier(0.2f, 0.8f, 0.9f);
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(
				scaleModifier1, scaleModifier2, scaleModifier3);
		mContentGroup.registerEntityModifier(sequenceEntityModifier);

		super.show();
	}
}
