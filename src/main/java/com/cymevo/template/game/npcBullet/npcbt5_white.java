/*
 * Changes only the image; it flies and brakes exactly like npcbt5.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;

/**
 * 减速子弹（白色拖尾）
 *
 * npcbt5 with the white trail: bursts out along the angle it is given and slows down to a steady
 * crawl. boss2's turrets fire it in nine-way aimed fans together with the red one, and npc19 drops it
 * straight down (-90 degrees).
 */
public class npcbt5_white extends npcbt5 {

	public npcbt5_white(float _x, float _y, float _angle) {
		super(_x, _y, _angle);
		// Example: at -90 degrees it falls straight down, braking from 7 to 2.5 px a frame.
		im = tt.npcbtmng.im_whiteTuoWei;
	}
}
