/*
 * Shows a shop preview of one selected plane firing its bullet pattern, with a close button and,
 * for planes 0 to 4, an upgrade button that spends coins to raise that plane's level. The
 * constructor wires both buttons and replaces the shared tt.playerbtmng. Each upDate call then
 * advances the tick counter btTime, drives the shared bullet, effect and prop managers, and spawns
 * the plane's bullets on btTime schedules. paint recomputes the upgrade price from the current
 * level and draws everything. The price lives in numOfCoinJian: paint writes it and the upgrade
 * handler reads it, so a click is charged the price set by the last paint.
 */
package com.cymevo.template.Layer;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.Scene.PlaneShop;
import com.cymevo.template.game.playerBullet.playerBulletManager;

//试飞动画
// Flight test animation
public class YanShi extends Layer{


	/**
	 * Spread value for plane 2's side shots; upDate sweeps it between 0 and 15, and jiaoDuStatus
	 * says whether it is rising (0) or falling (1).
	 */
	float jiaoDu;
	int jiaoDuStatus;

	/**
	 * Flame animation state for planes 5 to 7: idklop is the frame number appended to the image
	 * name, and idklopk counts paints between frame steps.
	 */
	public int idklop = 0;
	public int idklopk = 0;

	public int whichPlane;//选择的是哪架飞机
	// Which aircraft did you choose?
	float x1 = 480 / 2;
	/**
	 * Origin (240, 500) for the plane sprite and every spawned bullet; x1 just above uses the same
	 * integer halving.
	 */
	float y1 = 1000 / 2;

	/**
	 * Plane 4 sweep state: rangeX runs between -25 and 25 and rangeX1 between -10 and 10; statusBt
	 * 0 widens them, 1 narrows them. btTime counts upDate calls and drives every firing schedule.
	 */
	int statusBt;
	float rangeX = 0;
	int btTime = 0;

	/**
	 * Set only in paint, from a level table; a level outside 1 to 8 leaves the previous value,
	 * which starts at 0.
	 */
	int numOfCoinJian;//升级所需的钻石数

	Button UpdateUpButton;

	float rangeX1 = 0;

