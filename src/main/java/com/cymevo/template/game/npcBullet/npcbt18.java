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
 * 竖向子弹
 *
 * Bursts out along the angle it is given at 6 px a frame and brakes to a stop, then falls straight
 * down, speeding up to 6 px a frame. boss1, boss5 and npc21 fire it in rings (npc21 calls them 竖向):
 * the ring opens, hangs for a moment and comes down as vertical rain.
 */
public class npcbt18 extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_npcBt1;
	/* 子弹的角度，度 */
	float angle;
	/* 向外飞的速度，每帧的距离 */
	float v;
	/* 下落的速度，每帧的距离 */
	float vy;
	/** 0 flies out and brakes, 1 falls. */
	int status;

	public npcbt18(float _x, float _y, float _angle) {
		x = _x;
		y = _y;
		hp = 1;
		angle = _angle;
		v = 6;
		vy = 0;
		status = 0;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		if (status == 0) {
			x += (float) (Math.cos(T3Math.DegToRad(angle))) * v;
			y -= (float) (Math.sin(T3Math.DegToRad(angle))) * v;
			/* 子弹逐渐减速到停止 */
			// At 16 ms a frame it stops after about 19 frames, some 55 px out.
			v -= 0.02f * MainGame.lastTime();
			if (v <= 0) {
				v = 0;
				status = 1;
			}
		} else if (status == 1) {
			/* 停止后竖直下落 */
			vy += 0.01f * MainGame.lastTime();
			if (vy > 6) {
				vy = 6;
			}
			y += vy;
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
