// Stand-in for the StartApp ad SDK's set-up call: no ad network can be reached here.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	/**
	 * Does nothing with the ids; no SDK set-up happens.
	 */
	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
	}
}
