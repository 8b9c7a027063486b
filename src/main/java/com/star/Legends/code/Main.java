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

/**
 * Game entry point. Player state lives in static fields, mostly on tt, and this class moves it
 * between those fields and the "xingkong" store.
 */
public class Main extends MainGame {
	
	/**
	 * Set at the end of main(), so it stays null until the engine has called main().
	 */
	public static Main main=null;
	/**
	 * Opened in main(). onLoading and KeyUp both dereference it, so neither may run before main().
	 */
	public static SimpleStore date =null;
	
	@Override
	public void main() {
		setBackgroundColour(Color.BLACK);
		d_activity.isShowFps(false);
		// Every key read in onLoading and written in KeyUp belongs to this one named store.
		// Renaming it would make existing saves look empty.
		date =SimpleStore.get("xingkong");
		t3.imgMgr.loadImageForDir("image");
		main=this;
	}
	
	@Override
	public void init() {
		// Logical screen size of 480 by 800, set in init().
		setSize(480.0F, 800.0F);
	}
	/**
	 * Called with a loading step number. Only the steps tested below do any work; any other value,
	 * such as 1 or 8, returns without doing anything.
	 */
	public static void onLoading(int i){
		if(i==0){
			// 读取存档，没有存档时保留当前值
			tt.firePowerLv = date.getInt("firePowerLv", tt.firePowerLv);
			tt.firePowerLv2 = date.getInt("firePowerLv2", tt.firePowerLv2);
			tt.firePowerLv3 = date.getInt("firePowerLv3", tt.firePowerLv3);
			tt.firePowerLv4 = date.getInt("firePowerLv4", tt.firePowerLv4);
			tt.firePowerLv5 = date.getInt("firePowerLv5", tt.firePowerLv5);
			tt.dayCunChu = date.getInt("dayCunChu", tt.dayCunChu);
			tt.lifeadd_k = date.getBoolean("lifeadd_k",tt.lifeadd_k);
			tt.numjzd = date.getInt("numjzd", tt.numjzd);
			// The bound of 10 must not exceed the length of isGiveMoney or chengjiusuo, or this
			// loop throws an ArrayIndexOutOfBoundsException.
			for (int i2 = 0; i2 < 10; i2++) {
				ChengJiu.isGiveMoney[i2] = date.getBoolean("isGiveMoney"+i2, ChengJiu.isGiveMoney[i2]);
				tt.chengjiusuo[i2] = date.getBoolean("chengjiusuo"+i2, tt.chengjiusuo[i2]);
			}
			tt.coinNum=date.getInt("coinNum", tt.coinNum);
			tt.numOfDaZhaoRight=date.getInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			tt.numOfDaZhaoLeft=date.getInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			Shop.chongwuyouxiang=date.getInt("chongwuyouxiang", Shop.chongwuyouxiang);
			tt.playerType=date.getInt("playerType", tt.playerType);
			tt.playerxfstye=date.getInt("playerxfstye", tt.playerxfstye);
			PlaneShop.xiaofeiji=date.getInt("xiaofeiji", PlaneShop.xiaofeiji);
			for(int i2=0;i2<tt.xfstye.length;i2++){
				// The key text "tt.xfstye[i]" must match the one KeyUp writes exactly. The cast to
				// int means these array slots only survive a save as whole numbers.
				tt.xfstye[i2] = date.getInt("tt.xfstye["+i2+"]",(int) tt.xfstye[i2]);
			}
			for(int i2=0;i2<tt.playerdj.length;i2++){
				tt.playerdj[i2] = date.getInt("tt.playerdj["+i2+"]",(int) tt.playerdj[i2]);
			}
			// The bound of 8 must not exceed the length of isShowEquiped.
			for(int i2=0;i2<8;i2++){
				PlaneShop.isShowEquiped[i2]=date.getBoolean("isShowEquiped_"+i2, PlaneShop.isShowEquiped[i2]);
			}
			Revive.firstRevive=date.getBoolean("firstRevive", Revive.firstRevive);
			// "image" was already loaded in main(), so it is loaded a second time here. Step 2
			// likewise repeats "image/bg".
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
			// These createImage calls must come after steps 0 to 7, because they look up imagesets
			// loaded from those folders. The last two arguments give the frame grid of each sheet,
			// for example 2 by 4 frames for bombSmall.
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
			// Every name passed to get() must exist under "audio", or the call returns nothing to
			// set looping on.
			t3.gameAudio.initialize("audio");
			t3.gameAudio.get("gameMusic").setLooping(true);
			t3.gameAudio.get("boss").setLooping(true);
			t3.gameAudio.get("menuMusic").setLooping(true);
			t3.gameAudio.get("sfxPlayerAttack").setLooping(true);
			t3.gameAudio.get("heart_beat").setLooping(true);
		}else if(i==11){
			// Scenes are registered only after images and audio are ready, because their
			// constructors may use them. Title is shown last, once every scene it can open has
			// been added.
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
			t3.sceneMgr.getScene("introduce").show(true);
		}
	}

