/*
 * Schedules the enemy waves for every stage and sub-level, and decides when a wave, a level and a
 * stage are done. upDate() picks a guanka method from tt.guankaDa. That method branches on
 * tt.guankaXiao and the wave number ZL, adds tt.npcCreateSuDu to createTime on each call, and
 * calls tt.npcmng.Create whenever createTime equals one of the wave's scheduled values (called
 * ticks below); it sets check to true with the wave's last spawn. check(), which the guanka
 * methods call before the wave code, opens the next wave only when check is true and tt.npcmng.num
 * has dropped to 0 or below, and sometimes adds a prop. After wave 14 it records the win through
 * passTongJi(), chooses the next stage and sub-level from tt.mapdifficulty and hides the game
 * scene. ZL, check and createTime are static, so every instance shares one wave state; jiasu() is
 * a separate timer that ramps tt.bg_jiaSu and then switches scenes.
 */
package com.cymevo.template.game.pass;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.cymevo.template.Scene.Game;

import java.util.Random;

/**
* <p>生成元件記錄類</p>
*/
// 遊戲中，元件生成
public class pass{
	/**
	 * Runs from 0 to 14, where 0 means no wave has been opened yet. Being static, it is one
	 * counter shared by every instance and every guanka method; check() is the only method that
	 * raises it, and its win path puts it back to 0.
	 */
	public static int ZL=0;//當前波次
	/**
	 * Each wave branch sets this to true in the same call that makes its last spawn, and check()
	 * clears it when it opens the next wave. A wave therefore cannot be skipped while it is still
	 * waiting for a later tick, even if no npcs are on the field at that moment. It starts true,
	 * so the first check() with no npcs left moves ZL from 0 to 1.
	 */
	public static boolean check;//為true時當前波次已生成完畢,敵人清空後進入下一波
	/**
	 * Grows by tt.npcCreateSuDu on each call of the active wave branch and is compared with exact
	 * case values, so each scheduled tick only fires if the running sum lands on it. With a step
	 * of 10 the sum runs 10, 20, 30 and a case 130 fires on the 13th call, while a step of 20
	 * never equals 130. With a step of 0 it stays at 0 and no case matches. check() resets it to 0
	 * whenever a wave opens.
	 */
	public static int createTime=0;//當前波次的生成計時
	public float addspeed=(float)(0.0);//加速度
	int t=10;
	/**
	 * Source of the prop roll in check(); the win path swaps in a fresh Random for the next level.
	 */
	public Random r=new Random();//生成道具
	/**
	 * Holds the last roll made by check(), always 0 to 99 after a roll; the constructor and the
	 * win path set it back to 0.
	 */
	public int probabilityOfProp=0;
	/**
	 * jiasu() acts only on 0 and 1. Any other value makes that method do nothing, and the field
	 * starts at 0 as an int field.
	 */
	public int status;//加速狀態 0.是加速中,1.是减速中
	/**
	 * Counts jiasu() calls. In status 0 it counts up to 100 while bg_jiaSu is held at 10. When
	 * status moves to 1 it is reset to 0 and then counts up to 500.
	 */
	public int statustime;//計時
	public int time;
	
	 
	/**
	 * Resets the static wave state, which all instances share, so building a new pass restarts the
	 * sequence at wave 0 with check true. The next check() that finds no npcs then opens wave 1
	 * right away.
	 */
	public pass(){	
		ZL=0;
		createTime=0;
		check = true;
		probabilityOfProp=0;
	}
	/**
	* <p>根据 guankaDa 选择</p>
	*/
	public void upDate(){	
		// While tt.boss_jbjl is true no wave code runs at all, so createTime does not advance and
		// check() is not called. Spawning resumes from the same tick once the flag is false again.
		if (!tt.boss_jbjl) {
			// Only stages 1 to 5 have a method, so any other tt.guankaDa value makes this call do
			// nothing. The win path in check() wraps guankaDa back to 1 after 5, which keeps it in
			// this range.
			switch (tt.guankaDa) {
			case 1:
				guanka1();
				break;
			case 2:
				guanka2();
				break;
			case 3:
				guanka3();
				break;
			case 4:
				guanka4();
				break;
			case 5:
				guanka5();
				break;
			}
		}		
	}
	/**
	* <p>返回第一个非空 npc 的索引，没有则返回0</p>
	*/
	public int numNpc() {
		int index;
		// Scans slots 0 to tt.npcmng.length minus one and returns at the first non-null entry. A
		// result of 0 comes both when slot 0 holds an npc and when every slot is null, so 0 on its
		// own does not tell those two cases apart.
		for (int i = 0; i < tt.npcmng.length; i++) {
			if (tt.npcmng.npc[i] != null) {
				index = i;
				return index;
			}
		}
		// Reached only after every slot was found null.
		index=0;
		return index;
	}
	/**
	* <p>背景加速</p>
	*/
	public void jiasu(){
		// Each call in status 0 adds 0.1 to tt.bg_jiaSu. Starting from 0 it takes about 100 calls
		// to reach 10, after which the value is held there while statustime counts 100 more calls
		// before status switches to 1.
		if (status == 0) {//0.是加速中
			tt.bg_jiaSu += 0.1f;
			// The >= test with the clamp keeps float rounding from leaving bg_jiaSu a little above
			// 10 after repeated 0.1 steps.
			if (tt.bg_jiaSu >= 10) {
				tt.bg_jiaSu = 10;
				statustime++;
				if (statustime >= 100) {
					statustime = 0;
					status = 1;//1.是减速中
				}
			}
		} else if (status == 1) {
			// Status 1 leaves tt.bg_jiaSu as it is and only counts calls. Since statustime was
			// reset to 0 on entry, the scene change comes on the 500th call in this state.
			statustime++;
			if (statustime >= 500) {
				// status goes back to 0 before the scene switch, so a later jiasu() call resumes
				// the ramp from whatever value bg_jiaSu holds then.
				status = 0;
				tt.bgJiaSu = false;
				t3.sceneMgr.getScene("game").gotoScene("nandujieshao", true);
			}

		}
	 }
	  
	  public void check_k() {
	  	
	  }
	 
	/**
	* <p>判断 npc 是否已经击败</p>
	*/
	public void check(){
		
		// Both tests are needed. check says the current wave has made its last spawn, and
		// tt.npcmng.num <= 0 says nothing is left on the field. Without the first test, a wave
		// whose first spawn waits until tick 100 or 130 would be passed over while the field is
		// still empty.
		if (check && tt.npcmng.num <= 0) {
			// Reset on both paths, so the schedule of the wave about to run starts counting again
			// from 0.
			createTime=0;
			// Opens waves 1 to 14 in turn. ZL 13 becomes 14 here, and the next clear after wave 14
			// has made its last spawn takes the win branch instead.
			if (ZL < 14) {
				ZL++;
				check = false;
				// The test uses the new ZL, so only opening waves 1 to 12 rolls for a prop;
				// opening waves 13 and 14 never does.
				if(ZL<13) {
					// r.nextInt() % 100 lies between -99 and 99, and Math.abs maps it to 0 to 99.
					// The <= 40 test then passes for 41 of those 100 values, about a 41 percent
					// chance. Example: nextInt() of -1234 gives -34, abs gives 34, so a prop of
					// type 3 is created at (300, -50).
					probabilityOfProp = Math.abs(r.nextInt() % 100);
					if (probabilityOfProp <= 40) {
						tt.propmng.create(3, (float) (300), (float) (-50));
						
					}
				}
				
			} else if (ZL >= 14) {
				// The last wave is beaten, so the level is won: it is marked cleared, and the game
				// hides so that Game.action_end shows the win scene.
				passTongJi();
				tt.winGame = true;
				t3.sceneMgr.getScene("game").hide(true);
				tt.mapwitch = true;
				tt.mapwitch_time = 0;						
				tt.mapwitch_time_num = 0;
                tt.guankaXiao=1;
                // ZL goes back to 0 while check stays true from the entry test. The next check()
                // that finds no npcs therefore opens wave 1 of whichever stage and sub-level are
                // chosen below.
                ZL=0;
                r=new Random();
				createTime=0;
				probabilityOfProp=0;	
				
				// Prints the stage that was just won, because the increment below has not run yet.
				System.out.println("tt.guankaDa=" + tt.guankaDa);
				// Rises by one on each win, and its remainder mod 3 picks what comes next.
				// Example: from 3 it becomes 4, remainder 1, so guankaDa goes up and sub-level 1
				// starts. The next two wins give 5 and 6, remainders 2 and 0, which start
				// sub-levels 2 and 3 of that same stage.
				tt.mapdifficulty++;
				if(tt.mapdifficulty%3==1){
				  tt.guankaDa++;
				}	
				
				if(tt.mapdifficulty%3==1){		
				// Game.is_ys is set only on a move to a new stage, that is, when the remainder is
				// 1.
				Game.is_ys=true;	
				tt.guankaXiao=1;
				// All five per-stage sub-level counters get the same number, so they stay equal to
				// guankaXiao after each win.
				tt.guankaXiao1Num=1;
				tt.guankaXiao2Num=1;
				tt.guankaXiao3Num=1;
				tt.guankaXiao4Num=1;
				tt.guankaXiao5Num=1;
				}
								
				
				// Remainder 2 starts the second sub-level of the stage that the previous win
				// entered.
				if(tt.mapdifficulty%3==2){
				tt.guankaXiao=2;
				tt.guankaXiao1Num=2;
				tt.guankaXiao2Num=2;
				tt.guankaXiao3Num=2;
				tt.guankaXiao4Num=2;
				tt.guankaXiao5Num=2;	
				}
				
				
				// Remainder 0 starts the third sub-level. The next win gives remainder 1 and moves
				// on to the next stage.
				if(tt.mapdifficulty%3==0){			
				tt.guankaXiao=3;
				tt.guankaXiao1Num=3;
				tt.guankaXiao2Num=3;
				tt.guankaXiao3Num=3;
				tt.guankaXiao4Num=3;
				tt.guankaXiao5Num=3;
				}
				
				// guankaDa returns to 1 once the increment above makes it more than 5. Example: 5
				// plus 1 gives 6, which wraps to 1.
				if(tt.guankaDa > 5){
					 tt.guankaDa=1;
				} 
				// Game music restarts after the win only when tt.stopgo_k is false.
				if(!tt.stopgo_k)
	   		        t3.gameAudio.playSound("gameMusic");

			}
		  			 
		}
	}
	
