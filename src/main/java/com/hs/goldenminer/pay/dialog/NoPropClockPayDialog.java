/*
 * Payment dialog for the no-clock type, with the pay_tip_no_prop_clock tip image.
 */
package com.hs.goldenminer.pay.dialog;

import com.hs.goldenminer.pay.Vo_Pay;
import com.orange.entity.layer.Layer;

public class NoPropClockPayDialog extends TipPayDialog {

	public NoPropClockPayDialog(Layer mainLayer, Vo_Pay vo) {
		super(mainLayer, vo, "pay_tip_no_prop_clock");
	}
}
