/*
 * Adds two buttons at (130, 487) and (350, 487) and paints nothing itself. Only the cancel button
 * acts: it returns to the scene named "game". The sure button's handler is empty, every touch and
 * key callback returns false, and the lifecycle hooks do nothing, so the cancel button is the only
 * way out.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class BuJi_Fire extends Scene {

	public BuJi_Fire(String name) {
		super(name);
	}

	@Override
	public void init() {
		addChild(new Button(130, 487, t3.image("btSure")) {
			@Override
			public void down(int index) {
			}
		});
		// The anonymous subclass calls back2Scene through BuJi_Fire.this, because the button has
		// no scene method of its own.
		addChild(new Button(350, 487, t3.image("btCancel")) {
			@Override
			public void down(int index) {
				BuJi_Fire.this.back2Scene("game");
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
