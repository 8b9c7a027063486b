/*
 * Only chooses image and speed; npcbt3 fixes the step at creation, then moves and draws the
 * bullet.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;

/**
 * 角度子弹
 *
 * Flies straight along the angle it is given, 5 px a frame, drawn with the red trail. It is the
 * harder form of npcbt3: boss1 of type 2 streams it from its turning top barrels where type 1 uses
 * npcbt3, and npc1 of style 3 fires it in aimed bursts.
 */
public class npcbt13 extends npcbt3 {

	public npcbt13(float _x, float _y, float _angle) {
		// At 270 degrees the step is vx 0, vy 5: straight down.
		super(_x, _y, _angle, tt.npcbtmng.im_redTwoWei, 5);
	}
}
