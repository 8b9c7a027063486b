/*
 * An enemy with the same drop-then-swing path as npc3 that aims once per firing cycle and fires
 * single shots in bursts rather than fans. upDate moves it, runs the burst timer and the
 * muzzle-flash offset, and calls tt.visible() while hp is zero or less. hitCheck applies bullet
 * and contact damage as in npc3.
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

public class npc4 extends NpcBase {
	int npcBtTime;
	float type;
	boolean fire;
	int fireTime;
	int fireStatus;
	int status;
	float yuanX;
	float yuanY;
	float angle;

	float lengthY;
	float lengthX;

	public npc4(float _x, float _y, float _type) {

		this.type = _type;
		if (tt.guankaDa == 1) {
			// Starting hp is 150 plus 10 per level above 1, so level 5 gives 190.
			hp = 150;
		} else if (tt.guankaDa == 2) {
			hp = 150 + 10;
		} else if (tt.guankaDa == 3) {
			hp = 150 + 20;
		} else if (tt.guankaDa == 4) {
			hp = 150 + 30;
		} else if (tt.guankaDa == 5) {
			hp = 150 + 40;
		}
		im = tt.npcmng.im_npc4;
		fire = false;
		fireTime = 0;
		fireStatus = 0;
		this.status = 0;// 运动状态
		this.x = _x;
		this.yuanX = _x;
		this.y = _y;
		this.yuanY = _y;
		bigOrSmall = 2;
		angle = -90;
		imHeight = im.getHeight() * 0.8f;
		imWidth = im.getWidth() * 0.8f;

		lengthY = 0;
		lengthX = 0;

	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, color);
	}

	@Override
	public void upDate() {
		if (status == 0) {
			y += 0.4f * MainGame.lastTime();
			if (y >= yuanY + 300) {
				status = 1;
			}
		} else if (status == 1) {
			x += 0.05 * MainGame.lastTime();
			y += 0.02f * MainGame.lastTime();
			if (x >= (yuanX + 100)) {
				status = 2;
			}
		} else if (status == 2) {
			x -= 0.05 * MainGame.lastTime();
			y -= 0.02f * MainGame.lastTime();
			if (x <= (yuanX - 100)) {
				status = 1;
			}
		}

		if (status == 1 || status == 2) {

			// The aim is taken only when the counter is 0, so a whole burst keeps the direction
			// from that moment.
			if (npcBtTime == 0) {
				angle = T3Math.getAngle(x, y, tt.playerX,
						tt.playerY);
			}

			// Any type other than 1 or 2 never advances the counter and fires nothing.
			if (type == 1) {
				npcBtTime++;
				// Type 1 fires on ticks 1, 6, ..., 26 and 51, ..., 76, two bursts of six kind-20
				// bullets, then rests until the reset at 200.
				if (npcBtTime < 100 && npcBtTime % 50 < 30
						&& npcBtTime % 5 == 1) {
					fire = true;
					tt.npcbtmng.create(20, x, y + imHeight / 2, angle);

				}

				if (npcBtTime >= 200) {

					npcBtTime = 0;
				}
			} else if (type == 2) {
				npcBtTime++;
				if (npcBtTime == 0 || npcBtTime == 60) {

					angle = T3Math.getAngle(x, y, tt.playerX,
							tt.playerY);
				}
				// Ticks 5 to 30 fire six shots from 30 left of centre, ticks 35 to 55 fire five
				// from 30 right; ticks 60 to 299 are silent before the reset at 300.
				if (npcBtTime < 60) {
					if (npcBtTime % 60 <= 30 && npcBtTime % 5 == 0) {
						fire = true;
						tt.npcbtmng.create(20, x - 30, y + imHeight / 2,
								angle);
					}
					if (npcBtTime % 60 > 30 && npcBtTime % 5 == 0) {
						fire = true;
						tt.npcbtmng.create(20, x + 30, y + imHeight / 2,
								angle);
					}
				} else if (npcBtTime >= 300) {

					npcBtTime = 0;
				}
			}

		}
		// **************枪口焰*****************************
		if (fire) {
			// The offset backs off 10 per tick until 20 long, returns 5 per tick, and resets when
			// either component reaches zero or above.
			if (fireStatus == 0) {
				lengthX -= 10 * Math.cos(T3Math.DegToRad(angle));
				lengthY -= -10 * Math.sin(T3Math.DegToRad(angle));

				if (T3Math.getLength(x + lengthX, y + lengthY, x, y) >= 20) {

					fireStatus = 1;
				}
			} else if (fireStatus == 1) {
				lengthX += 5 * Math.cos(T3Math.DegToRad(angle));
				lengthY += -5 * Math.sin(T3Math.DegToRad(angle));

				if (lengthX >= 0 || lengthY >= 0) {
					lengthX = 0;
					lengthY = 0;
					fire = false;
					fireStatus = 0;
				}
			}

		}
		// ****************血量为零*****************************

		if (this.hp <= 0) {
			// Called each tick while hp stays at or below zero.
			tt.visible();
		}

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		// Player bullets are consumed on overlap and cost their type's damage; only types 1 to 3
		// add effect 4 and the tint, and only once changeTime has run out.
		if (obj.type == tp.PLAYERBT2
				|| obj.type == tp.PLAYERBT1
				|| obj.type == tp.PLAYERBT3) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				this.hp -= tt.fjplayer();
				tt.effectmng.create(4, spr.x, this.y + imHeight / 2);
				if (color != -39322 && changeTime <= 0) {
					color = -39322;
				}
			}
		} else if (obj.type == tp.PLAYERBT8) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				this.hp -= tt.playerBtHurt_daZhaoZhuanXingXing;
			}

		} else if (obj.type == tp.PLAYERBT5) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				this.hp -= tt.playerdj();

			}
		} else if (obj.type == tp.PLAYERBT4) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				this.hp -= tt.playerBtHurt_DaoDan;

			}
		} else if (obj.type == tp.PLAYERBT7) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				this.hp -= tt.playerBthurt_TuoWeiDan;

			}
		}

		if (obj.type == tp.PLAYER1) {
			playerBase spr = (playerBase) obj;
			if (hitPlayer(spr)) {

				// Contact damages both the player and this enemy on each overlapping call.
				tt.playerHp -= tt.playerBtHitHp;
				hp -= tt.playerHurtOfHitNpc;

			}
		}

		return false;
	}

	@Override
	public void onHit(int result) {

	}

	public boolean isHitPlayerBt2(playerBulletBase bz) {

		// Each axis gap must be within half the summed box sizes, e.g. heights 60 and 20 overlap
		// while |dy| <= 40.
		return Math.abs(this.x - bz.x) <= Math.abs(this.imWidth + bz.imWidth)
				/ 2
				&& Math.abs(this.y - bz.y) <= Math.abs(this.imHeight
						+ bz.imHeight) / 2;
	}

	public boolean hitPlayer(playerBase bz) {
		return Math.abs(this.x - tt.playerX) <= Math.abs(this.imWidth
				+ bz.imWidth)
				/ 2
				&& Math.abs(this.y - tt.playerY) <= Math
						.abs(this.imHeight + bz.imHeight) / 2;
	}
}
