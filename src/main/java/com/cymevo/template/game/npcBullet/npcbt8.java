package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * 来回子弹
 *
 * Aimed once at the player, then flies at 4 px a frame and bounces off the edges of the 480 x 800
 * screen, going back and forth across it. The number it is given is how many times it may bounce:
 * npc8 fires it with 1 or 3 (by its type), npc24 with 4, boss3 and boss4 with 3. Once the bounces
 * are used up it flies out and the manager frees its slot. Big enemies fire it only now and then.
 */
public class npcbt8 extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_laiHui;
	float vx;
	float vy;
	/* 还能反弹的次数 */
	int times;

	public npcbt8(float _x, float _y, float _times) {
		x = _x;
		y = _y;
		hp = 1;
		times = (int) _times;
		float angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
		vx = (float) (Math.cos(T3Math.DegToRad(angle))) * 4;
		vy = -(float) (Math.sin(T3Math.DegToRad(angle))) * 4;
	}

	@Override
	public void paint(Graphics g) {
		float angle = (float) Math.toDegrees(Math.atan2(-vy, vx));
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 270 - angle, -1);
	}

	@Override
	public void upDate() {
		x += vx;
		y += vy;
		/* 碰到屏幕边缘反弹 */
		// Only a bullet moving outwards turns, so one fired from just outside the screen (boss4's
		// side guns) first flies in. Each turn uses up one bounce.
		if (times > 0) {
			if ((x <= 0 && vx < 0) || (x >= 480 && vx > 0)) {
				vx = -vx;
				times--;
			}
		}
		if (times > 0) {
			if ((y <= 0 && vy < 0) || (y >= 800 && vy > 0)) {
				vy = -vy;
				times--;
			}
		}
	}

	@Override
	public void onHit(int result) {
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		// A bullet that has already hit, or was cleared, waits for the manager with hp 0 and
		// cannot hit again.
		if (hp > 0 && obj.type == tp.PLAYER1) // 用对象类型优先做判断。
		{
			playerBase spr = (playerBase) obj;
			if (isHitPlayer1(spr)) {
				hp = 0;
				/* NPC的子弹对玩家造成0.01的伤害 */
				tt.playerHp -= 0.01f;
				/* 玩家的血条会发生变化 */
				tt.playerBeHitted = true;
			}
		}
		return false;

	}

	/** 攻击子弹与玩家的碰撞检测 */
	public boolean isHitPlayer1(playerBase bz) {
		// Same box as npcbt1: half-extents of a third of the summed sizes of bullet and player.
		return ((Math.abs(x - tt.playerX) <= Math.abs(im.getWidth()
				+ bz.imWidth) / 3.0f) && (Math.abs(y - tt.playerY) <= Math
				.abs(im.getHeight() + bz.imHeight) / 3.0f));
	}

}
