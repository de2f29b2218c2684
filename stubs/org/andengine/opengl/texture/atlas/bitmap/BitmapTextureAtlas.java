/* Stand-in for AndEngine GLES2, which no registry serves: an empty texture of a given size that a font draws its glyphs into. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas extends Texture {
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		super(pTextureManager);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}
}
