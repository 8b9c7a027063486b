/*
 * Only chooses image and speed; npcbt3 does the rest.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;

/**
 * 角度子弹
 *
 * Flies straight along the angle it is given, 4.5 px a frame, drawn with the white trail. boss4 fires
 * it in eight-way downward fans (-60 to -130 degrees) from its side guns, a fan every 4 or 5 ticks,
 * so the fans follow each other as bands.
 */
public class npcbt15 extends npcbt3 {

	public npcbt15(float _x, float _y, float _angle) {
		// At -60 degrees the step is about vx 2.25, vy 3.9; at -90 it is vx 0, vy 4.5.
		super(_x, _y, _angle, tt.npcbtmng.im_whiteTuoWei, 4.5f);
	}
}
