package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * 来回摆动的子弹
 *
 * Falls 3 px a frame while swinging 40 px to either side of the point it was fired from. npc20
 * fires it in pairs, one with 1 and one with 2: 1 swings out to the left first and 2 to the right,
 * so each pair crosses and recrosses like a braid below the enemy.
 */
public class npcbt16 extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_laiHui;
	/* 发射时的X位置，摆动的中心 */
	float yuanX;
	/* 摆动的幅度，负数先向左 */
	float range;
	/* 摆动的相位，弧度 */
	float phase;

	public npcbt16(float _x, float _y, float _side) {
		x = _x;
		y = _y;
		hp = 1;
		yuanX = _x;
		if (_side == 1) {
			range = -40;
		} else {
			range = 40;
		}
		phase = 0;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		y += 3;
		/* 左右来回摆动 */
		// 0.006 rad a millisecond: one full swing left and right takes about a second.
		phase += 0.006f * MainGame.lastTime();
		x = yuanX + range * (float) Math.sin(phase);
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
