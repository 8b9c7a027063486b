/*
 * Sets up the game, runs its staged loading and saves progress. main() and init() prepare the
 * screen, a SimpleStore named "xingkong" and the base image folder. onLoading(int) does one stage
 * per index: it restores saved values, loads image folders, builds image sets, loads audio and
 * registers every scene. KeyUp saves progress to the same store when the back key is released and
 * may open the pause scene. State is shared through static fields on tt, tp and several scene
 * classes. onLoading(0) reads from the store, so main() must have run before it.
 */
package com.star.Legends.code;

import android.graphics.Color;
import android.view.KeyEvent;

import com.t3.Store.SimpleStore;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.cymevo.template.Scene.About;
import com.cymevo.template.Scene.ChengJiu;
import com.cymevo.template.Scene.Fail;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.Scene.Guanka;
import com.cymevo.template.Scene.Introduce;
import com.cymevo.template.Scene.Introduce2;
import com.cymevo.template.Scene.Introduce3;
import com.cymevo.template.Scene.Introduce4;
import com.cymevo.template.Scene.Loadgame;
import com.cymevo.template.Scene.Message;
import com.cymevo.template.Scene.Pause;
import com.cymevo.template.Scene.PlaneShop;
import com.cymevo.template.Scene.PlayerYanShi;
import com.cymevo.template.Scene.Revive;
import com.cymevo.template.Scene.Ship;
import com.cymevo.template.Scene.Shop;
import com.cymevo.template.Scene.Title;
import com.cymevo.template.Scene.Win;
import com.cymevo.template.Scene.buChong_huDun;
import com.cymevo.template.Scene.buChong_liZiPao;
import com.cymevo.template.Scene.buJian;
import com.cymevo.template.Scene.buJian_buy;
import com.cymevo.template.Scene.buJian_noMoney;
import com.cymevo.template.Scene.guankaJieShao;
import com.cymevo.template.Scene.help;
import com.cymevo.template.Scene.jinbi;
import com.cymevo.template.Scene.jiKu;
import com.cymevo.template.Scene.message_sell;
import com.cymevo.template.Scene.nanDuJieShao;
import com.cymevo.template.Scene.zhanJi;
import com.cymevo.template.xinJia.caiDan;
import com.cymevo.template.xinJia.shangDian;

public class Main extends MainGame {
	
	/**
	 * Assigned at the end of main() and null until then, so code reaching the game through this
	 * field must run after main().
	 */
	public static Main main=null;
	/**
	 * Read by onLoading stage 0 and written by KeyUp; it is null before main() runs, so either
	 * would throw a NullPointerException then.
	 */
	public static SimpleStore store =null;
	
	@Override
	public void main() {
		setBackgroundColour(Color.BLACK);
		d_activity.isShowFps(false);
		// Every key read or written in this class lives in this one store.
		store =SimpleStore.get("xingkong");
		// The base image folder is loaded here and again in stage 0 of onLoading.
		t3.imgMgr.loadImageForDir("image");
		main=this;
	}
	
