/*
 * Stand-in for the game engine's entity group: an entity of a scene that holds children, sized as
 * constructed (0 × 0 unless given).
 */
package com.orange.entity.group;

import com.orange.entity.Entity;
import com.orange.entity.scene.Scene;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.ui.activity.GameActivity;

public class EntityGroup extends Entity {

	private final Scene mScene;

	public EntityGroup(Scene pScene) {
		this(0, 0, 0, 0, pScene);
	}

	public EntityGroup(float pWidth, float pHeight, Scene pScene) {
		this(0, 0, pWidth, pHeight, pScene);
	}

	public EntityGroup(float pX, float pY, float pWidth, float pHeight, Scene pScene) {
		super(pX, pY, pWidth, pHeight);
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}

	public GameActivity getActivity() {
		return getScene().getActivity();
	}

	@Override
	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return getScene().getVertexBufferObjectManager();
	}
}
