/*
 * Moves 10 units per update toward a point 45 right of the player and draws its image flipped
 * horizontally. Within 30 units it sets tt.daZhaoPeiJianXianShiRight, creates type 7 if the left
 * flag is already set, and ends.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

public class effect_WingOfFHRight extends effectBase{
	Image im;
	float vx,vy;
	float angle;
	
		
	public effect_WingOfFHRight(float _x,float _y) {
		hp=1;
		x=_x;
		y=_y;
	}
	public void paint(Graphics g) {
		g.drawImagef(im,  x, y, 0.5f, 0.5f, -1f, 1f, 0, 0xffffffff);
	}
	public void upDate() {
		angle=T3Math.getAngle(x, y, tt.playerX+52-7, tt.playerY);
		vx=10*(float)Math.cos(T3Math.DegToRad(angle));
		vy=-10*(float)Math.sin(T3Math.DegToRad(angle));
		
		x+=vx;
		y+=vy;
		
		if(T3Math.getLength(x, y, tt.playerX+52-7, tt.playerY)<=30) {
			tt.daZhaoPeiJianXianShiRight=true;
			if(tt.daZhaoPeiJianXianShi==true) {
				tt.effectmng.create(7, 0, 0);
			}
			hp=0;
		}
	}
}
