/*
 * Stand-in for the game engine's entity interface: the members the game calls on entities.
 * Geometry is in camera units, origin top left, y down; x/y is the top-left corner in the
 * parent's space. Nothing is drawn.
 */
package com.orange.entity;

import com.orange.engine.handler.IUpdateHandler;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.util.color.Color;

public interface IEntity {

	public float getX();

	public float getY();

	public void setX(float pX);

	public void setY(float pY);

	public void setPosition(float pX, float pY);

	public float getWidth();

	public float getHeight();

	public float getRotation();

	public void setRotation(float pRotation);

	public void setScale(float pScale);

	public void setAlpha(float pAlpha);

	public void setColor(Color pColor);

	public boolean isVisible();

	public void setVisible(boolean pVisible);

	public int getZIndex();

	public void setZIndex(int pZIndex);

	public Object getUserData();

	public void setUserData(Object pUserData);

	public IEntity getParent();

	public boolean hasParent();

	public void setParent(IEntity pParent);

	public int getChildCount();

	public IEntity getChildByIndex(int pIndex);

	public void attachChild(IEntity pEntity);

	public boolean detachChild(IEntity pEntity);

	public boolean detachSelf();

	public boolean isIgnoreTouch();

	public void setIgnoreTouch(boolean pIgnoreTouch);

	public void setIgnoreUpdate(boolean pIgnoreUpdate);

	public void onUpdate(float pSecondsElapsed);

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler);

	public void clearUpdateHandlers();

	public void registerEntityModifier(IEntityModifier pEntityModifier);

	/** The point (pX, pY) of this entity's space in scene space, every ancestor applied. */
	public float[] convertLocalToSceneCoordinates(float pX, float pY);

	/** A scene point {x, y} in this entity's space. */
	public float[] convertSceneToLocalCoordinates(float[] pSceneCoordinates);

	/** Whether the scene point lies on this entity. */
	public boolean contains(float pX, float pY);
}
