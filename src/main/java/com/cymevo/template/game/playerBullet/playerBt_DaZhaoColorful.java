/*
 * Flies in a straight line, hurts each npc it overlaps and spawns type-18 player bullets at its
 * position.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

import java.util.Random;

public class playerBt_DaZhaoColorful extends playerBulletBase{
	Random r;
	Image im;
	float angle;
	float vx;
	float vy;
	int time;
	public playerBt_DaZhaoColorful(float _x,float _y,float _angle){
		super();
		
		hp = 1;
		x = _x;
		y = _y;
		im = tt.npcbtmng.im_redTwoWei;
		angle = _angle;
		// Speed is fixed at 20 units per update. The sine is not negated, so angle 90 gives vx 0
		// and vy 20, toward larger y.
		vx = (float)Math.cos(T3Math.DegToRad(angle)) *(20);
		vy = (float)Math.sin(T3Math.DegToRad(angle))*(20);
		imHeight = im.getHeight();
		imWidth = im.getWidth();
		time = 0;
		
	}
	public boolean hitCheck(HitObject obj) {
		return false;
		
	}
	public void onHit(int result) {
		
		
		
	}
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1f, 1f, 0f,-1);
		
		
	}

	public void upDate() {
		x += vx;
		y += vy;
		
		
		for(int i = 0;i<tt.npcmng.length;i++){
			if(tt.npcmng.npc[i] != null
					&&Math.abs(tt.npcmng.npc[i].x-x)<(imWidth+tt.npcmng.npc[i].imWidth)/2
					&& 
					Math.abs(tt.npcmng.npc[i].y-y)<(imHeight+tt.npcmng.npc[i].imHeight)/2&&
					tt.npcmng.npc[i].y > 30)
				{
					// Every overlapping npc with y over 30 loses 30 hp in the same update, because
					// the loop goes on after hp is set to 0.
					tt.npcmng.npc[i].hp -= 30;
					hp = 0;
					
					
					}
				}	
		
		// time is set to 0 and not changed in this class, so this check passes on each update.
		if(time%200 == 0){
			

			tt.playerbtmng.create(18, x, y,0);

		}
	}
	
}
