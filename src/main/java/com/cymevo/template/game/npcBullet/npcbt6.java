/*
 * Passes an angle worked out from the player's current position into npcbt3, which fixes the step
 * from it.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;
import com.t3.t3opengl.T3Math;

/**
 * 瞄准子弹
 *
 * Aimed once at the player when it is fired, then flies straight at 5 px a frame, drawn with the red
 * trail. npc5 and npc15 fire it below them while they patrol; like npcbt10 it takes its aim itself,
 * so the manager passes no angle.
 */
public class npcbt6 extends npcbt3 {

	/**
	 * tt.playerX and tt.playerY are read once, here; afterwards the bullet ignores where the
	 * player goes.
	 */
	public npcbt6(float _x, float _y) {
		// The direction is aimed once at creation, so the bullet does not follow the player
		// afterwards.
		super(_x, _y, T3Math.getAngle(_x, _y, tt.playerX, tt.playerY), tt.npcbtmng.im_redTwoWei, 5);
	}
}
