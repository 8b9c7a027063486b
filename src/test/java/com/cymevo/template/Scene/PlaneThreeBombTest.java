/*
 * Runs a Robolectric test that writes a saved player type of 3, starts a game on a Device rooted
 * in a temporary folder, and taps the screen once. It then waits for a missile bullet, checks the
 * images drawn on the next frame, and checks the scenes once the bomb is over.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.playerBullet.playerBt_DaZhaoLXDaoDan;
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
public class PlaneThreeBombTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * Plane 3's right bomb ends in its beam and side missiles, which last until the bomb is over.
	 */
	@Test
	public void planeThreesRightBombFiresItsMissiles() throws Exception {
		// The preference file is written before the Device is built on this root, so the game
		// starts with player type 3.
		File prefs = data.newFolder("shared_prefs");
		Files.write(new File(prefs, "xingkong.xml").toPath(),
				"<map><int name=\"playerType\" value=\"3\" /></map>".getBytes());
		Device device = new Device(data.getRoot(), null);
		Battle.startGame(device);
		device.tap(389, 702);
		assertTrue(Battle.until(device, 300, () -> Arrays.stream(tt.playerbtmng.playerbt)
				.anyMatch(b -> b instanceof playerBt_DaZhaoLXDaoDan)));
		// One more frame lets the new bullets be drawn before their images are checked.
		device.frames(1);
		assertTrue(device.gpu.images().contains("playerBtDaoDan/0"));
		assertTrue(device.gpu.images().contains("playerBtLX"));
		// After 600 frames the only scene left must be the game itself.
		device.frames(600);
		assertEquals(Arrays.asList("game"), device.scenes());
	}
}
