/*
 * Keeps a tree of windows, each registered under an integer handle in one static map, and drives
 * it one frame at a time. window_upDate advances each shown window's combo action and then, if the
 * window runs, its own logic and its children's. window_render rebuilds each matrix and blended
 * colour from the father's and paints a father before its children. Touches and keys go to
 * children from last to first, and to a child's own children before the child. show and hide set
 * flags that runAction settles once the action's scaled time reaches its duration, and only then
 * is action_end called.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Matrix;
import com.t3.t3opengl.t3;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A node of the window tree. A window sits at its position inside its father, with its anchor
 * point there; d_matrix places its own coordinates, from its top left corner, in the buffer.
 * Touches, keys, updates and drawing go only to windows that show. A window in state 1 runs:
 * it updates and takes input; in state 0 (while its show action plays) or 2 (paused) it is only
 * drawn. Event 10 means shown and event 9 hidden.
 */
public abstract class Window {

	/**
	 * Shared by every window; handles are numbered from 1, so 0 never names a window, and
	 * addChild(int) looks windows up here.
	 */
	static final HashMap<Integer, Window> windows = new HashMap<Integer, Window>();

	/**
	 * The handle is the map's size plus one, so the first window built gets 1 and the third gets
	 * 3; it is set before any subclass constructor body runs.
	 */
	public Window() {
		d_handle = windows.size() + 1;
		windows.put(d_handle, this);
		d_graphics = new Graphics(this);
	}

	/**
	 * Appending puts the child in front: it is painted after its older siblings and offered input
	 * before them. Only addChild(int) takes the child out of an earlier father's list first.
	 */
	public void addChild(Window child) {
		child.d_father = this;
		d_children.add(child);
	}

	/**
	 * Makes the window of that handle a child of this one, unless it is one already.
	 */
	public void addChild(int handle) {
		Window child = windows.get(handle);
		// A child already under this window is left alone, so it is never listed twice.
		if (child.d_father != this) {
			if (child.d_father != null)
				child.d_father.removeChild(handle);
			addChild(child);
		}
	}

	public void removeChild(int handle) {
		// Only the first child with that handle is removed and loses its father; a handle with no
		// match changes nothing.
		for (int i = 0; i < d_children.size(); i++) {
			if (d_children.get(i).d_handle == handle) {
				d_children.remove(i).d_father = null;
				return;
			}
		}
	}

	public int getHandle() {
		return d_handle;
	}

	public Window father() {
		return d_father;
	}

	public void setPosition(float x, float y) {
		d_x = x;
		d_y = y;
	}

	public void setSize(float width, float height) {
		d_width = width;
		d_height = height;
	}

	/**
	 * The anchor point in pixels from the top left corner.
	 */
	public void setAnchor(float x, float y) {
		d_anchorX = x;
		d_anchorY = y;
	}

	/**
	 * The anchor point as a fraction of the present size.
	 */
	public void setAnchorf(float x, float y) {
		// Uses the size at the time of the call, so setSize comes first, and a later resize does
		// not move the anchor; a width of 200 with x 0.5 gives an anchor of 100.
		setAnchor(x * d_width, y * d_height);
	}

	public float width() {
		return d_width;
	}

	public float height() {
		return d_height;
	}

	public void setMaxTouchCount(int count) {
		d_maxTouch = count;
	}

	public void set_show_action(int id) {
		d_showAction = id;
	}

	public void set_hide_action(int id) {
		d_hideAction = id;
	}

	/**
	 * Shows the window; with play, it waits in state 0 until its show action ends.
	 */
	public void show(boolean play) {
		d_show = true;
		// Clearing d_hiding means a hide action that is still playing no longer hides the window
		// when it ends.
		d_hiding = false;
		if (play && d_showAction != -1) {
			d_showing = true;
			set_state(0);
			play_action(d_showAction, 1.0f);
		} else {
			d_showing = false;
			set_state(1);
		}
		// Event 10 goes out even when the window was already shown, and before any show action
		// ends.
		sendEvent(10);
	}

	/**
	 * Hides the window; with play, it is still drawn until its hide action ends.
	 */
	public void hide(boolean play) {
		// d_show stays true while a hide action plays, so the window is still drawn and its action
		// still advances; runAction clears it at the end.
		d_showing = false;
		if (play && d_hideAction != -1) {
			d_hiding = true;
			set_state(0);
			play_action(d_hideAction, 1.0f);
		} else {
			d_hiding = false;
			d_show = false;
		}
		// Event 9 is sent at once, not when the hide action ends.
		sendEvent(9);
	}

