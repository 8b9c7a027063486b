/*
 * Shows a not-enough-crystals panel whose back button returns to the scene picked by
 * tt.buJian_noMoney: 1 for "bujian", 2 for "jiku".
 */
package com.cymevo.template.Scene;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class buJian_noMoney extends Scene {

	public buJian_noMoney(String name) {
		super(name);
	}

	@Override
	public void init() {
		// 返回键
		addChild(new Button(395, 483, t3.image("backBt")) {
			@Override
			public void down(int id) {
				// buJian sets this flag to 1 before opening the panel; with any value other than 1
				// or 2 the back button does nothing and the panel stays.
				if (tt.buJian_noMoney == 1) {
					back2Scene("bujian");
				} else if (tt.buJian_noMoney == 2) {
					back2Scene("jiku");
				}
			}
		});
		// 获得更多水晶
		addChild(new Button(240, 412, t3.image("getMoreCrystal")) {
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

	// 音乐事件

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics gra) {
		// The panel is centred on (240, 400), the same point buJian uses for its banner.
		gra.drawImagef(t3.image("noCrystal"), 240, 400, .5f, .5f, 1, 1, 0, -1); // 背景图片画出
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
