/*
 * Confirmation dialog for quitting. A black overlay at 0.3 alpha covers the dialog's area, and a
 * panel sized from the menu_exit_game_bg region is centred on it. Confirm and cancel buttons sit
 * near the panel's bottom. Either button closes the dialog, and confirm also finishes the owning
 * scene.
 */
package com.hs.goldenminer.menu.dialog;

import com.hs.goldenminer.entity.dialog.DialogGroup;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.layer.Layer;
import com.orange.entity.primitive.Rectangle;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.entity.sprite.ButtonSprite;
import com.orange.res.RegionRes;
import com.orange.util.color.Color;

public class ExitGameDialog extends DialogGroup implements ButtonSprite.OnClickListener {

	private ButtonSprite mConfirmButton;
	private ButtonSprite mCancelButton;

	public ExitGameDialog(Layer layer) {
		super(layer);
		// Black at 0.3 alpha dims whatever lies beneath the dialog.
		Rectangle rect = new Rectangle(0, 0, this.getWidth(), this.getHeight(), this.getVertexBufferObjectManager());
		rect.setColor(Color.BLACK);
		rect.setAlpha(0.3f);
		this.attachChild(rect);


		// Sized from the region's dimensions, so the buttons can be placed relative to the panel
		// before the background sprite is created.
		EntityGroup rectLayout = new EntityGroup(0, 0,  RegionRes.getRegionSize("menu_exit_game_bg")[0], RegionRes.getRegionSize("menu_exit_game_bg")[1], this.getScene());
		rectLayout.setCentrePosition(this.getWidthHalf(), this.getHeightHalf());
		this.attachChild(rectLayout);
		
		AnimatedSprite rectSprite = new AnimatedSprite(0, 0, "menu_exit_game_bg", this.getVertexBufferObjectManager());
		rectLayout.attachChild(rectSprite);

		this.mConfirmButton = new ButtonSprite(0, 0, "menu_exit_game_confirm", this.getVertexBufferObjectManager());
		// Both buttons sit 10 above the panel's bottom; confirm ends 2 left of centre and cancel
		// starts 2 right of it, leaving a 4-unit gap.
		this.mConfirmButton.setBottomPositionY(rectLayout.getHeight() - 10);
		this.mConfirmButton.setRightPositionX(rectLayout.getWidthHalf() - 2);
		this.mConfirmButton.setOnClickListener(this);
		rectLayout.attachChild(this.mConfirmButton);

		this.mCancelButton = new ButtonSprite(0, 0, "menu_exit_game_cancel", this.getVertexBufferObjectManager());
		this.mCancelButton.setBottomPositionY(rectLayout.getHeight() - 10);
		this.mCancelButton.setLeftPositionX(rectLayout.getWidthHalf() + 2);
		this.mCancelButton.setOnClickListener(this);
		rectLayout.attachChild(this.mCancelButton);
	}

	@Override
	public void onClick(ButtonSprite buttonSprite, float touchAreaLocalX, float touchAreaLocalY) {
		// Runs for both buttons; confirm then also finishes the scene.
		this.cancel();
		if(buttonSprite == this.mConfirmButton) {
			this.getScene().finish();
		}
	}
}
