package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * 减速子弹（白色拖尾）
 *
 * npcbt5 with the white trail: bursts out along the angle it is given and slows down to a steady
 * crawl. boss2's turrets fire it in nine-way aimed fans together with the red one, and npc19 drops it
 * straight down (-90 degrees).
 */
public class npcbt5_white extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_whiteTuoWei;
	/* 子弹的角度，度 */
	float angle;
	/* 当前速度，每帧的距离，从7减到2.5 */
	float v;

	public npcbt5_white(float _x, float _y, float _angle) {
		x = _x;
		y = _y;
		hp = 1;
		angle = _angle;
		v = 7;
	}

	@Override
	public void paint(Graphics g) {
		// The image points down; turning it by 270 - angle lays it along the flight.
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 270 - angle, -1);
	}

	@Override
	public void upDate() {
		x += (float) (Math.cos(T3Math.DegToRad(angle))) * v;
		y -= (float) (Math.sin(T3Math.DegToRad(angle))) * v;
		/* 子弹逐渐减速 */
		// Loses 0.01 px a frame for every millisecond of frame time, so at 16 ms a frame it comes
		// down from 7 to its cruising speed of 2.5 in about 28 frames. It never stops, so a bullet
		// flying up or sideways still leaves the screen.
		v -= 0.01f * MainGame.lastTime();
		if (v < 2.5f) {
			v = 2.5f;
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
