/*
 * Defines a small enemy that descends from its spawn point, then sways side to side while firing
 * at the player on a schedule chosen by btStyle. Each call to upDate re-aims angle at tt.playerX
 * and tt.playerY, moves the enemy through its phases, fires and runs a recoil offset. hitCheck
 * subtracts player damage from hp the same way boss5 does, and paint draws the sprite tinted by
 * color.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc1 extends NpcBase {
	/**
	 * Direction toward the player, recomputed every update and used as the aim for every shot.
	 */
	float angle;
	/**
	 * Recoil offset, set while fire is true and cleared to zero once it has returned.
	 */
	float lengthX;
	float lengthY;
	boolean fire;
	int fireTime, fireStatus;
	int npcBtTime;
	/**
	 * Chooses the firing schedule, 1, 2 or 3; any other value never fires.
	 */
	float btStyle;
	int status;
	float yuanX;
	float yuanY;

	public npc1(float _x, float _y, float _btStyle) {
		// Health grows with tt.guankaDa, from 40 at 1 to 60 at 5 in steps of 5; other values keep
		// the inherited hp.
		if (tt.guankaDa == 1) {
			hp = 40;
		} else if (tt.guankaDa == 2) {
			hp = 45;
		} else if (tt.guankaDa == 3) {
			hp = 50;
		} else if (tt.guankaDa == 4) {
			hp = 55;
		} else if (tt.guankaDa == 5) {
			hp = 60;
		}
		bigOrSmall = 2;
		im = tt.npcmng.im_npc1;
		fire = false;
		fireTime = 0;
		fireStatus = 0;
		status = 0;
		yuanX = x = _x;
		yuanY = y = _y;
		angle = -90;
		imHeight = im.getHeight() * 0.7f;
		imWidth = im.getWidth() * 0.8f;
		lengthX = lengthY = 0;
		btStyle = _btStyle;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, color);
	}

	@Override
	public void upDate() {
		angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
		if (status == 0) {
			y += 0.4f * MainGame.lastTime();
			// The sway begins 300 below the spawn, farther down than boss5's 200.
			if (y >= yuanY + 300) {
				status = 1;
			}
		} else if (status == 1) {
			x += 0.05 * MainGame.lastTime();
			y += 0.02f * MainGame.lastTime();
			if (x >= yuanX + 100) {
				status = 2;
			}
		} else if (status == 2) {
			x -= 0.05 * MainGame.lastTime();
			y -= 0.02f * MainGame.lastTime();
			if (x <= yuanX - 100) {
				status = 1;
			}
		}
		if (status == 1 || status == 2) {
			npcBtTime++;
			// Style 1 fires one aimed type 20 bullet every 50 updates, and its counter is never
			// reset.
			if (btStyle == 1) {
				if (npcBtTime % 50 == 0) {
					fire = true;
					tt.npcbtmng.create(20, x, y + imHeight / 2, angle);
				}
			} else if (btStyle == 2) {
				// Within each 200-update cycle this fires at counts 20, 60, 80 and 120, where the
				// count modulo 60 is at most 30. It then stays idle until the counter resets at
				// 200.
				if (npcBtTime <= 120 && npcBtTime % 20 == 0
						&& npcBtTime % 60 <= 30) {
					fire = true;
					tt.npcbtmng.create(4, x, y + imHeight / 2, angle);
				}
				if (npcBtTime >= 200) {
					npcBtTime = 0;
				}
			} else if (btStyle == 3) {
				if (npcBtTime <= 120 && npcBtTime % 20 == 0
						&& npcBtTime % 60 <= 30) {
					fire = true;
					tt.npcbtmng.create(13, x, y + imHeight / 2, angle);
				}
				if (npcBtTime >= 200) {
					npcBtTime = 0;
				}
			}

		}
		if (fire) {
			if (fireStatus == 0) {
				// Recoil moves 10 per update against the aim until the offset reaches length 20,
				// which takes two updates. It then returns 5 per update until either component
				// reaches zero or above.
				lengthX -= 10 * Math.cos(T3Math.DegToRad(angle));
				lengthY -= -10 * Math.sin(T3Math.DegToRad(angle));
				if (T3Math.getLength(x + lengthX, y + lengthY, x, y) >= 20) {
					fireStatus = 1;
				}
			} else if (fireStatus == 1) {
				lengthX += 5 * Math.cos(T3Math.DegToRad(angle));
				lengthY += -5 * Math.sin(T3Math.DegToRad(angle));
				if (lengthX >= 0 || lengthY >= 0) {
					lengthX = lengthY = 0;
					fire = false;
					fireStatus = 0;
				}
			}
		}
		// Experience is added on every update in which hp is at or below zero, as long as
		// tt.visible() holds.
		if (hp <= 0) {
			if (tt.visible()) {
				tt.jingYan += 0.01f * tt.jingYanJiaBei;
			}
		}
	}

	public void houChe() {

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		if (obj.type == tp.PLAYERBT2 || obj.type == tp.PLAYERBT1
				|| obj.type == tp.PLAYERBT3) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.fjplayer();
				tt.effectmng.create(4, spr.x, y + imHeight / 2);
				if (color != -39322) {
					if (changeTime <= 0) {
						color = -39322;
					}
				}
			}
		} else if (obj.type == tp.PLAYERBT8) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerBtHurt_daZhaoZhuanXingXing;
			}
		} else if (obj.type == tp.PLAYERBT5) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerdj();
			}
		} else if (obj.type == tp.PLAYERBT4) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerBtHurt_DaoDan;
			}
		} else if (obj.type == tp.PLAYERBT7) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerBthurt_TuoWeiDan;
			}
		}
		if (obj.type == tp.PLAYER1) {
			playerBase spr = (playerBase) obj;
			if (hitPlayer(spr)) {
				tt.playerHp -= tt.playerBtHitHp;
				hp -= tt.playerHurtOfHitNpc;
			}
		}
		return false;
	}

	@Override
	public void onHit(int result) {

	}

	// 主角子弹碰撞检测
	public boolean isHitPlayerBt2(playerBulletBase bz) {
		// Overlap test comparing the centre gap on each axis with half the summed box sizes.
		if (Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2) {
			return true;
		}
		return false;
	}

	public boolean hitPlayer(playerBase bz) {
		// Takes the player's position from tt.playerX and tt.playerY, and only its box size from
		// bz.
		if (Math.abs(x - tt.playerX) <= Math.abs(imWidth
				+ bz.imWidth)
				/ 2
				&& Math.abs(y - tt.playerY) <= Math
						.abs(imHeight + bz.imHeight) / 2) {
			return true;
		}
		return false;
	}
}
