/*
 * Builds a two-row text block for a payment prompt from a Vo_Pay. The first row is a label, the
 * price number and a trailing text. They are laid out left to right, with each Text's x set to the
 * previous Text's right edge. The second row is a tip text, plus a text with the service phone
 * when that phone is non-empty. Both rows are wrapped to size before the outer group, and then
 * both are centred on the outer group's half width, with the second row 4 units below the first.
 */
package com.hs.goldenminer.pay.entity;

import com.hs.goldenminer.pay.Vo_Pay;
import com.hs.goldenminer.res.Fnt;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.entity.text.Text;
import com.orange.res.FontRes;
import com.orange.util.color.Color;

public class PayTextGroup extends EntityGroup {
	public PayTextGroup(final Scene scene, final Vo_Pay voPay) {
		super(0, 0, 1, 1, scene);

		// 价格
		EntityGroup priceTextGroup = new EntityGroup(scene);
		this.attachChild(priceTextGroup);

		Text priceTagText = new Text(0, 0, FontRes.getFont(Fnt.PAY_TEXT_CONTENT), "\u4fe1\u606f\u8d39", this.getVertexBufferObjectManager());
		priceTextGroup.attachChild(priceTagText);
		priceTagText.setColor(new Color(145, 99, 59));

		// The x of priceText comes from priceTagText's right edge, so a longer label pushes the
		// number right; unitPriceText is chained to priceText in the same way.
		Text priceText = new Text(priceTagText.getRightX(), 0, FontRes.getFont(Fnt.PAY_TEXT_NUMBER), String.valueOf(voPay.getPrice()), this.getVertexBufferObjectManager());
		priceTextGroup.attachChild(priceText);

		Text unitPriceText = new Text(priceText.getRightX(), 0, FontRes.getFont(Fnt.PAY_TEXT_CONTENT), "\u5143\uff0c\u7531\u8fd0\u8425\u5546\u4ee3\u6536(\u4e0d\u542b\u901a\u8baf\u8d39)", this.getVertexBufferObjectManager());
		unitPriceText.setColor(new Color(145, 99, 59));
		priceTextGroup.attachChild(unitPriceText);

		priceText.setColor(new Color(145, 99, 59));

		EntityGroup contentTextGroup = new EntityGroup(scene);
		this.attachChild(contentTextGroup);

		Text payTipText = new Text(0, 0, FontRes.getFont(Fnt.PAY_TEXT_CONTENT), "\u70b9\u51fb\u786e\u5b9a\u4ee5\u53d1\u9001\u77ed\u4fe1\u7684\u65b9\u5f0f\u8d2d\u4e70", this.getVertexBufferObjectManager());
		payTipText.setColor(new Color(145, 99, 59));
		contentTextGroup.attachChild(payTipText);

		// A null phone and an empty phone are both skipped, leaving only the tip text in the
		// second row.
		if (voPay.getServicesPhone() != null && voPay.getServicesPhone().length() > 0) {
			Text payTipText2 = new Text(payTipText.getRightX(), 0, FontRes.getFont(Fnt.PAY_TEXT_CONTENT), ",\u5ba2\u670d:"
					+ voPay.getServicesPhone(), this.getVertexBufferObjectManager());
			contentTextGroup.attachChild(payTipText2);
		}

		// The centring below reads this group's half width and the first row's bottom edge, so
		// these wrap calls must come before it.
		priceTextGroup.setWrapSize();
		contentTextGroup.setWrapSize();
		this.setWrapSize();

		priceTextGroup.setCentrePositionX(this.getWidthHalf());
		// The 4-unit gap is measured from priceTextGroup's bottom edge after that row has been
		// wrapped.
		contentTextGroup.setY(priceTextGroup.getBottomY() + 4);
		contentTextGroup.setCentrePositionX(this.getWidthHalf());
	}
}
