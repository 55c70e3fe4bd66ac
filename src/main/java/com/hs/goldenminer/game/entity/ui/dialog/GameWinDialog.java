/*
 * Win variant of the result dialog. Cancel finishes the current scene. Confirm opens the
 * over-level scene or the shop, as the constructor flag says, passing the current bundle, and then
 * finishes the current scene.
 */
package com.hs.goldenminer.game.entity.ui.dialog;

import com.hs.goldenminer.game.OverLevelScene;
import com.hs.goldenminer.shop.ShopScene;
import com.orange.entity.layer.Layer;

public class GameWinDialog extends BaseGameResultDialog {
	public GameWinDialog(Layer pLayer, int pAwardCoin, boolean pOverLevel) {
		super(pLayer, "game_result_win", pAwardCoin, pOverLevel);
	}

	@Override
	protected void onClickCancelButton() {
		super.onClickCancelButton();

		getScene().finish();
	}

	@Override
	protected void onClickConfirmButton() {
		super.onClickConfirmButton();

		if (isOverLevel()) {
			getScene().startScene(OverLevelScene.class, getScene().getBundle());
		} else {
			getScene().startScene(ShopScene.class, getScene().getBundle());
		}

		getScene().finish();
	}
}
