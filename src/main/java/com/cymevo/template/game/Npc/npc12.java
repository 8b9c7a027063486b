/*
 * Drives one enemy whose drawing scale changes as it moves vertically, making groups of three
 * npcbtmng.create calls on timers. Type 1 enters large and shrinks to about normal size while
 * descending, then hovers before shrinking further and falling off the bottom. Type 2 enters tiny
 * and grows while descending, then hovers before growing and climbing off the top. Player
 * projectiles only land while size is between 0.5 and 1.5, though the collision box never scales
 * with size. Leaving the screen sets hp to 0, and upDate calls tt.visible() each update while hp
 * is at or below zero.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc12 extends NpcBase {
	float type_;// 行进路径
	int btTime;
	int status;
	/**
	 * Drawing scale used by paint; a type other than 1 or 2 leaves it at 0, so the enemy draws at
	 * zero scale, never moves and ignores projectiles.
	 */
	float size;
	int statustime;

	float v;

	public npc12(float _x, float _y, float _type) {
		type_ = _type;
		x = _x;
		y = _y;
		status = 0;

		// Health is 60 to 100 in steps of 10 for guankaDa 1 to 5; other values leave hp unassigned
		// here.
		if (tt.guankaDa == 1) {
			hp = 60;
		} else if (tt.guankaDa == 2) {
			hp = 70;
		} else if (tt.guankaDa == 3) {
			hp = 80;
		} else if (tt.guankaDa == 4) {
			hp = 90;
		} else if (tt.guankaDa == 5) {
			hp = 100;
		}
		bigOrSmall = 2;

		angle = 0;

		if (type_ == 1) {
			size = 2;
		} else if (type_ == 2) {
			size = 0.1f;
		}

		im = tt.npcmng.im_npc12;
		imHeight = im.getHeight() * 0.7f;
		imWidth = im.getWidth() * 0.8f;

		v = 0;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0f, color);
	}

	@Override
	public void upDate() {
		btTime++;
		if (type_ == 1) {
			if (status == 0) {
				// Each burst passes the angles 250, 270 and 290, which are 20 apart.
				if (btTime % 100 == 0) {
					tt.npcbtmng.create(3, x, y + imHeight / 2, 110 + 140);

					tt.npcbtmng.create(3, x, y + imHeight / 2, 110 + 160);

					tt.npcbtmng.create(3, x, y + imHeight / 2, 110 + 180);

				}

				y += 0.1 * MainGame.lastTime();

				// The size check comes before each step, so shrinking can end slightly under 1; if
				// lastTime were 20, each step would take 0.01 and size would fall from 2 to 1 in
				// 100 updates after y reaches 50.
				if (size > 1) {
					if (y >= 50) {
						size -= 0.0005 * MainGame.lastTime();
					}
				}

				// Status 1 holds position for 200 updates and fires on every 60th btTime; btTime
				// keeps counting from status 0, so the first burst of the hold need not come 60
				// updates after arrival.
				if (y >= 400) {
					v = 0;
					status = 1;
				}
			} else if (status == 1) {

				statustime++;

				if (statustime < 200) {
					if (btTime % 60 == 0) {
						tt.npcbtmng.create(3, x, y + imHeight / 2,
								110 + 140);

						tt.npcbtmng.create(3, x, y + imHeight / 2,
								110 + 160);

						tt.npcbtmng.create(3, x, y + imHeight / 2,
								110 + 180);

					}
				} else if (statustime >= 200) {
					// After the hold, the enemy shrinks while falling, with v growing by 0.001
					// times lastTime and capped at 3; once size reaches 0.3 or less it switches to
					// status 2.
					size -= 0.0003f * MainGame.lastTime();
					v += 0.001f * MainGame.lastTime();
					if (v >= 3) {
						v = 3;
					}
					y += v;
					if (size <= 0.3f) {
						status = 2;
					}
				}
			} else if (status == 2) {
				// In status 2, v grows by 0.01 times lastTime with no cap, and hp is set to 0 once
				// y reaches 900.
				y += v;

				v += 0.01f * MainGame.lastTime();

				if (y >= 720 + 180) {
					hp = 0;
				}
			}
		} else if (type_ == 2) {
			if (status == 0) {
				if (btTime % 100 == 0) {
					tt.npcbtmng.create(3, x, y + imHeight / 2, 110 + 140);

					tt.npcbtmng.create(3, x, y + imHeight / 2, 110 + 160);

					tt.npcbtmng.create(3, x, y + imHeight / 2, 110 + 180);

				}

				y += 0.1 * MainGame.lastTime();

				// This mirrors type 1: size grows toward 1 once y reaches 50, and at y = 300 the
				// enemy switches to status 1 with v starting at 0.5.
				if (size < 1) {
					if (y >= 50) {
						size += 0.0005 * MainGame.lastTime();
					}
				}

				if (y >= 300) {
					v = 0.5f;
					status = 1;
				}
			} else if (status == 1) {

				statustime++;

				if (statustime < 200) {
					if (btTime % 60 == 0) {
						tt.npcbtmng.create(3, x, y + imHeight / 2,
								110 + 140);

						tt.npcbtmng.create(3, x, y + imHeight / 2,
								110 + 160);

						tt.npcbtmng.create(3, x, y + imHeight / 2,
								110 + 180);

					}
				} else if (statustime >= 200) {
					// After the hold, size grows without limit while v rises by 0.01 times
					// lastTime up to 8 and y decreases; once size passes 1.5, projectiles stop
					// counting.
					size += 0.0005 * MainGame.lastTime();

					v += 0.01f * MainGame.lastTime();
					if (v >= 8) {
						v = 8;
					}
					y -= v;

					if (y <= -50) {
						hp = 0;
					}
				}
			}
		}

		if (hp <= 0) {
			tt.visible();

		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {

		// Outside this range projectiles neither deal damage nor have their hp zeroed, but the
		// player-contact check below still applies.
		if (size >= 0.5f && size <= 1.5f) {
			if (obj.type == tp.PLAYERBT2
					|| obj.type == tp.PLAYERBT1
					|| obj.type == tp.PLAYERBT3) {
				playerBulletBase spr = (playerBulletBase) obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp = 0;
					hp -= tt.fjplayer();
					tt.effectmng.create(4, spr.x, y + imHeight / 2);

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
		}

		// 打中PLAYER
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
	public void onHit(int result_) {

	}

	public boolean isHitPlayerBt2(playerBulletBase bz) {
		// Boxes overlap when the centres are no further apart on each axis than half the summed
		// unscaled box sizes.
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
