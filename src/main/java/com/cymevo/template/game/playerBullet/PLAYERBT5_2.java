/*
 * Like the other angled shots, it moves 15 units per call along a fixed degree angle measured from
 * straight up. It draws its own image rotated to match, and its hit box is the image width by one
 * third of the image height.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class PLAYERBT5_2 extends playerBulletBase {
	
	Image im;		
	float vx;
	float vy;
	int status;
	float angle;
	float angleSelf;
	public PLAYERBT5_2(float _x,float _y,float _angle){
		x = _x;
		y=_y;
		hp = 1;
		im = t3.image("a_rocket");
		imWidth = im.getWidth();
		imHeight = im.getHeight()/3.0f;
		type = tp.PLAYERBT2;	
		angle = _angle;
		angleSelf = _angle;
		status=0;		
	}
	public void paint(Graphics g){
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f,angle, -1);				
	}
	public void upDate(){	
		
		// Velocity is recomputed from the unchanged angle on every call, so the path is a straight
		// line. For example, angle -90 gives vx -15.
		vy=-(float)Math.cos(T3Math.DegToRad(angle))*15;		
		vx=(float)Math.sin(T3Math.DegToRad(angle))*15;
		x+=vx;
		y+=vy;
	}
	public boolean hitCheck(HitObject obj){		
		return false;		
	}
	public void onHit(int result){
	}

}
