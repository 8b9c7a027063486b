/*
 * A large, slow enemy that descends, zigzags about its start, and every 100 moving calls stops to
 * fire a 500-call burst. fire switches upDate between the movement branch, which counts btTime,
 * and the burst branch, which counts fireTime and sweeps times; the burst end resets fire,
 * fireTime and times so movement resumes.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.star.Legends.code.HitObject;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

//大型速度较慢   麻烦型
public class npc22 extends NpcBase {
  
    int status;        //飞行方式
	float yuanX;
	float yuanY;
	boolean fire;   //是否发射
	int btTime;	 //发射时间
	int fireTime; //发射计时
	
	int times;  //摆动时间
	/**
	 * Not reset after a burst, so the next burst's sweep continues in the direction it stopped.
	 */
	int btStatus; //发射状态
	
	public npc22(float _x,float _y){
		y=_y;
		x=_x;	
		this.yuanX=_x;
		this.yuanY=_y;
		angle=90;
		im=tt.npcmng.im_npc22;
		this.imHeight=im.getHeight()*0.7f;
		this.imWidth=im.getWidth()*0.8f;
		// hp is 700 when tt.guankaDa is 5 and 600 otherwise.
		if(tt.guankaDa==4){
			this.hp=600;
		}else if(tt.guankaDa==5){
			this.hp=700;
		}else{
			this.hp=600;
		}
		this.btTime=0;
		
		bigOrSmall=1;
		
		this.status=0;
		this.fire=false;
		this.fireTime=0;
		
		this.times=0;
		this.btStatus=0;
	}
	
	@Override
	public void paint(Graphics g) {
		//普通画图
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1,1, -angle+90, color);
	}
	
	
	

	@Override
	public void upDate() {
		if(!fire){
			if(status==0){
				y+=0.4f*MainGame.lastTime();
				if(y>=yuanY+200){//到达指定的位置后
					status=1;
					
				}
			}else if(status==1){
				x+=0.05*MainGame.lastTime();
				y+=0.02f*MainGame.lastTime();
				if(x>=yuanX+100){
					status=2;
				}
			}else if(status==2){
				x-=0.05*MainGame.lastTime();
				y-=0.02f*MainGame.lastTime();
				if(x<=yuanX-100){
					status=1;
				}
			}	
			
			if(status==1||status==2){
				btTime++;
				// btTime only counts during zigzag calls and is never reset, so bursts start at
				// 100, 200, ... moving calls.
				if(btTime%100==0){
					fire=true;
				}
			}
		}else if(fire){
			fireTime++;					
		        
			//向四周发射
			if(fireTime%200<=50){
				if(fireTime%8==1){
					for(int i=0;i<12;i++){
						tt.npcbtmng.create(5, x, y+imHeight/2, i*30);
					}
				}
										
			}		
			//单个电圈向下发射		
			if(fireTime<400){
				// Every tenth call from fireTime 1 to 391, times steps between 10 and -10 and four
				// shots fire, two at -90 ± times*10 and two at -90 ± times*5.
				if(fireTime%10==1){
					if(btStatus==0){
						times++;
						if(times>=10){
							btStatus=1;
						}
					}else if(btStatus==1){
						times--;
						if(times<=-10){
							btStatus=0;
						}
					}
							
					tt.npcbtmng.create(4, x, y+imHeight/2,times*10-90);				
					tt.npcbtmng.create(4, x, y+imHeight/2,-90-times*10);
					tt.npcbtmng.create(4, x, y+imHeight/2,times*5-90);				
					tt.npcbtmng.create(4, x, y+imHeight/2,-90-times*5);	
					
				}
			}else if(fireTime>500){
				times=0;
				fireTime=0;
				fire=false;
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
		    // Returns false in every case.
		    return false;	
	}
	
	

	

	@Override
	public void onHit(int result) {
		
	}
   
	/**
	 * Same per-axis overlap test as hitPlayer, against the bullet's own imWidth and imHeight.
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
