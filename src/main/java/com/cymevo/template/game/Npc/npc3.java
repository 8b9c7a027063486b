/*
 * An enemy that drops 300 units from its spawn point, then swings sideways around it, firing
 * bullet fans aimed at the player. upDate advances the movement, the volley timer and a
 * muzzle-flash offset each tick, with speeds scaled by MainGame.lastTime(). hitCheck handles one
 * object per call, applying damage both ways using the hitbox set in the constructor.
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

public class npc3 extends NpcBase {
	/**
	 * Volley tick counter; it advances only in status 1 or 2 and wraps to 0 at 200.
	 */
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

	public npc3(float _x, float _y, float _type) {

		this.type = _type;
		// Starting hp rises by 20 per level, so level 3 gives 290; a level outside 1 to 5 assigns
		// nothing here.
		if (tt.guankaDa == 1) {
			hp = 250;
		} else if (tt.guankaDa == 2) {
			hp = 250 + 20;
		} else if (tt.guankaDa == 3) {
			hp = 250 + 20 + 20;
		} else if (tt.guankaDa == 4) {
			hp = 250 + 20 + 20 + 20;
		} else if (tt.guankaDa == 5) {
			hp = 250 + 20 + 20 + 20 + 20;
		}
		im = tt.npcmng.im_npc3;
		bigOrSmall = 2;
		fire = false;
		fireTime = 0;
		fireStatus = 0;
		this.status = 0;// 运动状态
		this.x = _x;
		this.yuanX = _x;
		this.y = _y;
		this.yuanY = _y;
		angle = -90;
		imHeight = im.getHeight() * 0.7f;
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
		// Re-aimed every tick, so each fan is centred on the player's current position.
		angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);

		// Status 0 descends until 300 below yuanY; after that only the swing states 1 and 2 run.
		if (status == 0) {
			y += 0.4f * MainGame.lastTime();
			if (y >= yuanY + 300) {
				status = 1;
			}
		} else if (status == 1) {
			// Legs turn at yuanX plus or minus 100, so the first leg is 100 units and later ones
			// 200; the small y drift reverses with each leg.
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
			npcBtTime++;

			if (type == 1) {

				// Fires on ticks 20, 40, 60, 80 and 100 of each 200-tick cycle, then rests.
				if (npcBtTime <= 100 && npcBtTime % 20 == 0) {
					fire = true;
					// Type 1 fires five kind-20 bullets from angle - 40 to angle + 40 in 20-degree
					// steps, half the hitbox height below y.
					tt.npcbtmng.create(20, x, y + imHeight / 2, angle
							+ 20);
					tt.npcbtmng.create(20, x, y + imHeight / 2, angle
							+ 20 + 20);
					tt.npcbtmng.create(20, x, y + imHeight / 2, angle);
					tt.npcbtmng.create(20, x, y + imHeight / 2, angle
							- 20);
					tt.npcbtmng.create(20, x, y + imHeight / 2, angle
							- 20 - 20);

				}

				if (npcBtTime >= 200) {

					npcBtTime = 0;
				}
			} else if (type == 2) {
				// Types 2 and 3 fire nine bullets from angle - 60 to angle + 60 in 15-degree
				// steps, of kinds 7 and 3; other types fire nothing.
				if (npcBtTime <= 100 && npcBtTime % 20 == 0) {
					fire = true;
					tt.npcbtmng.create(7, x, y + imHeight / 2, angle
							+ 15);
					tt.npcbtmng.create(7, x, y + imHeight / 2, angle
							+ 15 + 15);
					tt.npcbtmng.create(7, x, y + imHeight / 2, angle
							+ 15 + 15 + 15);
					tt.npcbtmng.create(7, x, y + imHeight / 2, angle
							+ 15 + 15 + 15 + 15);
					tt.npcbtmng.create(7, x, y + imHeight / 2, angle);
					tt.npcbtmng.create(7, x, y + imHeight / 2, angle - 15);
					tt.npcbtmng.create(7, x, y + imHeight / 2, angle
							- 15 - 15);
					tt.npcbtmng.create(7, x, y + imHeight / 2, angle
							- 15 - 15 - 15);
					tt.npcbtmng.create(7, x, y + imHeight / 2, angle
							- 15 - 15 - 15 - 15);
				}
				if (npcBtTime >= 200) {

					npcBtTime = 0;
				}
			} else if (type == 3) {
				if (npcBtTime <= 100 && npcBtTime % 20 == 0) {
					fire = true;
					tt.npcbtmng.create(3, x, y + imHeight / 2, angle
							+ 15);
					tt.npcbtmng.create(3, x, y + imHeight / 2, angle
							+ 15 + 15);
					tt.npcbtmng.create(3, x, y + imHeight / 2, angle
							+ 15 + 15 + 15);
					tt.npcbtmng.create(3, x, y + imHeight / 2, angle
							+ 15 + 15 + 15 + 15);
					tt.npcbtmng.create(3, x, y + imHeight / 2, angle);
					tt.npcbtmng.create(3, x, y + imHeight / 2, angle - 15);
					tt.npcbtmng.create(3, x, y + imHeight / 2, angle
							- 15 - 15);
					tt.npcbtmng.create(3, x, y + imHeight / 2, angle
							- 15 - 15 - 15);
					tt.npcbtmng.create(3, x, y + imHeight / 2, angle
							- 15 - 15 - 15 - 15);
				}
				if (npcBtTime >= 200) {

					npcBtTime = 0;
				}
			}
		}
		// **************枪口焰*****************************
		if (fire) {
			// The offset moves 10 per tick, x by -cos and y by +sin of angle, until it is 20 long
			// (two ticks if angle holds still); phase 1 then moves it back 5 per tick.
			if (fireStatus == 0) {
				lengthX -= 10 * Math.cos(T3Math.DegToRad(angle));
				lengthY -= -10 * Math.sin(T3Math.DegToRad(angle));

				if (T3Math.getLength(x + lengthX, y + lengthY, x, y) >= 20) {

					fireStatus = 1;
				}
			} else if (fireStatus == 1) {
				lengthX += 5 * Math.cos(T3Math.DegToRad(angle));
				lengthY += -5 * Math.sin(T3Math.DegToRad(angle));

				// Once either component reaches zero or above, the flag, phase and offset reset
				// for the next shot.
				if (lengthX >= 0 || lengthY >= 0) {
					lengthX = 0;
					lengthY = 0;
					fire = false;
					fireStatus = 0;
				}
			}

		}
	}

	public void houChe() {

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		// An overlapping player bullet is consumed by setting its hp to 0 and deals its type's
		// damage from tt; only types 1 to 3 add effect 4 and the tint, and only once changeTime
		// has run out.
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

		// Contact hurts both sides on every call while the boxes overlap; nothing here limits
		// repeats.
		if (obj.type == tp.PLAYER1) {
			playerBase spr = (playerBase) obj;
			if (hitPlayer(spr)) {

				tt.playerHp -= tt.playerBtHitHp;
				hp -= tt.playerHurtOfHitNpc;

			}
		}

		// Returns false in every case.
		return false;
	}

	@Override
	public void onHit(int result) {

	}

	public boolean isHitPlayerBt2(playerBulletBase bz) {

		// Overlap means each axis gap is at most half the summed sizes, e.g. widths 80 and 20
		// overlap while |dx| <= 50.
		return Math.abs(this.x - bz.x) <= Math.abs(this.imWidth + bz.imWidth)
				/ 2
				&& Math.abs(this.y - bz.y) <= Math.abs(this.imHeight
						+ bz.imHeight) / 2;
	}

	public boolean hitPlayer(playerBase bz) {
		// Takes the player's centre from tt.playerX and tt.playerY and only its size from bz.
		return Math.abs(this.x - tt.playerX) <= Math.abs(this.imWidth
				+ bz.imWidth)
				/ 2
				&& Math.abs(this.y - tt.playerY) <= Math
						.abs(this.imHeight + bz.imHeight) / 2;
	}
}
