/* Stand-in for AndEngine GLES2, which no registry serves: a node of the scene tree with position, rotation about its centre, visibility, colour,
 * children, update handlers and entity modifiers. Nothing is drawn. */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	protected boolean mVisible = true;
	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	protected float mRotation;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;

	private final float mInitialX;
	private final float mInitialY;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mX = this.mInitialX = pX;
		this.mY = this.mInitialY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setX(final float pX) {
		this.mX = pX;
	}

	public void setY(final float pY) {
		this.mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public void setColor(final Color pColor) {
		this.setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
		this.mAlpha = pColor.getAlpha();
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	/** Back to the first position, unturned. */
	public void reset() {
		// Only position and rotation are restored here. AndEngine's reset also restores
		// visibility, scale, skew and colour, and resets the modifiers and children.
		this.mX = this.mInitialX;
		this.mY = this.mInitialY;
		this.mRotation = 0;
	}

	public void attachChild(final Entity pEntity) {
		// There is no check for an existing parent here; AndEngine throws IllegalStateException
		// when the child already has one.
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		this.mUpdateHandlers.clear();
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	/** Runs the modifiers, the update handlers and the children. A callback may change these lists. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				this.mEntityModifiers.remove(modifier);
			}
		}
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			if (this.mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		// Only rotation about the centre of the size is applied; AndEngine's transformation also
		// applies scale and skew.
		final float[] turned = this.turn(pX - this.mWidth / 2, pY - this.mHeight / 2, this.mRotation);
		final float x = turned[0] + this.mWidth / 2 + this.mX;
		final float y = turned[1] + this.mHeight / 2 + this.mY;
		return this.mParent == null ? new float[] { x, y } : this.mParent.convertLocalToSceneCoordinates(x, y);
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] inParent = this.mParent == null ? new float[] { pX, pY }
				: this.mParent.convertSceneToLocalCoordinates(pX, pY);
		final float[] turned = this.turn(inParent[0] - this.mX - this.mWidth / 2,
				inParent[1] - this.mY - this.mHeight / 2, -this.mRotation);
		return new float[] { turned[0] + this.mWidth / 2, turned[1] + this.mHeight / 2 };
	}

	/** Turns a point about the origin by the given degrees, clockwise on screen. */
	private float[] turn(final float pX, final float pY, final float pDegrees) {
		final double radians = Math.toRadians(pDegrees);
		final double cos = Math.cos(radians);
		final double sin = Math.sin(radians);
		return new float[] { (float) (pX * cos - pY * sin), (float) (pX * sin + pY * cos) };
	}
}
