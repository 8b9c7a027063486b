/*
 * Fires each enemy bullet type alone and measures its step on every update to check its path:
 * straight, aimed, slowing, bouncing, swinging, turning, falling under pull and splitting. It then
 * checks that every type from 1 to 23 costs the plane 0.01 hp on contact. fire clears all slots
 * first so the new bullet is read from slot 0, and steps records the change in x and y over each
 * manager update. The plane's position is set through tt.playerX and tt.playerY before firing,
 * because aimed types read it when made. Time-dependent speeds are checked against dt, the last
 * frame's time in ms.
 */
package com.cymevo.template.game.npcBullet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.player.playerBase;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The enemy bullets of npcBulletManager.create, driven as the game drives them: the sprite layer
 * updates the manager once a frame, and the player manager checks the bullets against the plane.
 * Bullets that count in milliseconds move by MainGame.lastTime(), which stays as the last frame
 * left it while the test drives the manager, so their steps are computed from it.
 */
@RunWith(RobolectricTestRunner.class)
public class EnemyBulletsTest {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	/**
	 * Fires one bullet of that type from (240, 400), as an enemy there would.
	 */
	static npcBulletBase fire(int type, float angle) {
		// Clearing every slot lets the caller find the new bullet at slot 0. A splitting bullet's
		// halves then land in slots 1 and 2.
		Arrays.fill(tt.npcbtmng.npcbt, null);
		tt.npcbtmng.create(type, 240, 400, angle);
		return tt.npcbtmng.npcbt[0];
	}

	/**
	 * Updates the manager n times and gives the bullet's step at each, as dx, dy.
	 */
	static float[][] steps(npcBulletBase b, int n) {
		float[][] s = new float[n][];
		for (int i = 0; i < n; i++) {
			// The position is read before the update, because the manager moves the bullet object
			// in place.
			float x = b.x, y = b.y;
			tt.npcbtmng.upDate();
			s[i] = new float[] { b.x - x, b.y - y };
		}
		return s;
	}

	static float length(float[] s) {
		return (float) Math.hypot(s[0], s[1]);
	}

	/**
	 * Checks the step's direction in the game's degrees: anticlockwise from the right, 90 up.
	 */
	static void assertHeading(float degrees, float[] s) {
		// Screen y grows downward, so -dy makes atan2 measure anticlockwise. The offset is then
		// folded into -180..180, so an offset of 359 becomes -1 and still passes.
		double off = Math.toDegrees(Math.atan2(-s[1], s[0])) - degrees;
		assertEquals(0, (off % 360 + 540) % 360 - 180, 0.01);
	}

