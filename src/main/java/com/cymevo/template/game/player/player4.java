/*
 * A player ship whose per-frame Update runs a status machine: status 0 flies it up while growing
 * it to full size, status 2 runs a dash that speeds up the background and then eases it back, and
 * status 1 is normal play, firing bullet patterns chosen by tt.firePowerLv2. Position is a base
 * x/y plus a drag offset. setOffset replaces the offset and setTmpOffset folds a move into the
 * base. Update copies x+offsetX and y+offsetY into tt.playerX/playerY, which Paint uses to place
 * its effect animations. Paint clamps the drawn position, draws the ship and plays any flagged
 * special-attack animations.
 */
package com.cymevo.template.game.player;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.sprite;
import com.cymevo.template.Scene.Game;

import java.util.Random;

public class player4 extends playerBase {

	/**
	 * Drag offset added to x in drawing and firing; it is zeroed by setTmpOffset and by Paint's
	 * edge clamps.
	 */
	float offsetX;
	float offsetY;
	/**
	 * Points at the most recently constructed player4.
	 */
	public static player4 instance;
	public Random r;
	float angle1;
	float angle2;
	float angle3;
	int angleStatus;
	Image im;
	int statusBt;
	/**
	 * Sweeps between -30 and 30 as statusBt flips, while rangeX1 moves alongside it between -10
	 * and 10.
	 */
	float rangeX;
	int statusBtTime;
	float rangeX1;

	/**
	 * Sweep direction of rangeX2: 0 rises toward 60 and 1 falls toward -60.
	 */
	int statusBt2;

	int statusBt2Time;
	float rangeX2;
	/**
	 * Frame counter in status 1; the modulo tests on it pace each bullet type, e.g. btTime % 5 ==
	 * 0 fires on every fifth frame.
	 */
	int btTime;

	FrameAnimation fa;

	public player4() {
		// Starts at y 780, below Paint's lower clamp, so the first Paint snaps y to 700.
		tt.playerX = 240;
		tt.playerY = 780;
		if(tt.hadBuyLJ) {
		    tt.propmng.create(7,0,0);
		    tt.propmng.create(8,0,0);
		}
		r = new Random();
		angle1 = 10;
		angle2 = 15;
		angle3 = 20;
		angleStatus = 0;
		type = tp.PLAYER1;
		im = t3.image("Player_04");
		// Hit size is the image scaled by 0.2, separate from the draw scale size.
		imHeight = im.getHeight() * 0.2f;
		imWidth = im.getWidth() * 0.2f;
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
		// Draw scale starts small and grows in status 0 until it reaches 1.
		size = 0.1f;
		fa = new FrameAnimation();
		fa.setMode(2);

		tt.playerLifes = 0;
		// Lives reset to 0; hp starts at 1.0 when tt.lifeadd_k is set, otherwise 0.6.
		if(tt.lifeadd_k){
      tt.playerHp = 1.0f;
		}else{
      tt.playerHp = 0.6f;
		}


		tt.jinbiadd = 1;
	tt.wuding = false;
	}


