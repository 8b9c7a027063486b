/*
 * Gives each of Window's handlers an empty body, so subclasses override only what they use. The
 * touch and key handlers answer false, meaning not consumed.
 */
package com.t3.t3window;

import android.view.KeyEvent;

/**
 * A plain window, w by h at (x, y) with its anchor in pixels, that lets events, touches and keys
 * pass; subclasses draw and update it.
 */
public abstract class Layer extends Window {

	public Layer(float x, float y, float w, float h, float anchor_x, float anchor_y) {
		// Position, size and anchor go through Window's setters; SceneMgr passes the whole buffer
		// with anchor 0, 0.
		setPosition(x, y);
		setSize(w, h);
		setAnchor(anchor_x, anchor_y);
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void child_event(int event, int handle) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}
