/*
 * Keeps npcbt3's straight step and bends it by adding gravity to vy after each move. paint draws
 * the image along the current step rather than the launch angle.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

/**
 * 抛物线子弹（黄色拖尾）
 *
 * Thrown along the angle it is given and pulled down as it flies, so it follows a parabola (npc21
 * names its ring of these 抛物线). Shots aimed down simply gather speed; shots thrown upwards, as
 * npc20's swinging fountain at 75 to 105 degrees, rise, turn over and fall back across the screen.
 * Used by boss1's side barrels, boss2, boss3, boss5, npc1, npc3, npc4, npc20 and npc21.
 */
public class npcbt5_yellow extends npcbt3 {

	public npcbt5_yellow(float _x, float _y, float _angle) {
		// Angle 90 gives vy -5, so such a shot starts straight up.
		super(_x, _y, _angle, tt.npcbtmng.im_yellowTuoWei, 5);
	}

	@Override
	public void paint(Graphics g) {
		// Drawn along the present direction of flight, which turns as it falls.
		float heading = (float) Math.toDegrees(Math.atan2(-vy, vx));
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 270 - heading, -1);
	}

	@Override
	public void upDate() {
		// Moving first means the gravity added below only takes effect on the next update.
		super.upDate();
		/* 重力让子弹向下弯曲 */
		// 0.008 px a frame for each millisecond: about 0.13 px a frame at 16 ms, so a shot thrown
		// straight up at 5 px a frame turns over after about 40 frames, 100 px higher. The fall
		// is capped at 8 px a frame.
		vy += 0.008f * MainGame.lastTime();
		// The cap limits only downward speed; upward speed is not limited here.
		if (vy > 8) {
			vy = 8;
		}
	}
}
