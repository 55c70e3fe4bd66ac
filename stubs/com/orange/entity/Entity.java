/*
 * Stand-in for the game engine's base entity: geometry, scale and rotation about their centres,
 * the entity tree with z-order, coordinate conversion, the update pass (update handlers, then
 * entity modifiers, then children) and the touch hooks. Nothing is drawn.
 */
package com.orange.entity;

import com.orange.engine.handler.IUpdateHandler;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.input.touch.TouchEvent;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.util.color.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Entity implements IEntity {

	private static final Comparator<IEntity> Z_INDEX_COMPARATOR = new Comparator<IEntity>() {
		@Override
		public int compare(IEntity pA, IEntity pB) {
			return Integer.compare(pA.getZIndex(), pB.getZIndex());
		}
	};

	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;

	private float mRotation;
	private float mRotationCenterX = Float.NaN;
	private float mRotationCenterY = Float.NaN;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mScaleCenterX = Float.NaN;
	private float mScaleCenterY = Float.NaN;

	/**
	 * Alpha and colour are only stored, and nothing in this stub reads them, so they have no
	 * effect here, whereas the engine uses both when it draws the entity.
	 */
	private float mAlpha = 1;
	private Color mColor = Color.WHITE;
	private boolean mVisible = true;
	private int mZIndex;
	private Object mUserData;
	private boolean mIgnoreTouch = true;
	private boolean mIgnoreUpdate;

	private IEntity mParent;
	private final List<IEntity> mChildren = new ArrayList<IEntity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	protected VertexBufferObjectManager mVertexBufferObjectManager;

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	// ===================== Position and size =====================

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		setX(pX);
		setY(pY);
	}

	public void setPositionX(float pX) {
		setX(pX);
	}

	public void setPositionY(float pY) {
		setY(pY);
	}

	public void setLeftPositionX(float pX) {
		setX(pX);
	}

	public void setRightPositionX(float pX) {
		setX(pX - getWidth());
	}

	public void setTopPositionY(float pY) {
		setY(pY);
	}

	public void setBottomPositionY(float pY) {
		setY(pY - getHeight());
	}

	/** Puts the bottom-right corner at (pRightX, pBottomY). */
	public void setBottomPosition(float pRightX, float pBottomY) {
		setPosition(pRightX - getWidth(), pBottomY - getHeight());
	}

	public void setCentrePosition(float pX, float pY) {
		setPosition(pX - getWidthHalf(), pY - getHeightHalf());
	}

	public void setCentrePositionX(float pX) {
		setX(pX - getWidthHalf());
	}

	public void setCentrePositionY(float pY) {
		setY(pY - getHeightHalf());
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	public float getWidthHalf() {
		return getWidth() / 2;
	}

	public float getHeightHalf() {
		return getHeight() / 2;
	}

	public float getRightX() {
		return getX() + getWidth();
	}

	public float getTopY() {
		return getY();
	}

	public float getBottomY() {
		return getY() + getHeight();
	}

	public float getCentreX() {
		return getX() + getWidthHalf();
	}

	public float getCentreY() {
		return getY() + getHeightHalf();
	}

	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		setHeight(pHeight);
	}

	/** Sizes this entity to its children's extent: their largest right and bottom edges. */
	public void setWrapSize() {
		float width = 0;
		float height = 0;
		for (IEntity child : mChildren) {
			width = Math.max(width, child.getX() + child.getWidth());
			height = Math.max(height, child.getY() + child.getHeight());
		}
		setSize(width, height);
	}

	// ===================== Scale and rotation =====================

	@Override
	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setRotationCenter(float pX, float pY) {
		mRotationCenterX = pX;
		mRotationCenterY = pY;
	}

	@Override
	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleCenter(float pX, float pY) {
		mScaleCenterX = pX;
		mScaleCenterY = pY;
	}

	public void setScaleCenterX(float pX) {
		mScaleCenterX = pX;
	}

	private float centre(float pSet, float pSize) {
		return Float.isNaN(pSet) ? pSize / 2 : pSet;
	}

	/** Turns the point clockwise by pDegrees about the rotation centre. */
	private void rotate(float[] pPoint, float pDegrees) {
		if (pDegrees == 0) {
			return;
		}
		float cx = centre(mRotationCenterX, getWidth());
		float cy = centre(mRotationCenterY, getHeight());
		double rad = Math.toRadians(pDegrees);
		float cos = (float) Math.cos(rad);
		float sin = (float) Math.sin(rad);
		float dx = pPoint[0] - cx;
		float dy = pPoint[1] - cy;
		pPoint[0] = cx + dx * cos - dy * sin;
		pPoint[1] = cy + dx * sin + dy * cos;
	}

	/** Local point to the parent's space: scale, then rotation (clockwise), then position. */
	private void toParent(float[] pPoint) {
		if (mScaleX != 1 || mScaleY != 1) {
			float cx = centre(mScaleCenterX, getWidth());
			float cy = centre(mScaleCenterY, getHeight());
			pPoint[0] = cx + (pPoint[0] - cx) * mScaleX;
			pPoint[1] = cy + (pPoint[1] - cy) * mScaleY;
		}
		rotate(pPoint, mRotation);
		pPoint[0] += getX();
		pPoint[1] += getY();
	}

	/** The inverse of toParent. */
	private void toLocal(float[] pPoint) {
		pPoint[0] -= getX();
		pPoint[1] -= getY();
		rotate(pPoint, -mRotation);
		if (mScaleX != 1 || mScaleY != 1) {
			float cx = centre(mScaleCenterX, getWidth());
			float cy = centre(mScaleCenterY, getHeight());
			pPoint[0] = mScaleX == 0 ? cx : cx + (pPoint[0] - cx) / mScaleX;
			pPoint[1] = mScaleY == 0 ? cy : cy + (pPoint[1] - cy) / mScaleY;
		}
	}

	@Override
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		float[] point = new float[] { pX, pY };
		for (IEntity entity = this; entity instanceof Entity; entity = entity.getParent()) {
			((Entity) entity).toParent(point);
		}
		return point;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float[] pSceneCoordinates) {
		List<Entity> chain = new ArrayList<Entity>();
		for (IEntity entity = this; entity instanceof Entity; entity = entity.getParent()) {
			chain.add((Entity) entity);
		}
		float[] point = new float[] { pSceneCoordinates[0], pSceneCoordinates[1] };
		for (int i = chain.size() - 1; i >= 0; i--) {
			chain.get(i).toLocal(point);
		}
		return point;
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(new float[] { pX, pY });
		return local[0] >= 0 && local[0] <= getWidth() && local[1] >= 0 && local[1] <= getHeight();
	}

	// ===================== Look =====================

	@Override
	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	@Override
	public void setColor(Color pColor) {
		mColor = pColor;
	}

	@Override
	public boolean isVisible() {
		return mVisible;
	}

	@Override
	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	@Override
	public int getZIndex() {
		return mZIndex;
	}

	@Override
	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	@Override
	public Object getUserData() {
		return mUserData;
	}

	@Override
	public void setUserData(Object pUserData) {
		mUserData = pUserData;
	}

	// ===================== Tree =====================

	@Override
	public IEntity getParent() {
		return mParent;
	}

	@Override
	public boolean hasParent() {
		return mParent != null;
	}

	@Override
	public void setParent(IEntity pParent) {
		mParent = pParent;
	}

	@Override
	public int getChildCount() {
		return mChildren.size();
	}

	@Override
	public IEntity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	@Override
	public void attachChild(IEntity pEntity) {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("entity already has a parent");
		}
		mChildren.add(pEntity);
		pEntity.setParent(this);
		onChildrenChanged();
	}

	@Override
	public boolean detachChild(IEntity pEntity) {
		boolean removed = mChildren.remove(pEntity);
		if (removed) {
			pEntity.setParent(null);
			onChildrenChanged();
		}
		return removed;
	}

	@Override
	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	/** Called after a child is attached or detached. */
	protected void onChildrenChanged() {
	}

	/** Orders the children by z-index; equal indices keep their order. */
	public void sortChildren() {
		Collections.sort(mChildren, Z_INDEX_COMPARATOR);
	}

	// ===================== Update =====================

	@Override
	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	@Override
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	@Override
	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	@Override
	public final void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (IEntity child : new ArrayList<IEntity>(mChildren)) {
			if (child.getParent() == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	// ===================== Touch =====================

	@Override
	public boolean isIgnoreTouch() {
		return mIgnoreTouch;
	}

	@Override
	public void setIgnoreTouch(boolean pIgnoreTouch) {
		mIgnoreTouch = pIgnoreTouch;
	}

	/** Called with a touch on this entity, in its own coordinates; true takes the gesture. */
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