	@Override
	public void Paint(Graphics g) {
		// Every 50 painted frames, |nextInt() % 50| < 5 (remainders -4 to 4 out of -49 to 49,
		// about 9 in 100) starts the event if none is running, with a position from 0 to 479.
		if ( Game.is_ys ) {
			Game.ystime++;
			if ( Game.ystime >= 50 ) {
				Game.ystime = 0;
				if ( Math.abs( r.nextInt() % 50 ) < 5 ) {
					if ( !Game.ysks ) {
						Game.ysks = true;
						Game.ys_y = Math.abs( r.nextInt() % 480 );
					}
				}
			}
			if ( Game.ysks ) {
				Game.draw_yunshi_update( g, Game.ys_y, 0, 0, (int)tt.playerX, (int)tt.playerY );
			}
		}
		// The clamps test the drawn position, drop the offset on a hit and snap the base to the
		// edge, so y stays in 30..700 and x in 10..480. E.g. y 690 with offsetY 20 gives 710, so y
		// becomes 700 and offsetY 0.
		if ( y + offsetY >= 700 ) {
			offsetY = 0;
			y = 700;
		}
		if ( y + offsetY <= 30 ) {
			offsetY = 0;
			y = 30;
		}
		if ( x + offsetX >= 480 ) {
			offsetX = 0;
			x = 480;
		}
		if ( x + offsetX <= 10 ) {
			offsetX = 0;
			x = 10;
		}
		// Paint draws the "Player_04" image loaded into im; im also gives the hit size in the
		// constructor.
		g.drawImagef(im,x+offsetX,y+offsetY,0.5f,0.2f,size,size,0,0xffFFFFFf);
		// Each flagged animation is redrawn every frame until its draw call returns true, which
		// clears its flag.
		if ( tt.daZhaoColorful_brief ) {
			if ( Game.draw_action_id( g, tt.numklc, tt.playerX, tt.playerY, 0 ) ) {
				tt.daZhaoColorful_brief = false;
			}
		}
		// 大招绘制
		if ( tt.dazhaofire1 ) {
			if (Game.actiondrawzuo( g, tt.playerX, tt.playerY ) ) {
				tt.dazhaofire1 = false;
				sprite.paintDaZhaoLeft = false;
			}
		}

		if ( tt.dazhaofire2 ) {
			if (Game.actiondrawyou( g, tt.playerX, tt.playerY ) ) {

				// When the right-side animation ends, effect 17 is also spawned at the player.
				tt.effectmng.create( 17, tt.playerX, tt.playerY );
				tt.dazhaofire2 = false;
			}
		}
		if (tt.dazhaofire3 ) {

			if ( Game.actiondrawxtjdz1( g, tt.playerX, tt.playerY ) ) {

				tt.dazhaofire3 = false;
			}
		}
		if ( tt.dazhaofire4) {
			if ( Game.actiondrawxtjdz2( g, tt.playerX, tt.playerY ) ) {

				tt.dazhaofire4 = false;
			}
		}

	}

