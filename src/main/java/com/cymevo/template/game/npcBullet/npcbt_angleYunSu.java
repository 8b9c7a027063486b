package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * 匀速角度子弹
 *
 * Flies along the angle it is given at a constant 4 px a frame: it neither speeds up nor slows
 * down, unlike the npcbt5 family. boss5 fires it in eight spokes 45 degrees apart whose angle keeps
 * turning, so the spokes become even spiral arms.
 */
public class npcbt_angleYunSu extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_angle;
	/* 子弹的角度，度 */
	float angle;
	/* 每帧移动的距离，不变 */
	float speed;
	float vx;
	float vy;

	public npcbt_angleYunSu(float _x, float _y, float _angle) {
		x = _x;
		y = _y;
		hp = 1;
		angle = _angle;
		speed = 4;
		// The direction is fixed at creation; the sine is negated because screen y grows downward.
		vx = (float) (Math.cos(T3Math.DegToRad(angle))) * speed;
		vy = -(float) (Math.sin(T3Math.DegToRad(angle))) * speed;
	}

	@Override
	public void paint(Graphics g) {
		// The image points down; turning it by 270 - angle lays it along the flight.
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 270 - angle, -1);
	}

	@Override
	public void upDate() {
		/* 沿角度直线飞行 */
		x += vx;
		y += vy;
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
