/*
 * Turns a window between two angles.
 */
package com.t3.action;

import com.t3.t3window.Window;

public class Rotate extends Action {

	public static Rotate To(int from, int to, int time, int start) {
		return new Rotate(from, to, time, start);
	}

	Rotate(int from, int to, int time, int start) {
		super(time, start);
		d_from = from;
		d_to = to;
	}

	@Override
	void set(Window win, float p) {
		// Writes the angle straight into d_realityDate; from 0 to 90, p 0.5 gives 45.
		win.d_realityDate.angle = lerp(d_from, d_to, p);
	}

	final int d_from, d_to;
}
