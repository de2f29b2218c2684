/* Stand-in for AndEngine GLES2, which no registry serves: how a texture is filtered; with no renderer only the name matters. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
