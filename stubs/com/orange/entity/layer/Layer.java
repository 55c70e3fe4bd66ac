/*
 * Stand-in for the game engine's layer: a group of a scene, sized as constructed.
 */
package com.orange.entity.layer;

import com.orange.entity.group.EntityGroup;
import com.orange.entity.scene.Scene;

public class Layer extends EntityGroup {

	public Layer(float pWidth, float pHeight, Scene pScene) {
		super(pWidth, pHeight, pScene);
	}
}