	/**
	 * Stage 1 schedule. Unlike guanka2 to guanka5, it calls check() before the sub-level switch,
	 * so in stage 1 waves still advance even when tt.guankaXiao is outside 1 to 3. In that case
	 * the other stage methods do nothing at all.
	 */
	public void guanka1() {
	
		check();
		// Each sub-level is a block of 14 wave branches keyed on ZL. Each branch adds
		// tt.npcCreateSuDu to createTime, spawns on exact tick values and sets check true at its
		// last spawn.
		switch (tt.guankaXiao) {
		case 1:
			// With a step of 10, this wave spawns its four type-11 npcs on calls 13, 18, 23 and 28
			// after it opens. They alternate between x 540 and x -100, with y rising by 50 from
			// 100 to 250, and the fourth argument switches between 2 and 1 along with the side.
			if (ZL == 1) {
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 130:
					tt.npcmng.Create(11, (float) (540), (float) (100),2);
					break;
				case 180:
					tt.npcmng.Create(11, (float) (-100), (float) (150),1);
					break;
				case 230:
					tt.npcmng.Create(11, (float) (540), (float) (200),2);
					break;
				case 280:
					tt.npcmng.Create(11, (float) (-100), (float) (250),1);	
					// Setting check in the same call as the last spawn lets check() open wave 2
					// once these four are gone. Case 280 has no break, but it is the last label,
					// so nothing further runs.
					check=true;	
				}
			}else if(ZL==2){
				// Same four positions as wave 1 with type 10, but starting at tick 10, and the
				// fourth argument is paired the other way round: 1 at x 540 and 2 at x -100.
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(10, (float)(540), (float)(100),1);	
					break;
				case 60:
					tt.npcmng.Create(10, (float)(-100), (float)(150),2);	
					break;
				case 110:
					tt.npcmng.Create(10, (float)(540), (float)(200),1);	
					break;
				case 160:
					tt.npcmng.Create(10, (float)(-100), (float)(250),2);	
					check=true;	
				}
	
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;		
				switch(createTime){
				case 10:
					// When tt.firstTimeToUseDaZhaoLeft is true nothing spawns at tick 10. This
					// wave then holds only the type-19 npc from tick 60, which also closes it.
					if(!tt.firstTimeToUseDaZhaoLeft)
						tt.npcmng.Create(3, (float)(140), (float)(-100),1);
					else if(tt.firstTimeToUseDaZhaoLeft){
						
					}		
								
					break;	
				case 60:
					tt.npcmng.Create(19, (float)(240),(float)(-100),1);	
					check=true;
				}				
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(3, (float)(140),(float)(-100),1);
					check=true;
				}
		
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;				
				switch(createTime){
				case 10:
					// A single spawn at tick 10 both fills and closes this wave. It is placed at y
					// 950 with fourth argument 5, and wave 6 repeats it at x 140.
					tt.npcmng.Create(9, (float)(340), (float)(950),5);
					check=true;				
				}
				
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(9, (float)(140), (float)(950),5);
					check=true;
				}
				
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 130:
					tt.npcmng.Create(11, (float)(540), (float)(100),2);
					break;
				case 180:
					tt.npcmng.Create(11, (float)(-100), (float)(150),1);
					break;
				case 230:
					tt.npcmng.Create(11, (float)(540), (float)(200),2);
					break;
				case 280:
					tt.npcmng.Create(11, (float)(-100), (float)(250),1);
					check=true;					
				}
				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// tt.firstTimeToUseDaZhaoRight picks the fourth argument here, 2 when set and
					// 1 otherwise. The same flag also sets tt.pause to 55 at tick 110, in the call
					// that closes the wave.
					if(!tt.firstTimeToUseDaZhaoRight)
						tt.npcmng.Create(9, (float)(240), (float)(-100),1);
					else if(tt.firstTimeToUseDaZhaoRight)
						tt.npcmng.Create(9, (float)(240), (float)(-100),2);
					break;				
				case 110:
					tt.npcmng.Create(19, (float)(240),(float)(-100),1);
					if(tt.firstTimeToUseDaZhaoRight)
						tt.pause=55;
					check=true;
				}
				
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Four type-11 npcs all from x -100, at y 100, 200, 300 and 400, 50 ticks
					// apart. Wave 10 mirrors this from x 540 with fourth argument 2.
					tt.npcmng.Create(11, (float)(-100), (float)(100),1);
					break;
				case 60:
					tt.npcmng.Create(11, (float)(-100), (float)(200),1);
					break;
				case 110:
					tt.npcmng.Create(11, (float)(-100), (float)(300),1);
					break;
				case 160:
					tt.npcmng.Create(11, (float)(-100), (float)(400),1);
					check=true;
					break;
				}
				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(11, (float)(540), (float)(100),2);
					break;
				case 60:
					tt.npcmng.Create(11, (float)(540), (float)(200),2);
					break;
				case 110:
					tt.npcmng.Create(11, (float)(540), (float)(300),2);
					break;
				case 160:
					tt.npcmng.Create(11, (float)(540), (float)(400),2);
					check=true;
					break;
				}
				
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(10, (float)(540), (float)(100),1);
					break;
				case 60:
					tt.npcmng.Create(10, (float)(-100), (float)(150),2);
					break;
				case 110:
					tt.npcmng.Create(10, (float)(540), (float)(200),1);
					break;
				case 160:
					tt.npcmng.Create(10, (float)(-100), (float)(250),2);
					check=true;	
					break;
				}
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(3, (float)(140), (float)(-100),1);
					check=true;	
					break;
				}
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// One type-24 spawn at tick 10 is the whole of wave 13 in this sub-level.
					tt.npcmng.Create(24, (float)(500), (float)(200),3);
					check=true;	
					break;
				}
			}else if(ZL==14){
				// Last wave of sub-level 1. Once its four npcs are cleared, the next check() takes
				// the win path. Sub-levels 2 and 3 use a single type-50 spawn for this wave
				// instead.
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(10, (float)(540), (float)(100),1);
					break;
				case 60:
					tt.npcmng.Create(10, (float)(-100), (float)(150),2);
					break;
				case 110:
					tt.npcmng.Create(10, (float)(540), (float)(200),1);
					break;
				case 160:
					tt.npcmng.Create(10, (float)(-100), (float)(250),2);
					check=true;	
					break;
				}
			

			}
			break;
		case 2:
			// Second check() in the same call, since the one above the switch has already run. If
			// that first call opened a wave, it set check to false, so this call finds nothing to
			// do. Sub-level 3 repeats the same pattern.
			check();

			if (ZL == 1) {
				createTime += tt.npcCreateSuDu;
				switch (createTime){
				case 100:
					// Wave 1 here waits until tick 100, so with a step of 10 the first npc appears
					// on the 10th call after the wave opens. Ticks 260, 310 and 360 all spawn type
					// 10 at the same position.
					tt.npcmng.Create(23, (float) (500), (float) (200),5);
					break;
				case 160:
					tt.npcmng.Create(10, (float) (-100), (float) (150),2);
					break;
				case 210:
					tt.npcmng.Create(10, (float) (540), (float) (200),1);
					break;
				case 260:
					tt.npcmng.Create(10, (float) (-100), (float) (250),2);
					break;
				case 310:
					tt.npcmng.Create(10, (float) (-100), (float) (250),2);
					break;
				case 360:
					tt.npcmng.Create(10, (float) (-100), (float) (250),2);
					check=true;	
					break;	
				}
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// A type-24 npc at tick 10, then five type-11 npcs 50 ticks apart that
					// alternate sides. The wave closes at tick 260, the 26th call with a step of
					// 10.
					tt.npcmng.Create(24, (float) (500), (float) (200),5);
					break;
				case 60:
					tt.npcmng.Create(11, (float) (-100), (float) (150),1);
					break;
				case 110:
					tt.npcmng.Create(11, (float) (540), (float) (200),2);
					break;
				case 160:
					tt.npcmng.Create(11, (float) (-100), (float) (250),1);
					break;
				case 210:
					tt.npcmng.Create(11, (float) (540), (float) (200),2);
					break;					
				case 260:
					tt.npcmng.Create(11, (float) (-100), (float) (250),1);
					check=true;
					break;					
				}
				
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 60:
					// Both type-20 spawns use the same position, 50 ticks apart. The wave holds
					// nothing before tick 60.
					tt.npcmng.Create(20, (float) (100), (float) (-100),1);					
					break;
				case 110:
					tt.npcmng.Create(20, (float) (100), (float) (-100),1);
					check=true;
					break;
				}
				
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(3, (float) (340), (float) (-100),2);
					check=true;	
					break;
				}
				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(19, (float) (240), (float) (-100),1);					
					break;				
				case 60:
					tt.npcmng.Create(19, (float) (240), (float) (-100),1);
					check=true;
					break;					
				}
			
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(9, (float) (140), (float) (950),5);
					break;
				case 210:
					tt.npcmng.Create(9, (float) (340), (float) (950),5);
					check=true;
					break;
					
				}
				
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float) (440), (float) (-50),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float) (240), (float) (-100),2);
					break;
				case 160:
					tt.npcmng.Create(2, (float) (440), (float) (-50),2);
					break;
				case 210:
					tt.npcmng.Create(2, (float) (240), (float) (200),1);
					check=true;
					break;							
				}
				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(9, (float) (140), (float) (-100),1);
					check=true;
					break;
				}
				
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Each tick spawns a pair from opposite sides whose y values run in opposite
					// orders: 100 against 400 at tick 10 and 400 against 100 at tick 160. Wave 10
					// repeats the same schedule.
					tt.npcmng.Create(11, (float) (-100), (float) (100),1);	
					tt.npcmng.Create(11, (float) (540), (float) (400),2);
					break;
				case 60:					
					tt.npcmng.Create(11, (float) (-100), (float) (200),1);
					tt.npcmng.Create(11, (float) (540), (float) (300),2);
					break;
				case 110:
					tt.npcmng.Create(11, (float) (-100), (float) (300),1);	
					tt.npcmng.Create(11, (float) (540), (float) (200),2);
					break;
				case 160:
					tt.npcmng.Create(11, (float) (-100), (float) (400),1);	
					tt.npcmng.Create(11, (float) (540), (float) (100),2);
					check=true;
					break;
				}
				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(11, (float) (-100), (float) (100),1);	
					tt.npcmng.Create(11, (float) (540), (float) (400),2);
					break;
				case 60:					
					tt.npcmng.Create(11, (float) (-100), (float) (200),1);
					tt.npcmng.Create(11, (float) (540), (float) (300),2);
					break;
				case 110:
					tt.npcmng.Create(11, (float) (-100), (float) (300),1);	
					tt.npcmng.Create(11, (float) (540), (float) (200),2);
					break;
				case 160:
					tt.npcmng.Create(11, (float) (-100), (float) (400),1);	
					tt.npcmng.Create(11, (float) (540), (float) (100),2);
					check=true;
					break;
				}
				
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(10, (float) (540), (float) (100),1);
					break;
				case 60:
					tt.npcmng.Create(10, (float) (-100), (float) (150),2);
					break;
				case 110:
					tt.npcmng.Create(10, (float) (540), (float) (200),1);
					break;
				case 160:
					tt.npcmng.Create(10, (float) (-100), (float) (250),2);
					check=true;
					break;
				}
				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(3, (float) (140), (float) (-100),2);
					check=true;
					break;
				}
				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Two spawns share tick 10, one at y 1000 and one at y -100, and the wave
					// closes at tick 60 with a type-24 npc given fourth argument 4.
					tt.npcmng.Create(20, (float) (80), (float) (1000),2);
					tt.npcmng.Create(3, (float) (140), (float) (-100),1);						
					break;
				case 60:					
					tt.npcmng.Create(24, (float) (-100), (float) (150),4);					
					check=true;
				}
				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 150:
					// The last wave waits until tick 150 for one type-50 spawn. Sub-level 3 makes
					// the same spawn with fourth argument 2 instead of 1.
					tt.npcmng.Create(50, (float) (240), (float) (-100),1);
					check=true;
				}

			}
			break;
		case 3:
			check();			
			if(ZL==1){	
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 100:
					tt.npcmng.Create(10, (float) (540), (float) (100),1);	
					break;
				case 150:
					tt.npcmng.Create(10, (float) (-100), (float) (150),2);	
					break;
				case 190:
					tt.npcmng.Create(10, (float) (540), (float) (200),1);
					// Two spawns at tick 190: a type-10 npc from x 540 and a type-9 npc at y 1000
					// with fourth argument 5.
					tt.npcmng.Create(9, (float) (140), (float) (1000),5);			
					break;
				case 230:
					tt.npcmng.Create(10, (float) (-100), (float) (250),2);	
					break;
				case 270:
					tt.npcmng.Create(10, (float) (-100), (float) (250),2);	
					break;
				case 310:
					tt.npcmng.Create(10, (float) (-100), (float) (250),2);	
					check=true;	
				}				
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(11, (float) (540), (float) (100),2);	
					break;
				case 50:
					tt.npcmng.Create(11, (float) (-100), (float) (150),1);	
					break;
				case 100:
					tt.npcmng.Create(11, (float) (540), (float) (200),2);	
					break;
				case 150:
					tt.npcmng.Create(11, (float) (-100), (float) (250),1);	
					break;
				case 200:
					tt.npcmng.Create(11, (float) (540), (float) (200),2);	
					break;
				case 250:
					tt.npcmng.Create(11, (float) (-100), (float) (250),1);
					check=true;	
				}
				
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(3, (float) (140), (float) (-100),1);
					break;
				case 150:
					// Two type-3 spawns 140 ticks apart at different x, with fourth arguments 1
					// and then 3.
					tt.npcmng.Create(3, (float) (340), (float) (-100),3);	
					check=true;	
				}				
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// All three type-7 spawns pass 0 as the fourth argument and are 90 ticks
					// apart, closing at tick 190.
					tt.npcmng.Create(7, (float) (240), (float) (-50),0);	
					break;
				case 100:
					tt.npcmng.Create(7, (float) (140), (float) (-100),0);	
					break;
				case 190:
					tt.npcmng.Create(7, (float) (340), (float) (-100),0);	
					check=true;	
				}				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(19, (float) (240), (float) (-100),1);
					// Two type-19 npcs at the same position in the same tick, differing only in
					// the fourth argument, 1 and 2. Single ones follow at ticks 60 and 90.
					tt.npcmng.Create(19, (float) (240), (float) (-100),2);
					break;
				case 60:
					tt.npcmng.Create(19, (float) (240), (float) (-100),1);	
					break;
				case 90:
					tt.npcmng.Create(19, (float) (240), (float) (-100),2);	
					check=true;	
				}				
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(20, (float) (240), (float) (-10),1);
					tt.npcmng.Create(20, (float) (240), (float) (-100),1);
					break;
				case 60:
					tt.npcmng.Create(9, (float) (140), (float) (1000),5);	
					check=true;	
				}				
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float) (440), (float) (-50),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float) (240), (float) (-100),2);
					tt.npcmng.Create(2, (float) (140), (float) (100),1);
					break;
				case 110:
					tt.npcmng.Create(2, (float) (340), (float) (-80),2);
					tt.npcmng.Create(2, (float) (140), (float) (300),1);
					break;
				case 160:
					tt.npcmng.Create(2, (float) (440), (float) (-50),2);
					break;
				case 210:
					tt.npcmng.Create(2, (float) (140), (float) (-100),2);
					tt.npcmng.Create(2, (float) (240), (float) (400),1);
					check=true;									
				}				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					// Three spawns and the close all fall on tick 10, so this wave's schedule ends
					// on its first matching call.
					tt.npcmng.Create(23, (float) (500), (float) (200),1);
					tt.npcmng.Create(23, (float) (-100), (float) (250),2);
					tt.npcmng.Create(9, (float) (240), (float) (-100),1);				
					check=true;
				}				
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(11, (float) (-100), (float) (100),1);	
					tt.npcmng.Create(11, (float) (540), (float) (400),2);
					break;
				case 60:					
					tt.npcmng.Create(11, (float) (-100), (float) (200),1);
					tt.npcmng.Create(11, (float) (540), (float) (300),2);
					break;
				case 110:
					tt.npcmng.Create(11, (float) (-100), (float) (300),1);	
					tt.npcmng.Create(11, (float) (540), (float) (200),2);
					break;
				case 160:
					tt.npcmng.Create(11, (float) (-100), (float) (400),1);	
					tt.npcmng.Create(11, (float) (540), (float) (100),2);
					check=true;
					break;
				}				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					// Pairs from both sides at ticks 10, 60 and 110, then single npcs at 160 and
					// 210. Wave 11 repeats this schedule exactly.
					tt.npcmng.Create(10, (float) (-100), (float) (100),2);	
					tt.npcmng.Create(10, (float) (540), (float) (200),1);
					break;
				case 60:					
					tt.npcmng.Create(10, (float) (-100), (float) (300),2);
					tt.npcmng.Create(10, (float) (540), (float) (200),1);
					break;
				case 110:
					tt.npcmng.Create(10, (float) (-100), (float) (300),2);	
					tt.npcmng.Create(10, (float) (540), (float) (400),1);
					break;
				case 160:
					tt.npcmng.Create(10, (float) (540), (float) (400),1);
					break;
				case 210:
					tt.npcmng.Create(10, (float) (-100), (float) (300),2);	
					check=true;
				}				
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(10, (float) (-100), (float) (100),2);	
					tt.npcmng.Create(10, (float) (540), (float) (200),1);
					break;
				case 60:					
					tt.npcmng.Create(10, (float) (-100), (float) (300),2);
					tt.npcmng.Create(10, (float) (540), (float) (200),1);
					break;
				case 110:
					tt.npcmng.Create(10, (float) (-100), (float) (300),2);	
					tt.npcmng.Create(10, (float) (540), (float) (400),1);
					break;
				case 160:
					tt.npcmng.Create(10, (float) (540), (float) (400),1);
					break;
				case 210:
					tt.npcmng.Create(10, (float) (-100), (float) (300),2);	
					check=true;
				}				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					// A type-4 npc at tick 10, then a type-3 npc with fourth argument 3 at tick
					// 110, which closes the wave.
					tt.npcmng.Create(4, (float) (140), (float) (-100),1);
					break;
				case 110:
					tt.npcmng.Create(3, (float) (240), (float) (-100),3);	
					check=true;
				}				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(19, (float) (240), (float) (-100),1);
					tt.npcmng.Create(19, (float) (240), (float) (-100),2);
					// Three spawns and the close at tick 10: two type-19 npcs at one spot with
					// arguments 1 and 2, plus a type-3 npc with argument 3.
					tt.npcmng.Create(3, (float) (240), (float) (-100),3);
					check=true;
				}				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 150:
					// Stage 1's last wave in sub-level 3 uses type 50 with fourth argument 2, at
					// the same tick 150 as sub-level 2.
					tt.npcmng.Create(50, (float) (240), (float) (-100),2);
					check=true;	
				}				
			}
			
			break;
		}
	}
	
	/**
	 * Stage 2 schedule. check() is called only inside the three sub-level cases, so a
	 * tt.guankaXiao outside 1 to 3 makes this method do nothing, wave advance included.
	 */
	public void guanka2() {

		switch (tt.guankaXiao) {
		case 1:
			check();	
			// Tick 100 spawns one type-19 npc and tick 110 two type-1 npcs. With a step of 10
			// these are consecutive calls. A step of 20 would match 100 and 160 but never 110, so
			// the two type-1 npcs would not appear, although check would still be set at 160.
			if(ZL==1){                  //直接生成
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 100:
					tt.npcmng.Create(19, (float)(240), (float)(-100),2);	
					break;
				case 110:
					tt.npcmng.Create(1, (float)(80), (float)(-50),1);
					tt.npcmng.Create(1, (float)(240), (float)(-100),1);
					break;
				case 160:
					tt.npcmng.Create(1, (float)(320), (float)(-100),1);
					check=true;
				}
				
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;

				switch(createTime){
				case 10:				
					tt.npcmng.Create(2, (float)(240), (float)(100),1);										
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(100),1);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(340), (float)(300),1);
					check=true;
					
				}
	
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				
				switch(createTime){
				case 10:
		
					tt.npcmng.Create(7, (float)(140), (float)(-100),0);
					break;
				case 60:
					tt.npcmng.Create(7, (float)(340), (float)(-100),0);
					break;
				case 110:
					tt.npcmng.Create(7, (float)(400), (float)(-10),0);
					break;
				case 160:
					tt.npcmng.Create(7, (float)(200), (float)(-100),0);
					check=true;
					break;
					
				}
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);		
					// The type-20 npc at tick 10 is followed by two type-4 npcs 100 ticks apart,
					// so the wave runs to tick 210.
					break;
				case 110:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);
					break;
				case 210:
					tt.npcmng.Create(4, (float)(340), (float)(-200),1);
					
					check=true;
				}
				
			}else if(ZL==5){				
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:				
					// A type-23 npc and a type-8 npc spawn together at tick 10, and that same call
					// closes the wave.
					tt.npcmng.Create(23, (float)(500), (float)(300),5);
					tt.npcmng.Create(8, (float)(140), (float)(-100),0);
					check=true;
				}
				
				
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				
				switch (createTime) {
				case 10:
					tt.npcmng.Create(12, (float)(140), (float)(-100),1);	
					break;
				case 110:
					tt.npcmng.Create(12, (float)(440), (float)(-100),1);
					check=true;
				}
				
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(100),1);
					// Spawns at y 1000 with fourth argument 5 sit alongside a type-23 npc from x
					// 500, and both come at tick 10.
					tt.npcmng.Create(9, (float)(240), (float)(1000),5);	
					check=true;
				}
				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				
				case 10:
					tt.npcmng.Create(5, (float)(140), (float)(-100),1);	
					check=true;
				}
				
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(11, (float)(-100), (float)(100),1);
					break;
				case 60:
					tt.npcmng.Create(11, (float)(540), (float)(300),2);
					break;
				case 110:
					tt.npcmng.Create(11, (float)(-100), (float)(300),1);
					break;
				case 160:
					tt.npcmng.Create(11, (float)(540), (float)(100),2);
					check=true;
				}
				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(10, (float)(-100), (float)(100),2);
					break;
				case 60:
					tt.npcmng.Create(10, (float)(540), (float)(200),1);
					break;
				case 110:
					tt.npcmng.Create(10, (float)(-100), (float)(300),2);
					check=true;
				}
				
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);	
					break;
				case 110:
					tt.npcmng.Create(3, (float)(240), (float)(-100),3);
					check=true;
				}				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(19, (float)(240), (float)(-100),1);
					tt.npcmng.Create(6, (float)(140), (float)(-100),0);
					check=true;	
				}
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(3, (float)(240), (float)(-50),3);	
					check=true;	
					
				}
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Wave 14 opens with one type-15 npc at tick 10 and closes only at tick 300
					// with a pair from both sides. With a step of 10 that close comes on the 30th
					// call.
					tt.npcmng.Create(15, (float)(240), (float)(-100),0);		
					break;
				case 300:
					tt.npcmng.Create(10, (float)(-100), (float)(300),2);
					tt.npcmng.Create(10, (float)(540), (float)(200),1);
					check=true;
				}

			}
			break;
		case 2:
			check();
			// Like every sub-level's first wave, wave 1 here waits for tick 100 before its first
			// spawn.
			if(ZL==1){				
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 100:
					tt.npcmng.Create(4, (float)(340), (float)(-100),1);
					break;
				case 160:
					tt.npcmng.Create(6, (float)(140), (float)(-100),0);	
					check=true;
					
				}
				
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// A type-3 npc with fourth argument 3 at tick 10, then a type-2 npc at tick 60
					// that also closes the wave.
					tt.npcmng.Create(3, (float)(240), (float)(-100),3);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(100),1);
					check=true;
				}
				
				
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:				
					tt.npcmng.Create(7, (float)(140), (float)(-100),0);
					break;
				case 60:
					tt.npcmng.Create(7, (float)(340), (float)(-100),0);
					break;
				case 110:
					tt.npcmng.Create(7, (float)(400), (float)(-100),0);
					check=true;
				}				
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(3, (float)(240), (float)(-100),1);
					break;
				case 210:
					tt.npcmng.Create(4, (float)(340), (float)(-200),2);
					break;
				case 310:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);
					
					check=true;
				}
				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(8, (float)(140), (float)(-100),1);
					tt.npcmng.Create(23, (float)(580), (float)(200),5);
					check=true;
				}
			
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(12, (float)(140), (float)(-100),1);
					break;
				case 110:
					tt.npcmng.Create(12, (float)(440), (float)(-100),1);
					check=true;
				}
					
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					// Both spawns are placed at y 1000, with fourth arguments 2 and 3, and close
					// the wave at tick 10.
					tt.npcmng.Create(20, (float)(400), (float)(1000),2);
					tt.npcmng.Create(9, (float)(240), (float)(1000),3);	
					check=true;
				}
				
				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(5, (float)(240), (float)(-100),1);
					break;
				case 110:
					// The second spawn is a type-24 npc from x -100 with fourth argument 6, 100
					// ticks after the type-5 npc.
					tt.npcmng.Create(24, (float)(-100), (float)(150),6);					
					check=true;
				}
				
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(11, (float)(-100), (float)(100),1);
					break;
				case 60:
					tt.npcmng.Create(11, (float)(540), (float)(300),2);
					break;
				case 160:
					tt.npcmng.Create(11, (float)(540), (float)(100),2);
					check=true;
				}
					
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// All three ticks spawn from x -50, with tick 110 adding one from x 510.
					tt.npcmng.Create(10, (float)(-50), (float)(100),2);
					break;

				case 60:
					tt.npcmng.Create(10, (float)(-50), (float)(300),2);
					break;
				case 110:
					tt.npcmng.Create(10, (float)(-50), (float)(300),2);
					tt.npcmng.Create(10, (float)(510), (float)(400),1);
					
					check=true;
				}
				
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(140), (float)(-50),2);
					break;
				case 110:
					tt.npcmng.Create(3, (float)(240), (float)(-100),2);		
					check=true;
				}	
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(6, (float)(140), (float)(-50),0);
					check=true;
				}
								
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(3, (float)(240), (float)(-50),2);
					break;
				case 310:
					tt.npcmng.Create(3, (float)(240), (float)(-100),2);
					check=true;
				}
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 150:
					// Type 51 is the last-wave spawn of stage 2 in sub-levels 2 and 3, with fourth
					// argument 1 here and 2 in sub-level 3.
					tt.npcmng.Create(51, (float)(240), (float)(-100),1);				
					check=true;	
				}
			}

			break;
		case 3:

			check();
			if(ZL==1){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 100:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);	
					break;
				case 160:
					tt.npcmng.Create(6, (float)(340), (float)(-100),0);
					check=true;
				}				
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					// Ticks 10, 50, 90 and 180: with a step of 10 these are calls 1, 5, 9 and 18.
					// A step of 20 matches only 180, so only the last npc would spawn.
					tt.npcmng.Create(10, (float)(540), (float)(50),1);
					break;
				case 50:
					tt.npcmng.Create(10, (float)(-100), (float)(100),2);
					break;
				case 90:
					tt.npcmng.Create(10, (float)(540), (float)(150),1);
					break;
				case 180:
					tt.npcmng.Create(10, (float)(540), (float)(250),1);
					check=true;					
				}
				
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(10, (float)(540), (float)(250),1);
					break;
				case 50:
					tt.npcmng.Create(10, (float)(-100), (float)(200),2);
					break;
				case 90:
					tt.npcmng.Create(10, (float)(540), (float)(150),1);
					break;
				case 140:
					tt.npcmng.Create(10, (float)(-100), (float)(100),2);
					break;
				case 180:
					tt.npcmng.Create(10, (float)(540), (float)(50),1);
					check=true;
				}
				
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);				
					break;				
				case 110:
					tt.npcmng.Create(9, (float)(240), (float)(-100),4);				
					check=true;
				}				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(8, (float)(140), (float)(-100),0);					
					break;											
				case 60:
					tt.npcmng.Create(7, (float)(240), (float)(-100),0);
					tt.npcmng.Create(7, (float)(180), (float)(-100),0);
					break;
				case 110:
					tt.npcmng.Create(7, (float)(340), (float)(-100),0);
					tt.npcmng.Create(7, (float)(420), (float)(-100),0);
					check=true;
				}
				
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(9, (float)(140), (float)(-100),1);	
					check=true;
				}
					
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(12, (float)(140), (float)(-100),1);
					break;
				case 60:
					tt.npcmng.Create(12, (float)(290), (float)(-100),2);
					break;
				case 110:
					tt.npcmng.Create(12, (float)(440), (float)(-100),1);
					break;
				case 160:
					tt.npcmng.Create(12, (float)(100), (float)(-100),2);
					break;
				case 210:
					tt.npcmng.Create(12, (float)(250), (float)(-100),2);
					break;
				case 260:
					tt.npcmng.Create(12, (float)(400), (float)(-100),2);
					check=true;	
				}

			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Case 10 has no break, so tick 10 spawns the two type-20 npcs and also runs
					// the type-5 spawn of case 100. Tick 100 then adds a second type-5 npc and
					// tick 210 a third, which closes the wave.
					tt.npcmng.Create(20, (float)(80), (float)(-100),3);
					tt.npcmng.Create(20, (float)(400), (float)(-100),3);	
					//不中斷，接著生成下一項
					
				case 100:
					tt.npcmng.Create(5, (float)(240), (float)(-100),1);						
					break;
				case 210:
					tt.npcmng.Create(5, (float)(240), (float)(-100),1);				
					check=true;
				}
				
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(11, (float)(-100), (float)(60),1);
					tt.npcmng.Create(11, (float)(540), (float)(120),2);
					break;
				case 60:
					tt.npcmng.Create(11, (float)(-100), (float)(180),1);
					tt.npcmng.Create(11, (float)(540), (float)(240),2);
					break;
				case 110:
					tt.npcmng.Create(11, (float)(-100), (float)(300),1);
					tt.npcmng.Create(11, (float)(540), (float)(360),2);
					check=true;
				}
				
			}else if(ZL==10){				
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// A single type-15 spawn at tick 10 is the whole wave.
					tt.npcmng.Create(15, (float)(240), (float)(-100),0);					
					check=true;
				}
			}else if(ZL==11){
					createTime += tt.npcCreateSuDu;
					switch(createTime){
					case 10:
						tt.npcmng.Create(4, (float)(140), (float)(-100),1);
						break;
					case 110:
						tt.npcmng.Create(3, (float)(240), (float)(-100),1);
						check=true;
					}
					
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);
					break;
				case 110:
					tt.npcmng.Create(19, (float)(240), (float)(-100),1);
					tt.npcmng.Create(19, (float)(240), (float)(-100),2);
					check=true;					
				}				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					// The two type-13 spawns are 300 ticks apart, 30 calls with a step of 10, and
					// the second one closes the wave.
					tt.npcmng.Create(13, (float)(140), (float)(-100),0);
					break;
				case 310:
					tt.npcmng.Create(13, (float)(340), (float)(-100),0);
					check=true;
				}
				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 150:
					// Same type-51 last wave as sub-level 2, with fourth argument 2.
					tt.npcmng.Create(51, (float)(240), (float)(-100),2);
					check=true;	
				}
				
			}
			break;
		}

	}

	/**
	 * Stage 3 schedule, built like guanka2: check() only inside the three sub-level cases, one
	 * block of 14 waves each. Type 16 here receives signed fourth arguments in mirrored pairs.
	 */
	public void guanka3() {
		
		switch (tt.guankaXiao) {
		
		case 1:
			check();			
			if(ZL==1){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 100:
					tt.npcmng.Create(20, (float)(140), (float)(-100),1);	
					break;	
				case 150:
					// Tick 150 only closes the wave, so wave 1 holds a single type-20 npc and the
					// close comes 50 ticks after it.
					check=true;
				}								
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					break;
				case 30:					
					// Both type-16 npcs start at (240, 100) and differ only in the sign of the
					// fourth argument, -50 and 50.
					tt.npcmng.Create(16, (float)(240), (float)(100),-50);
					tt.npcmng.Create(16, (float)(240), (float)(100),50);
					check=true;
				}						
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(12, (float)(100), (float)(-100),1);
					break;
				case 180:
					tt.npcmng.Create(12, (float)(270), (float)(-30),2);
					tt.npcmng.Create(12, (float)(420), (float)(-100),2);
					check=true;
				}
				
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(17, (float)(240), (float)(-100),0);
					check=true;
				}
				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(13, (float)(100), (float)(-100),0);
					break;
				case 210:
					tt.npcmng.Create(13, (float)(400), (float)(-100),0);
					check=true;
				}	
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(3, (float)(100), (float)(-100),1);
					break;
				case 210:
					tt.npcmng.Create(4, (float)(240), (float)(-100),1);
					break;
				case 310:
					tt.npcmng.Create(3, (float)(380), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(11, (float)(-100), (float)(60),1);
					tt.npcmng.Create(11, (float)(540), (float)(120),2);
					break;
				case 60:
					tt.npcmng.Create(11, (float)(540), (float)(240),2);
					break;
				case 110:
					tt.npcmng.Create(11, (float)(540), (float)(360),2);
					break;
				case 200:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					check=true;
					
				}				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(5, (float)(140), (float)(-10),1);
					break;
				case 110:
					tt.npcmng.Create(5, (float)(140), (float)(-100),1);
					break;
				case 160:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);
					check=true;
				}
					
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(100),1);
					// Tick 10 spawns a type-23 npc and a type-15 npc. Tick 100 adds three type-23
					// npcs with fourth arguments 2, 3 and 4, and closes the wave.
					tt.npcmng.Create(15, (float)(240), (float)(-100),0);
					break;
				case 100:
					tt.npcmng.Create(23, (float)(-100), (float)(150),2);
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(150),4);	
					check=true;
				}
				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float)(240), (float)(-10),2);
					tt.npcmng.Create(2, (float)(300), (float)(-60),2);
					tt.npcmng.Create(2, (float)(240), (float)(-130),2);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(400), (float)(-50),2);
					check=true;
				}								
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Case 10 has no break, so tick 10 spawns this type-20 npc together with the
					// type-4 npc of case 100. Tick 100 adds a second type-4 npc, tick 210 a type-3
					// npc, and tick 400 two type-20 npcs and the close; with a step of 10 the
					// close is the 40th call.
					tt.npcmng.Create(20, (float)(240), (float)(-30),1);	
					//不中斷，接著生成下一項
				case 100:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);	
					break;	
				case 210:
					tt.npcmng.Create(3, (float)(240), (float)(-100),1);
					break;
				case 400:
					tt.npcmng.Create(20, (float)(240), (float)(-30),1);
					tt.npcmng.Create(20, (float)(340), (float)(-100),1);
					check=true;
				}			
				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(-50), (float)(150),4);
					tt.npcmng.Create(23, (float)(-100), (float)(150),4);
					break;
				case 60:
					tt.npcmng.Create(18, (float)(240), (float)(-100),0);
					check=true;
				}			
				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				// Case 1 matches only if some call leaves createTime at exactly 1, as a step of 1
				// does on the first call. With a step of 10 createTime goes 10, 20, 30, so this
				// type-16 spawn does not happen, while the wave still closes at tick 160.
				case 1:
					tt.npcmng.Create(16, (float)(240), (float)(100),-100);	
					break;		
				case 110:
					tt.npcmng.Create(13, (float)(140), (float)(-100),0);	
					break;	
				case 160:
					tt.npcmng.Create(13, (float)(340), (float)(-100),0);
					check=true;
				}				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(20, (float)(140), (float)(-100),3);
					break;
				case 100:
					tt.npcmng.Create(20, (float)(240), (float)(-30),3);
					tt.npcmng.Create(20, (float)(140), (float)(-80),3);
					check=true;
				}				
			}
			break;
		case 2:
			
			check();
			if(ZL==1){	
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 110:				
					tt.npcmng.Create(20, (float)(140), (float)(-100),1);
					break;	
				case 150:				
					tt.npcmng.Create(20, (float)(340), (float)(-100),1);
					break;
				case 250:
					tt.npcmng.Create(20, (float)(200), (float)(-100),1);
					break;
				case 300:
					tt.npcmng.Create(20, (float)(300), (float)(1000),2);
					check=true;
				}				
			}else if(ZL==2){				
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(16, (float)(240), (float)(100),30);					
					break;
				case 40:
					tt.npcmng.Create(16, (float)(240), (float)(100),50);
					break;
				case 80:
					// The three type-16 spawns use 30, 50 and -100 as fourth arguments at ticks
					// 10, 40 and 80. A step of 10 hits all three, while a step of 20 matches only
					// 40 and 80, which still closes the wave.
					tt.npcmng.Create(16, (float)(240), (float)(100),-100);					
					check=true;
				}			
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(12, (float)(250), (float)(-30),1);
					break;
				case 60:
					tt.npcmng.Create(12, (float)(100), (float)(-100),1);
					break;
				case 110:
					tt.npcmng.Create(12, (float)(250), (float)(-100),1);
					break;
				case 200:
					tt.npcmng.Create(12, (float)(120), (float)(-100),2);
					check=true;
				}				
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(17, (float)(240), (float)(-100),0);	

					break;				
				case 200:
					tt.npcmng.Create(20, (float)(100), (float)(-100),1);
					break;
				case 300:
					// Tick 300 only closes the wave, 100 ticks after the last spawn at 200.
					check=true;
				}				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(13, (float)(100), (float)(-100),0);
					break;
				case 100:
					tt.npcmng.Create(13, (float)(250), (float)(-100),0);
					break;
				case 300:
					tt.npcmng.Create(13, (float)(250), (float)(-100),0);
					check=true;
				}
				
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(3, (float)(100), (float)(-100),2);
					break;
				case 110:
					tt.npcmng.Create(3, (float)(380), (float)(-100),1);
					break;
				case 210:
					// Tick 210 spawns three npcs and closes the wave: type-23 npcs from both sides
					// with arguments 3 and 4, and a type-4 npc.
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(150),4);
					tt.npcmng.Create(4, (float)(240), (float)(-100),2);
					check=true;
				}				
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);	
					break;		
				case 60:
					tt.npcmng.Create(11, (float)(540), (float)(240),2);
					tt.npcmng.Create(20, (float)(240), (float)(-100),3);
					break;	
				case 110:
					tt.npcmng.Create(11, (float)(-100), (float)(300),1);
					break;
				case 180:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);	
					break;			
				case 110:
					tt.npcmng.Create(4, (float)(140), (float)(-100),2);	
					check=true;
				}					
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(17, (float)(240), (float)(-100),0);	
					check=true;
				}			
				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(24, (float)(500), (float)(100),1);
					tt.npcmng.Create(2, (float)(400), (float)(-50),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(-10),2);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(-50),2);
					check=true;
				}				
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(18, (float)(240), (float)(-100),0);	
					check=true;
				}			
				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					// Three type-10 npcs in a diagonal, x falling by 40 from -30 while y rises by
					// 80 from 140, all in one call that also closes the wave.
					tt.npcmng.Create(10, (float)(-30), (float)(140),2);
					tt.npcmng.Create(10, (float)(-70), (float)(220),2);
					tt.npcmng.Create(10, (float)(-110), (float)(300),2);
					check=true;
				}				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(9, (float)(140), (float)(1000),5);
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);
					check=true;
				}				
				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);
					break;
				case 250:
					// Type 52 is stage 3's last-wave spawn, coming 240 ticks after the two type-23
					// npcs at tick 10. Sub-level 3 makes it at tick 150 with fourth argument 2.
					tt.npcmng.Create(52, (float)(240), (float)(-100),1);
					check=true;
				}				
		
			}
			break;
		case 3:
			check();
			if(ZL==1){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 100:
					tt.npcmng.Create(20, (float)(140), (float)(-100),1);
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);
					break;
				case 200:
					tt.npcmng.Create(20, (float)(200), (float)(-100),3);
					break;
				case 250:
					tt.npcmng.Create(20, (float)(100), (float)(-100),1);
					break;
				case 300:
					tt.npcmng.Create(20, (float)(300), (float)(1000),2);
					check=true;
				}				
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Each tick from 10 to 80 spawns a mirrored pair of type-16 npcs, with fourth
					// arguments ±30, then ±50, then ±100. Type-20 npcs come at ticks 10 and 150,
					// and the second one closes the wave.
					tt.npcmng.Create(16, (float)(240), (float)(100),30);
					tt.npcmng.Create(16, (float)(240), (float)(100),-30);
					tt.npcmng.Create(20, (float)(100), (float)(-100),1);
					break;	
				case 40:
					tt.npcmng.Create(16, (float)(240), (float)(100),50);
					tt.npcmng.Create(16, (float)(240), (float)(100),-50);
					break;
				case 80:
					tt.npcmng.Create(16, (float)(240), (float)(100),-100);
					tt.npcmng.Create(16, (float)(240), (float)(100),100);
					break;
				case 150:
					tt.npcmng.Create(20, (float)(300), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Two type-19 npcs at tick 10, then at tick 60 two more plus a type-11 pair
					// from both sides, with the close.
					tt.npcmng.Create(19, (float)(240), (float)(-100),1);
					tt.npcmng.Create(19, (float)(240), (float)(-100),2);
					break;
				case 60:
					tt.npcmng.Create(11, (float)(-100), (float)(100),1);
					tt.npcmng.Create(11, (float)(540), (float)(150),2);	
					tt.npcmng.Create(19, (float)(240), (float)(-100),2);
					tt.npcmng.Create(19, (float)(240), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(20, (float)(100), (float)(-100),1);					
					break;
				case 60:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					break;
				case 150:
					tt.npcmng.Create(17, (float)(240), (float)(-100),0);
					check=true;
				}				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(9, (float)(140), (float)(-100),1);					
					break;
				case 160:
					tt.npcmng.Create(9, (float)(140), (float)(-100),2);
					check=true;
				}				
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(3, (float)(340), (float)(-100),2);
					tt.npcmng.Create(20, (float)(140), (float)(-100),1);
					break;
				case 210:
					tt.npcmng.Create(3, (float)(340), (float)(-100),2);
					tt.npcmng.Create(20, (float)(340), (float)(-100),1);					
					check=true;
				}
				
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(11, (float)(-100), (float)(60),1);
					tt.npcmng.Create(11, (float)(540), (float)(120),2);
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					break;
				case 60:
					tt.npcmng.Create(11, (float)(-100), (float)(180),1);
					tt.npcmng.Create(11, (float)(540), (float)(240),2);
					tt.npcmng.Create(20, (float)(240), (float)(-100),3);
					break;
				case 110:
					tt.npcmng.Create(11, (float)(-100), (float)(300),1);
					tt.npcmng.Create(11, (float)(540), (float)(360),2);
					break;
				case 160:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Type-21 npcs spawn at ticks 10 and 200 with a type-4 npc between them at
					// 160.
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					break;
				case 160:
					tt.npcmng.Create(4, (float)(140), (float)(-100),2);
					break;
				case 200:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);	
					check=true;
				}				
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);	
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);
					break;
				case 100:
					tt.npcmng.Create(17, (float)(240), (float)(-100),0);
					check=true;
				}
				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(2, (float)(340), (float)(-100),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(-10),2);
					tt.npcmng.Create(2, (float)(240), (float)(100),1);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(-50),2);
					tt.npcmng.Create(2, (float)(440), (float)(200),1);		
					check=true;
				}
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(20, (float)(140), (float)(-100),3);
					break;
				case 60:
					tt.npcmng.Create(20, (float)(340), (float)(-100),3);				
					break;
				case 110:
					tt.npcmng.Create(18, (float)(240), (float)(-100),0);	
					check=true;
				}			
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(15, (float)(240), (float)(-100),0);					
					check=true;
				}
				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(9, (float)(140), (float)(1000),5);					
					break;
				case 110:
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);
					break;
				case 210:
					tt.npcmng.Create(9, (float)(340), (float)(1000),5);
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);
					check=true;
				}
				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 150:
					// Same type-52 last wave as sub-level 2, but at tick 150 with fourth argument
					// 2.
					tt.npcmng.Create(52, (float)(240), (float)(-100),2);
					check=true;	
				}
				
			}
			break;
		}
	}

	/**
	 * Stage 4 schedule with the same layout as guanka2 and guanka3. Its waves often spawn several
	 * npcs in one call, several of them in lines along both x and y.
	 */
	public void guanka4() {
		
		
		switch (tt.guankaXiao) {
		case 1:
			check();
			if(ZL==1){
				createTime += tt.npcCreateSuDu;
				switch(createTime){				
				case 100:
					// Wave 1 puts two type-23 npcs on opposite sides at tick 100 and closes in the
					// same call.
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);	
					check=true;
				}
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(20, (float)(100), (float)(-100),1);
					break;
				case 40:
					tt.npcmng.Create(16, (float)(240), (float)(100),50);
					break;
				case 80:
					tt.npcmng.Create(16, (float)(240), (float)(100),100);
					break;
				case 150:
					tt.npcmng.Create(20, (float)(300), (float)(-100),1);
					check=true;
				}
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// A single type-22 spawn at tick 10 is the whole wave. Sub-levels 2 and 3 add
					// three type-24 npcs at tick 60.
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);
					check=true;
				}
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(10, (float)(590), (float)(80),1);
					break;
				case 200:
					tt.npcmng.Create(10, (float)(-30), (float)(120),2);
					check=true;
				}
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(2, (float)(240), (float)(-100),2);
					tt.npcmng.Create(2, (float)(140), (float)(-30),2);
					tt.npcmng.Create(2, (float)(340), (float)(-30),2);
					break;
				case 60:
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(240),4);
					tt.npcmng.Create(23, (float)(550), (float)(280),3);
					tt.npcmng.Create(23, (float)(-20), (float)(320),4);
					check=true;
				}
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(240), (float)(-30),1);
					tt.npcmng.Create(4, (float)(140), (float)(-80),1);
					tt.npcmng.Create(4, (float)(340), (float)(-150),1);
					break;
				case 110:
					tt.npcmng.Create(20, (float)(340), (float)(-100),1);
					break;
				case 160:
					tt.npcmng.Create(20, (float)(340), (float)(-100),1);
					check=true;
				}
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(11, (float)(-100), (float)(60),1);
					tt.npcmng.Create(11, (float)(540), (float)(120),2);
					// Four spawns at tick 10: type-11 npcs from x -100, 540 and 440, and a type-20
					// npc. The wave then waits 150 ticks between groups and closes at tick 400.
					tt.npcmng.Create(11, (float)(440), (float)(120),2);
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					break;
				case 160:
					tt.npcmng.Create(11, (float)(-100), (float)(180),1);
					tt.npcmng.Create(11, (float)(540), (float)(240),2);
					tt.npcmng.Create(20, (float)(240), (float)(-100),3);
					break;
				case 310:
					tt.npcmng.Create(11, (float)(-100), (float)(300),1);
					tt.npcmng.Create(11, (float)(540), (float)(360),2);
					break;
				case 400:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					check=true;
				}
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					tt.npcmng.Create(1, (float)(140), (float)(-100),3);
					tt.npcmng.Create(1, (float)(340), (float)(-100),3);
					break;
				case 160:
					tt.npcmng.Create(4, (float)(140), (float)(-100),2);
					break;
				case 300:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					check=true;
				}
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);	
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);
					break;
				case 150:
					tt.npcmng.Create(17, (float)(240), (float)(-100),0);
					check=true;
				}
				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float)(340), (float)(-100),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(-10),2);
					tt.npcmng.Create(2, (float)(240), (float)(100),1);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(-50),2);
					tt.npcmng.Create(2, (float)(440), (float)(200),1);
					check=true;
				}
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(20, (float)(140), (float)(-100),3);
					break;	
				case 110:
					tt.npcmng.Create(20, (float)(340), (float)(-100),3);
					break;	
				case 200:
					tt.npcmng.Create(18, (float)(240), (float)(-100),0);	
					check=true;
				}				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);				
					tt.npcmng.Create(23, (float)(500), (float)(250),5);
					tt.npcmng.Create(23, (float)(550), (float)(300),5);
					tt.npcmng.Create(23, (float)(600), (float)(350),5);
					break;			
				case 60:
					tt.npcmng.Create(4, (float)(340), (float)(-100),1);				
					tt.npcmng.Create(23, (float)(-30), (float)(250),6);
					tt.npcmng.Create(23, (float)(-80), (float)(300),6);
					tt.npcmng.Create(23, (float)(-130), (float)(350),6);
					check=true;
				}
				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(9, (float)(140), (float)(1000),1);
					break;
				case 110:
					tt.npcmng.Create(23, (float)(500), (float)(100),1);
					tt.npcmng.Create(23, (float)(-100), (float)(150),2);
					break;
			
				case 210:
					tt.npcmng.Create(9, (float)(340), (float)(1000),5);
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);
					check=true;
				}				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(400),5);
					tt.npcmng.Create(23, (float)(-100), (float)(450),6);
					break;
				case 50:
					tt.npcmng.Create(23, (float)(500), (float)(100),3);
					tt.npcmng.Create(23, (float)(-100), (float)(50),4);
					break;
			
				case 100:
					tt.npcmng.Create(23, (float)(500), (float)(200),1);
					tt.npcmng.Create(23, (float)(-100), (float)(250),2);
					check=true;
				}				
			}
			break;
		case 2:	
			check();
			if(ZL==1){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 100:
					// Six type-23 npcs at tick 100, alternating x 500 and -100 with fourth
					// arguments 1 to 6, then three type-4 npcs at tick 110, which closes the wave.
					tt.npcmng.Create(23, (float)(500), (float)(200),1);
					tt.npcmng.Create(23, (float)(-100), (float)(250),2);
					tt.npcmng.Create(23, (float)(500), (float)(100),3);
					tt.npcmng.Create(23, (float)(-100), (float)(50),4);
					tt.npcmng.Create(23, (float)(500), (float)(400),5);
					tt.npcmng.Create(23, (float)(-100), (float)(450),6);
					break;
				case 110:					
					tt.npcmng.Create(4, (float)(100), (float)(-100),1);	
					tt.npcmng.Create(4, (float)(250), (float)(-10),1);
					tt.npcmng.Create(4, (float)(400), (float)(-150),1);
					check=true;
				}				
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Tick 10 spawns a type-16 pair with ±30 and three type-20 npcs. Later ticks
					// add type-16 pairs with ±50 and ±100, and tick 100 closes with two type-20
					// npcs at y 1000.
					tt.npcmng.Create(16, (float)(240), (float)(100),30);		
					tt.npcmng.Create(16, (float)(240), (float)(100),-30);	
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);	
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);		
					tt.npcmng.Create(20, (float)(240), (float)(-100),3);	
					break;	
				case 40:
					tt.npcmng.Create(16, (float)(240), (float)(100),50);
					tt.npcmng.Create(16, (float)(240), (float)(100),-50);
					break;
				case 80:
					tt.npcmng.Create(16, (float)(240), (float)(100),-100);
					tt.npcmng.Create(16, (float)(240), (float)(100),100);
					break;
				case 100:
					tt.npcmng.Create(20, (float)(80), (float)(1000),2);	
					tt.npcmng.Create(20, (float)(400), (float)(1000),2);
					check=true;
				}			
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);
					break;
				case 60:
					tt.npcmng.Create(24, (float)(500), (float)(100),3);		
					tt.npcmng.Create(24, (float)(550), (float)(150),3);	
					tt.npcmng.Create(24, (float)(600), (float)(200),3);
					check=true;
				}			
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					// Three type-10 npcs in a diagonal, x 590, 550, 510 against y 180, 260, 340.
					// Tick 100 mirrors this from x -30, -70, -110.
					tt.npcmng.Create(10, (float)(590), (float)(180),1);
					tt.npcmng.Create(10, (float)(550), (float)(260),1);
					tt.npcmng.Create(10, (float)(510), (float)(340),1);
					break;
				case 100:					
					tt.npcmng.Create(10, (float)(-30), (float)(120),2);
					tt.npcmng.Create(10, (float)(-70), (float)(200),2);
					tt.npcmng.Create(10, (float)(-110), (float)(280),2);
					check=true;
				}
				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float)(240), (float)(-100),2);
					tt.npcmng.Create(2, (float)(140), (float)(-30),2);
					tt.npcmng.Create(2, (float)(340), (float)(-30),2);
					break;
				case 60:
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(240),4);
					tt.npcmng.Create(23, (float)(550), (float)(280),3);
					tt.npcmng.Create(23, (float)(-20), (float)(320),4);
					break;
				case 110:
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(240),4);
					tt.npcmng.Create(23, (float)(550), (float)(280),3);
					tt.npcmng.Create(23, (float)(-20), (float)(320),4);
					check=true;
				}
				
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(240), (float)(-30),1);
					break;
				// Ticks 10, 30 and 40 lie close together: with a step of 10 they are calls 1, 3
				// and 4. A step of 20 matches only 40 and 160 here, which still closes the wave.
				case 30:
					tt.npcmng.Create(4, (float)(140), (float)(-80),1);
					break;
				case 40:
					tt.npcmng.Create(4, (float)(340), (float)(-150),1);
					break;
				case 110:
					tt.npcmng.Create(20, (float)(340), (float)(-100),1);
					break;
				case 160:
					tt.npcmng.Create(20, (float)(340), (float)(-100),1);
					check=true;
				}
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(11, (float)(-100), (float)(160),1);
					tt.npcmng.Create(11, (float)(540), (float)(220),2);
					tt.npcmng.Create(11, (float)(440), (float)(280),2);
					break;
				case 160:
					tt.npcmng.Create(3, (float)(240), (float)(-100),2);
					tt.npcmng.Create(11, (float)(-100), (float)(180),1);
					tt.npcmng.Create(11, (float)(540), (float)(240),2);
					break;
				case 310:
					tt.npcmng.Create(11, (float)(-100), (float)(300),1);
					tt.npcmng.Create(11, (float)(540), (float)(360),2);
					
					check=true;
				}
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Tick 10 spawns a type-21 npc and two type-1 npcs with fourth argument 3. A
					// second type-21 npc at tick 300 closes the wave.
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					tt.npcmng.Create(1, (float)(140), (float)(-100),3);
					tt.npcmng.Create(1, (float)(340), (float)(-100),3);
					break;
				case 160:
					tt.npcmng.Create(4, (float)(140), (float)(-100),2);
					break;
				case 300:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					check=true;
				}
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(150),4);	
					break;
				case 60:
					tt.npcmng.Create(17, (float)(240), (float)(-100),0);
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(150),4);
					check=true;
				}
				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float)(340), (float)(-100),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(-10),2);
					tt.npcmng.Create(2, (float)(240), (float)(100),1);
					// Tick 60 spawns four npcs at once: two type-2 npcs and two type-24 npcs from
					// opposite sides.
					tt.npcmng.Create(24, (float)(500), (float)(200),1);		
					tt.npcmng.Create(24, (float)(-100), (float)(250),2);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(-50),2);
					tt.npcmng.Create(2, (float)(440), (float)(200),1);
					check=true;
				}
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					// Six type-24 npcs at tick 10, alternating x 500 and -100 with fourth
					// arguments 1 to 6, before the later single spawns.
					tt.npcmng.Create(24, (float)(500), (float)(100),1);
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);	
					tt.npcmng.Create(24, (float)(500), (float)(200),3);
					tt.npcmng.Create(24, (float)(-100), (float)(150),4);
					tt.npcmng.Create(24, (float)(500), (float)(200),5);
					tt.npcmng.Create(24, (float)(-100), (float)(150),6);
					break;	
				case 100:
					tt.npcmng.Create(18, (float)(240), (float)(-100),0);		
					break;	
				case 160:
					tt.npcmng.Create(4, (float)(80), (float)(-100),1);
					tt.npcmng.Create(4, (float)(400), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);				
					tt.npcmng.Create(23, (float)(500), (float)(250),5);
					tt.npcmng.Create(23, (float)(550), (float)(300),5);
					tt.npcmng.Create(23, (float)(600), (float)(350),5);
					break;			
				case 60:
					tt.npcmng.Create(4, (float)(340), (float)(-100),1);				
					tt.npcmng.Create(4, (float)(240), (float)(-150),1);
					tt.npcmng.Create(23, (float)(-30), (float)(250),6);
					tt.npcmng.Create(23, (float)(-80), (float)(300),6);
					tt.npcmng.Create(23, (float)(-130), (float)(350),6);
					check=true;
				}
				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(9, (float)(140), (float)(1000),1);
					break;
				case 60:
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);	
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					break;
			
				case 110:
					tt.npcmng.Create(9, (float)(340), (float)(1000),5);
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);	
					check=true;
				}
				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 150:
					// Type 53 is stage 4's last-wave spawn, with fourth argument 1 here and 2 in
					// sub-level 3.
					tt.npcmng.Create(53, (float)(240), (float)(-100),1);
					check=true;
				}
			}

			break;
		case 3:
			
			check();
			
			if(ZL==1){
				createTime += tt.npcCreateSuDu;
				switch(createTime){					
				// Wave 1 starts at tick 90, where three type-23 npcs form a line with x and y each
				// rising by 50. Tick 150 mirrors them from x -30, -100, -170.
				case 90:			
					tt.npcmng.Create(23, (float)(500), (float)(100),3);
					tt.npcmng.Create(23, (float)(550), (float)(150),3);	
					tt.npcmng.Create(23, (float)(600), (float)(200),3);
					break;
				case 150:					
					tt.npcmng.Create(23, (float)(-30), (float)(150),4);
					tt.npcmng.Create(23, (float)(-100), (float)(200),4);	
					tt.npcmng.Create(23, (float)(-170), (float)(250),4);
					break;
				case 210:
					tt.npcmng.Create(8, (float)(340), (float)(-100),1);
					tt.npcmng.Create(8, (float)(140), (float)(-100),1);				
					check=true;
				}
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(3, (float)(140), (float)(-100),1);
					break;
				case 60:
					tt.npcmng.Create(3, (float)(340), (float)(-100),1);
					break;
				case 110:
					tt.npcmng.Create(4, (float)(180), (float)(-100),1);					
					break;					
				case 160:
					tt.npcmng.Create(4, (float)(260), (float)(-100),1);
					check=true;
				}
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);
					break;
				case 60:
					tt.npcmng.Create(24, (float)(500), (float)(100),3);		
					tt.npcmng.Create(24, (float)(550), (float)(150),3);	
					tt.npcmng.Create(24, (float)(600), (float)(200),3);
					check=true;
				}			
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(10, (float)(590), (float)(180),1);
					tt.npcmng.Create(10, (float)(550), (float)(260),1);
					tt.npcmng.Create(10, (float)(510), (float)(340),1);
					break;
				case 100:					
					tt.npcmng.Create(10, (float)(-30), (float)(120),2);
					tt.npcmng.Create(10, (float)(-70), (float)(200),2);
					tt.npcmng.Create(10, (float)(-110), (float)(280),2);
					check=true;
				}
				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					// A type-6 npc with fourth argument 0 at tick 10, then two type-4 npcs 50
					// ticks apart, the second closing the wave.
					tt.npcmng.Create(6, (float)(240), (float)(-80),0);
					break;
				case 60:
					tt.npcmng.Create(4, (float)(140), (float)(-50),1);
					break;
				case 110:
					tt.npcmng.Create(4, (float)(340), (float)(-100),1);					
					check=true;
				}
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(4, (float)(240), (float)(-30),1);					
					break;
				case 30:
					tt.npcmng.Create(4, (float)(140), (float)(-80),1);
					break;
				case 40:
					tt.npcmng.Create(4, (float)(340), (float)(-150),1);
					break;
				case 110:
					tt.npcmng.Create(24, (float)(500), (float)(200),5);				
					break;
				case 160:
					tt.npcmng.Create(24, (float)(-100), (float)(150),6);
					check=true;
				}
				
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(11, (float)(-100), (float)(160),1);
					tt.npcmng.Create(11, (float)(540), (float)(220),2);
					tt.npcmng.Create(11, (float)(440), (float)(280),2);
					break;
				case 160:
					tt.npcmng.Create(3, (float)(240), (float)(-100),2);
					tt.npcmng.Create(11, (float)(-100), (float)(180),1);
					tt.npcmng.Create(11, (float)(540), (float)(240),2);
					break;
				case 310:
					tt.npcmng.Create(11, (float)(-100), (float)(300),1);
					tt.npcmng.Create(11, (float)(540), (float)(360),2);
					
					check=true;
				}
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					break;
				case 100:
					tt.npcmng.Create(4, (float)(140), (float)(-100),2);					
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					break;
				case 200:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					check=true;
				}
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(100),3);
					tt.npcmng.Create(23, (float)(550), (float)(150),3);		
					tt.npcmng.Create(23, (float)(600), (float)(200),3);
					break;				
				case 60:
					tt.npcmng.Create(17, (float)(240), (float)(-100),0);
					break;
				case 110:					
					tt.npcmng.Create(4, (float)(340), (float)(-100),2);
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(150),4);
					check=true;
				}
				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float)(340), (float)(-100),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(-10),2);
					tt.npcmng.Create(2, (float)(240), (float)(100),1);
					tt.npcmng.Create(24, (float)(500), (float)(200),1);		
					tt.npcmng.Create(24, (float)(-100), (float)(250),2);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(-50),2);
					tt.npcmng.Create(2, (float)(440), (float)(200),1);
					check=true;
				}
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(24, (float)(500), (float)(100),1);
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);	
					tt.npcmng.Create(24, (float)(500), (float)(200),3);
					tt.npcmng.Create(24, (float)(-100), (float)(150),4);
					tt.npcmng.Create(24, (float)(500), (float)(200),5);
					tt.npcmng.Create(24, (float)(-100), (float)(150),6);
					break;	
				case 100:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);		
					break;	
				case 160:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);	
					tt.npcmng.Create(4, (float)(80), (float)(-100),1);
					tt.npcmng.Create(4, (float)(400), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);				
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					break;			
				case 60:
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					tt.npcmng.Create(4, (float)(340), (float)(-100),1);
					tt.npcmng.Create(4, (float)(240), (float)(-150),1);
					break;
				case 110:					
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);
					break;
				case 160:					
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);
					check=true;
				}
				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					break;				
				case 60:					
					tt.npcmng.Create(24, (float)(500), (float)(100),1);	
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);		
					break;
				case 110:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					tt.npcmng.Create(24, (float)(500), (float)(100),1);	
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);
					check=true;
				}				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 150:
					// Same type-53 last wave as sub-level 2, with fourth argument 2.
					tt.npcmng.Create(53, (float)(240), (float)(-100),2);	
					check=true;
				}
			}				
			break;
	
		}
	}

	/**
	 * Stage 5 schedule with the same layout. Sub-level 1 ends on a type-22 pair, while sub-levels
	 * 2 and 3 end on type 54.
	 */
	public void guanka5() {
		switch (tt.guankaXiao) {
		case 1:
			check();
			if(ZL==1){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				// Ticks 80, 90 and 150: with a step of 10 they are calls 8, 9 and 15. A step that
				// is not a divisor of 10 misses 90 and 150, and 150 is where check is set.
				case 80:
					tt.npcmng.Create(4, (float)(340), (float)(-100),1);					
					break;
				case 90:
					tt.npcmng.Create(23, (float)(500), (float)(150),3);
					tt.npcmng.Create(23, (float)(550), (float)(200),3);	
					tt.npcmng.Create(23, (float)(600), (float)(250),3);				
					break;
				case 150:
					tt.npcmng.Create(23, (float)(-30), (float)(150),4);
					tt.npcmng.Create(23, (float)(-100), (float)(200),4);	
					tt.npcmng.Create(23, (float)(-170), (float)(250),4);					
					check=true;
				}
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					// Each of the four ticks spawns a pair of type-2 npcs at fixed x and y spots,
					// all with fourth argument 1. Sub-levels 2 and 3 reuse the same layout in wave
					// 2.
					tt.npcmng.Create(2, (float)(100), (float)(100),1);
					tt.npcmng.Create(2, (float)(400), (float)(150),1);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(200), (float)(200),1);
					tt.npcmng.Create(2, (float)(300), (float)(250),1);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(300),1);					
					tt.npcmng.Create(2, (float)(240), (float)(100),1);					
					break;
				case 160:
					tt.npcmng.Create(2, (float)(120), (float)(300),1);
					tt.npcmng.Create(2, (float)(400), (float)(250),1);
					check=true;
				}
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);
					break;
				case 60:
					tt.npcmng.Create(24, (float)(500), (float)(100),3);		
					tt.npcmng.Create(24, (float)(550), (float)(150),3);	
					tt.npcmng.Create(24, (float)(600), (float)(200),3);
					check=true;
				}			
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(10, (float)(590), (float)(100),1);
					tt.npcmng.Create(10, (float)(550), (float)(200),1);
					tt.npcmng.Create(10, (float)(510), (float)(300),1);
					break;
				case 100:					
					tt.npcmng.Create(10, (float)(-30), (float)(150),2);
					tt.npcmng.Create(10, (float)(-70), (float)(250),2);
					tt.npcmng.Create(10, (float)(-110), (float)(350),2);
					check=true;
				}
				
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(6, (float)(240), (float)(-80),0);
					break;
				case 60:
					tt.npcmng.Create(4, (float)(140), (float)(-50),1);				
					break;
				case 110:
					tt.npcmng.Create(4, (float)(340), (float)(-100),2);					
					break;
				case 150:
					tt.npcmng.Create(24, (float)(500), (float)(200),3);
					tt.npcmng.Create(24, (float)(-100), (float)(150),4);
					check=true;					
				}
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(4, (float)(240), (float)(-30),1);					
					break;
				case 30:
					tt.npcmng.Create(4, (float)(140), (float)(-80),1);
					break;
				case 40:
					tt.npcmng.Create(4, (float)(340), (float)(-150),1);
					break;
				case 110:
					tt.npcmng.Create(24, (float)(500), (float)(200),5);				
					break;
				case 160:
					tt.npcmng.Create(24, (float)(-100), (float)(150),6);
					check=true;
				}
				
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Three mirrored type-16 pairs, ±150, ±100 and ±50, all from (240, 100). Two
					// type-20 npcs join at tick 60.
					tt.npcmng.Create(16, (float)(240), (float)(100),-150);
					tt.npcmng.Create(16, (float)(240), (float)(100),150);
					break;
				case 60:
					tt.npcmng.Create(16, (float)(240), (float)(100),-100);
					tt.npcmng.Create(16, (float)(240), (float)(100),100);
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					break;					
				case 110:
					tt.npcmng.Create(16, (float)(240), (float)(100),-50);				
					tt.npcmng.Create(16, (float)(240), (float)(100),50);
					check=true;
				}
				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(9, (float)(140), (float)(-100),1);												
					tt.npcmng.Create(9, (float)(140), (float)(-100),2);
					break;
				case 100:
					tt.npcmng.Create(4, (float)(140), (float)(-100),2);
					check=true;
				}
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(100),3);
					tt.npcmng.Create(23, (float)(550), (float)(150),3);	
					tt.npcmng.Create(23, (float)(600), (float)(200),3);
					break;
				case 60:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					// Two type-21 npcs at one position in the same tick. Sub-levels 2 and 3 use
					// type 22 in this slot.
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);
					break;
				case 110:
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(150),4);	
					check=true;
				}				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float)(340), (float)(-100),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(-10),2);
					tt.npcmng.Create(2, (float)(240), (float)(100),1);
					tt.npcmng.Create(24, (float)(500), (float)(200),1);		
					tt.npcmng.Create(24, (float)(-100), (float)(250),2);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(-50),2);
					tt.npcmng.Create(2, (float)(440), (float)(200),1);
					check=true;
				}
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(24, (float)(500), (float)(100),1);
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);	
					tt.npcmng.Create(24, (float)(500), (float)(200),3);
					tt.npcmng.Create(24, (float)(-100), (float)(150),4);
					tt.npcmng.Create(24, (float)(500), (float)(200),5);
					tt.npcmng.Create(24, (float)(-100), (float)(150),6);
					break;	
				case 100:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);		
					break;	
				case 160:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);	
					tt.npcmng.Create(4, (float)(80), (float)(-100),1);
					tt.npcmng.Create(4, (float)(400), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);				
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					break;			
				case 60:
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					tt.npcmng.Create(4, (float)(340), (float)(-100),1);
					tt.npcmng.Create(4, (float)(240), (float)(-150),1);
					break;
				case 110:					
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);
					break;
				case 160:					
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);
					check=true;
				}
				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Starts with a type-18 npc at tick 10, then type-24 pairs at ticks 60 and
					// 110, the second pair closing the wave.
					tt.npcmng.Create(18, (float)(140), (float)(-100),0);
					break;				
				case 60:					
					tt.npcmng.Create(24, (float)(500), (float)(100),1);	
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);		
					break;
				case 110:
					tt.npcmng.Create(24, (float)(500), (float)(100),1);	
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);
					check=true;
				}				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);	
					// Two type-22 npcs spawn together and close the last wave of sub-level 1.
					// Clearing them takes the win path in check().
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);
					check=true;
				}
			}
			break;
		case 2:
			check();
			if(ZL==1){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 80:					
					// Three type-12 npcs in a line, x rising by 120 from 100 while y falls by 60
					// from -50. Tick 90 adds three type-2 npcs and closes the wave.
					tt.npcmng.Create(12, (float)(100), (float)(-50),1);		
					tt.npcmng.Create(12, (float)(220), (float)(-110),1);		
					tt.npcmng.Create(12, (float)(340), (float)(-170),1);		
					break;
				case 90:
					tt.npcmng.Create(2, (float)(240), (float)(150),1);
					tt.npcmng.Create(2, (float)(340), (float)(200),1);					
					tt.npcmng.Create(2, (float)(140), (float)(200),1);					
					check=true;
				}
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(2, (float)(100), (float)(100),1);
					tt.npcmng.Create(2, (float)(400), (float)(150),1);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(200), (float)(200),1);
					tt.npcmng.Create(2, (float)(300), (float)(250),1);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(300),1);					
					tt.npcmng.Create(2, (float)(240), (float)(100),1);					
					break;
				case 160:
					tt.npcmng.Create(2, (float)(120), (float)(300),1);
					tt.npcmng.Create(2, (float)(400), (float)(250),1);
					check=true;
				}
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(22, (float)(140), (float)(-100),0);
					break;				
				case 110:						
					// Tick 110 only closes the wave, so the type-22 npc from tick 10 is its only
					// npc.
					check=true;
				}
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					// Three rows of three type-13 npcs at ticks 10, 110 and 160. In each row the
					// middle one sits at y -100 and the outer two at -30, and each row shifts x.
					tt.npcmng.Create(13, (float)(140), (float)(-30),0);
					tt.npcmng.Create(13, (float)(240), (float)(-100),0);
					tt.npcmng.Create(13, (float)(340), (float)(-30),0);
					break;
				case 110:
					tt.npcmng.Create(13, (float)(80), (float)(-30),0);
					tt.npcmng.Create(13, (float)(180), (float)(-100),0);
					tt.npcmng.Create(13, (float)(280), (float)(-30),0);
					break;
				case 160:
					tt.npcmng.Create(13, (float)(200), (float)(-30),0);
					tt.npcmng.Create(13, (float)(300), (float)(-100),0);
					tt.npcmng.Create(13, (float)(400), (float)(-30),0);
					check=true;
					break;
				}
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Type 25 appears only in wave 5 of stage 5's sub-levels 2 and 3, here as a
					// pair at tick 10.
					tt.npcmng.Create(25, (float)(140), (float)(-50),0);
					tt.npcmng.Create(25, (float)(340), (float)(-50),0);
					break;
				case 60:
				tt.npcmng.Create(24, (float)(500), (float)(200),3);
				tt.npcmng.Create(24, (float)(-100), (float)(150),4);
				break;
				case 110:					
					tt.npcmng.Create(4, (float)(340), (float)(-100),2);
					break;
				case 150:					
					tt.npcmng.Create(4, (float)(140), (float)(-50),1);
					check=true;
				}
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					// Four type-23 npcs with x and y each rising by 50, then at tick 60 four more
					// from x -30 down to -240 in steps of 70. That second group closes the wave.
					tt.npcmng.Create(23, (float)(500), (float)(150),3);
					tt.npcmng.Create(23, (float)(550), (float)(200),3);
					tt.npcmng.Create(23, (float)(600), (float)(250),3);		
					tt.npcmng.Create(23, (float)(650), (float)(300),3);		
					break;
				case 60:					
					tt.npcmng.Create(23, (float)(-30), (float)(150),4);
					tt.npcmng.Create(23, (float)(-100), (float)(200),4);	
					tt.npcmng.Create(23, (float)(-170), (float)(250),4);
					tt.npcmng.Create(23, (float)(-240), (float)(300),4);	
					check=true;
				}
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(16, (float)(240), (float)(100),-150);
					tt.npcmng.Create(16, (float)(240), (float)(100),150);
					break;
				case 60:
					tt.npcmng.Create(16, (float)(240), (float)(100),-100);
					tt.npcmng.Create(16, (float)(240), (float)(100),100);
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					break;					
				case 110:
					tt.npcmng.Create(16, (float)(240), (float)(100),-50);				
					tt.npcmng.Create(16, (float)(240), (float)(100),50);
					check=true;
				}
				
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(9, (float)(140), (float)(1000),5);												
					tt.npcmng.Create(9, (float)(340), (float)(1000),5);
					break;
				case 100:
					tt.npcmng.Create(4, (float)(300), (float)(-100),1);
					tt.npcmng.Create(4, (float)(400), (float)(-100),1);
					check=true;
				}
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(100),3);
					tt.npcmng.Create(23, (float)(550), (float)(150),3);	
					tt.npcmng.Create(23, (float)(600), (float)(200),3);
					break;
				case 60:
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);
					break;
				case 110:
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(150),4);	
					check=true;
				}				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float)(340), (float)(-100),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(-10),2);
					tt.npcmng.Create(2, (float)(240), (float)(100),1);
					tt.npcmng.Create(24, (float)(500), (float)(200),1);		
					tt.npcmng.Create(24, (float)(-100), (float)(250),2);
					tt.npcmng.Create(23, (float)(500), (float)(250),4);		
					tt.npcmng.Create(23, (float)(-100), (float)(300),5);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(-50),2);
					tt.npcmng.Create(2, (float)(440), (float)(200),1);
					check=true;
				}
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(24, (float)(500), (float)(100),1);
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);	
					tt.npcmng.Create(24, (float)(500), (float)(200),3);
					tt.npcmng.Create(24, (float)(-100), (float)(150),4);
					tt.npcmng.Create(24, (float)(500), (float)(200),5);
					tt.npcmng.Create(24, (float)(-100), (float)(150),6);
					break;	
				case 100:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);	
					break;	
				case 160:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);	
					tt.npcmng.Create(4, (float)(80), (float)(-100),1);
					tt.npcmng.Create(4, (float)(400), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(140), (float)(-100),2);				
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					break;			
				case 60:
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					tt.npcmng.Create(4, (float)(340), (float)(-100),2);
					tt.npcmng.Create(4, (float)(240), (float)(-150),2);
					break;
				case 110:					
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);
					break;
				case 160:					
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);
					break;
				// The schedule runs past the usual 160 to tick 280 for a type-18 spawn, which is
				// also the close.
				case 280:					
					tt.npcmng.Create(18, (float)(240), (float)(-100),0);
					check=true;
				}
				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(18, (float)(140), (float)(-100),0);
					break;				
				case 60:					
					tt.npcmng.Create(24, (float)(500), (float)(100),1);	
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);		
					tt.npcmng.Create(12, (float)(140), (float)(-100),2);
					break;
				case 110:
					tt.npcmng.Create(24, (float)(500), (float)(100),1);	
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);
					tt.npcmng.Create(12, (float)(340), (float)(-100),2);
					check=true;
				}				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 150:
					// Type 54 is stage 5's last-wave spawn, with fourth argument 1 here and 2 in
					// sub-level 3.
					tt.npcmng.Create(54, (float)(240), (float)(-100),1);
					check=true;
				}				
			}
			break;
		case 3:
			check();
			if(ZL==1){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 80:					
					// Nine spawns at tick 80: three type-20 npcs across x 80, 240 and 400, and six
					// type-12 npcs in a line, x rising by 60 from 100 while y falls by 30 from -50
					// to -200.
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					tt.npcmng.Create(20, (float)(240), (float)(-100),1);
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);		
					tt.npcmng.Create(12, (float)(100), (float)(-50),1);		
					tt.npcmng.Create(12, (float)(160), (float)(-80),1);		
					tt.npcmng.Create(12, (float)(220), (float)(-110),1);
					tt.npcmng.Create(12, (float)(280), (float)(-140),1);
					tt.npcmng.Create(12, (float)(340), (float)(-170),1);
					tt.npcmng.Create(12, (float)(400), (float)(-200),1);						
					break;
				case 90:
					tt.npcmng.Create(2, (float)(240), (float)(150),1);
					tt.npcmng.Create(2, (float)(340), (float)(200),1);					
					tt.npcmng.Create(2, (float)(140), (float)(200),1);
					tt.npcmng.Create(3, (float)(140), (float)(-100),1);
					check=true;
				}
			}else if(ZL==2){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(2, (float)(100), (float)(100),1);
					tt.npcmng.Create(2, (float)(400), (float)(150),1);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(200), (float)(200),1);
					tt.npcmng.Create(2, (float)(300), (float)(250),1);
					tt.npcmng.Create(4, (float)(340), (float)(-100),1);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(300),1);					
					tt.npcmng.Create(2, (float)(240), (float)(100),1);					
					tt.npcmng.Create(4, (float)(140), (float)(-100),2);
					break;
				case 160:
					tt.npcmng.Create(2, (float)(120), (float)(300),1);
					tt.npcmng.Create(2, (float)(400), (float)(250),1);
					check=true;
				}
			}else if(ZL==3){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(24, (float)(500), (float)(100),1);
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);	
					tt.npcmng.Create(24, (float)(500), (float)(200),3);
					tt.npcmng.Create(24, (float)(-100), (float)(150),4);
					tt.npcmng.Create(24, (float)(500), (float)(200),5);
					tt.npcmng.Create(24, (float)(-100), (float)(150),6);
					break;
				case 110:
					// Six type-24 npcs at tick 10 with fourth arguments 1 to 6, then one type-22
					// npc at tick 110, which closes the wave.
					tt.npcmng.Create(22, (float)(140), (float)(-100),0);
					check=true;
				}			
			}else if(ZL==4){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					tt.npcmng.Create(13, (float)(140), (float)(-30),0);
					tt.npcmng.Create(13, (float)(240), (float)(-100),0);
					tt.npcmng.Create(13, (float)(340), (float)(-30),0);
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);
					break;
				case 110:
					tt.npcmng.Create(13, (float)(80), (float)(-30),0);
					tt.npcmng.Create(13, (float)(180), (float)(-100),0);
					tt.npcmng.Create(13, (float)(280), (float)(-30),0);
					tt.npcmng.Create(20, (float)(240), (float)(1000),2);
					break;
				case 160:
					tt.npcmng.Create(13, (float)(200), (float)(-30),0);
					tt.npcmng.Create(13, (float)(300), (float)(-100),0);
					tt.npcmng.Create(13, (float)(400), (float)(-30),0);
					check=true;					
				}
			}else if(ZL==5){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(25, (float)(140), (float)(-50),0);
					tt.npcmng.Create(25, (float)(340), (float)(-50),0);
					break;
				case 60:
				tt.npcmng.Create(24, (float)(500), (float)(200),3);
				tt.npcmng.Create(24, (float)(-100), (float)(150),4);
				break;
				case 110:	
					tt.npcmng.Create(19, (float)(240), (float)(-100),1);
					tt.npcmng.Create(4, (float)(340), (float)(-100),2);
					break;
				case 150:
					tt.npcmng.Create(19, (float)(240), (float)(-100),2);
					tt.npcmng.Create(4, (float)(140), (float)(-50),1);
					check=true;
				}
			}else if(ZL==6){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(150),3);
					tt.npcmng.Create(23, (float)(550), (float)(200),3);
					tt.npcmng.Create(23, (float)(600), (float)(250),3);		
					tt.npcmng.Create(23, (float)(650), (float)(300),3);		
					break;
				case 60:					
					tt.npcmng.Create(23, (float)(-30), (float)(150),4);
					tt.npcmng.Create(23, (float)(-100), (float)(200),4);	
					tt.npcmng.Create(23, (float)(-170), (float)(250),4);
					tt.npcmng.Create(23, (float)(-240), (float)(300),4);	
					check=true;
				}
			}else if(ZL==7){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(16, (float)(240), (float)(100),-150);
					tt.npcmng.Create(16, (float)(240), (float)(100),150);
					break;
				case 60:
					tt.npcmng.Create(16, (float)(240), (float)(100),-100);
					tt.npcmng.Create(16, (float)(240), (float)(100),100);
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					break;					
				case 110:
					tt.npcmng.Create(16, (float)(240), (float)(100),-50);				
					tt.npcmng.Create(16, (float)(240), (float)(100),50);
					check=true;
				}
			}else if(ZL==8){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:					
					// The same two y-1000 type-9 spawns as sub-level 2, but with fourth arguments
					// 3 and 4 instead of 5 and 5.
					tt.npcmng.Create(9, (float)(140), (float)(1000),3);
					tt.npcmng.Create(9, (float)(340), (float)(1000),4);					
					break;
				case 100:
					tt.npcmng.Create(4, (float)(300), (float)(-100),1);
					tt.npcmng.Create(4, (float)(400), (float)(-100),1);
					check=true;					
				}
			}else if(ZL==9){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(23, (float)(500), (float)(100),3);
					tt.npcmng.Create(23, (float)(550), (float)(150),3);	
					tt.npcmng.Create(23, (float)(600), (float)(200),3);
					break;
				case 60:
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);
					tt.npcmng.Create(22, (float)(240), (float)(-100),0);
					break;
				case 110:
					tt.npcmng.Create(4, (float)(140), (float)(-100),1);
					tt.npcmng.Create(4, (float)(340), (float)(-100),1);
					tt.npcmng.Create(23, (float)(500), (float)(200),3);
					tt.npcmng.Create(23, (float)(-100), (float)(150),4);	
					check=true;
				}				
			}else if(ZL==10){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(2, (float)(340), (float)(-100),2);
					break;
				case 60:
					tt.npcmng.Create(2, (float)(140), (float)(-10),2);
					tt.npcmng.Create(2, (float)(240), (float)(100),1);
					tt.npcmng.Create(24, (float)(500), (float)(200),1);		
					tt.npcmng.Create(24, (float)(-100), (float)(250),2);
					tt.npcmng.Create(23, (float)(500), (float)(250),4);		
					tt.npcmng.Create(23, (float)(-100), (float)(300),5);
					break;
				case 110:
					tt.npcmng.Create(2, (float)(240), (float)(-50),2);
					tt.npcmng.Create(2, (float)(440), (float)(200),1);
					check=true;
				}
			}else if(ZL==11){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 10:
					tt.npcmng.Create(24, (float)(500), (float)(100),1);
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);	
					tt.npcmng.Create(24, (float)(500), (float)(200),3);
					tt.npcmng.Create(24, (float)(-100), (float)(150),4);
					tt.npcmng.Create(24, (float)(500), (float)(200),5);
					tt.npcmng.Create(24, (float)(-100), (float)(150),6);
					break;	
				case 100:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);	
					break;	
				case 160:
					tt.npcmng.Create(21, (float)(240), (float)(-100),0);	
					tt.npcmng.Create(4, (float)(80), (float)(-100),1);
					tt.npcmng.Create(4, (float)(400), (float)(-100),1);
					check=true;
				}				
			}else if(ZL==12){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(4, (float)(140), (float)(-100),2);				
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					break;			
				case 60:
					tt.npcmng.Create(20, (float)(80), (float)(-100),1);
					tt.npcmng.Create(4, (float)(340), (float)(-100),2);
					tt.npcmng.Create(4, (float)(240), (float)(-150),2);
					break;
				case 110:					
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);
					break;
				case 160:					
					tt.npcmng.Create(20, (float)(400), (float)(-100),1);
					tt.npcmng.Create(23, (float)(500), (float)(200),5);
					tt.npcmng.Create(23, (float)(-100), (float)(150),6);
					break;
				case 280:					
					tt.npcmng.Create(18, (float)(240), (float)(-100),0);
					check=true;
				}
				
			}else if(ZL==13){
				createTime += tt.npcCreateSuDu;
				switch(createTime){
				case 10:
					tt.npcmng.Create(18, (float)(140), (float)(-100),0);
					break;				
				case 60:					
					tt.npcmng.Create(24, (float)(500), (float)(100),1);	
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);		
					tt.npcmng.Create(12, (float)(140), (float)(-100),2);
					break;
				case 110:
					tt.npcmng.Create(24, (float)(500), (float)(100),1);	
					tt.npcmng.Create(24, (float)(-100), (float)(150),2);
					tt.npcmng.Create(12, (float)(340), (float)(-100),2);
					check=true;
				}				
			}else if(ZL==14){
				createTime += tt.npcCreateSuDu;
				switch (createTime) {
				case 150:
					// Same type-54 last wave as sub-level 2, with fourth argument 2.
					tt.npcmng.Create(54, (float)(240), (float)(-100),2);
					check=true;
				}
			}				
			break;
		}
	}
	
	   /**
	    * Sets the completion flag for the stage and sub-level just won, read from tt.guankaDa and
	    * tt.guankaXiao, then re-tests every stage for all three of its flags. Flags are only ever
	    * set to true here, so re-winning a level changes nothing already set.
	    */
	   public void passTongJi(){ 
		   // Values outside 1 to 5 for the stage, or 1 to 3 for the sub-level, set no flag, but
		   // the stage tests below still run.
		   if(tt.guankaDa == 1){
    	   if(tt.guankaXiao == 1){
    		 tt.One_one=true; 
    	    }
    	    else if(tt.guankaXiao == 2){
    		tt.One_two=true;  //1-2通关
    	    }else if(tt.guankaXiao==3){
    		tt.One_three=true;
    	     }
		   }else if(tt.guankaDa == 2){
	    	   if(tt.guankaXiao == 1){
	    		 tt.Two_one=true; 
	    	    }
	    	    else if(tt.guankaXiao == 2){
	    		tt.Two_two=true;  //2-2通关
	    	    }else if(tt.guankaXiao==3){
	    		tt.Two_three=true;
	    	     }
		   }else if(tt.guankaDa == 3){
	    	   if(tt.guankaXiao == 1){
	    		 tt.Three_one=true; 
	    	    }
	    	    else if(tt.guankaXiao == 2){
	    		tt.Three_two=true;  //3-2通关
	    	    }else if(tt.guankaXiao==3){
	    		tt.Three_three=true;
	    	     }
		   }else if(tt.guankaDa == 4){
	    	   if(tt.guankaXiao == 1){
	    		 tt.Four_one=true; 
	    	    }
	    	    else if(tt.guankaXiao == 2){
	    		tt.Four_two=true;  //4-2通关
	    	    }else if(tt.guankaXiao==3){
	    		tt.Four_three=true;
	    	     }
		   }else if(tt.guankaDa == 5){
	    	   if(tt.guankaXiao == 1){
	    		 tt.Five_one=true; 
	    	    }
	    	    else if(tt.guankaXiao == 2){
	    		tt.Five_two=true;  //5-2通关
	    	    }else if(tt.guankaXiao==3){
	    		tt.Five_three=true;
	    	     }
		   }
     	               
     
    	// Stages are tested in order 1 to 5. Each completed stage from 1 to 4 assigns jieSuoNum
    	// its own number plus one, so the last assignment wins. Example: with stages 1 and 3
    	// complete it becomes 2 and then 4, ending at 4.
    	if(tt.One_one && tt.One_three && tt.One_two){
    		// The inner test has the same effect as setting passAllStar to true whenever any stage
    		// has all three of its flags.
    		if(tt.passAllStar==false)
    			tt.passAllStar=true;    		
    		 tt.oneGuan=true;	
    		 tt.jieSuoNum=2;
    		
    	 }
    	if(tt.Two_one && tt.Two_two && tt.Two_three){
    	        if(tt.passAllStar==false)	
    	    	      tt.passAllStar=true;   
    	        tt.twoGuan=true;    	   
    	        tt.jieSuoNum=3;
    	}
    	if(tt.Three_one && tt.Three_two && tt.Three_three){
    	        if(tt.passAllStar==false)	
    	    	      tt.passAllStar=true;   
    	    	tt.threeGuan=true;    	   
    	    	tt.jieSuoNum=4;
    	}
    	if(tt.Four_one && tt.Four_two && tt.Four_three){
    	        if(tt.passAllStar==false)	
    	    	      tt.passAllStar=true;   
    	        tt.fourGuan=true;   
    	        tt.jieSuoNum=5;
    	}
    	// Stage 5 sets fiveGuan but leaves jieSuoNum as the tests for stages 1 to 4 left it.
    	if(tt.Five_one && tt.Five_two && tt.Five_three){
    	        if(tt.passAllStar==false)	
    	    	      tt.passAllStar=true;   
    	     tt.fiveGuan=true;
    	}

    	// Needs all five stage flags. None of them is cleared in this class, so once
    	// gothroughAllStar is set it is not unset here.
    	if(tt.fiveGuan && tt.oneGuan && tt.twoGuan && tt.threeGuan && tt.fourGuan){//关卡通关模式
    		tt.gothroughAllStar=true;
    	}

    	}
}
