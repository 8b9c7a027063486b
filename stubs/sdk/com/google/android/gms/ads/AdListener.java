// Stand-in for Google Mobile Ads' AdListener: no ad network can be reached here.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
