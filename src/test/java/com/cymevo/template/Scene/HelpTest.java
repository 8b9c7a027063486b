/*
 * Walks the help scene from the title: opens it on page 0, turns to page 1 and back with the
 * arrows, and leaves to the title by the back button.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void helpTurnsItsPagesAndGoesBackToTheTitle() {
		Device device = new Device(data.getRoot(), null);
		// The intro's skip button (centred on 385, 40) leads to the title.
		device.tap(385, 40);

		// The title's help button.
		device.tap(400, 740);
		assertEquals(Arrays.asList("help"), device.scenes());
		assertTrue(device.gpu.images().contains("help_0"));

		// The arrows' hit boxes: (420, 377) on page 0 and (16, 377) on page 1, 44x46 each.
		device.tap(440, 400);
		assertTrue(device.gpu.images().contains("help_1"));
		// (38, 400) lies inside 16..60 by 377..423.
		device.tap(38, 400);
		assertTrue(device.gpu.images().contains("help_0"));

		// The back button's top-left corner is at (0, 5) (fanhui is 90x50).
		device.tap(45, 30);
		assertEquals(Arrays.asList("title"), device.scenes());
	}
}
