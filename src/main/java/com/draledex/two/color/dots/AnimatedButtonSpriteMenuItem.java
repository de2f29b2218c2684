/*
 * A menu button drawn from a tiled texture region that shows its pressed frame while selected and
 * its normal frame otherwise; getID returns the id given at construction.
 */
package com.draledex.two.color.dots;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Menu button on a two-frame tiled region: frame 0 normally, frame 1 while it is pressed.
 */
public class AnimatedButtonSpriteMenuItem extends TiledSprite implements IMenuItem {
	private final int mID;

	public AnimatedButtonSpriteMenuItem(int pID, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, pTiledTextureRegion, vertexBufferObjectManager);
		this.mID = pID;
	}

	@Override
	public int getID() {
		return mID;
	}

	@Override
	public void onSelected() {
		// Tile index 1 is the pressed frame, so the region must hold at least two tiles.
		setCurrentTileIndex(1);
	}

	@Override
	public void onUnselected() {
		setCurrentTileIndex(0);
	}
}
