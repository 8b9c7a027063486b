// Stand-in for the StartApp ad SDK: no ad network can be reached here, so it shows no ad and never
// completes a rewarded video by itself.
package com.startapp.android.publish;

import android.content.Context;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd {

	public enum AdMode {
		AUTOMATIC, REWARDED_VIDEO
	}

	AdMode mode;
	VideoListener videoListener;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		loadAd(AdMode.AUTOMATIC);
	}

	public void loadAd(AdMode adMode) {
		// Only records the mode, which reportVideoCompleted checks; no ad loads.
		mode = adMode;
	}

	public void setVideoListener(VideoListener l) {
		videoListener = l;
	}

	public void onBackPressed() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	/**
	 * Reports a rewarded video as watched to the end. Only tests call this: no video plays here.
	 */
	public void reportVideoCompleted() {
		if (mode == AdMode.REWARDED_VIDEO && videoListener != null)
			videoListener.onVideoCompleted();
	}
}
