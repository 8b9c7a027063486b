/*
 * A bullet aimed at the player's position at creation, which grows as it flies and then splits. In
 * status 0 it moves 6 units per update and grows. Once size reaches 3 it enters status 1, and the
 * next update sets hp to 0 and creates two type 11 bullets through the manager. Its collision box
 * uses a fixed 40 instead of its image size.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

/**
 * 分裂型子弹
 * 
 */
public class npcbt10 extends npcBulletBase {
	
	float yuanX;
	float yuanY;
	FrameAnimation fa;
	FrameSequence fs;
	float angle;
	float vx;
	float vy;
	float angle_zhuan;
	/* NPC子弹的状态 */
	int status;
	float length;
	/** 子弹的大小 */
	float size;
	int sizeToBigTimes;
	
	public npcbt10(float _x, float _y) {
		hp = 1;
		x = _x;
		y = _y;
		yuanX = _x;
		yuanY = _y;
		fa = new FrameAnimation();
		fs = tt.npcmng.fs_boss2Blink;
		fa.setMode(3);
		fa.playFrameSequence(fs);
		angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
		vx = (float) (Math.cos(T3Math.DegToRad(angle))) * 6;
		vy = -(float) (Math.sin(T3Math.DegToRad(angle))) * 6;
		angle_zhuan = 0;
		/* 分裂型子弹默认状态为0 */
		status = 0;
		length = 0;
		size = 1.2f;
		sizeToBigTimes = 0;
	}
	
	@Override
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, size, size, angle_zhuan, -1);
		
	}
	
	@Override
	public void upDate() {
		fa.upDate();
		if (status == 0) {
			x += vx;
			y += vy;
			/* 子弹逐渐变大 */
			sizeToBigTimes++;
			// Size rises by 0.5 on every 10th update: 1.2, 1.7, 2.2, 2.7, then 3.2 at the 40th,
			// which switches to status 1.
			if (sizeToBigTimes%10 == 0) {
				size += 0.5f;
			}
			/* 子弹变大到3时会分解为2个小子弹 */
			if (size >= 3) {
				status = 1;
			}
		} else if (status == 1) {
			// The split happens once because the manager drops this bullet at its next update
			// before calling upDate again. The values 10 and -10 become the new bullets' starting
			// horizontal speed.
			hp = 0;
			tt.npcbtmng.create(11, x, y, 10);
			tt.npcbtmng.create(11, x, y, -10);
		}
		angle_zhuan += 0.1 * MainGame.lastTime();
		if (hp <= 0) {
			fa.release();
		}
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
	
	/** 判定与玩家的碰撞 */
	public boolean isHitPlayer1(playerBase bz) {
		return ((Math.abs(x - tt.playerX) <= Math.abs(40 + bz.imWidth) / 3.0f) && (Math.abs(y
				- tt.playerY) <= Math.abs(40 + bz.imHeight) / 3.0f));
	}
}
