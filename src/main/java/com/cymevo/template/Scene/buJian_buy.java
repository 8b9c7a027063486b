/*
 * Confirms a parts purchase chosen in buJian. The sure button returns to "bujian", subtracts
 * buJian.priceOfBuyBuJian from tt.coinNum and raises buJian.buySucced so the shop shows its
 * banner. It also adds one to the tt counter that buJian.choosedType selects; the cancel button
 * only returns.
 */
package com.cymevo.template.Scene;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class buJian_buy extends Scene {

	public buJian_buy(String name) {
		super(name);
	}

	@Override
	public void init() {

		// 是否购买
		addChild(new Button(95, 483, t3.image("btSure")) {
			@Override
			public void down(int id) {
				back2Scene("bujian");

				// The balance was compared with the price in buJian before this scene opened, so
				// for example 5000 coins become 2000 here.
				tt.coinNum = tt.coinNum
						- buJian.priceOfBuyBuJian;
				buJian.buySucced = true;
				// Indices 4 to 12 map row by row to the handpiece, wing and tail counters of
				// levels 1, 2 and 3, matching the shop grid; any other value changes no counter,
				// though the coins are still deducted above.
				switch (buJian.choosedType) {
				case 4:
					tt.handpiece1++;
					break;
				case 5:
					tt.wing1++;
					break;
				case 6:
					tt.tail1++;
					break;
				case 7:
					tt.handpiece2++;
					break;
				case 8:
					tt.wing2++;
					break;
				case 9:
					tt.tail2++;
					break;
				case 10:
					tt.handpiece3++;
					break;
				case 11:
					tt.wing3++;
					break;
				case 12:
					tt.tail3++;
					break;

				default:
					break;
				}
			}
		});
		addChild(new Button(385, 483, t3.image("btCancel")) {
			@Override
			public void down(int id) {
				back2Scene("bujian");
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
		gra.drawImagef(t3.image("sureBuy"), 240, 400, .5f, .5f, 1, 1, 0, -1); // 背景图片画出
		// 部件价格
		gra.drawNumber(t3.image("shuiZiN"), 240, 413, .5f, .5f, 1, 1, 0,
				buJian.priceOfBuyBuJian, 0, -1);
	}

	@Override
	public void upDate() {

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {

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
