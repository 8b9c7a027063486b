/*
 * Runs a timed sequence that upDate advances one step per call through the states 0 to 7 in
 * showWenzi. Each state i from 0 to 6 first counts index_w[i] up to 440/wenzi_speed. Even states
 * 0, 2 and 4 then move on at once. States 1, 3, 5 and 6 also wait until index_move reaches the
 * width of cg_bg_1 to cg_bg_4, less 480, and reset it when they move on. A typing sound loops
 * while tt.soundSwitch is even. It stops in state 6 or 7, or on a touch in the top-right area,
 * which also switches to Loadgame.
 */
package com.cymevo.template.Scene;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class CGScene extends Scene {
	int showWenzi = 0;
	int wenzi_speed;
	/**
	 * There is one progress counter for each of the states 0 to 6.
	 */
	int[] index_w = new int[7];
	int index_move = 0;
	FrameSequence Frameguangbiao;
	FrameAnimation FrameguangbiaoPlay;
	MediaPlayer dazijisound;
	boolean isplay;

	public CGScene(String name) {
		super(name);

		showWenzi = 0;
		index_move = 0;
		for (int i = 0; i < index_w.length; i++) {
			index_w[i] = 0;
		}
		isplay = false;
	}

	@Override
	public void init() {
		wenzi_speed = 2;
		dazijisound = t3.gameAudio.get("daziji");
		if (Frameguangbiao == null) {

			// The null check builds the sequence only once, so calling init again reuses the same
			// animation.
			Frameguangbiao = new FrameSequence("cg_guangbiao", 14, 8);

			for (int i = 0; i < 2; i++) {
				Frameguangbiao.addFrame(t3.imgMgr
						.getImageset("cg_guangbiao").getImage("" + i), 0, 0,
						200);
			}
			FrameguangbiaoPlay = new FrameAnimation();
			FrameguangbiaoPlay.setMode(3);
			FrameguangbiaoPlay.playFrameSequence(Frameguangbiao);
		}
	}

	@Override
	public void enter() {

	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	@SuppressLint("WrongCall")
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {
		if (!isplay) {
			isplay = true;
			// The start happens only on the first update. Later restarts come from the completion
			// listener.
			if (tt.soundSwitch % 2 == 0) {
				dazijisound.start();
			}

		}
		// Restarting on completion while tt.soundSwitch is even makes the sound loop until stop is
		// called.
		dazijisound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mPlayer) {
				try {
					System.out.println("111111111111111111");
					if (tt.soundSwitch % 2 == 0) {
						dazijisound.start();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		FrameguangbiaoPlay.upDate();
		index_move++;

		switch (showWenzi) {
		case 0:
			// With wenzi_speed 2 this takes 440/2 = 220 updates.
			if (index_w[0] < 440 / wenzi_speed) {
				index_w[0]++;
			} else {
				showWenzi = 1;
			}
			break;
		case 1:
			if (index_w[1] < 440 / wenzi_speed) {
				index_w[1]++;
			} else {
				// index_move counts every update since the scene was constructed or last reset, so
				// state 0's frames count too. A 1280-wide cg_bg_1 needs index_move of at least
				// 800.
				if (index_move >= t3.image("cg_bg_1").getWidth() - 480) {
					showWenzi = 2;
					index_move = 0;
				}

			}
			break;
		case 2:
			if (index_w[2] < 440 / wenzi_speed) {
				index_w[2]++;
			} else {
				showWenzi = 3;
			}
			break;
		case 3:
			if (index_w[3] < 440 / wenzi_speed) {
				index_w[3]++;
			} else {
				if (index_move >= t3.image("cg_bg_2").getWidth() - 480) {
					showWenzi = 4;
					index_move = 0;
				}

			}
			break;
		case 4:
			if (index_w[4] < 440 / wenzi_speed) {
				index_w[4]++;
			} else {
				showWenzi = 5;

			}
			break;
		case 5:
			if (index_w[5] < 440 / wenzi_speed) {
				index_w[5]++;
			} else {
				if (index_move >= t3.image("cg_bg_3").getWidth() - 480) {
					showWenzi = 6;
					index_move = 0;
				}

			}
			break;
		case 6:
			if (index_w[6] < 440 / wenzi_speed) {
				index_w[6]++;
			} else {
				// The sound stops as soon as the last counter is full, even while the scene waits
				// for cg_bg_4.
				dazijisound.stop();
				if (index_move >= t3.image("cg_bg_4").getWidth() - 480) {
					showWenzi = 7;
					index_move = 0;
				}
			}
			break;
		case 7:
			dazijisound.stop();
			break;
		default:
			break;
		}

	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchPressed(int index, float x, float y) {
		// The Loadgame fields are set before gotoScene, so they are in place when that scene is
		// entered.
		if (x >= 404 && x <= 480) {
			if (y >= 0 && y <= 60) {// 关闭按钮
				dazijisound.stop();
				Loadgame.which_in_it = 1;
				Loadgame.load_time = 0;
				gotoScene("Loadgame", true);
			}
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int index, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int index, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent e) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent e) {
		return false;
	}

}
