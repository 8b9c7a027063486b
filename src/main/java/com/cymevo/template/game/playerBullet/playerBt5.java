/*
 * A player shot that flies straight at a fixed degree angle, using an image chosen by
 * tt.playerxfstye and rotated to match. The constructor fixes the velocity at 10 units along that
 * angle, and upDate applies it once per call with the vertical part scaled by 1.5.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class playerBt5 extends playerBulletBase {
	//按角度直线飞行的子弹, 图片随tt.playerxfstye而定
	Image im;
	float angle;
	float vy;
	float vx;
	public playerBt5(float _x,float _y,float _angle){
		// tt.playerxfstye must be 0, 1 or 2; otherwise im stays null and im.getWidth() below
		// throws.
		if(tt.playerxfstye==0){
			im = t3.image("xiaofeijibt1");			
		}		
		if(tt.playerxfstye==1){
			im = t3.image("xiaofeijibt2");
		}		
		if(tt.playerxfstye==2){
			im = t3.image("xiaofeijibt3");
		}
			x = _x;
			y=_y;
			hp = 1;	
			angle =_angle;
			// Angle 0 gives vx 0 and vy -10, so upDate moves the shot 15 units up per call.
			vy=-(float)Math.cos(T3Math.DegToRad(angle))*10;		
			vx=(float)Math.sin(T3Math.DegToRad(angle))*10;
			imWidth = im.getWidth();
			imHeight = im.getHeight();
			type = tp.PLAYERBT5;		
	}


	public void paint(Graphics g){
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f,angle, -1);
	}
	public void upDate(){
		x+=vx;
		y+=vy*1.5f;
		// While hp is 0 or less and tt.visible() holds, effect 10 is created at the shot's
		// position on each call.
		if(hp<=0&&tt.visible()){
			tt.effectmng.create(10, x, y);
		}
	}
	public boolean hitCheck(HitObject obj){
		return false;		
	}
	public void onHit(int result){
	}
}
