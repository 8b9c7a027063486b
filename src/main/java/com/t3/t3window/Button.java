/*
 * Touches arrive in the button's own pixels. A press sets pressed; a release tests whether the
 * point is still inside and leaves found for upDate, which clears it and calls down. Subclasses
 * override down.
 */
package com.t3.t3window;

import com.t3.ControlAction;
import com.t3.t3opengl.Image;

/**
 * A one-tap button centred on (x, y): it shows its down image while pressed, and a release on the
 * button runs down(handle) on the next update. A release off the button runs nothing.
 */
public class Button extends Layer {

	public Button(float x, float y, Image up) {
		this(x, y, up, null);
	}

	public Button(float x, float y, Image up, Image down) {
		// Sized to the up image and anchored at its centre, so (x, y) is the button's middle.
		super(x, y, up.width(), up.height(), up.width() / 2.0f, up.height() / 2.0f);
		setMaxTouchCount(1);
		d_up = up;
		d_down = down;
	}

	@Override
	public void paint(Graphics g) {
		// An anchor of 0.5, 0.5 at half the size centres the image; colour -1 draws it untinted.
		g.drawImagef(pressed && d_down != null ? d_down : d_up, width() / 2.0f, height() / 2.0f, 0.5f, 0.5f,
				1.0f, 1.0f, 0.0f, -1);
	}

	@Override
	public void upDate() {
		if (found) {
			found = false;
			down(d_handle);
		}
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		pressed = true;
		if (ControlAction.button_down_action != -1)
			play_action(ControlAction.button_down_action, 1.0f);
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		// Keeps claiming a touch that began here.
		return pressed;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if (!pressed)
			return false;
		pressed = false;
		if (ControlAction.button_up_action != -1)
			play_action(ControlAction.button_up_action, 1.0f);
		// The point must be strictly inside: on a 100-wide button, a release at x 100 or x 0 does
		// not count.
		found = x > 0 && x < width() && y > 0 && y < height();
		return true;
	}

	public void down(int handle) {
	}

	final Image d_up, d_down;
	boolean pressed;
	boolean found;
}
