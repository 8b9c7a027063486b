/*
 * Tap button that draws one image. A press followed by a release with no drag over 10 units sets
 * found, and the next upDate calls the down hook that subclasses override. action_down plays on
 * press and action_up on release unless either is -1.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.ControlAction;
import com.t3.t3opengl.Image;

public class TagButton extends Window {

	public TagButton(Image im, float x, float y, float width, float height) {
		setSize(width, height);
		setAnchor(width / 2, height / 2);
		setMaxTouchCount(1);
		setPosition(x, y);
		action_down = ControlAction.button_down_action;
		action_up = ControlAction.button_up_action;
		down = false;
		move = false;
		found = false;
		this.im = im;
	}

	public TagButton(Image im, float x, float y) {
		setSize(im.width(), im.height());
		setAnchor(im.width() / 2.0f, im.height() / 2.0f);
		setMaxTouchCount(1);
		setPosition(x, y);
		action_down = ControlAction.button_down_action;
		action_up = ControlAction.button_up_action;
		down = false;
		move = false;
		found = false;
		this.im = im;
	}

	Image im;

	@Override
	public void paint(Graphics g) {
		g.drawImage(im, 0, 0, 0, 0, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		if (found) {
			down(d_handle);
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
	public void child_event(int event, int handle) {
	}

	@Override
	public void father_event(int event) {

	}
	
	/**
	 * Press point used by OnTouchMoved to detect a drag.
	 */
	float x,y;
	@Override
	public boolean OnTouchPressed(int id, float _x, float _y) {
		x = _x;
		y = _y;
		if (action_down != -1)
			play_action(action_down, 1.0f);
		down = true;
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float _x, float _y) {
		// Example: press at (100, 100), move to (105, 112): |dy| = 12 > 10, so move is set and the
		// touch is refused from then on.
		if (!move) {
			if(Math.abs(x-_x) > 10 || Math.abs(y-_y)>10){
				move = true;
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		// A tap counts wherever the finger is released, as long as it never dragged.
		if (down && !move) {
			found = true;
			if (action_up != -1)
				play_action(action_up, 1.0f);
			move = false;
			down = false;
			return true;
		} else {
			// A drag still plays action_up, so a press that played action_down also plays its up
			// action.
			if (down)
				if (action_up != -1)
					play_action(action_up, 1.0f);
			move = false;
			down = false;
			return false;
		}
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
	 * Empty hook for subclasses, run from upDate on the frame after a tap.
	 */
	public void down(int handle) {
	}

	int action_down;
	int action_up;
	boolean move;
	boolean down;
	boolean found;

	public void setDownAction(int id) {
		action_down = id;
	}

	public void setUpAction(int id) {
		action_up = id;
	}

}
