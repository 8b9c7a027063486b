/*
 * Drives a boss enemy through a warning intro, an entry descent, a side-to-side sway and a timed
 * series of bullet patterns, then handles its death. The constructor fills shared state in tt:
 * boss type, fire flag and countdown values. upDate first plays the warning sequence, which fades
 * and swaps audio and slides two strips across the screen, and only after it ends does the boss
 * move and fire. paint draws the boss, its health bar and the warning graphics, and hitCheck
 * subtracts player damage from hp, which both paint and upDate read.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

import java.util.Random;

public class boss5 extends NpcBase {
	/**
	 * Selects the starting health in the constructor: 1 gives 7000 and 2 gives 9000.
	 */
	float type_;
	/**
	 * Spawn position: the descent stops 200 below yuanY, and the sway turns at yuanX plus or minus
	 * 100.
	 */
	float yuanX, yuanY;
	/**
	 * Counts updates spent swaying and picks which bullet pattern fires; it is never reset, so the
	 * final pattern repeats on btTime modulo 600.
	 */
	int btTime = 0;
	/**
	 * Starting health, used as the divisor that turns hp into the bar fraction sizeOfHp.
	 */
	float hpNum;
	public boolean warning = true;
	/**
	 * The strips start 540 either side of 240, so sliding at equal speed they reach 240 together.
	 */
	float warningX1 = -300, warningX2 = 780;
	/**
	 * warningStatus steps through 0 fade music, 1 strips meet, 2 hold and 3 strips leave;
	 * warningTime drives the hold and the text blink.
	 */
	int warningTime = 0, warningStatus = 0;
	float sizeOfHp;
	/**
	 * Movement phase: 0 descending, 1 moving right and down, 2 moving left and up.
	 */
	int status;

	public boss5(float _x, float _y, float _type) {
		tt.bossType = 5;
		type_ = _type;
		x = yuanX = _x;
		y = yuanY = _y;
		im = tt.npcmng.im_boss5;
		if (type_ == 1.0f) {
			hp = hpNum = 7000;
		} else if (type_ == 2.0f) {
			hp = hpNum = 9000;
		}
		angle = 0;
		imHeight = im.getHeight() * 0.55f;
		imWidth = im.getWidth() * 0.8f;
		tt.zhuFire = false;
		// Arms the countdown used elsewhere: stage tt.guankaXiao 2 sets tt.m_fen 1 and tt.m_miao
		// 45, any other stage sets 2 and 10, with tt.mlir holding the start time in milliseconds.
		if (tt.guankaXiao == 2) {
			tt.boss_timek = true;
			tt.boss_timey = false;
			tt.m_fen = 1;
			tt.m_miao = 45;
			tt.mlir = System.currentTimeMillis();
		} else {
			tt.boss_timek = true;
			tt.boss_timey = false;
			tt.m_fen = 2;
			tt.m_miao = 10;
			tt.mlir = System.currentTimeMillis();
		}
	}

	@Override
	public void paint(Graphics g) {
		// Once tt.boss_timey is set, the boss sinks 5 per paint call, regardless of frame time.
		if (tt.boss_timey) {
			y += 5.0f;
		}
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, color);
		g.drawImagef(t3.image("hpCao"), 280, 100, 0, 0.5f, 0.5f, 0.5f, 0,
				-1);
		// The fill is cropped to 360 times the health fraction, so 3500 of 7000 hp draws 180 wide;
		// sizeOfHp is refreshed after drawing, so the bar trails hp by one frame.
		g.drawImagef(t3.image("hpTiao"), new Rect(0, 0, 360 * sizeOfHp, 22),
				280, 99, 0, 0.5f, 0.5f, 0.5f, 0, -1);
		sizeOfHp = hp / hpNum;
		if (warning) {
			// Shows the warning text while warningTime modulo 20 is 5 to 19, which is 15 of every
			// 20 updates, so it blinks.
			if (warningTime % 20 >= 5) {
				g.drawImagef(t3.image("warningWord"), 240, 300, 0.5f, 0.5f,
						1, 1, 0, -205);
			}
			g.drawImagef(t3.image("warningStrip"), warningX1, 350, 0.5f,
					0.5f, 1, 1, 0, -205);
			g.drawImagef(t3.image("warningStrip"), warningX2, 250, 0.5f,
					0.5f, 1, 1, 0, -205);
		}

	}

	@Override
	public void upDate() {
		// Death handling waits until the warning sequence has finished.
		if (hp <= 0 && !warning) {
			Random r = new Random();
			Game.drawjbinit(r);
		}
		if (warning) {
			if (warningStatus == 0) {
				// Lowers volume by 0.01 per update, so from full volume the fade takes about 100
				// updates before the warning sound starts.
				t3.gameAudio.adjustVolume(-0.01f);
				if (t3.gameAudio.getVolume() <= 0) {
					// Volume goes back to 1 only when tt.soundSwitch is even; otherwise it stays
					// at zero.
					if (tt.soundSwitch % 2 == 0) {
						t3.gameAudio.setVolume(1);
					}
					warningStatus = 1;
					t3.gameAudio.playSound("warning");
					t3.gameAudio.stopSound("gameMusic");
				}
			}
			if (warningStatus == 1) {
				warningTime++;
				// The strips move 0.3 per unit of MainGame.lastTime in opposite directions, so
				// closing the 540 gap takes 1800 units of elapsed time.
				warningX1 += 0.3f * MainGame.lastTime();
				warningX2 -= 0.3f * MainGame.lastTime();
				// Snapping both strips to 240 removes any overshoot from a long frame before the
				// 50-update hold.
				if (warningX1 >= 240) {
					warningTime = 0;
					warningX1 = 240;
					warningX2 = 240;
					warningStatus = 2;
				}
			} else if (warningStatus == 2) {
				warningTime++;
				if (warningTime >= 50) {
					warningTime = 0;
					warningStatus = 3;
				}
			} else if (warningStatus == 3) {
				warningTime++;
				warningX1 += 0.3f * MainGame.lastTime();
				warningX2 -= 0.3f * MainGame.lastTime();
				// X1 travels 840 past the meeting point. Ending the intro enables tt.zhuFire and
				// starts the boss sound.
				if (warningX1 >= 1080) {
					warning = false;
					warningTime = 0;
					tt.zhuFire = true;
					t3.gameAudio.playSound("boss");
					tt.bossSoundIsPlaying = true;
				}
			}
		}
		if (!warning) {
			if (status == 0) {
				// Descent speed scales with frame time, and the sway starts 200 below the spawn.
				y += 0.4f * MainGame.lastTime();
				if (y >= yuanY + 200) {
					status = 1;
				}
			} else if (status == 1) {
				// x and y change in a fixed 5:2 ratio, so each 200-wide sway moves y by 80. The
				// first leg from yuanX is only 100 wide, so y swings 40 above and below its
				// post-descent level.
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
			// Firing runs only while swaying, and the phases are separated by idle gaps at btTime
			// 300 to 380, 1000 to 1100 and 1700 to 1800.
			if (status == 1 || status == 2) {
				btTime++;
				if (btTime < 300) {
					// Nine type 5 bullets fan out from -130 to -50 degrees in 10 degree steps.
					// They fire every 15 updates while btTime modulo 290 is below 100 or above
					// 200: at btTime 1, 16 and so on up to 91, then 211 up to 286.
					if (btTime % 15 == 1 && btTime % 290 < 100) {
						tt.npcbtmng.create(5, x, y + 50, -90);
						tt.npcbtmng.create(5, x, y + 50, -80);
						tt.npcbtmng.create(5, x, y + 50, -100);
						tt.npcbtmng.create(5, x, y + 50, -70);
						tt.npcbtmng.create(5, x, y + 50, -110);
						tt.npcbtmng.create(5, x, y + 50, -60);
						tt.npcbtmng.create(5, x, y + 50, -120);
						tt.npcbtmng.create(5, x, y + 50, -50);
						tt.npcbtmng.create(5, x, y + 50, -130);
					} else if (btTime % 15 == 1 && btTime % 290 > 200) {
						tt.npcbtmng.create(5, x, y + 50, -90);
						tt.npcbtmng.create(5, x, y + 50, -80);
						tt.npcbtmng.create(5, x, y + 50, -100);
						tt.npcbtmng.create(5, x, y + 50, -70);
						tt.npcbtmng.create(5, x, y + 50, -110);
						tt.npcbtmng.create(5, x, y + 50, -60);
						tt.npcbtmng.create(5, x, y + 50, -120);
						tt.npcbtmng.create(5, x, y + 50, -50);
						tt.npcbtmng.create(5, x, y + 50, -130);
					}
				} else if (btTime > 380 && btTime < 1000) {
					// Every 15 updates within the first 90 of each 150, both side points fire a
					// full ring of 15 type 22 bullets spaced 24 degrees apart.
					if (btTime % 150 < 90 && btTime % 15 == 1) {
						for (int i = 0; i < 15; i++) {
							tt.npcbtmng.create(22, x + 150, y + 40,
									i * 24);
							tt.npcbtmng.create(22, x - 150, y + 40,
									i * 24);
						}
					}
					// angle starts at 0 in the constructor and keeps turning with frame time.
					// Every 8 updates, eight type 23 bullets leave at 45 degree spacing from it,
					// forming a rotating spiral.
					angle += 0.02f * MainGame.lastTime();
					if (btTime % 8 == 1) {
						tt.npcbtmng.create(23, x, y, angle);
						tt.npcbtmng.create(23, x, y, angle + 45);
						tt.npcbtmng.create(23, x, y, angle + 90);
						tt.npcbtmng.create(23, x, y, angle + 135);
						tt.npcbtmng.create(23, x, y, angle + 180);
						tt.npcbtmng.create(23, x, y, angle + 225);
						tt.npcbtmng.create(23, x, y, angle + 270);
						tt.npcbtmng.create(23, x, y, angle + 315);
					}
				} else if (btTime > 1100 && btTime < 1700) {
					if (btTime % 120 < 60 && btTime % 12 == 1) {
						for (int i = 0; i < 15; i++) {
							tt.npcbtmng.create(22, x + 200, y + 90,
									i * 24);
							tt.npcbtmng.create(22, x - 200, y + 90,
									i * 24);
						}
					}
					// In the first 100 of each 200 updates, rings of 18 bullets spaced 20 degrees
					// apart fire at remainders 10, 20 and 30 of 100, using types 17, 20 and 18 in
					// turn.
					if (btTime % 200 < 100 && btTime % 100 == 10) {
						for (int i = 0; i < 18; i++) {
							tt.npcbtmng.create(17, x, y, i * 20);
						}
					} else if (btTime % 200 < 100 && btTime % 100 == 20) {
						for (int i = 0; i < 18; i++) {
							tt.npcbtmng.create(20, x, y, i * 20);
						}
					} else if (btTime % 200 < 100 && btTime % 100 == 30) {
						for (int i = 0; i < 18; i++) {
							tt.npcbtmng.create(18, x, y, i * 20);
						}
					}
					if (btTime % 15 == 1 && btTime % 290 < 100) {
						tt.npcbtmng.create(5, x, y + 50, -90);
						tt.npcbtmng.create(5, x, y + 50, -80);
						tt.npcbtmng.create(5, x, y + 50, -100);
						tt.npcbtmng.create(5, x, y + 50, -70);
						tt.npcbtmng.create(5, x, y + 50, -110);
						tt.npcbtmng.create(5, x, y + 50, -60);
						tt.npcbtmng.create(5, x, y + 50, -120);
						tt.npcbtmng.create(5, x, y + 50, -50);
						tt.npcbtmng.create(5, x, y + 50, -130);
					} else if (btTime % 15 == 1 && btTime % 290 > 200) {
						tt.npcbtmng.create(5, x, y + 50, -90);
						tt.npcbtmng.create(5, x, y + 50, -80);
						tt.npcbtmng.create(5, x, y + 50, -100);
						tt.npcbtmng.create(5, x, y + 50, -70);
						tt.npcbtmng.create(5, x, y + 50, -110);
						tt.npcbtmng.create(5, x, y + 50, -60);
						tt.npcbtmng.create(5, x, y + 50, -120);
						tt.npcbtmng.create(5, x, y + 50, -50);
						tt.npcbtmng.create(5, x, y + 50, -130);
					}
				} else if (btTime > 1800 && btTime % 600 < 500) {
					if (btTime % 120 < 60 && btTime % 12 == 1) {
						for (int i = 0; i < 15; i++) {
							tt.npcbtmng.create(22, x + 200, y + 90,
									i * 24);
							tt.npcbtmng.create(22, x - 200, y + 90,
									i * 24);
						}
					}
					if (btTime % 200 < 100 && btTime % 100 == 10) {
						for (int i = 0; i < 18; i++) {
							tt.npcbtmng.create(17, x, y, i * 20);
						}
					} else if (btTime % 200 < 100 && btTime % 100 == 20) {
						for (int i = 0; i < 18; i++) {
							tt.npcbtmng.create(20, x, y, i * 20);
						}
					} else if (btTime % 200 < 100 && btTime % 100 == 30) {
						for (int i = 0; i < 18; i++) {
							tt.npcbtmng.create(18, x, y, i * 20);
						}
					}
					if (btTime % 15 == 1 && btTime % 290 < 100) {
						tt.npcbtmng.create(5, x, y + 50, -90);
						tt.npcbtmng.create(5, x, y + 50, -80);
						tt.npcbtmng.create(5, x, y + 50, -100);
						tt.npcbtmng.create(5, x, y + 50, -70);
						tt.npcbtmng.create(5, x, y + 50, -110);
						tt.npcbtmng.create(5, x, y + 50, -60);
						tt.npcbtmng.create(5, x, y + 50, -120);
						tt.npcbtmng.create(5, x, y + 50, -50);
						tt.npcbtmng.create(5, x, y + 50, -130);
					} else if (btTime % 15 == 1 && btTime % 290 > 200) {
						tt.npcbtmng.create(5, x, y + 50, -90);
						tt.npcbtmng.create(5, x, y + 50, -80);
						tt.npcbtmng.create(5, x, y + 50, -100);
						tt.npcbtmng.create(5, x, y + 50, -70);
						tt.npcbtmng.create(5, x, y + 50, -110);
						tt.npcbtmng.create(5, x, y + 50, -60);
						tt.npcbtmng.create(5, x, y + 50, -120);
						tt.npcbtmng.create(5, x, y + 50, -50);
						tt.npcbtmng.create(5, x, y + 50, -130);
					}
					if (btTime % 300 < 100 || btTime % 300 > 200) {
						for (int i = 0; i < 10; i++) {
							// Ten pairs fire at btTime remainders 10, 13 and so on up to 37 of
							// 100, passing i + 1, from 1 to 10, as the last argument.
							if (btTime % 100 == i * 3 + 10) {
								tt.npcbtmng.create(19, x + 100, y, i + 1);
								tt.npcbtmng.create(19, x - 100, y, i + 1);
							}
						}
					}
				}
			}
			// On death this stops the boss sound, spawns NPC type 28 and effect 8 at the boss,
			// counts the kill and adds 1.5 times tt.jingYanJiaBei to tt.jingYan.
			if (hp <= 0) {
				tt.bossSoundIsPlaying = false;
				t3.gameAudio.stopSound("boss");
				tt.npcmng.Create(28, x, y, 0);
				tt.effectmng.create(8, x, y);
				tt.numOfKilledBoss++;
				tt.jingYan += 1.5f * tt.jingYanJiaBei;
				if (!tt.killBossFirst) {
					tt.killBossFirst = true;
				}
			}
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		// Bullet types 1, 2 and 3 deal tt.fjplayer() damage, spawn a hit effect at the boss's
		// lower edge and tint it -39322 once changeTime has run out; the other bullet types only
		// deal their fixed damage.
		if (obj.type == tp.PLAYERBT2 || obj.type == tp.PLAYERBT1
				|| obj.type == tp.PLAYERBT3) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				// Zeroing hp marks the bullet as spent.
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
		// On each check that finds an overlap, body contact costs the player tt.playerBtHitHp and
		// the boss tt.playerHurtOfHitNpc.
		if (obj.type == tp.PLAYER1) {
			playerBase spr = (playerBase) obj;
			if (hitPlayer(spr)) {
				tt.playerHp -= tt.playerBtHitHp;
				hp -= tt.playerHurtOfHitNpc;
			}
		}
		// Always returns false; every effect of a hit happens through the field changes above.
		return false;
	}

	@Override
	public void onHit(int result) {

	}

	// 玩家子弹碰撞检测
	public boolean isHitPlayerBt2(playerBulletBase bz) {
		// Axis-aligned box test: the boxes overlap when the centre gap on each axis is at most
		// half the summed sizes, so widths 200 and 20 collide while the x gap is 110 or less.
		if (Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2) {
			return true;
		}
		return false;
	}

	public boolean hitPlayer(playerBase bz) {
		// Takes the player's position from tt.playerX and tt.playerY, and only its size from bz.
		if (Math.abs(x - tt.playerX) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - tt.playerY) <= Math.abs(imHeight + bz.imHeight) / 2) {
			return true;
		}
		return false;
	}
}
