/* Stand-in for AndEngine GLES2, which no registry serves: a texture cut into columns and rows of equal tiles. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	public TiledTextureRegion(final Texture pTexture, final int pTileColumns, final int pTileRows) {
		super(pTexture, pTexture.getWidth() / (float) pTileColumns, pTexture.getHeight() / (float) pTileRows);
	}
}
