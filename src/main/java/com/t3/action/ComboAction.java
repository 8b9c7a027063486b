/*
 * Holds its steps in a list and applies them, in the order they were added, at one time value.
 */
package com.t3.action;

import com.t3.t3window.Window;

import java.util.ArrayList;

/**
 * Steps that a window plays together; it lasts until its last step ends.
 */
public class ComboAction {

	ComboAction(int id) {
		d_id = id;
	}

	public int getID() {
		return d_id;
	}

	public void addAction(Action action) {
		d_actions.add(action);
	}

	/**
	 * Sets the window as the steps stand at time milliseconds after the combo's start; a later
	 * step wins where two touch the same value.
	 */
	public void apply(Window win, float time) {
		// Every step is applied even after it has ended, which keeps its final value in place.
		for (Action a : d_actions)
			a.apply(win, time);
	}

	/**
	 * Example: steps ending at 300 and at 200 + 500 give 700; an empty combo gives 0.
	 */
	public int duration() {
		int end = 0;
		for (Action a : d_actions)
			end = Math.max(end, a.d_start + a.d_time);
		return end;
	}

	final int d_id;
	final ArrayList<Action> d_actions = new ArrayList<Action>();
}