	@Override
	public void init() {
		// Logical screen size of 480 by 800, taller than it is wide.
		setSize(480.0F, 800.0F);
	}
	/**
	 * Performs the loading stage given by i. Only 0, 2 to 7, 9, 10 and 11 have work; any other
	 * value, such as 1 or 8, returns without doing anything. Stage 11 plays menuMusic from the
	 * audio set up in stage 10, so 10 has to run first.
	 */
	public static void onLoading(int i){
		if(i==0){
			// 读取存档，没有存档时保留当前值
			tt.firePowerLv = store.getInt("firePowerLv", tt.firePowerLv);
			tt.firePowerLv2 = store.getInt("firePowerLv2", tt.firePowerLv2);
			tt.firePowerLv3 = store.getInt("firePowerLv3", tt.firePowerLv3);
			tt.firePowerLv4 = store.getInt("firePowerLv4", tt.firePowerLv4);
			tt.firePowerLv5 = store.getInt("firePowerLv5", tt.firePowerLv5);
			tt.dayCunChu = store.getInt("dayCunChu", tt.dayCunChu);
			tt.lifeadd_k = store.getBoolean("lifeadd_k",tt.lifeadd_k);
			tt.numjzd = store.getInt("numjzd", tt.numjzd);
			// Both arrays are read for indices 0 to 9, so each needs at least ten elements or an
			// ArrayIndexOutOfBoundsException stops the stage.
			for (int i2 = 0; i2 < 10; i2++) {
				ChengJiu.isGiveMoney[i2] = store.getBoolean("isGiveMoney"+i2, ChengJiu.isGiveMoney[i2]);
				tt.chengjiusuo[i2] = store.getBoolean("chengjiusuo"+i2, tt.chengjiusuo[i2]);
			}
			tt.coinNum=store.getInt("coinNum", tt.coinNum);
			tt.numOfDaZhaoRight=store.getInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			tt.numOfDaZhaoLeft=store.getInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			Shop.chongwuyouxiang=store.getInt("chongwuyouxiang", Shop.chongwuyouxiang);
			tt.playerType=store.getInt("playerType", tt.playerType);
			tt.playerxfstye=store.getInt("playerxfstye", tt.playerxfstye);
			PlaneShop.xiaofeiji=store.getInt("xiaofeiji", PlaneShop.xiaofeiji);
			// The index is written into the key text, so element 2 is stored as "tt.xfstye[2]".
			// KeyUp writes the same pattern, and changing either side loses saved values. The loop
			// follows the array's current length, so a shorter array leaves higher saved entries
			// unread.
			for(int i2=0;i2<tt.xfstye.length;i2++){
				tt.xfstye[i2] = store.getInt("tt.xfstye["+i2+"]",(int) tt.xfstye[i2]);
			}
			for(int i2=0;i2<tt.playerdj.length;i2++){
				tt.playerdj[i2] = store.getInt("tt.playerdj["+i2+"]",(int) tt.playerdj[i2]);
			}
			// Keys run from "isShowEquiped_0" to "isShowEquiped_7", so the array needs at least
			// eight elements.
			for(int i2=0;i2<8;i2++){
				PlaneShop.isShowEquiped[i2]=store.getBoolean("isShowEquiped_"+i2, PlaneShop.isShowEquiped[i2]);
			}
			Revive.firstRevive=store.getBoolean("firstRevive", Revive.firstRevive);
			t3.imgMgr.loadImageForDir("image");
			t3.imgMgr.loadImageForDir("image/bg");
		}else if(i==2){
			t3.imgMgr.loadImageForDir("image/bg");
			t3.imgMgr.loadImageForDir("image/effect");
		}else if(i==3){
			t3.imgMgr.loadImageForDir("image/npc");
			t3.imgMgr.loadImageForDir("image/npcBt");
			t3.imgMgr.loadImageForDir("image/player");
			t3.imgMgr.loadImageForDir("image/playerBt");
			t3.imgMgr.loadImageForDir("image/playerBt/dazhao");
		}else if(i==4){
			t3.imgMgr.loadImageForDir("image/scene");
			t3.imgMgr.loadImageForDir("image/scene/chengjiu");
			t3.imgMgr.loadImageForDir("image/scene/chengjiu/chengjiutubiao");
		}else if(i==5){
			t3.imgMgr.loadImageForDir("image/scene/fail");
			t3.imgMgr.loadImageForDir("image/scene/buChong");
		}else if(i==6){
			t3.imgMgr.loadImageForDir("image/scene/gameUI");
			t3.imgMgr.loadImageForDir("image/scene/menu");
			t3.imgMgr.loadImageForDir("image/scene/menu/bigmainBg");
			t3.imgMgr.loadImageForDir("image/scene/menu/mainplane");
		}else if(i==7){
			t3.imgMgr.loadImageForDir("image/scene/pause");
			t3.imgMgr.loadImageForDir("image/scene/shop");
			t3.imgMgr.loadImageForDir("image/scene/shop/ShopChoice");
			t3.imgMgr.loadImageForDir("image/xinJia");
		}else if(i==9){
			// Each call looks up an image set by name and passes it two numbers, such as 1,5 for
			// every Player_ set and 1,12 for playerBeHit.
			t3.imgMgr.getImageset("playerBtDaoDan").createImage("",1,2);
			t3.imgMgr.getImageset("bombSmall").createImage("",2,4);
			t3.imgMgr.getImageset("bombBig").createImage("",4,4);
			t3.imgMgr.getImageset("hezi1").createImage("",1,2);
			t3.imgMgr.getImageset("hezi2").createImage("",1,2);
			t3.imgMgr.getImageset("hezi3").createImage("",1,2);
			t3.imgMgr.getImageset("hezi4").createImage("",1,2);
			t3.imgMgr.getImageset("hezi5").createImage("",1,2);
			t3.imgMgr.getImageset("hezi6").createImage("",1,2);
			t3.imgMgr.getImageset("hezi7").createImage("",1,2);
			t3.imgMgr.getImageset("hezi8").createImage("",1,2);
			t3.imgMgr.getImageset("boss2blink").createImage("",1,2);
			t3.imgMgr.getImageset("Player_01").createImage("",1,5);
			t3.imgMgr.getImageset("Player_02").createImage("",1,5);
			t3.imgMgr.getImageset("Player_03").createImage("",1,5);
			t3.imgMgr.getImageset("Player_04").createImage("",1,5);
			t3.imgMgr.getImageset("Player_05").createImage("",1,5);
			t3.imgMgr.getImageset("playerBeHit").createImage("",1,12);
		}else if(i==10){
			// Tracks are fetched by name only after the "audio" folder is initialized, so looping
			// is switched on after loading. These five tracks are marked to repeat.
			t3.gameAudio.initialize("audio");
			t3.gameAudio.get("gameMusic").setLooping(true);
			t3.gameAudio.get("boss").setLooping(true);
			t3.gameAudio.get("menuMusic").setLooping(true);
			t3.gameAudio.get("sfxPlayerAttack").setLooping(true);
			t3.gameAudio.get("heart_beat").setLooping(true);
		}else if(i==11){
			// Each scene is registered under the string later used to find it, for example "game"
			// and "pause" in KeyUp and "introduce" at the end of this stage. Renaming one side
			// without the other breaks that lookup.
			t3.sceneMgr.addScene(new Title("title"), true);
			t3.sceneMgr.addScene(new help("help"), true);
			t3.sceneMgr.addScene(new ChengJiu("chengjiu"), true);
			t3.sceneMgr.addScene(new About("about"), true);
			t3.sceneMgr.addScene(new Loadgame("Loadgame"), true);
			t3.sceneMgr.addScene(new Game("game"), true);
			t3.sceneMgr.addScene(new Pause("pause"), true);
			t3.sceneMgr.addScene(new Fail("fail"), true);
			t3.sceneMgr.addScene(new Revive("revive"), true);
			t3.sceneMgr.addScene(new Shop("shop"), true);
			t3.sceneMgr.addScene(new PlaneShop("PlaneShop"), true);
			// Menu music starts while scenes are still being registered, using the track set to
			// loop in stage 10.
			t3.gameAudio.playSound("menuMusic");
			t3.sceneMgr.addScene(new buChong_huDun("buchong_hudun"), true);
			t3.sceneMgr.addScene(new buChong_liZiPao("buchong_lizipao"), true);
			t3.sceneMgr.addScene(new jinbi("jinbi"), true);
			t3.sceneMgr.addScene(new Win("win"), true);
			t3.sceneMgr.addScene(new Message("message"), true);
			t3.sceneMgr.addScene(new message_sell("message_Sell"), true);
			t3.sceneMgr.addScene(new Guanka("guanka"), true);
			t3.sceneMgr.addScene(new guankaJieShao("guankajieshao"), true);
			t3.sceneMgr.addScene(new nanDuJieShao("nandujieshao"), true);
			t3.sceneMgr.addScene(new Ship("ship"), true);
			t3.sceneMgr.addScene(new jiKu("jiku"), true);
			t3.sceneMgr.addScene(new buJian("bujian"), true);
			t3.sceneMgr.addScene(new buJian_buy("bujian_buy"), true);
			t3.sceneMgr.addScene(new buJian_noMoney("bujian_nomoney"), true);
			t3.sceneMgr.addScene(new zhanJi("zhanji"), true);
			t3.sceneMgr.addScene(new PlayerYanShi("playeryanshi"), true);
			t3.sceneMgr.addScene(new Introduce("introduce"), true);
			t3.sceneMgr.addScene(new Introduce2("introduce2"), true);
			t3.sceneMgr.addScene(new Introduce3("introduce3"), true);
			t3.sceneMgr.addScene(new Introduce4("introduce4"), true);
			t3.sceneMgr.addScene(new caiDan("caidan"), true);
			t3.sceneMgr.addScene(new shangDian("shangdian"), true);
			// Once all scenes exist, the introduce scene is shown first.
			t3.sceneMgr.getScene("introduce").show(true);
		}
	}

