/*
 * A bullet that falls 7 units per update, using vx as its vertical step, not scaled by
 * MainGame.lastTime(). On a box overlap with the player it sets hp to 0, takes 0.01 from
 * tt.playerHp and sets tt.playerBeHitted.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * NPC子弹
 * 
 */
public class npcbt1 extends npcBulletBase {
	
	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_yellowTuoWei;
	/* 子弹下落的速度 */
	float vx;

	public npcbt1(float _x, float _y) {
		x = _x;
		y = _y;
		hp = 1;
		vx = 7;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		/** 子弹垂直下落 */
		this.y += vx;
	}

	@Override
	public void onHit(int result) {
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		if (obj.type == tp.PLAYER1) // 用对象类型优先做判断。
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
		// Each axis passes when the centre distance is at most a third of the summed widths or
		// heights; e.g. a 30-wide image and a 60-wide player pass when |dx| <= 30.
		return ((Math.abs(x - tt.playerX) <= Math.abs(im.getWidth()
				+ bz.imWidth) / 3.0f) && (Math.abs(y - tt.playerY) <= Math
				.abs(im.getHeight() + bz.imHeight) / 3.0f));
	}

}
