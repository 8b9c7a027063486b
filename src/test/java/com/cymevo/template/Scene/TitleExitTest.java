/*
 * Checks that the title's close button and the Back key both open the same Exit confirmation
 * dialog, and that only a yes answer finishes the activity. assertExitDialog reads the current
 * dialog's title and message through Robolectric's shadow of it.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TitleExitTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	void assertExitDialog(Device device) {
		assertNotNull(device.dialog());
		assertEquals("Exit", Shadows.shadowOf(device.dialog()).getTitle());
		assertEquals("Exit app?", Shadows.shadowOf(device.dialog()).getMessage());
	}

	@Test
	public void closeAndBackAskBeforeExiting() {
		Device device = new Device(data.getRoot(), null);
		// The intro's skip button (centred on 385, 40) leads to the title.
		device.tap(385, 40);

		// The close button sits 10 px in from the top-left corner (btn_close is 60x50).
		device.tap(40, 35);
		assertExitDialog(device);
		// Answering no must close the dialog and leave the title as the only scene, with the
		// activity still running.
		device.answer(false);
		assertNull(device.dialog());
		assertFalse(device.main.isFinishing());
		assertEquals(Arrays.asList("title"), device.scenes());

		// Back is tried second, which also shows the dialog can reopen after a no.
		device.back();
		assertExitDialog(device);
		device.answer(true);
		assertTrue(device.main.isFinishing());
	}
}
