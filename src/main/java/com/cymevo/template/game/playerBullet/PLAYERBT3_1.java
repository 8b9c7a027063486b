/*
 * A player shot that flies straight up at 15 units per upDate call and is drawn at half of its
 * given size. Its hit box is the image width and one third of the image height, both scaled by
 * size.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class PLAYERBT3_1 extends playerBulletBase {
	
	Image im;		
	float vx;
	float vy;
	int status;
	float size;
	public PLAYERBT3_1(float _x,float _y,float _size){
		x = _x;
		y=_y;
		hp = 1;
		im = t3.image("guangDan");
		size= _size;
		imWidth = im.getWidth()*size;
		imHeight = im.getHeight()/3.0f*size;
		type = tp.PLAYERBT2;	
		status=0;
		
	}
	public void paint(Graphics g){
		g.drawImagef(im, x, y, 0.5f, 0.5f, 0.5f*size, 0.5f*size,0, -1);
	}
	public void upDate(){
			
		// With angle 0, cos gives 1 and sin gives 0, so vy is -15 and vx is 0 on every call. The
		// step is not scaled by frame time.
		vy=-(float)Math.cos(T3Math.DegToRad(0))*15;		
		vx=(float)Math.sin(T3Math.DegToRad(0))*15;
		x+=vx;
		y+=vy;
		
		
	}
	public boolean hitCheck(HitObject obj){		
		return false;		
	}
	public void onHit(int result){
	}

}
