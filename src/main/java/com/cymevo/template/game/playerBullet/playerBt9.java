/*
 * Holds a beam at offset X from the player and takes 2 hp from npcs in its column on every fifth
 * tick. For player type 1 the beam ends after 300 updates and sets tt.zhuFire. For type 4 it ends
 * when daZhaoPeiJianXianShiTime reaches 500. range sets both the drawn length (range/37) and
 * imHeight.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.Npc.NpcBase;

public class playerBt9 extends playerBulletBase{
	
	float type_;
	int hpLoseTime = 0;
	Image im = tt.playerbtmng.im_playerBt6;
	float X;
	int color;
	int colorTime;
	int colorStatus;
	float range;
	float length;
	int time;
	public playerBt9(float _x,float _y,float _length){
		X = _x;
		x = _x;
		y = _y;
		hp = 1;
		color = -1;
		colorTime = 0;
		colorStatus = 22;
		type = tp.PLAYERBT6;
		imWidth = im.getWidth();
		range = im.getHeight()*25;
		length = 21;
		
		
		
		time = 0;
	}
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	public void onHit(int result) {
		
		
		
	}
	public void paint(Graphics g) {
		
		g.drawImagef(im, x, y, 0.5f, 1f, 1f, length, 0f,-1);
		
	}

	public void upDate() {
		
		if(tt.playerHp <=0)hp = 0;
		if(tt.playerType == 1){
			time++;
			if(time >= 300){time = 0;hp = 0;
			tt.zhuFire = true;
			
			}
			for(int i = 0;i<tt.playermng.length;i++){
			if(tt.playermng.player[i] != null){
				
				y = tt.playerY;
				x = tt.playerX + X;
				
			}}
		}else if(tt.playerType == 4){
			if(tt.daZhaoPeiJianXianShiTime >=500)hp = 0;
			x = tt.playerX + X;
			y = tt.playerY;
		}
		
			length = range/37f;
		for(int i = 0;i<tt.playermng.length;i++){
			if(tt.playermng.player[i] != null){
				
				// j stops one short of the array end so that npc[j+1] stays in bounds, and each
				// in-column npc j is compared with the next slot.
				for(int j = 0;j<tt.npcmng.length-1;j++){
					
					if(tt.npcmng.npc[j] != null&&this != null){
						
			if(Math.abs(x-tt.npcmng.npc[j].x)<Math.abs((imWidth+((NpcBase)tt.npcmng.npc[j]).im.getWidth()))/2 ){
				if(tt.npcmng.npc[j+1] != null ){
				if(tt.playerY-range<tt.npcmng.npc[j].y&&tt.playerY-range<tt.npcmng.npc[j+1].y){
					
					// Of the pair, the one with the larger y is hit if its y is still smaller than
					// the player's; five ticks in reach cost it 2 hp. Otherwise range becomes 800
					// (length about 21.6). Either way the scan stops.
					if(tt.npcmng.npc[j].y>tt.npcmng.npc[j+1].y){
						if(tt.playerY>tt.npcmng.npc[j].y){
							hpLoseTime++;
							if(hpLoseTime%5 == 0){
							tt.npcmng.npc[j].hp -= 2;
							}
							break;
						}
						else{
							range = 800;
							break;
						}
					
					}else{
						if(tt.playerY>tt.npcmng.npc[j+1].y){
							hpLoseTime++;
							if(hpLoseTime%5 == 0){
							tt.npcmng.npc[j+1].hp -= 2;
							}
							break;
						}
						else{
							range = 800;
							break;
						}
					}}
				else{
					// When either npc of the pair is at or past playerY - range, range becomes
					// 1024, giving a length of about 27.7.
					range = 1024;
				}
				}else{
					
					if(tt.playerY>tt.npcmng.npc[j].y){
						hpLoseTime++;
						if(hpLoseTime%5 == 0){
						tt.npcmng.npc[j].hp -= 2;
						}
					}
					else{
						range = 800;
						
					}
				}
				
				
				
			}else{
				
				range = 800;
				
			}
			
			}}
			length = range/37f;
			imHeight = range;
			
			}else
			{
				// An empty player slot resets range to 800.
				range = 800;
				
			}
		
		
			}
		
		
			
		}
	}
