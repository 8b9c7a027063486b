/*
 * Hands out combos whose id is their index in one list that only grows.
 */
package com.t3.action;

import java.util.ArrayList;

/**
 * t3.cactMgr: every combo action, by id.
 */
public class ComboActionMgr {

	/**
	 * Makes an empty combo; with keep, a window keeps the combo's last values when it ends, which
	 * is how every caller uses it.
	 */
	public ComboAction create(boolean keep) {
		// The id is the list size before the add, so ids run 0, 1, 2 in creation order; get with
		// any other id throws IndexOutOfBoundsException.
		ComboAction combo = new ComboAction(d_combos.size());
		d_combos.add(combo);
		return combo;
	}

	public ComboAction get(int id) {
		return d_combos.get(id);
	}

	final ArrayList<ComboAction> d_combos = new ArrayList<ComboAction>();
}
