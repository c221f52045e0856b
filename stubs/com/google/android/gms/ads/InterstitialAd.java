/* Stand-in for Google Mobile Ads, written from this project's calls: no ads are fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;

/** loadAd makes an ad ready; show() uses it up and tells the listener opened, then closed. */
public class InterstitialAd {
	private AdListener adListener = new AdListener();
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		adListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Shows nothing and closes at once, unlike Google Mobile Ads, whose ad stays up until
	 * dismissed.
	 */
	public void show() {
		if (loaded) {
			loaded = false;
			adListener.onAdOpened();
			adListener.onAdClosed();
		}
	}
}
