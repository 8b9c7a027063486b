/*
 * Builds on npcbt3's fixed step, aimed at the player once, and flips vx or vy at a screen edge
 * while bounces remain. paint rebuilds the heading from vx and vy because they change.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

/**
 * 来回子弹
 *
 * Aimed once at the player, then flies at 4 px a frame and bounces off the edges of the 480 x 800
 * screen, going back and forth across it. The number it is given is how many times it may bounce:
 * npc8 fires it with 1 or 3 (by its type), npc24 with 4, boss3 and boss4 with 3. Once the bounces
 * are used up it flies out and the manager frees its slot. Big enemies fire it only now and then.
 */
public class npcbt8 extends npcbt3 {

	/* 还能反弹的次数 */
	int times;

	public npcbt8(float _x, float _y, float _times) {
		super(_x, _y, T3Math.getAngle(_x, _y, tt.playerX, tt.playerY), tt.npcbtmng.im_laiHui, 4);
		// The float count is cast down: 3.0 gives 3, and 2.7 would give 2.
		times = (int) _times;
	}

	@Override
	public void paint(Graphics g) {
		float heading = (float) Math.toDegrees(Math.atan2(-vy, vx));
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 270 - heading, -1);
	}

	@Override
	public void upDate() {
		super.upDate();
		/* 碰到屏幕边缘反弹 */
		// Only a bullet moving outwards turns, so one fired from just outside the screen (boss4's
		// side guns) first flies in. Each turn uses up one bounce.
		if (times > 0) {
			// Example: with times 1, at x 482 moving right, vx turns negative and times drops to
			// 0, so the bullet passes the next edge it reaches.
			if ((x <= 0 && vx < 0) || (x >= 480 && vx > 0)) {
				vx = -vx;
				times--;
			}
		}
		// The two edge checks are separate, so a bullet reaching a corner can spend two bounces in
		// one update.
		if (times > 0) {
			if ((y <= 0 && vy < 0) || (y >= 800 && vy > 0)) {
				vy = -vy;
				times--;
			}
		}
	}
}