	@Test
	public void eachKindOfEnemyBulletFliesItsWayAndIsSpentOnThePlane() {
		Device device = new Device(data.getRoot(), null);
		// Until the last frame took about a usual frame's time (the first ones take longer).
		for (int i = 0; i < 600 && (MainGame.lastTime() < 10 || MainGame.lastTime() > 40); i++)
			device.frames(1);
		float dt = MainGame.lastTime();
		assertTrue(dt >= 10 && dt <= 40);
		// A plane is created for the hit checks at the end.
		tt.playermng.create(1);
		playerBase plane = tt.playermng.player[0];

		// Straight down: npcbt1 7, npcbt2 6 and npcbt19's laser pieces 9 px a frame.
		for (float[] t : new float[][] { { 1, 7 }, { 2, 6 }, { 19, 9 } }) {
			// The angle of 3 given does not turn these types; each step is straight down at their
			// speed.
			for (float[] s : steps(fire((int) t[0], 3), 5)) {
				assertEquals(0, s[0], 0);
				assertEquals(t[1], s[1], 1e-4);
			}
		}

		// Along the angle given, at a steady speed: type, angle, heading, speed. npcbt12 takes its
		// heading from boss4's gun number, and npcbt_angleYunSu (23) keeps its 4 px a frame.
		float[][] straight = { { 3, 250, 250, 4 }, { 4, 30, 30, 3.5f }, { 7, 300, 300, 5 }, { 9, 100, 100, 4 },
				{ 12, 1, 260, 6 }, { 12, 2, 280, 6 }, { 12, 3, 240, 6 }, { 12, 4, 300, 6 }, { 13, 200, 200, 5 },
				{ 14, 45, 45, 4 }, { 15, -100, -100, 4.5f }, { 23, 135, 135, 4 } };
		// For type 12 the angle field carries gun numbers 1 to 4, which map to headings 260, 280,
		// 240 and 300.
		for (float[] t : straight) {
			for (float[] s : steps(fire((int) t[0], t[1]), 10)) {
				assertHeading(t[2], s);
				assertEquals(t[3], length(s), 1e-3);
			}
		}

		// Aimed once at the plane when fired (npcbt6 at 5, npcbt8 at 4 px a frame), not steered.
		for (int[] t : new int[][] { { 6, 5 }, { 8, 4 } }) {
			tt.playerX = 40;
			tt.playerY = 600;
			npcBulletBase b = fire(t[0], 3);
			// Moving the plane after firing shows the bullet is not steered. From (240, 400)
			// toward (40, 600) is down-left, 225 in the game's degrees, and the bullet holds that
			// heading.
			tt.playerX = 440;
			for (float[] s : steps(b, 10)) {
				assertHeading(225, s);
				assertEquals(t[1], length(s), 1e-3);
			}
		}

		// Slowing: the npcbt5 family bursts out at 7 and loses 0.01 px a frame per millisecond
		// down to a crawl of 2.5, on a straight line.
		for (int type : new int[] { 5, 21, 22 }) {
			float[][] s = steps(fire(type, 200), 60);
			for (int k = 0; k < s.length; k++) {
				assertHeading(200, s[k]);
				// Step k is 7 - 0.01·dt·k, floored at 2.5. At dt = 20 that is 7 - 0.2k, which
				// first hits the floor at k = 23, well inside the 60 steps.
				assertEquals(Math.max(2.5f, 7 - 0.01f * dt * k), length(s[k]), 1e-3);
			}
			assertEquals(2.5f, length(s[59]), 1e-3);
		}

		// Back and forth: npcbt8 bounces off the screen's edges as many times as it is given, then
		// flies out and is dropped; npcbt16 falls 3 px a frame swinging 40 px about where it was
		// fired, 0.006 rad a millisecond, to the left first when given 1 and to the right when 2.
		tt.playerX = 0;
		tt.playerY = 400;
		npcBulletBase bouncing = fire(8, 2);
		List<Float> turns = new ArrayList<Float>();
		float vx = -4;
		for (int i = 0; i < 600 && tt.npcbtmng.npcbt[0] != null; i++) {
			float[] s = steps(bouncing, 1)[0];
			// A sign change in dx marks a bounce. The position before that step, x - dx, is where
			// it turned, and it must lie within one 4 px step past the edge at 0 or 480.
			if (s[0] * vx < 0)
				turns.add(bouncing.x - s[0]);
			vx = s[0];
		}
		assertNull(tt.npcbtmng.npcbt[0]);
		assertEquals(2, turns.size());
		assertTrue(turns.get(0) <= 0 && turns.get(0) > -4 && turns.get(1) >= 480 && turns.get(1) < 484);
		// The last position it reached is at or beyond -50.
		assertTrue(bouncing.x <= -50);
		for (int side : new int[] { 1, 2 }) {
			npcBulletBase b = fire(16, side);
			float[][] s = steps(b, 100);
			assertTrue(side == 1 ? s[0][0] < 0 : s[0][0] > 0);
			for (float[] step : s)
				assertEquals(3, step[1], 1e-4);
			// x follows 240 ± 40·sin(0.006·t) for t = 100·dt ms. At dt = 20, t is 2000 ms and the
			// angle is 12 rad, so the check pins the phase as well as the width.
			assertEquals(240 + (side == 1 ? -40 : 40) * Math.sin(0.006 * dt * 100), b.x, 1e-2);
		}

		// Turning: npcbt17 turns anticlockwise 0.1 degree a millisecond for 1.2 s at 3.5 px a
		// frame, then flies straight on.
		float[][] curl = steps(fire(17, 0), (int) (1200 / dt) + 10);
		// The first step has already turned by one frame's 0.1·dt degrees from 0.
		assertHeading(0.1f * dt, curl[0]);
		for (float[] s : curl)
			assertEquals(3.5f, length(s), 1e-3);
		float[] last = curl[curl.length - 1];
		// The last step must keep the previous step's heading, which shows the turn has stopped.
		assertHeading((float) Math.toDegrees(Math.atan2(-curl[curl.length - 2][1], curl[curl.length - 2][0])), last);
		double turned = Math.toDegrees(Math.atan2(-last[1], last[0]));
		// Turning 0.1 degree a ms for 1200 ms makes 120 degrees, and the last frame may overshoot
		// by up to one frame's turn of 0.1·dt.
		assertTrue(turned >= 120 - 1e-2 && turned < 120 + 0.1 * dt);

		// npcbt18 bursts out along its angle at 6, brakes 0.02 px a frame per millisecond to a
		// stop, then falls straight down gathering 0.01 per millisecond up to 6.
		float[][] rain = steps(fire(18, 30), (int) (900 / dt) + 10);
		// k counts steps until dx becomes zero, which marks where the brake has stopped the bullet
		// and the fall begins.
		int k = 0;
		for (; rain[k][0] != 0; k++) {
			assertHeading(30, rain[k]);
			// Speed drops by 0.02·dt each step. At dt = 20 that is 0.4 a step, about 15 steps from
			// 6 to a stop.
			assertEquals(6 - 0.02f * dt * k, length(rain[k]), 1e-3);
		}
		assertTrue(k > 0);
		for (int j = k; j < rain.length; j++) {
			assertEquals(0, rain[j][0], 0);
			// The fall speed j - k + 1 steps in is 0.01·dt times that count, capped at 6, so the
			// first falling step already carries one increment.
			assertEquals(Math.min(6, 0.01f * dt * (j - k + 1)), rain[j][1], 1e-3);
		}

		// npcbt5_yellow (20) is thrown at 5 px a frame and pulled down 0.008 per millisecond, up
		// to a fall of 8: thrown upwards, it rises, turns over and falls back.
		float[][] arc = steps(fire(20, 75), (int) (13 / (0.008f * dt)) + 5);
		for (int j = 0; j < arc.length; j++) {
			// dx stays at 5·cos 75, about 1.29, while dy starts at -5·sin 75, about -4.83, and
			// gains 0.008·dt each step.
			assertEquals(5 * Math.cos(Math.toRadians(75)), arc[j][0], 1e-3);
			assertEquals(Math.min(8, -5 * Math.sin(Math.toRadians(75)) + 0.008f * dt * j), arc[j][1], 1e-3);
		}
		assertTrue(arc[0][1] < 0);
		assertEquals(8, arc[arc.length - 1][1], 1e-3);

		// Splitting: npcbt10 flies at the plane at 6 px a frame, swells for 40 frames and bursts
		// into two npcbt11 that first brake sideways at 10 px a frame, right and left.
		tt.playerX = 240;
		tt.playerY = 800;
		// With the plane at (240, 800), straight below the fire point, each of the 40 steps is 6
		// px straight down.
		for (float[] s : steps(fire(10, 0), 40))
			assertEquals(6, s[1], 1e-3);
		tt.npcbtmng.upDate();
		tt.npcbtmng.upDate();
		// In two more updates the bullet bursts, freeing slot 0 and filling slots 1 and 2 with its
		// halves.
		assertNull(tt.npcbtmng.npcbt[0]);
		assertTrue(tt.npcbtmng.npcbt[1] instanceof npcbt11 && tt.npcbtmng.npcbt[2] instanceof npcbt11);
		// The half in slot 1 is the right-hand one.
		assertTrue(tt.npcbtmng.npcbt[1].x > tt.npcbtmng.npcbt[2].x);

		// Every kind that reaches the plane costs it 0.01 hp and is gone by the manager's next
		// update.
		for (int type = 1; type <= 23; type++) {
			tt.playerX = 240;
			tt.playerY = 400;
			float hp = tt.playerHp;
			// Fired from the plane's own position, so every type overlaps it at once.
			fire(type, 1);
			tt.npcbtmng.hitCheck(plane);
			// The type number in the message names the kind that fails.
			assertEquals("type " + type, hp - 0.01f, tt.playerHp, 1e-5);
			tt.npcbtmng.upDate();
			assertNull("type " + type, tt.npcbtmng.npcbt[0]);
		}
	}
}
