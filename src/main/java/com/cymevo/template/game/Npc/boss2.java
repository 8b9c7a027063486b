/*
 * Runs a boss enemy with two variants. The constructor sets health by variant, resets shared timer
 * and fire flags in tt, and starts an intro warning. Each call to upDate first runs the warning
 * steps: music fade, sliding strips, hold and slide-out. Once the warning ends, it moves the boss
 * down and then side to side, aims both barrels, and spawns bullets through tt.npcbtmng on a
 * schedule that counts updates and differs by variant. paint draws what upDate and hitCheck leave
 * behind: position, barrel angles, health fraction and warning strips. hitCheck removes health per
 * player bullet type and on body contact; once health is gone, upDate runs death handling.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

import java.util.Random;

/**
 * Position, health, sprite, hit box, fan aim angle, tint and changeTime are inherited fields that
 * this class reads and writes.
 */
public class boss2 extends NpcBase{

	/**
	 * Sweep angle for the spiral volleys. It climbs past 90, then falls past -90, with btType
	 * choosing the direction, and every spiral bullet angle is derived from it.
	 */
	float angleZengJia;
	/**
	 * Counts updates while the boss sways; only its multiples of 10 release spiral volleys.
	 */
	int btTime;
	/**
	 * Spiral sweep direction: 0 raises angleZengJia, 1 lowers it.
	 */
	int btType;
	/**
	 * Master schedule counter, incremented once per swaying update and never reset in this class.
	 * Windows with an upper bound fire once per fight, and the windows bounded only from below go
	 * on indefinitely.
	 */
	int npcBtTime; 
	/**
	 * Fraction of health left (hp / hpNum), used to crop the health bar; paint refreshes it after
	 * drawing the bar.
	 */
	float sizeOfHp;
	/**
	 * Variant chosen in the constructor; 1 and 2 select different health and attack schedules.
	 */
	float type_;
	/**
	 * Full health for the variant and the denominator of sizeOfHp.
	 */
	float hpNum;
	Image im_barrel;
	boolean 	fire;
	int fireTime;
	int fireStatus;
	/**
	 * Movement phase: 0 descends from the spawn point, then 1 and 2 alternate as the boss sways
	 * right and left.
	 */
	int status;
	/**
	 * Spawn position; the descent depth and the sway limits are measured from it.
	 */
	float yuanX;
	float yuanY;
	/**
	 * Aim angles of the left and right barrels, recomputed toward the player each update and used
	 * only to rotate the barrel sprites.
	 */
	float angle1;
	float angle2;
	float lengthY;
	float lengthX;
	/**
	 * Blink animation drawn at all six muzzles; one instance is painted six times, so every glow
	 * shows the same frame.
	 */
	FrameAnimation fa;
	FrameSequence fs ;
	Random r;
	int btCreatePosition;//1为左边第一个炮口     2为右边第一个炮口          3为左边第二个炮口          4为右边第二个炮口          5为左边第三个炮口           6为右边第三个
	
	/**
	 * True while the intro warning plays. While it is set, paint draws the overlay and upDate runs
	 * the warning steps instead of moving or firing.
	 */
	public boolean warning;
	/**
	 * Horizontal centers of the two warning strips, which slide toward each other, meet at 240 and
	 * then keep going.
	 */
	float warningX1;
	float warningX2;
	/**
	 * Tick counter reused by each warning step, both for the word's blink and for the hold time.
	 */
	int warningTime;
	int warningStatus;//0为淡出消失   1为推出来   2为维持现状  3为拉回去隐藏
	
