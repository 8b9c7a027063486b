/*
 * Fades the window colour between two Colours by interpolating each channel with the step's
 * progress.
 */
package com.t3.action;

import com.t3.t3opengl.Colour;
import com.t3.t3window.Window;

public class Color extends Action {

	public static Color To(Colour from, Colour to, int time, int start) {
		return new Color(from, to, time, start);
	}

	Color(Colour from, Colour to, int time, int start) {
		super(time, start);
		d_from = from;
		d_to = to;
	}

	@Override
	void set(Window win, float p) {
		// All four channels use the same p, so at p 0.5 each sits halfway between from and to.
		win.d_colour.setARGB(lerp(d_from.d_alpha, d_to.d_alpha, p), lerp(d_from.d_red, d_to.d_red, p),
				lerp(d_from.d_green, d_to.d_green, p), lerp(d_from.d_blue, d_to.d_blue, p));
	}

	final Colour d_from, d_to;
}
