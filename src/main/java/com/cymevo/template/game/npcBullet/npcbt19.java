/*
 * Pairs a scaled drawing with a hit box scaled the same way. It has no upDate of its own, so it
 * moves with the inherited one at the vx set here.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.tt;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * 激光柱
 *
 * One piece of a laser column. npc21 and boss5 fire ten pieces from the same gun three ticks apart,
 * numbered 1 to 10; each falls straight down 9 px a frame, so the pieces join into a beam about
 * 270 px long. The white trail image is stretched to 1.4 times its height to close the gaps, and
 * the beam widens from the head (piece 1, 0.68 of the image width) to the tail (piece 10, 1.4).
 */
public class npcbt19 extends npcbt2 {

	/* 图片的缩放 */
	float sizeX;
	float sizeY;

	public npcbt19(float _x, float _y, float _num) {
		super(_x, _y);
		im = tt.npcbtmng.im_whiteTuoWei;
		/* 激光垂直下落的速度 */
		vx = 9;
		// Example: piece 5 gets 0.6 + 0.4 = 1.0, the image's own width.
		sizeX = 0.6f + 0.08f * _num;
		// isHitPlayer1 scales its box with these same factors: an image 20 px wide at sizeX 1.4
		// and a player 60 px wide meet within (28 + 60) / 3, about 29 px, in x.
		sizeY = 1.4f;
	}

	@Override
	public void paint(Graphics g) {
		// Drawn unrotated and centred, with the stretch from the constructor.
		g.drawImagef(im, x, y, 0.5f, 0.5f, sizeX, sizeY, 0, -1);
	}

	/** 攻击子弹与玩家的碰撞检测 */
	@Override
	public boolean isHitPlayer1(playerBase bz) {
		// npcbt1's box, with the image scaled as it is drawn.
		return ((Math.abs(x - tt.playerX) <= Math.abs(im.getWidth() * sizeX
				+ bz.imWidth) / 3.0f) && (Math.abs(y - tt.playerY) <= Math
				.abs(im.getHeight() * sizeY + bz.imHeight) / 3.0f));
	}
}
