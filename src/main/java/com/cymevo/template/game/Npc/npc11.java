/*
 * Drives one enemy that patrols back and forth along a fixed row, pausing at each end, and every
 * 100 updates makes three npcbtmng.create calls in a spread. upDate advances the patrol kept in
 * status and statustime, times the calls, and moves a drawing offset kept in lengthX and lengthY.
 * paint adds that offset, but the collision checks use x and y only. hitCheck applies damage from
 * player projectiles and from contact with the player, and upDate calls tt.visible() on every
 * update while hp stays at or below zero.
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

public class npc11 extends NpcBase {
	float style_;// 行进路径
	int btTime;
	/**
	 * Values 0 and 1 are the two patrol directions; statustime counts the updates spent pinned at
	 * an end.
	 */
	int status;
	int statustime;
	float v;

	boolean fire;
	int fireStatus;
	float lengthY;
	float lengthX;

	public npc11(float _x, float _y, float _style) {
		style_ = _style;
		x = _x;
		y = _y;
		status = 0;
		statustime = 0;

		if (tt.guankaDa == 1) {
			hp = 30;
		} else if (tt.guankaDa == 2) {
			hp = 35;
		} else if (tt.guankaDa == 3) {
			hp = 40;
		} else if (tt.guankaDa == 4) {
			hp = 45;
		} else if (tt.guankaDa == 5) {
			hp = 50;
		}

		bigOrSmall = 2;
		angle = 0;
		im = tt.npcmng.im_npc11;
		imHeight = im.getHeight() * 0.8f;
		imWidth = im.getWidth() * 0.7f;

		v = 0;

		fire = false;
		fireStatus = 0;
		lengthY = 0;
		lengthX = 0;

	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x + lengthX, y + lengthY, 0.5f, 0.5f, 1, 1, 0f, color);
	}

	@Override
	public void upDate() {
		// Style 1 starts heading right and style 2 heading left; both clamp x to the range 100 to
		// 400 and wait 60 updates at each edge before reversing, while any other style never
		// moves.
		if (style_ == 1) {
			if (status == 0) {
				x += MainGame.lastTime() * 0.1;

				if (x >= 400) {
					x = 400;
					statustime++;
					if (statustime >= 60) {
						statustime = 0;
						status = 1;
					}
				}
			} else if (status == 1) {
				x -= MainGame.lastTime() * 0.1;

				if (x <= 100) {
					x = 100;
					statustime++;
					if (statustime >= 60) {
						statustime = 0;
						status = 0;
					}
				}
			}
		} else if (style_ == 2) {
			if (status == 0) {
				x -= MainGame.lastTime() * 0.1;

				if (x <= 100) {
					x = 100;
					statustime++;
					if (statustime >= 60) {
						statustime = 0;
						status = 1;
					}
				}
			} else if (status == 1) {
				x += MainGame.lastTime() * 0.1;

				if (x >= 400) {
					x = 400;
					statustime++;
					if (statustime >= 60) {
						statustime = 0;
						status = 0;
					}
				}
			}
		}

		btTime++;
		// The two side calls sit 20 to each side of the centre one and 15 higher.
		if (btTime % 100 == 0) {
			tt.npcbtmng.create(2, x, y + imHeight / 2, 0);
			tt.npcbtmng.create(2, x + 20, y + imHeight / 2 - 15, 0);
			tt.npcbtmng.create(2, x - 20, y + imHeight / 2 - 15, 0);

		}

		// While fire is set, the offset first moves 10 per update against the angle's direction
		// until it is 20 from x, y, then moves back 5 per update; with angle 0 it takes two
		// updates to reach lengthX = -20.
		if (fire) {
			if (fireStatus == 0) {
				lengthX -= 10 * Math.cos(T3Math.DegToRad(angle));
				lengthY -= (float) -10 * Math.sin(T3Math.DegToRad(angle));

				if (T3Math.getLength(x + lengthX, y + lengthY, x, y) >= 20) {
					fireStatus = 1;
				}
			} else if (fireStatus == 1) {
				lengthX += 5 * Math.cos(T3Math.DegToRad(angle));
				lengthY += (float) -5 * Math.sin(T3Math.DegToRad(angle));

				if (lengthX >= 0 || lengthY >= 0) {
					lengthX = 0;
					lengthY = 0;

					fire = false;
					fireStatus = 0;
				}

			}
		}

		if (hp <= 0) {
			tt.visible();

		}

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		System.out.println("obj.type:" + obj.type);
		if (obj.type == tp.PLAYERBT2
				|| obj.type == tp.PLAYERBT1
				|| obj.type == tp.PLAYERBT3) {// 打中NPC
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.fjplayer();

				tt.effectmng.create(4, spr.x, y + imHeight / 2);

				// The tint is applied only when it is not already set and changeTime is at or
				// below zero; nothing in this class resets color.
				if (color != 0xffff6666 && changeTime <= 0) {
					color = 0xffff6666;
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

		// 打中PLAYER
		if (obj.type == tp.PLAYER1) {
			playerBase spr = (playerBase) obj;
			if (hitPlayer(spr)) {
				tt.playerHp -= tt.playerBtHitHp;

				hp -= tt.playerHurtOfHitNpc;

			}
		}
		// The result is always false, whatever was hit.
		return false;
	}

	@Override
	public void onHit(int result_) {

	}

	public boolean isHitPlayerBt2(playerBulletBase bz) {
		// Boxes overlap when the centres are no further apart on each axis than half the summed
		// box sizes.
		if (Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2) {
			return true;

		} else {
			return false;

		}
	}

	public boolean hitPlayer(playerBase bz) {
		// Position comes from tt.playerX and tt.playerY, and bz supplies only the box size.
		if (Math.abs(x - tt.playerX) <= Math.abs(imWidth + bz.imWidth)
				/ 2
				&& Math.abs(y - tt.playerY) <= Math.abs(imHeight
						+ bz.imHeight) / 2) {
			return true;

		} else {
			return false;

		}
	}

}
