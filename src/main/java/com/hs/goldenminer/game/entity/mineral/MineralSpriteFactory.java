/*
 * Builds the sprite for a mineral type at a given position, looking up its data list in
 * MineralData by type id. Animal types become moving sprites that use pIndex to pick their data
 * entry. Every other type takes the fixed path, where pIndex matters only for the two trash types
 * and the bomb type gets its own sprite class. Callers go through createMineralSprite; the two
 * helpers are private.
 */
package com.hs.goldenminer.game.entity.mineral;

import com.hs.goldenminer.game.vo.Vo_Mineral;
import com.hs.goldenminer.game.vo.Vo_MineralPosition;
import com.hs.goldenminer.util.data.MineralData;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.util.math.MathUtils;

import java.util.List;

public class MineralSpriteFactory {

	private static MineralSprite createFixMineralSprite(int pMineralId, int pIndex, Vo_MineralPosition pMineralPosition, VertexBufferObjectManager pVertexBufferObjectManager) {
		Vo_Mineral voMineral = null;
		switch (pMineralId) {
			case MineralData.MINERAL_TYPE_TRASH_1:
			case MineralData.MINERAL_TYPE_TRASH_2:	
				// For the two trash types, index 3 selects the second data entry and every other
				// index selects the first.
				if(pIndex==3){
					voMineral = MineralData.getVoMinerals().get(pMineralId).get(1);
				}else {
					voMineral = MineralData.getVoMinerals().get(pMineralId).get(0);
				}
				break;
			case MineralData.MINERAL_TYPE_TRASH_RANDOM:
				List<Vo_Mineral> vos = MineralData.getVoMinerals().get(pMineralId);
				// Picks one entry at random between 0 and size-1, so with three entries the index
				// is 0, 1 or 2.
				voMineral = vos.get(MathUtils.random(0, vos.size()-1));
				break;
			case MineralData.MINERAL_TYPE_BOMB:
				voMineral = MineralData.getVoMinerals().get(pMineralId).get(0);
				// Returns early so the bomb is not replaced by a plain MineralSprite at the end of
				// the method.
				return new BombMineralSprite(pMineralPosition.getCentreX(), pMineralPosition.getCentreY(), voMineral, pVertexBufferObjectManager);
			default:
				voMineral = MineralData.getVoMinerals().get(pMineralId).get(0);
				break;
		}
		
		return new MineralSprite(pMineralPosition.getCentreX(), pMineralPosition.getCentreY(), voMineral, pVertexBufferObjectManager);
	}

	public static MineralSprite createMineralSprite(int pMineralId, int pIndex, Vo_MineralPosition pMineralPosition, VertexBufferObjectManager pVertexBufferObjectManager) {
		MineralSprite mineralSprite = null;
		switch (pMineralId) {
			case MineralData.MINERAL_TYPE_ANIMAL:
			case MineralData.MINERAL_TYPE_ANIMAL_DIAMOND:
				mineralSprite = createMoveMineralSprite(pMineralId, pIndex, pMineralPosition, pVertexBufferObjectManager);
				break;
			default:
				mineralSprite = createFixMineralSprite(pMineralId, pIndex, pMineralPosition, pVertexBufferObjectManager);
				break;
		}
		return mineralSprite;
	}

	private static MineralSprite createMoveMineralSprite(int pMineralId, int pIndex, Vo_MineralPosition pMineralPosition, VertexBufferObjectManager pVertexBufferObjectManager) {
		// pIndex is used directly as the list index here, so it must be less than the number of
		// entries stored for this type.
		Vo_Mineral voMineral = MineralData.getVoMinerals().get(pMineralId).get(pIndex);
		return new MoveMineralSprite(pMineralPosition.getCentreX(), pMineralPosition.getCentreY(), voMineral, pVertexBufferObjectManager);
	}

}
