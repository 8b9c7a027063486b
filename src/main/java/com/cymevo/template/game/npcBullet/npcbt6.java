package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * 瞄准子弹
 *
 * Aimed once at the player when it is fired, then flies straight at 5 px a frame, drawn with the red
 * trail. npc5 and npc15 fire it below them while they patrol; like npcbt10 it takes its aim itself,
 * so the manager passes no angle.
 */
public class npcbt6 extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_redTwoWei;
	/* 子弹的角度，度 */
	float angle;
	float vx;
	float vy;

	public npcbt6(float _x, float _y) {
		x = _x;
		y = _y;
		hp = 1;
		// The direction is aimed once at creation, so the bullet does not follow the player
		// afterwards.
		angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
		vx = (float) (Math.cos(T3Math.DegToRad(angle))) * 5;
		vy = -(float) (Math.sin(T3Math.DegToRad(angle))) * 5;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 270 - angle, -1);
	}

	@Override
	public void upDate() {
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
