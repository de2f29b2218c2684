/* Stand-in for AndEngine GLES2, which no registry serves: makes fonts from assets under a base path. */
package org.andengine.opengl.font;

public class FontFactory {
	/** No font is made from a path here: the game builds its font from a Typeface. */
	public static void setAssetBasePath(final String pAssetBasePath) {
	}
}