	void sendEvent(int event) {
		// The window hears the event first, then its shown children, then its father with this
		// window's handle; it goes down one level only, so grandchildren do not hear it.
		this_event(event);
		for (Window child : children()) {
			if (child.d_show)
				child.father_event(event);
		}
		if (d_father != null)
			d_father.child_event(event, d_handle);
	}

	public void set_state(int state) {
		d_state = state;
	}

	public int state() {
		return d_state;
	}

	public void setPause() {
		// State 2 stops update and input for this window and its whole subtree while it is still
		// drawn; setResume or show returns it to state 1.
		set_state(2);
	}

	public void setResume() {
		set_state(1);
	}

	/**
	 * Plays the combo action of that id on this window from now; speed 2 plays it twice as fast.
	 */
	public void play_action(int id, float speed) {
		d_action = id;
		d_actionSpeed = speed;
		// Replaces any running action; runAction measures elapsed time from this shared timer
		// value.
		d_actionStart = t3.timerMgr.listTime;
		// Applying time 0 at once sets the first pose before the next update or render.
		t3.cactMgr.get(id).apply(this, 0);
	}

	public boolean isPlayActoin() {
		return d_action != -1;
	}

	void runAction() {
		if (d_action == -1)
			return;
		ComboAction combo = t3.cactMgr.get(d_action);
		// Elapsed time is scaled by speed: started at 1000, now 1300, speed 2 gives 600, which
		// ends an action lasting 500.
		float time = (t3.timerMgr.listTime - d_actionStart) * d_actionSpeed;
		// The pose is applied even on the frame where time passes the duration, before the action
		// is closed.
		combo.apply(this, time);
		if (time < combo.duration())
			return;
		int ended = d_action;
		// d_action is cleared before action_end runs, so action_end can start another action with
		// play_action without that action being cleared afterwards.
		d_action = -1;
		if (d_hiding) {
			d_hiding = false;
			d_show = false;
		} else if (d_showing) {
			d_showing = false;
			// Only state 0 moves to 1, so a pause set while the show action played is kept.
			if (d_state == 0)
				set_state(1);
		}
		action_end(ended);
	}

	Window[] children() {
		// A fresh array each time, so callbacks may add or remove children while the loops walk
		// it.
		return d_children.toArray(new Window[0]);
	}

	void updateMatrix() {
		// The top-left corner lies at position minus anchor from the father's matrix, or from
		// IDENTITY at the root; position 50 with anchor 20 gives an offset of 30.
		if (d_father == null)
			d_matrix.setTranslate(IDENTITY, d_x - d_anchorX, d_y - d_anchorY);
		else
			d_matrix.setTranslate(d_father.d_matrix, d_x - d_anchorX, d_y - d_anchorY);
	}

	static final Matrix IDENTITY = new Matrix();
	static final Colour WHITE = new Colour(0xffffffff);

	boolean runs() {
		// offer and the key methods test this for each child, so a child that does not run also
		// keeps input from its whole subtree.
		return d_show && d_state == 1;
	}

	public void window_upDate() {
		if (!d_show)
			return;
		// The action advances before the state test, so show and hide actions play in state 0 and
		// actions keep time in state 2.
		runAction();
		// A window that does not run does not update its children either, so pausing one pauses
		// its subtree's logic.
		if (d_state != 1)
			return;
		upDate();
		for (Window child : children())
			child.window_upDate();
	}

	public void window_render() {
		if (!d_show)
			return;
		// The matrix is rebuilt from the father's, which was rebuilt just before because a father
		// renders before its children.
		updateMatrix();
		Colour f = d_father == null ? WHITE : d_father.d_realityDate.colour;
		// Blends channel by channel with the colour the father got in its own render, so the
		// product carries down the tree; the root blends with WHITE.
		d_realityDate.colour.setARGB(d_colour.d_alpha * f.d_alpha, d_colour.d_red * f.d_red,
				d_colour.d_green * f.d_green, d_colour.d_blue * f.d_blue);
		// Painting before the children puts them on top of their father.
		paint(d_graphics);
		for (Window child : children())
			child.window_render();
	}

	float localX(float x) {
		// Turns buffer coordinates into this window's by removing the translation that
		// updateMatrix set.
		return x - d_matrix.tx;
	}

	float localY(float y) {
		return y - d_matrix.ty;
	}

	/**
	 * Offers a touch at (x, y) in the buffer to the running windows under this one, front first: a
	 * window's children before the window itself. A press reaches only a window whose bounds hold
	 * it and that holds fewer touches than its most; moves and releases reach every running window,
	 * which tells for itself whether it was pressed. The first window that returns true takes the
	 * touch, and those behind it do not get it.
	 */
	public boolean window_touch_pressed(int id, float x, float y) {
		return offer(0, id, x, y);
	}

