/*
 * Layer that draws one picture at a spot picked by tt.guankaDa. upDate sets x and y from that
 * value (only 1 to 5 are handled) and paint then draws there, so the drawing follows the most
 * recent upDate. For any other value paint draws nothing and upDate leaves x and y unchanged.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class GuankaJieShao extends Layer {

	public GuankaJieShao(float x, float y, float w, float h, float own_w,
			float own_h) {
		super(x, y, w, h, own_w, own_h);
	}

	/**
	 * Both start at 0 and keep their last value whenever tt.guankaDa falls outside 1 to 5.
	 */
	float x, y;

	@Override
	public void paint(Graphics g) {
		// Every branch draws the same huangMu image at the x, y that upDate last stored.
		if (tt.guankaDa == 1) {
			g.drawImagef(t3.image("huangMu"), x, y, 0.5f, 0.5f,
					1.0f, 1.0f, 0.0f, -1);
		} else if (tt.guankaDa == 2) {
			g.drawImagef(t3.image("huangMu"), x, y, 0.5f, 0.5f,
					1.0f, 1.0f, 0.0f, -1);
		} else if (tt.guankaDa == 3) {
			g.drawImagef(t3.image("huangMu"), x, y, 0.5f, 0.5f,
					1.0f, 1.0f, 0.0f, -1);
		} else if (tt.guankaDa == 4) {
			g.drawImagef(t3.image("huangMu"), x, y, 0.5f, 0.5f,
					1.0f, 1.0f, 0.0f, -1);
		} else if (tt.guankaDa == 5) {
			g.drawImagef(t3.image("huangMu"), x, y, 0.5f, 0.5f,
					1.0f, 1.0f, 0.0f, -1);
		}
	}

	@Override
	public void upDate() {
		if (Math.abs(tt.guankaTouchX - (x - 420)) < 20) {
			Math.abs(tt.guankaTouchY - (y - 320));
		}
		// Example: tt.guankaDa == 2 places the image at (240, 550); only y differs between cases.
		if (tt.guankaDa == 1) {
			x = 240;
			y = 200;
		} else if (tt.guankaDa == 2) {
			x = 240;
			y = 550;
		} else if (tt.guankaDa == 3) {
			x = 240;
			y = 500;
		} else if (tt.guankaDa == 4) {
			x = 240;
			y = 350;
		} else if (tt.guankaDa == 5) {
			x = 240;
			y = 370;
		}
	}

}
