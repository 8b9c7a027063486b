/*
 * Checks the titles scene opened from the title: claiming an unearned title only shows a toast,
 * and claiming an earned one pays 100 coins once, stores a paid flag, and removes the claim button
 * for good.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChengJiuTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * Whether the last frame drew the claim button, in either of its two states.
	 */
	boolean claimShows(Device device) {
		// Either image means the button was drawn, so both are checked.
		return device.gpu.images().contains("lingqu") || device.gpu.images().contains("lingqu1");
	}

	@Test
	public void anEarnedTitlePaysItsCoinsOnce() {
		Device device = new Device(data.getRoot(), null);
		// The intro's skip button (centred on 385, 40) leads to the title.
		device.tap(385, 40);
		// The title's titles button opens chengjiu.
		device.tap(80, 740);
		assertEquals(Arrays.asList("chengjiu"), device.scenes());
		assertTrue(claimShows(device));

		// The claim button's top-left corner is at (300, 595) (lingqu is 120x50). The first
		// title is not earned yet, so it pays nothing.
		device.tap(360, 620);
		// Robolectric keeps the latest toast text for the check.
		assertEquals("The award has not yet been awarded!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, tt.coinNum);

		// The second title (its row spans y 220 to 320) is earned by flying far in a game
		// (gameUI sets it), which takes minutes, so only its flag is set here.
		tt.chengjiusuo[1] = true;
		device.tap(95, 260);
		// The row tap selects title 1 in ChengJiu's static index.
		assertEquals(1, ChengJiu.index);
		device.tap(360, 620);
		assertEquals("Get 100 Gold", ShadowToast.getTextOfLatestToast());
		assertEquals(100, tt.coinNum);
		// isGiveMoney1 marks title 1 as paid, and coinNum is stored with it, so both outlast the
		// scene.
		assertTrue(Main.store.getBoolean("isGiveMoney1", false));
		assertEquals(100, Main.store.getInt("coinNum", 0));
		assertFalse(claimShows(device));

		// Paid once: the button stays gone, also after leaving and coming back (the back button's
		// top-left corner is at (0, 5), fanhui is 90x50), and a tap where it was pays nothing more.
		device.tap(45, 30);
		device.tap(80, 740);
		assertEquals(Arrays.asList("chengjiu"), device.scenes());
		assertFalse(claimShows(device));
		device.tap(360, 620);
		assertEquals(100, tt.coinNum);
	}
}
