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
 * 弧形子弹
 *
 * Leaves along the angle it is given at 3.5 px a frame and turns anticlockwise as it flies, 0.1
 * degree a millisecond for its first 1.2 s (about 120 degrees in all), then goes straight on. npc21
 * and boss5 fire it in rings of 18 (npc21 calls them 弧形弹), which curl into a whirl.
 */
public class npcbt17 extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_xuanZhuan;
	/* 飞行的角度，度 */
	float angle;
	/* 已经转弯的时间，毫秒 */
	int turnTime;
	/* 图片的自转角度 */
	float angle_zhuan;

	public npcbt17(float _x, float _y, float _angle) {
		x = _x;
		y = _y;
		hp = 1;
		angle = _angle;
		turnTime = 0;
		angle_zhuan = 0;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, angle_zhuan, -1);
	}

	@Override
	public void upDate() {
		/* 子弹一边飞一边转弯 */
		if (turnTime < 1200) {
			turnTime += MainGame.lastTime();
			angle += 0.1f * MainGame.lastTime();
		}
		x += (float) (Math.cos(T3Math.DegToRad(angle))) * 3.5f;
		y -= (float) (Math.sin(T3Math.DegToRad(angle))) * 3.5f;
		angle_zhuan += 0.3f * MainGame.lastTime();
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
