/*
 * Drives the ship hub menu. The space backdrop, the small ship and the star map move each frame,
 * and two decks slide in from the top and bottom. Five buttons open other scenes, but only after
 * showActTime reaches 41 and while neither first-visit guide step is active. On enter, any newly
 * met achievement condition sets the shared tt.delocking flag; upDate then adds a blinking unlock
 * button that leads to "chengjiu". A two-step guide, driven by tt.firstTimeToShip and then
 * tt.secondTimeToShip, adds a guide image and a blinking box at frame 50. The sound and
 * return-to-menu buttons are built in enter, added at frame 40 and removed in exit.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class Ship extends Scene{

	public Ship(String name) {
		super(name);
	}
	
	float shipTaiKongX;//太空x
	float littleShipX;//小飞碟 x
	float mapOfStarAngle;//星系图角度
	float y;//甲板y
	float deckYBottom;//下面甲板Y坐标
	StateButton zhiYin_case;//关闭指引的盒子
	/**
	 * Blink counter for zhiYin_case, reset to 0 whenever a guide step is dismissed.
	 */
	int timeForFirstTimeToShip_case;
	
	StateButton zhiYinFirstToShip;
	StateButton zhiYinSecondToShip;
	
	StateButton deblocking;
	int deblockingTime;
	
	/**
	 * Frames since enter, capped at 251. It blocks the buttons until 41, adds the sound and menu
	 * buttons at 40, creates the guide at 50 and starts the guide blink at 80.
	 */
	int showActTime;
	
	ComboAction showAct,hidAct;
	StateButton soundButton,returnToMenu;
	
	@Override
	public void init() {
		Delocking =false;
		deblockingTime = 0;
		
		showActTime = 0;
		/**
		 * 飞船甲板坐标
		 */
		y=-100f;
		deckYBottom = 900f;
		/**
		 * 小飞碟
		 */
		littleShipX = 500f;
		
		//太空空间位置
		shipTaiKongX = 240f;
		//星系图刚开始时属于toShip场景的0度位置
		mapOfStarAngle = 0f;
		
		timeForFirstTimeToShip_case = 0;//为显示指引动作做准备
		// All five buttons share one gate: no active guide step and showActTime of at least 41.
		addChild(new Button(328, 519, t3.image("shipMap01"),
				t3.image("shipMap02")) {
				@Override
			public void down(int handle) {
				if(!tt.firstTimeToShip && !tt.secondTimeToShip)
				if (showActTime >= 41) {
	                gotoScene("guanka", true);
				}
			}
		});
		addChild(new Button(83, 587, t3.image("contribution01"),
				t3.image("contribution02")) {
				@Override
			public void down(int handle) {
				if(!tt.firstTimeToShip && !tt.secondTimeToShip)
					if (showActTime >= 41) {
		                gotoScene("chengjiu", true);
					}
			}
		});
		addChild(new Button(439, 210, t3.image("message01"),
				t3.image("message02")) {
				@Override
			public void down(int handle) {
				if(!tt.firstTimeToShip && !tt.secondTimeToShip)
					if (showActTime >= 41) {
		                gotoScene("message", true);
					}
			}
		});
		addChild(new Button(76.5f, 430, t3.image("shop01"),
				t3.image("shop02")) {
				@Override
			public void down(int handle) {
				if(!tt.firstTimeToShip && !tt.secondTimeToShip)
					if (showActTime >= 41) {
		                gotoScene("zhanji", true);
					}
			}
		});
		addChild(new Button(213, 224.5f, t3.image("storage01"),
				t3.image("storage02")) {
				@Override
			public void down(int handle) {
				if(!tt.firstTimeToShip && !tt.secondTimeToShip)
					if (showActTime >= 41) {
		                gotoScene("jiku", true);
					}
			}
		});
		// showAct fades the colour from black to white over 600, and hidAct reverses it; the two
		// are used as the scene's show and hide transitions, and showAct is reused for the two
		// state buttons.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xFF000000), new Colour(0xFFffffff), 600, 0));
		set_show_action(showAct.getID());
		hidAct = t3.cactMgr.create(true);
		hidAct.addAction(Color.To(new Colour(0xFFffffff), new Colour(0xFF000000), 600, 0));
		set_hide_action(hidAct.getID());
		
	}
	/**
	 * One-shot local flag that tells upDate to build the unlock button once; tt.delocking stays
	 * true until that button is pressed.
	 */
	boolean Delocking;//是否是解锁的时候
	@Override
	public void enter() {
		
		// Each check acts only while tt.delocking is false, so at most one unlock popup is raised
		// per visit, whichever condition matches first.
		if(tt.firstWin && tp.FIRSTWIN){//第一次闯关
		    if(!tt.delocking){//没在roll的时候
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.killBossFirst && tp.KILLBOSSFIRST){//第一次杀boss
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.passJueJingFirst && tp.PASSJUEJINGFIRST){//第一次通过绝境
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.passAllStar && tp.PASSALLSTAR){
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.Lv>5 && tp.LVFIVE){//升级到5级以上
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.Lv>=9 && tp.LVMAX){//升级到满级
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.numOfKilledNpc>=100 && tp.NUMOFKILLNPC100){//杀敌100架
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.numOfKilledNpc>=500 && tp.NUMOFKILLNPC500){//杀敌500架
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.numOfKilledNpc>=1000 && tp.NUMOFKILLNPC1000){//杀敌1000架
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.buyEngineFirst && tp.BUYENGINFIRST){//购买引擎
			if(!tt.delocking){
				tt.delocking = true;
				Delocking= true;
			}
		}
		if(tt.onLineTime>=60 && tp.ONLINETIME60){//在线时间
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.gothroughAllStar && tp.GOTHROUGHALLSTAR){//通过全部关卡
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		if(tt.passJueJingFirst && tp.PASSJUEJINGFIRST){//通关绝境模式
		    if(!tt.delocking){
		    	tt.delocking = true;
		    	Delocking= true;
		    	}
		    }
		
		
		// Resets the entry timeline so the frame-40 and frame-50 triggers fire again on this
		// visit.
		showActTime=0;
		// A new button is built on every enter. The parity of soundSwitch sets its state: even
		// means sound on (state 0) and odd means muted (state 1). For example, a press taking 3 to
		// 4 unmutes and shows state 0.
		soundButton=new StateButton(415, 57, new Image[] {t3.image("pause_SoundOn"),
	           t3.image("pause_soundOff")
	    }) {
	      @Override
	        public void state_change(int handle) {
	            tt.soundSwitch++;
       	        if(tt.soundSwitch%2 == 0){
       	        	t3.gameAudio.setMute(false);
       	        }else if(tt.soundSwitch%2 == 1){
       	        	t3.gameAudio.setMute(true);
       	        }
       	        
	            if (tt.soundSwitch% 2 == 0) {
	                setState(0);
	            } else  {
	                setState(1);
	            }
	        }
	    };
			    
		 // Matches the button face to the current parity before the button is shown.
		 if(tt.soundSwitch%2 == 0){
	            soundButton.setState(0);
	        }else{
	            soundButton.setState(1);
	        }
		 
	
	      // Hides this scene and shows "title" instead of going through gotoScene.
	      returnToMenu=new StateButton(240, 738,t3.image("returnToMenuBt")){
	    	  @Override
	    	public void state_change(int handle) {
	                t3.sceneMgr.getScene("ship").hide(false);
	                t3.sceneMgr.getScene("title").show(true);
	    	}
	              
	        };}

	@Override
	public void exit() {
		// Moves the space backdrop and decks back to their start positions so they slide in again
		// next time, and removes the two buttons built in enter.
		log.v("jingyan  "+tt.jingYan);
		shipTaiKongX = 240f;
		y=-100f;
		deckYBottom = 900f;
		removeChild(soundButton.getHandle());
		removeChild(returnToMenu.getHandle());
		showActTime = 0;
	}

	@Override
	public void pause() {
		// Menu music is paused and resumed together with the scene.
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void paint(Graphics g) {
		/**
		 * 太空
		 */
		g.drawImagef(t3.image("ship_taiKong"),
				shipTaiKongX,400,0.5f, 0.5f, 1.0f, -1.0f, 0, -1);
		g.drawImagef(t3.image("littleShip"),
				littleShipX,380,0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		/**
		 * 甲板
		 */
		g.drawImagef(t3.image("ship_bg"),
				240,400,0.5f, 0.5f, 1.0f, 1.0f, 0, -1);//背景
		
		
		
		g.drawImagef(t3.image("ship_deck"),//上部甲板
				240,y,0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		// The same deck image is drawn flipped to serve as the bottom deck.
		g.drawImagef(t3.image("ship_deck"),//底部甲板
				240,deckYBottom,0.5f,0.5f,1.0f,-1.0f,0,-1);
		/**
		 * 占星图
		 */
		g.drawImagef(t3.image("mapOfStar"),
				328,410,0.5f, 0.5f, 1.0f, 1.0f, mapOfStarAngle, -1);
		
		
	}

	@Override
	public void upDate() {
		//roll点
		if(tt.delocking && Delocking){
			// Delocking is cleared right after addChild, so only one unlock button is built per
			// unlock.
			deblocking=new StateButton(240, 400,new Image[]{
		    		t3.imgMgr.getImageset("deblocking").getImage("0"),
		    		t3.imgMgr.getImageset("deblocking").getImage("1")
		    }){
		        @Override
		        public void state_change(int handle) {
		        	// Pressing it removes the button, clears the shared unlock flag and opens the
		        	// achievements scene.
		        	father().removeChild(deblocking.getHandle());		        	
		        	tt.delocking = false;
		        	t3.sceneMgr.getScene("ship").gotoScene("chengjiu", false);
		        }
		    };addChild(deblocking);Delocking = false;}
		
		// Blink cycle of 30 frames: remainders 0–14 show state 0 and 15–29 show state 1.
		if(tt.delocking){
			deblockingTime++;
			if(deblockingTime%30<15 ){
				deblocking.setState(0);
			}else if(deblockingTime%30>=15){
				deblocking.setState(1);
			}
		}
		
		
		
		
		
		//太空移动
		shipTaiKongX += 0.002f * MainGame.lastTime();
		if(shipTaiKongX>=300)
			shipTaiKongX = 300f;
		//小飞碟移动(画出来两倍的宽度的距离就是临界点)
		littleShipX -=0.07f * MainGame.lastTime();
		if(littleShipX<=-50)
			littleShipX = 500f;
		
		//星系图自转
		mapOfStarAngle += 0.05f*MainGame.lastTime();
		//飞船甲板移动
		y += 0.3f*MainGame.lastTime();//上部甲板下移动
		deckYBottom -= 0.3f*MainGame.lastTime();//底部甲板上移动
		if(y>=72){//上部甲板
			deckYBottom = 728;//底部甲板
			y = 72f;//上部甲板
		}
		
		/**
		 * 指引显示
		 */
		if(tt.firstTimeToShip){
			if (showActTime == 50) {
				log.v("frist ship "+tt.firstTimeToShip+"   show act time "+showActTime);
				zhiYinFirstToShip=new StateButton(240, 550,t3.image("zhiYin_ship_jiKu"));
				addChild(zhiYinFirstToShip);
				//指引的按钮
				zhiYin_case=new StateButton(213, 240,new Image[]{
			    		t3.imgMgr.getImageset("zhiYin_case").getImage("0"),
			    		t3.imgMgr.getImageset("zhiYin_case").getImage("1")
			    		}){
			        @Override
			        public void state_change(int handle) {
			        	if (showActTime >= 41) {
			        		gotoScene("jiku", false);
						}
			        	// The hint and box are removed and secondTimeToShip is set. Because enter
			        	// resets showActTime to 0, step two appears at frame 50 of the next visit.
			        	if(tt.firstTimeToShip){
			        		father().removeChild(zhiYinFirstToShip.getHandle());
			        	tt.firstTimeToShip = false;
			        	father().removeChild(zhiYin_case.getHandle());
			        	timeForFirstTimeToShip_case=0;
			        	//显示下一步操作
			        	tt.secondTimeToShip=true;}
			        }
			    };addChild(zhiYin_case);}
		}
		// Blink cycle of 40 frames: remainders 0–20 show state 0 and 21–39 show state 1. It starts
		// at frame 80 so zhiYin_case already exists.
		if(tt.firstTimeToShip && showActTime>=80){//指引按钮的闪烁
			timeForFirstTimeToShip_case++;
			if(timeForFirstTimeToShip_case%40<=20)
				zhiYin_case.setState(0);
			else
				zhiYin_case.setState(1);}
		else
		if(tt.secondTimeToShip && showActTime>=80){//指引按钮的闪烁
					timeForFirstTimeToShip_case++;
					if(timeForFirstTimeToShip_case%40<=20)
						zhiYin_case.setState(0);
					else
						zhiYin_case.setState(1);
		}
		// Guide step two places the box over the star-map button at (328, 519), leads to "guanka"
		// and ends the guide.
		if(tt.secondTimeToShip){
			if (showActTime == 50) {
				zhiYinSecondToShip=new StateButton(240, 600,t3.image("zhiYin_map"));
				addChild(zhiYinSecondToShip);
				//指引的按钮
				zhiYin_case=new StateButton(328, 519,new Image[]{
			    		t3.imgMgr.getImageset("zhiYin_case").getImage("0"),
			    		t3.imgMgr.getImageset("zhiYin_case").getImage("1")
			    		}){
			        @Override
			        public void state_change(int handle) {
			        	if (showActTime >= 41) {
			        		gotoScene("guanka", false);
						}
			        	father().removeChild(zhiYinSecondToShip.getHandle());
			        	tt.secondTimeToShip = false;
			        	father().removeChild(zhiYin_case.getHandle());
			        	timeForFirstTimeToShip_case=0;
			        }
			    };addChild(zhiYin_case);}		
		}
		
		
		// Capping the counter means the ==40 and ==50 checks fire only once per visit.
		if(this.showActTime<=250){
		showActTime++;}
		
		// Adds the sound and menu buttons with the same fade-in used for the scene.
		if(showActTime==40){
			soundButton.set_show_action(showAct.getID());
		    addChild(soundButton);
			returnToMenu.set_show_action(showAct.getID());
		    addChild(returnToMenu);
		}
		
	}

	 @Override
		public boolean OnTouchPressed(int id, float x, float y) {
			return false;
		}

		@Override
		public boolean OnTouchMoved(int id, float x, float y) {
			return false;
		}

		@Override
		public boolean OnTouchReleased(int id, float x, float y) {
			return false;
		}

		@Override
		public boolean KeyPressed(int keyCode, KeyEvent event) {
			return false;
		}

		@Override
		public boolean KeyReleased(int keyCode, KeyEvent event) {
			return false;
		}

		@Override
		public void action_end(int id) {
		}
}
