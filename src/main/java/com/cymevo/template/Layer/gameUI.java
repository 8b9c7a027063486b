/*
 * Builds and drives the in-game HUD layer: a pause button, two buttons that spend stored charges,
 * and per-frame drawing of coins, HP icons, counters and a boss timer. State is shared through
 * static fields on tt, which the buttons, paint and upDate all read and write. upDate turns
 * tt.playerHp into hpXianShi, and paint then draws that many icons. While tt.stopgo_k is set,
 * paint plays a four-image zoom sequence and holds firing. Otherwise it advances tt.numjl, unlocks
 * and persists achievement flags by range, and runs the boss countdown.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.StateButton;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.game.CrystalManager;

public class gameUI extends Layer 
{
	/**
	 * Filled in the constructor. Their sizes also place the button counters drawn in paint.
	 */
	public static Image im_daZhaoLeft,im_daZhaoRight,dikang;
	public static int time;
	public float sizeOfRightBt,sizeOfLeftBt,angleOfRightBt,angleOfLeftBt;
	int statusOfRightBt,statusOfLeftBt;
	public boolean rightDown,leftDown;
	/**
	 * Number of HP icons paint draws, from 1 to 13. upDate sets it and paint reads it.
	 */
	public static int  hpXianShi;
	/**
	 * Offsets added to the coin bar and coin number positions. The constructor sets them to -33
	 * and -10.
	 */
	public static float changeW;
	public static float changeH;
	/**
	 * Keeps the revive scene from being shown more than once after the last life is lost.
	 */
	public static boolean  hadToRevive;
	
	StateButton firstToUseDaZhaoLeft,
	firstToUseDaZhaoRight,
	zhiYin_case;
	/**
	 * Frame counter for the three-frame coin bar animation in paint.
	 */
	int timexh1=0;
	boolean firstToUseLeftDaZhao;
	int timeForFirstToUseLeftDaZhao;
	
	boolean firstToUseRightDaZhao;
	int timeForFirstToUseRightDaZhao;

	public float jingYanXianShi;
	public gameUI(float x,float y,float w,float h,float ax,float ay)
	{
		super(x,y,w,h,ax,ay);
		changeW=-33;changeH=-10;
		firstToUseLeftDaZhao=true;
		timeForFirstToUseLeftDaZhao=0;
		
		firstToUseRightDaZhao=true;
		timeForFirstToUseRightDaZhao=0;
		
		im_daZhaoLeft=t3.image("gameUIDaZhaoLeft");
		im_daZhaoRight=t3.image("gameUIDaZhaoRight");
		sizeOfRightBt=1;
		sizeOfLeftBt=1;
		angleOfRightBt=0;
		angleOfLeftBt=0;
		statusOfRightBt=0;
		statusOfLeftBt=0;
		rightDown=false;
		leftDown=false;
		timexh1=0;
		// Resets the counter that paint advances and checks against the achievement ranges.
		tt.numjl=0;
		
		Button pauseButton=new Button(440,47, t3.image("gameUIPause"))
		{
			@Override
			public void down(int handle)
			{
				// Taps are ignored while tt.firstTimeToGame is set. Each other tap bumps tt.pause,
				// and only odd counts open the pause scene, so the count alternates between paused
				// and running.
				if( !tt.firstTimeToGame)
				{
					tt.numjl_k=true;
					tt.pause++;
					if(tt.pause%2==1)
					{
				   		t3.sceneMgr.getScene("game").showScene("pause", false);
					}
				}
			}
		};
		addChild(pauseButton);
		
		Button leftButton = new Button(32+im_daZhaoLeft.getWidth()/2,652+im_daZhaoLeft.height()/2, t3.image("gameUIDaZhaoLeft"))
		{
			@Override
			public void down(int handle) 
			{
				// Fires only when this charge is not already active and tt.zhuFire allows it. With
				// no charges left, it opens the replenish scene instead of firing.
				if(!tt.dazhaofire1 && tt.zhuFire)
				{
					if(tt.numOfDaZhaoLeft >0)
					{
						tt.dazhaofire1=true;
						tt.numOfDaZhaoLeft--;
						// The decremented count is written straight to the store, so a spent
						// charge stays spent across sessions.
						Main.store.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
						t3.gameAudio.playSfx("sfxDaZhaoRight");
					}
					else
					{
				   		t3.sceneMgr.getScene("game").showScene("buchong_lizipao", false);
					}
				}
				
			}
		};
		addChild(leftButton);

		Button rightButton = new Button(339+im_daZhaoRight.getWidth()/2,652+im_daZhaoRight.height()/2, t3.image("gameUIDaZhaoRight"))
		{
			@Override
			public void down(int handle) 
			{
				// Unlike the left button, this does not check tt.zhuFire. It needs at least one
				// charge and also sets tt.player1DaZhao1.
				if(!tt.dazhaofire2)
				{
					if(tt.numOfDaZhaoRight >=1)
					{
						tt.player1DaZhao1=true;
						tt.dazhaofire2=true;
						tt.numOfDaZhaoRight--;
						Main.store.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
						t3.gameAudio.playSfx("sfxDaZhaoleft");
					}
					else
					{
						t3.sceneMgr.getScene("game").showScene("buchong_hudun", false);
					}
				}
			}
		};
		addChild(rightButton);
		
		hpXianShi=1;
		jingYanXianShi=1;
		time=0;
		// A fresh manager is created for each HUD instance. paint and upDate both call it every
		// frame.
		tt.crystalmng=new CrystalManager(100);
	}

	@Override
	public void paint(Graphics g)
	{
		
		g.drawImagef(t3.image("gameUIUpBg"), 0, 19, 0, 0, 1, 1, 0, -1);
		// timexh1 is incremented before the checks, so values 1–5, 6–10 and 11–15 pick the three
		// frame pairs. It resets at 15, giving a 15-frame cycle.
		timexh1++;
		
		if(timexh1>=0 && timexh1<=5){
			
		g.drawImagef(t3.image("jinbilan1"), 70+changeW, 84+changeH, 0, 0, 1, 1, 0, -1);
		g.drawImagef(t3.image("jinbilan3"), 70+changeW, 114+changeH, 0, 0, 1, 1, 0, -1);
		
		}else if(timexh1>=5 && timexh1<=10){
			g.drawImagef(t3.image("jinbilan2"), 70+changeW, 84+changeH, 0, 0, 1, 1, 0, -1);
			g.drawImagef(t3.image("jinbilan2"), 70+changeW, 114+changeH, 0, 0, 1, 1, 0, -1);
		}else if(timexh1>=10 && timexh1<=15){
			g.drawImagef(t3.image("jinbilan3"), 70+changeW, 84+changeH, 0, 0, 1, 1, 0, -1);
			g.drawImagef(t3.image("jinbilan1"), 70+changeW, 114+changeH, 0, 0, 1, 1, 0, -1);
			if(timexh1>=15){
				timexh1=0;
			}
		}
		Game.drawjinbi_xiao(g, 70+changeW, 92+changeH, 5);
		g.drawNumber_k(t3.image("numxiaokk"), tt.coinNum, (int)changeW+90, (int)changeH+95, 0);
		
		if(tt.playerHp>0)
		{
			if(hpXianShi<=9)
			{
				for(int i=0;i<hpXianShi;i++)
				{
					// Icons step by half the image width, so they overlap.
					g.drawImagef(t3.image("gameUIHp"), i*(t3.image("gameUIHp").getWidth()/2)+19, 29, 0, 0, 1, 1, 0, -1);
				}
			}
			else
			{
				for(int j=0;j<9;j++)
				{
					g.drawImagef(t3.image("gameUIHp"), j*(t3.image("gameUIHp").getWidth()/2)+19, 29, 0, 0, 1, 1, 0, -1);
				}
				// Above 9 icons, the extra ones use gameUIHp2 and sit 12 pixels further right. For
				// example, 13 gives nine normal icons (i=0..8) and four from h=9 to 12.
				for(int h=9;h<hpXianShi;h++)
				{
					g.drawImagef(t3.image("gameUIHp2"), h*(t3.image("gameUIHp").getWidth()/2)+31, 29, 0, 0, 1, 1, 0, -1);	
				}
				
			}
		}
		
		g.drawImagef(t3.image("HP"), -29, 12, 0, 0, 1, 1, 0, -1);
		
		tt.crystalmng.paint(g);
		g.drawImagef(t3.image("dikuang"), 0, 800-102, 0, 0, 1, 1, 0, -1);
		g.drawImagef(t3.image("speedM"), 205-10, 757, 0, 0, 1, 1, 0, -1);
		
		g.drawImagef(t3.image("K_KM"), 269-16, 765, 0, 0, 1, 1, 0, -1);
		
		// Zoom sequence: the music and attack sound stop and firing is disabled until case 4
		// restores them.
		if(tt.stopgo_k)
		{
			t3.gameAudio.stopSound("gameMusic");
			t3.gameAudio.stopSound("boss");
			t3.gameAudio.stopSound("sfxPlayerAttack");
			tt.zhuFire=false;
			if(tt.bossSoundIsPlaying==false)
			{
				t3.gameAudio.stopSound("gameMusic");
			}
			else if(tt.bossSoundIsPlaying==true)
			{
				t3.gameAudio.stopSound("boss");
			}
			if(tt.stopgo_time==0)
			{
				// Scale grows by 0.1 per frame only while the hold counter is zero. After about
				// ten frames it reaches 1, then holds for 20 frames before the next image, so each
				// image takes roughly 30 frames.
				tt.stopgo+=0.1f;
			}
			
			if(tt.stopgo>=1)
			{
				tt.stopgo_time++;
				if(tt.stopgo_time>=20)
				{
					tt.stopgo_time=0;
					tt.stopgoswitch++;
					tt.stopgo=0;
				}
			}
			
			switch(tt.stopgoswitch)
			{
			case 0:
				g.drawImagef(t3.image("amplification1"), 240, 400, 0.5f, 0.5f, tt.stopgo, tt.stopgo, 0, -1);
				break;
			case 1:
				g.drawImagef(t3.image("amplification2"), 240, 400, 0.5f, 0.5f, tt.stopgo, tt.stopgo, 0, -1);
				break;
			case 2:
				g.drawImagef(t3.image("amplification3"), 240, 400, 0.5f, 0.5f, tt.stopgo, tt.stopgo, 0, -1);
				break;
			case 3:
				g.drawImagef(t3.image("amplification4"), 240, 400, 0.5f, 0.5f, tt.stopgo, tt.stopgo, 0, -1);
				break;
			case 4:
				// After the fourth image, every sequence field is reset and firing and music
				// resume. The attack sound restarts only once Game.dplotime is at least 120.
				tt.stopgo_time=0;
				tt.stopgoswitch=0;
				tt.stopgo=0;
				tt.stopgo_k=false;
				tt.numjl_k=false;
				tt.zhuFire=true;
				if(Game.dplotime>=120)
				{
					t3.gameAudio.playSound("sfxPlayerAttack");
				}
				if(tt.bossSoundIsPlaying==false)
				{
					t3.gameAudio.playSound("gameMusic");
				}
				else if(tt.bossSoundIsPlaying==true)
				{
					t3.gameAudio.playSound("boss");
				}
				break;
			}
			
		}
		else
		{
			// Counts only while in game and not held by tt.numjl_k. Since the counter must exceed
			// 35, numjl rises once every 36 frames: by 1 normally, or by 10 while tt.chongCiTime
			// is positive.
			if(Game.onGame && !tt.numjl_k)
			{
				tt.numjl_t++;
				if(tt.numjl_t>35)
				{
					tt.numjl_t=0;
					if(tt.chongCiTime<=0)
					{
						tt.numjl++;
					}
					else
					{
						tt.numjl+=10;
					}
					
				}
			}
			// Each range unlocks one flag, and each flag is stored only on its first unlock.
			// Values between ranges, such as 701–799, unlock nothing. Steps of at most 10 cannot
			// jump over a range 300 wide.
			if(tt.numjl>=400 && tt.numjl<=700)
			{
				if(!tt.chengjiusuo[0])
				{
					tt.chengjiusuo[0]=true;
					Main.store.fastPutBoolean("chengjiusuo0", tt.chengjiusuo[0]);
				}
				
			}
			else if(tt.numjl>=800 && tt.numjl<=1000)
			{
				if(!tt.chengjiusuo[1])
				{
					tt.chengjiusuo[1]=true;
					Main.store.fastPutBoolean("chengjiusuo1", tt.chengjiusuo[1]);
				}
			}
			else if(tt.numjl>=1200 && tt.numjl<=1500)
			{
				if(!tt.chengjiusuo[2])
				{
					tt.chengjiusuo[2]=true;
					Main.store.fastPutBoolean("chengjiusuo2", tt.chengjiusuo[2]);
				}
			}
			else if(tt.numjl>=1600 && tt.numjl<=1900)
			{
				if(!tt.chengjiusuo[3])
				{
				tt.chengjiusuo[3]=true;
				Main.store.fastPutBoolean("chengjiusuo3", tt.chengjiusuo[3]);
				}
			}
			else if(tt.numjl>=2000 && tt.numjl<=2300)
			{
				if(!tt.chengjiusuo[4])
				 {
					tt.chengjiusuo[4]=true;
					Main.store.fastPutBoolean("chengjiusuo4", tt.chengjiusuo[4]);
				}
			}
			else if(tt.numjl>=2400 && tt.numjl<=2700)
			{
				if(!tt.chengjiusuo[5])
				{
				tt.chengjiusuo[5]=true;
				Main.store.fastPutBoolean("chengjiusuo5", tt.chengjiusuo[5]);
				}
			}
			else if(tt.numjl>=2800 && tt.numjl<=3100)
			{
				if(!tt.chengjiusuo[6])
				{
				tt.chengjiusuo[6]=true;
				Main.store.fastPutBoolean("chengjiusuo6", tt.chengjiusuo[6]);
				}
			}
			else if(tt.numjl>=3200 && tt.numjl<=3500)
			{
				if(!tt.chengjiusuo[7])
				{
				tt.chengjiusuo[7]=true;
				Main.store.fastPutBoolean("chengjiusuo7", tt.chengjiusuo[7]);
				}
			}
			else if(tt.numjl>=3600 && tt.numjl<=3900)
			{
				if(!tt.chengjiusuo[8])
				{
				tt.chengjiusuo[8]=true;
				Main.store.fastPutBoolean("chengjiusuo8", tt.chengjiusuo[8]);
				}
			}
			else if(tt.numjl>=4000 && tt.numjl<=4600)
			{
				if(!tt.chengjiusuo[9])
				{
				tt.chengjiusuo[9]=true;
				Main.store.fastPutBoolean("chengjiusuo9", tt.chengjiusuo[9]);
				}
			}
			
			g.drawNumber(t3.image("number_messageN"),480-im_daZhaoRight.getWidth()-120,26+(800-im_daZhaoRight.height()/2),1, 0.5f, 1, 1, 0, tt.numjl,0, -1);//数组字体
			g.drawNumber(t3.image("number_messageN"),30+im_daZhaoLeft.getWidth(),30+(800-im_daZhaoLeft.height()/2),0.5f, 0.5f, 1, 1, 0, tt.numOfDaZhaoLeft,0, -1);
			g.drawNumber(t3.image("number_messageN"),480-im_daZhaoRight.getWidth()-30,30+(800-im_daZhaoRight.height()/2),0, 0.5f, 1, 1, 0, tt.numOfDaZhaoRight,0, -1);
			
			if(tt.boss_timek)
			{
				// boss countdown, one tick per second
				if(System.currentTimeMillis()-tt.mlir>=1000)
				{
					 tt.mlir=System.currentTimeMillis();
					 tt.m_miao--;
					 if(tt.m_miao<=0)
					 {
						 // When seconds reach zero, a minute is taken. The timer ends when minutes
						 // hit zero; otherwise seconds restart at 60.
						 tt.m_fen--;
						 if(tt.m_fen<=0)
						 {
							 tt.boss_timek=false;
							 tt.boss_timey=true;
							 t3.gameAudio.stopSound("boss");
						 }
						 else
						 {
							 tt.m_miao=60;
						 }
					 }
				}
			
				// A fixed 0 is drawn before the minutes, so minutes show as two digits only while
				// they are below 10.
				g.drawNumber(t3.image("number_messageN"),20, 240,1, 0.5f, 1, 1, 0, 0,0, -1);
				g.drawNumber(t3.image("number_messageN"),40, 240,1, 0.5f, 1, 1, 0, tt.m_fen,0, -1);
				if(tt.m_miao>=10)
				{
					g.drawNumber(t3.image("number_messageN"),80, 240,1, 0.5f, 1, 1, 0, tt.m_miao,0, -1);
				}
				else
				{
					// Seconds below 10 get a leading 0. For example, 7 is drawn as 0 at x=80 and 7
					// at x=100.
					g.drawNumber(t3.image("number_messageN"),80, 240,1, 0.5f, 1, 1, 0, 0,0, -1);
					g.drawNumber(t3.image("number_messageN"),100, 240,1, 0.5f, 1, 1, 0, tt.m_miao,0, -1);
				}
				g.drawImagef(t3.image("maohao"), 51, 240, 1, 0.5f, 1,1, 0, -1);
			}
			Game.draw_jinbi(g);
		}
	}
	@Override
	public void upDate()
	{
		// Left-button tutorial, entered when tt.pause is 33. The guide image and blinking marker
		// are created only once because the flag is cleared.
		if(tt.firstTimeToUseDaZhaoLeft && tt.pause==33)
		{ 
			if(firstToUseLeftDaZhao)
			{
				firstToUseLeftDaZhao=false;
				firstToUseDaZhaoLeft=new StateButton(240,400,t3.image("zhiYin_daZhaoLeft"));
				addChild(firstToUseDaZhaoLeft);
				
				zhiYin_case=new StateButton(30+im_daZhaoLeft.getWidth()/2,
						800-im_daZhaoLeft.height()/2-47,
						new Image[]{
						t3.imgMgr.getImageset("zhiYin_case").getImage("0"),
						t3.imgMgr.getImageset("zhiYin_case").getImage("1")
				})
				{
					@Override
					public void state_change(int handle)
					{
						// Tapping the marker fires the left charge, resets tt.pause to 0, and
						// removes both tutorial buttons.
						tt.numjl_k = false;tt.player1DaZhao1 = true;tt.dazhaofire1 = true;tt.numOfDaZhaoLeft--;

						t3.gameAudio.playSfx("sfxDaZhaoRight");
						tt.pause = 0;
						father().removeChild(
								firstToUseDaZhaoLeft
								.getHandle()
								);
						father().removeChild(
								zhiYin_case
								.getHandle());
					}
				};
				addChild(zhiYin_case);
				
			}
			
		}
		if(tt.firstTimeToUseDaZhaoLeft && tt.pause==33)
		{
			timeForFirstToUseLeftDaZhao++;
			// Blink period of 40 frames: remainders 0–20 show state 0 for 21 frames, and 21–39
			// show state 1 for 19 frames.
			if(timeForFirstToUseLeftDaZhao%40<=20)
			{
				zhiYin_case.setState(0);
			}
			else
			{
				zhiYin_case.setState(1);
			}
		}
		
		tt.firstTimeToUseDaZhaoRight=firstToUseRightDaZhao=false;
		
		tt.crystalmng.upDate();
		if(tt.playerHp>0)
		{
			if(!tt.stopgo_k )
			{
				// While a charge effect is active, the icon count is not recalculated and keeps
				// its last value.
				if( tt.daZhaoColorful_brief || tt.dazhaofire1|| tt.dazhaofire2)
				{
					
				}
				else
				{
					// The thresholds step by 0.075, so the count is about playerHp/0.075, capped
					// at 13 and at least 1. For example, 0.5 falls in [0.45, 0.525) and gives 7.
					if(tt.playerHp>=0.90000004f)
					{
						hpXianShi=13;
					}
					else if(tt.playerHp>=0.82500005f && tt.playerHp<0.90000004f)
					{
						hpXianShi=12;
					}
					else if(tt.playerHp>=0.75f && tt.playerHp<0.82500005f)
					{
						hpXianShi=11;
					}
					else if(tt.playerHp>=0.675f && tt.playerHp<0.75f)
					{
						hpXianShi=10;
					}
					else if(tt.playerHp>=0.6f && tt.playerHp<0.675f)
					{
						hpXianShi=9;
					}
					else if(tt.playerHp>=0.52500004f && tt.playerHp<0.6f)
					{
						hpXianShi=8;
					}
					else if(tt.playerHp>=0.45000002f && tt.playerHp<0.52500004f)
					{
						hpXianShi=7;
					}
					else if(tt.playerHp>=0.375f && tt.playerHp<0.45000002f)
					{
						hpXianShi=6;
					}
					else if(tt.playerHp>=0.3f && tt.playerHp<0.375f)
					{
						hpXianShi=5;
					}
					else if(tt.playerHp>=0.22500001f && tt.playerHp<0.3f)
					{
						hpXianShi=4;
					}
					else if(tt.playerHp>=0.15f && tt.playerHp<0.22500001f)
					{
						hpXianShi=3;
					}
					else if(tt.playerHp>=0.075f && tt.playerHp<0.15f)
					{
						hpXianShi=2;
					}
					
					else if(tt.playerHp>0 && tt.playerHp<0.075f)
					{
						hpXianShi=1;
					}
				}
			}
		}
		else if(tt.playerHp<=0)
		{
			if(t3.gameAudio.get("sfxPlayerAttack").isPlaying())
				t3.gameAudio.stopSound("sfxPlayerAttack");
			
			// If a spare life remains, one is consumed and HP is set to 0.6. That shows 9 icons on
			// the next update.
			if(tt.playerLifes>=1)
			{
				tt.playerLifes--;
				tt.playerHp=0.6f;
			}
			else if(tt.playerLifes<=0)
			{
				// time starts at 0, so the effect fires on the second frame after death. After 200
				// frames the revive scene opens, and numjl counting is held.
				if(time==1)
				{
					tt.effectmng.create(3,tt.playerX,tt.playerY+20);
				}
				time++;
				if(time>=200 && !hadToRevive)
				{
					t3.sceneMgr.getScene("game").showScene("revive", false);
					hadToRevive=true;
					tt.numjl_k=true;
				}
			}
			
		}
		
			// Runs only when tt.pause is even. The 0.001 and 0.01 factors scale with
			// MainGame.lastTime, so at 16 per frame the size changes by 0.016 per frame.
			if(tt.pause%2==0)
			{
				if(leftDown==false)
				{
					angleOfLeftBt+=MainGame.lastTime()*0.01f;
					if(statusOfLeftBt==0)
					{
						// Size moves between 0.8 and 1.5, reversing at each bound. The left angle
						// increases while the right one decreases.
						sizeOfLeftBt-=MainGame.lastTime()*0.001f;
						if(sizeOfLeftBt<=0.8f)
						{
							statusOfLeftBt=1;
						}
					}
					else if(statusOfLeftBt==1)
					{
						sizeOfLeftBt+=MainGame.lastTime()*0.001f;
						if(sizeOfLeftBt>=1.5f)
						{
							statusOfLeftBt=0;
						}
					}
				}
				if(rightDown==false)
				{
					angleOfRightBt-=MainGame.lastTime()*0.01f;
					if(statusOfRightBt==0)
					{
						sizeOfRightBt-=MainGame.lastTime()*0.001f;
						if(sizeOfRightBt<=0.8f)
						{
							statusOfRightBt=1;
						}
					}
					else if(statusOfRightBt==1)
					{
						sizeOfRightBt+=MainGame.lastTime()*0.001f;
						if(sizeOfRightBt>=1.5f)
						{
							statusOfRightBt=0;
						}
					}
				}
			}
			
	}

}
