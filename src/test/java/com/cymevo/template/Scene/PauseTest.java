/*
 * Drives the pause flow of a started game with the back key: each back brings an exit question
 * that is refused, which leaves the pause scene over the game with play and its music stopped.
 * From there resume counts down and restarts the game and its music, and main menu goes to the
 * title and its music with no enemies left.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.bkg.Bkg;
import com.star.Legends.code.tt;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * Back while a game runs asks to exit and pauses the game under it; cancelling the question
	 * leaves the pause scene to resume or quit, and the ad that pausing asks for never blocks it.
	 */
	void backToPause(Device device) {
		device.back();
		// Robolectric's shadow of the dialog gives its message.
		assertEquals("Exit app?", Shadows.shadowOf(device.dialog()).getMessage());
		// false is the answer that stays in the app.
		device.answer(false);
		assertNull(device.dialog());
		assertFalse(device.main.isFinishing());
		assertEquals(Arrays.asList("game", "pause"), device.scenes());
		assertFalse(Game.onGame);
		assertFalse(device.playing().contains("gameMusic"));
	}

	@Test
	public void backPausesTheGameWhichResumesOrQuitsToTheTitle() {
		Device device = new Device(data.getRoot(), null);
		Battle.startGame(device);

		backToPause(device);
		// The game stands still under the pause scene: its background stops scrolling.
		Bkg bkg = tt.bkg.bkg[0];
		float y = bkg.y;
		device.frames(30);
		// Exact: not even a fraction of scrolling in 30 frames.
		assertEquals(y, bkg.y, 0);

		// Resume (centred on 240, 262) counts down again, then the game and its music go on.
		device.tap(240, 262);
		assertEquals(Arrays.asList("game"), device.scenes());
		// Up to 600 frames for the countdown to clear tt.stopgo_k.
		assertTrue(Battle.until(device, 600, () -> !tt.stopgo_k));
		assertTrue(device.playing().contains("gameMusic"));
		device.frames(30);
		// The background scrolls again.
		assertTrue(bkg.y != y);

		// Main menu (centred on 240, 399) quits to the title and its music.
		backToPause(device);
		device.tap(240, 399);
		// The title comes after a transition, so up to 120 frames are given.
		assertTrue(Battle.until(device, 120, () -> device.scenes().equals(Arrays.asList("title"))));
		assertTrue(device.playing().contains("menuMusic"));
		assertFalse(device.playing().contains("gameMusic"));
		// Quitting leaves no enemy slot filled.
		assertEquals(0, Battle.count(tt.npcmng.npc));
	}
}
