/* Stand-in for Google Mobile Ads, written from this project's calls: no ads are fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner: a view of the layout whose visibility the app sets; loadAd marks it loaded. */
public class AdView extends View {
	private AdListener adListener = new AdListener();
	private boolean loaded;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/**
	 * Loads nothing and calls onAdLoaded at once, unlike Google Mobile Ads, which loads
	 * asynchronously.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		adListener.onAdLoaded();
	}
}
