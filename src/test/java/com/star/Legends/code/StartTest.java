/*
 * Starts a fresh Device with no saved data and checks that the intro shows first, with its page
 * images and the menu music. The next button must step through the intro pages to the title
 * without the music stopping, and the title's images must then be drawn.
 */
package com.star.Legends.code;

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
public class StartTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void theStartShowsTheIntroWhosePagesLeadToTheTitleWithMusic() {
		Device device = new Device(data.getRoot(), null);

		assertEquals(Arrays.asList("introduce"), device.scenes());
		assertTrue(device.playing().contains("menuMusic"));
		assertTrue(device.gpu.images().containsAll(Arrays.asList("introduce_oneDi", "skipBt", "nextIntroduceBt")));
		// Each page's next button (centred on 440, 750) leads to the following one, the last to the title.
		for (String next : Arrays.asList("introduce2", "introduce3", "introduce4", "title")) {
			device.tap(440, 750);
			assertEquals(Arrays.asList(next), device.scenes());
			assertTrue(device.playing().contains("menuMusic"));
		}
		// One frame is run so the title is painted before its images are read.
		device.frames(1);
		assertTrue(device.gpu.images().containsAll(Arrays.asList("titleBg", "mainstart", "btn_close")));
	}
}
