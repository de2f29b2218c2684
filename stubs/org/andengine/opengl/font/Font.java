/* Stand-in for AndEngine GLES2, which no registry serves: a typeface at a size and colour, with the texture its glyphs go into. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.Texture;

public class Font {
	private final FontManager mFontManager;
	private final Texture mTexture;

	public Font(final FontManager pFontManager, final Texture pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final int pColor) {
		this.mFontManager = pFontManager;
		this.mTexture = pTexture;
	}

	public void load() {
		this.mTexture.load();
		this.mFontManager.loadFont(this);
	}
}
