/*
 * Plays the shared fs_bombSmaller sequence once at half scale with blend mode 2, restores blend
 * mode 1 afterwards, and ends when the animation calls playEnd, which sets hp to 0 so the manager
 * drops it.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;

public class effect_PlayerBt4 extends effectBase{
	FrameAnimation fa;
	FrameSequence fs;
	
		
	public effect_PlayerBt4(float _x,float _y) {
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
		
	
		fs=tt.effectmng.fs_bombSmaller;
		fa.setMode(0);
		fa.playFrameSequence(fs);
	
		
	}
	public void paint(Graphics g) {
		g.setBlend(2);
		fa.paintf(g, x, y, 0.5f, 0.5f, 0.5f, 0.5f, 0, 0xffffffff);
		g.setBlend(1);
	}
	public void upDate() {
		fa.upDate();
	}
}
