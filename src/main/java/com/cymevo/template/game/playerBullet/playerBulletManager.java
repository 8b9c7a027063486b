/*
 * Holds every player bullet in a fixed-size slot array in which a null slot is free. create fills
 * the first free slot with a bullet chosen by a type code. upDate runs the enemy hit check and
 * then each bullet's own update, and frees a slot when its bullet dies or leaves the bounds. paint
 * draws all bullets, except that some special-attack flags hide them.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class playerBulletManager {
	/**
	 * Player types 1 to 5 replace this image in the constructor; any other type keeps this one.
	 */
	Image im_playerBt2 = t3.image("a_playerBt1");					 
	Image im_playerBt4;
	Image im_playerBt5_1 ;
	Image im_playerBt5 ;
	Image im_playerBt6 ;
	Image im_playerBt8 ;
	Image im_daoDan1;
	Image im_daoDan2;
	Image im_player2Bt;
	Image im_player3Bt;
	Image im_player4Bt;
	Image im_xiaoguo;
	public int length;			
	public playerBulletBase[] playerbt;		 
	
	public playerBulletManager(int max){	 
		length = max;				
		playerbt = new playerBulletBase[length];  
		if(tt.playerType==1)
			im_playerBt2 = t3.image("a_playerBt1");
		else if(tt.playerType==2)
			im_playerBt2 = t3.image("a_playerBt4");
		else if(tt.playerType==3)
			im_playerBt2 = t3.image("a_playerBt5");
		else if(tt.playerType==4)
			im_playerBt2 = t3.image("a_playerBt6");
		else if(tt.playerType==5)
			im_playerBt2 = t3.image("a_playerBt7");
		im_playerBt4= t3.image("a_playerBt4");
		im_playerBt6= t3.image("a_playerBt6");
		im_playerBt5_1 = t3.image("a_playerBt5_1");
		im_playerBt8= t3.image("tuoweiBullet");
		im_player2Bt= t3.image("playerBtFH");
		im_player3Bt= t3.image("playerBtLX");
		im_player4Bt= t3.image("playerBtMY");
		
		// Both missile images are frames "0" and "1" of one image set.
		im_daoDan1 = t3.imgMgr.getImageset("playerBtDaoDan").getImage("0");
		im_daoDan2 = t3.imgMgr.getImageset("playerBtDaoDan").getImage("1");
	}
	
	public void paint(Graphics g){
		// while a special attack is active, bullets are drawn only in some cases
		if(tt.daZhaoColorful_brief
				||tt.dazhaofire1
				||tt.dazhaofire3
				||tt.dazhaofire4){
			// With a special attack active, bullets are drawn only when daZhaoColorful_brief is
			// the only flag set and numklc is not 2, 4 or 7.
			if((!tt.dazhaofire1)
					&&(!tt.dazhaofire3)
					&&(!tt.dazhaofire4)
					&&(!(tt.numklc==2))
					&&(!(tt.numklc==4))
					&&(!(tt.numklc==7))){
				for(int i=0;i<length;i++)	
					if(playerbt[i]!=null)
						playerbt[i].paint(g);
			}
		}else{
			for(int i=0;i<length;i++)
				if(playerbt[i]!=null)
					playerbt[i].paint(g);
		}
	}
	
	public void upDate(){
		for(int i=0;i<length;i++)
			if(playerbt[i]!=null)
			{
				// The hit check runs before the bullet moves, so it sees the position from the
				// previous tick.
				tt.npcmng.hitCheck(playerbt[i]);		 
				playerbt[i].upDate();				
				// A death effect is spawned only when the bullet dies inside the 480 by 800 area,
				// half an image height above its centre.
				if(playerbt[i].hp<=0&&playerbt[i].x<480&&playerbt[i].y<800
						&&playerbt[i].x>0&&playerbt[i].y>0)
					tt.effectmng.create(13, playerbt[i].x, playerbt[i].y-playerbt[i].imHeight/2);
				// Removal comes after the effect check, so a bullet that dies off screen is
				// cleared without an effect. A live bullet is kept until it passes well beyond the
				// screen: x outside -300 to 780, or y outside -100 to 1100.
				if(playerbt[i].hp<=0||playerbt[i].x<-300||playerbt[i].y<-100||playerbt[i].x>780||playerbt[i].y>1100)
					playerbt[i] = null;		
			}
	}
		
	/**
	 * _angle is passed on as a per-type parameter; for type 16 it picks the trail's side. If no
	 * slot is free, or the type matches no case, nothing is created and no error is raised.
	 */
	public void create(int type, float _x, float _y,float _angle){ 	
		outloop: for(int i=0;i<length;i++)			
			if(playerbt[i]==null)	
				switch(type){
				case 2:
					playerbt[i] = new playerBt2(_x, _y);
					break outloop; 
					
				case 4:
					playerbt[i] = new playerBt4(_x, _y,_angle);
					break outloop; 
					
				case 5:
					playerbt[i] = new playerBt5(_x, _y,_angle);
					break outloop;
					
				case 6:
					playerbt[i] = new playerBt6(_x, _y,_angle);
					break outloop;	
					
				case 7:
					playerbt[i] = new playerBt7(_x, _y);
					break outloop;
					
				case 8:
					playerbt[i] = new playerBt8(_x, _y,_angle);
					break outloop;
				
				case 9:
					playerbt[i] = new playerBt9(_x, _y,_angle);
					break outloop;	
					
				case 10:
					playerbt[i] = new playerBt10(_x, _y,_angle);
					break outloop;									
					
				case 11:
					playerbt[i] = new playerBt_DaZhaoFH(_x, _y,_angle);	
					break outloop;
					
				case 12:
					playerbt[i] = new playerBt_DaZhaoBird(_x, _y);	
					break outloop;
					
				case 13:
					playerbt[i] = new playerBt_DaZhaoLXJiGuang(_x, _y);	
					break outloop;
					
				case 14:
					playerbt[i] = new playerBt_DaZhaoLXDaoDan(_x, _y);
					break outloop;
					
				case 15:
					playerbt[i] = new playerBt_DaZhao_brief(_x,_y);
					break outloop;
					
				case 16:
					playerbt[i] = new playerBt_DaZhao_brief_tuoWei(_x,_y,_angle);
					break outloop;
					
				case 17:
					playerbt[i] = new playerBt_DaZhaoColorful(_x,_y,_angle);
					break outloop;
					
				case 18:
					playerbt[i] = new playerBt_DaZhaoColorful_tuoWei(_x,_y);
					break outloop;
					
				case 201:
					playerbt[i] = new PLAYERBT2_1(_x, _y, _angle);
					break outloop;
					
				case 202:
					playerbt[i] = new PLAYERBT2_2(_x, _y, _angle);
					break outloop;
					
				case 301:
					playerbt[i] = new PLAYERBT3_1(_x, _y, _angle);
					break outloop;
					
				case 302:
					playerbt[i] = new PLAYERBT3_2(_x, _y, _angle);
					break outloop;
					
				case 401:
					playerbt[i] = new PLAYERBT4_1(_x, _y, _angle);
					break outloop;
					
				case 501:
					playerbt[i] = new PLAYERBT5_1(_x, _y, _angle);
					break outloop;
				}
	}
}
