/*
 * Defines what every player object offers the hurdles: four coloured strip rectangles to test
 * collisions against, and the physics handler that moves it. The two constructors mirror Sprite's:
 * one takes its size from the texture region, the other takes an explicit width and height.
 */
package com.draledex.two.color.dots;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A player object: the coloured strips that hurdles collide with, and a physics handler.
 */
public abstract class MainGameObject extends Sprite {

	public MainGameObject(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
	}

	public MainGameObject(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager);
	}

	/**
	 * Hurdle tests the strips in blue, green, red, yellow order against its types 0 to 3. Each
	 * getter must therefore return the strip of its own colour, or matches would score wrongly.
	 */
	public abstract Rectangle getBlueRect();

	public abstract Rectangle getRedRect();

	public abstract Rectangle getGreenRect();

	public abstract Rectangle getYellowRect();

	public abstract PhysicsHandler getPhysicsHandler();
}
