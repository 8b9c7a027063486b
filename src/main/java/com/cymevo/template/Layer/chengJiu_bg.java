/*
 * Layer that draws the chengjiu_bg image at (240, 400) and holds a back button at (390, 750).
 * Pressing that button makes the "chengjiu" scene go to "ship"; upDate does nothing.
 */
package com.cymevo.template.Layer;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class chengJiu_bg extends Layer {

	public chengJiu_bg(float x, float y, float w, float h, float own_w,
			float own_h) {
		super(x, y, w, h, own_w, own_h);
		// Anonymous Button whose down override performs the scene switch.
		addChild(new Button(390, 750, t3.image("backBt")) {
			@Override
			public void down(int handle) {
				t3.sceneMgr.getScene("chengjiu").gotoScene("ship", true);
			};
		});

	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("chengjiu_bg"), 240, 400, 0.5f, 0.5f,
				1.0f, 1.0f, 0.0f, -1);
	}

	@Override
	public void upDate() {
	}

}
