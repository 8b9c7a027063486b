/*
 * Drives one player ship: each frame Update moves it, sets its size and fires bullets, and Paint
 * keeps it on screen, draws it and plays any active special-attack or meteor animation. The
 * inherited status field selects the mode: 0 is the entry glide, 1 is normal play and 2 is a dash
 * that speeds the background and then returns to 1. Other game objects read its position from
 * tt.playerX/tt.playerY, which is the base x/y plus the drag offset. Input calls setOffset while
 * dragging and setTmpOffset to fold the movement into x/y.
 */
package com.cymevo.template.game.player;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.sprite;
import com.cymevo.template.Scene.Game;

import java.util.Random;

public class player3 extends playerBase {
	public static player3 instance;
	int changeTimes;
	/**
	 * Angle given to the 302 bullets on fire levels 6 to 9; it ramps between 0 and 15, and
	 * jiaoDuStatus says which way it is moving.
	 */
	float jiaoDu;
	int jiaoDuStatus, jiaoDuStatusTime;
	// 调整移动位置的记录，当每次移动时重置状态为0
	float offsetX, offsetY;
	public Random r;

	Image im;
	int statusBt;
	float rangeX;
	int statusBtTime;

	float rangeX1;

	int statusBt2;
	int statusBt2Time;
	float rangeX2;

	int btTime;

	/**
	 * Places the ship at (240, 780) below the play area and sets size 0.1; Update's status 0
	 * branch then glides it up and grows it to full size.
	 */
	public player3() {
		tt.playerX = 240;
		tt.playerY = 780;

		if (tt.hadBuyLJ) // 判断是否已经购买狼姬
		{
			tt.propmng.create(7, 0, 0);
			tt.propmng.create(8, 0, 0);
		}

		r = new Random();
		type = tp.PLAYER1;
		im = t3.image("Player_03");
		imHeight = 21f;
		imWidth = 21f;
		// 两个状态初始化
		statusBt = 0;
		rangeX = 0;
		statusBtTime = 0;

		rangeX1 = 0;

		statusBt2 = 0;
		statusBt2Time = 0;
		rangeX2 = 0;

		instance = this;
		x = 240;
		y = 780;
		btTime = 0;
		size = 0.1f;
		tt.playerLifes = 0;
        
        // Starting health is 1.0 when tt.lifeadd_k is set and 0.6 otherwise.
        if(tt.lifeadd_k)
        {
        	tt.playerHp = 1.0f;
        }else {
        	tt.playerHp = 0.6f;
        }
        tt.jinbiadd = 1;
        tt.wuding = false;
	}

	@Override
	public void Paint(Graphics g) {
		// 陨石事件
		if (Game.is_ys) {
			Game.ystime++;
			// Every 50 frames, if no meteor is active, there is about a one in ten chance to start
			// one: abs(nextInt % 50) is spread over 0..49 and values 0..4 pass. It then gets a
			// start position ys_y in 0..479.
			if (Game.ystime >= 50) {
				Game.ystime = 0;
				if (Math.abs(r.nextInt() % 50) < 5) {
					if (!Game.ysks) {
						Game.ysks = true;
						Game.ys_y = Math.abs(r.nextInt() % 480);
					}
				}
			}
			if (Game.ysks)
				Game.draw_yunshi_update(g, Game.ys_y, 0, 0, (int) tt.playerX, (int) tt.playerY);
		}
		// 防越界
		if (y + offsetY >= 700) {
			offsetY = 0;
			y = 700;
		}
		if (y + offsetY <= 30) {
			offsetY = 0;
			y = 30;
		}
		if (x + offsetX >= 480) {
			offsetX = 0;
			x = 480;
		}
		if (x + offsetX <= 10) {
			offsetX = 0;
			x = 10;
		}
		// size scales the sprite, so the ship grows from 0.1 to 1 during the entry glide.
		g.drawImagef(t3.image("Player_03"), x + offsetX, y + offsetY, 0.5f, 0.2f, size, size, 0, -1);
		if (tt.daZhaoColorful_brief) {
			// Each special-attack animation reports true when it has finished, and its flag is
			// then cleared so it stops drawing next frame.
			if (Game.draw_action_id(g, tt.numklc, tt.playerX, tt.playerY, 0))
				tt.daZhaoColorful_brief = false;
		}
		// 大招
		if (tt.dazhaofire1) {
			if (Game.actiondrawzuo(g, tt.playerX, tt.playerY)) {
				tt.dazhaofire1 = false;
				sprite.paintDaZhaoLeft = false;
			}
		}
		if (tt.dazhaofire2) {
			if (Game.actiondrawyou(g, tt.playerX, tt.playerY)) {
				tt.effectmng.create(17, tt.playerX, tt.playerY);
				tt.dazhaofire2 = false;
			}
		}
		if (tt.dazhaofire3) {
			if (Game.actiondrawxtjdz1(g, tt.playerX, tt.playerY)) {
				tt.dazhaofire3 = false;
			}
		}
		if (tt.dazhaofire4) {
			if (Game.actiondrawxtjdz2(g, tt.playerX, tt.playerY)) {
				tt.dazhaofire4 = false;
			}
		}
	}

