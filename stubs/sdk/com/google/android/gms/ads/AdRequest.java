// Stand-in for Google Mobile Ads' AdRequest: no ad network can be reached here.
package com.google.android.gms.ads;

public class AdRequest {

	/** The error code that a load reports when no ad network can be reached. */
	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
