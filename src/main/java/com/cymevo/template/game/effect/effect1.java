/*
 * Draws tt.effectmng.im_effect1 at 0.3 scale centred on its spawn point, then sets hp to 0 after
 * 30 updates so the manager removes it.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

public class effect1 extends effectBase{
	Image im;
	int time;
	
		
	public effect1(float _x,float _y) {
		x=_x;
		y=_y;
		hp=1;
		im=tt.effectmng.im_effect1;
	}
	public void paint(Graphics g) {
		g.drawImagef(im,  x, y, 0.5f, 0.5f, 0.3f, 0.3f, 0, 0xffffffff);
	}
	public void upDate() {
		time++;
		if(time>=30) {
			hp=0;
			time=0;
		}
	}
}
