/*
 * A player shot that moves straight up by frame time and is drawn at the given scale. Its hp drops
 * to 0 once y reaches -10 or less. hitCheck always returns false and onHit does nothing.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class PLAYERBT2_1 extends playerBulletBase {   	
	Image im;
	float angle;		
	float vx;
	float vy;
	float size;
	public PLAYERBT2_1(float _x,float _y,float _size){
		hp = 1;
		x = _x;
		y = _y;
		im = t3.image("playerBt_FH_zhu");
		imWidth = im.getWidth();
		imHeight = im.getHeight();
		type = tp.PLAYERBT2;
		size= _size;
	}
	public void paint(Graphics g){
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, -1);
	}
	public void upDate(){
		// Movement is scaled by MainGame.lastTime(), so distance follows frame time rather than
		// the number of calls.
		y-=1*MainGame.lastTime();
		if(y<=-10){
			hp=0;
		}
	}
	public boolean hitCheck(HitObject obj){
		return false;		
	}
	public void onHit(int result){
		
		
	}
	

}
