/*
 * Computes a level's target score as a fraction of that level's maximum score.
 */
package com.hs.goldenminer.util.data;

public class LevelData {

	/**
	 * 得到目标关卡分数
	 * @param pLevel 当前关卡
	 * @param pMaxScore 关卡最大分数
	 */
	public static int getTargetLevelScroe(int pLevel, int pMaxScore) {
		float vProportion = 0.9f;
		
		// Levels up to 5 use 0.5. Later levels go by their last digit: 8-9 give 0.8, 6-7 give
		// 0.75, 5 keeps 0.9 and 0-4 give 0.6. For example, level 12 with a maximum of 1000 gives
		// 600.
		if (pLevel > 5) {
			int vLevel = pLevel % 10;
			
			if (vLevel > 9) {
				
			} else if (vLevel > 7) {
				vProportion = 0.8f;
			} else if (vLevel > 5) {
				vProportion = 0.75f;
			} else if (vLevel > 4) {
				
			} else {
				vProportion = 0.6f;
			}
		} else {
			vProportion = 0.5f;
		}
		
		return (int)(vProportion * pMaxScore);
	}

}
