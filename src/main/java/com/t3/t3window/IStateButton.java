/*
 * The button is passed in, so one listener can serve several buttons.
 */
package com.t3.t3window;

/**
 * Told by a StateButton after a tap has moved it to its next state.
 */
public interface IStateButton {
	void state_change(StateButton button);
}
