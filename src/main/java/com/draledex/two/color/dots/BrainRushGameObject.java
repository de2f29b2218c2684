package com.draledex.two.color.dots;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Brain Rush's player circle or square: a TwoDotGameObject with strips sized from h and w, top blue
 * and bottom red. The scene never registers it as a touch area, so it takes no taps.
 */
public class BrainRushGameObject extends TwoDotGameObject {

	public BrainRushGameObject(GameActivity mMain, float pX, float pY, float pWidth,
			float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, int h, int w) {
		super(mMain, pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager, h, w);
	}
}
