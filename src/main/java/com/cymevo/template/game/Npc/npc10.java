/*
 * Drives one enemy that crosses the screen sideways, calls npcbtmng.create on a fixed rhythm, and
 * loses health when player projectiles or the player overlap it. The constructor sets health from
 * tt.guankaDa and sizes a collision box from the image. upDate moves the enemy and times the
 * calls, and hitCheck is handed one object per call and applies damage on overlap. Leaving the
 * screen is signalled by setting hp to 0.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc10 extends NpcBase {
	float style_;// 行进路径
	int btTime;

	public npc10(float _x, float _y, float _style) {
		style_ = _style;
		x = _x;
		y = _y;

		// Only guankaDa 1 to 5 assign hp, from 30 to 50 in steps of 5; any other value leaves hp
		// untouched by this constructor.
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
		im = tt.npcmng.im_npc10;
		// The collision box is 80% of the image width and 70% of its height, while paint draws the
		// whole image at scale 1 centred on x, y.
		imHeight = im.getHeight() * 0.7f;
		imWidth = im.getWidth() * 0.8f;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0f, color);
	}

	@Override
	public void upDate() {
		// Both styles move at 0.1 times lastTime per update; any other style never moves and never
		// has hp set to 0 here.
		if (style_ == 1) {
			x -= MainGame.lastTime() * 0.1f;
			if (x <= -50) {
				hp = 0;
			}
		} else if (style_ == 2) {
			x += MainGame.lastTime() * 0.1f;
			if (x > 480 + 50) {
				hp = 0;
			}
		}

		btTime++;
		// With btTime counting 1, 2, 3, ... both conditions hold at 1, 21 and 81, and the pattern
		// repeats every 140 updates, giving three calls per 140 updates.
		if (btTime % 70 < 30 && btTime % 20 == 1) {
			tt.npcbtmng.create(2, x, y + imHeight / 2, 0);

		}

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		if (obj.type == tp.PLAYERBT2
				|| obj.type == tp.PLAYERBT1
				|| obj.type == tp.PLAYERBT3) {// 打中NPC
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.fjplayer();

				tt.effectmng.create(4, spr.x, y + imHeight / 2);

				if (color != 0xffff6666 && changeTime <= 0) {
					color = 0xffff6666;
				}
				if (hp <= 0) {
					tt.visible();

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

				if (hp <= 0) {
					tt.visible();

				}
			}
		} else if (obj.type == tp.PLAYERBT4) {

			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerBtHurt_DaoDan;

				if (hp <= 0) {
					tt.visible();

				}
			}
		} else if (obj.type == tp.PLAYERBT7) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerBthurt_TuoWeiDan;

				if (hp <= 0) {
					tt.visible();

				}
			}
		}

		// 打中PLAYER
		if (obj.type == tp.PLAYER1) {
			playerBase spr = (playerBase) obj;
			// Nothing limits how often this runs, so the player loses playerBtHitHp on every call
			// while the boxes overlap.
			if (hitPlayer(spr)) {
				tt.playerHp -= tt.playerBtHitHp;

				hp -= tt.playerHurtOfHitNpc;

			}
		}
		return false;
	}

	@Override
	public void onHit(int result_) {

	}

	public boolean isHitPlayerBt2(playerBulletBase bz) {
		// Boxes overlap when the centres are no further apart on each axis than half the summed
		// box sizes; for example, widths 80 and 20 hit when |dx| <= 50.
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
