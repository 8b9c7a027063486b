/*
 * Plays the shared 8-frame fs_bombSmall sequence once, centred on its spawn point at double scale
 * with blend mode 2, then restores blend mode 1, and ends when playEnd sets hp to 0.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;

public class effect_bombSmall extends effectBase{
	FrameSequence fs;
	FrameAnimation fa;
	
		
	public effect_bombSmall(float _x,float _y) {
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
		
	
		fs=tt.effectmng.fs_bombSmall;
		fa.setMode(0);
		fa.playFrameSequence(fs);
	
		
	}
	public void paint(Graphics g) {
		g.setBlend(2);
		fa.paintf(g, x, y, 0.5f, 0.5f, 2f, 2f, 0, 0xffffffff);
		g.setBlend(1);
	}
	public void upDate() {
		fa.upDate();
	}
}
