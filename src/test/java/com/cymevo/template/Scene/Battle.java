/*
 * Helpers for the battle tests: until runs frames one at a time against a condition, openGame taps
 * from the intro through the two shops into a game, and startGame waits further until the plane
 * can fly.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.star.Legends.code.tt;
import com.t3.t3window.Device;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * What the battle tests share: the way from the start into a game, and waiting for a state.
 */
final class Battle {

	/**
	 * Runs frames until done holds, at most max of them, and tells whether it came.
	 */
	static boolean until(Device device, int max, BooleanSupplier done) {
		// The condition is checked before each frame, so one that already holds costs no frames.
		for (int i = 0; i < max && !done.getAsBoolean(); i++)
			device.frames(1);
		// Checked once more so that a condition met on the last allowed frame still counts.
		return done.getAsBoolean();
	}

	/**
	 * Taps the intro's skip button (centred on 385, 40), the start buttons of the title (centred on
	 * 240, 760), the shop and the plane shop (both 150 x 60 from 248, 721), and waits out Loadgame.
	 */
	static void openGame(Device device) {
		device.tap(385, 40);
		device.tap(240, 760);
		// The shop's and the plane shop's start buttons lie at the same spot, so the same tap is
		// given once for each scene.
		device.tap(320, 750);
		device.tap(320, 750);
		assertTrue(until(device, 300, () -> device.scenes().equals(Arrays.asList("game"))));
	}

	/**
	 * Opens the game, then waits out the countdown and the plane's entry.
	 */
	static void startGame(Device device) {
		openGame(device);
		// Ready means only the game scene, tt.stopgo_k clear and the first player in status 1.
		assertTrue(until(device, 900, () -> device.scenes().equals(Arrays.asList("game")) && !tt.stopgo_k
				&& tt.playermng.player[0].status == 1));
		// tt.playerX and playerY are brought up to date at the start of the plane's next update.
		device.frames(2);
		// Compared with no tolerance.
		assertEquals(0.6f, tt.playerHp, 0);
	}

	static int count(Object[] slots) {
		int n = 0;
		// Null slots are empty; every other slot counts once.
		for (Object o : slots)
			n += o == null ? 0 : 1;
		return n;
	}
}
