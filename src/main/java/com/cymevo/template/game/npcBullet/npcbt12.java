/*
 * Turns a gun number into a fixed angle and leaves all flight and drawing to npcbt3.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;

/**
 * 炮口子弹
 *
 * boss4's four guns. The number it is given says which gun fired it, and each gun shoots along its
 * own fixed line at 6 px a frame: 1 the inner left gun (x-83) at 260 degrees, 2 the inner right
 * gun (x+83) at 280, 3 the outer left gun (x-160) at 240 and 4 the outer right gun (x+160) at 300.
 * The four streams open downwards like a fan; any other number shoots straight down.
 */
public class npcbt12 extends npcbt3 {

	public npcbt12(float _x, float _y, float _gun) {
		// Example: gun 3 gives 240 degrees, a step of about -3 in x and 5.2 in y each frame.
		super(_x, _y, _gun == 1 ? 260 : _gun == 2 ? 280 : _gun == 3 ? 240 : _gun == 4 ? 300 : 270,
				tt.npcbtmng.im_angle, 6);
	}
}
