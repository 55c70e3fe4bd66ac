/*
 * Stand-in for the game engine's scene: the camera-sized root of an entity tree on the
 * activity's scene stack, with its lifecycle, result, transitions, BACK handling and touch
 * dispatch. Nothing is drawn.
 */
package com.orange.entity.scene;

import android.view.KeyEvent;

import com.orange.content.SceneBundle;
import com.orange.entity.Entity;
import com.orange.entity.IEntity;
import com.orange.entity.group.EntityGroup;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.input.touch.TouchEvent;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.ui.activity.GameActivity;

import java.util.ArrayList;
import java.util.List;

public class Scene extends EntityGroup {

	private GameActivity mActivity;
	private SceneBundle mBundle;
	private int mResult;
	private IEntityModifier mEnterEntityModifier;
	private IEntityModifier mExitEntityModifier;
	private boolean mBackKeyDown;
	private Entity mTouchTarget;

	public Scene() {
		super(null);
	}

	/** Called by the activity before onSceneCreate: binds the scene and sizes it to the camera. */
	public void onAttached(GameActivity pActivity, SceneBundle pBundle) {
		mActivity = pActivity;
		mBundle = pBundle;
		setSize(getCameraWidth(), getCameraHeight());
	}

	@Override
	public Scene getScene() {
		return this;
	}

	@Override
	public GameActivity getActivity() {
		return mActivity;
	}

	@Override
	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mActivity.getVertexBufferObjectManager();
	}

	public float getCameraWidth() {
		return mActivity.getCamera().getWidth();
	}

	public float getCameraHeight() {
		return mActivity.getCamera().getHeight();
	}

	public SceneBundle getBundle() {
		return mBundle;
	}

	public int getResult() {
		return mResult;
	}

	public void setResult(int pResult) {
		mResult = pResult;
	}

	// ===================== Lifecycle =====================

	public void onSceneCreate(SceneBundle pBundle) {
	}

	public void onSceneResume() {
	}

	public void onScenePause() {
	}

	public void onSceneResult(int pRequestCode, int pResultCode, SceneBundle pBundle) {
	}

	public void startScene(Class<? extends Scene> pSceneClass) {
		startScene(pSceneClass, null);
	}

	public void startScene(Class<? extends Scene> pSceneClass, SceneBundle pBundle) {
		mActivity.startScene(pSceneClass, pBundle);
	}

	public void finish() {
		mActivity.finishScene(this);
	}

	/** The next startScene runs pEnter on the new scene and pExit on this one; nulls clear it. */
	public void overridePendingTransition(IEntityModifier pEnter, IEntityModifier pExit) {
		mEnterEntityModifier = pEnter;
		mExitEntityModifier = pExit;
	}

	public IEntityModifier getEnterEntityModifier() {
		return mEnterEntityModifier;
	}

	public IEntityModifier getExitEntityModifier() {
		return mExitEntityModifier;
	}

	// ===================== Keys =====================

	/** BACK is consumed and marked; its release then finishes the scene. */
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			mBackKeyDown = true;
			return true;
		}
		return false;
	}

	public boolean onKeyUp(int pKeyCode, KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK && mBackKeyDown) {
			mBackKeyDown = false;
			finish();
			return true;
		}
		return false;
	}

	// ===================== Touch =====================

	/**
	 * A DOWN goes to the visible entities front to back (later children first, children before
	 * their parent); the first that takes it gets the rest of the gesture.
	 */
	public boolean onSceneTouchEvent(TouchEvent pTouchEvent) {
		if (pTouchEvent.isActionDown()) {
			mTouchTarget = findTouchTarget(this, pTouchEvent);
			return mTouchTarget != null;
		}
		Entity target = mTouchTarget;
		if (target == null) {
			return false;
		}
		if (pTouchEvent.isActionUp() || pTouchEvent.isActionCancel()) {
			mTouchTarget = null;
		}
		float[] local = target.convertSceneToLocalCoordinates(new float[] { pTouchEvent.getX(), pTouchEvent.getY() });
		target.onAreaTouched(pTouchEvent, local[0], local[1]);
		return true;
	}

	private static Entity findTouchTarget(IEntity pEntity, TouchEvent pTouchEvent) {
		if (!pEntity.isVisible()) {
			return null;
		}
		List<IEntity> children = new ArrayList<IEntity>();
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			children.add(pEntity.getChildByIndex(i));
		}
		for (int i = children.size() - 1; i >= 0; i--) {
			Entity target = findTouchTarget(children.get(i), pTouchEvent);
			if (target != null) {
				return target;
			}
		}
		Entity entity = (Entity) pEntity;
		if (!entity.isIgnoreTouch() && entity.contains(pTouchEvent.getX(), pTouchEvent.getY())) {
			float[] local = entity.convertSceneToLocalCoordinates(new float[] { pTouchEvent.getX(), pTouchEvent.getY() });
			if (entity.onAreaTouched(pTouchEvent, local[0], local[1])) {
				return entity;
			}
		}
		return null;
	}
}