	int statusBtTime = 0;
	/**
	 * Resets the plane 4 sweep so each new preview starts centered and rising.
	 */
	public YanShi(float x, float y, float w, float h, float xAnchor,
			float yAnchor, int _whichPlane) {
		super(x, y, w, h, xAnchor, yAnchor);
		statusBt = 0; rangeX = 0; rangeX1 = 0; statusBtTime = 0;
		createLJ = false;
		whichPlane = _whichPlane;
		// Despite its image name this button closes the preview. It detaches PlaneShop.yanshi from
		// its parent, which assumes this layer is that instance, and that detach must run before
		// the reference is nulled.
		addChild(new Button(357, 142, t3.image("buyBt"),
				t3.image("buyBt_0")) {

			@Override
			public void down(int handle) {
				PlaneShop.isShowThis = false;
				PlaneShop.yanshi.d_father.removeChild(PlaneShop.yanshi.getHandle());
				PlaneShop.yanshi = null;
				PlaneShop.onYanShi = false;
				
			}
		});
		
		UpdateUpButton = new Button(186, 647, t3.image("Btn_shengJi_yanShi")
				) {

			// Upgrades apply only to planes 0-4. Planes 5-7 have no branch here, and paint hides
			// this button for them. Plane 0 upgrades without the isShowEquiped check that planes
			// 1-4 need. Every successful upgrade raises the level by one, up to 9. It then deducts
			// numOfCoinJian and saves both the balance and the level through Main.store.
			@Override
			public void down(int handle) {
				if(whichPlane<5){
					if(whichPlane == 0){//如果点击的是第一架飞机
						// If you click on the first plane
						if(tt.coinNum >= numOfCoinJian){
							if(tt.firePowerLv<9){
								tt.firePowerLv++;
								tt.coinNum -= numOfCoinJian;
								Main.store.fastPutInt("coinNum", tt.coinNum);
								Main.store.fastPutInt("firePowerLv", tt.firePowerLv);
							}else {
								// Toast is posted to the main looper because Toast needs a thread
								// with a Looper; posting lets it work whichever thread delivers
								// the click.
								new Handler(Looper.getMainLooper()).post(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(t3.mainGame,
												"Max", Toast.LENGTH_SHORT).show();
									}
								});
							}
						}else {
							// After queuing the toast, the handler also switches PlaneShop to its
							// jinbi scene.
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(t3.mainGame,
											"Gems Shortage", Toast.LENGTH_SHORT).show();
								}
							});
							t3.sceneMgr.getScene("PlaneShop").gotoScene("jinbi", true);
						}
					}else if(whichPlane == 1){
						// Planes 1 to 4 can be upgraded only once PlaneShop.isShowEquiped marks
						// them; otherwise a Locked toast shows and nothing is charged.
						if(PlaneShop.isShowEquiped[1]){
							if(tt.coinNum >= numOfCoinJian){
								if(tt.firePowerLv2<9){
									tt.firePowerLv2++;
									tt.coinNum -= numOfCoinJian;
									Main.store.fastPutInt("coinNum", tt.coinNum);
									Main.store.fastPutInt("firePowerLv2", tt.firePowerLv2);
								}else {
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(t3.mainGame,
													"Max", Toast.LENGTH_SHORT).show();
										}
									});
								}
							}else {
								new Handler(Looper.getMainLooper()).post(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(t3.mainGame,
												"Gold Shortage", Toast.LENGTH_SHORT).show();
									}
								});
								t3.sceneMgr.getScene("PlaneShop").gotoScene("jinbi", true);
							}
						}else {
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(t3.mainGame,
											"Locked", Toast.LENGTH_SHORT).show();
								}
							});
						}
					}else if(whichPlane == 2){
						if(PlaneShop.isShowEquiped[2]){
							if(tt.coinNum >= numOfCoinJian){
								if(tt.firePowerLv3<9){
									tt.firePowerLv3++;
									tt.coinNum -= numOfCoinJian;
									Main.store.fastPutInt("coinNum", tt.coinNum);
									Main.store.fastPutInt("firePowerLv3", tt.firePowerLv3);
								}else {
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(t3.mainGame,
													"Max", Toast.LENGTH_SHORT).show();
										}
									});
								}
							}else {
								new Handler(Looper.getMainLooper()).post(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(t3.mainGame,
												"Gems Shortage", Toast.LENGTH_SHORT).show();
									}
								});
								t3.sceneMgr.getScene("PlaneShop").gotoScene("jinbi", true);
							}
						}else {
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(t3.mainGame,
											"Locked", Toast.LENGTH_SHORT).show();
								}
							});
						}
					}else if(whichPlane == 3){
						if(PlaneShop.isShowEquiped[3]){
							if(tt.coinNum >= numOfCoinJian){
								if(tt.firePowerLv4<9){
									tt.firePowerLv4++;
									tt.coinNum -= numOfCoinJian;
									Main.store.fastPutInt("coinNum", tt.coinNum);
									Main.store.fastPutInt("firePowerLv4", tt.firePowerLv4);
								}else {
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(t3.mainGame,
													"Max", Toast.LENGTH_SHORT).show();
										}
									});
								}
							}else {
								new Handler(Looper.getMainLooper()).post(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(t3.mainGame,
												"Gems Shortage", Toast.LENGTH_SHORT).show();
									}
								});
								t3.sceneMgr.getScene("PlaneShop").gotoScene("jinbi", true);
							}
						}else {
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(t3.mainGame,
											"Locked", Toast.LENGTH_SHORT).show();
								}
							});
						}
					}else if(whichPlane == 4){
						if(PlaneShop.isShowEquiped[4]){
							if(tt.coinNum >= numOfCoinJian){
								if(tt.firePowerLv5<9){
									tt.firePowerLv5++;
									tt.coinNum -= numOfCoinJian;
									Main.store.fastPutInt("coinNum", tt.coinNum);
									Main.store.fastPutInt("firePowerLv5", tt.firePowerLv5);
								}else {
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(t3.mainGame,
													"Max", Toast.LENGTH_SHORT).show();
										}
									});
								}
							}else {
								new Handler(Looper.getMainLooper()).post(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(t3.mainGame,
												"Gems Shortage", Toast.LENGTH_SHORT).show();
									}
								});
								t3.sceneMgr.getScene("PlaneShop").gotoScene("jinbi", true);
							}
						}else {
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(t3.mainGame,
											"Locked", Toast.LENGTH_SHORT).show();
								}
							});
						}
					}
				}
			}
		};
		UpdateUpButton.setAnchor(0,0);
		
		addChild(UpdateUpButton);

		// paint and upDate both go through this shared field, so the replacement has to happen
		// here, before either of them runs.
		tt.playerbtmng = new playerBulletManager(3000);
	}

	public boolean createLJ;
	@Override
	public void paint(Graphics g) {
		// Levels 1 to 8 cost 500, 600, 700, 1000, 1200, 1600, 2000 and 2500, the same for planes 0
		// to 4. For example, firePowerLv 3 sets 700; after a purchase takes coins from 1000 to
		// 300, the next paint shows 1000. At level 9 no case matches, so the last price stays.
		switch(whichPlane){//选择升级效果
		// Select the upgrade effect
			case 0:
				switch(tt.firePowerLv){
					case 1:
						numOfCoinJian = 500;
					break;
					case 2:
						numOfCoinJian = 600;
					break;
					case 3:
						numOfCoinJian = 700;
					break;
					case 4:
						numOfCoinJian = 1000;
					break;
					case 5:
						numOfCoinJian = 1200;
					break;
					case 6:
						numOfCoinJian = 1600;
					break;
					case 7:
						numOfCoinJian = 2000;
					break;
					case 8:
						numOfCoinJian = 2500;
					break;
				default:
					break;
				}
			break;
			case 1:
				switch(tt.firePowerLv2){
					case 1:
						numOfCoinJian = 500;
					break;
					case 2:
						numOfCoinJian = 600;
					break;
					case 3:
						numOfCoinJian = 700;
					break;
					case 4:
						numOfCoinJian = 1000;
					break;
					case 5:
						numOfCoinJian = 1200;
					break;
					case 6:
						numOfCoinJian = 1600;
					break;
					case 7:
						numOfCoinJian = 2000;
					break;
					case 8:
						numOfCoinJian = 2500;
					break;
				default:
					break;
				}
			break;
			case 2:
				switch(tt.firePowerLv3){
					case 1:
						numOfCoinJian = 500;
					break;
					case 2:
						numOfCoinJian = 600;
					break;
					case 3:
						numOfCoinJian =700;
					break;
					case 4:
						numOfCoinJian = 1000;
					break;
					case 5:
						numOfCoinJian = 1200;
					break;
					case 6:
						numOfCoinJian = 1600;
					break;
					case 7:
						numOfCoinJian = 2000;
					break;
					case 8:
						numOfCoinJian = 2500;
					break;
				default:
					break;
				}
			break;
			case 3:
				switch(tt.firePowerLv4){
					case 1:
						numOfCoinJian = 500;
					break;
					case 2:
						numOfCoinJian = 600;
					break;
					case 3:
						numOfCoinJian = 700;
					break;
					case 4:
						numOfCoinJian = 1000;
					break;
					case 5:
						numOfCoinJian = 1200;
					break;
					case 6:
						numOfCoinJian = 1600;
					break;
					case 7:
						numOfCoinJian = 2000;
					break;
					case 8:
						numOfCoinJian = 2500;
					break;
				default:
					break;
				}
			break;
			case 4:
				switch(tt.firePowerLv5){
					case 1:
						numOfCoinJian = 500;
					break;
					case 2:
						numOfCoinJian = 600;
					break;
					case 3:
						numOfCoinJian = 700;
					break;
					case 4:
						numOfCoinJian = 1000;
					break;
					case 5:
						numOfCoinJian = 1200;
					break;
					case 6:
						numOfCoinJian = 1600;
					break;
					case 7:
						numOfCoinJian = 2000;
					break;
					case 8:
						numOfCoinJian = 2500;
					break;
				default:
					break;
				}
			break;
		}
		// The background comes first, then the shared managers, so bullets, effects and props
		// appear over it and under the sprite drawn next.
		g.drawImagef(t3.image("yanshiBg"), 480/2, 1100/2, 1f/2f, 7f/10f, 1, 1, 0, -1);
		
		tt.playerbtmng.paint(g);
		tt.effectmng.paint(g);
		tt.propmng.paint(g);
		// Planes 0 to 4 get sprites Player_01 to Player_05, the price at (100, 140) beside the gem
		// frame animation, and a shown upgrade button; planes 5 to 7 hide the button and draw
		// flame jets instead.
		if(whichPlane<5){
			UpdateUpButton.show(false);
			g.drawImagef(t3.image("Player_0"+(whichPlane+1)), x1, y1, 1f / 2f,
					1f / 5f, 1, 1, 0, -1);
			g.drawImage(t3.image("LV"), 211, 580);
			g.drawNumber_k(t3.image("lv_num"), numOfCoinJian, 100, 140, 0);
			//钻石
			// Diamond
			PlaneShop.FramejinbiPlanePlay.paint(g, 170, 140, 1f / 2f,1f / 2f, 1, 1, 0, -1);
		}else{
			UpdateUpButton.hide(false);
		}
		
		//等级
		// Level
		if(whichPlane == 0){
			// Level digits sit beside the LV label and read the counter belonging to the selected
			// plane.
			g.drawNumber_k(t3.image("shop_num1"), tt.firePowerLv, 263, 583, 0);
		}else if(whichPlane == 1){
			g.drawNumber_k(t3.image("shop_num1"), tt.firePowerLv2, 263, 583, 0);
		}else if(whichPlane == 2){
			g.drawNumber_k(t3.image("shop_num1"), tt.firePowerLv3, 263, 583, 0);
		}else if(whichPlane == 3){
			g.drawNumber_k(t3.image("shop_num1"), tt.firePowerLv4, 263, 583, 0);
		}else if(whichPlane == 4){
			g.drawNumber_k(t3.image("shop_num1"), tt.firePowerLv5, 263, 583, 0);
		}else if(whichPlane == 5){
			//第一个小的喷火
			// First little jet of fire
			tt.playerxfstye = 0;
			// Two jets at x1 ± 40, y1 + 80, the same points where upDate spawns this plane's
			// type-5 bullets.
			g.drawImagef(t3.image("xf1_"+idklop), x1-80 / 2, y1
				+ 160 / 2, 1f / 2f, 1f / 2f, 1, -1, 0, -1);
			g.drawImagef(t3.image("xf1_"+idklop), x1+80 / 2, y1
				+ 160 / 2, 1f / 2f, 1f / 2f, 1, -1, 0, -1);
			// idklopk rises only on paints with an even btTime; on its third rise idklop steps and
			// idklopk resets. Frames 0 to 3 each therefore last three even-tick paints before
			// wrapping.
			if (btTime % 2 == 0) {
				idklopk++;
			}
			if (idklopk > 2) {
				if (btTime % 2 == 0) {
					idklop++;
				}
				idklopk = 0;
			}
			if (idklop >= 4)
				idklop = 0;
		}else if(whichPlane == 6){
			//双的喷火
			// Twin jets of fire
			tt.playerxfstye = 1;
			g.drawImagef(t3.image("xf2_"+idklop), x1-80 / 2, y1
				+ 160 / 2, 1f / 2f, 1f / 2f, 1, -1, 0, -1);

			g.drawImagef(t3.image("xf2_"+idklop), x1+80 / 2, y1
				+ 160 / 2, 1f / 2f, 1f / 2f, 1, -1, 0, -1);
			// Besides the slow step, idklop also steps on every even-tick paint, so frames change
			// faster. A double step from 3 lands on 5, and the >= 4 test still resets it to 0.
			if (btTime % 2 == 0) {
				idklopk++;
			}
			if (idklopk > 4) {
				if (btTime % 2 == 0) {
					idklop++;
				}
				idklopk = 0;
			}

			if (btTime % 2 == 0) {
				idklop++;
			}
			if (idklop >= 4)
				idklop = 0;
		}else if(whichPlane == 7){
			//三个喷火
			// Three jets of fire
			tt.playerxfstye = 2;
			g.drawImagef(t3.image("xf3_"+idklop), x1-80 / 2, y1
				+ 160 / 2, 1f / 2f, 1f / 2f, 1, -1, 0, -1);
			g.drawImagef(t3.image("xf3_"+idklop), x1+80 / 2, y1 + 160 / 2, 1f / 2f, 1f / 2f, 1, -1, 0, -1);
			// Same scheme, but idklopk must pass 5, and only frames 0 to 2 appear because idklop
			// resets at 3.
			if (btTime % 2 == 0) {
				idklopk++;
			}
			if (idklopk > 5) {
				if (btTime % 2 == 0) {
					idklop++;
				}
				idklopk = 0;
			}
			if (btTime % 2 == 0) {
				idklop++;
			}
			if (idklop >= 3)
				idklop = 0;
		}
	}

	/**
	 * Each call is one tick: prune bullets, advance btTime and the managers, then spawn the
	 * selected plane's bullets. The schedules count ticks through btTime modulo small periods,
	 * while plane 4's sweep scales by MainGame.lastTime().
	 */
	@Override
	public void upDate() {
		int i;
		// Any bullet whose y is 240 or less is dropped by nulling its slot before the manager
		// updates, which keeps the preview's shots below that line.
		for(i = 0; i < tt.playerbtmng.length; i++){
			if(tt.playerbtmng.playerbt[i] != null)
			if(tt.playerbtmng.playerbt[i].y <= 240)
				tt.playerbtmng.playerbt[i] = null;
		}
		btTime++;
		tt.playerbtmng.upDate();
		tt.effectmng.upDate();
		tt.propmng.upDate();
		// If lastTime returns 16, rangeX grows 2.24 per tick and clamps at 25 on the 12th tick,
		// and rangeX1 grows 1.6 and clamps at 10 on the 7th. The exact equality holds only after
		// clamping; then 10 more ticks pass before the sweep reverses.
		if(whichPlane == 4){
			if(statusBt == 0){
				rangeX+=0.14f*MainGame.lastTime();
				rangeX1+=0.1f*MainGame.lastTime();
				if(rangeX1>=10)
					rangeX1 = 10;
				if(rangeX>=25)
					rangeX = 25;
				if(rangeX == 25 && rangeX1 == 10){
					statusBtTime++;
					if(statusBtTime >= 10){
						statusBtTime = 0;
						statusBt = 1;
					}
				}
			}else if(statusBt == 1){
				rangeX-=0.14f*MainGame.lastTime();
				rangeX1-=0.1f*MainGame.lastTime();
				if(rangeX1<=-10)
					rangeX1 = -10;
				if(rangeX<=-25)
					rangeX = -25;
				if(rangeX == -25 && rangeX1 == -10){
					statusBtTime++;
					if(statusBtTime >= 10){
						statusBtTime = 0;
						statusBt = 0;
					}
				}
			}
			// Mirrored pairs: x1 ± rangeX every 3rd tick, and x1 ± rangeX1 at y1 - 20 every 4th
			// tick.
			if(btTime%3 == 0){//这里是反向的子弹
			// Here's the reverse bullet
				tt.playerbtmng.create(2, x1+rangeX, y1,0);
				tt.playerbtmng.create(2, x1-rangeX, y1,0);
			}
			if(btTime%4 == 0){//这里是反向的子弹
			// Here's the reverse bullet
				tt.playerbtmng.create(2, x1+rangeX1, y1-20,0);
				tt.playerbtmng.create(2, x1-rangeX1, y1-20,0);
			}
			// Four type-4 shots, with fourth arguments 1 to 4, come once per 50 ticks, at tick 25
			// of each.
			if(btTime%50 == 25){
				tt.playerbtmng.create(4, x1-20,y1,1);
				tt.playerbtmng.create(4, x1+20,y1,3);

				tt.playerbtmng.create(4, x1-20,y1,2);
				tt.playerbtmng.create(4, x1+20,y1,4);
			}
			/// /这个是蓝白色的，前面是浅白色的。
			/// / This is blue-white, and in front is a light-white one.
			if (btTime % 80 == 0) {
				// Within each 80 ticks, type-7 shots come at ticks 0, 15 and 30, on the right,
				// left and right; the sound plays only while tt.playerY is at least 0.
				tt.playerbtmng.create(7, x1 + 80, y1, 0);
				if(tt.playerY >= 0)
				t3.gameAudio.playSfx("playerBtGuangDanSfx");
			} else if (btTime % 80 == 15) {
				tt.playerbtmng.create(7, x1 - 80, y1, 0);
				if(tt.playerY >= 0)
				t3.gameAudio.playSfx("playerBtGuangDanSfx");
			} else if (btTime % 80 == 30) {
				tt.playerbtmng.create(7, x1 + 80, y1, 0);
				if(tt.playerY >= 0)
				t3.gameAudio.playSfx("playerBtGuangDanSfx");
			}
		}else if(whichPlane == 3){
			// Every 5th tick brings a fan of five type-201 shots at offsets 0, ±12 and ±25, with
			// the fourth argument growing 0.5, 0.7, 1.0 outward. Every 4th tick brings two
			// type-202 shots from y1 + 24.
			if(btTime%5 == 0){
				tt.playerbtmng.create(201, x1,y1,0.5f);
				tt.playerbtmng.create(201, x1+12,y1,0.7f);
				tt.playerbtmng.create(201, x1-12,y1,0.7f);
				tt.playerbtmng.create(201, x1+25,y1,1.0f);
				tt.playerbtmng.create(201, x1-25,y1,1.0f);
			}
			if(btTime%4 == 0){
				tt.playerbtmng.create(202, x1,y1+24,1);
				tt.playerbtmng.create(202, x1,y1+24,2);
			}
			// Unlike plane 4's, this sound plays without the tt.playerY check.
			if(btTime%70 == 0){
				tt.playerbtmng.create(106, x1 + 50, y1 - 10, 0);

				tt.playerbtmng.create(106, x1 - 50, y1 - 10, 0);
				t3.gameAudio.playSfx("playerBtGuangDanSfx");
			}
			/// /四方向
			/// / Four-way
			if(btTime%60 == 25){
				tt.playerbtmng.create(4, x1-20,y1,1);
				tt.playerbtmng.create(4, x1+20,y1,3);

				tt.playerbtmng.create(4, x1-20,y1,2);
				tt.playerbtmng.create(4, x1+20,y1,4);
			}
		}else if(whichPlane == 2){
			// jiaoDu climbs 1 per 10 ticks to 15, about 150 ticks, then drops 1 per 5 ticks to 0,
			// about 75 ticks, and repeats.
			if(jiaoDuStatus == 0){
				if(btTime%10 == 0)
					jiaoDu+=1;
				if(jiaoDu>=15){
					jiaoDu = 15;
					jiaoDuStatus = 1;
				}
			}else if(jiaoDuStatus == 1){
				if(btTime%5 == 0)
					jiaoDu-=1;
				if(jiaoDu<=0){
					jiaoDu = 0;
					jiaoDuStatus = 0;
				}
			}
			// The left and right type-302 shots get opposite signs of jiaoDu, so the pair opens
			// and closes symmetrically.
			if(btTime%8 == 0){
				tt.playerbtmng.create(302, x1-30,y1+40,-jiaoDu);
				tt.playerbtmng.create(302, x1+30,y1+40,jiaoDu);
			}
			// Within each 10 ticks the type-301 pairs widen from ±5 to ±12 to ±20, at ticks 0, 3
			// and 6.
			if(btTime%10 == 0){
				tt.playerbtmng.create(301, x1-5,y1+40,0.7f);
				tt.playerbtmng.create(301, x1+5,y1+40,0.7f);
			}else if(btTime%10 == 3){
				tt.playerbtmng.create(301, x1-12,y1+40,0.85f);
				tt.playerbtmng.create(301, x1+12,y1+40,0.85f);
			}else if(btTime%10 == 6){
				tt.playerbtmng.create(301, x1-20,y1+40,1);
				tt.playerbtmng.create(301, x1+20,y1+40,1);
			}
		}else if(whichPlane == 1){
			// Plane 1 uses the same widening pairs with type 401, plus a pair at ±12 on tick 9, so
			// the spread goes 5, 12, 20, 12.
			if(btTime%10 == 0){
				tt.playerbtmng.create(401, x1-5,y1+40,0.7f);
				tt.playerbtmng.create(401, x1+5,y1+40,0.7f);
			}else if(btTime%10 == 3){
				tt.playerbtmng.create(401, x1-12,y1+40,0.85f);
				tt.playerbtmng.create(401, x1+12,y1+40,0.85f);
			}else if(btTime%10 == 6){
				tt.playerbtmng.create(401, x1-20,y1+40,1);
				tt.playerbtmng.create(401, x1+20,y1+40,1);
			}else if(btTime%10 == 9){
				tt.playerbtmng.create(401, x1-12,y1+40,0.85f);
				tt.playerbtmng.create(401, x1+12,y1+40,0.85f);
			}
		}else if(whichPlane == 0){
			// Fires only in the first 45 ticks of each 70. Because 70 is a multiple of 10, ticks
			// 1, 11, 21, 31 and 41 fire nine shots at 0, ±8, ±16, ±24, ±32. Ticks 5, 15, 25 and 35
			// fire eight at ±4, ±12, ±20, ±28, giving 77 shots per burst.
			if((btTime % 70) < 45){
				if(btTime % 10 == 1){
					for(i = 0; i< 5; i++){
						tt.playerbtmng.create(501, x1, y1, i*8);
					}
					for(i = 1; i< 5; i++){
						tt.playerbtmng.create(501, x1, y1, -i*8);
					}
				}else if(btTime % 10 == 5){
					for(i = 0; i< 4; i++){
						tt.playerbtmng.create(501, x1, y1, i*8+4);
					}
					for(i = 0; i< 4; i++){
						tt.playerbtmng.create(501, x1, y1, -4 - i*8);
					}
				}
			}		
		}else if(whichPlane == 5){
			// Two type-5 shots every 7 ticks from the flame points x1 ± 40, y1 + 80.
			if(btTime%7 == 0){
				tt.playerbtmng.create(5, x1-80/2,y1+160/2,0);
				tt.playerbtmng.create(5, x1+80/2,y1+160/2,0);
			}
		}else if(whichPlane == 6){
			// Two pairs every 13 ticks, at ticks 0 and 7, so the gaps alternate 7 and 6.
			if(btTime % 13 == 0){
				tt.playerbtmng.create(5, x1-80/2,y1+160/2,0);
				tt.playerbtmng.create(5, x1+80/2,y1+160/2,0);
			}else if(btTime % 13 == 7){
				tt.playerbtmng.create(5, x1-80/2,y1+160/2,0);
				tt.playerbtmng.create(5, x1+80/2,y1+160/2,0);
			}
		}else if(whichPlane == 7){
			// At tick 0 of each 13, four shots at x1 ± 35 and ± 45; at tick 7, only the inner pair
			// at ± 35.
			if(btTime % 13 == 0){
				tt.playerbtmng.create(5, x1-80/2+5,y1+160/2,0);
				tt.playerbtmng.create(5, x1+80/2-5,y1+160/2,0);
				
				tt.playerbtmng.create(5, x1-80/2-5,y1+160/2,0);
				tt.playerbtmng.create(5, x1+80/2+5,y1+160/2,0);
			}else if(btTime % 13 == 7){
				tt.playerbtmng.create(5, x1-80/2+5,y1+160/2,0);
				tt.playerbtmng.create(5, x1+80/2-5,y1+160/2,0);
			}
		}//end else if
	}//end upDate

}
