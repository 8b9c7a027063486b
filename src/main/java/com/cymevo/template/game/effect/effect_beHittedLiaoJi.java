/*
 * Runs a FrameAnimation that is never given a sequence, drawn 20 units above its point at 0.6
 * scale, and ends after 5 updates or when playEnd is called, whichever comes first.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;

public class effect_beHittedLiaoJi extends effectBase{
	FrameSequence fs;
	int time;
	FrameAnimation fa;
	
	public effect_beHittedLiaoJi(float _x,float _y) {
		x=_x;
		y=_y;
		hp=1;
		
		fa=new FrameAnimation() {
			@Override
			public void playEnd(String name) {
				hp=0;
				fa=null;
			}
		};
		fa.setMode(0);
	}
	public void paint(Graphics g) {
		g.setBlend(2);
		fa.paintf(g, x,y-20, 0.5f, 0.5f,0.6f, 0.6f, 0, 0xffffffff);
		g.setBlend(1);
	}
	public void upDate() {
		fa.upDate();
		time++;
		if(time>=5) {
			hp=0;
			time=0;
		}
	}
}
