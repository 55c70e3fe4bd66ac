/*
 * Lose variant of the result dialog, titled with the lose region; both buttons start the same
 * payment request, "006", with a callback built from the game scene.
 */
package com.hs.goldenminer.game.entity.ui.dialog;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.pay.PayManager;
import com.hs.goldenminer.pay.event.OnGameLosePaymentCallback;
import com.orange.entity.layer.Layer;

public class GameLoseDialog extends BaseGameResultDialog {
	public GameLoseDialog(Layer pLayer, int pAwardCoin, boolean pOverLevel) {
		super(pLayer, "game_result_lose", pAwardCoin, pOverLevel);
	}

	@Override
	public GameScene getScene() {
		return (GameScene) super.getScene();
	}

	@Override
	protected void onClickCancelButton() {
		super.onClickCancelButton();

		PayManager.pay(getDialogLayer(), "006", new OnGameLosePaymentCallback(getScene()));
	}

	@Override
	protected void onClickConfirmButton() {
		super.onClickConfirmButton();

		PayManager.pay(getDialogLayer(), "006", new OnGameLosePaymentCallback(getScene()));
	}
}
