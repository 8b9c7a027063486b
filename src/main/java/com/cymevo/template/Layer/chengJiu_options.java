/*
 * Shows a scrolling list of thirteen achievement rows and lets the player claim a one-time reward
 * for each row that has been reached. paint draws one image per row, the "_1" version when the
 * matching condition in tt holds and the "_2" version otherwise. upDate pairs each of those
 * conditions with a flag in tp, and when both are true it adds a StateButton beside the row.
 * Clicking that button removes it and may change tt values such as coins or jingYan. The
 * constructor must run before paint or upDate, because it sets the static row height and width
 * that both of them use.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.Main;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.StateButton;

public class chengJiu_options extends Layer {
	// 计算图片的长宽
	public static float height;
	/**
	 * Width of the same first tile image; it is used only to place the claim buttons horizontally.
	 */
	public static float wight;
	/**
	 * Holds the most recently constructed instance; each constructor call replaces it.
	 */
	public static chengJiu_options This;

	public chengJiu_options(float f, float g, float w, float h, float anchorX,float anchorY) {
		super(f, g, w, h, anchorX, anchorY);
		// Both sizes come from "chengjiu1_1" alone, so every other row image is assumed to share
		// its size.
		height = t3.image("chengjiu1_1").getHeight() - 6;
		wight = t3.image("chengjiu1_1").getWidth();
		This = this;
	}

	// 绘成就图以及完成情况
	@Override
	public void paint(Graphics g) {
		// Every row follows the same pattern: the image is centred at x=240 with anchor 0.5, and
		// row i (counting from 0) is centred at height/2 + height*i. With height 100, row 0 sits
		// at 50 and row 12 at 1250.
		if (tt.firstWin) {
			g.drawImagef(t3.image("chengjiu1_1"), 240, height / 2, 0.5f,0.5f, 1.0f, 1.0f, 0.0f, -1);
		} else {
			g.drawImagef(t3.image("chengjiu1_2"), 240, height / 2, 0.5f,0.5f, 1.0f, 1.0f, 0.0f, -1);
		}
		if (tt.killBossFirst) {
			g.drawImagef(t3.image("chengjiu2_1"), 240, height / 2f + height * 1f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f, -1);
		} else {
			g.drawImagef(t3.image("chengjiu2_2"), 240, height / 2f + height * 1f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f, -1);
		}
		if (tt.passJueJingFirst) {
			g.drawImagef(t3.image("chengjiu3_1"), 240, height / 2f + height * 2f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f,-1);
		} else {
			g.drawImagef(t3.image("chengjiu3_2"), 240, height / 2f + height * 2f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f,-1);
		}
		if (tt.passAllStar) {
			g.drawImagef(t3.image("chengjiu4_1"), 240, height / 2f + height * 3f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f, -1);
		} else {
			g.drawImagef(t3.image("chengjiu4_2"), 240, height / 2f + height * 3f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f, -1);
		}
		// Lv >= 5 stays lit for any higher level, while the next row needs Lv to be exactly 9.
		if (tt.Lv >= 5) {
			g.drawImagef(t3.image("chengjiu5_1"), 240, height / 2f + height * 4f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f, -1);
		} else {
			g.drawImagef(t3.image("chengjiu5_2"), 240, height / 2f + height * 4f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f, -1);
		}

		if (tt.Lv == 9) {
			g.drawImagef(t3.image("chengjiu6_1"), 240, height / 2f + height * 5f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f,-1);
		} else {
			g.drawImagef(t3.image("chengjiu6_2"), 240, height / 2f + height * 5f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f,-1);
		}
		// The three kill thresholds are checked independently, so 600 kills lights rows 7 and 8
		// but not row 9.
		if (tt.numOfKilledNpc >= 100) {
			g.drawImagef(t3.image("chengjiu7_1"), 240, height / 2f + height * 6f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f,-1);
		} else {
			g.drawImagef(t3.image("chengjiu7_2"), 240, height / 2f + height * 6f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f,-1);
		}

		if (tt.numOfKilledNpc >= 500) {
			g.drawImagef(t3.image("chengjiu8_1"), 240, height / 2f + height * 7f, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f,-1);
		} else {
			g.drawImagef(t3.image("chengjiu8_2"), 240, height / 2f+height * 7f, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
		}
		if (tt.numOfKilledNpc >= 1000) {
			g.drawImagef(t3.image("chengjiu9_1"), 240, height / 2f + height * 8f, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f,-1);
		} else {
			g.drawImagef(t3.image("chengjiu9_2"), 240, height / 2f + height * 8f, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f,-1);
		}

		if (tt.buyEngineFirst) {
			g.drawImagef(t3.image("chengjiu10_1"), 240, height / 2f + height * 9f, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f,-1);
		} else {
			g.drawImagef(t3.image("chengjiu10_2"), 240, height / 2f + height * 9f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f, -1);
		}
		// With onLineTime at 120, only the 60 row is lit; the 180 row still shows its "_2" image.
		if (tt.onLineTime >= 60) {
			g.drawImagef(t3.image("chengjiu11_1"), 240, height / 2f + height * 10f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f, -1);
		} else {
			g.drawImagef(t3.image("chengjiu11_2"), 240, height / 2f + height * 10f, 0.5f, 0.5f,1.0f, 1.0f, 0.0f, -1);
		}
		if (tt.onLineTime >= 180) {
			g.drawImagef(t3.image("chengjiu12_1"), 240, height / 2f + height * 11f, 0.5f,0.5f, 1.0f, 1.0f, 0.0f, -1);
		} else {
			g.drawImagef(t3.image("chengjiu12_2"), 240, height / 2f + height * 11f, 0.5f,0.5f, 1.0f, 1.0f, 0.0f, -1);
		}
		if (tt.gothroughAllStar) {
			g.drawImagef(t3.image("chengjiu13_1"), 240, height / 2f + height * 12f, 0.5f,0.5f, 1.0f, 1.0f, 0.0f, -1);
		} else {
			g.drawImagef(t3.image("chengjiu13_2"), 240, height / 2f + height * 12f, 0.5f,0.5f, 1.0f, 1.0f, 0.0f, -1);
		}
	}

	@Override
	public void upDate() {
		// Each block runs once. Both the tp flag and the tt condition must hold, and the tp flag
		// is cleared before the button is built, so later frames skip the block while the flag
		// stays false. The button sits at x = wight/2 + 155 (wight 300 gives 305) and y = the row
		// centre + 10.
		if (tp.FIRSTWIN == true && tt.firstWin == true) {
			tp.FIRSTWIN = false;
			// The button is stored in a field so that its own click handler can look up its handle
			// and remove it.
			reward1 = new StateButton(wight / 2 + 240 - 85, height / 2 + 10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					// The click removes the button from its parent layer, adds 300 to tt.coinNum
					// and writes the new total under "coinNum" through Main.store.
					father().removeChild(reward1.getHandle());
					tt.coinNum += 300;
					Main.store.fastPutInt("coinNum",tt.coinNum);
				}
			};
			addChild(reward1);
		}
		if (tp.KILLBOSSFIRST && tt.killBossFirst) {
			tp.KILLBOSSFIRST = false;
			reward2 = new StateButton(wight / 2 + 240 - 85, height + height / 2 + 10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					// Buttons for rows 2, 4, 10, 11 and 12 only remove themselves and change no tt
					// value.
					father().removeChild(reward2.getHandle());
				}
			};
			addChild(reward2);
		}
		if (tp.PASSJUEJINGFIRST && tt.passJueJingFirst) {
			tp.PASSJUEJINGFIRST = false;
			reward3 = new StateButton(wight / 2 + 240 - 85, height*2 + height / 2 + 10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward3.getHandle());
					// Adds 0.3f to tt.jingYan; rows 7, 8 and 9 add 0.3f, 0.5f and 0.8f.
					tt.jingYan += 0.3f;
				}
			};
			addChild(reward3);
			addChild(reward3.getHandle());
		}
		if (tp.PASSALLSTAR && tt.passAllStar) {
			tp.PASSALLSTAR = false;
			reward4 = new StateButton(wight / 2 + 240 - 85, height*3 + height / 2 + 10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward4.getHandle());
				}
			};
			addChild(reward4);
		}
		if (tp.LVFIVE && tt.Lv >= 5) {
			tp.LVFIVE = false;
			reward5 = new StateButton(wight / 2 + 240 - 85, height*4 + height / 2 +10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward5.getHandle());
					// Adds 1500 to tt.coinNum.
					tt.coinNum += 1500;
				}
			};
			addChild(reward5);
		}
		if (tp.LVMAX && tt.Lv == 9) {
			tp.LVMAX = false;
			reward6 = new StateButton(wight / 2 + 240 - 85, height*5 + height / 2 +10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward6.getHandle());
					// Adds one to tt.handpiece1 when the max-level reward is claimed.
					tt.handpiece1++;
				}
			};
			addChild(reward6);
		}
		if (tp.NUMOFKILLNPC100 && tt.numOfKilledNpc >= 100) {
			tp.NUMOFKILLNPC100 = false;
			reward7 = new StateButton(wight / 2 + 240 - 85, height*6 + height / 2 +10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward7.getHandle());
					tt.jingYan += 0.3f;
				}
			};
			addChild(reward7);
		}
		if (tp.NUMOFKILLNPC500&& tt.numOfKilledNpc >= 500) {
			tp.NUMOFKILLNPC500 = false;
			reward8 = new StateButton(wight / 2 + 240 - 85, height*7 + height / 2 +10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward8.getHandle());
					tt.jingYan += 0.5f;
				}
			};
			addChild(reward8);
		}

		if (tp.NUMOFKILLNPC1000 && tt.numOfKilledNpc >= 1000) {
			tp.NUMOFKILLNPC1000 = false;
			reward9 = new StateButton(wight / 2 + 240 - 85, height*8 + height / 2 + 10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward9.getHandle());
					tt.jingYan += 0.8f;
				}
			};
			addChild(reward9);
		}

		if (tp.BUYENGINFIRST && tt.buyEngineFirst) {
			tp.BUYENGINFIRST = false;
			reward10 = new StateButton(wight / 2 + 240 - 85, height*9 + height / 2 + 10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward10.getHandle());
				}
			};
			addChild(reward10);
		}
		if (tp.ONLINETIME60 && tt.onLineTime >= 60) {
			tp.ONLINETIME60 = false;
			reward11 = new StateButton(wight / 2 + 240 - 85, height*10 + height / 2 + 10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward11.getHandle());
				}
			};
			addChild(reward11);
		}
		if (tp.ONLINETIME180 && tt.onLineTime >= 180) {
			tp.ONLINETIME180 = false;
			reward12 = new StateButton(wight / 2 + 240 - 85, height*11 + height / 2 + 10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward12.getHandle());
				}
			};
			addChild(reward12);
		}
		if (tp.GOTHROUGHALLSTAR && tt.gothroughAllStar) {
			tp.GOTHROUGHALLSTAR = false;
			reward13= new StateButton(wight / 2 + 240 - 85, height*12 + height / 2 + 10,
					t3.image("getReward")) {
				@Override
				public void state_change(int handle) {
					father().removeChild(reward13.getHandle());
					// Adds one to tt.motor1 for the last row.
					tt.motor1++;
				}
			};
			addChild(reward13);
		}
	}

	Button reward0;
	/**
	 * Each rewardN holds the claim button for row N, and only that button's click handler reads
	 * the field.
	 */
	StateButton reward1;
	StateButton reward2;
	StateButton reward3;
	StateButton reward4;
	StateButton reward5;
	StateButton reward6;
	StateButton reward7;
	StateButton reward8;
	StateButton reward9;
	StateButton reward10;
	StateButton reward11;
	StateButton reward12;
	StateButton reward13;
}
