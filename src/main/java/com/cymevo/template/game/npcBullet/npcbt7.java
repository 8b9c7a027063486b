/*
 * Only chooses image and speed; npcbt3 does the rest.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;

/**
 * 角度子弹
 *
 * Flies straight along the angle it is given, 5 px a frame, drawn with the white trail. npc3 fires it
 * in nine-way fans aimed at the player and npc7 in parallel aimed pairs, so it is one of the faster
 * aimed shots.
 */
public class npcbt7 extends npcbt3 {

	public npcbt7(float _x, float _y, float _angle) {
		// Along 270 degrees it falls 5 px each update.
		super(_x, _y, _angle, tt.npcbtmng.im_whiteTuoWei, 5);
	}
}
