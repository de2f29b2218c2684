/*
 * A circle sprite carrying two invisible 5 px strips, one along its top edge and one starting at
 * its bottom edge, which falling hurdles test to decide whether a catch scores. Tapping it starts
 * a 0.1 s half turn, and because the strips are children they turn with it, so each completed tap
 * swaps which strip faces up. A PhysicsHandler is registered so the object can be moved through
 * getPhysicsHandler.
 */
package com.draledex.two.color.dots;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class TwoDotGameObject extends MainGameObject {
	private PhysicsHandler mPhysicsHandler;
	private GameActivity mMain;
	private Rectangle blue, red;
	private boolean isCollided = false, isRotating;

	public TwoDotGameObject(GameActivity mMain, float pX, float pY, float pWidth,
			float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager);
		this.mMain = mMain;
		// blue spans the full width at local y 0; red starts at y = height, so for a 140 px circle
		// it covers y 140 to 145, just outside the bottom.
		this.blue = new Rectangle(0, 0, this.mWidth, 5, vertexBufferObjectManager);
		// Transparent, so the strips are not seen but still take part in collision checks.
		blue.setColor(Color.TRANSPARENT);
		this.red = new Rectangle(0, 0 + this.mHeight, this.mWidth, 5, vertexBufferObjectManager);
		red.setColor(Color.TRANSPARENT);
		this.attachChild(blue);
		this.attachChild(red);
		mPhysicsHandler = new PhysicsHandler(this);
		this.registerUpdateHandler(mPhysicsHandler);
	}
	
	/**
	 * Variant where the strip width w and the bottom strip offset h are given directly instead of
	 * taken from the sprite size.
	 */
	public TwoDotGameObject(GameActivity mMain, float pX, float pY, float pWidth,
			float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, int h, int w) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager);

		this.mMain = mMain;
		this.blue = new Rectangle(0, 0, w, 5, vertexBufferObjectManager);
		blue.setColor(Color.TRANSPARENT);
		this.red = new Rectangle(0, 0 + h, w, 5, vertexBufferObjectManager);
		red.setColor(Color.TRANSPARENT);
		this.attachChild(blue);
		this.attachChild(red);
		mPhysicsHandler = new PhysicsHandler(this);
		this.registerUpdateHandler(mPhysicsHandler);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			// Flip the object by half a turn, ignoring taps while it rotates
			if(!isRotating){
			isRotating = true;
			// Turns from the current angle to 180 more, for example 180 to 360, so repeated taps
			// add half turns instead of resetting the angle.
			final RotationModifier rm = new RotationModifier(0.1f, getRotation(), getRotation()+180, new IEntityModifier.IEntityModifierListener(){

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
					
				}

				@Override
				public void onModifierFinished(
						IModifier<IEntity> pModifier,
						IEntity pItem) {
					isRotating = false;
				}});
			registerEntityModifier(rm);
			}
			break;
		case TouchEvent.ACTION_MOVE:
			break;
		case TouchEvent.ACTION_UP:
			break;
		}
		return true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public Rectangle getBlueRect() {
		return blue;
	}

	@Override
	public Rectangle getRedRect() {
		return red;
	}

	@Override
	public PhysicsHandler getPhysicsHandler() {
		return this.mPhysicsHandler;
	}

	/**
	 * getGreenRect returns the same top strip as getBlueRect, and getYellowRect the same bottom
	 * strip as getRedRect.
	 */
	@Override
	public Rectangle getGreenRect() {
		return blue;
	}

	@Override
	public Rectangle getYellowRect() {
		return red;
	}
}
