/*
 * Walks the shop as a player with 900 stored coins. It makes a purchase, takes the free daily
 * draw, pays for a second draw, and tries a purchase the coins cannot cover. After each buy it
 * checks both tt.coinNum and Main.store, so every spend must be written to the store at once. The
 * draw's prize is random, so the coins are read back after it and later spends are checked against
 * that figure.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.formatTime;
import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * A returning player with 900 coins: buys two dashes, takes the free daily draw, pays for a
	 * second draw, and is sent to the coin scene when two shields cost more than is left.
	 */
	@Test
	public void theShopGivesTheDailyDrawSellsForCoinsAndOpensJinbiWhenShort() throws Exception {
		File prefs = data.newFolder("shared_prefs");
		Files.write(new File(prefs, "xingkong.xml").toPath(),
				"<map><int name=\"coinNum\" value=\"900\" /></map>".getBytes());
		Device device = new Device(data.getRoot(), null);
		// The intro's skip button (centred on 385, 40) leads to the title.
		device.tap(385, 40);
		// From the title, this tap opens the shop.
		device.tap(240, 760);
		assertEquals(Arrays.asList("shop"), device.scenes());

		// Dashes (slot 4) cost 200 each; the plus button makes it two.
		device.tap(127, 530);
		device.tap(449, 545);
		device.tap(295, 600);
		// 900 minus two dashes at 200 each leaves 500.
		assertEquals(500, tt.coinNum);
		assertEquals(2, Shop.chongwuyouxiang);
		assertEquals(500, Main.store.getInt("coinNum", -1));
		assertEquals(2, Main.store.getInt("chongwuyouxiang", -1));

		// The lottery (slot 0): the first draw of the day is free and pays a prize when the reel stops.
		device.tap(127, 130);
		device.tap(240, 472);
		// Taking the free draw stores today's day number, so a second draw the same day is
		// charged.
		assertEquals(formatTime.day, Main.store.getInt("dayCunChu", -1));
		device.frames(260);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Get "));
		// Any one of the prizes will do: a life upgrade, three of either bomb, or more coins than
		// the 500 left.
		assertTrue(tt.lifeadd_k || tt.numOfDaZhaoRight == 3 || tt.numOfDaZhaoLeft == 3 || tt.coinNum > 500);
		int coins = tt.coinNum;

		// A second draw the same day costs 400; a tap while its reel spins takes nothing more.
		device.tap(240, 472);
		device.frames(10);
		device.tap(240, 472);
		assertEquals(Arrays.asList("shop"), device.scenes());
		assertEquals(coins - 400, tt.coinNum);
		assertEquals(coins - 400, Main.store.getInt("coinNum", -1));
		device.tap(381, 306);

		// Two shields (slot 2) cost 1200, more than the at most 1100 left: the coin scene opens
		// over the paused shop and nothing is bought.
		int shields = tt.numOfDaZhaoRight;
		device.tap(127, 330);
		device.tap(295, 600);
		assertEquals(Arrays.asList("shop", "jinbi"), device.scenes());
		assertEquals(coins - 400, tt.coinNum);
		assertEquals(shields, tt.numOfDaZhaoRight);
		// Closing jinbi leaves the shop as the only scene again.
		device.tap(45, 30);
		assertEquals(Arrays.asList("shop"), device.scenes());
	}
}
