/*
 * Only chooses image and speed for npcbt3's straight flight.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;

/**
 * 角度子弹
 *
 * Flies straight along the angle it is given, 4 px a frame. No enemy fires it at present.
 */
public class npcbt9 extends npcbt3 {

	public npcbt9(float _x, float _y, float _angle) {
		super(_x, _y, _angle, tt.npcbtmng.im_angle, 4);
	}
}
