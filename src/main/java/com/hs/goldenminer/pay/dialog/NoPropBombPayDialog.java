/*
 * Payment dialog for the no-bomb type, with the pay_tip_no_prop_bomb tip image.
 */
package com.hs.goldenminer.pay.dialog;

import com.hs.goldenminer.pay.Vo_Pay;
import com.orange.entity.layer.Layer;

public class NoPropBombPayDialog extends TipPayDialog {

	public NoPropBombPayDialog(Layer mainLayer, Vo_Pay vo) {
		super(mainLayer, vo, "pay_tip_no_prop_bomb");
	}
}