	/**
	 * Only a released back key does anything. It writes progress to the store, may open the pause
	 * scene, and returns true to report the key handled; every other key returns false.
	 */
	@Override
	public boolean KeyUp(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK){
			// For a value to come back on the next load, each key string here must equal the key
			// onLoading reads, letter for letter.
			store.fastPutInt("chongwuyouxiang", Shop.chongwuyouxiang);
			store.fastPutBoolean("lifeadd_k", tt.lifeadd_k);
			store.fastPutInt("coinNum", tt.coinNum);
			store.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			store.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			// Same index-in-key pattern as onLoading, for example "tt.playerdj[0]". The int cast
			// drops any fractional part, so an element holding 2.7 would be saved as 2.
			for(int i2=0;i2<tt.xfstye.length;i2++){
				store.fastPutInt("tt.xfstye["+i2+"]", (int)tt.xfstye[i2]);
			}
			for(int i2=0;i2<tt.playerdj.length;i2++){
				store.fastPutInt("tt.playerdj["+i2+"]", (int)tt.playerdj[i2]);
			}
			
			// These three keys were already written above with the same values, so writing them
			// again leaves the stored result unchanged.
			store.fastPutInt("coinNum", tt.coinNum);//目前金币
			store.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			store.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			store.fastPutInt("onLineTime", tt.onLineTime);
			store.fastPutFloat("jingYan", tt.jingYan);
			store.fastPutInt("lv", tt.Lv);
			store.fastPutInt("firePowerLv", tt.firePowerLv);
			store.fastPutInt("hpNumLv", tt.hpNumLv);
			/**成就相关开始*/
			store.fastPutInt("numOfKilledNpc", tt.numOfKilledNpc);//杀怪数量
			store.fastPutInt("numOfKilledBoss", tt.numOfKilledBoss);//杀boss个数
			store.fastPutBoolean("killBossFirst", tt.killBossFirst);//首次杀boss
			/**成就结束*/
			
			store.fastPutInt("jieSuoNum", tt.jieSuoNum);//解锁到第几关
			
			store.fastPutInt("guankaXiao1Num", tt.guankaXiao1Num);
			store.fastPutInt("guankaXiao2Num", tt.guankaXiao2Num);
			store.fastPutInt("guankaXiao3Num", tt.guankaXiao3Num);
			store.fastPutInt("guankaXiao4Num", tt.guankaXiao4Num);
			store.fastPutInt("guankaXiao5Num", tt.guankaXiao5Num);
			store.fastPutInt("playerType", tt.playerType);
			store.fastPutInt("motor1", tt.motor1);
			store.fastPutInt("handpiece1", tt.handpiece1);
			store.fastPutInt("wing1", tt.wing1);
			store.fastPutInt("tail1", tt.tail1);
			store.fastPutInt("motor2", tt.motor2);
			store.fastPutInt("handpiece2", tt.handpiece2);
			store.fastPutInt("wing2", tt.wing2);
			store.fastPutInt("tail2", tt.tail2);
			store.fastPutInt("motor3", tt.motor3);
			store.fastPutInt("handpiece3", tt.handpiece3);
			store.fastPutInt("wing3", tt.wing3);
			store.fastPutInt("tail3", tt.tail3);
		
			store.fastPutBoolean("firstTimeToShip", tt.firstTimeToShip);
			log.e("firstTimeToShip "+tt.firstTimeToShip);
			store.fastPutBoolean("firstTimeToJiKu", tt.firstTimeToJiKu);
			store.fastPutBoolean("secondTimeToShip", tt.secondTimeToShip);
			store.fastPutBoolean("firstTimeToMap", tt.firstTimeToMap);
			store.fastPutBoolean("firstTimeToGame", tt.firstTimeToGame);
			store.fastPutBoolean("firstTimeToUseDaZhaoLeft", tt.firstTimeToUseDaZhaoLeft);
			store.fastPutBoolean("firstTimeToUseDaZhaoRight", tt.firstTimeToUseDaZhaoRight);
			store.fastPutBoolean("firstTimeToWin", tt.firstTimeToWin);
			store.fastPutBoolean("firstTimeToMessage", tt.firstTimeToMessage);
			store.fastPutBoolean("firstWin", tt.firstWin);
			store.fastPutBoolean("killBossFirst", tt.killBossFirst);
			store.fastPutBoolean("passJueJingFirst", tt.passJueJingFirst);
			store.fastPutBoolean("passAllStar", tt.passAllStar);
			store.fastPutBoolean("buyEngineFirst", tt.buyEngineFirst);
			store.fastPutBoolean("gothroughAllStar", tt.gothroughAllStar);
			
			store.fastPutBoolean("One_one", tt.One_one);
			store.fastPutBoolean("One_two", tt.One_two);
			store.fastPutBoolean("One_three", tt.One_three);
			
			store.fastPutBoolean("Two_one", tt.Two_one);
			store.fastPutBoolean("Two_two", tt.Two_two);
			store.fastPutBoolean("Two_three", tt.Two_three);
			
			store.fastPutBoolean("Three_one", tt.Three_one);
			store.fastPutBoolean("Three_two", tt.Three_two);
			store.fastPutBoolean("Three_three", tt.Three_three);
			
			store.fastPutBoolean("Four_one", tt.Four_one);
			store.fastPutBoolean("Four_two", tt.Four_two);
			store.fastPutBoolean("Four_three", tt.Four_three);
			
			store.fastPutBoolean("Five_one", tt.Five_one);
			store.fastPutBoolean("Five_two", tt.Five_two);
			store.fastPutBoolean("Five_three", tt.Five_three);
			
			store.fastPutBoolean("oneGuan", tt.oneGuan);
			store.fastPutBoolean("twoGuan", tt.twoGuan);
			store.fastPutBoolean("threeGuan", tt.threeGuan);
			store.fastPutBoolean("fourGuan", tt.fourGuan);
			store.fastPutBoolean("fiveGuan", tt.fiveGuan);
			
			
			// Flags from tp are saved under upper-case keys, kept apart from the similarly named
			// flags on tt, such as "FIRSTWIN" beside "firstWin".
			store.fastPutBoolean("FIRSTWIN", tp.FIRSTWIN);
			store.fastPutBoolean("KILLBOSSFIRST", tp.KILLBOSSFIRST);
			store.fastPutBoolean("PASSJUEJINGFIRST", tp.PASSJUEJINGFIRST);
			store.fastPutBoolean("PASSALLSTAR", tp.PASSALLSTAR);
			store.fastPutBoolean("LVFIVE", tp.LVFIVE);
			store.fastPutBoolean("LVMAX", tp.LVMAX);
			store.fastPutBoolean("NUMOFKILLNPC100", tp.NUMOFKILLNPC100);
			store.fastPutBoolean("NUMOFKILLNPC500", tp.NUMOFKILLNPC500);
			store.fastPutBoolean("NUMOFKILLNPC1000", tp.NUMOFKILLNPC1000);
			store.fastPutBoolean("BUYENGINFIRST", tp.BUYENGINFIRST);
			store.fastPutBoolean("ONLINETIME60", tp.ONLINETIME60);
			store.fastPutBoolean("ONLINETIME180", tp.ONLINETIME180);
			store.fastPutBoolean("GOTHROUGHALLSTAR", tp.GOTHROUGHALLSTAR);
			
			store.fastPutBoolean("jieSuoFH", tt.jieSuoFH);
			store.fastPutBoolean("jieSuoLX", tt.jieSuoLX);
			store.fastPutBoolean("jieSuoMY", tt.jieSuoMY);
			
			store.fastPutBoolean("hadBuyLJ", tt.hadBuyLJ);
			
			t3.message("886");
			
			// Pausing only happens while a game runs and the fail scene is not up. tt.pause counts
			// these presses, and only odd counts open the pause scene: from 0 a press makes it 1
			// and shows pause, the next makes 2 and shows nothing, then 3 shows it again.
			if (Game.onGame&&!Fail.onFail) {
				tt.numjl_k=true;
				tt.pause++;
				if(tt.pause%2==1){
				t3.sceneMgr.getScene("game").showScene("pause",false);
				}
			}
			return true;
		}
		return false;
	}
}
