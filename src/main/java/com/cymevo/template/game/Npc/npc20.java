/*
 * A small enemy that flies straight down (type_ 1), straight up drawn flipped (type_ 2), or down
 * faster with a swinging double stream (type_ 3), firing only once past y 0 or 800. upDate moves
 * and fires; hitCheck applies player shot and contact damage, and only some shot types call
 * tt.visible() when hp falls to zero.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.star.Legends.code.HitObject;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc20 extends NpcBase {
	 float type_;                   //飞行方式
	
	 int times;  //摆动时间
	 int	btTime; 
	
	 float yuanX;
	 float yuanY;	

	int btStatus; //发射状态
	
	public npc20(float _x,float _y,float _type_) {
		type_=_type_;
		y=_y;
		x=_x;	
		this.yuanX=_x;
		this.yuanY=_y;
		// With angle fixed at 90, paint's rotation of -angle+90 is 0.
		angle=90;
		im=tt.npcmng.im_npc20;
		bigOrSmall=1;
		
		this.imHeight=im.getHeight()*0.7f;
		this.imWidth=im.getWidth()*0.8f;
		//判断大敌机血量
		if(tt.guankaDa==1){
			this.hp=30;
		}else if(tt.guankaDa==2){
			this.hp=35;
		}else if(tt.guankaDa==3){
			this.hp=40;
		}else if(tt.guankaDa==4){
			this.hp=45;
		}else if(tt.guankaDa==5){
			this.hp=50;
		}
		btStatus=0;
	    btTime=0;
	}

	@Override
	public void paint(Graphics g) {
		//普通画图
		if(type_!=2){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1,1, -angle+90, color);
		}else{
			//上下翻转画图
			g.drawImagef(im, x, y, 0.5f, 0.5f,1, -1, -angle+90, color);
		}
	}

	@Override
	public void upDate() {
		      
		if(type_==1){  //往下移动
			y+=MainGame.lastTime()*0.3f;
			if(y>=0){
				btTime++;
				// Every tenth call after y reaches 0 fires create(16, ...) twice, with last
				// arguments 1 and 2.
				if(btTime%10==0){
					tt.npcbtmng.create(16, x, y,1);				
					tt.npcbtmng.create(16, x, y,2);
				}		
			}
		}else if(type_==2){
			y-=MainGame.lastTime()*0.3f;
			// Mirror of type_ 1: btTime counts only once y has come up to 800 or less.
			if(y<=800){
				btTime++;
				if(btTime%10==0){					
					tt.npcbtmng.create(16, x, y,1);				
					tt.npcbtmng.create(16, x, y,2);
				}		
			}
		}else if(type_==3){
			y+=MainGame.lastTime()*0.4f;
			if(y>=0){	
				btTime++;
				// Every third call, times steps 1, 2, 3, then down to -3, then back up, so the two
				// shots sit at 90 ± times*5, sweeping between 75 and 105 in opposite directions.
				if(btTime%3==0){	
					if(btStatus==0){
						times++;
						if(times>=3){
							btStatus=1;
						}
					}else if(btStatus==1){
						times--;
						if(times<=-3){
							btStatus=0;
						}
					}
							
					tt.npcbtmng.create(20, x, y,times*5+90);				
					tt.npcbtmng.create(20, x, y,90-times*5);
										
				}		
		     }
		}
		
		
	}
	
	@Override
	public boolean hitCheck(HitObject obj) {
		if(obj.type==tp.PLAYERBT2||
				obj.type== tp.PLAYERBT1 || obj.type== tp.PLAYERBT3){//雷光，蓝砂，鬼火
				playerBulletBase spr = (playerBulletBase) obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp = 0;	
					hp -= tt.fjplayer();
					tt.effectmng.create(4, spr.x, y+imHeight/2);
					if(color!=0xffff6666&&changeTime<=0){
						color=0xffff6666;
					}
					// hp is checked here and after PLAYERBT5, PLAYERBT4 and PLAYERBT7 hits, but
					// not after PLAYERBT8 hits or contact; upDate has no such check.
					if(hp<=0){
						  tt.visible();
					 }
				}
			}else if(obj.type==tp.PLAYERBT8){//大招转星星
				playerBulletBase spr = (playerBulletBase) obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp = 0;
					hp -= tt.playerBtHurt_daZhaoZhuanXingXing;
				}
			}else if(obj.type==tp.PLAYERBT5){
				playerBulletBase spr = (playerBulletBase) obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp = 0;
					hp-=tt.playerdj();//玩家对敌机伤害
					if(hp<=0){
						tt.visible();
					}
				}
			}else if(obj.type==tp.PLAYERBT4){
				playerBulletBase spr = (playerBulletBase) obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp = 0;
					hp -= tt.playerBtHurt_DaoDan;
					if(hp<=0){
						tt.visible();
					}
				}
			}else if(obj.type== tp.PLAYERBT7){  //J7子弹
				playerBulletBase spr = (playerBulletBase) obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp = 0;	
					hp -=  tt.playerBthurt_TuoWeiDan;							//玩家J7子弹	
					if(hp<=0){
						tt.visible();
				    }		
				}
			}

			//当npc跟player发生碰撞
			if(obj.type==tp.PLAYER1){
			 playerBase spr = (playerBase)obj;
			 // Applied on every call while overlapping, lowering both tt.playerHp and this hp.
			 if(hitPlayer(spr)){
				 tt.playerHp -= tt.playerBtHitHp;
				 hp -=tt.playerHurtOfHitNpc;
			 }					
		    }
		    return false;	
	}

	@Override
	public void onHit(int result) {
		
	}
   
	/**
	 * Both tests compare centre distance on each axis with half the summed widths and heights,
	 * using the 80% by 70% hitbox.
	 */
	public boolean isHitPlayerBt2(playerBulletBase bz) {
        return Math.abs(x - bz.x) <= Math.abs(imWidth+bz.imWidth)/2
            && Math.abs(y - bz.y) <= Math.abs(imHeight+bz.imHeight)/2;
    }
	
	public boolean hitPlayer(playerBase bz) {
        return Math.abs(x - tt.playerX) <= Math.abs(imWidth+bz.imWidth)/2
            && Math.abs(y - tt.playerY) <= Math.abs(imHeight+bz.imHeight)/2;
    }

}
