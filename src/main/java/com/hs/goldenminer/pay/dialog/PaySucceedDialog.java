/*
 * Short success notice: a centred pay_succeed image that lets touches pass through to what lies
 * beneath. It plays a scale bounce on show and is closed by a 1-second timer registered in the
 * constructor.
 */
package com.hs.goldenminer.pay.dialog;

import com.hs.goldenminer.entity.dialog.DialogGroup;
import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;

/**
 * 支付完成的提示窗口
 */
public class PaySucceedDialog extends DialogGroup implements ITimerCallback {

	public PaySucceedDialog(Layer mainLayer) {
		super(mainLayer);
		// 设置触摸也穿透窗口
		this.setIgnoreTouch(true);

		AnimatedSprite payTipSprite = new AnimatedSprite(0, 0, "pay_succeed", this.getVertexBufferObjectManager());
		payTipSprite.setCentrePosition(this.getWidthHalf(), this.getHeightHalf());
		this.attachChild(payTipSprite);
		// The timer callback cancels the dialog, so it closes without any input from the player.
		this.registerUpdateHandler(new TimerHandler(1, this));

	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		this.cancel();
	}

	@Override
	public void show() {
		// Scales the whole dialog from 0.5 to 1.2, then to 0.9, then to 1.0 over 0.6 seconds, more
		// than the PayDialog bounce.
		ScaleModifier scaleFrom05To12 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier scaleFrom12To09 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier scaleFrom09To1 = new ScaleModifier(0.2f, 0.9f, 1f);

		this.registerEntityModifier(new SequenceEntityModifier(scaleFrom05To12, scaleFrom12To09, scaleFrom09To1));
		super.show();
	}

}
