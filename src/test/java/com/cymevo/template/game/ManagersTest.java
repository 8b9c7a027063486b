/*
 * Drives the background, effect and enemy managers by hand once the device has settled. It checks
 * the background's scrolling and wrap-around, how long a small blast lives, and a boss wreck's
 * whole life from death to leaving the screen. dt, the last frame's time, is fixed for the rest of
 * the test, and every timed expectation is computed from it. The managers are shared static state
 * in tt, so each part resets the slots or counters it reads before creating into them.
 */
package com.cymevo.template.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.Npc.NpcBase;
import com.cymevo.template.game.Npc.boosDie;
import com.cymevo.template.game.bkg.Bkg;
import com.cymevo.template.game.effect.effectBase;
import com.cymevo.template.game.effect.effect_bombBig;
import com.cymevo.template.game.effect.effect_bombSmall;
import com.cymevo.template.game.effect.effect_bossDie;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The background, the effects and a boss's death, driven as the game's layers drive them once a
 * frame: the background layer updates tt.bkg, the sprite layer tt.npcmng and tt.effectmng. Timed
 * effects run on MainGame.lastTime(), which stays as the last frame left it during the test.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagersTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * Counts the slots holding an instance of kind. Empty slots are null and never match, so
	 * passing Object.class gives the number of live entries.
	 */
	static int count(Object[] slots, Class<?> kind) {
		int n = 0;
		for (Object o : slots)
			n += kind.isInstance(o) ? 1 : 0;
		return n;
	}

	@Test
	public void theBackgroundWrapsEffectsEndAndADeadBossBurnsThenFallsAway() {
		Device device = new Device(data.getRoot(), null);
		// Until the last frame took about a usual frame's time (the first ones take longer).
		for (int i = 0; i < 600 && (MainGame.lastTime() < 10 || MainGame.lastTime() > 40); i++)
			device.frames(1);
		int dt = MainGame.lastTime();
		// Fails if none of the 600 frames took 10 to 40 ms, since the later timings would not
		// hold.
		assertTrue(dt >= 10 && dt <= 40);

		// The background moves down 2 px an update and wraps by its image's height; it stands
		// still while the countdown (tt.stopgo_k) shows.
		tt.bkg.create(240, 790, 2, t3.image("bjh1"));
		Bkg bkg = tt.bkg.bkg[0];
		float height = bkg.im.height();
		for (int i = 1; i <= 10; i++) {
			tt.bkg.upDate();
			// After i updates y is 790 + 2i, reduced modulo the image height.
			assertEquals((790 + 2 * i) % height, bkg.y, 1e-3);
		}
		tt.stopgo_k = true;
		tt.bkg.upDate();
		// 10 is where the tenth update left it, (790 + 20) modulo the height, so an update while
		// stopped must not move it.
		assertEquals(10, bkg.y, 1e-3);
		tt.stopgo_k = false;

		// A small blast lives while its 8 frames of 100 ms play, and its slot is freed by the
		// update that ends them.
		Arrays.fill(tt.effectmng.effect, null);
		tt.effectmng.create(1, 100, 100);
		int updates = 0;
		for (; updates < 1000 && tt.effectmng.effect[0] != null; updates++)
			tt.effectmng.upDate();
		// The blast ends on the first update whose total time reaches 800 ms, so the count is 800
		// / dt rounded up. For example, dt = 16 gives 50 and dt = 30 gives 27.
		assertEquals((800 + dt - 1) / dt, updates);

		// A boss at 0 hp leaves its wreck (NpcManager type 28) and its death effect (type 8). The
		// wreck counts as an enemy while it burns for 150 frames with small blasts on its hull,
		// outlasting the screen-wide attacks that take 30 hp from every enemy.
		tt.npcmng.num = 0;
		tt.npcmng.Create(28, 240, 300, 0);
		tt.effectmng.create(8, 240, 300);
		NpcBase wreck = tt.npcmng.npc[0];
		assertTrue(wreck instanceof boosDie);
		assertTrue(tt.npcDied);
		// Taken before the burn so the test can show the wreck never counts as a kill, even once
		// it is gone.
		int killed = tt.numOfKilledNpc;
		for (int i = 0; i < 149; i++) {
			// 149 hits of 30 hp, like repeated screen-wide attacks, must not end the wreck before
			// its 150 frames.
			wreck.hp -= 30;
			tt.npcmng.Update();
			tt.effectmng.upDate();
		}
		assertEquals(wreck, tt.npcmng.npc[0]);
		assertEquals(1, tt.npcmng.num);
		assertEquals(killed, tt.numOfKilledNpc);
		// The wreck drifts down 0.02 px per millisecond, so 149 frames at dt = 20 move it 59.6 px,
		// to 359.6.
		assertEquals(300 + 0.02f * dt * 149, wreck.y, 0.1);
		assertTrue(count(tt.effectmng.effect, effect_bombSmall.class) > 0);
		assertTrue(tt.Shakee);

		// The 150th frame ends it with one big blast where it is, the death effect ends with the
		// next, and then the wreck falls off the bottom and is gone, and the blasts run out.
		tt.npcmng.Update();
		tt.effectmng.upDate();
		boolean blast = false;
		for (effectBase e : tt.effectmng.effect)
			blast |= e instanceof effect_bombBig && e.x == wreck.x && e.y == wreck.y;
		assertTrue(blast);
		assertEquals(1, count(tt.effectmng.effect, effect_bossDie.class));
		tt.effectmng.upDate();
		assertEquals(0, count(tt.effectmng.effect, effect_bossDie.class));
		// The wreck keeps falling after the burn until the manager drops it, and 1000 updates
		// bound the wait.
		for (int i = 0; i < 1000 && tt.npcmng.npc[0] != null; i++)
			tt.npcmng.Update();
		assertNull(tt.npcmng.npc[0]);
		assertEquals(0, tt.npcmng.num);
		assertEquals(killed, tt.numOfKilledNpc);
		for (int i = 0; i < 1000; i++)
			tt.effectmng.upDate();
		assertEquals(0, count(tt.effectmng.effect, Object.class));
		// Its last recorded y is past 1100.
		assertTrue(wreck.y > 1100);
	}
}
