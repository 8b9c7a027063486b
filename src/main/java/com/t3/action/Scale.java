/*
 * Drives a window's display scale from d_from to d_to while the Action runs, by writing each step
 * into the window's RealityDate.
 */
package com.t3.action;

import com.t3.t3opengl.Vector2;
import com.t3.t3window.Window;

public class Scale extends Action {

	public static Scale To(Vector2 from, Vector2 to, int time, int start) {
		return new Scale(from, to, time, start);
	}

	Scale(Vector2 from, Vector2 to, int time, int start) {
		super(time, start);
		d_from = from;
		d_to = to;
	}

	@Override
	void set(Window win, float p) {
		win.d_realityDate.scale.setXY(lerp(d_from.d_x, d_to.d_x, p), lerp(d_from.d_y, d_to.d_y, p));
	}

	/**
	 * Kept by reference, so changing the passed vectors later changes the scaling.
	 */
	final Vector2 d_from, d_to;
}
