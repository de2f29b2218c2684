/* Stand-in for the ads SDK's InterstitialAd (an ad service is not rebuilt here): it takes requests
 * and never fills, so it is never loaded and never shows. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	public InterstitialAd(final Context context) {
	}

	public void loadAd(final AdRequest adRequest) {
		Log.i("Ads", "Interstitial request: no fill");
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		throw new IllegalStateException("The interstitial has not loaded");
	}
}
