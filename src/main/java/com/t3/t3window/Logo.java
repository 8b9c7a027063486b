/*
 * enter stamps the start time and upDate compares the frame clock with it, so the wait counts from
 * entering the scene, not from creating it. Every input handler answers false, so taps do not skip
 * the logo.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;

/**
 * The first scene: the logo, for LOGO_TIME milliseconds of the frame clock, then "loading".
 */
public class Logo extends Scene {

	static final int LOGO_TIME = 1500;

	long start;

	public Logo() {
		super("logo");
	}

	@Override
	public void init() {
	}

	@Override
	public void enter() {
		start = t3.timerMgr.listTime;
	}

	@Override
	public void exit() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(t3.image("logo"), 0, 0);
	}

	@Override
	public void upDate() {
		// Entered at 10000, the scene leaves at the first frame where listTime is 11500 or more.
		if (t3.timerMgr.listTime - start >= LOGO_TIME)
			gotoScene("loading", true);
	}

	@Override
	public void action_end(int id) {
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