	@Override
	public void Update() {
		// Effect 14 is created before status is checked, so it is spawned on every Update in every
		// state.
		tt.effectmng.create(14, tt.playerX, tt.playerY+10);
		if ( status == 1 ) {
			size = 1.f;

			// The shared position is refreshed before any firing, so spawned bullets and the
			// shared values agree this frame.
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY;
			btTime++;



			// rangeX2 moves by 0.1 times MainGame.lastTime() each frame; once clamped at 60 it
			// holds for 100 frames before reversing, and the same happens at -60.
			if ( statusBt2 == 0 ) {
				rangeX2 += 0.1f * MainGame.lastTime();
				if ( rangeX2 >= 60 ) {
					rangeX2 = 60;
					statusBt2Time++;
					if ( statusBt2Time >= 100 ) {
						statusBt2Time = 0;
						statusBt2 = 1;
					}
				}
			}else if ( statusBt2 == 1 ) {
				rangeX2 -= 0.1f * MainGame.lastTime();
				if ( rangeX2 <= -60 ) {
					rangeX2 = -60;
					statusBt2Time++;
					if ( statusBt2Time >= 100 ) {
						statusBt2Time = 0;
						statusBt2 = 0;
					}
				}
			}


			if ( statusBt == 0 ) {
				rangeX += 0.1f * MainGame.lastTime();
				rangeX1 += 0.08f * MainGame.lastTime();
				if ( rangeX1 >= 10 ) {rangeX1 = 10;}
				if ( rangeX >= 30 ) {rangeX = 30;}
				// The hold count only advances once both values sit at their limits, so a phase
				// ends 10 frames after the slower one arrives. The exact float test works because
				// each value is assigned the literal limit.
				if ( rangeX == 30 && rangeX1 == 10 ) {
					statusBtTime++;
					if ( statusBtTime >= 10 ) {
						statusBtTime = 0;
						statusBt = 1;
					}
				}
			}else if ( statusBt == 1 ) {
				rangeX -= 0.1f * MainGame.lastTime();
				rangeX1 -= 0.08f * MainGame.lastTime();
				if ( rangeX1 <= -10 ) {rangeX1 = -10;}
				if ( rangeX <= -30 ) {rangeX = -30;}
				if ( rangeX == -30 && rangeX1 == -10 ) {
					statusBtTime++;
					if ( statusBtTime >= 10 ) {
						statusBtTime = 0;
						statusBt = 0;
					}
				}
			}
			// One-shot trigger: it stops main fire, spawns effects 5 and 6 at x -100 and 580, and
			// clears itself.
			if ( tt.player1DaZhao1 ) {
				tt.zhuFire = false;
				tt.player1DaZhao1 = false;
				tt.effectmng.create(5, -100, 500);
				tt.effectmng.create(6, 580, 500);
			}
			// A timed sequence that runs while all three flags hold. At count 30, type-11 bullets
			// spawn 50 px to each side. From 50 on, every tenth count (50, 60, ...) spawns a
			// type-12 bullet at the ship. At 505 the sequence resets and turns main fire back on.
			if ( tt.daZhaoPeiJianXianShi && tt.daZhaoPeiJianXianShiRight && tt.daZhaoPeiJianXianAblaze ) {
				tt.daZhaoPeiJianXianShiTime++;
				if ( tt.daZhaoPeiJianXianShiTime % 10 == 0 && tt.daZhaoPeiJianXianShiTime >= 50 ) {

					tt.playerbtmng.create(12, x + offsetX, y + offsetY, 0);
				}

				if ( tt.daZhaoPeiJianXianShiTime == 30 ) {
					tt.playerbtmng.create(11, x + offsetX - 50, y + offsetY, 1);
					tt.playerbtmng.create(11, x + offsetX + 50, y + offsetY, 2);
				}

				if ( tt.daZhaoPeiJianXianShiTime >= 505 ) {
					tt.daZhaoPeiJianXianShiTime = 0;
					tt.daZhaoPeiJianXianShi = false;
					tt.daZhaoPeiJianXianShiRight = false;
					tt.zhuFire = true;
				}
			}

			// main fire pattern by fire power level
			if ( tt.zhuFire && tt.playGuangDanSfx ) {
				// Any firePowerLv2 outside 1 to 9 fires nothing. Every level needs both zhuFire
				// and playGuangDanSfx.
				if ( tt.firePowerLv2 == 1 ) {
					if ( btTime % 5 == 0 ) {
						tt.playerbtmng.create(201, x + offsetX + 25, y + offsetY, 1);
						tt.playerbtmng.create(201, x + offsetX - 25, y + offsetY, 1);

					}
				}else if ( tt.firePowerLv2 == 2 ) {
					if ( btTime % 5 == 0 ) {
						tt.playerbtmng.create(201, x + offsetX, y + offsetY, 0.7f);
						tt.playerbtmng.create(201, x + offsetX + 15, y + offsetY, 1);
						tt.playerbtmng.create(201, x + offsetX - 15, y + offsetY, 1);
					}
				}else if ( tt.firePowerLv2 == 3 ) {
					if ( btTime % 5 == 0 ) {
						tt.playerbtmng.create(201, x + offsetX + 10, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX - 10, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX + 20, y + offsetY, 1);
						tt.playerbtmng.create(201, x + offsetX - 20, y + offsetY, 1);
					}
				}else if ( tt.firePowerLv2 == 4 ) {
					if ( btTime % 5 == 0 ) {
						tt.playerbtmng.create(201, x + offsetX + 10, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX - 10, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX + 20, y + offsetY, 1);
						tt.playerbtmng.create(201, x + offsetX - 20, y + offsetY, 1);

					}
					// From level 4 on, two type-202 bullets, with last arguments 1 and 2, spawn
					// every fourth frame, 24 px below the ship's y.
					if ( btTime % 4 == 0 ) {
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 1);
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 2);
					}
				}else if ( tt.firePowerLv2 == 5 ) {
					if ( btTime % 5 == 0 ) {
						tt.playerbtmng.create(201, x + offsetX + 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX - 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX + 25, y + offsetY, 1);
						tt.playerbtmng.create(201, x + offsetX - 25, y + offsetY, 1);

					}
					if ( btTime % 4 == 0 ) {
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 1);
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 2);
					}

