/*
 * Changes only the image; motion and braking are npcbt5's.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;

/**
 * 减速子弹（红色拖尾）
 *
 * npcbt5 with the red trail: bursts out along the angle it is given and slows down to a steady crawl.
 * boss4 and boss5 fire it in full rings of 18 and 15, boss2 in fans with the white one, npc8 and
 * npc9 aimed.
 */
public class npcbt5_red extends npcbt5 {

	public npcbt5_red(float _x, float _y, float _angle) {
		super(_x, _y, _angle);
		// Set after super returns, replacing the image npcbt5 chose.
		im = tt.npcbtmng.im_redTwoWei;
	}
}
