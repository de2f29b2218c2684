/*
 * Builds Color Rush's player square with four transparent 5 px strips as children, one along each
 * side, and hands them to hurdles through the MainGameObject getters. Because the strips are
 * children, rotating the square rotates them too, so a hurdle falling from above meets whichever
 * strip is on top. A physics handler is registered, but this code sets no velocity on it. Callers
 * reach it through getPhysicsHandler.
 */
package com.draledex.two.color.dots;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * Color Rush's player square with an invisible 5 px strip along each side: top blue, right green,
 * bottom red, left yellow. The strips are children, so each quarter turn brings another one up.
 */
public class GameObject extends MainGameObject {
	private PhysicsHandler mPhysicsHandler;
	private Rectangle blue, green, red, yellow;

	public GameObject(GameActivity mMain, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		// The strips are sized from mWidth and mHeight, which the sprite constructor has already
		// set from the texture region.
		this.blue = new Rectangle(0, 0, this.mWidth, 5, vertexBufferObjectManager);
		// The strip starts 5 px in from the width. On a 36 px wide square, for example, it spans x
		// 31 to 36 along the right edge.
		this.green = new Rectangle(this.mWidth - 5, 0, 5, this.mHeight, vertexBufferObjectManager);
		this.red = new Rectangle(0, this.mHeight - 5, this.mWidth, 5, vertexBufferObjectManager);
		this.yellow = new Rectangle(0, 0, 5, this.mHeight, vertexBufferObjectManager);
		for (Rectangle strip : new Rectangle[] { blue, green, red, yellow }) {
			// Transparent, so the strips are invisible but their geometry still takes part in
			// collidesWith checks.
			strip.setColor(Color.TRANSPARENT);
			this.attachChild(strip);
		}
		mPhysicsHandler = new PhysicsHandler(this);
		this.registerUpdateHandler(mPhysicsHandler);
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
	public Rectangle getGreenRect() {
		return green;
	}

	@Override
	public Rectangle getYellowRect() {
		return yellow;
	}

	@Override
	public PhysicsHandler getPhysicsHandler() {
		return this.mPhysicsHandler;
	}
}
