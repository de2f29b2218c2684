/* Stand-in for AndEngine GLES2, which no registry serves: makes fonts from assets under a base path. */
package org.andengine.opengl.font;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}
}
