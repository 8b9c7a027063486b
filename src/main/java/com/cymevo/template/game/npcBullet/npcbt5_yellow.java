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
 * 抛物线子弹（黄色拖尾）
 *
 * Thrown along the angle it is given and pulled down as it flies, so it follows a parabola (npc21
 * names its ring of these 抛物线). Shots aimed down simply gather speed; shots thrown upwards, as
 * npc20's swinging fountain at 75 to 105 degrees, rise, turn over and fall back across the screen.
 * Used by boss1's side barrels, boss2, boss3, boss5, npc1, npc3, npc4, npc20 and npc21.
 */
public class npcbt5_yellow extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_yellowTuoWei;
	/* 每帧的位移 */
	float vx;
	float vy;

	public npcbt5_yellow(float _x, float _y, float _angle) {
		x = _x;
		y = _y;
		hp = 1;
		vx = (float) (Math.cos(T3Math.DegToRad(_angle))) * 5;
		vy = -(float) (Math.sin(T3Math.DegToRad(_angle))) * 5;
	}

	@Override
	public void paint(Graphics g) {
		// Drawn along the present direction of flight, which turns as it falls.
		float angle = (float) Math.toDegrees(Math.atan2(-vy, vx));
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 270 - angle, -1);
	}

	@Override
	public void upDate() {
		x += vx;
		y += vy;
		/* 重力让子弹向下弯曲 */
		// 0.008 px a frame for each millisecond: about 0.13 px a frame at 16 ms, so a shot thrown
		// straight up at 5 px a frame turns over after about 40 frames, 100 px higher. The fall
		// is capped at 8 px a frame.
		vy += 0.008f * MainGame.lastTime();
		if (vy > 8) {
			vy = 8;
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
