// Stand-in for Google Mobile Ads' interstitial: no ad network can be reached here, so every load
// fails with a network error and isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	String adUnitId;
	AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener l) {
		listener = l;
	}

	public void loadAd(AdRequest request) {
		// Reports a network error at once, during this call, without any request; the real SDK
		// reports the result later, asynchronously.
		if (listener != null)
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
