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
	public void theStartReachesTheTitleWithMusic() {
		Device device = new Device(data.getRoot(), null);

		assertEquals(Arrays.asList("title"), device.scenes());
		assertTrue(device.playing().contains("menuMusic"));
		assertTrue(device.gpu.images().containsAll(Arrays.asList("titleBg", "mainstart", "btn_close")));
	}
}