					// Fires on frames 25, 105, 185 and so on, once per 80 frames.
					if ( btTime % 80 == 25 ) {
						tt.playerbtmng.create(4, x + offsetX - 20, y + offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y + offsetY, 3);
					}

				}else if ( tt.firePowerLv2 == 6 ) {
					if ( btTime % 5 == 0 ) {
						tt.playerbtmng.create(201, x + offsetX, y + offsetY, 0.7f);
						tt.playerbtmng.create(201, x + offsetX + 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX - 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX + 25, y + offsetY, 1);
						tt.playerbtmng.create(201, x + offsetX - 25, y + offsetY, 1);


					}
					if ( btTime % 4 == 0 ) {
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 1);
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 2);
					}

					if ( btTime % 80 == 25 ) {
						tt.playerbtmng.create(4, x + offsetX - 20, y + offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y + offsetY, 3);
					}

				}else if ( tt.firePowerLv2 == 7 ) {
					if ( btTime % 5 == 0 ) {
						tt.playerbtmng.create(201, x + offsetX, y + offsetY, 0.7f);
						tt.playerbtmng.create(201, x + offsetX + 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX - 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX + 25, y + offsetY, 1);
						tt.playerbtmng.create(201, x + offsetX - 25, y + offsetY, 1);

					}
					if ( btTime % 4 == 0 ) {
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 1);
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 2);
					}

					// Level 7 adds type-106 bullets 50 px out every 110 frames with a sound.
					// Levels 8 and 9 shorten this to 70 frames and the type-4 pair to every 60
					// (25, 85, ...).
					if ( btTime % 110 == 0 ) {
						tt.playerbtmng.create(106, x + offsetX + 50, y + offsetY-10, 0);
						tt.playerbtmng.create(106, x + offsetX - 50, y + offsetY-10, 0);

						t3.gameAudio.playSfx("playerBtGuangDanSfx");
					}

					if ( btTime % 80 == 25 ) {
						tt.playerbtmng.create(4, x + offsetX - 20, y + offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y + offsetY, 3);

					}
				}else if ( tt.firePowerLv2 == 8 ) {
					if ( btTime % 5 == 0 ) {
						tt.playerbtmng.create(201, x + offsetX, y + offsetY, 0.7f);
						tt.playerbtmng.create(201, x + offsetX + 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX - 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX + 25, y + offsetY, 1);
						tt.playerbtmng.create(201, x + offsetX - 25, y + offsetY, 1);

					}
					if ( btTime % 4 == 0 ) {
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 1);
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 2);
					}

					if ( btTime % 70 == 0 ) {
						tt.playerbtmng.create(106, x + offsetX + 50, y + offsetY-10, 0);
						tt.playerbtmng.create(106, x + offsetX - 50, y + offsetY-10, 0);
						t3.gameAudio.playSfx("playerBtGuangDanSfx");
					}

					if ( btTime % 60 == 25 ) {
						tt.playerbtmng.create(4, x + offsetX - 20, y + offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y + offsetY, 3);
					}
				}else if ( tt.firePowerLv2 == 9 ) {
					if ( btTime % 5 == 0 ) {
						tt.playerbtmng.create(201, x + offsetX, y + offsetY, 0.7f);
						tt.playerbtmng.create(201, x + offsetX + 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX - 12, y + offsetY, 0.8f);
						tt.playerbtmng.create(201, x + offsetX + 25, y + offsetY, 1);
						tt.playerbtmng.create(201, x + offsetX - 25, y + offsetY, 1);
					}
					if ( btTime % 4 == 0 ) {
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 1);
						tt.playerbtmng.create(202, x + offsetX, y + offsetY + 24, 2);
					}

					if ( btTime % 70 == 0 ) {
						tt.playerbtmng.create(106, x + offsetX + 50, y + offsetY-10, 0);
						tt.playerbtmng.create(106, x + offsetX - 50, y + offsetY-10, 0);
						t3.gameAudio.playSfx("playerBtGuangDanSfx");
					}

					if ( btTime % 60 == 25 ) {
						tt.playerbtmng.create(4, x + offsetX - 20, y + offsetY, 1);
						tt.playerbtmng.create(4, x + offsetX + 20, y + offsetY, 3);
						// Level 9 doubles the type-4 volley, adding last arguments 2 and 4.
						tt.playerbtmng.create(4, x + offsetX - 20, y + offsetY, 2);
						tt.playerbtmng.create(4, x + offsetX + 20, y + offsetY, 4);
					}
				}
			}
		}else {
			// entry: fly in and grow to full size
			if ( status == 0 ) {
				tt.playerX = x + offsetX;
				tt.playerY = y + offsetY;
				// Both changes scale with lastTime. From 0.1, size reaches 1 after 0.9/0.0003 =
				// 3000 units, by which y has risen 3000 × 0.07 = 210.
				y -= 0.07 * MainGame.lastTime();
				size += 0.0003 * MainGame.lastTime();
				if ( size >= 1 ) {
					size = 1.f;
					// tt.chongCi picks the next state: plain play, or the dash with a 300-frame
					// timer and background speed 10. It is cleared so the dash runs once.
					if ( !tt.chongCi ) {
						status = 1;
					}else {
						status = 2;
						tt.chongCi = false;
						tt.chongCiTime = 300;
						tt.effectmng.create(15, 240, 440);
						tt.bg_jiaSu = 10;
					}
					size = 1.f;
					Game.soundOfPlayerAttackTime = 0;
				}
			}else if ( status == 2 ) {
				// dash: speed up background, then slow back down
				tt.playerX = x + offsetX;
				tt.playerY = y + offsetY;
				// While the timer runs, the ship climbs fast only while y >= 400. Afterwards it
				// sinks toward 600, and bg_jiaSu falls by 0.01 per lastTime unit, taking 900 units
				// to go from 10 to 1.
				if ( y >= 400 ) {
					y -= 2 * MainGame.lastTime();
				}
				tt.chongCiTime--;
				if ( tt.chongCiTime <= 0 ) {
					tt.chongCiTime = 0;
					if ( y <= 600 ) {
						y += 1 * MainGame.lastTime();
					}
					tt.bg_jiaSu -= 0.01f * MainGame.lastTime();
					if ( tt.bg_jiaSu <= 1 ) {

						// Effect 17 is placed at the base x,y, without the offset.
						tt.effectmng.create(17, x, y);

						tt.bg_jiaSu = 1;
						status = 1;
						tt.bg_jiaSu = 1;
					}
				}

			}
		}
	}

	@Override
	public void onHit(int ene_id) {
	}

	@Override
	public boolean hitCheck(HitObject ene) {
		return false;
	}
	/**
	 * Replaces the offset rather than adding to it, and only while tt.controlled is set; Paint
	 * clamps the result.
	 */
	public void setOffset(float lenX, float lenY){
		if(tt.controlled){
			offsetX = lenX;
			offsetY = lenY;
		}
	}
	/**
	 * Commits a move into the base position with its own bounds, 10..480 for x and 10..780 for y,
	 * then clears the offset. Paint later narrows y to 30..700.
	 */
	public void setTmpOffset(float lenX , float lenY){
		if(tt.controlled){
			x += lenX;
			if(x>=480){
				x = 480;
			}else if(x<=10){
				x = 10;
			}
			y += lenY;
			if(y>=780){
				y = 780;
			}else if(y<=10){
				y = 10;
			}
			offsetX = offsetY = 0;
		}

	}

}
