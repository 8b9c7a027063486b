/*
 * Shrinks a trail sprite at two rates and drifts it left or right, ending it once its size reaches
 * 0. type_ is drawn from 1 to 7 and status from 1 to 2.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

/**
 * Trail particle that shrinks and drifts sideways until it disappears.
 */
public class playerBt_DaZhaoColorful_tuoWei extends playerBulletBase{
	Image im;
	float size;
	Random r;
	int type_;
	int status;
	public playerBt_DaZhaoColorful_tuoWei(float _x,float _y){
		super();
	
		hp = 1;
		x = _x;
		y = _y;
		size = 1;
		im = t3.image("effect_tuoWeiNew");
		r = new Random();
		type_ = Math.abs(r.nextInt()%7)+1;
		status = Math.abs(r.nextInt()%2)+1;
		
	}
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	public void onHit(int result) {
		
		
		
	}
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0f,-1);
		
		
	}

	public void upDate() {
		
		// Above 0.1 the size falls by 0.0015*lastTime, and below it by 0.0001*lastTime. If
		// lastTime is 16 on each update, a size of 1 drops under 0.1 in 38 updates and then takes
		// about 55 more to reach 0.
		if(size>=0.1f){
			size -= MainGame.lastTime()*0.0015f;
		}else if(size<0.1f){
			size -= MainGame.lastTime()*0.0001f;
			if(size<=0f){
				hp = 0;
			}
		}
		if(status == 1){
			x -= MainGame.lastTime()*0.05f;
		}else if(status == 2){
			x += MainGame.lastTime()*0.05f;
		}
		
	}
	
}
