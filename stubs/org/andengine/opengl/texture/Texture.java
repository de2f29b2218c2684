/* Stand-in for AndEngine GLES2, which no registry serves: an image of a known size that can be loaded. */
package org.andengine.opengl.texture;

public abstract class Texture {
	private final TextureManager mTextureManager;
	protected int mWidth;
	protected int mHeight;

	protected Texture(final TextureManager pTextureManager) {
		this.mTextureManager = pTextureManager;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public void load() {
		this.mTextureManager.loadTexture(this);
	}
}
