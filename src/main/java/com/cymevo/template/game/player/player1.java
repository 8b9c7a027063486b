/*
 * A player ship that is built at the bottom centre of a 480×800 field, grows in during an entry
 * phase and then fires bullets each update according to the firepower level in tt. Update runs a
 * state machine on status: 0 is entry, 2 is a timed dash, and 1 is normal play, where bullets are
 * spawned through tt.playerbtmng. Paint clamps and draws the ship, then plays any special-attack
 * animations. Touch movement arrives through setOffset and setTmpOffset. The position, x and y
 * plus the pending offset, is published to tt.playerX and tt.playerY in every status so other code
 * can read it.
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

public class player1 extends playerBase {

	
	/**
	 * Only drives the meteor timing and column choice in Paint.
	 */
	public Random r = new Random();
	Image im;
    
	/**
	 * Pending drag displacement added on top of x and y when drawing and publishing; setTmpOffset
	 * folds a move into x and y and zeroes it.
	 */
	float offsetX, offsetY;
	
	/**
	 * Overwritten by each construction, so it refers to the most recently built player.
	 */
	public static player1 instance;
	
	public player1() {
		type = tp.PLAYER1;
		
		im = t3.image("Player_01");
		
		imHeight = 21;
		imWidth = 21;
		
		statusBt = 0;
		rangeX = 0;
		statusBtTime = 0;
		rangeX1 = 0;
		
		statusBt2 = 0;
		statusBt2Time = 0;
		rangeX2 = 0;
		instance = this;
		
		// Starts horizontally centred and 20 above the bottom edge; size 0.1 then grows to 1
		// during the status 0 entry.
		x = 480/2;
		y = 800-20;
		tt.playerX = x;	
		tt.playerY = y;
		if(tt.hadBuyLJ)
		{
			tt.propmng.create(7, 0, 0);
			tt.propmng.create(8, 0, 0);
		}

		btTime = 0;
		size = 0.1f;
		
		tt.playerLifes = 0;
		
		// Starting HP is 1.0 when lifeadd_k is set, otherwise 0.6.
		if(tt.lifeadd_k)
		tt.playerHp = (float) 1.0;
		else
		tt.playerHp = (float) 0.6;
		tt.jinbiadd = 2;
	    tt.wuding = false;
	}
	
	@Override
	public void Paint(Graphics g) {
		// Every 50 Paint calls a meteor may start: abs(nextInt()%50) lies in 0..49 and values
		// below 5 pass, about 9 cases in 99, and only if none is already running; ys_y is picked
		// in 0..479.
		if(Game.is_ys)
		{
			Game.ystime++;
			if(Game.ystime >= 50)
			{
				Game.ystime = 0;
				if(Math.abs(r.nextInt()%50) <5 && !Game.ysks)
				{
					Game.ysks = true;
					Game.ys_y = Math.abs(r.nextInt()%480);
				}
			}
			if(Game.ysks)
			{
				Game.draw_yunshi_update(g, Game.ys_y, 0, 0, (int)(tt.playerX), (int)(tt.playerY));
			}
		}
		// If the drawn position would leave the 10..480 by 30..700 box, the offset is dropped and
		// the base pinned, e.g. y=690, offsetY=20 gives 710, so offsetY=0 and y=700.
		if(y + offsetY>= 700)
		{
			offsetY = 0;
			y = 700;
		}
		if(y + offsetY<= 30)
		{
			offsetY = 0;
			y = 30;
		}
		if(x + offsetX>= 480)
		{
			offsetX = 0;
			x = 480;
		}
		if(x + offsetX<= 10)
		{
			offsetX = 0;
			x = 10;
		}
		// size scales both axes, so the ship appears at one tenth scale and grows during entry.
		g.drawImagef(im, x+offsetX, y+offsetY, 0.5f, 0.2f, size, size, 0, 0xffffffff);
		
		// Each special-attack flag replays its animation every frame; the Game call returns true
		// when finished, which clears the flag so it plays once.
		if(tt.daZhaoColorful_brief)
		{
			if(Game.draw_action_id(g,tt.numklc,tt.playerX,tt.playerY,0))
			{
				tt.daZhaoColorful_brief = false;
			}
		}
		
		if(tt.dazhaofire1)
		{
			if(Game.actiondrawzuo(g,tt.playerX,tt.playerY))
			{
				tt.dazhaofire1 = false;
				sprite.paintDaZhaoLeft = false;
			}
		}
		
		if(tt.dazhaofire2)
		{
			if(Game.actiondrawyou(g,tt.playerX,tt.playerY))
			{
				// The right-side animation also spawns effect 17 at the ship when it ends.
				tt.effectmng.create(17, tt.playerX, tt.playerY);
				tt.dazhaofire2 = false;
			}
		}
		
		
		
		if(tt.dazhaofire3)
		{
			if(Game.actiondrawxtjdz1(g,tt.playerX,tt.playerY))
			{
				tt.dazhaofire3 = false;
			}
		}
		
		if(tt.dazhaofire4)
		{
			if(Game.actiondrawxtjdz2(g,tt.playerX,tt.playerY))
			{
				tt.dazhaofire4 = false;
			}
		}
		
	}

	/**
	 * Two oscillators (statusBt with rangeX/rangeX1, statusBt2 with rangeX2) and btTime, the
	 * per-update counter that times firing.
	 */
	int statusBt; float rangeX; int statusBtTime; float rangeX1;
	int statusBt2, statusBt2Time; float rangeX2;
	int btTime;
	@Override
	public void Update() {
		// Spawned before tt.playerX/Y are refreshed below, so it uses the position from the
		// previous update.
		tt.effectmng.create(14, tt.playerX, tt.playerY + 10);
		
		if(status == 1)
		{
			size = 1f;
			
			tt.playerX = x+offsetX;
			tt.playerY = y+offsetY;
			
			btTime++;
			// rangeX2 swings between -60 and 60 at 0.1 per lastTime unit, holding at each end for
			// 100 updates before reversing.
			if(statusBt2 == 0)
			{
				rangeX2 += 0.1f * MainGame.lastTime();
				if(rangeX2 >= 60)
				{
					rangeX2 = 60;
					statusBt2Time++;
					if(statusBt2Time >= 100)
					{
						statusBt2Time = 0;
						statusBt2 = 1;
					}
				}
			}
			else if(statusBt2 == 1)
			{
				rangeX2 -= 0.1f * MainGame.lastTime();
				if(rangeX2 <= -60)
				{
					rangeX2 = -60;
					statusBt2Time++;
					if(statusBt2Time >= 100)
					{
						statusBt2Time = 0;
						statusBt2 = 0;
					}
				}
			}
			// rangeX and rangeX1 move together; the exact equality tests work because both are
			// clamped to those constants, and the direction flips after 10 updates at the limits.
			if(statusBt == 0)
			{
				rangeX += 0.1f * MainGame.lastTime();
				rangeX1 += 0.08f * MainGame.lastTime();
				if(rangeX1 >= 10)
					rangeX1 = 10;
				if(rangeX >= 30)
					rangeX = 30;
				
				if(rangeX == 30 && rangeX1 == 10)
				{
					statusBtTime++;
					if(statusBtTime >= 10)
					{
						statusBtTime = 0;
						statusBt = 1;
					}
				}
			}
			else if(statusBt == 1)
			{
				rangeX -= 0.1f * MainGame.lastTime();
				rangeX1 -= 0.08f * MainGame.lastTime();
				if(rangeX1 <= -10)
					rangeX1 = -10;
				if(rangeX <= -30)
					rangeX = -30;
				
				if(rangeX == -30 && rangeX1 == -10)
				{
					statusBtTime++;
					if(statusBtTime >= 10)
					{
						statusBtTime = 0;
						statusBt = 0;
					}
				}
			}
			
			// One-shot trigger: stops main fire and spawns effects 5 and 6 just beyond the left
			// and right edges.
			if(tt.player1DaZhao1)
			{
				tt.zhuFire = false;
				tt.player1DaZhao1 = false;
				
				tt.effectmng.create(5, -100, 500);
				tt.effectmng.create(6, 580, 500);
			}
		
			// Sequence counter: at 8 two type-9 bullets spawn at x -100 and 100, at 30 a type-13
			// bullet, and at 515 (10+30+475) the sequence ends and main fire resumes.
			if(tt.daZhaoPeiJianXianShi && tt.daZhaoPeiJianXianShiRight && tt.daZhaoPeiJianXianAblaze)
			{
				tt.daZhaoPeiJianXianShiTime++;
				if(tt.daZhaoPeiJianXianShiTime == 8)
				{
					tt.playerbtmng.create(9, -100, y + offsetY, 0);
					tt.playerbtmng.create(9, 100, y + offsetY,  0);
				}
				
				if(tt.daZhaoPeiJianXianShiTime == 30)
				{
					tt.playerbtmng.create(13, x+offsetX-50, y+offsetY, 0);
				}
				if(tt.daZhaoPeiJianXianShiTime >= 10+30+475)
				{
					tt.daZhaoPeiJianXianShiTime = 0;
					tt.daZhaoPeiJianXianShi = false;
					tt.daZhaoPeiJianXianShiRight = false;
					tt.zhuFire = true;
				}
			}
			
			// Each level gates on a btTime window and a period. Level 1: btTime%120 in 0..40 or
			// 80..119 fires and 41..79 pauses; in the window, %18==1 fires five bullets with last
			// argument 0,5,10,-5,-10 and %18==9 fires four with 4,9,-4,-9. Levels outside 1..9
			// fire nothing.
			if(tt.zhuFire && tt.playGuangDanSfx)
			{
				int i;
				if(tt.firePowerLv5 == 1)
				{
					if((btTime % 120 <= 40 || btTime%120 >= 80))
					{
					if(btTime % 18 == 1)
					{
					for(i = 0;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 5);
					for(i = 1;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -i * 5);
					}
					else if(btTime % 18 == 9)
					{
					for(i = 0;i < 2;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 5 + 4);
					for(i = 0;i < 2;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -4 - i * 5);
					}
					}
				}
				else if(tt.firePowerLv5 == 2)
				{
					if((btTime % 120 <= 40 || btTime%120 >= 80))
					{
					if(btTime % 18 == 1)
					{
					for(i = 0;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 5);
					for(i = 1;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -i * 5);
					}
					else if(btTime % 18 == 9)
					{
					for(i = 0;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 5 + 4);
					for(i = 0;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -4 - i * 5);
					}
					}
				}
				else if(tt.firePowerLv5 == 3)
				{
					if((btTime % 120 <= 40 || btTime%120 >= 80))
					{
					if(btTime % 18 == 1)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8);
					for(i = 1;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -i * 8);
					}
					else if(btTime % 18 == 9)
					{
					for(i = 0;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8 + 4);
					for(i = 0;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -4 - i * 8);
					}
					}
				}
				else if(tt.firePowerLv5 == 4)
				{
					// Levels 4 and 5 narrow the window to 0..30 and 90..119 but shorten the period
					// to 15.
					if((btTime % 120 <= 30 || btTime%120 >= 90))
					{
					if(btTime % 15 == 1)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8);
					for(i = 1;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -i * 8);
					}
					else if(btTime % 15 == 8)
					{
					for(i = 0;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8 + 4);
					for(i = 0;i < 3;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -4 - i * 8);
					}
					}
				}
				else if(tt.firePowerLv5 == 5)
				{
					if((btTime % 120 <= 30 || btTime%120 >= 90))
					{
					if(btTime % 15 == 1)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8);
					for(i = 1;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -i * 8);
					}
					else if(btTime % 15 == 8)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8 + 4);
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -4 - i * 8);
					}
					}
				}
				else if(tt.firePowerLv5 == 6)
				{
					// From level 6 the cycle is 70 updates, firing during the first 45 and pausing
					// for 25.
					if((btTime % 70 < 45))
					{
					if(btTime % 15 == 1)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8);
					for(i = 1;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -i * 8);
					}
					else if(btTime % 15 == 8)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8 + 4);
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -4 - i * 8);
					}
					}
				}
				else if(tt.firePowerLv5 == 7)
				{
					if((btTime % 70 < 45))
					{
					if(btTime % 13 == 1)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8);
					for(i = 1;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -i * 8);
					}
					else if(btTime % 13 == 7)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8 + 4);
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -4 - i * 8);
					}
					}
				}
				else if(tt.firePowerLv5 == 8)
				{
					if((btTime % 70 < 45))
					{
					if(btTime % 13 == 1)
					{
					for(i = 0;i < 5;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8);
					for(i = 1;i < 5;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -i * 8);
					}
					else if(btTime % 13 == 7)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8 + 4);
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -4 - i * 8);
					}
					}
				}
				else if(tt.firePowerLv5 == 9)
				{
					if((btTime % 70 < 45))
					{
					if(btTime % 10 == 1)
					{
					for(i = 0;i < 5;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8);
					for(i = 1;i < 5;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -i * 8);
					}
					else if(btTime % 10 == 5)
					{
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, i * 8 + 4);
					for(i = 0;i < 4;i++)
						tt.playerbtmng.create(501, x+offsetX, y+offsetY, -4 - i * 8);
					}
					}
				}
			}

		}
		else if(status == 0)
		{
			tt.playerX = x+offsetX;
			tt.playerY = y+offsetY;
			
			// Entry: the ship rises while size grows 0.0003 per lastTime unit, so 0.1 to 1 takes
			// 3000 units.
			y -= 0.07*MainGame.lastTime();
			
			size = (float) (size + 0.0003 * MainGame.lastTime());
			if(size >= 1)
			{
				size = 1;
				// chongCi picks a dash instead of normal play: a 300-update countdown, effect 15
				// and background speed 10.
				if(!tt.chongCi) status = 1;
				else
				{
					status = 2;
					tt.chongCi = false;
					tt.chongCiTime = 300;
					tt.effectmng.create(15, 480.0f/2, 440.0f);
					tt.bg_jiaSu = 10;
				}
				size = 1;
				Game.soundOfPlayerAttackTime = 0;
				
			}
				
		}
		else if(status == 2)
		{
			tt.playerX = x+offsetX;
			tt.playerY = y+offsetY;
			// Dash climbs fast until y drops below 400; after the countdown it drifts back toward
			// 600 while bg_jiaSu decays 0.01 per unit, from 10 to 1 taking 900 units, then normal
			// play starts.
			if(y >= 400)
				y -= 2*MainGame.lastTime();
			tt.chongCiTime--;
			if(tt.chongCiTime <= 0)
			{
				tt.chongCiTime = 0;
				if(y<=600)
					y += 1*MainGame.lastTime();
				tt.bg_jiaSu -= 0.01f * MainGame.lastTime();
				if(tt.bg_jiaSu <= 1)
				{
					tt.effectmng.create(17, x, y);
					tt.bg_jiaSu = 1;
					status = 1;
					tt.bg_jiaSu = 1;				
				}
			}
		}
	}
	
	/**
	 * Sets the offset absolutely rather than adding to it; ignored while tt.controlled is false.
	 */
	public void setOffset(float lenX, float lenY)
	{
		if(!tt.controlled) return ;
		offsetX = lenX;
		offsetY = lenY;
	}
	
	/**
	 * Adds the delta to the base position, clamped to 10..480 and 10..780, then clears the offset
	 * so nothing is counted twice.
	 */
	public void setTmpOffset(float lenX, float lenY)
	{
		if(!tt.controlled) return ;
		x += lenX;
		if(x>= 480) x = 480;
		else if(x <= 10) x = 10;
		y += lenY;
		if(y>= 780) y = 780;
		else if(y <= 10) y = 10;
		
		offsetX = offsetY = 0;
	}

	/**
	 * Always reports no hit, and onHit does nothing, so collisions never reach this player through
	 * these methods.
	 */
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int result) {
	}
}
