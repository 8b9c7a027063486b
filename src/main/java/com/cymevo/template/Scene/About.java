/*
 * Shows the "about" image centred on (240, 400) with a close button placed from that image's size.
 * Pressing the button goes back to the "title" scene. Every touch and key callback returns false,
 * and the lifecycle hooks are empty.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class About extends Scene {
	float rotate = 0;

	public About(String name) {
		super(name);
	}

	@Override
	public void init() {
		// The button goes at 240 + width/2 − 15 and 400 − height/2 + 35. For a 400×600 image that
		// puts it at (425, 135), near the image's top-right corner.
		addChild(new Button(240 + (t3.image("about")).getWidth() / 2.0f - 15, 400
				- t3.image("about").height() / 2.0f + 35, t3.image("btn_close")) {

			@Override
			public void down(int handle) {
				About.this.back2Scene("title");
			}
		});
	}

	@Override
	public void action_end(int id) {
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
	public void upDate() {
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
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
		g.drawImagef(t3.image("about"), 240, 400, 0.5f, 0.5f, 1.0f, 1.0f, 0,
				-1);
	}

}
