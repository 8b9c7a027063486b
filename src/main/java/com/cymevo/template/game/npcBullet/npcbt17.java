/*
 * Recomputes its step from a turning angle on each update, while its image spins on its own.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

/**
 * 弧形子弹
 *
 * Leaves along the angle it is given at 3.5 px a frame and turns anticlockwise as it flies, 0.1
 * degree a millisecond for its first 1.2 s (about 120 degrees in all), then goes straight on. npc21
 * and boss5 fire it in rings of 18 (npc21 calls them 弧形弹), which curl into a whirl.
 */
public class npcbt17 extends npcbt3 {

	/* 已经转弯的时间，毫秒 */
	int turnTime;
	/* 图片的自转角度 */
	float angle_zhuan;

	public npcbt17(float _x, float _y, float _angle) {
		super(_x, _y, _angle, tt.npcbtmng.im_xuanZhuan, 3.5f);
	}

	@Override
	public void paint(Graphics g) {
		// Drawn by its spin, not its heading: 0.3 degrees a millisecond makes a full turn about
		// every 1.2 s.
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, angle_zhuan, -1);
	}

	@Override
	public void upDate() {
		/* 子弹一边飞一边转弯 */
		if (turnTime < 1200) {
			turnTime += MainGame.lastTime();
			angle += 0.1f * MainGame.lastTime();
		}
		// Recomputed each update because angle keeps changing while the bullet turns.
		x += (float) (Math.cos(T3Math.DegToRad(angle))) * speed;
		y -= (float) (Math.sin(T3Math.DegToRad(angle))) * speed;
		angle_zhuan += 0.3f * MainGame.lastTime();
	}
}
