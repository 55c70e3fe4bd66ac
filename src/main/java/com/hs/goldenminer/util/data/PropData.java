/*
 * Holds the static list of shop props, which initPropData fills and getVoProp searches by id,
 * returning null for an unknown id.
 */
package com.hs.goldenminer.util.data;

import android.app.Activity;

import com.hs.goldenminer.shop.vo.Vo_Prop;

import java.util.ArrayList;
import java.util.List;

public class PropData {
	
	private static final List<Vo_Prop> VO_PROP_LIST = new ArrayList<Vo_Prop>();
	
	public static final int PROP_ID_0 = 0;
	public static final int PROP_ID_1 = 1;
	public static final int PROP_ID_2 = 2;
	public static final int PROP_ID_3 = 3;
	public static final int PROP_ID_4 = 4;
	public static final int PROP_ID_5 = 5;
	
	public static Vo_Prop getVoProp(int pPropId) {
		Vo_Prop vVo_Prop = null;
		
		for (Vo_Prop vo : VO_PROP_LIST) {
			if (vo.getPropId() == pPropId) {
				vVo_Prop = vo;
				break;
			}
		}
		
		return vVo_Prop;	
	}
	
	/**
	 * get
	 * @return
	 */
	public static List<Vo_Prop> getVoProps() {
		return VO_PROP_LIST;
	}

	/**
	 * 初始道具数据
	 */
	public static final void initPropData(Activity pActivity) {
		// Adds six props with ids 0-5. Only ids 4 and 5 have a default count of 2; the rest have
		// 0. Ids 3 to 5 share buff icon tile 3, and prices run from 1900 to 6000.
		VO_PROP_LIST.add(new Vo_Prop(pActivity, PROP_ID_0, 0, 0, 0, 3000));
		VO_PROP_LIST.add(new Vo_Prop(pActivity, PROP_ID_1, 1, 1, 0, 3500));
		VO_PROP_LIST.add(new Vo_Prop(pActivity, PROP_ID_2, 2, 2, 0, 5000));
		VO_PROP_LIST.add(new Vo_Prop(pActivity, PROP_ID_3, 3, 3, 0, 6000));
		VO_PROP_LIST.add(new Vo_Prop(pActivity, PROP_ID_4, 4, 3, 2, 2500));
		VO_PROP_LIST.add(new Vo_Prop(pActivity, PROP_ID_5, 5, 3, 2, 1900));
	}
	
}
