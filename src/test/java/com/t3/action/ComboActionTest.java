/*
 * Plays ControlAction combos on a bare Layer and advances the frame clock with Engine.frame to
 * read the interpolated angle and position part-way through a step. The layer's action_end records
 * each finished combo's id in ended, so the tests see exactly when a combo is reported done. The
 * engine is started and the layer added to sceneMgr before each test.
 */
package com.t3.action;

import static org.junit.Assert.assertEquals;

import com.t3.ControlAction;
import com.t3.t3opengl.Engine;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A combo's steps run at their times in milliseconds of the frame clock, counted from the moment
 * the window starts it, and where two steps set the same value the later one wins.
 */
@RunWith(RobolectricTestRunner.class)
public class ComboActionTest {

	final List<Integer> ended = new ArrayList<Integer>();

	/**
	 * Paint and update do nothing, so only the combo changes the layer's state.
	 */
	final Layer window = new Layer(0, 0, 100, 100, 0, 0) {
		public void paint(Graphics g) {
		}

		public void upDate() {
		}

		public void action_end(int id) {
			ended.add(id);
		}
	};

	@Before
	public void start() {
		Engine.start();
		t3.sceneMgr.addChild(window);
		// A clock far from zero, so that times counted from zero would show.
		Engine.frame(100000);
	}

	/**
	 * Advances the clock by ms and reads the angle the combo has applied.
	 */
	float angleAfter(int ms) {
		Engine.frame(ms);
		return window.d_realityDate.angle;
	}

	@Test
	public void theLaterStepWinsOnceItHasStarted() {
		// button_move_action turns 0 to 90 in its first 100 ms, then 90 back to 0 in the next 100.
		window.play_action(ControlAction.button_move_action, 1);

		// Halfway through the first 100 ms step the angle is halfway, 45. After 100 ms it is 90,
		// and the second step brings it back down.
		assertEquals(45, angleAfter(50), 0.01f);
		assertEquals(90, angleAfter(50), 0.01f);
		assertEquals(45, angleAfter(50), 0.01f);
		assertEquals(Arrays.asList(), ended);
		// The id is reported only once the last step finishes.
		assertEquals(0, angleAfter(50), 0.01f);
		assertEquals(Arrays.asList(ControlAction.button_move_action), ended);
	}

	@Test
	public void aComboPlaysAtItsSpeed() {
		// pause_panda_show slides from (-280, 100) to (0, 100) in 200 ms; at speed 2 it takes 100.
		window.play_action(ControlAction.pause_panda_show, 2);

		Engine.frame(50);
		// At speed 2, 50 ms is halfway through the slide: -280 + 280 / 2 = -140.
		assertEquals(-140, window.d_matrix.tx, 0.01f);
		assertEquals(100, window.d_matrix.ty, 0.01f);
		assertEquals(Arrays.asList(), ended);
		Engine.frame(50);
		assertEquals(0, window.d_matrix.tx, 0.01f);
		assertEquals(Arrays.asList(ControlAction.pause_panda_show), ended);
	}
}
