package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * 激光柱
 *
 * One piece of a laser column. npc21 and boss5 fire ten pieces from the same gun three ticks apart,
 * numbered 1 to 10; each falls straight down 9 px a frame, so the pieces join into a beam about
 * 270 px long. The white trail image is stretched to 1.4 times its height to close the gaps, and
 * the beam widens from the head (piece 1, 0.68 of the image width) to the tail (piece 10, 1.4).
 */
public class npcbt19 extends npcBulletBase {

	/* 子弹的图片 */
	Image im = tt.npcbtmng.im_whiteTuoWei;
	/* 子弹下落的速度 */
	float vy;
	/* 图片的缩放 */
	float sizeX;
	float sizeY;

	public npcbt19(float _x, float _y, float _num) {
		x = _x;
		y = _y;
		hp = 1;
		vy = 9;
		sizeX = 0.6f + 0.08f * _num;
		sizeY = 1.4f;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, sizeX, sizeY, 0, -1);
	}

	@Override
	public void upDate() {
		/* 激光垂直下落 */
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
		return ((Math.abs(x - tt.playerX) <= Math.abs(im.getWidth() * sizeX
				+ bz.imWidth) / 3.0f) && (Math.abs(y - tt.playerY) <= Math
				.abs(im.getHeight() * sizeY + bz.imHeight) / 3.0f));
	}

}
