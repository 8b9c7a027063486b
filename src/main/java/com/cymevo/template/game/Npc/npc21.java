/*
 * A large enemy that descends 200 units from its start, then zigzags about its starting x while
 * firing a 400-call repeating pattern. upDate drives movement through status and firing through
 * btTime, and calls tt.visible() on each update once hp is at or below zero; hitCheck applies
 * player shot and contact damage.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.star.Legends.code.HitObject;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

//大型敌机，会发射很多子弹
public class npc21 extends NpcBase {
  
    /**
     * Starts at 0 by default: 0 descends, 1 moves right and down, 2 moves left and up.
     */
    int status;    //飞行方式
	float yuanX;
	float yuanY;
	int statustime;
	
	int btStatus; //发射状态
	int btTime;	 //发射时间
	
	public npc21(float _x,float _y){
		y=_y;
		x=_x;	
		this.yuanX=_x;
		this.yuanY=_y;
		angle=90;
		im=tt.npcmng.im_npc21;
		this.imHeight=im.getHeight()*0.7f;
		this.imWidth=im.getWidth()*0.8f;
		// hp is 450 when tt.guankaDa is 5 and 350 otherwise.
		if(tt.guankaDa==4){
			this.hp=350;
		}else if(tt.guankaDa==5){
			this.hp=450;
		}else{
			this.hp=350;
		}
		
		bigOrSmall=1;
		
		btStatus=0;
	    btTime=0;
	}

	@Override
	public void paint(Graphics g) {
		//普通画图
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1,1, -angle+90, color);
	}

	@Override
	public void upDate() {
		
		if(status==0){
			y+=0.4f*MainGame.lastTime();
			if(y>=yuanY+200){//到达指定的位置后
				status=1;
				
			}
		}else if(status==1){
			x+=MainGame.lastTime()*0.05;
			y+=0.02f*MainGame.lastTime();
			// Right limit is yuanX+100 and status 2 turns at yuanX-100, so the sweep is 200 wide,
			// with y drifting down on the way right and back up on the way left.
			if(x>=yuanX+100){
				status=2;
			}
		}else if(status==2){
			x-=MainGame.lastTime()*0.05;
			y-=0.02f*MainGame.lastTime();
			if(x<=yuanX-100){
				status=1;
			}
		}	
		
		if(status==1||status==2){	
			btTime++;
			//弧形弹
			if(btTime%400<100&&btTime%100==10){
				for(int i=0;i<18;i++){
					tt.npcbtmng.create(17, x, y, i*20);
				}	
			}else if(btTime%400<100&&btTime%100==20){
				//抛物线
				for(int i=0;i<18;i++){
					tt.npcbtmng.create(20, x, y, i*20);
				}

			}
			else if(btTime%400<100&&btTime%100==30){
				//竖向
				for(int i=0;i<18;i++){
					tt.npcbtmng.create(18, x, y, i*20);
				}
			}
			else if(btTime%400>100&&btTime%400<300){//激光柱
				// Only one i matches per call: offsets 10, 13, ... 37 within the 100s and 200s of
				// each cycle give 20 create(19, ...) shots per 400 calls, with last argument i+1;
				// 300 to 399 is quiet.
				for(int i=0;i<10;i++){
					if(btTime%100==10+i*3){
						tt.npcbtmng.create(19, x, y+imHeight/2,i+1);
					}
				}
			
			}
			
			
		}
	    if(hp<=0){
		  tt.visible();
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
				}
			}else if(obj.type==tp.PLAYERBT4){
				playerBulletBase spr = (playerBulletBase) obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp = 0;
					hp -= tt.playerBtHurt_DaoDan;
				}
			}else if(obj.type== tp.PLAYERBT7){  //J7子弹
				playerBulletBase spr = (playerBulletBase) obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp = 0;	
					hp -=  tt.playerBthurt_TuoWeiDan;							//玩家J7子弹	
								
				}
			}

			//当npc跟player发生碰撞
			if(obj.type==tp.PLAYER1){
			 playerBase spr = (playerBase)obj;
			 if(hitPlayer(spr)){
				 tt.playerHp -= tt.playerBtHitHp;
				 hp -=tt.playerHurtOfHitNpc;
			 }					
		    }
		    // Returns false in every case; shots that hit have their hp set to 0.
		    return false;	
	}

	@Override
	public void onHit(int result) {
		
	}
   
	public boolean isHitPlayerBt2(playerBulletBase bz) {
        return Math.abs(x - bz.x) <= Math.abs(imWidth+bz.imWidth)/2
            && Math.abs(y - bz.y) <= Math.abs(imHeight+bz.imHeight)/2;
    }
	
	public boolean hitPlayer(playerBase bz) {
        return Math.abs(x - tt.playerX) <= Math.abs(imWidth+bz.imWidth)/2
            && Math.abs(y - tt.playerY) <= Math.abs(imHeight+bz.imHeight)/2;
    }

}
