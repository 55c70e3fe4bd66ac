/*
 * Lays out prop items in a grid of 2 rows by 3 columns and gives them entries 0 to 5 of
 * PropData.getVoProps() in row order. Each item reports clicks to the listener passed in.
 * refreshPropNumber makes every child re-read its count.
 */
package com.hs.goldenminer.shop.entity;

import com.hs.goldenminer.shop.entity.PropContentItemGroup.IOnPropContentItemGroupListener;
import com.hs.goldenminer.util.data.PropData;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;
import com.orange.res.RegionRes;

public class PropContentGroup extends EntityGroup{

	public PropContentGroup(Scene pScene, IOnPropContentItemGroupListener pOnPropContentItemGroupListener) {
		super(pScene);
		float[] size = RegionRes.getRegionSize("shop_item_bg");
		float itemWidth = size[0];
		float itemHeight = size[1];
		float space = 20;
		int index = 0;
		for(int i=0; i<2; i++){
			// Rows are spaced by the item height plus 20, and columns by the item width plus 32.
			// For example, row 1 starts at y = 20 + itemHeight and column 2 at x = 64 + 2 *
			// itemWidth.
			float y = space * i + itemHeight * i;
			for(int j=0; j<3; j++){
				// The prop list must hold at least 6 entries, or get(index) throws.
				PropContentItemGroup item = new PropContentItemGroup(32 * j + itemWidth * j, y, itemWidth, itemHeight, pScene, PropData.getVoProps().get(index));
				item.setOnPropContentItemGroupListener(pOnPropContentItemGroupListener);
				attachChild(item);
				index++;
			}
		}
		
		setWrapSize();
	}
	
	public void refreshPropNumber(){
		int count = getChildCount();
		for(int i=0; i<count; i++){
			getChildByIndex(i).updatePropNumber();
		}
	}
	
	@Override
	public PropContentItemGroup getChildByIndex(int pIndex) {
		// The cast works only if every child is a PropContentItemGroup, as the constructor
		// attaches.
		return (PropContentItemGroup)super.getChildByIndex(pIndex);
	}

}
