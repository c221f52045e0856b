/* Stand-in for Google Mobile Ads, written from this project's calls: no ads are fetched or shown. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
