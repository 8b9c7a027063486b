/*
 * Plays through two wins in one test, forcing each win by emptying the enemies and setting the
 * pass state instead of flying the level, then taps scene by scene through the guided and then the
 * plain menus. tapAndSee gives 60 frames after each tap before checking the scene list, and coin
 * totals are checked against a count taken before a sale.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.pass.pass;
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
public class CampaignTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	Device device;

	/**
	 * Brings the level that has just started to its last wave with the enemies gone, as
	 * pass.check() expects, and lets the game win it once play runs.
	 */
	void winTheLevel() {
		assertEquals(Arrays.asList("game"), device.scenes());
		// Empties every enemy slot and the count, so nothing is left to fight.
		for (int i = 0; i < tt.npcmng.length; i++)
			tt.npcmng.npc[i] = null;
		tt.npcmng.num = 0;
		// Puts pass on wave 14 with check set; the 300 frames give the game time to notice and
		// open win.
		pass.ZL = 14;
		pass.check = true;
		device.frames(300);
		assertEquals(Arrays.asList("win"), device.scenes());
	}

	void tapAndSee(float x, float y, String scene) {
		device.tap(x, y);
		// Sixty frames let the scene change and any transition finish before the check.
		device.frames(60);
		assertEquals(Arrays.asList(scene), device.scenes());
	}

	/**
	 * A first win leads through the first-time guides of win, message, ship and map to a second
	 * game; the second win leads by the plain buttons to the ship, its hangar, its planes, their demo
	 * and parts, and its map, and back, and the map opens the level it is given. The player has
	 * 3000 coins and, as every new player, one of each part.
	 */
	@Test
	public void winningLeadsThroughTheGuidesToTheShipAndItsScenes() throws Exception {
		Files.write(new File(data.newFolder("shared_prefs"), "xingkong.xml").toPath(),
				"<map><int name=\"coinNum\" value=\"3000\" /></map>".getBytes());
		device = new Device(data.getRoot(), null);
		// The intro's skip, the title's start, the shop's start, the plane shop's start; Loadgame
		// opens the game.
		device.tap(385, 40);
		device.tap(240, 760);
		device.tap(323, 751);
		device.tap(323, 751);
		// Ten frames let Loadgame hand over before winTheLevel checks for the game.
		device.frames(10);
		winTheLevel();
		assertTrue(tt.One_one);

		// The first-time guides: each blinking case is the only way on.
		tapAndSee(240, 440, "message");
		tapAndSee(385, 750, "ship");
		tapAndSee(213, 240, "jiku");
		tapAndSee(400, 750, "ship");
		tapAndSee(328, 519, "guanka");
		// Going through each guide once clears all of their flags.
		assertFalse(tt.firstTimeToWin || tt.firstTimeToMessage || tt.firstTimeToShip || tt.secondTimeToShip);
		// The map's guide picks level 1, then its intro's fight button and the easy difficulty.
		device.tap(60, 497);
		assertEquals(Arrays.asList("guanka", "guankajieshao"), device.scenes());
		device.tap(240, 340);
		assertEquals(Arrays.asList("guanka", "nandujieshao"), device.scenes());
		// The easy difficulty starts the second game.
		device.tap(240, 105);

		// The second win: the plain buttons.
		winTheLevel();
		tapAndSee(240, 440, "message");
		// Selling row 1's handpiece (56, 490) breaks the set, so its assembly button (384, 486)
		// then does nothing.
		int coins = tt.coinNum;
		device.tap(56, 490);
		device.tap(95, 750);
		assertEquals(Arrays.asList("message", "message_Sell"), device.scenes());
		tapAndSee(95, 483, "message");
		device.tap(384, 486);
		// The handpiece is gone, the wing stays, and the sale paid 300.
		assertEquals(Arrays.asList(0, 1, coins + 300), Arrays.asList(tt.handpiece1, tt.wing1, tt.coinNum));
		tapAndSee(385, 750, "ship");
		// The unlock notice that the first win put on the ship covers the planes button's right edge.
		tapAndSee(60, 430, "zhanji");
		// Row 2's demo (its button centred on 400, 346) flies plane 3 until its close button.
		device.tap(240, 382);
		device.tap(400, 346);
		device.frames(60);
		assertEquals(Arrays.asList("zhanji", "playeryanshi"), device.scenes());
		// The demo's background, plane 3's image and its upgrade button were drawn in the last
		// frame.
		assertTrue(device.gpu.images().containsAll(Arrays.asList("yanshiBg", "Player_03", "Btn_shengJi_yanShi")));
		tapAndSee(357, 142, "zhanji");
		tapAndSee(359, 148, "bujian");
		// The last small part, row 3's tail, for 3000 coins.
		device.tap(395, 650);
		device.tap(80, 750);
		assertEquals(Arrays.asList("bujian", "bujian_buy"), device.scenes());
		tapAndSee(95, 483, "bujian");
		// Coins rose 300 from the sale and fell 3000 for the tail, so coins - 2700; the tail count
		// is 2 with the one every new player owns, and wing3 stays 1.
		assertEquals(Arrays.asList(coins - 2700, 2, 1), Arrays.asList(tt.coinNum, tt.tail3, tt.wing3));
		tapAndSee(121, 148, "zhanji");
		tapAndSee(400, 750, "ship");
		tapAndSee(213, 224, "jiku");
		tapAndSee(400, 750, "ship");
		tapAndSee(328, 519, "guanka");
		// The map's button at (300, 600) goes back to the ship, whose music is the menu's.
		tapAndSee(300, 600, "ship");
		assertTrue(device.playing().contains("menuMusic"));
		// Level 2 (366, 309), its fight button (240, 690) and its easy difficulty (240, 455).
		tapAndSee(328, 519, "guanka");
		device.tap(366, 309);
		device.tap(240, 690);
		device.tap(240, 455);
		device.frames(60);
		assertEquals(Arrays.asList("game"), device.scenes());
		// The level that runs is the one chosen on the map.
		assertEquals(2, tt.guankaDa);
		assertTrue(device.gpu.images().contains("ic_stage07_back_02"));
	}
}
