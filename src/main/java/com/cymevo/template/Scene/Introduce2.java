/*
 * Second introduction slide, laid out like the first but with its own pair of images and a fade-in
 * of length 600, and with nothing done on enter. The skip button jumps to "title" and the next
 * button to "introduce3". upDate scrolls the background offset x left until it is held at -166,
 * and paint draws it under a fixed image at (240, 400).
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class Introduce2 extends Scene {

	public Introduce2(String id) {
		super(id);
	}
	/**
	 * Background offset read by paint; upDate lowers it and holds it at -166.
	 */
	float x = 0.0f;
	 ComboAction showAct;
	@Override
	public void init() {
      addChild(new Button(385f,40f,t3.image("skipBt")){
    		public void down(int pid){
    			Introduce2.this.gotoScene("title",true);		
    		}
    	}); 
       addChild(new Button(440f,750f,t3.image("nextIntroduceBt")){  //下一步按钮
    		public void down(int pid){
    			// Next step of the sequence: the third slide.
    			Introduce2.this.gotoScene("introduce3",true);
    		}
    	}); 
       showAct = t3.cactMgr.create(true);
		// Fade-in of length 600, shorter than the first slide's 800.
		showAct.addAction(Color.To(new Colour(-16777216),new Colour(-1),600,0));
		this.set_show_action(showAct.getID());
	}

	@Override
	public void enter() {

	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {

		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {

		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("introduce_twoDi"), x, 247, 0.0f, 0.5f, 1f, 1f, 0, -1);
		g.drawImagef(t3.image("introduce_twoDing"), 240,400, 0.5f, 0.5f, 1f, 1f, 0, -1);
	}

	@Override
	public void upDate() {
		// Same frame-time-scaled scroll and clamp as the first slide.
		x -= 0.01f * MainGame.lastTime();
		if (x <= -166)
			x = -166;
	}

	@Override
	public void action_end(int act_id) {

	}

	@Override
	public boolean OnTouchPressed(int pid, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchMoved(int pid, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pid, float x, float y) {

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
