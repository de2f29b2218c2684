/* Stand-in for AndEngine GLES2, which no registry serves: screen orientations (the manifest fixes the activity's). */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
