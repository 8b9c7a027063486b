// Stand-in for the XTAD download-offer SDK: no ad server can be reached here, so it downloads
// nothing and never reports a finished download.
package com.xt.ads.game;

import android.app.Activity;

public class XTAD {

	public interface resultForDown {
		void loadFinsh();
	}

	resultForDown result;

	public XTAD(Activity activity, String newUrl, String allUrl) {
	}

	public void setDownAllAtStart(boolean all) {
	}

	public void setResultForDown(resultForDown r) {
		result = r;
	}

	public void start() {
	}

	public void showDialog() {
	}
}
