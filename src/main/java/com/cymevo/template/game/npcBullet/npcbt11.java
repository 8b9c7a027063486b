/*
 * A bullet that first drifts sideways at a speed that decays toward zero, then flies in a straight
 * line at 3 units per update. The straight-line direction is computed once in the constructor,
 * from the spawn point toward where the player was then, so it is not re-aimed when status becomes
 * 1.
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
 * 定向子弹
 * 
 */
public class npcbt11 extends npcBulletBase {
	
	/* 初始的水平速度，减到0后向玩家飞去 */
	float v;
	float yuanX;
	float yuanY;
	FrameAnimation fa;
	FrameSequence fs;
	float angle;
	float vx;
	float vy;
	float angle_zhuan;
	/* 子弹的状态 */
	int status;
	float length;
	
	public npcbt11(float _x, float _y, float _v) {
		v = _v;
		hp = 1;
		x = _x;
		y = _y;
		yuanX = _x;
		yuanY = _y;
		fa = new FrameAnimation();
		fs = tt.npcmng.fs_boss2Blink;
		fa.setMode(3);
		fa.playFrameSequence(fs);
		/* 定向子弹会向玩家飞过去 */
		angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
		vx = (float) (Math.cos(T3Math.DegToRad(angle))) * 3;
		vy = -(float) (Math.sin(T3Math.DegToRad(angle))) * 3;
		angle_zhuan = 0;
		/* 定向子弹的默认状态为0 */
		status = 0;
		length = 0;
	}
	
	@Override
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, 1, 1, angle_zhuan, -1);
	}
	
	@Override
	public void upDate() {
		fa.upDate();
		if (status == 0) {
			x += v;
			// v moves toward 0 by 0.05 per unit of MainGame.lastTime(). For example, v=10 with
			// lastTime 16 loses 0.8 per update and switches to status 1 on the 13th. A v of
			// exactly 0 takes the second branch and switches on the first update.
			if (v < 0) {
				/* 向左飞出的子弹逐渐减速 */
				v += 0.05 * MainGame.lastTime();
				if (v >= 0) {
					status = 1;
				}
			} else if (v >= 0) {
				/* 向右飞出的子弹逐渐减速后向玩家飞过去 */
				v -= 0.05 * MainGame.lastTime();
				if (v <= 0) {
					status = 1;
				}
			}
		} else if (status == 1) {
			x += vx;
			y += vy;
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
		// Uses a fixed 30 in place of the bullet's image size.
		return ((Math.abs(x - tt.playerX) <= Math.abs(30 + bz.imWidth) / 3.0f) && (Math.abs(y
				- tt.playerY) <= Math.abs(30 + bz.imHeight) / 3.0f));
	}
}
