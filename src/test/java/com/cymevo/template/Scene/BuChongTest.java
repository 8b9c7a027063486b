/*
 * Starts a game from saved preferences that leave both items at zero and no coins, then buys each
 * item from its refill scene. The first purchase goes through the coin scene and a reported video;
 * the second is paid from what is left. It then reads back the preferences file and checks that a
 * bought item fires.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennotec.PayAndroidLauncher;
import com.star.Legends.code.tt;
import com.startapp.android.publish.StartAppAd;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BuChongTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void itemsWithNoneLeftAreBoughtWithCoinsFromAWatchedVideo() throws Exception {
		// A saved game whose player has used up both items and has no coins.
		File prefs = data.newFolder("shared_prefs");
		// Written before the Device starts, so the game loads this saved state.
		Files.write(new File(prefs, "xingkong.xml").toPath(), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n"
				+ "<map>\n    <int name=\"numOfDaZhaoLeft\" value=\"0\" />\n    <int name=\"numOfDaZhaoRight\" value=\"0\" />\n"
				+ "    <int name=\"coinNum\" value=\"0\" />\n</map>\n").getBytes("UTF-8"));
		Device device = new Device(data.getRoot(), null);
		Battle.startGame(device);

		// The particle cannon (the left item, 100 x 100 from 32, 652) opens its refill over the game.
		device.tap(82, 702);
		assertEquals(Arrays.asList("game", "buchong_lizipao"), device.scenes());

		// Equipping (centred on 240, 650) without 400 coins opens the coin scene; its first pack
		// (row 116..182, then the buy button from 165, 590) pays 3000 coins for a watched video.
		device.tap(240, 650);
		assertEquals(Arrays.asList("game", "buchong_lizipao", "jinbi"), device.scenes());
		// y 150 lies inside the first pack's row, 116..182; the next tap is on its buy button.
		device.tap(240, 150);
		device.tap(240, 620);
		// The ad object is private, so reflection reaches it to report the video as watched.
		Field ad = PayAndroidLauncher.class.getDeclaredField("startAppAd");
		ad.setAccessible(true);
		((StartAppAd) ad.get(device.main)).reportVideoCompleted();
		// There were no coins, so the pack's 3000 is all there is.
		assertEquals(3000, tt.coinNum);
		// Back (from 0, 5) returns to the refill, where equipping now pays 400 for two shots.
		device.tap(45, 30);
		assertEquals(Arrays.asList("game", "buchong_lizipao"), device.scenes());
		device.tap(240, 650);
		assertEquals(Arrays.asList("game"), device.scenes());
		// 3000 less 400 for the cannon.
		assertEquals(2600, tt.coinNum);
		assertEquals(2, tt.numOfDaZhaoLeft);

		// The shield (the right item, 100 x 100 from 339, 652) is bought the same way.
		device.tap(389, 702);
		assertEquals(Arrays.asList("game", "buchong_hudun"), device.scenes());
		device.tap(240, 650);
		assertEquals(Arrays.asList("game"), device.scenes());
		// 2600 less 400, with no trip to the coin scene since the coins suffice.
		assertEquals(2200, tt.coinNum);
		assertEquals(2, tt.numOfDaZhaoRight);

		// Both are saved, and a bought item fires when tapped.
		device.save();
		String saved = new String(Files.readAllBytes(new File(prefs, "xingkong.xml").toPath()), "UTF-8");
		assertTrue(saved.contains("\"coinNum\" value=\"2200\""));
		assertTrue(saved.contains("\"numOfDaZhaoLeft\" value=\"2\""));
		assertTrue(saved.contains("\"numOfDaZhaoRight\" value=\"2\""));
		device.tap(82, 702);
		assertTrue(tt.dazhaofire1);
		// Firing uses one of the two shots.
		assertEquals(1, tt.numOfDaZhaoLeft);
	}
}
