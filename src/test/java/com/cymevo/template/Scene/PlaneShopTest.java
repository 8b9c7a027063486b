/*
 * A returning player with 8000 coins in saved preferences goes from the title to the plane shop,
 * buys and equips one plane, scrolls and buys the last row, fails to buy a third and gets the coin
 * scene, then starts a game flown by the equipped plane. Each purchase is checked both in tt and
 * in Main.store.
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

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlaneShopTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * A returning player with 8000 coins buys and equips the second plane, buys the last row, cannot
	 * afford another, and starts the game with the plane bought. Row 0 is owned from the start, so
	 * row r costs planeMenory[r - 1].
	 */
	@Test
	public void aBoughtPlaneIsEquippedAndFliesTheGame() throws Exception {
		File prefs = data.newFolder("shared_prefs");
		Files.write(new File(prefs, "xingkong.xml").toPath(),
				"<map><int name=\"coinNum\" value=\"8000\" /></map>".getBytes());
		Device device = new Device(data.getRoot(), null);
		// The intro's skip button (centred on 385, 40) leads to the title.
		device.tap(385, 40);
		device.tap(240, 760);
		// The shop's start opens the plane shop.
		device.tap(323, 751);
		assertEquals(Arrays.asList("PlaneShop"), device.scenes());

		// The second row costs planeMenory[0], 3000; once bought it can be equipped.
		device.tap(100, 320);
		device.tap(405, 624);
		// 8000 less planeMenory[0], 3000.
		assertEquals(5000, tt.coinNum);
		assertTrue(PlaneShop.isShowEquiped[1]);
		assertEquals(5000, Main.store.getInt("coinNum", -1));
		assertTrue(Main.store.getBoolean("isShowEquiped_1", false));
		// The same spot now equips the bought plane.
		device.tap(400, 622);
		// The second row is plane type 2.
		assertEquals(2, tt.playerType);
		assertEquals(2, Main.store.getInt("playerType", -1));

		// Scrolled to the end, the last row costs planeMenory[6], 5000, and shows its equip button.
		device.drag(100, 700, 100, 100);
		device.drag(100, 700, 100, 100);
		device.tap(100, 680);
		device.tap(405, 624);
		// 5000 less planeMenory[6], 5000.
		assertEquals(0, tt.coinNum);
		assertEquals(0, Main.store.getInt("coinNum", -1));
		assertTrue(Main.store.getBoolean("isShowEquiped_7", false));
		// The last frame drew the bought row's equip button.
		assertTrue(device.gpu.images().contains("choiceequip"));

		// The row above it costs 3000: the coin scene opens and nothing is bought.
		device.tap(100, 530);
		device.tap(405, 624);
		assertEquals(Arrays.asList("PlaneShop", "jinbi"), device.scenes());
		// Row 6 stays unbought and no coins move.
		assertFalse(PlaneShop.isShowEquiped[6]);
		assertEquals(0, tt.coinNum);
		device.tap(45, 30);
		assertEquals(Arrays.asList("PlaneShop"), device.scenes());

		// Start: Loadgame, then the game, which flies the second plane once its countdown ends.
		device.tap(323, 751);
		assertEquals(Arrays.asList("Loadgame"), device.scenes());
		// 240 frames cover Loadgame and the game's start.
		device.frames(240);
		assertEquals(Arrays.asList("game"), device.scenes());
		assertTrue(device.playing().contains("gameMusic"));
		// Only the equipped second plane is drawn, not the first.
		assertTrue(device.gpu.images().contains("Player_02"));
		assertFalse(device.gpu.images().contains("Player_01"));
	}
}
