/*
 * Flies a started game: drags the plane and checks that it follows the finger's travel, waits for
 * its bullets and for an enemy, then keeps steering under enemies until one is killed and its
 * coins are collected.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.Npc.NpcBase;
import com.star.Legends.code.tt;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void theDraggedPlaneShootsDownEnemiesAndCollectsTheirCoins() {
		Device device = new Device(data.getRoot(), null);
		Battle.startGame(device);
		assertTrue(device.playing().contains("gameMusic"));

		// The plane follows the finger's travel, wherever on the screen the finger goes down.
		float x = tt.playerX, y = tt.playerY;
		device.drag(240, 400, 140, 300);
		device.frames(2);
		// The finger moved 100 left and 100 up, so the plane moves the same; 0.5 allows for
		// rounding.
		assertEquals(x - 100, tt.playerX, 0.5f);
		assertEquals(y - 100, tt.playerY, 0.5f);

		// Waits for a player bullet in any slot, with the attack sound playing.
		assertTrue(Battle.until(device, 120, () -> Battle.count(tt.playerbtmng.playerbt) > 0));
		assertTrue(device.playing().contains("sfxPlayerAttack"));
		assertTrue(Battle.until(device, 600, () -> Battle.count(tt.npcmng.npc) > 0));

		// Keeps the plane under an enemy until one dies and the coins it leaves are picked up.
		int killed = tt.numOfKilledNpc, coins = tt.coinNum;
		assertTrue(Battle.until(device, 100, () -> {
			for (NpcBase npc : tt.npcmng.npc) {
				// Only enemies well inside the screen are chased, so the plane is not sent to its
				// edges.
				if (npc != null && npc.x > 20 && npc.x < 460 && npc.y > 0 && npc.y < 400) {
					// A horizontal drag by the gap between enemy and plane puts the plane under
					// it.
					device.drag(240, 400, 240 + npc.x - tt.playerX, 400);
					break;
				}
			}
			// Each try gives 30 frames to shoot; up to 100 tries are allowed.
			device.frames(30);
			return tt.numOfKilledNpc > killed && tt.coinNum > coins;
		}));
	}
}
