/*
 * Loops a four-image animation in mode 3, whose playEnd does nothing, and builds its own images
 * and sequence for each instance. It is drawn at the player's current x and playerY+100 each
 * frame, not at its spawn point, and ends only once tt.chongCiTime is 0 or less.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class effect_chongCi extends effectBase{
	FrameAnimation fa;
	Image[] im;
	FrameSequence fs;
	
		
	public effect_chongCi(float _x,float _y) {
		x=_x;
		y=_y;
		hp=1;
		
		fa=new FrameAnimation() {
			@Override
			public void playEnd(String name) {
			}
		};
		
		im=new Image[] {t3.image("chongCi1"),t3.image("chongCi2"),t3.image("chongCi3"),t3.image("chongCi4")};
		fs=new FrameSequence("npcBtNormal_danHen", 447, 383);
		for(int i=0;i<4;i++) {
			fs.addFrame(im[i], 0, 0, 50);
		}
		fa.setMode(3);
		fa.playFrameSequence(fs);
	}
	public void paint(Graphics g) {
		g.setBlend(2);
		fa.paintf(g, tt.playerX, 100+tt.playerY, 0.5f, 0.5f,1f, 1f, 0, 0xffffffff);
		g.setBlend(1);
	}
	public void upDate() {
		fa.upDate();
		if(tt.chongCiTime<=0) {
			hp=0;
		}
	}
}
