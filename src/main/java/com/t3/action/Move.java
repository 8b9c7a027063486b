/*
 * Moves a window along a straight line between two points.
 */
package com.t3.action;

import com.t3.t3window.Window;

public class Move extends Action {

	public static Move To(int x1, int y1, int x2, int y2, int time, int start) {
		return new Move(x1, y1, x2, y2, time, start);
	}

	Move(int x1, int y1, int x2, int y2, int time, int start) {
		super(time, start);
		d_x1 = x1;
		d_y1 = y1;
		d_x2 = x2;
		d_y2 = y2;
	}

	@Override
	void set(Window win, float p) {
		// Example: from (0, 0) to (100, 50), p 0.5 puts the window at (50, 25).
		win.setPosition(lerp(d_x1, d_x2, p), lerp(d_y1, d_y2, p));
	}

	final int d_x1, d_y1, d_x2, d_y2;
}
