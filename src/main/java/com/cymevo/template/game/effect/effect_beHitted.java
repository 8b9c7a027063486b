/*
 * Draws nothing; size grows by 0.01 per unit of frame time, and the effect ends after 5 updates or
 * once size reaches 0.4, whichever comes first. angle is a random whole degree from 0 to 359.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

import java.util.Random;

public class effect_beHitted extends effectBase {
	Image im;
	int time;
	float size;
	Random r;
	float angle;

	public effect_beHitted(float _x,float _y) {
		x=_x;
		y=_y;
		hp=1;
		im=tt.effectmng.im_effect1;
		size=0.1f;
		r=new Random();
		angle=Math.abs(r.nextInt()%360);
	}
	public void paint(Graphics g) {
	}
	public void upDate() {
		size+=0.01f*MainGame.lastTime();
		time++;
		if(time>=5||size>=0.4f) {
			hp=0;
			time=0;
		}
	}
}
