package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * 炮口子弹
 *
 * boss4's four guns. The number it is given says which gun fired it, and each gun shoots along its
 * own fixed line at 6 px a frame: 1 the inner left gun (x-83) at 260 degrees, 2 the inner right
 * gun (x+83) at 280, 3 the outer left gun (x-160) at 240 and 4 the outer right gun (x+160) at 300.
 * The four streams open downwards like a fan; any other number shoots straight down.
 */
public class npcbt12 extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_angle;
	/* 子弹的角度，度 */
	float angle;
	float vx;
	float vy;

	public npcbt12(float _x, float _y, float _gun) {
		x = _x;
		y = _y;
		hp = 1;
		if (_gun == 1) {
			angle = 260;
		} else if (_gun == 2) {
			angle = 280;
		} else if (_gun == 3) {
			angle = 240;
		} else if (_gun == 4) {
			angle = 300;
		} else {
			angle = 270;
		}
		vx = (float) (Math.cos(T3Math.DegToRad(angle))) * 6;
		vy = -(float) (Math.sin(T3Math.DegToRad(angle))) * 6;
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
