/*
 * Drives a run through two shoot-downs. The first is answered by reviving on the revive scene. The
 * second is left to time out into the fail scene, whose restart begins a fresh run. shootDown
 * waits out the plane's invincibility and then stacks enemy bullets on it, so it only works while
 * a game is running. The stored best distance numjzd is seeded so the fail screen can be shown to
 * keep it.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.star.Legends.code.tt;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReviveFailTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * Once the plane can be hit again, a volley of enemy bullets lands on it: each costs 0.01 of
	 * its 0.6 hp. The revive scene opens a little after the plane has blown up.
	 */
	void shootDown(Device device) {
		// Bullets fired while tt.wuDiTime is above zero would not count, so the volley waits for
		// it to run out.
		assertTrue(Battle.until(device, 600, () -> tt.wuDiTime <= 0));
		// Seventy hits at 0.01 each take 0.7, more than the 0.6 hp, so a single frame brings hp to
		// zero or below.
		for (int i = 0; i < 70; i++)
			tt.npcbtmng.create(1, tt.playerX, tt.playerY, 0);
		device.frames(1);
		assertTrue(tt.playerHp <= 0);
		assertTrue(Battle.until(device, 400, () -> device.scenes().equals(Arrays.asList("game", "revive"))));
		assertTrue(device.playing().contains("heart_beat"));
	}

	/**
	 * A returning player whose best distance, as the fail screen saved it, is 50000.
	 */
	@Test
	public void aShotDownPlaneRevivesOnceAndThenTheRunFails() throws Exception {
		File prefs = data.newFolder("shared_prefs");
		Files.write(new File(prefs, "xingkong.xml").toPath(),
				"<map><int name=\"numjzd\" value=\"50000\" /></map>".getBytes());
		Device device = new Device(data.getRoot(), null);
		Battle.startGame(device);

		// YES (centred on 168, 497) brings a new plane into the game.
		shootDown(device);
		device.tap(168, 497);
		assertEquals(Arrays.asList("game"), device.scenes());
		// The revived plane is back at the full 0.6 hp, and Revive.firstRevive is cleared after
		// the one revive taken.
		assertEquals(0.6f, tt.playerHp, 0);
		assertFalse(Revive.firstRevive);
		// Waits for the countdown (tt.stopgo_k) to end and the plane to fire again before the
		// second shoot-down.
		assertTrue(Battle.until(device, 600, () -> !tt.stopgo_k && Battle.count(tt.playerbtmng.playerbt) > 0));

		// Left alone, the revive countdown runs out (about ten seconds) into the fail scene.
		shootDown(device);
		assertTrue(Battle.until(device, 1200, () -> device.scenes().equals(Arrays.asList("game", "fail"))));
		assertTrue(device.playing().contains("failMusic"));
		assertFalse(device.playing().contains("heart_beat"));
		// The fail screen shows the best distance kept from before, which this short run did not beat.
		assertTrue(tt.numjl < 50000);
		assertEquals(50000, tt.numjzd);

		// Restart (centred on 240, 600) begins a new run from the first level with a new plane.
		device.tap(240, 600);
		assertEquals(Arrays.asList("game"), device.scenes());
		assertEquals(0.6f, tt.playerHp, 0);
		assertEquals(1, tt.guankaDa);
		// A restart clears the enemies left over from the failed run.
		assertEquals(0, Battle.count(tt.npcmng.npc));
		assertTrue(Battle.until(device, 900, () -> Battle.count(tt.playerbtmng.playerbt) > 0));
		assertEquals(Arrays.asList("game"), device.scenes());
		assertTrue(device.playing().contains("gameMusic"));
	}
}
