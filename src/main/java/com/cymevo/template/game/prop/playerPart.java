/*
 * A weapon part that drops straight down and is collected on contact with the player. The
 * constructor draws a random type from 1 to 9 and picks one of nine images to match. On pickup,
 * upDate adds one to the matching tt counter and sets hp to 0 so propManager drops it.
 */
package com.cymevo.template.game.prop;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class playerPart extends propBase{

	Random r;
	
	int playerPartType;
	
	Image im;
	
	public playerPart(float _x,float _y){
		super.hp=1;
		x=_x;y=_y;
		
		r=new Random();
		// nextInt()%9 lies in -8..8; abs maps it to 0..8 and +1 gives 1..9. For example, -5
		// becomes 6, which is tail2.
		playerPartType=Math.abs(r.nextInt()%9)+1;
		
		if(playerPartType==1){//手枪
			im=t3.image("handpiece1");
		}else if(playerPartType==2){
			im=t3.image("wing1");
		}else if(playerPartType==3){
			im=t3.image("tail1");
		}else if(playerPartType==4){
			im=t3.image("handpiece2");
		}else if(playerPartType==5){
			im=t3.image("wing2");
		}else if(playerPartType==6){
			im=t3.image("tail2");
		}else if(playerPartType==7){
			im=t3.image("handpiece3");
		}else if(playerPartType==8){
			im=t3.image("wing3");
		}else if(playerPartType==9){
			im=t3.image("tail3");
		}
	}
	
	public void paint(Graphics g) {
		g.drawImagef(im, x,y,0.5f,0.5f,1.0f,1.0f,0,-1);
	}

	public void upDate() {
		// Falls 3 per update, not scaled by frame time.
		y+=3;
		//碰撞判断
		for(int i=0;i<tt.playermng.length;i++){
			if(tt.playermng.player[i]!=null){
				// A box test against tt.playerX/Y: the part must lie within half of (player image
				// size + 60) on each axis. A 40 px wide image gives a 50 px horizontal reach.
				if(Math.abs(x-tt.playerX) <= Math.abs(tt.playermng.player[i].imWidth+60.0f)/2 && Math.abs(y-tt.playerY) <= Math.abs(tt.playermng.player[i].imHeight+60.0f)/2){//碰撞检测
					hp=0;//武器部件消失
					if(playerPartType==1){//手枪
						tt.handpiece1++;
					}else if(playerPartType==2){
						tt.wing1++;
					}else if(playerPartType==3){
						tt.tail1++;
					}else if(playerPartType==4){
						tt.handpiece2++;
					}else if(playerPartType==5){
						tt.wing2++;
					}else if(playerPartType==6){
						tt.tail2++;
					}else if(playerPartType==7){
						tt.handpiece3++;
					}else if(playerPartType==8){
						tt.wing3++;
					}else if(playerPartType==9){
						tt.tail3++;
					}
				}
			}
		}
		
	}

	public boolean hitCheck(HitObject obj) {
		return false;
	}

	public void onHit(int result) {
	}

}
