/*
 * Runs a revive countdown over the game. The digit counts down from 8 about every 1100 ms and
 * shrinks from scale 2 toward 1 after each step. When the count drops below 0, the scene returns
 * to "game", shows the "fail" scene and sets tt.pause to 1. Pressing YES unpauses instead, clears
 * the tt stop/go counters, recreates the player and sets tt.wuDiTime to 200. The first YES press
 * also stores firstRevive as false.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.Layer.gameUI;

public class Revive extends Scene {
	public Revive(String name) {
		super(name);
	}

	public static boolean onRevive = false;
	/**
	 * Stays true until the first YES press, then is saved under the key "firstRevive" through
	 * Main.store.
	 */
	public static boolean firstRevive = true;

	float size;//倒计时数字的缩放
	int statusTime;//时间
	int status;

	/**
	 * Frame counter for the two-frame coin-bar animation; paint resets it to 0 once it reaches 15.
	 */
	int timexh1=0;
	@Override
	public void init() {
		size=2.0f;
		status=8;
		addChild(new Button(168, 497,t3.image("YES_0"),t3.image("YES_1")){
			@Override
			public void down(int handle) {
				// Both branches run the same resume steps; the else branch first clears
				// firstRevive and saves it.
				if(firstRevive!=true){
					tt.pause=0;
					back2Scene("game");//x返回去
					gameUI.hadToRevive = false;
					tt.numjl_k=false;
					tt.stopgo_time=0;
					tt.stopgoswitch=0;
					tt.stopgo=0;
					tt.stopgo_k=true;
					tt.numjl_k=true;
					tt.playermng.create(tt.playerType);
					tt.wuDiTime=200;
				}else{
					firstRevive=false;
					Main.store.fastPutBoolean("firstRevive", Revive.firstRevive);//保存
					tt.pause=0;
					back2Scene("game");//x返回去
					gameUI.hadToRevive = false;
					tt.numjl_k=false;
					tt.stopgo_time=0;
					tt.stopgoswitch=0;
					tt.stopgo=0;
					tt.stopgo_k=true;
					tt.numjl_k=true;
					tt.playermng.create(tt.playerType);
					tt.wuDiTime=200;
				}
			}
		});
	}

	@Override
	public void enter() {
		t3.gameAudio.playSound("heart_beat");
		tt.chongCi = false;
		tt.chongCiTime = 0;
		size=2.0f;
		status=8;
	}

	@Override
	public void exit() {
		t3.gameAudio.stopSound("heart_beat");
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("fail_bg"),240 ,400, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		g.drawImagef(t3.image("is_fuhuo"),240 ,310, 0.5f, 0, 1.0f, 1.0f, 0, -1);

		g.drawImagef(t3.image("shengming"),240, 386, 0.5f, 0, 1.0f, 1.0f, 0, -1);
		timexh1++;
		// The ranges share their endpoints, so the first match wins: frames 1–5 pick images 1/3,
		// 6–10 pick 2/2, 11–15 pick 3/1, and frame 15 resets the counter.
		if(timexh1>=0&&timexh1<=5){
			g.drawImagef(t3.image("jinbilan1"),382 ,5, 0, 0, 1.0f, 1.0f, 0, -1);
			g.drawImagef(t3.image("jinbilan3"),382 ,36, 0, 0, 1.0f, 1.0f, 0, -1);
		}else if(timexh1>=5&&timexh1<=10){
			g.drawImagef(t3.image("jinbilan2"),382 ,5, 0, 0, 1.0f, 1.0f, 0, -1);
			g.drawImagef(t3.image("jinbilan2"),382 ,36, 0, 0, 1.0f, 1.0f, 0, -1);
		}else if(timexh1>=10&&timexh1<=15){
			g.drawImagef(t3.image("jinbilan3"),382 ,5, 0, 0, 1.0f, 1.0f, 0, -1);
			g.drawImagef(t3.image("jinbilan1"),382 ,36, 0, 0, 1.0f, 1.0f, 0, -1);
			if(timexh1>=15){
				timexh1=0;
			}
		}
		g.drawNumber_k(t3.image("numxiaokk"), tt.coinNum, 455, 16,1);
		//金币
		Game.drawjinbi_xiao(g, 460,15, 5);

		g.drawImagef(t3.image("num_" + status),
				240, 500, 0.5f, 0.5f, size, size, 0, -1);

	}

	@Override
	public void upDate() {
		// Adds elapsed milliseconds each frame; from 8, nine 1100 ms steps (about 9.9 s) drive
		// status below 0.
		statusTime += MainGame.lastTime();
		if (statusTime >= 1100) {
			statusTime = 0;
			status--;
			size=2.0f;
			if (status < 0) {
				this.back2Scene("game");
				t3.sceneMgr.getScene("fail").show(false);
				tt.pause=1;
				gameUI.time=0;
			    tt.numjl_k=true;
			}
		}
		// Shrinks by 0.01 per ms; at 16 ms frames that is 0.16 per frame. The value may dip just
		// under 1 for one frame before the else branch clamps it to 1.
		if (size >= 1) {
			size -= 0.01f * MainGame.lastTime();
		} else {
			size = 1;
		}

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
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
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void action_end(int id) {

	}

}
