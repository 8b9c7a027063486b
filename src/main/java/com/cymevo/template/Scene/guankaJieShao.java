/*
 * Shows an introduction picture for the stage in tt.guankaDa (1 to 5) and a go-fight button 140
 * units below it. Each enter builds a new button at that stage's position and exit removes it
 * again. Pressing the button sets tt.nanDuXianShi, calls hide(false) on the father and returns to
 * "guanka". A tap near the picture's upper right also returns there.
 */
package com.cymevo.template.Scene;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class guankaJieShao extends Scene {

	public guankaJieShao(String name) {
		super(name);
	}

	/**
	 * Centre of the stage picture, set in enter and again on every upDate from tt.guankaDa.
	 */
	float x1, y1;
	/**
	 * Rebuilt on each enter and kept in a field so exit can remove that same instance by its
	 * handle.
	 */
	public StateButton goFight;// 出击

	@Override
	public void init() {

	}

	@Override
	public void enter() {
		if (tt.guankaDa == 1) {
			x1 = 240;
			y1 = 200;
			// The button sits at y1 + 140, so for stage 1 it is at (240, 340).
			goFight = new StateButton(x1, y1 + 140, t3.image("goFight")) {
				@Override
				public void state_change(int id) {
					tt.nanDuXianShi = true;// 难度显示
					father().hide(false);
					back2Scene("guanka");
				}

			};
			addChild(goFight);
		} else if (tt.guankaDa == 2) {

			x1 = 240;
			y1 = 550;
			goFight = new StateButton(x1, y1 + 140, t3.image("goFight")) {
				@Override
				public void state_change(int id) {
					tt.nanDuXianShi = true;// 难度显示
					father().hide(false);
					back2Scene("guanka");
				}

			};
			addChild(goFight);
		} else if (tt.guankaDa == 3) {// 第3关

			x1 = 240;
			y1 = 500;
			goFight = new StateButton(x1, y1 + 140, t3.image("goFight")) {
				@Override
				public void state_change(int id) {
					tt.nanDuXianShi = true;// 难度显示
					father().hide(false);
					back2Scene("guanka");
				}

			};
			addChild(goFight);
		} else if (tt.guankaDa == 4) {// 第4关

			x1 = 240;
			y1 = 350;
			goFight = new StateButton(x1, y1 + 140, t3.image("goFight")) {
				@Override
				public void state_change(int id) {
					tt.nanDuXianShi = true;// 难度显示
					father().hide(false);
					back2Scene("guanka");
				}

			};
			addChild(goFight);
		} else if (tt.guankaDa == 5) {// 第5关

			x1 = 240;
			y1 = 370;
			goFight = new StateButton(x1, y1 + 140, t3.image("goFight")) {
				@Override
				public void state_change(int id) {
					tt.nanDuXianShi = true;// 难度显示
					father().hide(false);
					back2Scene("guanka");
				}

			};
			addChild(goFight);
		}

		t3.sceneMgr.getScene("guanka").resume();
	}

	@Override
	public void exit() {
		// goFight stays null until enter has built a button for a stage from 1 to 5.
		if (!(goFight == null)) {
			removeChild(goFight.getHandle());
		}
	}

	// 音乐事件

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

		if (tt.guankaDa == 1) {
			gra.drawImagef(t3.image("yanYan"), x1, y1, .5f, .5f, 1, 1, 0,
					-1);
		} else if (tt.guankaDa == 2) {
			gra.drawImagef(t3.image("yaLun"), x1, y1, .5f, .5f, 1, 1, 0, -1);
		} else if (tt.guankaDa == 3) {
			gra.drawImagef(t3.image("huangMu"), x1, y1, .5f, .5f, 1, 1, 0,
					-1);
		} else if (tt.guankaDa == 4) {
			gra.drawImagef(t3.image("wuJi"), x1, y1, .5f, .5f, 1, 1, 0, -1);
		} else if (tt.guankaDa == 5) {
			gra.drawImagef(t3.image("wuXie"), x1, y1, .5f, .5f, 1, 1, 0, -1);
		}
	}

	@Override
	public void upDate() {
		// Uses the same positions as enter, so paint and the close test follow tt.guankaDa if it
		// changes while open; the button keeps the place it got in enter.
		if (tt.guankaDa == 1) {
			x1 = 240;
			y1 = 200;
		} else if (tt.guankaDa == 2) {

			x1 = 240;
			y1 = 550;
		} else if (tt.guankaDa == 3) {
			x1 = 240;
			y1 = 500;
		} else if (tt.guankaDa == 4) {
			x1 = 240;
			y1 = 350;
		} else if (tt.guankaDa == 5) {
			x1 = 240;
			y1 = 370;
		}
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {

		// The close area is within 40 units of (x1 + 215, y1 - 165), around (455, 35) for stage 1;
		// the test is strict, so a point exactly 40 away misses.
		if ((Math.abs(x - (x1 + 215)) < 40)
				&& (Math.abs(y - (y1 - 165)) < 40)) {
			back2Scene("guanka");
		}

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
	public boolean KeyPressed(int keyCode, android.view.KeyEvent event) {

		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, android.view.KeyEvent event) {

		return false;
	}
}
