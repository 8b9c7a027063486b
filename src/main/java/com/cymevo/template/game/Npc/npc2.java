/*
 * An enemy that either pulses in scale while firing (type 1) or grows in while descending and then
 * patrols sideways (type 2). upDate advances a state machine held in status, status_, size and
 * timeShoot on each call, scaling size and position steps by MainGame.lastTime(). hitCheck reads
 * size, so the pulse also decides which player shots can hurt it.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.star.Legends.code.HitObject;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc2 extends NpcBase {
	float angle;
    float type; 
    int timeShoot;
    /**
     * Draw scale, starting at 0; it changes which shots count in hitCheck but never the hitbox.
     */
    float size;
    
    int status;   //0:变大  1:缩小  2:变大  3:缩小
    int status_;  //0:右  1:左

	public npc2(float _x, float _y,float _type) {
		super();
		type=_type;
		timeShoot=0;
		size=0;
		//判断大敌机血量
		if(tt.guankaDa==1){
			hp=40;
		}else if(tt.guankaDa==2){
			hp=50;
		}else if(tt.guankaDa==3){
			hp=60;
		}else if(tt.guankaDa==4){
			hp=70;
		}else if(tt.guankaDa==5){
			hp=80;
		}
		im =tt.npcmng.im_npc2;
		bigOrSmall=2;
		x = _x;
		y = _y;
		
		status=0;
		status_=0;	
		// Contact hitbox is 80% by 70% of the image; bullet checks use the full image instead.
		imWidth=im.getWidth()*0.8f;
	    imHeight=im.getHeight()*0.7f;
	}

	@Override
	public void paint(Graphics g) {
		//普通画图
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, color);
	}

	@Override
	public void upDate() {
		if(type==1){
			if(status==0){
				if(size<=1){
					// Starting from 0, size passes 1 once lastTime values sum to about 1000.
					size+=0.001*MainGame.lastTime();
				}else{
					timeShoot++;
					// Calls 30, 60 and 90 each fire one pair (last arguments 260 and 280); calls
					// 101 to 119 are idle; call 120 starts the shrink.
					if(timeShoot<=100){
						if(timeShoot%30==0){
							tt.npcbtmng.create(3, x, y+imHeight/2,260);
							tt.npcbtmng.create(3, x, y+imHeight/2,280);
						}
					}else if(timeShoot>=120){
						status=1;
						timeShoot=0;
					}
				}
			}else if(status==1){
				if(size>=0.5){
					size-=0.0005f*MainGame.lastTime();
				}else{
					status=2;
				}
			}else if(status==2){
				if(size<=1){
					size+=0.0002f*MainGame.lastTime();
				}else{
					timeShoot++;
					if(timeShoot<=100){
						if(timeShoot%40==0){
							tt.npcbtmng.create(3, x, y+imHeight/2,260);
							tt.npcbtmng.create(3, x, y+imHeight/2,280);
						}
					}else if(timeShoot>=120){
						status=3;
						timeShoot=0;
					}
				}

			}else if(status==3){
				if(size>=0.5){
					size-=0.0001*MainGame.lastTime();
				}else{
					status=0;
				}
			}
		}else if(type==2){
			if(status==0){
				if(size<=1){
					y+=0.08f*MainGame.lastTime();
					size+=0.0003*MainGame.lastTime();
				}else{
					status=1;
				}
			}else if(status==1){
				if(status_==0){
					x+=0.05f*MainGame.lastTime();
					if(x>=400){
						status_=1;
					}
				}else if(status==1){
					// Reached whenever status_ is not 0, since status is already 1 here; moves
					// left until x reaches 80.
					x-=0.05f*MainGame.lastTime();
					if(x<=80){
						status_=0;
					}
				}
				timeShoot++;
				// In a 350-call cycle: create(3, ...) pairs at 40 and 80, create(1, ...) pairs 10
				// either side of x at 175, 200, 225 and 250, nothing until 350, then reset.
				if(timeShoot<=100){
					if(timeShoot%40==0){
						tt.npcbtmng.create(3, x, y+imHeight/2,260);
						tt.npcbtmng.create(3, x, y+imHeight/2,280);
					}
				}else if(timeShoot>150&&timeShoot<=250){
					if(timeShoot%25==0){
						tt.npcbtmng.create(1, x+10, y+imHeight/2,240);
						tt.npcbtmng.create(1, x-10, y+imHeight/2,240);
					}
				}else if(timeShoot>=350){
					timeShoot=0;
				}
			}
		}
		if(hp<=0){
			tt.visible();
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {	
		// Below 0.6 scale only PLAYERBT7 shots register, so during the type 1 shrink other player
		// shots are neither consumed nor damaging.
		if(size>=0.6f){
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
			}		
		}else{
			//不足60%
			if(obj.type==tp.PLAYERBT7){
				playerBulletBase spr = (playerBulletBase) obj;
				if (isHitPlayerBt2(spr)) {
					spr.hp = 0;	
					hp -=  tt.playerBthurt_TuoWeiDan;							//玩家J7子弹	
								
				}
			}
		}
		
		//当npc跟player发生碰撞
		if(obj.type==tp.PLAYER1){
			 playerBase spr = (playerBase)obj;
			 // Applied on every call while they overlap, lowering both tt.playerHp and this hp.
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
	 * Uses the full image size, unlike hitPlayer's scaled imWidth and imHeight; size is ignored by
	 * both.
	 */
	public boolean isHitPlayerBt2(playerBulletBase bz) {
        return Math.abs(x - bz.x) <= Math.abs(im.getWidth()+bz.imWidth)/2
            && Math.abs(y - bz.y) <= Math.abs(im.getHeight()+bz.imHeight)/2;
    }
	
	public boolean hitPlayer(playerBase bz) {
        return Math.abs(x - tt.playerX) <= Math.abs(imWidth+bz.imWidth)/2
            && Math.abs(y - tt.playerY) <= Math.abs(imHeight+bz.imHeight)/2;
    }

}
