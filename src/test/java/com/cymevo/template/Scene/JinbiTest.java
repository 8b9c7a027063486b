/*
 * Opens the coin scene from the shop and orders a pack: nothing is paid or saved while the video
 * is unwatched, then reporting the video complete pays 8000 and saves it, and back returns to the
 * shop.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;

import com.fennotec.PayAndroidLauncher;
import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.startapp.android.publish.StartAppAd;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JinbiTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * The shop's gem slot opens jinbi; ordering the 8000-coin pack pays only once the rewarded
	 * video is reported complete.
	 */
	@Test
	public void aCoinPackPaysOnlyAfterItsVideoCompletes() throws Exception {
		Device device = new Device(data.getRoot(), null);
		// The intro's skip button (centred on 385, 40) leads to the title.
		device.tap(385, 40);
		device.tap(240, 760);
		device.tap(127, 630);
		assertEquals(Arrays.asList("shop", "jinbi"), device.scenes());

		// Picks the pack's row, then its buy button.
		device.tap(240, 256);
		device.tap(240, 620);
		device.frames(120);
		assertEquals(0, tt.coinNum);
		// -1 as the default shows that no coinNum has been stored yet.
		assertEquals(-1, Main.store.getInt("coinNum", -1));

		// Reflection reaches the private ad field to report the video as watched.
		Field ad = PayAndroidLauncher.class.getDeclaredField("startAppAd");
		ad.setAccessible(true);
		((StartAppAd) ad.get(device.main)).reportVideoCompleted();
		// One frame is enough for the payment to show.
		device.frames(1);
		assertEquals(8000, tt.coinNum);
		assertEquals(8000, Main.store.getInt("coinNum", -1));

		device.tap(45, 30);
		assertEquals(Arrays.asList("shop"), device.scenes());
	}
}
