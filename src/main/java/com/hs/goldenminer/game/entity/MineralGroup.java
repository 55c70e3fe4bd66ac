/*
 * Builds the minerals for one level. It reads the candidate positions and the per-type counts for
 * the current level, then places each mineral at a random free position. Valuable types are sorted
 * first, so they claim rows 3 and 4 before ordinary minerals can use those spots. The positive
 * scores of all placed minerals are summed, and the level's target score is derived from that
 * total. Callers pass a moving sprite to checkCollisionMinerals to find the minerals it overlaps.
 */
package com.hs.goldenminer.game.entity;

import com.hs.goldenminer.game.GameScene;
import com.hs.goldenminer.game.entity.mineral.MineralSprite;
import com.hs.goldenminer.game.entity.mineral.MineralSpriteFactory;
import com.hs.goldenminer.game.vo.Vo_MineralAmount;
import com.hs.goldenminer.game.vo.Vo_MineralPosition;
import com.hs.goldenminer.util.data.LevelData;
import com.hs.goldenminer.util.data.MineralData;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.util.algorithm.collision.RectangularShapeCollisionChecker;
import com.orange.util.math.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MineralGroup extends EntityGroup {

	private int mScroeCount = 0;
	private int mTargetScroe = 0;

	/**
	 * Orders valuable types before the rest: it returns 1 when only vo2 is valuable.
	 * Collections.sort is stable, so the order within each class is kept.
	 */
	private Comparator<Vo_MineralAmount> mComparator = new Comparator<Vo_MineralAmount>() {

		@Override
		public int compare(Vo_MineralAmount vo1, Vo_MineralAmount vo2) {
			return (isValuableMineral(vo2.getType()) ? 1 : 0)
					- (isValuableMineral(vo1.getType()) ? 1 : 0);
		}
	};

	public MineralGroup(float x, float y, float width, float height, GameScene scene) {
		super(x, y, width, height, scene);
		// 位置
		List<Vo_MineralPosition> positionList = MineralData.getVoMineralPositionList(getActivity());
		List<Vo_MineralPosition> remarkablePositionList = new ArrayList<Vo_MineralPosition>();
		for (Vo_MineralPosition vo : positionList) {
			// Rows 3 and 4 are the preferred spots for valuable minerals.
			if (vo.getRow() == 3 || vo.getRow() == 4) {
				remarkablePositionList.add(vo);
			}
		}
		// 数量
		List<Vo_MineralAmount> amountList = MineralData.getVoMineralAmountList(getActivity(), scene.getVoMap().getCurrentLevel());
		Collections.sort(amountList, mComparator);
		// 矿石
		for (int i = 0; i < amountList.size(); i++) {
			Vo_MineralAmount amountVo = amountList.get(i);
			for (int j = 0; j < amountVo.getAmount(); j++) {
				Vo_MineralPosition positionVo = null;
				// Once rows 3 and 4 are used up, valuable minerals fall back to any remaining
				// position.
				if (isValuableMineral(amountVo.getType()) && remarkablePositionList.size() > 0) {
					positionVo = remarkablePositionList
							.get(MathUtils.random(0, remarkablePositionList.size() - 1));
				}
				if (positionVo == null) {
					positionVo = positionList
							.get(MathUtils.random(0, positionList.size() - 1));
				}
				if (positionVo != null) {
					// Removing the position from both lists stops it being handed out twice;
					// removing from the reserved list changes nothing when the position was never
					// in it.
					positionList.remove(positionVo);
					remarkablePositionList.remove(positionVo);
					MineralSprite mineralSprite = MineralSpriteFactory.createMineralSprite(amountVo.getType(),
							scene.getVoMap().getMapId(), positionVo, getVertexBufferObjectManager());
					// The z-index is the bottom edge rounded to the nearest whole number, so a
					// bottom of 120.6 gives 121. After sortChildren, minerals lower on screen draw
					// over those above them.
					mineralSprite.setZIndex((int) (0.5f + mineralSprite.getBottomY()));
					attachChild(mineralSprite);
					// 分数
					int scroe = mineralSprite.getVoMineral().getScroe();
					// Only positive scores count toward the total that the target score is derived
					// from.
					if (scroe > 0) {
						mScroeCount += scroe;
					}
				}
			}
		}
		mTargetScroe = LevelData.getTargetLevelScroe(scene.getVoMap().getCurrentLevel(), mScroeCount);

		sortChildren();
	}

	private boolean isValuableMineral(int type) {
		switch (type) {
			case MineralData.MINERAL_TYPE_DIAMOND_BLUE:
			case MineralData.MINERAL_TYPE_DIAMOND_WHITE:
			case MineralData.MINERAL_TYPE_DIAMOND_GREEN:
			case MineralData.MINERAL_TYPE_CHESTS:
			case MineralData.MINERAL_TYPE_ANIMAL_DIAMOND:
				return true;
			default:
				return false;

		}
	}

	/**
	 * Walks the children from the last index down, so after sortChildren the minerals with the
	 * larger z-index come first in the result. Minerals whose isCollision is false are skipped.
	 */
	public List<MineralSprite> checkCollisionMinerals(AnimatedSprite minerSprite) {
		List<MineralSprite> result = new ArrayList<MineralSprite>();
		int count = getChildCount();
		for (int i = count - 1; i >= 0; i--) {
			MineralSprite mineralSprite = getChildByIndex(i);
			if (mineralSprite != null && mineralSprite.isCollision()) {
				if (RectangularShapeCollisionChecker.checkCollision(minerSprite, mineralSprite)) {
					result.add(mineralSprite);
				}
			}
		}
		return result;
	}

	@Override
	public MineralSprite getChildByIndex(int index) {
		// Assumes every child is a MineralSprite; a child of any other type would throw
		// ClassCastException here.
		return (MineralSprite) super.getChildByIndex(index);
	}

	public int getScroeCount() {
		return mScroeCount;
	}

	public int getTargetScroe() {
		return mTargetScroe;
	}

}
