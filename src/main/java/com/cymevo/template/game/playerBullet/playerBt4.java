/*
 * A player shot in two phases, with status switching once the sideways speed vx reaches 0. In
 * phase 0 it slides sideways and sinks slowly. In phase 1 it reuses vx as a climbing speed. paint
 * draws im2 in phase 0 and im1 in phase 1.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

public class playerBt4 extends playerBulletBase {
	//length: 1、2向左飞出, 3、4向右飞出; 横向减速到0后再向上加速
	
	float yuanX;
	float length;
	float vx;
	int status;
	int statustime;	
	Image im1;
	Image im2;
	public playerBt4(float _x,float _y,float _length){
		hp=1;
		x=_x;
		yuanX=_x;
		type = tp.PLAYERBT4;
		length = _length;
		y = _y;
		// Initial sideways speed, moved once per call. Phase 0 ends when it has decayed to 0.
		vx=8;
		status=0;
		statustime=0;
		
		im1 = tt.playerbtmng.im_daoDan1;
		im2 = tt.playerbtmng.im_daoDan2;		
		
		// The hit box uses im1's size in both phases.
		imWidth=im1.getWidth();
		imHeight=im1.getHeight();
		
	}
	public void paint(Graphics g){
		if(status==0){
			g.drawImagef(im2, x, y, 0.5f, 0.5f,1f,1f,0,-1);
		}
		else if(status==1){
			g.drawImagef(im1, x, y, 0.5f, 0.5f,1f,1f,0,-1);
		}		
	}
	public void upDate(){
		// This check runs on every call, so an effect is created on each call made while hp is 0
		// or less and tt.visible() holds.
		if(hp<=0&&tt.visible()){
			tt.effectmng.create(9, x, y+20);
		}
		// For length 1, vx falls from 8 by 0.03 per unit of frame time and reaches 0 after about
		// 267 units. Lengths 2 and 4 decay by 0.05, which takes 160 units, and sink at 0.15
		// instead of 0.1.
		if(length==1){
			if(status==0){
				x-=vx;
				vx-=MainGame.lastTime()*0.03f;
				y+=0.1f*MainGame.lastTime();
				if(vx<=0){
					status=1;
					vx=0;
				}
			}
			else if(status==1){
				// vx grows by 0.03 per unit of frame time from the first phase-1 call. Because of
				// statustime, y only starts moving up on the fifth call.
				vx+=MainGame.lastTime()*0.03f;
				statustime++;	
				if(statustime>=5){
					y-=vx;			
				}					
			}
		}
		else if(length==2){
			if(status==0){
				x-=vx;
				vx-=MainGame.lastTime()*0.05f;
				y+=0.15f*MainGame.lastTime();
				if(vx<=0){
					status=1;
					vx=0;
				}
			}
			else if(status==1){
				vx+=MainGame.lastTime()*0.03f;
				statustime++;	
				if(statustime>=5){
					y-=vx;			
				}					
			}
		}
		else if(length==3){
			// Lengths 3 and 4 mirror 1 and 2 to the right. Any other value leaves the shot
			// motionless.
			if(status==0){
				x+=vx;
				vx-=MainGame.lastTime()*0.03f;
				y+=0.1f*MainGame.lastTime();
				if(vx<=0){
					status=1;
					vx=0;
				}
			}
			else if(status==1){
				vx+=MainGame.lastTime()*0.03f;
				statustime++;	
				if(statustime>=5){
					y-=vx;			
				}					
			}
		}
		else if(length==4){
			if(status==0){
				x+=vx;
				vx-=MainGame.lastTime()*0.05f;
				y+=0.15f*MainGame.lastTime();
				if(vx<=0){
					status=1;
					vx=0;
				}
			}
			else if(status==1){
				vx+=MainGame.lastTime()*0.03f;
				statustime++;	
				if(statustime>=5){
					y-=vx;			
				}					
			}
		}
	}
	public boolean hitCheck(HitObject obj){
		return false;		
	}
	public void onHit(int result){
	}

}
