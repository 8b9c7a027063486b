/*
 * Rebuilds x from yuanX and a sine of its own phase on every update, so no sideways drift can
 * build up.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;

/**
 * 来回摆动的子弹
 *
 * Falls 3 px a frame while swinging 40 px to either side of the point it was fired from. npc20
 * fires it in pairs, one with 1 and one with 2: 1 swings out to the left first and 2 to the right,
 * so each pair crosses and recrosses like a braid below the enemy.
 */
public class npcbt16 extends npcbt2 {

	/* 发射时的X位置，摆动的中心 */
	float yuanX;
	/* 摆动的幅度，负数先向左 */
	float range;
	/* 摆动的相位，弧度，从0开始 */
	float phase;

	public npcbt16(float _x, float _y, float _side) {
		super(_x, _y);
		im = tt.npcbtmng.im_laiHui;
		yuanX = _x;
		// Any value but exactly 1 swings right first.
		range = _side == 1 ? -40 : 40;
	}

	@Override
	public void upDate() {
		// A fixed 3 px per update instead of npcbt2's vx of 6, while the swing follows the frame
		// time.
		y += 3;
		/* 左右来回摆动 */
		// 0.006 rad a millisecond: one full swing left and right takes about a second.
		phase += 0.006f * MainGame.lastTime();
		// Example: side 1 at phase π/2 sits at yuanX - 40, its leftmost point.
		x = yuanX + range * (float) Math.sin(phase);
	}
}