	/**
	 * Only variants 1 and 2 assign hp and hpNum. The hit box is 80% of the body image width and
	 * 55% of its height, so an image 400 by 300 gives 320 by 165 for the overlap tests at the end
	 * of the class.
	 */
	public boss2(float _x,float _y,float _type){
		type_=_type;
		if(type_==1){
			hpNum=4500;
			hp=4500;
		} else if(type_==2){
			hpNum=6000;
			hp=6000;
		}
		// Marks boss 2 as the current boss type in shared state.
		tt.bossType = 2;
		im = tt.npcmng.im_boss2;		
		im_barrel=tt.npcmng.im_boss2Barrel;
		fire=false;
		fireTime=0;
		fireStatus=0;
		status=0;
		x=_x;
		yuanX=_x;
		y=_y;
		yuanY=_y;
		angle1=-90;
		angle2=-90;
		imHeight=im.getHeight()*0.550f;
		imWidth=im.getWidth()*0.800f;
		lengthX=0;
		lengthY=0;
		fa=new FrameAnimation();
		fs=tt.npcmng.fs_boss2Blink;		
		fa.setMode(3);
		fa.playFrameSequence(fs);
		r=new Random();
		btCreatePosition=0;
		
		warning=true;
		// Each strip starts 540 units from 240, the x where they meet, so both arrive on the same
		// step.
		warningX1=-300;
		warningX2=780;
		warningTime=0;
		warningStatus=0;
		
		// Cleared here and set again only when the warning's slide-out finishes.
		tt.zhuFire=false;
		//修改boss出现时各种时间的正计时过程
		if(tt.guankaXiao==2){
			tt.boss_timek = true;
			tt.boss_timey = false;
			tt.m_fen = 1;
			tt.m_miao = 45;
			tt.mlir = System.currentTimeMillis();
		}else{
			tt.boss_timek = true;
			tt.boss_timey = false;
			tt.m_fen = 2;
			tt.m_miao = 10;
			tt.mlir = System.currentTimeMillis();			
		}
	}
	
	public void paint(Graphics g) {
		// Once tt.boss_timey is set, each paint moves the boss down 5 units. The step is fixed per
		// frame and is not scaled by MainGame.lastTime.
		if(tt.boss_timey == true)
			y = y + 5;

		g.drawImagef(im, x, y,0.5f,0.5f,1,1 , 0, color);
		//画出炮台
		g.drawImagef(im_barrel, x-110,y-60, 0.5f, 0.3f, 1, -1, 90-angle1, color);
		g.drawImagef(im_barrel, x+110,y-60, 0.5f, 0.3f, 1, -1, 90-angle2, color);
		//画出炮口处的光圈
		fa.paintf(g, x-102,y+116, 0.5f, 0.5f, 1.2f,1.2f, 0, color);		
		fa.paintf(g, x+102,y+116, 0.5f, 0.5f, 1.2f,1.2f, 0, color);
		fa.paintf(g, x-52,y-30, 0.5f, 0.5f, 1.2f,1.2f, 0, color);		
		fa.paintf(g, x+52,y-30, 0.5f, 0.5f, 1.2f,1.2f, 0, color);
		fa.paintf(g, x-209,y-27, 0.5f, 0.5f, 1.2f,1.2f, 0, color);		
		fa.paintf(g, x+209,y-27, 0.5f, 0.5f, 1.2f,1.2f, 0, color);
		//画血条
		g.drawImagef(t3.image("hpCao"), 0+280, 100,0,0.5f, 0.5f, 0.5f,0,~0);		
		g.drawImagef(t3.image("hpTiao"), new Rect(0,0,360*sizeOfHp,22),0+280, 99,0,0.5f, 0.5f, 0.5f,0,~0);
		// Updated after drawing, so the bar shows the previous frame's fraction. On the very first
		// paint sizeOfHp is still 0 and the bar is empty.
		sizeOfHp=hp/hpNum;
		
		if(warning){
			// The word is hidden for the first 5 of every 20 warning ticks, which makes it blink.
			if(warningTime%20>=5)
				g.drawImagef(t3.image("warningWord"), 240,300,0.5f,0.5f, 1,1,0,~204);
			// The strips at heights 350 and 250 move in opposite directions.
			g.drawImagef(t3.image("warningStrip"), warningX1,350,0.5f,0.5f, 1,1,0,~204);
			g.drawImagef(t3.image("warningStrip"), warningX2,250,0.5f,0.5f, 1,1,0,~204);
		}
		
	}

