/*
 * An enemy drawn with the npc1 image that drops 300 units, then sweeps between absolute x 80 and
 * 400 at a fixed height, firing kind-6 bullets at angle 0 on a tick timer. Damage handling and the
 * hp-zero call match npc4.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc5 extends NpcBase {
	int npcBtTime;
	float type_;

	int fireTime;
	int fireStatus;
	int status;
	float yuanX;
	float yuanY;
	float angle;

	float lengthY;
	float lengthX;

	public npc5(float _x, float _y, float _type) {

		this.type_ = _type;
		if (tt.guankaDa == 1) {
			// Starting hp is 150 plus 10 per level above 1; levels outside 1 to 5 assign nothing
			// here.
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
		bigOrSmall = 2;
		im = tt.npcmng.im_npc1;

		fireTime = 0;
		fireStatus = 0;
		this.status = 0;// 运动状态
		this.x = _x;
		this.yuanX = _x;
		this.y = _y;
		this.yuanY = _y;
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
			// Unlike npc3 and npc4, the turn points ignore the spawn x, and y stays fixed during
			// the sweep.
			x += 0.05 * MainGame.lastTime();

			if (x >= (400)) {
				status = 2;
			}
		} else if (status == 2) {
			x -= 0.05 * MainGame.lastTime();

			if (x <= (80)) {
				status = 1;
			}
		}

		if (status == 1 || status == 2) {
			// The counter is never reset; the modulo tests keep the firing pattern periodic.
			npcBtTime++;

			if (type_ == 1) {

				// Type 1 fires one shot every 50 ticks at the fixed angle 0 rather than at the
				// player.
				if (npcBtTime % 50 == 0) {

					tt.npcbtmng.create(6, x, y + imHeight / 2, 0);

				}

			} else if (type_ == 2) {

				// Type 2 fires on ticks 1, 6, 11 and 16 of every 100, a burst of four shots.
				if (npcBtTime % 5 == 1 && npcBtTime % 100 < 20) {
					tt.npcbtmng.create(6, x, y + imHeight / 2, 0);
				}

			}
		}

		// ****************血量为零*****************************

		if (this.hp <= 0) {
			// Repeats each tick while hp is at or below zero.
			tt.visible();
		}

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		if (obj.type == tp.PLAYERBT2
				|| obj.type == tp.PLAYERBT1
				|| obj.type == tp.PLAYERBT3) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				// Same damage rules as npc4: the bullet is consumed and deals per-type damage,
				// with effect 4 and the tint only for types 1 to 3.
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

				// Contact costs both sides their damage on each call while the boxes overlap.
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

		// Axis gaps within half the summed sizes count as overlap.
		return Math.abs(this.x - bz.x) <= Math.abs(this.imWidth + bz.imWidth)
				/ 2
				&& Math.abs(this.y - bz.y) <= Math.abs(this.imHeight
						+ bz.imHeight) / 2;
	}

	public boolean hitPlayer(playerBase bz) {
		// The player's position comes from tt.playerX and tt.playerY, its size from bz.
		return Math.abs(this.x - tt.playerX) <= Math.abs(this.imWidth
				+ bz.imWidth)
				/ 2
				&& Math.abs(this.y - tt.playerY) <= Math
						.abs(this.imHeight + bz.imHeight) / 2;
	}

}
