/*
 * Payment dialog for the buy-score type; it counts down and closes itself if the player does not
 * answer. It shows a tip image above frame 3 of the pay_number sprite, and a repeating 2-second
 * timer steps the frame down with a countdown sound. When the timer ticks again after frame 0, the
 * dialog reports a cancel and closes.
 */
package com.hs.goldenminer.pay.dialog;

import com.hs.goldenminer.pay.Vo_Pay;
import com.orange.engine.handler.timer.ITimerCallback;
import com.orange.engine.handler.timer.TimerHandler;
import com.orange.entity.layer.Layer;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.SoundRes;

public class GetScroePayDialog extends PayDialog implements ITimerCallback {

	private AnimatedSprite mTimerSprite;

	public GetScroePayDialog(Layer mainLayer, Vo_Pay vo) {
		super(mainLayer, vo);

		AnimatedSprite tipSprite = new AnimatedSprite(0, 50, "pay_tip_get_scroe", getVertexBufferObjectManager());
		tipSprite.setCentrePositionX(getContentGroup().getWidthHalf());
		getContentGroup().attachChild(tipSprite);

		// 倒计时
		mTimerSprite = new AnimatedSprite(0, tipSprite.getBottomY() + 40,
				"pay_number", getVertexBufferObjectManager());
		mTimerSprite.setCentrePositionX(getContentGroup().getWidthHalf());
		// The tile index is the number left: 3 at show, then 2, 1 and 0 at 2, 4 and 6 seconds, and
		// the dialog closes at 8 seconds.
		mTimerSprite.setCurrentTileIndex(3);
		getContentGroup().attachChild(mTimerSprite);

		this.registerUpdateHandler(new TimerHandler(2, true, this));
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// Without the guard the ticking would continue to an index of -1.
		int idx = mTimerSprite.getCurrentTileIndex() - 1;
		if (idx < 0) {
			// 给一个默认的取消事件
			if (getOnPaymentCallback() != null)
				onCancel();

			// 时间到了，关闭窗口
			this.setIgnoreUpdate(true);
			this.clearUpdateHandlers();
			cancel();
		} else {
			SoundRes.playSound("mfx/sound_game_countdown.ogg");
			mTimerSprite.setCurrentTileIndex(idx);
		}
	}

	@Override
	public void show() {
		super.show();
		// Sounds the first number, since the timer sounds only the later steps.
		SoundRes.playSound("mfx/sound_game_countdown.ogg");
	}
}
