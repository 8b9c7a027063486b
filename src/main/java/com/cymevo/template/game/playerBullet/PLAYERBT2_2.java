/*
 * A spinning player shot that rises slowly while sliding sideways. type_ picks the starting side,
 * and upDate turns it by frame time. The sideways speed v decays by frame time until it changes
 * sign and carries the shot back.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class PLAYERBT2_2 extends playerBulletBase{

	Image im;
	float angle;
	float type_;
	float v;
	int status;
	public PLAYERBT2_2(float _x,float _y,float _v){
		hp = 1;
		x = _x;
		y = _y;
		im = t3.image("playerBt_FH_wanQu");
		imWidth = im.getWidth();
		imHeight = im.getHeight();
		type = tp.PLAYERBT2;	
		type_ =_v;

		// Only 1 and 2 set v. Any other value leaves v at 0, so the shot just rises and spins.
		if(type_==1){
			v = 12;		
		}
		else if(type_==2){
			v =-12;
		}
		status = 0;
		

	}
	public void paint(Graphics g){
		g.drawImagef(im, x, y, 0.5f, 0.5f,1.0f,1.0f,angle, -1);
	}
	public void upDate(){
		angle+=1.5f*MainGame.lastTime();
		y-=0.5f*MainGame.lastTime();
		x+=v;

		// For type_ 1, v starts at 12 and loses 0.03 per unit of frame time, so it reaches 0 after
		// 400 units and then turns negative. type_ 2 mirrors this, and x still moves by v once per
		// call.
		if(type_==1){
			v-=MainGame.lastTime()*0.03f;
		}
		else if(type_==2){
			v+=MainGame.lastTime()*0.03f;
		}
	
		
		
		
	}
	public boolean hitCheck(HitObject obj){
		return false;		
	}
	public void onHit(int result){
		
		
	}

	
}
