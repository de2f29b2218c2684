/* Stand-in for AndEngine GLES2, which no registry serves: the resolution policy; with no renderer there is nothing to fit. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
