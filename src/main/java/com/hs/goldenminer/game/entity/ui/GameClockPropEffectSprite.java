/*
 * A pop-up effect for the clock prop, owned by the game UI layer. The constructor attaches it
 * hidden and off-screen. show() grows it out of the clock icon to the layer centre, bounces it,
 * and shrinks it back into the icon; when the whole sequence ends, the sprite detaches itself.
 */
package com.hs.goldenminer.game.entity.ui;

import com.hs.goldenminer.game.layer.GameUiLayer;
import com.orange.entity.IEntity;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.util.modifier.IModifier;
import com.orange.util.modifier.ease.EaseBounceInOut;

public class GameClockPropEffectSprite extends AnimatedSprite implements IEntityModifier.IEntityModifierListener{

	private GameUiLayer mGameUiLayer;

	public GameClockPropEffectSprite(GameUiLayer pGameUiLayer) {
		super(-1000, -1000, "game_prop_clock_effect", pGameUiLayer.getVertexBufferObjectManager());
		mGameUiLayer = pGameUiLayer;
		setVisible(false);
		pGameUiLayer.attachChild(this);
	}
	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		// Only the outer sequence registers this listener, so detaching happens once, after the
		// last step.
		detachSelf();
	}
	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		
	}
	public void show() {
		// The icon centre is taken in scene coordinates and converted to the layer's. Half the
		// sprite size is then subtracted, so the from and to values are top-left corners that put
		// the sprite's centre on the icon and on the layer centre.
		float[] iconPosition = mGameUiLayer.convertSceneToLocalCoordinates(mGameUiLayer.getGameClockGroup().getIconCentreSceneCoordinates());
		float fromX = iconPosition[0]-getWidthHalf();
		float fromY = iconPosition[1]-getHeightHalf();
		float toX = mGameUiLayer.getWidthHalf() - getWidthHalf();
		float toY = mGameUiLayer.getHeightHalf() - getHeightHalf();

		// First 0.2 s: fly to the centre while scaling from 0 to 0.5, then 0.5 s of bouncing up to
		// full size.
		MoveModifier moveModifier0 = new MoveModifier(0.2f, fromX, toX, fromY, toY);
		ScaleModifier scaleModifier0 = new ScaleModifier(0.2f, 0, 0.5f);
		ParallelEntityModifier parallelEntityModifier0 = new ParallelEntityModifier(moveModifier0, scaleModifier0);
		ScaleModifier scaleModifier1 = new ScaleModifier(0.5f, 0.5f, 1, EaseBounceInOut.getInstance());
		SequenceEntityModifier sequenceEntityModifier0 = new SequenceEntityModifier(parallelEntityModifier0, scaleModifier1);

		// Mirror of the entry: a 0.5 s bounce down to half size, then 0.2 s flying back to the
		// icon while shrinking to 0, for a total run of 1.4 s.
		ScaleModifier scaleModifier2 = new ScaleModifier(0.5f, 1, 0.5f, EaseBounceInOut.getInstance());
		MoveModifier moveModifier1 = new MoveModifier(0.2f, toX, fromX, toY, fromY);
		ScaleModifier scaleModifier3 = new ScaleModifier(0.2f, 0.5f, 0);
		ParallelEntityModifier parallelEntityModifier1 = new ParallelEntityModifier(moveModifier1, scaleModifier3);
		SequenceEntityModifier sequenceEntityModifier1 = new SequenceEntityModifier(scaleModifier2, parallelEntityModifier1);
		SequenceEntityModifier sequenceEntityModifier2 = new SequenceEntityModifier(this,sequenceEntityModifier0, sequenceEntityModifier1);
		registerEntityModifier(sequenceEntityModifier2);
		setVisible(true);
	}

}
