/*
 * Only chooses image and speed; npcbt3 fixes the step and draws the bullet.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;

/**
 * 角度子弹
 *
 * Flies straight along the angle it is given, 3.5 px a frame. npc6, npc17 and npc18 fire it from
 * turning emitters (six-way rings, opposite pairs, crosses) several times a second, which draws
 * spirals, and npc1, npc9, npc15 and npc22 aim or sweep it; the speed is kept low so the spirals
 * stay readable.
 */
public class npcbt4 extends npcbt3 {

	public npcbt4(float _x, float _y, float _angle) {
		// At 3.5 px a frame, a bullet fired at 0 degrees crosses the 480 px screen in about 137
		// updates.
		super(_x, _y, _angle, tt.npcbtmng.im_angle, 3.5f);
	}
}