	@Override
	public void Update() {
		// Spawns effect 14 just below the ship on every update, in every status.
		tt.effectmng.create(14, tt.playerX, tt.playerY + 10);
		// 摆动效果
		if (status == 1) {

			size = 1f;

			// Publishes the ship's current position for other objects before this frame's firing
			// uses it.
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			btTime++;
			// Two-phase sweep: rangeX2 moves by 0.1 per unit of MainGame.lastTime() to +60 or -60.
			// It holds at each end for 100 updates and then reverses.
			if (statusBt2 == 0) {
				rangeX2 += 0.1f * MainGame.lastTime();
				if (rangeX2 >= 60) {
					rangeX2 = 60;
					// 暂停部分
					statusBt2Time++;
					if (statusBt2Time >= 100) {
						statusBt2Time = 0;
						statusBt2 = 1;
					}
				}
			} else if (statusBt2 == 1) {
				rangeX2 -= 0.1f * MainGame.lastTime();
				if (rangeX2 <= -60) {
					rangeX2 = -60;
					// 暂停部分
					statusBt2Time++;
					if (statusBt2Time >= 100) {
						statusBt2Time = 0;
						statusBt2 = 0;
					}
				}
			}

			if (statusBt == 0) {
				rangeX += 0.1f * MainGame.lastTime();
				rangeX1 += 0.08f * MainGame.lastTime() ;
				if (rangeX1 >= 10) {
					rangeX1 = 10;
				}
				if (rangeX >= 30) {
					rangeX = 30;
				}
				// The exact float comparisons hold because the clamps above assign exactly 30 and
				// 10. Both values must reach their limit before the 10-update pause starts.
				if (rangeX == 30 && rangeX1 == 10) {
					// 暂停部分
					statusBtTime++;
					if (statusBtTime >= 10) {
						statusBtTime = 0;
						statusBt = 1;
					}
				}
			} else if (statusBt == 1) {
				rangeX -= 0.1f * MainGame.lastTime();
				rangeX1 -= 0.08f * MainGame.lastTime();
				if (rangeX1 <= -10) {
					rangeX1 = -10;
				}
				if (rangeX <= -30) {
					rangeX = -30;
				}
				if (rangeX == -30 && rangeX1 == -10) {
					// 暂停部分
					statusBtTime++;
					if (statusBtTime >= 10) {
						statusBtTime = 0;
						statusBt = 0;
					}
				}
			}
			// One-shot trigger: the flag is cleared at once, the main gun stops, and effects 5 and
			// 6 are spawned beyond the left and right screen edges.
			if (tt.player1DaZhao1) { // 启动大招效果，暂停主炮
				tt.zhuFire = false;
				tt.player1DaZhao1 = false;
				tt.effectmng.create(5, -100, 500);
				tt.effectmng.create(6, 580, 500);
			}
			if (tt.daZhaoPeiJianXianShi)
				if (tt.daZhaoPeiJianXianShiRight)
					if (tt.daZhaoPeiJianXianAblaze) {
						// The counter runs only while all three flags are set. Bullet 13 fires
						// once at count 30. Pairs of bullet 14 fire 60 px to each side at every
						// multiple of 8 from 56 up to 504, which is 57 pairs. At 505 the sequence
						// resets and the main gun turns back on.
						tt.daZhaoPeiJianXianShiTime++;
						if (tt.daZhaoPeiJianXianShiTime % 8 == 0) {
							if (tt.daZhaoPeiJianXianShiTime >= 50) {
								tt.playerbtmng.create(14, x + offsetX + 60, y + offsetY, 0);
								tt.playerbtmng.create(14, x + offsetX - 60, y + offsetY, 0);
							}
						}
						if (tt.daZhaoPeiJianXianShiTime == 30)
							tt.playerbtmng.create(13, x + offsetX - 50, y + offsetY, 0);
						if (tt.daZhaoPeiJianXianShiTime >= 505) {
							tt.daZhaoPeiJianXianShiTime = 0;
							tt.daZhaoPeiJianXianShi = false;
							tt.daZhaoPeiJianXianShiRight = false;
							tt.zhuFire = true;
						}
					}
			if (tt.zhuFire) { // 开启了主炮的话进行功能
				// Main-gun bullets are fired only when tt.playGuangDanSfx is also set.
				if (tt.playGuangDanSfx)
					createBt();
			}

		} else if (status == 0) {
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			// Entry glide: the ship rises 0.07 and grows 0.0003 per unit of lastTime. Going from
			// 0.1 to 1 takes 3000 units of elapsed time.
			y -= 0.07 * MainGame.lastTime();
			size += 0.0003 * MainGame.lastTime();
			if (size >= 1) {
				size = 1;
				// A pending dash request (tt.chongCi) is consumed here. It sends the ship into
				// status 2 with a 300-update timer and background speed 10, instead of normal
				// play.
				if (!tt.chongCi) {
					status = 1;
				} else {
					status = 2;
					tt.chongCi = false;
					tt.chongCiTime = 300;
					tt.effectmng.create(15, 240, 440);
					tt.bg_jiaSu = 10;
				}
				size = 1.0f;
				Game.soundOfPlayerAttackTime = 0;
			}
		} else if (status == 2) {// 冲刺
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			// While the timer runs, the ship climbs until y is below 400.
			if (y >= 400)
				y -= 2 * MainGame.lastTime();
			tt.chongCiTime--;
			// Once the timer expires, the ship sinks toward y 600 and bg_jiaSu eases down by 0.01
			// per unit of lastTime. Going from 10 to 1 takes 900 units, after which normal play
			// resumes.
			if (tt.chongCiTime <= 0) {
				tt.chongCiTime = 0;
				if (y <= 600)
					y += 1 * MainGame.lastTime();
				tt.bg_jiaSu -= 0.01f * MainGame.lastTime();
				if (tt.bg_jiaSu <= 1) {
					tt.effectmng.create(17, x, y);
					tt.bg_jiaSu = 1;
					status = 1;
					tt.bg_jiaSu = 1;
				}
			}
		}
	}

