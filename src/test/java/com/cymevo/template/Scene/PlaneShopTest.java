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
	 * A returning player with 4000 coins buys and equips the second plane, cannot afford the
	 * third, and starts the game with the plane bought.
	 */
	@Test
	public void aBoughtPlaneIsEquippedAndFliesTheGame() throws Exception {
		File prefs = data.newFolder("shared_prefs");
		Files.write(new File(prefs, "xingkong.xml").toPath(),
				"<map><int name=\"coinNum\" value=\"4000\" /></map>".getBytes());
		Device device = new Device(data.getRoot(), null);
		device.tap(240, 760);
		device.tap(323, 751);
		assertEquals(Arrays.asList("PlaneShop"), device.scenes());

		// The second row costs planeMenory[1], 4000; once bought it can be equipped.
		device.tap(100, 320);
		device.tap(405, 624);
		assertEquals(0, tt.coinNum);
		assertTrue(PlaneShop.isShowEquiped[1]);
		assertEquals(0, Main.date.getInt("coinNum", -1));
		assertTrue(Main.date.getBoolean("isShowEquiped_1", false));
		device.tap(400, 622);
		assertEquals(2, tt.playerType);
		assertEquals(2, Main.date.getInt("playerType", -1));

		// The third row costs 5000: the coin scene opens and nothing is bought.
		device.tap(100, 470);
		device.tap(405, 624);
		assertEquals(Arrays.asList("PlaneShop", "jinbi"), device.scenes());
		assertFalse(PlaneShop.isShowEquiped[2]);
		assertEquals(0, tt.coinNum);
		device.tap(45, 30);
		assertEquals(Arrays.asList("PlaneShop"), device.scenes());

		// Start: Loadgame, then the game, which flies the second plane once its countdown ends.
		device.tap(323, 751);
		assertEquals(Arrays.asList("Loadgame"), device.scenes());
		device.frames(240);
		assertEquals(Arrays.asList("game"), device.scenes());
		assertTrue(device.playing().contains("gameMusic"));
		assertTrue(device.gpu.images().contains("Player_02"));
		assertFalse(device.gpu.images().contains("Player_01"));
	}
}
