/*
 * Adds to npcbt1 only a default image, a 6 px speed in vx and an hp test before the inherited hit
 * check.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;

/**
 * 直线下落的子弹
 *
 * Falls straight down 6 px a frame like npcbt1, a little slower. npc10, npc11, npc13 and npc16 drop
 * it in short bursts and V-shaped volleys below them; the angle the manager passes is not used.
 *
 * It is also the base of npcbt3 to npcbt9, npcbt12 to npcbt19, the coloured npcbt5 and
 * npcbt_angleYunSu: they set their own image in im and keep npcbt1's hit box (a third of the summed
 * sizes of bullet and player image), its damage of 0.01 and, unless they draw otherwise, its
 * upright drawing. Unlike npcbt1 they only hit while hp is above 0.
 */
public class npcbt2 extends npcbt1 {

	public npcbt2(float _x, float _y) {
		super(_x, _y);
		// Subclasses run this first and then overwrite im, so this image shows only on plain
		// npcbt2 bullets.
		im = tt.npcbtmng.im_npcBt1;
		/* 子弹下落的速度 */
		vx = 6;
	}

	/**
	 * The && short-circuits, so super.hitCheck never runs for a bullet with hp 0 or less.
	 */
	@Override
	public boolean hitCheck(HitObject obj) {
		// A bullet that has already hit, or was cleared, waits for the manager with hp 0 and
		// cannot hit again.
		return hp > 0 && super.hitCheck(obj);
	}
}
