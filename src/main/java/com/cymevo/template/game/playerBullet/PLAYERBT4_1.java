/*
 * A player shot that flies straight up at 15 units per call while its drawn scale grows from half
 * of the given size to the full size. Its hit box uses the full scaled image size from the start.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class PLAYERBT4_1 extends playerBulletBase {
	
	Image im;		
	float vx;
	float vy;
	int status;
	float size;
	float changeSize;
	public PLAYERBT4_1(float _x,float _y,float _size){
		x = _x;
		y=_y;
		hp = 1;
		im = t3.image("daodan7");
		size= _size;
		imWidth = im.getWidth()*size;
		imHeight = im.getHeight()*size;
		type = tp.PLAYERBT2;	
		status=0;
		changeSize=0.5f;		
	}
	public void paint(Graphics g){
		g.drawImagef(im, x, y, 0.5f, 0.5f, size*changeSize, size*changeSize,0, -1);
		
	}
	public void upDate(){
		// changeSize grows by 0.01 per unit of frame time and is clamped at 1. Starting from 0.5,
		// it reaches full size after 50 units.
		changeSize+=0.01f*MainGame.lastTime();
		if(changeSize>=1){
			changeSize=1;
		}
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
