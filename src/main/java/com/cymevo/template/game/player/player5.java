/*
 * Controls one player craft: it climbs in from the bottom of the screen, then either hovers and
 * fires or first runs a timed dash. It fires bullets on a schedule set by tt.firePowerLv. The
 * constructor resets the shared tt player state. Update drives a status machine: 0 climbs, 1
 * fires, and 2 dashes. Paint clamps the position, draws the craft and plays any pending
 * special-move animations. The base coordinates x and y are static fields in playerBase, so they
 * are shared with every other player object. offsetX and offsetY are added on top of them, and the
 * sum is copied into tt.playerX and tt.playerY for the rest of the game to read.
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

public class player5 extends playerBase {

	/**
	 * Set by the constructor, so it points at the most recently built player5.
	 */
	public static player5 instance = null;
	/**
	 * Added to the static x and y for drawing and firing. setOffset writes them, and both Paint's
	 * bounds clamps and setTmpOffset reset them to 0.
	 */
	float offsetX, offsetY;

	int timepause = 0;
	int timepausek = 0;
	int[][]	dzxg = { { -150, 0 }, { 150, 0 }, { -30, -150 }, { 30, 150 } };
	int[][]	dzxg1 = { { -50, -100 }, { -100, 50 }, { 100 }, { 50, 100 } };
	int[][]	dzxg2 = { { -100 }, { -50, 100 }, { 50, -100 }, { 100, 50 } };
	public int actionT = 0;
	public int actionT_K = 0;
	public Random r = null;

	Image im;
	/**
	 * statusBt is the sweep direction of rangeX and rangeX1 (0 widening, 1 narrowing), and
	 * statusBtTime counts the Updates spent at the extreme before the direction flips.
	 */
	int statusBt;
	/**
	 * Half-width of the main twin bullet pair; it sweeps between -25 and 25, so the pair crosses
	 * over as the sign changes.
	 */
	float rangeX;
	int statusBtTime;

	/**
	 * Half-width of the inner pair fired 20 above the craft at levels 5 to 9; it sweeps between
	 * -10 and 10.
	 */
	float rangeX1;
	/**
	 * statusBt2 and statusBt2Time drive a separate sweep of rangeX2 between -60 and 60, with a
	 * 100-Update hold at each end.
	 */
	int statusBt2;
	int statusBt2Time;
	float rangeX2;

	@Override
	public void onHit(int pram) {
	}

	@Override
	public boolean hitCheck(HitObject hitObj) {
		return false;
	}

	/**
	 * status is not assigned here, so it keeps the int default of 0 and the first Update begins
	 * with the entry climb.
	 */
	public player5() {
		tt.playerX = 240;
		tt.playerY = 780;

		// Creates props 7 and 8 at (0, 0) through the prop manager when tt.hadBuyLJ is set.
		if (tt.hadBuyLJ) {
			tt.propmng.create(7, 0, 0);
			tt.propmng.create(8, 0, 0);
		}

		r = new Random();
		type = tp.PLAYER1;
		im = t3.image("Player_05");
		imHeight = 28;
		imWidth = 28;
		timepausek = 0;
		timepause = 0;
		statusBt = 0;
		rangeX = 0;
		statusBtTime = 0;

		rangeX1 = 0;
	
		statusBt2 = 0;
		statusBt2Time = 0;
		rangeX2 = 0;
		instance = this;
		// Starts below the y = 600 line where the climb ends. Paint's lower clamp moves any y
		// above 700 back to 700 the first time it draws.
		x = 240;
		y = 780;
		// Drawn tiny until the climb or dash settles, when Update sets size to 1.
		size = 0.1f;
		btTime = 0;
		tt.playerLifes = 0;
		// playerManager only paints and updates players while tt.playerHp > 0, so this starting
		// value must stay positive.
		if (tt.lifeadd_k) {
			tt.playerHp = 1.0f;

		} else {
			tt.playerHp = 0.6f;
		}
		tt.jinbiadd = 1;
		// 重置锁定
		tt.wuding = false;
	}

	/**
	 * Frame counter for firing; it is advanced only in status 1, and each fire level picks its
	 * cadence by btTime modulo some period.
	 */
	int btTime = 0;
	
	@Override
	public void Paint(Graphics g) {

		// 云势-------------------------------------------------------------------------

		if (Game.is_ys == true) {
			Game.ystime++;
			if (Game.ystime >= 50) {
				Game.ystime = 0;
				if (Math.abs(r.nextInt() % 50) < 5) {
					if (Game.ysks == false) {
						Game.ysks = true;
						Game.ys_y = Math.abs(r.nextInt() % 480);
					}
				}

			}
			if (Game.ysks == true) {
				Game.draw_yunshi_update(g, Game.ys_y, 0, 0, (int)tt.playerX,
						(int)tt.playerY);
			}
		}
		// Each clamp drops the offset and pins the base coordinate. For example, y = 690 with
		// offsetY = 20 gives 710 ≥ 700, so offsetY becomes 0 and y becomes 700.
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
		g.drawImagef(im, x + offsetX, y + offsetY, 0.5f, 0.2f, 1.0f,
				1.0f, 0, -1);
		// Each Game draw call returns true once its animation has finished. The flag is then
		// cleared so the animation is not started again on the next frame.
		if (tt.daZhaoColorful_brief == true) {
			if (Game.draw_action_id(g, tt.numklc,
					tt.playerX, tt.playerY, 0)) {
				tt.daZhaoColorful_brief = false;
				tt.numklc = -1;
			}
		}
		
		if (tt.dazhaofire1 == true) {
			if (Game.actiondrawzuo(g, tt.playerX,
					tt.playerY)) {
				tt.dazhaofire1 = false;
				sprite.paintDaZhaoLeft = false;
			}
		}
		if (tt.dazhaofire2 == true) {
			if (Game.actiondrawyou(g, tt.playerX,
					tt.playerY)) {
				tt.dazhaofire2 = false;
				// When the right-hand animation finishes, effect 17 is spawned at the player's
				// position.
				tt.effectmng.create(17, tt.playerX,
						tt.playerY);
			}
		}
		if (tt.dazhaofire3 == true) {
			if (Game.actiondrawxtjdz1(g, tt.playerX,
					tt.playerY)) {
				tt.dazhaofire3 = false;
			}
		}
		if (tt.dazhaofire4 == true) {
			if (Game.actiondrawxtjdz2(g, tt.playerX,
					tt.playerY)) {
				tt.dazhaofire4 = false;
			}
		}
		
	}

	@Override
	public void Update() {

		// Falling to y ≥ 800 puts the craft back into the climb state.
		if (y >= 800) {
			status = 0;
		}
		
		// Runs every Update in every status. It uses tt.playerX and tt.playerY from the previous
		// Update, because they are refreshed further down.
		tt.effectmng.create(14, tt.playerX,
				tt.playerY + 10);
		
		if (status == 1) {

			size = 1;
			// Publishes the drawn position for the managers and effects that read tt.playerX and
			// tt.playerY.
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			btTime++;
			// Moves 0.1 × lastTime per Update until it reaches ±60. It stays there for 100 Updates
			// and then reverses.
			if (statusBt2 == 0) {
				rangeX2 += 0.1f * MainGame.lastTime();
				if (rangeX2 >= 60) {
					rangeX2 = 60;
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
					statusBt2Time++;
					if (statusBt2Time >= 100) {
						statusBt2Time = 0;
						statusBt2 = 0;
					}
				}
			}
			// Both spreads grow at rates scaled by lastTime. The hold counter only runs once both
			// are clamped, and the exact == tests work because the clamps assign the constants. If
			// lastTime() returned 16, rangeX would gain 2.24 per Update and reach 25 after 12
			// Updates, and rangeX1 would gain 1.6 and reach 10 after 7. The flip then comes 10
			// Updates later.
			if (statusBt == 0) {
				rangeX += 0.14f * MainGame.lastTime();
				rangeX1 += 0.1f * MainGame.lastTime();
				if (rangeX1 >= 10) {
					rangeX1 = 10;
				}
				if (rangeX >= 25) {
					rangeX = 25;
				}
				if (rangeX == 25 && rangeX1 == 10) {
					statusBtTime++;
					if (statusBtTime >= 10) {
						statusBtTime = 0;
						statusBt = 1;
					}
				}

			} else if (statusBt == 1) {
				rangeX -= 0.14f * MainGame.lastTime();
				rangeX1 -= 0.1f * MainGame.lastTime();
				if (rangeX1 <= -10) {
					rangeX1 = -10;
				}
				if (rangeX <= -25) {
					rangeX = -25;
				}
				if (rangeX == -25 && rangeX1 == -10) {
					statusBtTime++;
					if (statusBtTime >= 10) {
						statusBtTime = 0;
						statusBt = 0;
					}
				}

			}
			// 小五爆炸效果的表现-----------------------------------------------------------------
			if (tt.player1DaZhao1) {
				tt.zhuFire = false;
				tt.player1DaZhao1 = false;
				tt.effectmng.create(5, -100, 500);
				tt.effectmng.create(6, 580, 500);
				timepause = 0;
			}
			// While all three flags hold, a type 12 bullet is fired every 20 frames, at counts 20,
			// 40 and so on up to 500, which is 25 shots. At 505 the flags reset and main fire
			// resumes.
			if (tt.daZhaoPeiJianXianShi && tt.daZhaoPeiJianXianShiRight
					&& tt.daZhaoPeiJianXianAblaze) {
				tt.daZhaoPeiJianXianShiTime++;
				if(tt.daZhaoPeiJianXianShiTime % 20 == 0) {
					tt.playerbtmng.create(12, x + offsetX,
							y + offsetY, 0);
				}
				if (tt.daZhaoPeiJianXianShiTime >= 505) {
					tt.daZhaoPeiJianXianShiTime = 0;
					tt.daZhaoPeiJianXianShi = false;
					tt.daZhaoPeiJianXianShiRight = false;
					tt.zhuFire = true;
				}
			}
			// 我方普通子弹---------------------------------------------------------------------
			if (tt.zhuFire && tt.playGuangDanSfx) {
				// Two bullets every 3 frames, at 0.7 × rangeX either side of centre.
				if (tt.firePowerLv == 1) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2,
								x + offsetX + rangeX * 0.7f, y + offsetY, 0);
						tt.playerbtmng.create(2,
								x + offsetX - rangeX * 0.7f, y + offsetY, 0);
					}
				} else if (tt.firePowerLv == 2) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX, y
								+ offsetY, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX, y
								+ offsetY, 0);

					}
					// Since 6 is a multiple of 3, every sixth frame emits the pair plus a centre
					// bullet.
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x + offsetX, y
								+ offsetY, 0);
					}
				} else if (tt.firePowerLv == 3) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX, y
								+ offsetY, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX, y
								+ offsetY, 0);

					}
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x + offsetX, y
								+ offsetY, 0);
					}
					// Two type 4 bullets, 20 either side of centre, every 50 frames, with
					// parameters 1 and 3.
					if (btTime % 50 == 0) {
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 3);
					}
				} else if (tt.firePowerLv == 4) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX, y
								+ offsetY, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX, y
								+ offsetY, 0);

					}
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x + offsetX, y
								+ offsetY, 0);
					}
					// Moved to count 25 of each 50, so the side shots alternate with the type 7
					// pair at count 0.
					if (btTime % 50 == 25) {
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 3);
					}
					if (btTime % 50 == 0) {
						tt.playerbtmng.create(7, x + offsetX + 70, y
								+ offsetY, 0);
						tt.playerbtmng.create(7, x + offsetX - 70, y
								+ offsetY, 0);
						// The sound plays only while the craft's published y is not above the top
						// of the screen.
						if (tt.playerY >= 0) {
							t3.gameAudio.playSfx("playerBtGuangDanSfx");
						}
					}
				} else if (tt.firePowerLv == 5) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX, y
								+ offsetY, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX, y
								+ offsetY, 0);

					}

					// From this level on, the centre bullet is replaced by the inner pair at
					// ±rangeX1, 20 above the craft.
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX1,
								y + offsetY - 20, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX1,
								y + offsetY - 20, 0);

					}
					if (btTime % 50 == 25) {
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 3);
					}
					if (btTime % 50 == 0) {
						tt.playerbtmng.create(7, x + offsetX + 70, y
								+ offsetY, 0);
						tt.playerbtmng.create(7, x + offsetX - 70, y
								+ offsetY, 0);
						if (tt.playerY >= 0) {
							t3.gameAudio.playSfx("playerBtGuangDanSfx");
						}
					}
				} else if (tt.firePowerLv == 6) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX, y
								+ offsetY, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX, y
								+ offsetY, 0);

					}

					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX1,
								y + offsetY - 20, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX1,
								y + offsetY - 20, 0);

					}
					if (btTime % 50 == 25) {
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 3);
					}
					// The type 7 pair slows to once every 120 frames.
					if (btTime % 120 == 0) {
						tt.playerbtmng.create(7, x + offsetX + 70, y
								+ offsetY, 0);
						tt.playerbtmng.create(7, x + offsetX - 70, y
								+ offsetY, 0);
						if (tt.playerY >= 0) {
							t3.gameAudio.playSfx("playerBtGuangDanSfx");
						}
					}
				} else if (tt.firePowerLv == 7) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX, y
								+ offsetY, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX, y
								+ offsetY, 0);

					}

					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX1,
								y + offsetY - 20, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX1,
								y + offsetY - 20, 0);
					}
					// Four type 4 bullets, with parameters 1 to 4 from the two side positions.
					if (btTime % 50 == 25) {
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 3);
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 2);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 4);
					}
					if (btTime % 110 == 0) {
						tt.playerbtmng.create(7, x + offsetX + 70, y
								+ offsetY, 0);
						tt.playerbtmng.create(7, x + offsetX - 70, y
								+ offsetY, 0);
						if (tt.playerY >= 0) {
							t3.gameAudio.playSfx("playerBtGuangDanSfx");
						}
					}
				} else if (tt.firePowerLv == 8) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX, y
								+ offsetY, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX, y
								+ offsetY, 0);

					}

					// The inner pair comes every 5 frames. At counts that are multiples of 15, it
					// coincides with the every-3 pair.
					if (btTime % 5 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX1,
								y + offsetY - 20, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX1,
								y + offsetY - 20, 0);
					}
					if (btTime % 50 == 25) {
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 3);
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 2);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 4);
					}
					// Type 7 shots alternate sides: +80 at count 0 of each 100, then −80 five
					// frames later.
					if (btTime % 100 == 0) {
						tt.playerbtmng.create(7, x + offsetX + 80, y
								+ offsetY, 0);

						if (tt.playerY >= 0) {
							t3.gameAudio.playSfx("playerBtGuangDanSfx");
						}
					} else if (btTime % 100 == 5) {
						tt.playerbtmng.create(7, x + offsetX - 80, y
								+ offsetY, 0);
						if (tt.playerY >= 0) {
							t3.gameAudio.playSfx("playerBtGuangDanSfx");
						}
					}
				} else if (tt.firePowerLv == 9) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX, y
								+ offsetY, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX, y
								+ offsetY, 0);

					}

					if (btTime % 4 == 0) {
						tt.playerbtmng.create(2, x + offsetX + rangeX1,
								y + offsetY - 20, 0);
						tt.playerbtmng.create(2, x + offsetX - rangeX1,
								y + offsetY - 20, 0);
					}
					if (btTime % 50 == 25) {
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 3);
						tt.playerbtmng.create(4, x + offsetX - 20, y
								+ offsetY, 2);
						tt.playerbtmng.create(4, x + offsetX + 20, y
								+ offsetY, 4);
					}
					// Three type 7 shots in each 80-frame cycle: +80 at count 0, −80 at 15 and +80
					// again at 30.
					if (btTime % 80 == 0) {
						tt.playerbtmng.create(7, x + offsetX + 80, y
								+ offsetY, 0);
						if (tt.playerY >= 0) {
							t3.gameAudio.playSfx("playerBtGuangDanSfx");
						}
					} else if (btTime % 80 == 15) {
						tt.playerbtmng.create(7, x + offsetX - 80, y
								+ offsetY, 0);
						if (tt.playerY >= 0) {
							t3.gameAudio.playSfx("playerBtGuangDanSfx");
						}
					} else if (btTime % 80 == 30) {
						tt.playerbtmng.create(7, x + offsetX + 80, y
								+ offsetY, 0);
						if (tt.playerY >= 0) {
							t3.gameAudio.playSfx("playerBtGuangDanSfx");
						}
					}
				}

			}

		} else if (status == 0) {

			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			// Climbs 0.07 × lastTime per Update. On reaching 600 the craft either starts firing
			// or, if tt.chongCi is set, consumes it and starts a 300-Update dash with background
			// speed 10.
			y -= 0.07 * MainGame.lastTime();
			if (y <= 600) {
				if (tt.chongCi == false) {
					status = 1;
				} else {
					status = 2;
					tt.chongCi = false;
					tt.chongCiTime = 300;
					tt.effectmng.create(15, 240, 440);
					tt.bg_jiaSu = 10;
				}

				size = 1;
				// Both exits from the climb reset this attack-sound timer.
				Game.soundOfPlayerAttackTime = 0;
			}

		}
		
		else if (status == 2) {
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			// Rises 2 × lastTime per Update until y drops below 400.
			if (y >= 400) {
				y -= (MainGame.lastTime() * 2);
			}

			// Counts Updates, not time, so the dash lasts 300 Updates whatever the frame time.
			tt.chongCiTime--;

			if (tt.chongCiTime <= 0) {
				tt.chongCiTime = 0;

				if (y <= 600) {
					y += (MainGame.lastTime() * 1);
				}
				// After the dash, the background speed decays by 0.01 × lastTime per Update from
				// 10 to 1. At lastTime 16 that is 0.16 per Update, or about 57 Updates, after
				// which effect 17 plays and firing resumes.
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
	 * Ignored unless tt.controlled. Values may push past the screen; Paint clamps them when it
	 * next draws.
	 */
	public void setOffset(float x, float y) {

		if (tt.controlled) {
			offsetX = x;
			offsetY = y;

		}
	}
	// 设置偏移(实际无偏移)

	public void setTmpOffset(float x, float y) {

		// Moves the base position directly, clamped to 10..480 and 0..800, and clears the offsets.
		// Paint later narrows y further to 30..700.
		if (tt.controlled) {
			this.x += x;
			if (this.x >= 480) {
				this.x = 480;
			} else if (this.x <= 10) {
				this.x = 10;
			}
			this.y += y;
			if (this.y >= 800) {
				this.y = 800;
			} else if (this.y <= 0) {
				this.y = 0;
			}
			this.offsetX = 0;
			this.offsetY = 0;
		}
	}

}
