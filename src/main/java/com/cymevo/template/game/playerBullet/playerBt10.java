/*
 * A beam fixed beside the player that aims at an enemy and damages it. The constructor builds a
 * one-frame animation from a shared image. Each upDate snaps the beam to the player, scans npcmng
 * for a target, and sets angle and range toward it, taking 2 hp from that target on every fifth
 * counted hit. paint stretches the image by length, which is range divided by 256, and rotates it
 * by angle. After 100 calls a countdown starts that sets hp to 0.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

public class playerBt10 extends playerBulletBase{
	FrameSequence fs;
	/**
	 * Counts hits on the chosen target. Damage is applied only when the count is a multiple of 5.
	 */
	int hpLoseTime = 0;
	Image im = tt.playerbtmng.im_playerBt6;	
	float typeOfLeftRight;
	int color;
	int colorTime;
	int colorStatus;
	/**
	 * Distance from the player to the current target, which also serves as the reach for the next
	 * scan. It resets to 1024 when a pair is out of reach or a player slot is empty.
	 */
	float range;
	float length;
	FrameAnimation fa;
	float angle;
	public playerBt10(float _x ,float _y,float _length){
		x = _x;
		y = _y;
		hp = 1;		
		// The third constructor argument picks the side: 1 keeps the beam 45 units left of the
		// player and 2 keeps it 45 units right.
		typeOfLeftRight=_length;
		color=0xffffffff;
		colorTime = 0;
		colorStatus = 22;
		type = tp.PLAYERBT6;
		imWidth = im.getWidth();
		range = im.getHeight()*25;
		length = 4;
		fs = new FrameSequence();
		fs.addFrame(200, im);
		fa = new FrameAnimation();
		fa.setMode(3);
		fa.playFrameSequence(fs);	
		angle=0;
		
	}
	public void paint(Graphics g){
		g.setBlend(2);
		// The vertical scale is -length and the rotation comes from the target angle, so the drawn
		// beam follows range and angle from the last upDate.
		fa.paintf(g, x, y, 0.5f, 1f,1.0f, -length,-angle+90, -1);
		g.setBlend(1);
	}
	public void upDate(){
		fa.upDate();
		length = range/256;
		colorTime++;
		// colorStatus starts at 22 and drops on each call count from 100 on that is a multiple of
		// 3 (102, 105, and so on). The 22nd drop comes on call 165 and sets hp to 0.
		if(colorTime>=100){		
			if(colorTime%3==0){
				colorStatus--;
			}	
			if(colorStatus==0){
				color = 0x14FFFFFF;			
				hp=0;
			}
			else if(colorStatus==1){
				color = 0x1EFFFFFF;
			}
			else if(colorStatus==2){
				color = 0x28FFFFFF;			
			}
			else if(colorStatus==3){
				color = 0x32FFFFFF;
			}
			else if(colorStatus==4){
				color = 0x3CFFFFFF;
			}
			else if(colorStatus==5){
				color = 0x46FFFFFF;
			}
			else if(colorStatus==6){
				color = 0x50FFFFFF;
			}
			else if(colorStatus==7){
				color = 0x5AFFFFFF;		
			}
			else if(colorStatus==8){
				color = 0x64FFFFFF;		
			}
			else if(colorStatus==9){
				color = 0x6EFFFFFF;		
			}	
			else if(colorStatus==10){
				color = 0x78FFFFFF;		
			}
			else if(colorStatus==11){
				color = 0x82FFFFFF;		
			}
			else if(colorStatus==12){
				color = 0x8CFFFFFF;		
			}
			else if(colorStatus==13){
				color = 0x96FFFFFF;
			}
			else if(colorStatus==14){
				color = 0xA0FFFFFF;		
			}
			else if(colorStatus==15){
				color = 0xAAFFFFFF;		
			}
			else if(colorStatus==16){
				color = 0xB4FFFFFF;		
			}
			else if(colorStatus==17){
				color = 0xBEFFFFFF;
			}
			else if(colorStatus==18){
				color = 0xC8FFFFFF;			
			}
			else if(colorStatus==19){
				color = 0xD2FFFFFF;
			}
			else if(colorStatus==20){
				color = 0xDCFFFFFF;		
			}
			else if(colorStatus==21){
				color = 0xFFFFFFFF;		
			}
			else if(colorStatus==22){
				color = 0xFFFFFFFF;		
			}
			
		}
		// Each filled player slot writes the same position from tt.playerX and tt.playerY, so the
		// loop only needs one filled slot.
		if(typeOfLeftRight==1){
			for(int k=0;k<tt.playermng.length;k++){
				if(tt.playermng.player[k]!=null){

					y=tt.playerY;
					x=tt.playerX-45;					
				}
			}				
		}
		else if(typeOfLeftRight==2){
			for(int k=0;k<tt.playermng.length;k++){
				if(tt.playermng.player[k]!=null){
					y=tt.playerY;
					x=tt.playerX+45;
				}
			}	
		}
		//光束对准射程内的敌机,每5帧扣一次血
		for(int k=0;k<tt.playermng.length;k++){
			if(tt.playermng.player[k]!=null){
				// Walks adjacent pairs of NPC slots and stops one short of the end so that l+1
				// stays in bounds. When both NPCs are filled and both have y above playerY -
				// range, the one with the larger y becomes the target and the scan breaks.
				for(int l=0;l<tt.npcmng.length-1;l++){
					if(tt.npcmng.npc[l]!=null){
						if(tt.npcmng.npc[l+1]!=null){
							if(tt.playerY-range<tt.npcmng.npc[l].y&&tt.playerY-range<tt.npcmng.npc[l+1].y){
								if(tt.npcmng.npc[l].y>tt.npcmng.npc[l+1].y){
									angle = T3Math.getAngle(tt.npcmng.npc[l].x, tt.npcmng.npc[l].y, tt.playerX, tt.playerY);
									range=T3Math.getLength(tt.playerX, tt.playerY, tt.npcmng.npc[l].x, tt.npcmng.npc[l].y);
									hpLoseTime++;
									if(hpLoseTime%5==0){
										tt.npcmng.npc[l].hp-=2;	
									}
									break;
								}
								else{
									range=T3Math.getLength(tt.playerX, tt.playerY, tt.npcmng.npc[l+1].x, tt.npcmng.npc[l+1].y);
									angle = T3Math.getAngle(tt.npcmng.npc[l+1].x, tt.npcmng.npc[l+1].y, tt.playerX, tt.playerY);
									hpLoseTime++;
									if(hpLoseTime%5==0){										
										tt.npcmng.npc[l+1].hp-=2;
									}
									break;
								}
							}	
							else{
								// An out-of-reach pair resets range to 1024, which widens the
								// reach test for the next pair in the same scan.
								range=1024;
							}
						}
						else{
							// A filled NPC followed by an empty slot is targeted without a reach
							// check, and the scan keeps going. Later matches therefore overwrite
							// angle and range and can add to hpLoseTime again in the same call.
							range=T3Math.getLength(tt.playerX, tt.playerY, tt.npcmng.npc[l].x, tt.npcmng.npc[l].y);
							angle = T3Math.getAngle(tt.npcmng.npc[l].x, tt.npcmng.npc[l].y, tt.playerX, tt.playerY);
							hpLoseTime++;
							if(hpLoseTime%5==0){								
								tt.npcmng.npc[l].hp-=2;	
							}	
						}							
					}					
				}	
				// With range 1024, length becomes 4, and imHeight becomes 1024.
				length = range/256;
				imHeight = range;
			}
			else{
				// An empty player slot resets range without touching length. The next upDate
				// recomputes length from it first.
				range=1024;
			}			
		}		
	}

	/**
	 * Always false; damage is applied directly to NPC hp in upDate.
	 */
	public boolean hitCheck(HitObject obj){		
		return false;		
	}
	public void onHit(int result){

	}

}
