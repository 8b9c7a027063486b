/*
 * Only chooses image and speed; npcbt3's update adds the same step every frame, which keeps the
 * speed constant.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;

/**
 * 匀速角度子弹
 *
 * Flies along the angle it is given at a constant 4 px a frame: it neither speeds up nor slows
 * down, unlike the npcbt5 family. boss5 fires it in eight spokes 45 degrees apart whose angle keeps
 * turning, so the spokes become even spiral arms.
 */
public class npcbt_angleYunSu extends npcbt3 {

	public npcbt_angleYunSu(float _x, float _y, float _angle) {
		// Same image and speed as npcbt9.
		super(_x, _y, _angle, tt.npcbtmng.im_angle, 4);
	}
}
