/*
 * Overrides npcbt3's update to move along the fixed angle by a speed that drops with the frame
 * time to a floor.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;

/**
 * 减速子弹
 *
 * Bursts out along the angle it is given and slows down to a steady crawl. boss2, npc22 and npc23
 * fire it in full rings, boss3 and boss5 in fans and npc14 and npc18 aimed, so a ring first opens
 * fast and then hangs as a slow wall the player has to thread.
 */
public class npcbt5 extends npcbt3 {

	public npcbt5(float _x, float _y, float _angle) {
		// speed is the present speed, coming down from 7 to 2.5.
		super(_x, _y, _angle, tt.npcbtmng.im_jianSu, 7);
	}

	@Override
	public void upDate() {
		// Steps by the present speed on each update, so the braking shows in the motion; vx and vy
		// stay at the values npcbt3 set for speed 7.
		x += (float) (Math.cos(T3Math.DegToRad(angle))) * speed;
		y -= (float) (Math.sin(T3Math.DegToRad(angle))) * speed;
		/* 子弹逐渐减速 */
		// Loses 0.01 px a frame for every millisecond of frame time, so at 16 ms a frame it comes
		// down from 7 to its cruising speed of 2.5 in about 28 frames. It never stops, so a bullet
		// flying up or sideways still leaves the screen.
		speed -= 0.01f * MainGame.lastTime();
		// The floor keeps the speed from reaching 0 or going below it.
		if (speed < 2.5f) {
			speed = 2.5f;
		}
	}
}
