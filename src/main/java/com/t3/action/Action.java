/*
 * Turns a combo time into a fraction p of the step and hands it to the subclass's set, which
 * interpolates with lerp.
 */
package com.t3.action;

import com.t3.t3window.Window;

/**
 * One step of a combo: it runs for time milliseconds from start, counted from the start of its
 * combo, and sets the window to the point of its way that the time has reached.
 */
public abstract class Action {

	Action(int time, int start) {
		d_time = time;
		d_start = start;
	}

	/**
	 * Applies the step at the combo's time; a step that has not started changes nothing.
	 */
	void apply(Window win, float comboTime) {
		if (comboTime < d_start)
			return;
		// Example: start 200, time 500 and combo time 450 give p 0.5; from 700 on p stays 1, so
		// the end value holds; a time of 0 jumps straight to the end.
		float p = d_time <= 0 ? 1 : Math.min(1, (comboTime - d_start) / d_time);
		set(win, p);
	}

	abstract void set(Window win, float p);

	static float lerp(float from, float to, float p) {
		return from + (to - from) * p;
	}

	final int d_time;
	final int d_start;
}