	/**
	 * Offsets are absolute values for the current drag, not accumulated, so each call replaces the
	 * last one. Input is ignored unless tt.controlled is set.
	 */
	public void setOffset(float lenX, float lenY) { // 记录玩家拖动的偏移
		if (tt.controlled) {
			offsetX = lenX;
			offsetY = lenY;
		}
	}

	/**
	 * Adds a movement delta into the base position and clears the offsets. y is clamped to 10..780
	 * here, wider than the 30..700 that Paint later enforces.
	 */
	public void setTmpOffset(float lenX, float lenY) {
		if (tt.controlled) {
			x += lenX;
			if (x >= 480) {
				x = 480;
			} else if (x <= 10) {
				x = 10;
			}
			y += lenY;
			if (y >= 780) {
				y = 780;
			} else if (y <= 10) {
				y = 10;
			}
			offsetY = 0;
			offsetX = 0;
		}
	}

	/**
	 * Reports no collision for any object.
	 */
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int result) {
	}

	/**
	 * Fires main-gun bullets on update counts chosen by btTime modulo a period; the pattern
	 * depends on tt.firePowerLv3, and levels outside 1..9 fire nothing. Bullets start 40 px below
	 * the ship's y. The last argument is a per-bullet value, 0.7 to 1, for type 301, and the
	 * current angle for type 302.
	 */
	public void createBt() { // 创建弹幕

		if (tt.firePowerLv3 == 1) {
			// Level 1: a period of 15 updates, with one shot 7 px left at tick 0 and one 7 px
			// right at tick 8.
			if (btTime % 15 == 0) {
				tt.playerbtmng.create(301, x + offsetX - 7, (float) (y + offsetY + 40), 1);
			} else if (btTime % 15 == 8) {
				tt.playerbtmng.create(301, x + offsetX + 7, (float) (y + offsetY + 40), 1);
			}
		}
		else if (tt.firePowerLv3 == 2) {
			// Level 2: a period of 28 updates, shooting left, centre, right, centre every 7 ticks.
			if (btTime % 28 == 0) {
				tt.playerbtmng.create(301, x + offsetX - 10, (float) (y + offsetY + 40), 1);
			} else if (btTime % 28 == 7) {
				tt.playerbtmng.create(301, x + offsetX, (float) (y + offsetY + 40), 1);
			} else if (btTime % 28 == 14) {
				tt.playerbtmng.create(301, x + offsetX + 10, (float) (y + offsetY + 40), 1);
			} else if (btTime % 28 == 21) {
				tt.playerbtmng.create(301, x + offsetX, (float) (y + offsetY + 40), 1);
			}
		} else if (tt.firePowerLv3 == 3) {
			if (btTime % 21 == 0) {
				tt.playerbtmng.create(301, x + offsetX - 10, (float) (y + offsetY + 40), 1);
			} else if (btTime % 21 == 6) {
				tt.playerbtmng.create(301, x + offsetX, (float) (y + offsetY + 40), 1);
			} else if (btTime % 21 == 12) {
				tt.playerbtmng.create(301, x + offsetX + 10, (float) (y + offsetY + 40), 1);
			} else if (btTime % 21 == 18) {
				tt.playerbtmng.create(301, x + offsetX, (float) (y + offsetY + 40), 1);
			}
		} else if (tt.firePowerLv3 == 4) {
			if (btTime % 10 == 3) {
				tt.playerbtmng.create(301, x + offsetX - 0, (float) (y + offsetY + 40), 0.85f);
			} else if (btTime % 10 == 6) {
				tt.playerbtmng.create(301, x + offsetX - 10, (float) (y + offsetY + 40), 1);
				tt.playerbtmng.create(301, x + offsetX + 10, (float) (y + offsetY + 40), 1);
			}
		} else if (tt.firePowerLv3 == 5) {
			if (btTime % 10 == 3) {
				tt.playerbtmng.create(301, x + offsetX - 5, (float) (y + offsetY + 40), 0.85f);
				tt.playerbtmng.create(301, x + offsetX + 5, (float) (y + offsetY + 40), 0.85f);
			} else if (btTime % 10 == 6) {
				tt.playerbtmng.create(301, x + offsetX - 13, (float) (y + offsetY + 40), 1);
				tt.playerbtmng.create(301, x + offsetX + 13, (float) (y + offsetY + 40), 1);
			}
		} else if (tt.firePowerLv3 == 6) {

			// The angle climbs 1 every 10 ticks and falls 1 every 5. A full 0 to 15 to 0 cycle is
			// therefore about 150 plus 75 updates.
			if (jiaoDuStatus == 0) {
				if (btTime % 10 == 0)
					jiaoDu += 1;
				if (jiaoDu >= 15) {
					jiaoDu = 15;
					jiaoDuStatus = 1;
				}
			} else if (jiaoDuStatus == 1) {
				if (btTime % 5 == 0)
					jiaoDu -= 1;
				if (jiaoDu <= 0) {
					jiaoDu = 0;
					jiaoDuStatus = 0;
				}
			}

			// This is a single else-if chain, so on a tick where a 302 shot fires, the 301 shots
			// are skipped. For example, at btTime 33 (33 % 13 == 7) only the left 302 bullet
			// fires, although 33 % 10 == 3.
			if (btTime % 13 == 0) {
				tt.playerbtmng.create(302, x + offsetX + 30, (float) (y + offsetY + 40), jiaoDu);
			} else if (btTime % 13 == 7) {
				tt.playerbtmng.create(302, x + offsetX - 30, (float) (y + offsetY + 40), -jiaoDu);
			} else if (btTime % 10 == 3) {
				tt.playerbtmng.create(301, x + offsetX - 8, (float) (y + offsetY + 40), 0.85f);
				tt.playerbtmng.create(301, x + offsetX + 8, (float) (y + offsetY + 40), 0.85f);
			} else if (btTime % 10 == 6) {
				tt.playerbtmng.create(301, x + offsetX - 16, (float) (y + offsetY + 40), 1);
				tt.playerbtmng.create(301, x + offsetX + 16, (float) (y + offsetY + 40), 1);
			}
		} else if (tt.firePowerLv3 == 7) {

			if (jiaoDuStatus == 0) {
				if (btTime % 10 == 0)
					jiaoDu += 1;
				if (jiaoDu >= 15) {
					jiaoDu = 15;
					jiaoDuStatus = 1;
				}
			} else if (jiaoDuStatus == 1) {
				if (btTime % 5 == 0)
					jiaoDu -= 1;
				if (jiaoDu <= 0) {
					jiaoDu = 0;
					jiaoDuStatus = 0;
				}
			}
			// Level 7 fires the angled pair every 10 ticks, and the 301 shots use the ticks in
			// between.
			if (btTime % 10 == 0) {
				tt.playerbtmng.create(302, x + offsetX - 30, (float) (y + offsetY + 40), -jiaoDu);
				tt.playerbtmng.create(302, x + offsetX + 30, (float) (y + offsetY + 40), jiaoDu);
			} else if (btTime % 10 == 3) {
				tt.playerbtmng.create(301, x + offsetX - 8, (float) (y + offsetY + 40), 0.85f);
				tt.playerbtmng.create(301, x + offsetX + 8, (float) (y + offsetY + 40), 0.85f);
			} else if (btTime % 10 == 6) {
				tt.playerbtmng.create(301, x + offsetX - 16, (float) (y + offsetY + 40), 1);
				tt.playerbtmng.create(301, x + offsetX + 16, (float) (y + offsetY + 40), 1);
			}
		} else if (tt.firePowerLv3 == 8) {

			if (jiaoDuStatus == 0) {
				if (btTime % 10 == 0)
					jiaoDu += 1;
				if (jiaoDu >= 15) {
					jiaoDu = 15;
					jiaoDuStatus = 1;
				}
			} else if (jiaoDuStatus == 1) {
				if (btTime % 5 == 0)
					jiaoDu -= 1;
				if (jiaoDu <= 0) {
					jiaoDu = 0;
					jiaoDuStatus = 0;
				}
			}

			// Levels 8 and 9 check the angled pair separately, so it can fire on the same tick as
			// the 301 shots.
			if (btTime % 9 == 0) {
				tt.playerbtmng.create(302, x + offsetX - 30, (float) (y + offsetY + 40), -jiaoDu);
				tt.playerbtmng.create(302, x + offsetX + 30, (float) (y + offsetY + 40), jiaoDu);
			}
			if (btTime % 10 == 0) {
				tt.playerbtmng.create(301, x + offsetX, (float) (y + offsetY + 40), 0.7f);
			} else if (btTime % 10 == 3) {
				tt.playerbtmng.create(301, x + offsetX - 9, (float) (y + offsetY + 40), 0.85f);
				tt.playerbtmng.create(301, x + offsetX + 9, (float) (y + offsetY + 40), 0.85f);
			} else if (btTime % 10 == 6) {
				tt.playerbtmng.create(301, x + offsetX - 18, (float) (y + offsetY + 40), 1);
				tt.playerbtmng.create(301, x + offsetX + 18, (float) (y + offsetY + 40), 1);
			}
		} else if (tt.firePowerLv3 == 9) {

			if (jiaoDuStatus == 0) {
				if (btTime % 10 == 0)
					jiaoDu += 1;
				if (jiaoDu >= 15) {
					jiaoDu = 15;
					jiaoDuStatus = 1;
				}
			} else if (jiaoDuStatus == 1) {
				if (btTime % 5 == 0)
					jiaoDu -= 1;
				if (jiaoDu <= 0) {
					jiaoDu = 0;
					jiaoDuStatus = 0;
				}
			}
			if (btTime % 8 == 0) {
				tt.playerbtmng.create(302, x + offsetX - 30, (float) (y + offsetY + 40), -jiaoDu);
				tt.playerbtmng.create(302, x + offsetX + 30, (float) (y + offsetY + 40), jiaoDu);
			}
			// Level 9 fires the widest spread: pairs at ±5, ±12 and ±20 px over a 10-tick cycle.
			if (btTime % 10 == 0) {
				tt.playerbtmng.create(301, x + offsetX - 5, (float) (y + offsetY + 40), 0.7f);
				tt.playerbtmng.create(301, x + offsetX + 5, (float) (y + offsetY + 40), 0.7f);
			} else if (btTime % 10 == 3) {
				tt.playerbtmng.create(301, x + offsetX - 12, (float) (y + offsetY + 40), 0.85f);
				tt.playerbtmng.create(301, x + offsetX + 12, (float) (y + offsetY + 40), 0.85f);
			} else if (btTime % 10 == 6) {
				tt.playerbtmng.create(301, x + offsetX - 20, (float) (y + offsetY + 40), 1);
				tt.playerbtmng.create(301, x + offsetX + 20, (float) (y + offsetY + 40), 1);
			}
		}
	}
}
