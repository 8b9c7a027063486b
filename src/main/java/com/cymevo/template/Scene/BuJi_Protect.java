/*
 * Paints the "tiShi_huDuBuJi" image centred on (240, 400) and adds two buttons at (130, 487) and
 * (350, 487). The cancel button returns to the "game" scene. The sure button's handler is empty,
 * and every touch and key callback returns false, so the cancel button is the only exit. Apart
 * from paint, the lifecycle hooks do nothing.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class BuJi_Protect extends Scene {

	public BuJi_Protect(String name) {
		super(name);

	}

	@Override
	public void init() {
		addChild(new Button(130, 487, t3.image("btSure")) {
			@Override
			public void down(int index) {
			}
		});
		addChild(new Button(350, 487, t3.image("btCancel")) {
			@Override
			public void down(int index) {
				BuJi_Protect.this.back2Scene("game");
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

	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("tiShi_huDuBuJi"), 240, 400, 0.5f, 0.5f, 1, 1, 0,
				-1);
	}

	@Override
	public boolean OnTouchPressed(int index, float x, float y) {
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

	@Override
	public void resume() {

	}

	@Override
	public void upDate() {

	}

	@Override
	public void action_end(int id) {

	}

}
