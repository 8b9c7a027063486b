/*
 * Runs a two-phase motion with its own angle, v and vy. Status 0 moves along the angle while v
 * shrinks with the frame time, and status 1 drops while vy grows to a cap.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;

/**
 * 竖向子弹
 *
 * Bursts out along the angle it is given at 6 px a frame and brakes to a stop, then falls straight
 * down, speeding up to 6 px a frame. boss1, boss5 and npc21 fire it in rings (npc21 calls them 竖向):
 * the ring opens, hangs for a moment and comes down as vertical rain.
 */
public class npcbt18 extends npcbt2 {

	/* 子弹的角度，度 */
	float angle;
	/* 向外飞的速度，每帧的距离 */
	float v;
	/* 下落的速度，每帧的距离，从0开始 */
	float vy;
	/** 0 flies out and brakes, 1 falls. */
	int status;

	public npcbt18(float _x, float _y, float _angle) {
		super(_x, _y);
		im = tt.npcbtmng.im_npcBt1;
		angle = _angle;
		// status and vy start at 0 by Java's defaults.
		v = 6;
	}

	@Override
	public void upDate() {
		if (status == 0) {
			x += (float) (Math.cos(T3Math.DegToRad(angle))) * v;
			y -= (float) (Math.sin(T3Math.DegToRad(angle))) * v;
			/* 子弹逐渐减速到停止 */
			// At 16 ms a frame it stops after about 19 frames, some 55 px out.
			v -= 0.02f * MainGame.lastTime();
			if (v <= 0) {
				v = 0;
				status = 1;
			}
		} else if (status == 1) {
			/* 停止后竖直下落 */
			vy += 0.01f * MainGame.lastTime();
			if (vy > 6) {
				vy = 6;
			}
			// Unlike the braking, the fall step itself is per update and not scaled by the frame
			// time.
			y += vy;
		}
	}
}
