/*
 * Base purchase dialog: a 30% black mask over the whole dialog and a centred content group the
 * size of the pay_bg region. The group holds the background, confirm and cancel buttons, and a
 * text group built from the item; subclasses add tip images to it through getContentGroup. The
 * owner sets extern data, a payment callback and an IOnPayDialogListener before show. A button
 * click hands all three to the listener and then closes the dialog.
 */
package com.hs.goldenminer.pay.dialog;

import com.hs.goldenminer.entity.dialog.DialogGroup;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.Vo_Pay;
import com.hs.goldenminer.pay.entity.PayTextGroup;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.primitive.Rectangle;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.RegionRes;
import com.orange.res.SoundRes;
import com.orange.util.color.Color;

public class PayDialog extends DialogGroup implements ButtonSprite.OnClickListener {

	/**
	 * Children are placed in this group's local coordinates, sized from the pay_bg region.
	 */
	private EntityGroup mContentGroup;

	private ButtonSprite mConfirmButton;

	private ButtonSprite mCancelButton;

	private Vo_Pay mVoPay;

	/**
	 * Empty unless set; PayManager sets it to the type id.
	 */
	private String mExternData = "";

	private IOnPayDialogListener mOnPayDialogListener;

	private PayManager.IOnPaymentCallback mOnPaymentCallback;

	/**
	 * 支付窗口监听者
	 */
	public interface IOnPayDialogListener {

		/**
		 * The dialog passes its item, its extern data and its payment callback on unchanged; what
		 * a click does is decided by the listener.
		 */
		public void onClickConfirm(Vo_Pay vo, String externData,
				PayManager.IOnPaymentCallback iOnPaymentCallback);

		public void onClickCancel(Vo_Pay vo, String externData,
				PayManager.IOnPaymentCallback iOnPaymentCallback);
	}

	public PayDialog(Layer mainLayer, Vo_Pay vo) {
		super(mainLayer);

		mVoPay = vo;

		Rectangle mask = new Rectangle(0, 0, this.getWidth(), this.getHeight(),
				this.getVertexBufferObjectManager());
		mask.setColor(Color.BLACK);
		mask.setAlpha(0.3f);
		this.attachChild(mask);

		// getRegionSize returns width at index 0 and height at index 1.
		mContentGroup = new EntityGroup(0, 0, RegionRes.getRegionSize("pay_bg")[0],
				RegionRes.getRegionSize("pay_bg")[1], getScene());
		mContentGroup.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(mContentGroup);

		AnimatedSprite bgSprite = new AnimatedSprite(0, 0, "pay_bg",
				this.getVertexBufferObjectManager());
		mContentGroup.attachChild(bgSprite);

		mConfirmButton = new ButtonSprite(0, 0, "pay_confirm",
				this.getVertexBufferObjectManager());
		mConfirmButton
				.setCentrePositionX(this.getContentGroup().getWidthHalf());
		// The confirm button's bottom edge sits at content height minus 98; for example, a height
		// of 400 puts it at 302.
		mConfirmButton.setBottomPositionY(this.getContentGroup()
				.getHeight()
				- 98);
		mConfirmButton.setOnClickListener(this);
		this.getContentGroup().attachChild(mConfirmButton);

		// The cancel button goes 12 units from the top and 12 units from the right edge.
		mCancelButton = new ButtonSprite(0, 12, "pay_cancel",
				this.getVertexBufferObjectManager());
		mCancelButton.setRightPositionX(mContentGroup.getWidth() - 12);
		mCancelButton.setOnClickListener(this);
		this.getContentGroup().attachChild(mCancelButton);

		PayTextGroup payText = new PayTextGroup(getScene(), this.mVoPay);
		payText.setCentrePositionX(mContentGroup.getWidthHalf());
		payText.setBottomPositionY(mContentGroup.getHeight() - 62);
		mContentGroup.attachChild(payText);
	}

	public EntityGroup getContentGroup() {
		return mContentGroup;
	}

	public String getExternData() {
		return mExternData;
	}

	public IOnPayDialogListener getOnPayDialogListener() {
		return mOnPayDialogListener;
	}

	public PayManager.IOnPaymentCallback getOnPaymentCallback() {
		return mOnPaymentCallback;
	}

	/**
	 * Also called by subclasses, as on the GetScroePayDialog timeout; it does nothing when no
	 * listener is set.
	 */
	protected void onCancel() {
		// 触发回调
		if (mOnPayDialogListener != null) {
			mOnPayDialogListener.onClickCancel(mVoPay, mExternData,
					mOnPaymentCallback);
		}
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchX, float pTouchY) {
		// The click sound plays for either button.
		SoundRes.playSound("mfx/sound_button_normal.ogg");
		if (pButtonSprite == mConfirmButton) {
			// 确定按钮
			if (mOnPayDialogListener != null) {
				mOnPayDialogListener.onClickConfirm(mVoPay, mExternData,
						mOnPaymentCallback);
			}
		} else if (pButtonSprite == mCancelButton) {
			onCancel();
		}

		// Every click closes the dialog once the listener has run, confirm included.
		this.cancel();
	}

	public void setExternData(String externData) {
		this.mExternData = externData;
	}

	public void setOnPayDialogListener(IOnPayDialogListener listener) {
		this.mOnPayDialogListener = listener;
	}

	public void setOnPaymentCallback(PayManager.IOnPaymentCallback callback) {
		this.mOnPaymentCallback = callback;
	}

	@Override
	public void show() {
		// Three 0.2-second steps scale the content from 0.5 to 1.1, then to 0.8, then to 1.0,
		// about 0.6 seconds in all. The modifier is registered before super.show.
		ScaleModifier scaleFrom05To11 = new ScaleModifier(0.2f, 0.5f, 1.1f);
		ScaleModifier scaleFrom11To08 = new ScaleModifier(0.2f, 1.1f, 0.8f);
		ScaleModifier scaleFrom08To1 = new ScaleModifier(0.2f, 0.8f, 1f);
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(
				scaleFrom05To11, scaleFrom11To08, scaleFrom08To1));
		super.show();
	}
}
