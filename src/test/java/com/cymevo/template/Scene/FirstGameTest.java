/*
 * Checks that the first game's guide image is drawn while the game fades in, and that dragging the
 * plane during that fade clears tt.firstTimeToGame and removes the guide while the game scene
 * stays.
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FirstGameTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * A first game shows its guide through the fade-in, and a drag then takes it away and plays on.
	 */
	@Test
	public void aFirstGameDraggedDuringItsFadeInRunsOn() {
		Device device = new Device(data.getRoot(), null);
		Battle.openGame(device);
		// The fade-in lasts 1000 ms; the drag takes 13 frames of at least 16 ms.
		device.frames(1);
		assertTrue(tt.firstTimeToGame);
		assertTrue(device.gpu.images().contains("zhiYin_game"));
		// All of the drag's frames fall inside the fade-in.
		device.drag(240, 700, 100, 600);
		// Sixty frames of at least 16 ms pass the end of the 1000 ms fade.
		device.frames(60);
		assertEquals(Arrays.asList("game"), device.scenes());
		assertFalse(tt.firstTimeToGame);
		assertFalse(device.gpu.images().contains("zhiYin_game"));
	}
}
