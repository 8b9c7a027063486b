/*
 * Shows a top-up panel that sells two more uses of numOfDaZhaoLeft for 400 coins, saving both new
 * counts through Main.store.fastPutInt, and opens the jinbi scene when coins fall short. Both
 * buttons return to the game scene through back2Scene. The static onBuChong_liZiPao flag is set by
 * enter and cleared by exit.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class buChong_liZiPao extends Scene{
	
	/**
	 * Written by enter, exit and the short-of-coins branch.
	 */
	public static boolean onBuChong_liZiPao = false;

	public buChong_liZiPao(String name) {
		super(name);
	}

	@Override
	public void init() {
		//退出
		addChild(new Button(456, 314, t3.image("btn_close")){
			@Override
			public void down(int handle){
				buChong_liZiPao.this.back2Scene("game");
			}
		});
		//装备粒子炮
		addChild(new Button(240, 650, t3.image("Btn_liJiZhuangBei")){
			@Override
			public void down(int handle){
				// Example: 400 coins become 0 and the count rises by 2; 399 coins take the jinbi
				// branch and change nothing. Here coins and count are saved before the scene
				// returns to game.
				if(tt.coinNum >= 400){
					tt.coinNum -= 400;
					Main.store.fastPutInt("coinNum", tt.coinNum);
	        		tt.numOfDaZhaoLeft += 2;
	        		Main.store.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
					buChong_liZiPao.this.back2Scene("game");
				}
				else{
					t3.sceneMgr.getScene("buchong_lizipao").showScene("jinbi", false);
					// Written after showScene, so it is true when down returns, whatever that call
					// did to it.
					onBuChong_liZiPao = true;
				}
			}
		});
	}

	@Override
	public void enter() {
		onBuChong_liZiPao = true;
	}

	@Override
	public void exit() {
		onBuChong_liZiPao = false;
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		// huiSe is drawn first, with factors 20, 20 where the panel uses 1, 1, so the panel lies
		// on top of it.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 20, 20, 0, 0xffffffff);
		g.drawImagef(t3.image("buChong_liZiPao"), 240, 380, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}

	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int id) {
		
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

}