	@Override
	public boolean KeyUp(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK){
			// Writes happen in the order listed. Keys written here but not read back in onLoading
			// keep their static initial values after a restart.
			date.fastPutInt("chongwuyouxiang", Shop.chongwuyouxiang);
			date.fastPutBoolean("lifeadd_k", tt.lifeadd_k);
			date.fastPutInt("coinNum", tt.coinNum);
			date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			for(int i2=0;i2<tt.xfstye.length;i2++){
				date.fastPutInt("tt.xfstye["+i2+"]", (int)tt.xfstye[i2]);
			}
			for(int i2=0;i2<tt.playerdj.length;i2++){
				date.fastPutInt("tt.playerdj["+i2+"]", (int)tt.playerdj[i2]);
			}
			
			// coinNum and both numOfDaZhao counts were already written above, so writing them
			// again stores the same values.
			date.fastPutInt("coinNum", tt.coinNum);//目前金币
			date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			date.fastPutInt("onLineTime", tt.onLineTime);
			date.fastPutFloat("jingYan", tt.jingYan);
			date.fastPutInt("lv", tt.Lv);
			date.fastPutInt("firePowerLv", tt.firePowerLv);
			date.fastPutInt("hpNumLv", tt.hpNumLv);
			/**成就相关开始*/
			date.fastPutInt("numOfKilledNpc", tt.numOfKilledNpc);//杀怪数量
			date.fastPutInt("numOfKilledBoss", tt.numOfKilledBoss);//杀boss个数
			date.fastPutBoolean("killBossFirst", tt.killBossFirst);//首次杀boss
			/**成就结束*/
			
			date.fastPutInt("jieSuoNum", tt.jieSuoNum);//解锁到第几关
			
			date.fastPutInt("guankaXiao1Num", tt.guankaXiao1Num);
			date.fastPutInt("guankaXiao2Num", tt.guankaXiao2Num);
			date.fastPutInt("guankaXiao3Num", tt.guankaXiao3Num);
			date.fastPutInt("guankaXiao4Num", tt.guankaXiao4Num);
			date.fastPutInt("guankaXiao5Num", tt.guankaXiao5Num);
			date.fastPutInt("playerType", tt.playerType);
			date.fastPutInt("motor1", tt.motor1);
			date.fastPutInt("handpiece1", tt.handpiece1);
			date.fastPutInt("wing1", tt.wing1);
			date.fastPutInt("tail1", tt.tail1);
			date.fastPutInt("motor2", tt.motor2);
			date.fastPutInt("handpiece2", tt.handpiece2);
			date.fastPutInt("wing2", tt.wing2);
			date.fastPutInt("tail2", tt.tail2);
			date.fastPutInt("motor3", tt.motor3);
			date.fastPutInt("handpiece3", tt.handpiece3);
			date.fastPutInt("wing3", tt.wing3);
			date.fastPutInt("tail3", tt.tail3);
		
			date.fastPutBoolean("firstTimeToShip", tt.firstTimeToShip);
			log.e("firstTimeToShip "+tt.firstTimeToShip);
			date.fastPutBoolean("firstTimeToJiKu", tt.firstTimeToJiKu);
			date.fastPutBoolean("secondTimeToShip", tt.secondTimeToShip);
			date.fastPutBoolean("firstTimeToMap", tt.firstTimeToMap);
			date.fastPutBoolean("firstTimeToGame", tt.firstTimeToGame);
			date.fastPutBoolean("firstTimeToUseDaZhaoLeft", tt.firstTimeToUseDaZhaoLeft);
			date.fastPutBoolean("firstTimeToUseDaZhaoRight", tt.firstTimeToUseDaZhaoRight);
			date.fastPutBoolean("firstTimeToWin", tt.firstTimeToWin);
			date.fastPutBoolean("firstTimeToMessage", tt.firstTimeToMessage);
			date.fastPutBoolean("firstWin", tt.firstWin);
			date.fastPutBoolean("killBossFirst", tt.killBossFirst);
			date.fastPutBoolean("passJueJingFirst", tt.passJueJingFirst);
			date.fastPutBoolean("passAllStar", tt.passAllStar);
			date.fastPutBoolean("buyEngineFirst", tt.buyEngineFirst);
			date.fastPutBoolean("gothroughAllStar", tt.gothroughAllStar);
			
			date.fastPutBoolean("One_one", tt.One_one);
			date.fastPutBoolean("One_two", tt.One_two);
			date.fastPutBoolean("One_three", tt.One_three);
			
			date.fastPutBoolean("Two_one", tt.Two_one);
			date.fastPutBoolean("Two_two", tt.Two_two);
			date.fastPutBoolean("Two_three", tt.Two_three);
			
			date.fastPutBoolean("Three_one", tt.Three_one);
			date.fastPutBoolean("Three_two", tt.Three_two);
			date.fastPutBoolean("Three_three", tt.Three_three);
			
			date.fastPutBoolean("Four_one", tt.Four_one);
			date.fastPutBoolean("Four_two", tt.Four_two);
			date.fastPutBoolean("Four_three", tt.Four_three);
			
			date.fastPutBoolean("Five_one", tt.Five_one);
			date.fastPutBoolean("Five_two", tt.Five_two);
			date.fastPutBoolean("Five_three", tt.Five_three);
			
			date.fastPutBoolean("oneGuan", tt.oneGuan);
			date.fastPutBoolean("twoGuan", tt.twoGuan);
			date.fastPutBoolean("threeGuan", tt.threeGuan);
			date.fastPutBoolean("fourGuan", tt.fourGuan);
			date.fastPutBoolean("fiveGuan", tt.fiveGuan);
			
			
			// These are the flags from tp, saved under upper-case keys that are separate from the
			// similarly named tt keys.
			date.fastPutBoolean("FIRSTWIN", tp.FIRSTWIN);
			date.fastPutBoolean("KILLBOSSFIRST", tp.KILLBOSSFIRST);
			date.fastPutBoolean("PASSJUEJINGFIRST", tp.PASSJUEJINGFIRST);
			date.fastPutBoolean("PASSALLSTAR", tp.PASSALLSTAR);
			date.fastPutBoolean("LVFIVE", tp.LVFIVE);
			date.fastPutBoolean("LVMAX", tp.LVMAX);
			date.fastPutBoolean("NUMOFKILLNPC100", tp.NUMOFKILLNPC100);
			date.fastPutBoolean("NUMOFKILLNPC500", tp.NUMOFKILLNPC500);
			date.fastPutBoolean("NUMOFKILLNPC1000", tp.NUMOFKILLNPC1000);
			date.fastPutBoolean("BUYENGINFIRST", tp.BUYENGINFIRST);
			date.fastPutBoolean("ONLINETIME60", tp.ONLINETIME60);
			date.fastPutBoolean("ONLINETIME180", tp.ONLINETIME180);
			date.fastPutBoolean("GOTHROUGHALLSTAR", tp.GOTHROUGHALLSTAR);
			
			date.fastPutBoolean("jieSuoFH", tt.jieSuoFH);
			date.fastPutBoolean("jieSuoLX", tt.jieSuoLX);
			date.fastPutBoolean("jieSuoMY", tt.jieSuoMY);
			
			date.fastPutBoolean("hadBuyLJ", tt.hadBuyLJ);
			
			t3.message("886");
			
			// The pause scene opens only while a game is running and the fail screen is not
			// showing. tt.pause counts back presses, so only odd counts (1, 3, 5) open the pause
			// scene; even counts open nothing from here.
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
