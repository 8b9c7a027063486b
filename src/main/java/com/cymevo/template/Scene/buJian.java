/*
 * Runs the parts shop screen: a touch on one of twelve item frames stores its index in the static
 * choosedType, paint draws a highlight frame there, and the buy button opens either the
 * "bujian_buy" confirm scene or the "bujian_nomoney" scene by comparing tt.coinNum with
 * priceOfBuyBuJian. The confirm scene reads these same statics, deducts the coins and sets
 * buySucced. This scene then shows buySucced as a banner for 60 updates or until the banner is
 * tapped.
 */
package com.cymevo.template.Scene;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class buJian extends Scene {

	/**
	 * Counts upDate calls while the purchase banner is visible; it is put back to 0 whenever the
	 * banner is cleared.
	 */
	int time;

	/**
	 * These three are static so buJian_buy can read the same price and index and set the same
	 * flag; init resets all three.
	 */
	public static int priceOfBuyBuJian; // 部件的价格
	/**
	 * 0 means nothing is selected, 1 to 3 are the large frames and 4 to 12 the small ones.
	 */
	public static int choosedType; // 选择购买部件的序号（哪一个部件接下来要购买）
	public static boolean buySucced; // 购买成功标签

	public buJian(String name) {
		super(name);
	}

	@Override
	public void init() {
		// Every item costs the same 3000, and each init starts with nothing selected and no
		// banner.
		priceOfBuyBuJian = 3000;
		choosedType = 0;
		buySucced = false;
		time = 0;
		// 返回键
		addChild(new Button(400, 750, t3.image("backBt")) {
			@Override
			public void down(int id) {
				gotoScene("ship", true);
			}
		});
		// 购买键
		addChild(new Button(80, 750, t3.image("buyBt")) {
			@Override
			public void down(int id) {
				// Only indices 4 to 12 lead anywhere; 0 and the large frames 1 to 3 fall to
				// default, so pressing buy does nothing for them. Every case applies the same
				// test: with 2999 coins against 3000 the no-money scene opens, while exactly 3000
				// opens the confirm scene.
				switch (choosedType) {
				case 4:
					if (tt.coinNum >= priceOfBuyBuJian) {
						showScene("bujian_buy", false);
					} else {
						// Tells the no-money scene to come back here when its back button is
						// pressed.
						tt.buJian_noMoney = 1;
						showScene("bujian_nomoney", false);
					}
					break;
				case 5:
					if (tt.coinNum >= priceOfBuyBuJian) {
						showScene("bujian_buy", false);
					} else {
						tt.buJian_noMoney = 1;
						showScene("bujian_nomoney", false);
					}
					break;
				case 6:
					if (tt.coinNum >= priceOfBuyBuJian) {
						showScene("bujian_buy", false);
					} else {
						tt.buJian_noMoney = 1;
						showScene("bujian_nomoney", false);
					}
					break;
				case 7:
					if (tt.coinNum >= priceOfBuyBuJian) {
						showScene("bujian_buy", false);
					} else {
						tt.buJian_noMoney = 1;
						showScene("bujian_nomoney", false);
					}
					break;
				case 8:
					if (tt.coinNum >= priceOfBuyBuJian) {
						showScene("bujian_buy", false);
					} else {
						tt.buJian_noMoney = 1;
						showScene("bujian_nomoney", false);
					}
					break;
				case 9:
					if (tt.coinNum >= priceOfBuyBuJian) {
						showScene("bujian_buy", false);
					} else {
						tt.buJian_noMoney = 1;
						showScene("bujian_nomoney", false);
					}
					break;
				case 10:
					if (tt.coinNum >= priceOfBuyBuJian) {
						showScene("bujian_buy", false);
					} else {
						tt.buJian_noMoney = 1;
						showScene("bujian_nomoney", false);
					}
					break;
				case 11:
					if (tt.coinNum >= priceOfBuyBuJian) {
						showScene("bujian_buy", false);
					} else {
						tt.buJian_noMoney = 1;
						showScene("bujian_nomoney", false);
					}
					break;
				case 12:
					if (tt.coinNum >= priceOfBuyBuJian) {
						showScene("bujian_buy", false);
					} else {
						tt.buJian_noMoney = 1;
						showScene("bujian_nomoney", false);
					}
					break;

				default:
					break;
				}
			}
		});
		// 战机键
		addChild(new Button(121, 148, t3.image("btZhanJi_01")) {
			@Override
			public void down(int id) {
				gotoScene("zhanji", false);
			}
		});
		// 获得更多水晶
		addChild(new Button(240, 750, t3.image("getMoreCrystal")) {
			@Override
			public void down(int id) {

			}
		});

	}

	@Override
	public void enter() {

	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic"); // 音乐暂停
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic"); // 音乐重启
	}

	@Override
	public void paint(Graphics gra) {
		gra.drawImagef(t3.image("shop_bg"), 240, 400, .5f, .5f, 1, 1, 0,
				-1); // 背景图片画出
		// 蓝晶个数：钻石
		gra.drawNumber(t3.image("shuiZiN"), 240, 100, .5f, .5f, 1, 1, 0,
				tt.coinNum, 0, -1);

		gra.drawImagef(t3.image("bujian_buJian"), 240, 450, .5f, .5f, 1, 1,
				0, -1);
		// 文字“部件”
		gra.drawImagef(t3.image("btBuJian_02"), 359, 148, .5f, .5f, 1, 1,
				0, -1);

		// 选中的物品画框框
		// 大部件
		if (choosedType == 1) {
			// Each frame centre lies inside the matching touch box in OnTouchPressed, e.g. type 1
			// at (93, 260) within x 36 to 151, y 193 to 323, so moving one means moving the other.
			gra.drawImagef(t3.image("kuangDa"), 93, 260, .5f, .5f, 1, 1, 0,
					-1);
		} else if (choosedType == 2) {
			gra.drawImagef(t3.image("kuangDa"), 243, 258, .5f, .5f, 1, 1,
					0, -1);
		} else if (choosedType == 3) {
			gra.drawImagef(t3.image("kuangDa"), 390, 262, .5f, .5f, 1, 1,
					0, -1);
		}

		// 小部件
		else if (choosedType == 4) {
			// Small frames form a 3 by 3 grid with columns at x 197, 295, 396 and rows at y 397,
			// 522, 651, numbered left to right, then top to bottom.
			gra.drawImagef(t3.image("kuangXiao"), 197, 397, .5f, .5f, 1, 1,
					0, -1);
		} else if (choosedType == 5) {
			gra.drawImagef(t3.image("kuangXiao"), 295, 397, .5f, .5f, 1, 1,
					0, -1);
		} else if (choosedType == 6) {
			gra.drawImagef(t3.image("kuangXiao"), 396, 397, .5f, .5f, 1, 1,
					0, -1);
		} else if (choosedType == 7) {
			gra.drawImagef(t3.image("kuangXiao"), 197, 522, .5f, .5f, 1, 1,
					0, -1);
		} else if (choosedType == 8) {
			gra.drawImagef(t3.image("kuangXiao"), 295, 522, .5f, .5f, 1, 1,
					0, -1);
		} else if (choosedType == 9) {
			gra.drawImagef(t3.image("kuangXiao"), 396, 522, .5f, .5f, 1, 1,
					0, -1);
		} else if (choosedType == 10) {
			gra.drawImagef(t3.image("kuangXiao"), 197, 651, .5f, .5f, 1, 1,
					0, -1);
		} else if (choosedType == 11) {
			gra.drawImagef(t3.image("kuangXiao"), 295, 651, .5f, .5f, 1, 1,
					0, -1);
		} else if (choosedType == 12) {
			gra.drawImagef(t3.image("kuangXiao"), 396, 651, .5f, .5f, 1, 1,
					0, -1);
		}

		// 画购买成功
		if (buySucced) {
			// Drawn last so the banner lies over the item grid and highlight.
			gra.drawImagef(t3.image("buySucced"), 240, 400, .5f, .5f, 1, 1,
					0, -1);
		}

	}

	@Override
	public void upDate() {
		// The banner lasts 60 updates; time only counts while it shows and is zeroed on clearing,
		// so each new purchase gets a full count.
		if (buySucced) {
			time++;
			if (time >= 60) {
				buySucced = false;
				time = 0;
			}
		}
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		if (buySucced) {
			// A tap inside the banner image, centred on (240, 400) as in paint, hides it early;
			// the same touch still goes on to the selection test below.
			if (Math.abs(x - 240) <= t3.image("buySucced").getWidth() / 2
					&& Math.abs(y - 400) <= t3.image("buySucced")
							.getHeight() / 2) {
				buySucced = false;
				time = 0;
			}
		}

		// 点中大部件框框
		if (x > 36 && x < 151 && y > 193 && y < 323) {
			// Bounds are strict, so a touch exactly on an edge misses, and a touch outside all
			// twelve boxes resets the selection to 0. Example: (200, 400) lies in x 164 to 227, y
			// 368 to 429 and selects 4.
			choosedType = 1;
		} else if (x > 183 && x < 298 && y > 193 && y < 323) {
			choosedType = 2;
		} else if (x > 332 && x < 443 && y > 193 && y < 323) {
			choosedType = 3;
		}
		// 小部件
		else if (x > 164 && x < 227 && y > 368 && y < 429) {
			choosedType = 4;
		} else if (x > 264 && x < 327 && y > 368 && y < 429) {
			choosedType = 5;
		} else if (x > 364 && x < 426 && y > 368 && y < 429) {
			choosedType = 6;
		} else if (x > 164 && x < 227 && y > 490 && y < 554) {
			choosedType = 7;
		} else if (x > 264 && x < 327 && y > 490 && y < 554) {
			choosedType = 8;
		} else if (x > 364 && x < 426 && y > 490 && y < 554) {
			choosedType = 9;
		} else if (x > 164 && x < 227 && y > 619 && y < 683) {
			choosedType = 10;
		} else if (x > 264 && x < 327 && y > 619 && y < 683) {
			choosedType = 11;
		} else if (x > 364 && x < 426 && y > 619 && y < 683) {
			choosedType = 12;
		} else {
			choosedType = 0;
		}

		return false;
	}

	@Override
	public void action_end(int id) {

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
	public boolean KeyPressed(int keyCode, android.view.KeyEvent event) {

		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, android.view.KeyEvent event) {

		return false;
	}

}
