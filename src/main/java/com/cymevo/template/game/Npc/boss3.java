/*
 * Runs a boss enemy with three stages. The constructor sets hp by type (5000 or 7000) and starts a
 * countdown in fields on tt. upDate first plays a warning sequence: it fades the music and slides
 * two strips across the screen. It then moves the boss down and sways it sideways while firing
 * timed patterns through tt.npcbtmng, and paint draws the hull, barrels, health bar and warning
 * overlay. While warning is true, no movement, firing or death handling runs, and tt.zhuFire stays
 * false. hitCheck lowers hp for each player bullet type whose box overlaps the boss, and costs
 * both sides hp on body contact.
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

public class boss3 extends NpcBase{
	
	float sizeOfHp;
	float type_;
	int guangBollStyle;
	/**
	 * Starting hp for this type and the denominator of sizeOfHp; it is set only for types 1 and 2.
	 */
	float hpNum;
	Image im_barrel1;
	Image im_barrel2;
	Image im_barrel3;
	/**
	 * Movement phase: 0 descends from the spawn point, 1 drifts right and down, 2 drifts left and
	 * up; 1 and 2 alternate and are the only phases that fire.
	 */
	int status;
	/**
	 * Spawn position, kept so that descent and sway are measured from it rather than from the
	 * moving x and y.
	 */
	float yuanX;
	float yuanY;
	/**
	 * Ticks spent in phase 1 or 2; npcBtTime drives the timed patterns and npcBtTime1 the
	 * side-barrel volleys.
	 */
	int npcBtTime,npcBtTime1;
	FrameAnimation fa;
	FrameSequence fs;
	Random r;
	public boolean warning;
	float warningX1;
	float warningX2;
	int warningTime;
	/**
	 * Warning step: 0 fades the music, 1 slides the strips in, 2 holds them, 3 slides them out.
	 */
	int warningStatus;
	public boss3(float _x,float _y,float _type){
		super();
		type_=_type;
		guangBollStyle  = 0;
		// Types other than 1 and 2 leave hp and hpNum as they were.
		if(type_==1){
			hpNum=5000;
			hp=5000;
		}else if(type_==2){
			hpNum=7000;
			hp=7000;
		}
		im = tt.npcmng.im_boss3;
		im_barrel1=tt.npcmng.im_boss3Barrel1;
		im_barrel2=tt.npcmng.im_boss3Barrel2;
		im_barrel3=tt.npcmng.im_boss2Barrel;
		tt.bossType=3;
		status=0;
		x=_x;
		yuanX=_x;
		y=_y;
		yuanY=_y;
		npcBtTime=0;
		npcBtTime1=0;
		// The hit box is 80% of the image width and 55% of its height, centred on x, y.
		imHeight = im.getHeight()*0.55f;
		imWidth = im.getWidth()*0.8f;
		angle = 0f;
		fa=new FrameAnimation();
		fs=tt.npcmng.fs_boss2Blink;
		fa.setMode(3);
		fa.playFrameSequence(fs);
		r=new Random();
		warning=true;
		warningX1=-300;
		warningX2=780;
		warningTime=0;
		warningStatus=0;
		tt.zhuFire=false;
		// The countdown values are 1 and 45 when tt.guankaXiao is 2 and 2 and 10 otherwise, with
		// tt.mlir holding the start time.
		if(tt.guankaXiao==2){
			tt.boss_timek=true;
			tt.boss_timey=false;
			tt.m_fen=1;
			tt.m_miao=45;
			tt.mlir=System.currentTimeMillis();
		}else {
			tt.boss_timek=true;
			tt.boss_timey=false;
			tt.m_fen=2;
			tt.m_miao=10;
			tt.mlir=System.currentTimeMillis();
		}
	}
	public void paint(Graphics g) {
		// Once tt.boss_timey is set, the boss sinks 5 units on each paint call, apart from upDate.
		if(tt.boss_timey){
			y+=5;
		}
			g.drawImagef(im,x,y,0.5f,0.5f,1f,1f,0f,color);//身体
			// The main barrel is rotated by 90 minus the aim angle and flipped by a y scale of -1;
			// its muzzle is where the fan bullets spawn.
			g.drawImagef(im_barrel3,x,y-40,0.5f,0.3f,1f,-1f,90+-angle,color);//大炮
			g.drawImagef(im_barrel2,x-180,y-30,0.5f, 0.3f, 1f, 1f, 0f, color);//左
			g.drawImagef(im_barrel2,x-170,y+20,0.5f, 0.3f, 1f, 1f,0f, color);//左下1
			g.drawImagef(im_barrel2,x-57,y+70,0.5f, 0.3f, 1f, 1f,0f, color);//左下2
			g.drawImagef(im_barrel2,x+57,y+70,0.5f, 0.3f, 1f, 1f,0f, color);//右下2
			g.drawImagef(im_barrel2,x+173,y+20,0.5f, 0.3f, 1f, 1f,0f, color);//右下1
			g.drawImagef(im_barrel2,x+180,y-30,0.5f, 0.3f, 1f, 1f,0f, color);//右
			// The two lower barrels share one image, which is mirrored on the right by an x scale
			// of -1.
			g.drawImagef(im_barrel1,x-107,y+50,0.5f,0.3f,1f,1f, 0f, color);
			g.drawImagef(im_barrel1,x+107,y+50,0.5f,0.3f,-1f, 1f, 0f, color);
			// The blink animations sit at x plus or minus 133 and y-6, the same points the type-10
			// bullets come from.
			fa.paintf(g, x-133, y-6, 0.5f, 0.5f,1.2f,1.2f, 0f, color);
			fa.paintf(g, x+133, y-6, 0.5f, 0.5f,1.2f,1.2f, 0f, color);
			g.drawImagef(t3.image("hpCao"), 280, 100, 0, 0.5f, 0.5f, 0.5f, 0f, 0xffffffff);
			// The bar is cropped to 360 times sizeOfHp pixels; at 2500 of 5000 hp that is 180.
			g.drawImagef(t3.image("hpTiao"),new Rect(0,0,360*sizeOfHp,22), 280, 99, 0, 0.5f, 0.5f, 0.5f, 0f, 0xffffffff);
			sizeOfHp=hp/hpNum;
		if(warning){
			// warningTime%20>=5 shows the word for 15 of every 20 ticks, so it blinks.
			if(warningTime%20>=5){
				g.drawImagef(t3.image("warningWord"),240, 300, 0.5f, 0.5f,1,1f,0,0xffffff33);//警告字样
			}
			g.drawImagef(t3.image("warningStrip"),warningX1, 350, 0.5f, 0.5f,1,1f,0,0xffffff33);//警告条
			g.drawImagef(t3.image("warningStrip"),warningX2, 250, 0.5f, 0.5f,1,1f,0,0xffffff33);//警告条
		}
	}
	@Override
	public void upDate() {
		if (hp<=0&&!warning) {
			Random r = new Random();
			Game.drawjbinit(r);
		}
		if(warning){
			if(warningStatus==0){
				// The volume drops 0.01 per update, so from 1 it takes about 100 updates to reach
				// 0; it is set back to 1 only when tt.soundSwitch is even.
				t3.gameAudio.adjustVolume(-0.01f);
				if(t3.gameAudio.getVolume()<=0){
					if(tt.soundSwitch%2==0){
						t3.gameAudio.setVolume(1);
					}
					warningStatus=1;
					t3.gameAudio.playSound("warning");
					t3.gameAudio.stopSound("gameMusic");
				}
			}
			if(warningStatus==1){
				warningTime++;
				// The strips move 0.3 units per unit of MainGame.lastTime(); with a lastTime of 16
				// each moves 4.8 per update, so the 540 units from -300 to 240 take about 113
				// updates.
				warningX1+=0.3f*MainGame.lastTime();
				warningX2-=0.3f*MainGame.lastTime();
				if(warningX1>=240){
					// Both strips are snapped to 240 so they meet, and warningTime is reset so
					// that step 2 counts its 50 ticks from zero.
					warningTime=0;
					warningX1=240;
					warningX2=240;
					warningStatus=2;
				}
			}else if(warningStatus==2){
				warningTime++;
				if(warningTime>=50){
					warningTime=0;
					warningStatus=3;
				}
			}else if(warningStatus==3){
				warningTime++;
				warningX1+=0.3f*MainGame.lastTime();
				warningX2-=0.3f*MainGame.lastTime();
				// Ending the warning sets tt.zhuFire and plays the "boss" sound; only after this
				// does upDate move the boss or fire.
				if(warningX1>=1080){
					warning=false;
					warningTime=0;
					tt.zhuFire=true;
					t3.gameAudio.playSound("boss");
					tt.bossSoundIsPlaying=true;
				}
			}
		}
		if(!warning){
			fa.upDate();
			// Aim angle from the barrel pivot at (x, y-40) to the player, used both for drawing
			// and for the fan bullets.
			angle=T3Math.getAngle(x, y-40, tt.playerX, tt.playerY);
			if(status==0){
				y+=0.4f*MainGame.lastTime();
				if(y>=yuanY+200){
					status=1;
				}
			}else if(status==1){
				// The boss sways between yuanX-100 and yuanX+100, and y moves in step with x, so
				// the path is a slanted line.
				x+=0.05*MainGame.lastTime();
				y+=0.02f*MainGame.lastTime();
				if(x>=yuanX+100){
					status=2;
				}
			}else if(status==2){
				x-=0.05*MainGame.lastTime();
				y-=0.02f*MainGame.lastTime();
				if(x<=yuanX-100){
					status=1;
				}
			}
			if(status==1||status==2){//移动中
				npcBtTime++;//子弹发射时间
				if(type_==1){
					// Fan of five bullets from angle-40 to angle+40 in 20-degree steps, spawned
					// 100 units out along the aim. It fires on multiples of 20 whose remainder by
					// 150 is at most 100, so 140 is skipped and 160 (remainder 10) fires.
					if(npcBtTime%150<=100){
						if(npcBtTime%20==0){
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle+20);
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle+40);
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle);
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle-20);
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle-40);
						}
					}
					// Type-10 bullets by npcBtTime: every 80 ticks up to 500, every 50 in
					// 551-1049, every 80 in 1100-1499 and every 50 above 1600; the ticks between
					// these ranges fire none.
					if(npcBtTime<=500){
						if(npcBtTime%80==0){
							// nextInt()%2 is -1, 0 or 1, so the absolute value plus one picks 1 or
							// 2, the left or the right blink point.
							guangBollStyle = Math.abs(r.nextInt()%2)+1;
							if(guangBollStyle==1){
								tt.npcbtmng.create(10,x-133, y-6, 0f);
							}else if(guangBollStyle==2){
								tt.npcbtmng.create(10,x+133, y-6, 0f);
							}
						}
					}else if(npcBtTime>550&&npcBtTime<1050){
						if(npcBtTime%50==0){
							guangBollStyle = Math.abs(r.nextInt()%2)+1;
							if(guangBollStyle==1){
								tt.npcbtmng.create(10,x-133, y-6, 0f);
							}else if(guangBollStyle==2){
								tt.npcbtmng.create(10,x+133, y-6, 0f);
							}
						}
						// In this range the type-8 bullets come only at tick 701 from the left and
						// 999 from the right.
						if(npcBtTime%700==1){
							tt.npcbtmng.create(8, x-107, y+100, 3f);
						} else if(npcBtTime%999==0){
							tt.npcbtmng.create(8, x+107, y+100, 3f);
	
						}
					}else if(npcBtTime>=1100&&npcBtTime<1500){
						if(npcBtTime%80==0){
							guangBollStyle = Math.abs(r.nextInt()%2)+1;
							if(guangBollStyle==1){
								tt.npcbtmng.create(10,x-133, y-6, 0f);
							}else if(guangBollStyle==2){
								tt.npcbtmng.create(10,x+133, y-6, 0f);
							}
						}
						// Here the remainders equal 1 only at ticks 1101 (left) and 1401 (right).
						if(npcBtTime%1100==1){
							tt.npcbtmng.create(8, x-107, y+100, 3f);
						} else if(npcBtTime%1400==1){
							tt.npcbtmng.create(8, x+107, y+100, 3f);
	
						}
					}else if(npcBtTime>1600){
						if(npcBtTime%50==0){
							guangBollStyle = Math.abs(r.nextInt()%2)+1;
							if(guangBollStyle==1){
								tt.npcbtmng.create(10,x-133, y-6, 0f);
							}else if(guangBollStyle==2){
								tt.npcbtmng.create(10,x+133, y-6, 0f);
							}
						}
						// Repeats every 600 ticks, left on remainder 1 and right 150 ticks later,
						// for example 1801 and 1951.
						if(npcBtTime%600==1){
						tt.npcbtmng.create(8, x-107, y+100, 3f);
					} else if(npcBtTime%600==151){
						tt.npcbtmng.create(8, x+107, y+100, 3f);
		
						}
					}
					npcBtTime1++;//间隔发子弹时间
					// npcBtTime1 matches npcBtTime until its first reset, so the volleys start at
					// tick 300 in the 300-399 window. A pair fires 1, 6, 11 and 16 ticks past each
					// multiple of 50.
					if(npcBtTime>=300){
						if(npcBtTime1%450<=100){
							if(npcBtTime1%50<20){
								if(npcBtTime1%5==1){ 
									tt.npcbtmng.create(20, x-57, y+100,-90f);
									tt.npcbtmng.create(20, x+57, y+100,-90f);
								}
							}
						}else if(npcBtTime1%450>=150&&npcBtTime1%450<250){
							if(npcBtTime1%50<20){
								if(npcBtTime1%5==1){ 
									tt.npcbtmng.create(20, x-170, y+50,-90f);
									tt.npcbtmng.create(20, x+170, y+50,-90f);
								}
							}
						}else if(npcBtTime1%450>=300&&npcBtTime1%450<400){
							if(npcBtTime1%50<20){
								if(npcBtTime1%5==1){ 
									tt.npcbtmng.create(20, x-180, y,-90f);
									tt.npcbtmng.create(20, x+180, y,-90f);
								}
							}
						}if(npcBtTime1>=448){
							npcBtTime1=0;
						}
					}
				}else if(type_==2){
					// Same fan and volley patterns as type 1; only the range bounds and type-8
					// timings differ.
					if(npcBtTime%150<=100){
						if(npcBtTime%20==0){
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle+20);
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle+40);
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle);
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle-20);
							tt.npcbtmng.create(5, x+(float)Math.cos(T3Math.DegToRad(angle))*100, y-40-(float)Math.sin(T3Math.DegToRad(angle))*100,angle-40);
						}
					}
					if(npcBtTime<=500){
						if(npcBtTime%80==0){
							guangBollStyle = Math.abs(r.nextInt()%2)+1;
							if(guangBollStyle==1){
								tt.npcbtmng.create(10,x-133, y-6, 0f);
							}else if(guangBollStyle==2){
								tt.npcbtmng.create(10,x+133, y-6, 0f);
							}
						}
					}else if(npcBtTime>550&&npcBtTime<850){
						if(npcBtTime%50==0){
							guangBollStyle = Math.abs(r.nextInt()%2)+1;
							if(guangBollStyle==1){
								tt.npcbtmng.create(10,x-133, y-6, 0f);
							}else if(guangBollStyle==2){
								tt.npcbtmng.create(10,x+133, y-6, 0f);
							}
						}
						// Inside 551-849 this matches only tick 701, on the right, because 501 and
						// 1001 fall outside the range.
						if(npcBtTime%500==1){
							tt.npcbtmng.create(8, x-107, y+100, 3f);
						} else if(npcBtTime%500==201){
							tt.npcbtmng.create(8, x+107, y+100, 3f);	
						}
					}else if(npcBtTime>=900&&npcBtTime<1300){
						if(npcBtTime%80==0){
							guangBollStyle = Math.abs(r.nextInt()%2)+1;
							if(guangBollStyle==1){
								tt.npcbtmng.create(10,x-133, y-6, 0f);
							}else if(guangBollStyle==2){
								tt.npcbtmng.create(10,x+133, y-6, 0f);
							}
						}
						// Within 900-1299 only tick 1001 matches, from the right; 851 and 1701
						// fall outside.
						if(npcBtTime%850==1){
							tt.npcbtmng.create(8, x-107, y+100, 3f);
						} else if(npcBtTime%1000==1){
							tt.npcbtmng.create(8, x+107, y+100, 3f);
	
						}
					}else if(npcBtTime>1400){
						if(npcBtTime%50==0){
							guangBollStyle = Math.abs(r.nextInt()%2)+1;
							if(guangBollStyle==1){
								tt.npcbtmng.create(10,x-133, y-6, 0f);
							}else if(guangBollStyle==2){
								tt.npcbtmng.create(10,x+133, y-6, 0f);
							}
						}
						// Every 500 ticks, left on remainder 1 and right 250 ticks later, for
						// example 1501 and 1751.
						if(npcBtTime%500==1){
						tt.npcbtmng.create(8, x-107, y+100, 3f);
					} else if(npcBtTime%500==251){
						tt.npcbtmng.create(8, x+107, y+100, 3f);
		
						}
					}
					npcBtTime1++;//间隔发子弹时间
					if(npcBtTime>=300){
						if(npcBtTime1%450<=100){
							if(npcBtTime1%50<20){
								if(npcBtTime1%5==1){ 
									tt.npcbtmng.create(20, x-57, y+100,-90f);
									tt.npcbtmng.create(20, x+57, y+100,-90f);
								}
							}
						}else if(npcBtTime1%450>=150&&npcBtTime1%450<250){
							if(npcBtTime1%50<20){
								if(npcBtTime1%5==1){ 
									tt.npcbtmng.create(20, x-170, y+50,-90f);
									tt.npcbtmng.create(20, x+170, y+50,-90f);
								}
							}
						}else if(npcBtTime1%450>=300&&npcBtTime1%450<400){
							if(npcBtTime1%50<20){
								if(npcBtTime1%5==1){ 
									tt.npcbtmng.create(20, x-180, y,-90f);
									tt.npcbtmng.create(20, x+180, y,-90f);
								}
							}
						}if(npcBtTime1>=448){
							npcBtTime1=0;
						}
					}
				}
				
			}
			// Stops the "boss" sound, counts the kill, adds 0.8 times tt.jingYanJiaBei to
			// tt.jingYan, and spawns NPC 28 and effect 8 at the boss position.
			if (hp<=0) {
				tt.bossSoundIsPlaying=false;
				t3.gameAudio.stopSound("boss");
				tt.numOfKilledBoss++;
				tt.jingYan+=0.8f*tt.jingYanJiaBei;
				fa.release();
				tt.npcmng.Create(28, x,y ,0);
				tt.effectmng.create(8, x, y);//boss死亡特效1	
				if(!tt.killBossFirst){
					tt.killBossFirst=true;
				}
			}	
		}
	}
	public void houChe(){
		
	}
	@Override
	public void onHit(int type) {

	}
	/**
	 * Each bullet type takes its damage from a different source, and a hit sets the bullet's hp to
	 * 0. Only types 1-3 add an effect and the red tint. The player check is a separate if, so it
	 * runs for every obj, and the method always returns false.
	 */
	public boolean hitCheck(HitObject obj) {
		if(obj.type==tp.PLAYERBT2||obj.type==tp.PLAYERBT1||obj.type==tp.PLAYERBT3){
			playerBulletBase spr=(playerBulletBase)obj;
			if (isHitPlayerBt2(spr)) {
					spr.hp=0;
					hp -= tt.fjplayer();
					tt.effectmng.create(4, spr.x, y+imHeight/2);
					// Tints the boss 0xFFFF6666 only when it is not already that colour and
					// changeTime is at or below zero.
					if(color!=0xFFFF6666){
						if(changeTime<=0){
							color=0xFFFF6666;
						}
					}
			}
		}else if(obj.type==tp.PLAYERBT8){
			playerBulletBase spr=(playerBulletBase)obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp=0;
				hp-=tt.playerBtHurt_daZhaoZhuanXingXing;
			}
		}else if(obj.type==tp.PLAYERBT5){
			playerBulletBase spr=(playerBulletBase)obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp=0;
				hp-=tt.playerdj();
			}
		 }else if(obj.type==tp.PLAYERBT4){
				playerBulletBase spr=(playerBulletBase)obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp=0;
					hp-=tt.playerBtHurt_DaoDan;
				}
		 }else if(obj.type==tp.PLAYERBT7){
				playerBulletBase spr=(playerBulletBase)obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp=0;
					hp-=tt.playerBthurt_TuoWeiDan;
				}
		 }if(obj.type==tp.PLAYER1){
				playerBase spr=(playerBase)obj;
				if (hitPlayer(spr)) {
					// Each overlapping check costs the player tt.playerBtHitHp and the boss
					// tt.playerHurtOfHitNpc.
					tt.playerHp-=tt.playerBtHitHp;
					hp-=tt.playerHurtOfHitNpc;
				}
			}
		
		return false;
	}
	
	/**
	 * Box overlap test: the centres must be within half the summed widths and half the summed
	 * heights; with imWidth 400 and a bullet width of 20, a |dx| up to 210 is a hit.
	 */
	public boolean isHitPlayerBt2(playerBulletBase bz) {//子弹碰撞
		return Math.abs(x - bz.x) <= Math.abs(imWidth+bz.imWidth)/2 && Math.abs(y - bz.y) <= Math.abs(imHeight+bz.imHeight)/2;
	}
	/**
	 * Same test, but against tt.playerX and tt.playerY, using bz only for its size.
	 */
	public boolean hitPlayer(playerBase bz) {//主角碰撞
		return Math.abs(x - tt.playerX) <= Math.abs(imWidth+bz.imWidth)/2 && Math.abs(y - tt.playerY) <= Math.abs(imHeight+bz.imHeight)/2;
	}
}
