/*
 * Adds one tip image, named by the subclass, to a PayDialog, centred horizontally 50 units below
 * the top of the content group.
 */
package com.hs.goldenminer.pay.dialog;

import com.hs.goldenminer.pay.Vo_Pay;
import com.orange.entity.layer.Layer;
import com.orange.entity.sprite.AnimatedSprite;

public class TipPayDialog extends PayDialog {

	public TipPayDialog(Layer mainLayer, Vo_Pay vo, String tipSpriteName) {
		super(mainLayer, vo);

		// The tip is attached after the base layout, so it comes after the background and buttons
		// among the content group's children.
		AnimatedSprite tipSprite = new AnimatedSprite(0, 50, tipSpriteName, getVertexBufferObjectManager());
		tipSprite.setCentrePositionX(getContentGroup().getWidthHalf());
		getContentGroup().attachChild(tipSprite);
	}

}
