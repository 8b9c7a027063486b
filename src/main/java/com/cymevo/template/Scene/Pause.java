/*
 * Runs the in-game pause screen. It draws a background, three animated menu images and a caption,
 * and offers four controls: a sound toggle, resume, restart from the first stage, and quit to the
 * title scene. All of its state is shared through static fields on tt and pass, which the buttons
 * reset before switching scenes. enter() reads soundSwitch through soundButton, so init() must
 * have built that button first. enter() also pauses stage music and asks Main for a full-screen ad
 * on each entry.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.game.pass.pass;

public class Pause extends Scene {
	/**
	 * Built in init() and re-synced in enter(). Image index 0 is shown while sound is on, index 1
	 * while it is off.
	 */
	StateButton soundButton;
	public Pause(String id) {
		super(id);
	}
	
	FrameSequence FramePlanek;
	
	@Override
	public void init() {
		
		// state_change ignores curOption and derives everything from the parity of tt.soundSwitch.
		// For example, 0 becomes 1 on a press, which is odd, so audio is muted and state 1 is
		// shown; pressing again gives 2, which is even, so audio is unmuted and state 0 is shown.
		soundButton = new StateButton(249.0f, 631-160,new Image[]{t3.image("pause_SoundOn"),t3.image("pause_soundOff")})
		{			
			@Override
			public void state_change(int curOption) {										
				// The counter only ever grows; callers must read it through % 2, never as an
				// on/off value.
				tt.soundSwitch+=1;
				
				if(tt.soundSwitch %2 == 0)
				{
					t3.gameAudio.setMute(false);
				}
				else if(tt.soundSwitch%2 == 1)
				{
					t3.gameAudio.setMute(true);
				}
				
				// The shown state is set from the same parity as the mute call, so the icon and
				// the mute flag agree.
				if(tt.soundSwitch%2 == 0)
				{
					setState(0);								
				}				
				else
				{						
					setState(1);						
				}	
				
			}		
			
			
		};
		addChild(soundButton);
		
		// Resume returns to the "game" scene through back2Scene and clears the pause flag and
		// combo counters. Stage, enemies and bullets are left as they were.
		addChild(new Button(240.0f, 262,t3.image("pause0_1")) {
			
			@Override
			public void down(int touchId) {
				gameUI.hadToRevive =false;
				Pause.this.back2Scene("game");
				tt.pause = 0;//关闭暂停场景
				/**游戏连击退出时数据初始化**/
				tt.stopgo_time=0;
				tt.stopgoswitch=0;
				tt.stopgo=0;
				tt.stopgo_k=true;
				tt.numjl_k=true;
			}
		});
		
		// Restart hides the game scene and empties every entity pool. It then rebuilds the player,
		// resets the stage to 1 of 1, reopens "game" with gotoScene and recreates the background.
		addChild(new Button(240.0f, 327,t3.image("pause2_1")) {
			
			@Override
			public void down(int touchId) {
				tt.chongCi = false;
				tt.chongCiTime = 0;
				t3.sceneMgr.getScene("game").hide(true);
				tt.pause = 0;
				pass.createTime = 0;
				pass.ZL = 0;
				pass.check = true;
				// One index is reused by every pool-clearing loop below, and each loop resets it
				// in its own header.
				int i;
				// The enemy count is zeroed alongside nulling the enemy slots, so the count
				// matches the now-empty array.
				tt.npcmng.num = 0;
				for(i = 0;i < tt.propmng.length;i++)        //清除已出现的道具
				 {                                                               
					 if(tt.propmng.prop[i] != null)                   
		    	     {                                                        
		    	    	 tt.propmng.prop[i] = null;                                
		    	     }                                                                 
				 }                                                                     

				 for(i = 0;i < tt.npcbtmng.length;i++)       //清除所有npc子弹
				 {                                                                 
					 if(tt.npcbtmng.npcbt[i] != null)                     
		    	     {                                                          
		    	    	 tt.npcbtmng.npcbt[i] = null;                           
		    	     }                                                                   
				 }
				 for(i = 0;i < tt.npcmng.length;i++)         //清除所有npc
				 {                                                                 
					 if(tt.npcmng.npc[i] != null)                     
		    	     {                                                          
		    	    	 tt.npcmng.npc[i] = null;                             
		    	     }                                                                   
				 }
				 for(i = 0;i < tt.playerbtmng.length;i++)    //清除玩家子弹
				 {                                                                 
					 if(tt.playerbtmng.playerbt[i] != null)               
		    	     {                                                          
		    	    	 tt.playerbtmng.playerbt[i] = null;                      
		    	     }                                                                   
				 }
				 for(i = 0;i < tt.effectmng.length;i++)      //清除特效
				 {                                                                 
					 if(tt.effectmng.effect[i] != null)                   
		    	     {                                                          
		    	    	 tt.effectmng.effect[i] = null;                         
		    	     }                                                                   
				 }
				 // For each occupied player slot, the slot is nulled and playermng.create is
				 // called with the current tt.playerType, so the same aircraft type comes back
				 // fresh.
				 for(i = 0;i < tt.playermng.length;i++)      //重置飞机
				 {                                                                 
					 if(tt.playermng.player[i] != null)                   
		    	     {                                                          
		    	          tt.playermng.player[i] = null;                       
		    	    	  tt.playermng.create(tt.playerType);
		    	     }                                                                   
				 }
				tt.daZhaoPeiJianXianShiTime = 0;
				tt.daZhaoPeiJianXianShi = false;
				tt.daZhaoPeiJianXianShiRight = false;
				tt.zhuFire = true;
				// Both stage numbers are set to 1 before gotoScene("game") runs.
				tt.guankaXiao = 1;
				tt.guankaDa = 1;	
				Pause.this.gotoScene("game",true);
				// The map index goes back to 1 and the background is recreated at x 240 with image
				// "bjh1".
				tt.ditudi = 1;
				tt.bkg.create(240.0f,0,2,t3.image("bjh1"));
				/**游戏连击退出时数据初始化**/
				tt.stopgo_time=0;
				tt.stopgoswitch=0;
				tt.stopgo=0;
				tt.stopgo_k=true;
				tt.numjl_k=true;
			}
		});
		// Quit switches the music to "menuMusic" and runs the same pool clearing as restart. It
		// then hides the game scene and this scene's parent and shows "title".
		addChild(new Button(240.0f, 399,t3.image("pause1_1")) {
			
			@Override
			public void down(int touchId) {
				t3.gameAudio.playSound("menuMusic");//返回主菜单背景音乐
				tt.pause = 0;//关闭暂停场景
				pass.createTime = 0;
				pass.ZL = 0;
				pass.check = true;
				int i;
				tt.npcmng.num = 0;
				for(i = 0;i < tt.propmng.length;i++)        //清除已出现的道具
				 {                                                               
					 if(tt.propmng.prop[i] != null)                   
		    	     {                                                        
		    	    	 tt.propmng.prop[i] = null;                                
		    	     }                                                                 
				 }                                                                     

				 for(i = 0;i < tt.npcbtmng.length;i++)       //清除所有npc子弹
				 {                                                                 
					 if(tt.npcbtmng.npcbt[i] != null)                     
		    	     {                                                          
		    	    	 tt.npcbtmng.npcbt[i] = null;                           
		    	     }                                                                   
				 }
				 for(i = 0;i < tt.npcmng.length;i++)         //清除所有npc
				 {                                                                 
					 if(tt.npcmng.npc[i] != null)                     
		    	     {                                                          
		    	    	 tt.npcmng.npc[i] = null;                             
		    	     }                                                                   
				 }
				 for(i = 0;i < tt.playerbtmng.length;i++)    //清除玩家子弹
				 {                                                                 
					 if(tt.playerbtmng.playerbt[i] != null)               
		    	     {                                                          
		    	    	 tt.playerbtmng.playerbt[i] = null;                      
		    	     }                                                                   
				 }
				 for(i = 0;i < tt.effectmng.length;i++)      //清除特效
				 {                                                                 
					 if(tt.effectmng.effect[i] != null)                   
		    	     {                                                          
		    	    	 tt.effectmng.effect[i] = null;                         
		    	     }                                                                   
				 }
				 for(i = 0;i < tt.playermng.length;i++)      //重置飞机
				 {                                                                 
					 if(tt.playermng.player[i] != null)                   
		    	     {                                                          
		    	          tt.playermng.player[i] = null;                       
		    	    	  tt.playermng.create(tt.playerType);
		    	     }                                                                   
				 }
				 tt.daZhaoPeiJianXianShiTime = 0;
					tt.daZhaoPeiJianXianShi = false;
					tt.daZhaoPeiJianXianShiRight = false;
					tt.zhuFire = true;
				 t3.sceneMgr.getScene("game").hide(true);
				 // father() is the scene this one belongs to; it is hidden before the title scene
				 // is shown.
				 father().hide(false);
				 
					t3.sceneMgr.getScene("title").show(true);
				 // These two flags are cleared only on quit, not on restart.
				 tt.firePowerLv_k = false;	
				 tt.lifeadd_k = false;					
			}
		});
	}
			
	@Override
	public void action_end(int aniId) {
	
	}
	@Override
	public void enter() {//进入场景时调用
		// The boss sound is stopped outright, while stage music below is only paused so it can be
		// resumed later.
		t3.gameAudio.stopSound("boss");
		// The toggle icon is re-synced from tt.soundSwitch parity each time the screen opens, so
		// it shows the current mute state.
		if(tt.soundSwitch%2 == 0)
		{
			soundButton.setState(0);								
		}				
		else
		{						
			soundButton.setState(1);						
		}	
			// The player attack effect is stopped only if it is playing.
			if(t3.gameAudio.get("sfxPlayerAttack").isPlaying()){
				t3.gameAudio.stopSound("sfxPlayerAttack");
			}
		// "gameMusic" is paused only when guankaDa is 1 to 5 and the track is playing. With
		// guankaDa = 6, for example, no branch matches and the music keeps playing.
		if(tt.guankaDa==1){	
			if(t3.gameAudio.get("gameMusic").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic");
			}
		}else if(tt.guankaDa==2){
			if(t3.gameAudio.get("gameMusic").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic");
			}
		}else if(tt.guankaDa==3){
			if(t3.gameAudio.get("gameMusic").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic");
			}
		}else if(tt.guankaDa==4){
			if(t3.gameAudio.get("gameMusic").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic");
			}
		}else if(tt.guankaDa==5){
			if(t3.gameAudio.get("gameMusic").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic");
		}
		}
			
			String c="-------显示广告-------";
			System.out.println(c);
			// A full-screen ad is requested on every entry to the pause screen.
			Main.main.showFullAds();
	}
	/**
	 * Frame counter for the three-frame button animation; it is advanced once per paint call.
	 */
	int timepause=0;
	@Override
	public void paint(Graphics g) {
		// The background is drawn first, centred at (240, 400), so everything drawn after sits on
		// top of it.
		g.drawImagef(t3.image("fail_bg"), 240.0f, 400,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷背景大图
		//按钮三帧循环动画
		timepause++;
		if(timepause>=0&&timepause<=5)
		{
			g.drawImagef(t3.image("pause0_0"), 240.0f, 262,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷按钮
			g.drawImagef(t3.image("pause2_0"), 240.0f, 327,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷按钮
			g.drawImagef(t3.image("pause1_0"), 240.0f, 399,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷按钮
		}else if(timepause>=5&&timepause<=10)
		{
			g.drawImagef(t3.image("pause0_1"), 240.0f, 262,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷按钮
			g.drawImagef(t3.image("pause2_1"), 240.0f, 327,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷按钮
			g.drawImagef(t3.image("pause1_1"), 240.0f, 399,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷按钮
		}else if(timepause>=10&&timepause<=15)
		{
			g.drawImagef(t3.image("pause0_2"), 240.0f, 262,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷按钮
			g.drawImagef(t3.image("pause2_2"), 240.0f, 327,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷按钮
			g.drawImagef(t3.image("pause1_2"), 240.0f, 399,0.5f,0.5f,1.0f,1.0f,0.0f,-1);//刷按钮

			
		}else if(timepause>=15){
			timepause=0;
		}
		
		// The caption image is drawn last, centred at (240, 650).
		g.drawImagef(t3.image("pause_p"), 240.0f,650,0.5f,0.5f,1.0f,1.0f,0.0f,-1);
		
	}

	@Override
	public void upDate() {
		
	}
	

	
	/**
	 * Each touch and key handler returns false, reporting the event as not handled by the scene
	 * itself.
	 */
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
	public void exit() {

	}

	@Override
	public void pause(){
		
	}
	/**
	 * Resuming only logs a marker line; no audio or state is restored here.
	 */
	@Override
	public void resume() { //时间暂停恢复时调用的函数
		String b="-------pause-------";
		System.out.println(b);
	}
}
