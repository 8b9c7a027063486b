/*
 * Layer that creates a new bgkmng in tt.bkg, forwards paint to it every frame and forwards upDate
 * only while tt.pause is even.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.bkg.bgkmng;

public class backGround extends Layer {

	public backGround(float x, float y, float w, float h, float own_w,
			float own_h) {
		super(x, y, w, h, own_w, own_h);
		// paint and upDate both use tt.bkg, which this assignment sets.
		tt.bkg=new bgkmng();
	}

	@Override
	public void paint(Graphics g) {
		tt.bkg.paint(g);
	}

	@Override
	public void upDate() {
		// Odd tt.pause values freeze the background while paint still draws it.
		if(tt.pause%2==0){
			tt.bkg.upDate();
		}
	}

}