	public boolean window_touch_moved(int id, float x, float y) {
		return offer(1, id, x, y);
	}

	public boolean window_touch_Released(int id, float x, float y) {
		release(id);
		return offer(2, id, x, y);
	}

	void release(int id) {
		// Each touch id is one bit of d_touches; Java uses only the low five bits of a shift
		// count, so ids 0 to 31 have bits of their own. The bit is cleared in the whole subtree
		// before the release is offered, so it no longer counts during OnTouchReleased.
		d_touches &= ~(1 << id);
		for (Window c : d_children)
			c.release(id);
	}

	boolean offer(int kind, int id, float x, float y) {
		Window[] children = children();
		for (int i = children.length - 1; i >= 0; i--) {
			Window c = children[i];
			if (!c.runs())
				continue;
			// Rebuilt here because input can arrive before the next render, and the child's own
			// children read it for their offsets.
			c.updateMatrix();
			// The child's children sit in front of it, so they are offered the touch first.
			if (c.offer(kind, id, x, y))
				return true;
			float lx = c.localX(x), ly = c.localY(y);
			if (kind == 0) {
				// Bounds are half open: with width 100, lx 99.5 hits and lx 100 misses. A window
				// already holding its most touches lets the press pass to the windows behind.
				if (Integer.bitCount(c.d_touches) < c.d_maxTouch && lx >= 0 && lx < c.d_width && ly >= 0
						&& ly < c.d_height && c.OnTouchPressed(id, lx, ly)) {
					// The taken press counts against d_maxTouch until window_touch_Released clears
					// its bit.
					c.d_touches |= 1 << id;
					return true;
				}
			} else if (kind == 1 ? c.OnTouchMoved(id, lx, ly) : c.OnTouchReleased(id, lx, ly)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Offers a key to the running children, front first.
	 */
	public boolean window_key_pressed(int keyCode, KeyEvent event) {
		Window[] children = children();
		for (int i = children.length - 1; i >= 0; i--) {
			Window c = children[i];
			// As with touches, the child's children are asked before the child; keys have no
			// bounds.
			if (c.runs() && (c.window_key_pressed(keyCode, event) || c.KeyPressed(keyCode, event)))
				return true;
		}
		return false;
	}

	public boolean window_key_released(int keyCode, KeyEvent event) {
		Window[] children = children();
		for (int i = children.length - 1; i >= 0; i--) {
			Window c = children[i];
			if (c.runs() && (c.window_key_released(keyCode, event) || c.KeyReleased(keyCode, event)))
				return true;
		}
		return false;
	}

	public abstract void paint(Graphics g);

	public abstract void upDate();

	/**
	 * Called with the id of the action that ended, after d_action is cleared and the show or hide
	 * flags are settled.
	 */
	public abstract void action_end(int id);

	public abstract void this_event(int event);

	public abstract void child_event(int event, int handle);

	public abstract void father_event(int event);

	/**
	 * Coordinates are from the window's top-left corner; returning true takes the touch and counts
	 * it against d_maxTouch.
	 */
	public abstract boolean OnTouchPressed(int id, float x, float y);

	public abstract boolean OnTouchMoved(int id, float x, float y);

	public abstract boolean OnTouchReleased(int id, float x, float y);

	public abstract boolean KeyPressed(int keyCode, KeyEvent event);

	public abstract boolean KeyReleased(int keyCode, KeyEvent event);

	public int d_handle;
	public Window d_father;
	public final Matrix d_matrix = new Matrix();
	/**
	 * Holds the blended colour that window_render computes each frame and that the children blend
	 * with.
	 */
	public final RealityDate d_realityDate = new RealityDate();
	/**
	 * The colour that the window's actions drive; it is drawn times its father's colour.
	 */
	public final Colour d_colour = new Colour(0xffffffff);
	final ArrayList<Window> d_children = new ArrayList<Window>();
	final Graphics d_graphics;
	float d_x, d_y, d_width, d_height, d_anchorX, d_anchorY;
	/**
	 * A new window is shown and in state 1, so it runs from the start; d_showing and d_hiding mark
	 * a show or hide action under way.
	 */
	boolean d_show = true, d_showing, d_hiding;
	int d_state = 1;
	int d_showAction = -1, d_hideAction = -1;
	int d_action = -1;
	long d_actionStart;
	float d_actionSpeed;
	int d_maxTouch = 10;
	/**
	 * Bit mask of the touch ids this window has taken with a press.
	 */
	int d_touches;
}
