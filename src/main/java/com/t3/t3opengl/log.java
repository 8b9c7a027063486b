/*
 * Wraps Android's Log so every engine message carries the one tag "t3" and can be filtered
 * together.
 */
package com.t3.t3opengl;

import android.util.Log;

public class log {

	static final String TAG = "t3";

	public static void v(String text) {
		Log.v(TAG, text);
	}

	public static void e(String text) {
		Log.e(TAG, text);
	}

	/**
	 * level is the caller's own error code, written before the text.
	 */
	public static void e(int level, String text) {
		Log.e(TAG, level + ": " + text);
	}
}