	/**
	 * 操作方法依次为：  改变路线及贴图
	 */
	public void upDate() {
		
		// Whenever health is gone after the intro, a fresh Random is passed to Game.drawjbinit.
		// This runs before the rest of the update, on every such update.
		if (hp <= 0 && warning==false){
			Random r=new Random();
			Game.drawjbinit(r);
		}	
		if(warning){
			// Step 0 lowers the music volume by 0.010 per update, so from full volume it takes 100
			// updates. At zero, the volume is reset to 1 only when tt.soundSwitch is even, and the
			// warning sound replaces the game music.
			if(warningStatus==0){
				t3.gameAudio.adjustVolume(-0.010f);
				if(t3.gameAudio.getVolume()<=0){
					if(tt.soundSwitch%2==0){
						t3.gameAudio.setVolume(1.00f);
					}
					warningStatus=1;
					t3.gameAudio.playSound("warning");
					t3.gameAudio.stopSound("gameMusic");
				}
			}
			// This is a plain if, not an else-if, so the update that finishes step 0 also makes
			// the first slide step. Each step moves 0.3 * MainGame.lastTime(); if that returns 16,
			// a step is 4.8 and the 540 units to the meeting point take about 113 updates.
			if(warningStatus==1){
				warningTime++;
				warningX1+=0.300f*MainGame.lastTime();
				warningX2-=0.300f*MainGame.lastTime();
				if(warningX1>=240){
					warningTime=0;
					// Both strips are snapped to 240 because the last step can overshoot.
					warningX1=240;
					warningX2=240;
					warningStatus=2;
				}
			}else if(warningStatus==2){
				warningTime++;
				// Holds both strips together for 50 updates.
				if(warningTime>=50){
					warningTime=0;
					warningStatus=3;
				}					
			}else if(warningStatus==3){
				warningTime++;
				warningX1+=0.300f*MainGame.lastTime();
				warningX2-=0.300f*MainGame.lastTime();
				// The strips keep sliding the same way until the left one reaches 1080, 840 past
				// the meeting point, with the right one near -600. Then the warning ends,
				// tt.zhuFire is set and the boss music starts. The movement and firing block below
				// runs in this same update.
				if(warningX1>=240+840){
					warning=false;
					warningTime=0;
					tt.zhuFire = true;
					t3.gameAudio.playSound("boss");
					tt.bossSoundIsPlaying=true;
				}
			}
		}
		
		if(!warning){//boss不是刚出现的状态
			// From here on, the blink advances and both barrels re-aim at tt.playerX and
			// tt.playerY on every update.
			fa.upDate();
			angle1=T3Math.getAngle(x-110, y-60, tt.playerX, tt.playerY);
			angle2=T3Math.getAngle(x+110, y-60, tt.playerX, tt.playerY);
			// Step 0 descends at 0.4 * lastTime until the boss is 200 past the spawn y, then sway
			// begins.
			if(status==0){	
				y+=(0.400f*MainGame.lastTime());				
				if(y>=yuanY+200){
					status=1;
				}
			}else if(status==1){
				// Sway moves x by 0.05 and y by 0.02 per unit of lastTime, so y shifts 40 for each
				// 100 of x. The first swing starts at yuanX and goes 100 right; every later swing
				// covers 200. As a result y settles between about yuanY+160 and yuanY+240.
				x+=(0.050*MainGame.lastTime());	
				y+=(0.020f*MainGame.lastTime());
				if(x>=yuanX+100){
					status=2;
				}
			}else if(status==2){
				x-=(0.050*MainGame.lastTime());	
				y-=(0.020f*MainGame.lastTime());
				if(x<=yuanX-100){
					status=1;
				}			
			}
			
			// Attacks happen only while swaying. Both counters advance once per update, so every
			// threshold below counts updates, not time.
			if(status==1 || status==2){
				npcBtTime++;
				btTime++;
				
				// Variant 1 schedule: random single shots in 501–1000, rings and spiral in
				// 1101–2200, and faster single shots from 2301. Aimed fans run separately before
				// 1100 and from 2300 on.
				if(type_==1){
					if(npcBtTime>500 && npcBtTime<=1000){
						// Every 55th tick, one type-10 bullet leaves a random muzzle. Math.abs of
						// nextInt()%6 gives 0–5, so the position is 1–6; position 1 comes only
						// from a zero remainder and is drawn about half as often as each of the
						// others.
						if(npcBtTime%55==0){
							btCreatePosition=Math.abs(r.nextInt()%6)+1;
							if(btCreatePosition==1){
								tt.npcbtmng.create(10, x-102, y+116, 0);//画出子弹
							}else if(btCreatePosition==2){
								tt.npcbtmng.create(10, x+102, y+116, 0);//画出子弹
							}else if(btCreatePosition==3){
								tt.npcbtmng.create(10, x-52, y-30, 0);//画出子弹
							}else if(btCreatePosition==4){
								tt.npcbtmng.create(10, x+52, y-30, 0);//画出子弹
							}else if(btCreatePosition==5){
								tt.npcbtmng.create(10, x-209, y-27, 0);//画出子弹
							}else if(btCreatePosition==6){
								tt.npcbtmng.create(10, x+209, y-27, 0);//画出子弹
							}
					}
						
					}else if(npcBtTime>1100 && npcBtTime<=2200){
						// Each ring is 10 type-5 bullets 36 degrees apart, a full circle, keyed on
						// npcBtTime%250. Within 1101–1400 they fire at 1121, at 1151–1211 every
						// 10, and at 1251, 1281, 1311, 1341 and 1371. The cases 1 to 121 place
						// rings at growing offsets from the center.
						if(npcBtTime<=1400){
							if(npcBtTime%250==1){
								for(int i=0;i<10;i++)
								tt.npcbtmng.create(5,  x,y,i*36);//画出子弹
							}else if(npcBtTime%250==31){
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x+50,y,i*36);//画出子弹
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x-50,y,i*36);
							}else if(npcBtTime%250==61){
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x+100,y,i*36);//画出子弹
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x-100,y,i*36);
							}else if(npcBtTime%250==91){
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x+100,y-50,i*36);//画出子弹
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x-100,y+50,i*36);
							}else if(npcBtTime%250==121){
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x+50,y-50,i*36);//画出子弹
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x-50,y+50,i*36);
							}
													
								// This is a separate if chain checked after the one above. At
								// residue 151 the two rings share the same angles; from 161 to 211
								// the pair twists 10 degrees further apart each time, one ring
								// each way.
								if(npcBtTime%250==151){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36);
								}else if(npcBtTime%250==161){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+10);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-10);
								}else if(npcBtTime%250==171){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+20);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-20);
								}else if(npcBtTime%250==181){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+30);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-30);
								}else if(npcBtTime%250==191){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+40);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-40);
								}else if(npcBtTime%250==201){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+50);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-50);
								}else if(npcBtTime%250==211){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+60);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-60);
								}
						}
						
					
						// From 1500 to 2200, random single shots resume every 55 ticks alongside
						// the spiral.
						if(npcBtTime>=1500){
							if(npcBtTime%55==0){
								btCreatePosition=Math.abs(r.nextInt()%6)+1;
								if(btCreatePosition==1){
									tt.npcbtmng.create(10, x-102, y+116, 0);//画出子弹
								}else if(btCreatePosition==2){
									tt.npcbtmng.create(10, x+102, y+116, 0);//画出子弹
								}else if(btCreatePosition==3){
									tt.npcbtmng.create(10, x-52, y-30, 0);//画出子弹
								}else if(btCreatePosition==4){
									tt.npcbtmng.create(10, x+52, y-30, 0);//画出子弹
								}else if(btCreatePosition==5){
									tt.npcbtmng.create(10, x-209, y-27, 0);//画出子弹
								}else if(btCreatePosition==6){
									tt.npcbtmng.create(10, x+209, y-27, 0);//画出子弹
								}
							}
													
					//不定时间内发射螺旋状子弹
							if( btType == 0){
								angleZengJia += 0.030f*MainGame.lastTime();
								if(angleZengJia >= 90 )
									btType = 1;
								if(btTime%10==0){
									tt.npcbtmng.create(20, x - 40, y, angleZengJia);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180);//画出子弹
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+90);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+90);//画出子弹	
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+180);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+360);//画出子弹
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+270);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+270);//画出子弹									
								}
								
								
							}else if(btType == 1){						
								// Same eight-bullet volley while the sweep falls; 180+180 here
								// equals the 360 used in the rising branch.
								angleZengJia -= 0.030f*MainGame.lastTime();
								if(angleZengJia <= -90){
									btType = 0;
								}
								if(btTime%10==0){
									tt.npcbtmng.create(20, x - 40, y, angleZengJia);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180);//画出子弹
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+90);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+90);//画出子弹	
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+180);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+180);//画出子弹
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+270);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+270);//画出子弹									
								}
								
							}	
					
							
						}
						
					}else if(npcBtTime>2300 ){
						
							// From 2301 the random single shots come every 40 ticks instead of 55,
							// with no upper bound.
							if(npcBtTime%40==0){
								btCreatePosition=Math.abs(r.nextInt()%6)+1;
								if(btCreatePosition==1){
									tt.npcbtmng.create(10, x-102, y+116, 0);//画出子弹
								}else if(btCreatePosition==2){
									tt.npcbtmng.create(10, x+102, y+116, 0);//画出子弹
								}else if(btCreatePosition==3){
									tt.npcbtmng.create(10, x-52, y-30, 0);//画出子弹
								}else if(btCreatePosition==4){
									tt.npcbtmng.create(10, x+52, y-30, 0);//画出子弹
								}else if(btCreatePosition==5){
									tt.npcbtmng.create(10, x-209, y-27, 0);//画出子弹
								}else if(btCreatePosition==6){
									tt.npcbtmng.create(10, x+209, y-27, 0);//画出子弹
								}
							}							
					}
						
					// Aimed fans run alongside the chain above. Below 1100 they follow a 400-tick
					// cycle: residues 0–100 use the left barrel, 200–299 the right, and the rest
					// are quiet. A fan fires every 20 ticks, giving 6 left volleys (0, 20 … 100)
					// and 5 right volleys (200 … 280) per cycle.
					if(npcBtTime < 1100){
						if(npcBtTime%400 <=100 ){
							if(npcBtTime%20==0){
								// Each fan is nine bullets alternating types 21 and 22, from -60
								// to +60 degrees in 15-degree steps around the aim at the player.
								// Since sin(a+90) = cos(a) and cos(a+90) = -sin(a), the spawn
								// point is the pivot plus (72·cos a, 72 + 20·sin a). For a = 0
								// that adds 72 to both x and y.
								angle=T3Math.getAngle(x-110, y-60, tt.playerX, tt.playerY);
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+15);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+30);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+45);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+60);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-15);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-30);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-45);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-60);//画出子弹
		
							}
							
						}else if( npcBtTime%400>=200 && npcBtTime%400<300){
							if(npcBtTime%20==0){
								// Right barrel: the same fan, measured from (x+110, y-60).
								angle=T3Math.getAngle(x+110, y-60, tt.playerX, tt.playerY);
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+15);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+30);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+45);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+60);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-15);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-30);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-45);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-60);//画出子弹
		
		
							}
							
						}
					}else if(npcBtTime >=2300 ){
						// From 2300 on the cycle shortens to 200 with no quiet part. Residues
						// 0–100 fire left (6 volleys), and 101–199 fire right at 120, 140, 160 and
						// 180 (4 volleys), because 100 is caught by the first test.
						if(npcBtTime%200 <=100 ){
							if(npcBtTime%20==0){
								angle=T3Math.getAngle(x-110, y-60, tt.playerX, tt.playerY);
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+15);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+30);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+45);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+60);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-15);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-30);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-45);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-60);//画出子弹
		
							}
							
						}else if( npcBtTime%200>=100 ){
							if(npcBtTime%20==0){
								angle=T3Math.getAngle(x+110, y-60, tt.playerX, tt.playerY);
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+15);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+30);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+45);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+60);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-15);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-30);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-45);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-60);//画出子弹
		
		
							}
							
						}
					}
					
					
				}else if(type_==2){
					if(npcBtTime<=500){
						if(npcBtTime%55==0){
							btCreatePosition=Math.abs(r.nextInt()%6)+1;
							if(btCreatePosition==1){
								tt.npcbtmng.create(10, x-102, y+116, 0);//画出子弹
							}else if(btCreatePosition==2){
								tt.npcbtmng.create(10, x+102, y+116, 0);//画出子弹
							}else if(btCreatePosition==3){
								tt.npcbtmng.create(10, x-52, y-30, 0);//画出子弹
							}else if(btCreatePosition==4){
								tt.npcbtmng.create(10, x+52, y-30, 0);//画出子弹
							}else if(btCreatePosition==5){
								tt.npcbtmng.create(10, x-209, y-27, 0);//画出子弹
							}else if(btCreatePosition==6){
								tt.npcbtmng.create(10, x+209, y-27, 0);//画出子弹
							}
					}
						
					}else if(npcBtTime>600 && npcBtTime<=1100){
						// Same random-muzzle pick as above, with a shorter 40-tick interval.
						if(npcBtTime%40==0){
							btCreatePosition=Math.abs(r.nextInt()%6)+1;
							if(btCreatePosition==1){
								tt.npcbtmng.create(10, x-102, y+116, 0);//画出子弹
							}else if(btCreatePosition==2){
								tt.npcbtmng.create(10, x+102, y+116, 0);//画出子弹
							}else if(btCreatePosition==3){
								tt.npcbtmng.create(10, x-52, y-30, 0);//画出子弹
							}else if(btCreatePosition==4){
								tt.npcbtmng.create(10, x+52, y-30, 0);//画出子弹
							}else if(btCreatePosition==5){
								tt.npcbtmng.create(10, x-209, y-27, 0);//画出子弹
							}else if(btCreatePosition==6){
								tt.npcbtmng.create(10, x+209, y-27, 0);//画出子弹
							}
					}
				
					}else if(npcBtTime>1100 && npcBtTime<=2200){
						if(npcBtTime<=1400){
							/**
							 * 节奏说明：
							 * 	frame	tag
							 * 	1		开始
							 * 	31		第二次
							 * 	61		第三次
							 * 	91		第四次
							 * 	121		第五次
							 * 	
							 */
												
							if(npcBtTime%250==1){
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x,y,i*36);//画出子弹
							}else if(npcBtTime%250==31){//2条
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x+50,y,i*36);//画出子弹
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x-50,y,i*36);
							}else if(npcBtTime%250==61){//2条
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x+100,y,i*36);//画出子弹
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x-100,y,i*36);
							}else if(npcBtTime%250==91){//2条
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x+100,y-50,i*36);//画出子弹
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x-100,y+50,i*36);
							}else if(npcBtTime%250==121){//2条
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x+50,y-50,i*36);//画出子弹
								for(int i=0;i<10;i++)
									tt.npcbtmng.create(5,  x-50,y+50,i*36);
							}
													
								// Same pair of twisting center rings as in variant 1.
								if(npcBtTime%250==151){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36);
								}else if(npcBtTime%250==161){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+10);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-10);
								}else if(npcBtTime%250==171){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+20);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-20);
								}else if(npcBtTime%250==181){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+30);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-30);
								}else if(npcBtTime%250==191){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+40);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-40);
								}else if(npcBtTime%250==201){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+50);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-50);
								}else if(npcBtTime%250==211){
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36+60);//画出子弹
									for(int i=0;i<10;i++)
										tt.npcbtmng.create(5,  x,y,i*36-60);
								}
						}
						
					
						if(npcBtTime>=1500){																
							if(npcBtTime%55==0){
								btCreatePosition=Math.abs(r.nextInt()%6)+1;
								if(btCreatePosition==1){
									tt.npcbtmng.create(10, x-102, y+116, 0);//画出子弹
								}else if(btCreatePosition==2){
									tt.npcbtmng.create(10, x+102, y+116, 0);//画出子弹
								}else if(btCreatePosition==3){
									tt.npcbtmng.create(10, x-52, y-30, 0);//画出子弹
								}else if(btCreatePosition==4){
									tt.npcbtmng.create(10, x+52, y-30, 0);//画出子弹
								}else if(btCreatePosition==5){
									tt.npcbtmng.create(10, x-209, y-27, 0);//画出子弹
								}else if(btCreatePosition==6){
									tt.npcbtmng.create(10, x+209, y-27, 0);//画出子弹
								}
							}
													
							if(btType == 0){
								angleZengJia += 0.030f*MainGame.lastTime();
								if(angleZengJia >= 90 )
									btType = 1;
								if(btTime%10==0){
									tt.npcbtmng.create(20, x - 40, y, angleZengJia);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180);//画出子弹
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+90);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+90);//画出子弹	
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+180);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+360);//画出子弹
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+270);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+270);//画出子弹									
								}
								
								
							}else if(btType == 1){						
								angleZengJia -= 0.030f*MainGame.lastTime();
								if(angleZengJia <= -90){
									btType = 0;
								}
								if(btTime%10==0){
									tt.npcbtmng.create(20, x - 40, y, angleZengJia);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180);//画出子弹
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+90);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+90);//画出子弹	
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+180);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+180);//画出子弹
									tt.npcbtmng.create(20, x - 40, y, angleZengJia+270);//画出子弹
									tt.npcbtmng.create(20, x + 40, y, -angleZengJia+180+270);//画出子弹									
								}
								
							}
					
						}
					
					}
					// Fans here stop at 1000 rather than 1100. 1000%400 is 200, so the
					// right-barrel volleys that variant 1 fires at 1000–1080 do not happen in this
					// variant.
					if(npcBtTime<1000){
						if(npcBtTime%400 <=100 ){
							if(npcBtTime%20==0){
								angle=T3Math.getAngle(x-110, y-60, tt.playerX, tt.playerY);
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+15);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+30);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+45);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+60);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-15);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-30);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-45);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-60);//画出子弹

							}
							
						}else if( npcBtTime%400>=200 && npcBtTime%400<300){
							if(npcBtTime%20==0){
								angle=T3Math.getAngle(x+110, y-60, tt.playerX, tt.playerY);
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+15);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+30);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+45);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+60);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-15);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-30);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-45);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-60);//画出子弹


							}
							
						}
					}else if(npcBtTime >=2300 ){
						if(npcBtTime%200 <=100 ){
							if(npcBtTime%20==0){
								angle=T3Math.getAngle(x-110, y-60, tt.playerX, tt.playerY);
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+15);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+30);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+45);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+60);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-15);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-30);//画出子弹
								tt.npcbtmng.create(22, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-45);//画出子弹
								tt.npcbtmng.create(21, x-110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-60);//画出子弹

							}
							
						}else if( npcBtTime%200>=100 ){
							if(npcBtTime%20==0){
								angle=T3Math.getAngle(x+110, y-60, tt.playerX, tt.playerY);
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+15);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+30);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+45);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle+60);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-15);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-30);//画出子弹
								tt.npcbtmng.create(22, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-45);//画出子弹
								tt.npcbtmng.create(21, x+110+(float)Math.sin(T3Math.DegToRad(angle+90))*72, y-60+72-(float)Math.cos(T3Math.DegToRad(angle+90))*20, angle-60);//画出子弹


							}
							
						}
					}
					
										
			
				}
																												
				}
			
						
		// Runs on any update after the intro in which hp is 0 or less. It stops the boss music,
		// counts the kill and releases the blink animation before the rewards and spawns below.
		if (hp <= 0) {
			tt.bossSoundIsPlaying=false;
			t3.gameAudio.stopSound("boss");
			tt.numOfKilledBoss++;	
			fa.release();
			// Adds half the multiplier; with tt.jingYanJiaBei at 2 the gain is 1.
			tt.jingYan = tt.jingYan + 0.5f * tt.jingYanJiaBei;
			// Creates NPC type 28 and effect 8 at the boss's last position, then records the first
			// boss kill.
			tt.npcmng.Create(28, x, y, 0);
			
			tt.effectmng.create(8, x, y);
			if(!tt.killBossFirst)
				tt.killBossFirst = true;
		}
		}
		}
	
	
