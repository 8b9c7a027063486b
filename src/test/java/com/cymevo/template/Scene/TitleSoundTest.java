/*
 * Toggles sound on the title and checks the effects. Turning it off stops all playback, including
 * button sounds in other scenes, and swaps the button image. Turning it on resumes the menu music,
 * which must keep looping without piling up events. tt.soundSwitch reads 1 while off and 2 while
 * on.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.star.Legends.code.tt;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TitleSoundTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void theSoundButtonMutesEverythingAndUnmutesTheLoopingMusic() {
		Device device = new Device(data.getRoot(), null);
		// The intro's skip button (centred on 385, 40) leads to the title.
		device.tap(385, 40);
		assertTrue(device.playing().contains("menuMusic"));

		// The sound button's top-left corner is at (403, 2) (soundMenuBt_on is 70x50).
		device.tap(438, 27);
		assertEquals(1, tt.soundSwitch);
		assertTrue(device.gpu.images().contains("soundMenuBt_off"));
		assertEquals(Collections.emptyList(), device.playing());

		// While muted, a StateButton's press and release sounds stay silent too: the
		// achievements' claim button (top-left at (300, 595)) plays buttonDown and buttonUp.
		device.tap(80, 740);
		device.tap(360, 620);
		assertEquals(Arrays.asList("chengjiu"), device.scenes());
		assertEquals(Collections.emptyList(), device.playing());
		// This returns to the title so the sound button is under the next tap.
		device.tap(45, 30);

		device.tap(438, 27);
		assertEquals(2, tt.soundSwitch);
		assertTrue(device.gpu.images().contains("soundMenuBt_on"));
		assertEquals(Arrays.asList("title"), device.scenes());
		assertTrue(device.playing().contains("menuMusic"));

		// The placeholder music plays for 1000 ms; looping keeps it going well past that, with one
		// event queued for its next round.
		device.frames(600);
		assertTrue(device.playing().contains("menuMusic"));
		// Collects the main looper's pending ShadowMediaPlayer events. Exactly one shows the loop
		// has scheduled its next round and that no duplicates were queued.
		List<String> queued = new ArrayList<String>();
		Looper.getMainLooper().dump(line -> {
			if (line.contains("ShadowMediaPlayer"))
				queued.add(line);
		}, "");
		// The collected lines serve as the failure message, so a wrong count shows what was
		// queued.
		assertEquals(queued.toString(), 1, queued.size());
	}
}
