/*
 * Touch button that cycles through the images in im. The touch handlers only set flags: a press
 * followed by a release inside the bounds sets found, and the next upDate advances state, wrapping
 * to 0, then calls state_change and the listener. paint shows downIm[state] while pressed if down
 * images were given, otherwise im[state]. Both constructors put the anchor at half the size.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.ButtonSfx;
import com.t3.ControlAction;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

public class StateButton extends Window {
	Image[] im;
	Image[] downIm;
	int state;
	float x, y;
	
	/**
	 * Size is taken from the arguments, not from the images.
	 */
	public StateButton(float x, float y, float width, float height,
			Image... im) {
		downIm = null;
		state = 0;
		setAnchor(width / 2, height / 2);
		setPosition(x, y);
		setMaxTouchCount(1);
		setSize(width, height);
		this.im = im;
		action_down = ControlAction.button_down_action;
		action_move = ControlAction.button_move_action;
		action_up = ControlAction.button_up_action;
		down = false;
		found = false;
		isb = null;
		downSfx = ButtonSfx.downSfx;
		upSfx = ButtonSfx.upSfx;
	}

	/**
	 * Size comes from im[0], so at least one image is required.
	 */
	public StateButton(float x, float y, Image... im) {
		setSize(im[0].width(), im[0].height());
		setMaxTouchCount(1);
		setAnchor(im[0].width() / 2.0f, im[0].height() / 2.0f);
		setPosition(x, y);
		this.im = im;
		downIm = null;
		state = 0;
		action_down = ControlAction.button_down_action;
		action_move = ControlAction.button_move_action;
		action_up = ControlAction.button_up_action;
		down = false;
		found = false;
		isb = null;
		downSfx = ButtonSfx.downSfx;
		upSfx = ButtonSfx.upSfx;
	}

	@Override
	public void paint(Graphics g) {
		// downIm needs as many entries as im, because state can reach im.length - 1.
		if (im != null)
			if (down && downIm != null)
				g.drawImagef(downIm[state], width() / 2.0f, height() / 2.0f, 0.5f,
						0.5f, 1.0f, 1.0f, 0.0f, -1);
			else
				g.drawImagef(im[state], width() / 2.0f, height() / 2.0f, 0.5f, 0.5f,
						1.0f, 1.0f, 0.0f, -1);
	}

	@Override
	public void upDate() {
		// Example: with 3 images, state 2 becomes 3 and wraps to 0.
		if (found) {
			state++;
			if (state >= im.length)
				state = 0;
			// The subclass hook runs before the registered IStateButton is told.
			state_change(d_handle);
			if (isb != null)
				isb.state_change(this);
			found = false;
		}
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean OnTouchPressed(int id, float _x, float _y) {
		x = _x;
		y = _y;
		down = true;
		// The press sound plays on every press, even if the release later lands outside.
		if (downSfx != "") {
			t3.gameAudio.playSfx(downSfx);
		}
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		isPlayActoin();
		// Bounds are exclusive, so a point exactly on an edge counts as outside.
		if (down && x > 0 && x < width() && y > 0 && y < height())
			move = true;
		else
			return false;
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if (down) {
			if (down)
				if (x > 0 && x < width() && y > 0 && y < height()) {
					found = true;
					if (upSfx != "") {
						t3.gameAudio.playSfx(upSfx);
					}
				}
			down = false;
			move = false;
			return true;
		}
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

	/**
	 * Empty hook for subclasses, called from upDate after each state step.
	 */
	public void state_change(int handle) {
	}

	@Override
	public int state() {
		return state;
	}

	/**
	 * Values at or above im.length reset to 0; negative values are kept as given.
	 */
	public void setState(int _state) {
		state = _state;
		if (state >= im.length)
			state = 0;
	}

	int action_down;
	int action_up;
	int action_move;
	boolean move;
	boolean down;
	boolean found;
	IStateButton isb;
	String downSfx, upSfx;

	public void setDownAction(int id) {
		action_down = id;
	}

	public void setUpAction(int id) {
		action_up = id;
	}

	public void setMoveAction(int id) {
		action_move = id;
	}

	@Override
	public void child_event(int event, int handle) {
	}

	/**
	 * Listener notified from upDate after state_change.
	 */
	public void setListeners(IStateButton _isb) {
		isb = _isb;
	}
	
	public void setDownImage(Image... _downIm) {
		downIm = _downIm;
	}
	
	public void setDownSfx(String name) {
		downSfx = name;
	}

	public void setUpSfx(String name) {
		upSfx = name;
	}
}
