/*
 * A player shot that moves straight up by 1.5 units per unit of frame time, with a drawn scale
 * that depends on tt.playerType.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class playerBt2 extends playerBulletBase{
	//按机型缩放绘制的直线子弹
	
	Image im;		
	public playerBt2(float _x,float _y){
		x = _x;
		y=_y;
		hp = 1;
		im = t3.image("a_playerBt1");
		// The hit box keeps the unscaled image size, whatever scale paint uses.
		imWidth = im.getWidth();
		imHeight = im.getHeight();
		type = tp.PLAYERBT2;
	}	
	public void paint(Graphics g){
		// Type 1 draws at full size, types 2 and 3 at 0.7 in both axes, and types 4 and 5 at 0.7
		// wide with full height. Any other type draws nothing.
		if(tt.playerType==1){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f,1.0f,0, -1);			
		}
		else if(tt.playerType==2){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 0.7f,0.7f,0, -1);
		}
		else if(tt.playerType==3){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 0.7f,0.7f,0, -1);
		}
		else if(tt.playerType==4){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 0.7f,1f,0, -1);
		}
		else if(tt.playerType==5){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 0.7f,1f,0, -1);
		}
	}
	public void upDate(){
		y-=1.5f*MainGame.lastTime();		
	}
	public boolean hitCheck(HitObject obj){
		return false;		
	}
	public void onHit(int result){
	}

}
