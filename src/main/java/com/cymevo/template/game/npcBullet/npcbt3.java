/*
 * Turns an angle and speed into a fixed per-frame step once, in the constructor. Each update then
 * adds that step, and paint draws the image rotated along the angle.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

/**
 * 角度子弹
 *
 * Flies straight along the angle it is given, 4 px a frame, drawn with the yellow trail. npc2 and
 * npc12 fire it in slow downward fans (250 to 290 degrees), npc3 in nine-way aimed fans and boss1's
 * top barrels in a turning stream of one bullet a tick, so it stays moderate.
 *
 * The other bullets that fly along an angle extend it with their own image and speed.
 */
public class npcbt3 extends npcbt2 {

	/* 子弹的角度，度 */
	float angle;
	/* 每帧移动的距离 */
	float speed;
	/* 每帧的位移; vx is the one from npcbt1 */
	float vy;

	public npcbt3(float _x, float _y, float _angle) {
		this(_x, _y, _angle, tt.npcbtmng.im_yellowTuoWei, 4);
	}

	/**
	 * Package-private: reached only through the subclasses, which pass their own image and speed.
	 */
	npcbt3(float _x, float _y, float _angle, Image _im, float _speed) {
		super(_x, _y);
		im = _im;
		angle = _angle;
		speed = _speed;
		// The direction is fixed at creation; the sine is negated because screen y grows downward.
		vx = (float) (Math.cos(T3Math.DegToRad(angle))) * speed;
		vy = -(float) (Math.sin(T3Math.DegToRad(angle))) * speed;
	}

	/**
	 * At 270 degrees the turn is 0, so a falling bullet is drawn as its image stands.
	 */
	@Override
	public void paint(Graphics g) {
		// The image points down; turning it by 270 - angle lays it along the flight.
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 270 - angle, -1);
	}

	@Override
	public void upDate() {
		/* 沿角度直线飞行 */
		x += vx;
		y += vy;
	}
}
