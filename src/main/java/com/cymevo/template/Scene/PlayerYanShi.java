package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.Layer.YanShi;

/**
 * Scene behind the records screen's plane demo. It draws nothing itself: it holds the demo layer,
 * goes back to the records once that layer is closed, and cleans up on exit.
 */
public class PlayerYanShi extends Scene{
	YanShi yanshi;
	public PlayerYanShi(String name) {
		super(name);
		}
		@Override
		public void init(){
	
		}
		
		@Override
		public void enter() {
			// The records screen's row chose tt.playerTypeOfYanShi; the demo layer's close button
			// removes it through PlaneShop.yanshi.
			yanshi = PlaneShop.yanshi = new YanShi(0, 0, 480, 800, 0, 0, tt.playerTypeOfYanShi - 1);
			addChild(yanshi);
		}
		
		@Override
		public void exit() {
			// Resets the item-creation flag and drops all props, so the next demo starts empty.
			if (yanshi.createLJ) {
				yanshi.createLJ = false;
			}
			for (int i = 0; i < tt.propmng.length; i++) {
				if (tt.propmng.prop[i] != null) {
					tt.propmng.prop[i] = null;
				}
									
			}
			
		}
		
		@Override
		public void pause() {
			// Menu music pauses and resumes with the scene.
			t3.gameAudio.pauseSound("menuMusic");
		}
		
		@Override
		public void resume() {
			t3.gameAudio.playSound("menuMusic");
		}
		
		@Override
		public void paint(Graphics g) {	
		
		}
		
		@Override
		public void upDate() {
			if (PlaneShop.yanshi == null) {
				back2Scene("zhanji");
			}
		}
		@Override
		public void action_end(int aid) {
			
		}
		
		@Override
		public boolean OnTouchPressed(int id, float x, float y) {
			log.v("x"+x+"y"+y);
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
		public boolean KeyPressed(int keyCode,KeyEvent event) {
	
			return false;
		}

		@Override
		public boolean KeyReleased(int keyCode, KeyEvent event) {
		
			return false;
		}
	}
