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
		for (int i = 0; i < tt.npcmng.length; i++)
			tt.npcmng.npc[i] = null;
		tt.npcmng.num = 0;
		pass.ZL = 14;
		pass.check = true;
		device.frames(300);
		assertEquals(Arrays.asList("win"), device.scenes());
	}

	void tapAndSee(float x, float y, String scene) {
		device.tap(x, y);
		device.frames(60);
		assertEquals(Arrays.asList(scene), device.scenes());
	}

	/**
	 * A first win leads through the first-time guides of win, message, ship and map to a second
	 * game; the second win leads by the plain buttons to the ship, its hangar, its planes, their demo
	 * and parts, and its map, and back.
	 */
	@Test
	public void winningLeadsThroughTheGuidesToTheShipAndItsScenes() {
		device = new Device(data.getRoot(), null);
		// The intro's skip, the title's start, the shop's start, the plane shop's start; Loadgame
		// opens the game.
		device.tap(385, 40);
		device.tap(240, 760);
		device.tap(323, 751);
		device.tap(323, 751);
		device.frames(10);
		winTheLevel();
		assertTrue(tt.One_one);

		// The first-time guides: each blinking case is the only way on.
		tapAndSee(240, 440, "message");
		tapAndSee(385, 750, "ship");
		tapAndSee(213, 240, "jiku");
		tapAndSee(400, 750, "ship");
		tapAndSee(328, 519, "guanka");
		assertFalse(tt.firstTimeToWin || tt.firstTimeToMessage || tt.firstTimeToShip || tt.secondTimeToShip);
		// The map's guide picks level 1, then its intro's fight button and the easy difficulty.
		device.tap(60, 497);
		assertEquals(Arrays.asList("guanka", "guankajieshao"), device.scenes());
		device.tap(240, 340);
		assertEquals(Arrays.asList("guanka", "nandujieshao"), device.scenes());
		device.tap(240, 105);

		// The second win: the plain buttons.
		winTheLevel();
		tapAndSee(240, 440, "message");
		tapAndSee(385, 750, "ship");
		// The unlock notice that the first win put on the ship covers the planes button's right edge.
		tapAndSee(60, 430, "zhanji");
		// Row 2's demo (its button centred on 400, 346) flies plane 3 until its close button.
		device.tap(240, 382);
		device.tap(400, 346);
		device.frames(60);
		assertEquals(Arrays.asList("zhanji", "playeryanshi"), device.scenes());
		assertTrue(device.gpu.images().containsAll(Arrays.asList("yanshiBg", "Player_03", "Btn_shengJi_yanShi")));
		tapAndSee(357, 142, "zhanji");
		tapAndSee(359, 148, "bujian");
		tapAndSee(121, 148, "zhanji");
		tapAndSee(400, 750, "ship");
		tapAndSee(213, 224, "jiku");
		tapAndSee(400, 750, "ship");
		tapAndSee(328, 519, "guanka");
		tapAndSee(300, 600, "ship");
		assertTrue(device.playing().contains("menuMusic"));
	}
}
