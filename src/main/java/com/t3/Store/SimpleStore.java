/*
 * Wraps one SharedPreferences with typed reads that fall back to a default and with writes that
 * commit one key at a time.
 */
package com.t3.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.t3.t3opengl.t3;

/**
 * A named store of values on Android's SharedPreferences, private to the app, so it outlives the
 * process. Each get returns the default while the key is missing; each fastPut writes through at
 * once with commit(), so a value saved just before the process ends is there at the next start.
 */
public class SimpleStore {

	/**
	 * Opens the store of that name on t3.mainGame; every store opened with one name shares the
	 * same values.
	 */
	public static SimpleStore get(String name) {
		// Makes a new wrapper on every call; the values live in the preferences, not in the
		// wrapper.
		return new SimpleStore(t3.mainGame.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	SimpleStore(SharedPreferences prefs) {
		d_prefs = prefs;
	}

	/**
	 * Returns defValue while the key is absent.
	 */
	public int getInt(String key, int defValue) {
		return d_prefs.getInt(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return d_prefs.getBoolean(key, defValue);
	}

	public float getFloat(String key, float defValue) {
		return d_prefs.getFloat(key, defValue);
	}

	/**
	 * Opens a fresh editor per call; commit() writes synchronously on the calling thread.
	 */
	public void fastPutInt(String key, int value) {
		d_prefs.edit().putInt(key, value).commit();
	}

	public void fastPutBoolean(String key, boolean value) {
		d_prefs.edit().putBoolean(key, value).commit();
	}

	public void fastPutFloat(String key, float value) {
		d_prefs.edit().putFloat(key, value).commit();
	}

	/**
	 * Set once in the constructor and never replaced.
	 */
	final SharedPreferences d_prefs;
}
