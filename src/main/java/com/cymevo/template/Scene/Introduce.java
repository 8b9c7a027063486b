/*
 * First of four introduction slides, and the one that restores saved progress: on entry it reads
 * each persisted value from Main.store into the static fields of tt and tp, rebuilds the player
 * with the restored type and starts the menu music. init adds two buttons and a colour fade that
 * becomes the scene's show action. The skip button jumps to "title" and the next button goes to
 * "introduce2". Each frame, upDate moves the background offset x left and paint draws the
 * background at that offset under a fixed image.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.Main;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class Introduce extends Scene {

	public Introduce(String id) {
		super(id);
	}
	 /**
	  * Horizontal offset of the background image; upDate lowers it from 0 and holds it at -166.
	  */
	 float x = 0.0f;
	 /**
	  * Combo action made in init and registered, by its ID, as this scene's show action.
	  */
	 ComboAction showAct;
	@Override
	public void init() {
		
		 // Skip button at (385, 40): leaves the whole introduction sequence for the title scene.
		 addChild(new Button(385f,40f,t3.image("skipBt")){
      		public void down(int pid){
      			Introduce.this.gotoScene("title",true);		
      		}
      	}); 
         addChild(new Button(440f,750f,t3.image("nextIntroduceBt")){  //下一步按钮
      		public void down(int pid){
      			Introduce.this.gotoScene("introduce2",true);
      		}
      	});
	
		// A new combo action comes from the shared manager; the colour tween is added to it first
		// and only then is its ID handed to set_show_action.
		showAct = t3.cactMgr.create(true);
		// Tweens from Colour(-16777216) to Colour(-1) with a length of 800 and a last argument of
		// 0; the later slides use 600.
		showAct.addAction(Color.To(new Colour(-16777216),new Colour(-1),800,0));
		this.set_show_action(showAct.getID());
	}

	@Override
	public void enter() {
		// Every read passes the field's current value as the default, so a key that was never
		// saved leaves the field as it was; for example, with no "coinNum" key stored, tt.coinNum
		// keeps its existing value.
		tt.coinNum=Main.store.getInt("coinNum", tt.coinNum);
    	tt.numOfDaZhaoLeft=Main.store.getInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
    	tt.numOfDaZhaoRight=Main.store.getInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
	 
		tt.onLineTime=Main.store.getInt("onLineTime", tt.onLineTime);
		
		// jingYan is the only value here read as a float; the other counters are ints.
		tt.jingYan=Main.store.getFloat("jingYan", tt.jingYan);
		tt.Lv = Main.store.getInt("lv", tt.Lv);	
		tt.firePowerLv =Main.store.getInt("firePowerLv",tt.firePowerLv);
		tt.hpNumLv=Main.store.getInt("hpNumLv",tt.hpNumLv);	
		tt.numOfKilledNpc=Main.store.getInt("numOfKilledNpc", tt.numOfKilledNpc);
		tt.numOfKilledBoss=Main.store.getInt("numOfKilledBoss", tt.numOfKilledBoss);
		tt.killBossFirst=Main.store.getBoolean("killBossFirst", tt.killBossFirst);
		tt.numOfKilledNpc=Main.store.getInt("numOfKilledNpc", tt.numOfKilledNpc);	
		// Unlike the other reads, this falls back to the fixed value 5, so with no saved key
		// jieSuoNum becomes 5 whatever it held before.
		tt.jieSuoNum=Main.store.getInt("jieSuoNum", 5);
		tt.guankaXiao1Num=Main.store.getInt("guankaXiao1Num", tt.guankaXiao1Num);
		tt.guankaXiao2Num=Main.store.getInt("guankaXiao2Num", tt.guankaXiao2Num);
		tt.guankaXiao3Num=Main.store.getInt("guankaXiao3Num", tt.guankaXiao3Num);
		tt.guankaXiao4Num=Main.store.getInt("guankaXiao4Num", tt.guankaXiao4Num);
		tt.guankaXiao5Num=Main.store.getInt("guankaXiao5Num", tt.guankaXiao5Num);
	
		 // Debug log of the first three restored guankaXiao counters.
		 log.v("guankaXiao"+tt.guankaXiao1Num+"   " + tt.guankaXiao2Num + "   " +tt.guankaXiao3Num  );

	    	
	    	// playerType has to be restored before the loop below, because create is called with
	    	// it.
	    	tt.playerType=Main.store.getInt("playerType", tt.playerType);
	
	    	// Each non-null player slot is cleared and create is called with the restored type, so
	    	// create runs once per occupied slot; empty slots stay empty.
	    	for(int i=0;i<tt.playermng.length;i++)	
	    	{
	    		if (tt.playermng.player[i] != null)
	    		{
	    			tt.playermng.player[i] = null;
	    			tt.playermng.create(tt.playerType);
	    		}
	    	}
	    		    	
			// Three sets of motor, handpiece, wing and tail values, each stored under the field
			// name with its set number 1, 2 or 3.
			tt.motor1 = Main.store.getInt("motor1", tt.motor1);
			tt.handpiece1 = Main.store.getInt("handpiece1", tt.handpiece1);
			tt.wing1 = Main.store.getInt("wing1", tt.wing1);
			tt.tail1 = Main.store.getInt("tail1", tt.tail1);
	

			tt.motor2 = Main.store.getInt("motor2", tt.motor2);
			tt.handpiece2 = Main.store.getInt("handpiece2", tt.handpiece2);
			tt.wing2 = Main.store.getInt("wing2", tt.wing2);
			tt.tail2 = Main.store.getInt("tail2", tt.tail2);
			

			tt.motor3 = Main.store.getInt("motor3", tt.motor3);
			tt.handpiece3 = Main.store.getInt("handpiece3", tt.handpiece3);
			tt.wing3 = Main.store.getInt("wing3", tt.wing3);
			tt.tail3 = Main.store.getInt("tail3", tt.tail3);
			

			// One-shot boolean flags, each restored under a key equal to its field name.
			tt.firstTimeToShip=Main.store.getBoolean("firstTimeToShip",tt.firstTimeToShip);
			tt.firstTimeToJiKu=Main.store.getBoolean("firstTimeToJiKu",tt.firstTimeToJiKu);
			tt.secondTimeToShip=Main.store.getBoolean("secondTimeToShip",tt.secondTimeToShip);
			tt.firstTimeToMap=Main.store.getBoolean("firstTimeToMap",tt.firstTimeToMap);
			tt.firstTimeToGame=Main.store.getBoolean("firstTimeToGame",tt.firstTimeToGame);
			tt.firstTimeToUseDaZhaoLeft=Main.store.getBoolean("firstTimeToUseDaZhaoLeft",tt.firstTimeToUseDaZhaoLeft);
			tt.firstTimeToUseDaZhaoRight=Main.store.getBoolean("firstTimeToUseDaZhaoRight",tt.firstTimeToUseDaZhaoRight);
			tt.firstTimeToWin=Main.store.getBoolean("firstTimeToWin",tt.firstTimeToWin);
			tt.firstTimeToMessage=Main.store.getBoolean("firstTimeToMessage",tt.firstTimeToMessage);
			
			
			tt.firstWin=Main.store.getBoolean("firstWin",tt.firstWin);
			tt.killBossFirst=Main.store.getBoolean("killBossFirst",tt.killBossFirst);
			tt.passJueJingFirst=Main.store.getBoolean("passJueJingFirst",tt.passJueJingFirst);
			tt.passAllStar=Main.store.getBoolean("passAllStar",tt.passAllStar);
			tt.buyEngineFirst=Main.store.getBoolean("buyEngineFirst",tt.buyEngineFirst);
			tt.gothroughAllStar=Main.store.getBoolean("gothroughAllStar",tt.gothroughAllStar);
			

			// Fifteen flags named by a pair of number words, then five flags ending in Guan, all
			// stored under their own field names.
			tt.One_one=Main.store.getBoolean("One_one",tt.One_one);
			tt.One_two=Main.store.getBoolean("One_two",tt.One_two);
			tt.One_three=Main.store.getBoolean("One_three",tt.One_three);
			tt.Two_one=Main.store.getBoolean("Two_one",tt.Two_one);
			tt.Two_two=Main.store.getBoolean("Two_two",tt.Two_two);
			tt.Two_three=Main.store.getBoolean("Two_three",tt.Two_three);
			tt.Three_one=Main.store.getBoolean("Three_one",tt.Three_one);
			tt.Three_two=Main.store.getBoolean("Three_two",tt.Three_two);
			tt.Three_three=Main.store.getBoolean("Three_three",tt.Three_three);
			tt.Four_one=Main.store.getBoolean("Four_one",tt.Four_one);
			tt.Four_two=Main.store.getBoolean("Four_two",tt.Four_two);
			tt.Four_three=Main.store.getBoolean("Four_three",tt.Four_three);
			tt.Five_one=Main.store.getBoolean("Five_one",tt.Five_one);
			tt.Five_two=Main.store.getBoolean("Five_two",tt.Five_two);
			tt.Five_three=Main.store.getBoolean("Five_three",tt.Five_three);
			tt.oneGuan=Main.store.getBoolean("oneGuan",tt.oneGuan);
			tt.twoGuan=Main.store.getBoolean("twoGuan",tt.twoGuan);
			tt.threeGuan=Main.store.getBoolean("threeGuan",tt.threeGuan);
			tt.fourGuan=Main.store.getBoolean("fourGuan",tt.fourGuan);
			tt.fiveGuan=Main.store.getBoolean("fiveGuan",tt.fiveGuan);
			
				

			// The tp flags use upper-case keys that differ from the similar tt keys (for example
			// "FIRSTWIN" against "firstWin"), so the two sets are stored separately.
			tp.FIRSTWIN=Main.store.getBoolean("FIRSTWIN",tp.FIRSTWIN);
			tp.KILLBOSSFIRST=Main.store.getBoolean("KILLBOSSFIRST",tp.KILLBOSSFIRST);
			tp.PASSJUEJINGFIRST=Main.store.getBoolean("PASSJUEJINGFIRST",tp.PASSJUEJINGFIRST);
			tp.PASSALLSTAR=Main.store.getBoolean("PASSALLSTAR",tp.PASSALLSTAR);
			tp.LVFIVE=Main.store.getBoolean("LVFIVE",tp.LVFIVE);
			tp.LVMAX=Main.store.getBoolean("LVMAX",tp.LVMAX);
			tp.NUMOFKILLNPC100=Main.store.getBoolean("NUMOFKILLNPC100",tp.NUMOFKILLNPC100);
			tp.NUMOFKILLNPC500=Main.store.getBoolean("NUMOFKILLNPC500",tp.NUMOFKILLNPC500);
			tp.NUMOFKILLNPC1000=Main.store.getBoolean("NUMOFKILLNPC1000",tp.NUMOFKILLNPC1000);
			tp.BUYENGINFIRST=Main.store.getBoolean("BUYENGINFIRST",tp.BUYENGINFIRST);
			tp.ONLINETIME60=Main.store.getBoolean("ONLINETIME60",tp.ONLINETIME60);
			tp.ONLINETIME180=Main.store.getBoolean("ONLINETIME180",tp.ONLINETIME180);
			tp.GOTHROUGHALLSTAR=Main.store.getBoolean("GOTHROUGHALLSTAR",tp.GOTHROUGHALLSTAR);
			
			tt.jieSuoFH=Main.store.getBoolean("jieSuoFH",tt.jieSuoFH);
			tt.jieSuoLX=Main.store.getBoolean("jieSuoLX",tt.jieSuoLX);
			tt.jieSuoMY=Main.store.getBoolean("jieSuoMY",tt.jieSuoMY);
			tt.hadBuyLJ=Main.store.getBoolean("hadBuyLJ",tt.hadBuyLJ);
	
		// The music starts only after all state is loaded; pause and resume stop and restart the
		// same "menuMusic" sound.
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {

		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {

		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void paint(Graphics g) {
		// The first image is drawn at the moving offset x and y 247, the second at the fixed point
		// (240, 400); drawing it second puts it on top.
		g.drawImagef(t3.image("introduce_oneDi"), x, 247, 0.0f, 0.5f, 1f, 1f, 0, -1);
		g.drawImagef(t3.image("introduce_oneDing"), 240,400, 0.5f, 0.5f, 1f, 1f, 0, -1);
	}

	@Override
	public void upDate() {
		// The step is 0.01 times MainGame.lastTime(), so speed follows frame time: with lastTime
		// 16 the offset drops 0.16 per update and reaches -166 after about 1038 updates.
		x -= 0.01f * MainGame.lastTime();
		// Clamping stops the scroll once -166 is reached or passed, so the background then stays
		// still.
		if (x <= -166)
			x = -166;
	}

	@Override
	public void action_end(int act_id) {

	}

	/**
	 * Returns false without reacting; on this slide only the two buttons added in init respond to
	 * input.
	 */
	@Override
	public boolean OnTouchPressed(int pid, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchMoved(int pid, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pid, float x, float y) {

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
