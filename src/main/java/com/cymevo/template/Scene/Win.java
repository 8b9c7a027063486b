/*
 * Runs the screen shown after a level is won: it fades in and out with colour actions, plays win
 * music and offers buttons to the message scene, to level selection and, while tt.guankaXiao is at
 * most 2, to the next level. Each button's handler stops win music, zeroes tt.pause and the pass
 * counters, nulls the occupied slots of npcbtmng, npcmng, playerbtmng and propmng, and re-creates
 * each existing player with tt.playerType. enter builds the next-level button on every visit and
 * exit removes it. upDate adds the first-win guide buttons once and blinks one of them while
 * tt.firstTimeToWin is true.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.game.pass.pass;

public class Win extends Scene{
	/**
	 * nextGuan is rebuilt in enter; firstToWin and zhiYin_case exist only after upDate has run
	 * with tt.firstTimeToWin true, and exit removes them under that same condition.
	 */
	StateButton nextGuan, zhiYin_case, firstToWin;
	/**
	 * timeForFirstToWin counts upDate frames and drives the blink of zhiYin_case.
	 */
	int time, timeForFirstToWin;
	ComboAction showAct, hideAct;
	/**
	 * Makes upDate add the first-win buttons only once; only init sets it back to true.
	 */
	boolean firstToThisScene;
	
	public Win(String name){
		super(name);
	}
	
	@Override
	public void init() {
		firstToThisScene = true;
		timeForFirstToWin = 0;
		//初始化显示动画
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		set_show_action(showAct.getID());//将显示动画设置到本场景
		//初始化隐藏动画
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		set_hide_action(hideAct.getID());//将隐藏动画设置到本场景
		time = 0;
		
		// Acts only when tt.firstTimeToWin is false; on the first win this button does nothing and
		// zhiYin_case, added by upDate, is the route to the message scene.
		addChild(new Button(240,440,t3.image("bt_myMessage")){
    		@Override
    		public void down(int handle){
    			if(tt.firstTimeToWin == false){
    				t3.gameAudio.stopSound("winMusic");
    				Win.this.gotoScene("message", true);
    				t3.gameAudio.playSound("menuMusic");
    				tt.pause = 0;
    				pass.createTime = 0;
    				pass.ZL = 0;
    				pass.check = true;
    				tt.npcmng.num = 0;
    				for(int i = 0; i < tt.npcbtmng.length; i++){
    					if(tt.npcbtmng.npcbt[i] != null){
    						tt.npcbtmng.npcbt[i] = null;
    					}
    				}
    				for(int i = 0; i < tt.npcmng.length; i++){
    					if(tt.npcmng.npc[i] != null){
    						tt.npcmng.npc[i] = null;
    					}
    				}
    				for(int i = 0; i < tt.playerbtmng.length; i++){
    					if(tt.playerbtmng.playerbt[i] != null){
    						tt.playerbtmng.playerbt[i] = null;
    					}
    				}
    				for(int i = 0; i < tt.effectmng.length; i++){
    					if(tt.effectmng.effect[i] != null){
    						tt.effectmng.effect[i] = null;
    					}
    				}
    				for(int i = 0; i < tt.propmng.length; i++){
    					if(tt.propmng.prop[i] != null){
    						tt.propmng.prop[i] = null;
    					}
    				}
    				// Each occupied player slot is emptied and create is called once for it with
    				// tt.playerType, so create runs as many times as there were players.
    				for(int i = 0; i < tt.playermng.length; i++){
    					if(tt.playermng.player[i] != null){
    						tt.playermng.player[i] = null;
    						tt.playermng.create(tt.playerType);
    					}
    				}
    				// Clears the daZhaoPeiJianXianShi timer and flags and sets tt.zhuFire to true,
    				// the same end state the other button handlers leave.
    				tt.daZhaoPeiJianXianShiTime = 0;
    		        tt.daZhaoPeiJianXianShi = false;
    		        tt.daZhaoPeiJianXianShiRight = false;
    		        tt.zhuFire = true;
    			}
    		}
    	});
    	
    	//返回关卡选择
    	addChild(new Button(240,490,t3.image("pause_BtExit")){
    		@Override
    		public void down(int handle){
    			// The sounds switch even on the first win, but the scene change and reset below
    			// run only when tt.firstTimeToWin is false.
    			t3.gameAudio.playSound("menuMusic");
    			t3.gameAudio.stopSound("winMusic");
    			if(tt.firstTimeToWin == false){
    				// Hides game and this scene's parent, then shows guanka; unlike the message
    				// button, this path does not call gotoScene.
    				t3.sceneMgr.getScene("game").hide(true);
    				father().hide(false);
    				t3.sceneMgr.getScene("guanka").show(true);
    				tt.pause = 0;
    				pass.createTime = 0;
    				pass.ZL = 0;
    				pass.check = true;
    				tt.npcmng.num = 0;
    				for(int i = 0; i < tt.npcbtmng.length; i++){
    					if(tt.npcbtmng.npcbt[i] != null){
    						tt.npcbtmng.npcbt[i] = null;
    					}
    				}
    				for(int i = 0; i < tt.npcmng.length; i++){
    					if(tt.npcmng.npc[i] != null){
    						tt.npcmng.npc[i] = null;
    					}
    				}
    				for(int i = 0; i < tt.playerbtmng.length; i++){
    					if(tt.playerbtmng.playerbt[i] != null){
    						tt.playerbtmng.playerbt[i] = null;
    					}
    				}
    				for(int i = 0; i < tt.effectmng.length; i++){
    					if(tt.effectmng.effect[i] != null){
    						tt.effectmng.effect[i] = null;
    					}
    				}
    				// Players are re-created before the prop slots are cleared here, the reverse
    				// of the message button's order.
    				for(int i = 0; i < tt.playermng.length; i++){
    					if(tt.playermng.player[i] != null){
    						tt.playermng.player[i] = null;
    						tt.playermng.create(tt.playerType);
    					}
    				}
    				for(int i = 0; i < tt.propmng.length; i++){
    					if(tt.propmng.prop[i] != null){
    						tt.propmng.prop[i] = null;
    					}
    				}
    				tt.daZhaoPeiJianXianShiTime = 0;
    		        tt.daZhaoPeiJianXianShi = false;
    		        tt.daZhaoPeiJianXianShiRight = false;
    		        tt.zhuFire = true;
    			}
    		}
    	});
	}
	
	@Override
	public void enter() {
		t3.gameAudio.stopSound("sfxPlayerAttack");
		tt.winGame = false;
		tt.zhuFire = true;
		// HP is refilled to tt.hpZong on entry, before any button is pressed.
		tt.playerHp = tt.hpZong;
		t3.gameAudio.playSound("winMusic");
		// Each branch for guankaDa 1 to 5 stops the same gameMusic; for any other value game music
		// is not stopped here.
		if(tt.guankaDa == 1){
    		t3.gameAudio.stopSound("gameMusic");
		}
		else if(tt.guankaDa == 2){
			t3.gameAudio.stopSound("gameMusic");
		}
		else if(tt.guankaDa == 3){
			t3.gameAudio.stopSound("gameMusic");
		}
		else if(tt.guankaDa == 4){
			t3.gameAudio.stopSound("gameMusic");
		}
		else if(tt.guankaDa == 5){
			t3.gameAudio.stopSound("gameMusic");
		}
		// Example: at guankaXiao 2 the button is added and pressing it makes guankaXiao 3, so the
		// next win adds no button.
		if(tt.guankaXiao <= 2){
			nextGuan = new StateButton(240, 540, t3.image("nextGuan")){
				@Override
				public void state_change(int handle){
					// 根据关卡，把完成关卡的数变了；
					if(tt.guankaDa == 1){
						// The completed count for the current big level rises only while it is at
						// most 2, so it caps at 3: 2 becomes 3, 3 stays 3.
						if(tt.guankaXiao1Num <= 2){
							tt.guankaXiao1Num++;
						}
					}
					else if(tt.guankaDa == 2){
						if(tt.guankaXiao2Num <= 2){
							tt.guankaXiao2Num++;
						}
					}
					else if(tt.guankaDa == 3){
						if(tt.guankaXiao3Num <= 2){
							tt.guankaXiao3Num++;
						}
					}
					else if(tt.guankaDa == 4){
						if(tt.guankaXiao4Num <= 2){
							tt.guankaXiao4Num++;
						}
					}
					else if(tt.guankaDa == 5){
						if(tt.guankaXiao5Num <= 2){
							tt.guankaXiao5Num++;
						}
					}
					// Raised on every press, whatever the completed count did above.
					tt.guankaXiao++;
					t3.gameAudio.stopSound("failMusic");
					t3.gameAudio.stopSound("winMusic");
					if(tt.guankaDa == 1){
			    		t3.gameAudio.playSound("gameMusic");
					}
					else if(tt.guankaDa == 2){
						t3.gameAudio.playSound("gameMusic");
					}
					else if(tt.guankaDa == 3){
						t3.gameAudio.playSound("gameMusic");
					}
					else if(tt.guankaDa == 4){
						t3.gameAudio.playSound("gameMusic");
					}
					else if(tt.guankaDa == 5){
						t3.gameAudio.playSound("gameMusic");
					}
					// Switches scenes directly through sceneMgr, hiding win and showing game,
					// rather than calling gotoScene.
					t3.sceneMgr.getScene("win").hide(false);
				    t3.sceneMgr.getScene("game").show(true);
				    tt.pause = 0;
				    pass.createTime = 0;
					pass.ZL = 0;
					pass.check = true;
					tt.npcmng.num = 0;
					tt.winGame = false;
					// This handler leaves the effectmng slots untouched, unlike the other buttons
					// and exit.
					for(int i = 0; i < tt.npcbtmng.length; i++){
	    				if(tt.npcbtmng.npcbt[i] != null){
	    					tt.npcbtmng.npcbt[i] = null;
	    				}
	    			}
					for(int i = 0; i < tt.npcmng.length; i++){
	    				if(tt.npcmng.npc[i] != null){
	    					tt.npcmng.npc[i] = null;
	    				}
	    			}
	    			for(int i = 0; i < tt.playerbtmng.length; i++){
	    				if(tt.playerbtmng.playerbt[i] != null){
	    					tt.playerbtmng.playerbt[i] = null;
	    				}
	    			}
	    			for(int i = 0; i < tt.propmng.length; i++){
	    				if(tt.propmng.prop[i] != null){
	    					tt.propmng.prop[i] = null;
	    				}
	    			}
	    			for(int i = 0; i < tt.playermng.length; i++){
	    				if(tt.playermng.player[i] != null){
	    					tt.playermng.player[i] = null;
	    					tt.playermng.create(tt.playerType);
	    				}
	    			}
	    			tt.daZhaoPeiJianXianShiTime = 0;
			        tt.daZhaoPeiJianXianShi = false;
			        tt.daZhaoPeiJianXianShiRight = false;
			        tt.zhuFire = true;
				}
			};
			addChild(nextGuan);
		}
		System.out.println("-------center---");
	}

	@Override
	public void exit() {
		// Stays null until an entry with guankaXiao at most 2 builds a button.
		if(nextGuan != null)
			removeChild(nextGuan.getHandle());
		
		// Clearing tt.firstTimeToWin here limits the guide buttons to one visit; removing them
		// needs upDate to have run at least once on this visit.
		if(tt.firstTimeToWin == true){
			tt.firstTimeToWin = false;
			removeChild(firstToWin.getHandle());
			removeChild(zhiYin_case.getHandle());
		}
		
		if(tt.firstWin == false)
			tt.firstWin = true;
		// Unlike the button handlers, exit does not reset pass or the prop slots, but it does
		// empty the effect slots.
		t3.sceneMgr.getScene("game").hide(false);
		tt.pause = 0;
		for(int i = 0; i < tt.npcbtmng.length; i++){
			if(tt.npcbtmng.npcbt[i] != null){
				tt.npcbtmng.npcbt[i] = null;
			}
		}
	    for(int i = 0; i < tt.npcmng.length; i++){
			if(tt.npcmng.npc[i] != null){
				tt.npcmng.npc[i] = null;
			}
		}
	    for(int i = 0; i < tt.playerbtmng.length; i++){
			if(tt.playerbtmng.playerbt[i] != null){
				tt.playerbtmng.playerbt[i] = null;
			}
		}
	    for(int i = 0; i < tt.playermng.length; i++){
			if(tt.playermng.player[i] != null){
				tt.playermng.player[i] = null;
				tt.playermng.create(tt.playerType);
			}
		}
	    for(int i = 0; i < tt.effectmng.length; i++){
			if(tt.effectmng.effect[i] != null){
				tt.effectmng.effect[i] = null;
			}
		}
	}

	@Override
	public void pause() {
		// Pauses win music only if it is playing; resume does not restart it.
		if(t3.gameAudio.get("winMusic").isPlaying())
			t3.gameAudio.pauseSound("winMusic");
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("winScene"), 240, 400, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}

	@Override
	public void upDate() {
		// Both flags must be true, so the two buttons are built once per init even though upDate
		// runs every frame.
		if(tt.firstTimeToWin == true && firstToThisScene == true){
			firstToThisScene = false;
			firstToWin = new StateButton(240, 500, t3.image("zhiYin_win"));
			addChild(firstToWin);
			// Two frames, "0" and "1", from the zhiYin_case imageset; setState below switches
			// between them.
			zhiYin_case = new StateButton(240, 440, new Image[]{t3.imgMgr.getImageset("zhiYin_case").getImage("0"), t3.imgMgr.getImageset("zhiYin_case").getImage("1")}){
				@Override
				public void state_change(int handle){
					t3.gameAudio.stopSound("winMusic");
					t3.gameAudio.playSound("menuMusic");
					// Passes false to gotoScene, where the message button passes true.
					Win.this.gotoScene("message", false);
					tt.pause = 0;
					pass.createTime = 0;
					pass.ZL = 0;
					pass.check = true;
					tt.npcmng.num = 0;
					for(int i = 0; i < tt.npcbtmng.length; i++){
						if(tt.npcbtmng.npcbt[i] != null){
							tt.npcbtmng.npcbt[i] = null;
						}
					}
					for(int i = 0; i < tt.npcmng.length; i++){
						if(tt.npcmng.npc[i] != null){
							tt.npcmng.npc[i] = null;
						}
					}
					for(int i = 0; i < tt.playerbtmng.length; i++){
						if(tt.playerbtmng.playerbt[i] != null){
							tt.playerbtmng.playerbt[i] = null;
						}
					}
					for(int i = 0; i < tt.effectmng.length; i++){
						if(tt.effectmng.effect[i] != null){
							tt.effectmng.effect[i] = null;
						}
					}
					for(int i = 0; i < tt.propmng.length; i++){
						if(tt.propmng.prop[i] != null){
							tt.propmng.prop[i] = null;
						}
					}
					for(int i = 0; i < tt.playermng.length; i++){
						if(tt.playermng.player[i] != null){
							tt.playermng.player[i] = null;
							tt.playermng.create(tt.playerType);
						}
					}
					tt.daZhaoPeiJianXianShiTime = 0;
			        tt.daZhaoPeiJianXianShi = false;
			        tt.daZhaoPeiJianXianShiRight = false;
			        tt.zhuFire = true;
				}
			};
			addChild(zhiYin_case);
		}
		if(tt.firstTimeToWin == true){
			timeForFirstToWin++;
			// Counter values 0 to 20 of each 40 show state 0 for 21 frames, 21 to 39 show state 1
			// for 19 frames; e.g. 45 gives 5, state 0, and 61 gives 21, state 1.
			if(timeForFirstToWin%40 <= 20){
				zhiYin_case.setState(0);
			}else{
				zhiYin_case.setState(1);
			}
		}
	}

	@Override
	public void action_end(int id) {
		
	}

	/**
	 * Each touch and key handler returns false and does nothing else.
	 */
	@Override
	public boolean OnTouchPressed(int id ,float x , float y){
		return false;
	}
	
	@Override
	public boolean OnTouchMoved(int id ,float x , float y){
		return false;
	}
	
	@Override
	public boolean OnTouchReleased(int id ,float x , float y){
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

}
