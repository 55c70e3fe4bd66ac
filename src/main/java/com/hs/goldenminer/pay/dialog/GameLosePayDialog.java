/*
 * Payment dialog for the game-lose type, with the pay_tip_game_lose tip image.
 */
package com.hs.goldenminer.pay.dialog;

import com.hs.goldenminer.pay.Vo_Pay;
import com.orange.entity.layer.Layer;

public class GameLosePayDialog extends TipPayDialog {

	public GameLosePayDialog(Layer mainLayer, Vo_Pay vo) {
		super(mainLayer, vo, "pay_tip_game_lose");
	}
}
