/*
 * Builds the hangar screen from three children in init and keeps no state of its own. Every
 * lifecycle hook, paint and upDate is empty, and every touch and key hook returns false without
 * acting. The back button at (400, 750) reaches the scene through jiKu.this to switch to the scene
 * named "ship".
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.cymevo.template.Layer.jiKu_playerChoose;
import com.cymevo.template.Layer.jiku_liangkuang;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * The hangar: the plane chooser and the frame of its parts, with a way back to the ship.
 */
public class jiKu extends Scene {

	public jiKu(String name) {
		super(name);
	}

	@Override
	public void init() {
		// Both layers span the whole 480 x 800 screen, and the button is added after them.
		addChild(new jiku_liangkuang(0, 0, 480, 800, 0, 0));
		addChild(new jiKu_playerChoose(0, 0, 480, 800, 0, 0));
		addChild(new Button(400, 750, t3.image("backBt")) {
			@Override
			public void down(int handle) {
				jiKu.this.gotoScene("ship", true);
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
	public void resume() {
	}

	@Override
	public void paint(Graphics g) {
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