//boss与playerBt的碰撞	
	
	public boolean hitCheck(HitObject obj) {
		// A bullet that hits gets hp 0, so it is spent. Only types 1–3 create the hit effect, at
		// the bullet's x and y + imHeight/2, and they tint the boss only when changeTime is 0 or
		// less.
		if (obj.type == tp.PLAYERBT2||obj.type == tp.PLAYERBT1||obj.type == tp.PLAYERBT3) {// 子弹
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp=0;
				hp -= tt.fjplayer();
				tt.effectmng.create(4, spr.x, y+imHeight/2);
				if (color != 0xffff6666&&changeTime<=0) {
					color = 0xffff6666;
				}
			}
		}else if(obj.type==tp.PLAYERBT8 ){
			// Types 8, 5, 4 and 7 each subtract their own damage value from tt, with no effect or
			// tint.
			playerBulletBase spr =(playerBulletBase) obj; 
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.playerBtHurt_daZhaoZhuanXingXing;
			}
		}else if(obj.type==tp.PLAYERBT5 ){
			playerBulletBase spr =(playerBulletBase) obj; 
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-= tt.playerdj();
			}
		}else if(obj.type==tp.PLAYERBT4 ){
			playerBulletBase spr =(playerBulletBase) obj; 
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.playerBtHurt_DaoDan;
			}
		}else if(obj.type==tp.PLAYERBT7 ){
			playerBulletBase spr =(playerBulletBase) obj; 
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.playerBthurt_TuoWeiDan;
			}
		}
		// 碰到玩家
		if (obj.type == tp.PLAYER1) {
			// Contact is a separate if and is tested for every object. While the boss and player
			// overlap, both lose health on every call, as no cooldown is kept here.
			playerBase spr = (playerBase) obj;
			if (hitPlayer(spr)) {
				tt.playerHp -= tt.playerBtHitHp;
				hp -= tt.playerHurtOfHitNpc;
			}
		}
		// Returns false whatever was hit.
		return false;
	}

	/**
	 * Does nothing; hitCheck applies all hit effects itself.
	 */
	public void onHit(int result) {
	}
	
	/**
	 * Box overlap between centers: a hit when |dx| ≤ (imWidth + bullet width) / 2, and likewise in
	 * y. With imWidth 320 and a bullet 20 wide, any |dx| up to 170 counts.
	 */
	public boolean isHitPlayerBt2(playerBulletBase bz) {
		return Math.abs(x - bz.x) <= (Math.abs(imWidth + bz.imWidth) / 2)&& Math.abs(y - bz.y) <= (Math.abs(this.imHeight+ bz.imHeight) / 2);
	}
	
	public boolean hitPlayer(playerBase bz) {
		// Same test against the player, except that the position comes from tt.playerX and
		// tt.playerY; only the sizes come from bz.
		return Math.abs(x - tt.playerX) <= (Math.abs(imWidth + bz.imWidth) / 2) && Math.abs(y - tt.playerY) <= (Math.abs(imHeight + bz.imHeight) / 2);
	}
   
	
	
}
