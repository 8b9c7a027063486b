/*
 * A player shot that flies in a straight line at the angle given to its constructor, with the
 * image rotated by that same angle. Its hit box is the full image width and one third of the image
 * height.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class PLAYERBT3_2 extends playerBulletBase{
	
	Image im;		
	float vx;
	float vy;
	float angle;
	int status;
	float angleSelf;
	public PLAYERBT3_2(float _x,float _y,float _angle){
		x = _x;
		y=_y;
		hp = 1;
		im = t3.image("guangDan2");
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
		// The angle is in degrees measured from straight up. 0 gives vx 0 and vy -15, while 90
		// gives vx 15 and vy near 0. Speed is 15 per call, independent of frame time.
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
