/*
 * Moving enemy that crosses the screen along one of six straight paths chosen by type_, fires a
 * single ring of bullets once it passes a fixed firing line, and takes damage from player bullets
 * and body contact. upDate moves it by frame time and raises the fire flag, paint turns the sprite
 * to match the path, and hitCheck subtracts damage per bullet kind using box overlap tests. Each
 * path sets hp to 0 once x is 50 units past either side of a 480-wide area.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc23 extends NpcBase{

	/**
	 * Path selector 1 to 6: odd values head left and even ones right, 1 and 2 are horizontal and 3
	 * to 6 diagonal; any other value is neither drawn nor moved.
	 */
	float type_;
	boolean fire;
	/**
	 * Counts frames spent past the firing line; it keeps rising after 2, so the ==2 test fires
	 * only once per instance.
	 */
	int fireTime;
	public npc23(float _x,float _y,float _type){
		im=tt.npcmng.im_npc1;
		x=_x;
		y=_y;
		type_=_type;
		// Hit box is 80% of the image width and 70% of its height.
		imWidth=im.getWidth()*0.8f;
		imHeight=im.getHeight()*0.7f;
		// Health rises by 5 per tt.guankaDa step, from 20 to 40; any other value leaves hp
		// unassigned here.
		if(tt.guankaDa==1){
			hp=20;
		}else if(tt.guankaDa==2){
			hp=25;
		}else if(tt.guankaDa==3){
			hp=30;
		}else if(tt.guankaDa==4){
			hp=35;
		}else if(tt.guankaDa==5){
			hp=40;
		}
		bigOrSmall=2;
		fire=false;
		fireTime=0;
	}
	
	@Override
	public void paint(Graphics g) {
		if(type_==1){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, 90, color);	
		}else if(type_==2){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, -90, color);	
		}else if(type_==3){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, 60, color);	
		}else if(type_==4){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, -60, color);	
		}else if(type_==5){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, 120, color);	
		}else if(type_==6){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, -120, color);	
		}
	}

	@Override
	public void upDate() {
		
		// Leftward types count once x is at most 380 and rightward types once x is at least 100;
		// the second counted frame sets fire.
		if(type_%2==1){
			if(x<=480-100){
				fireTime++;
				if(fireTime==2){
					fire=true;
				}
			}	
		}else{
			if(x>=100){
				fireTime++;
				if(fireTime==2){
					fire=true;
				}
			}
		}
		
		if(type_==1){
			x-=MainGame.lastTime()*0.12f;
			if(x<=0-50){
				hp=0;
			}
		}else if(type_==2){
			x+=MainGame.lastTime()*0.12f;
			if(x>=480+50){
				hp=0;
			}
		}else if(type_==3){
			// 0.87 and 0.5 have squares summing to about 1.0, so diagonal paths keep roughly the
			// same 0.12 speed as the horizontal ones.
			x-=MainGame.lastTime()*0.12f*0.87f;
			y+=MainGame.lastTime()*0.12f*0.5f;
			if(x<=0-50){
				hp=0;
			}
		}else if(type_==4){
			x+=MainGame.lastTime()*0.12f*0.87f;
			y+=MainGame.lastTime()*0.12f*0.5f;
			if(x>=480+50){
				hp=0;
			}
		}else if(type_==5){
			x-=MainGame.lastTime()*0.12f*0.87f;
			y-=MainGame.lastTime()*0.12f*0.5f;
			if(x<=0-50){
				hp=0;
			}
		}else if(type_==6){
			x+=MainGame.lastTime()*0.12f*0.87f;
			y-=MainGame.lastTime()*0.12f*0.5f;
			if(x>=480+50){
				hp=0;
			}
		}

		if(fire){
			// Cleared before spawning so the ring goes out on this frame only.
			fire=false;
			// ring of ten bullets, 36 degrees apart
			for(int i=0;i<10;i++){
				tt.npcbtmng.create(5, x, y+imHeight/2, i*36);
			}
		}
		
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		// The bullet's hp is zeroed so it is spent on this hit; only this first group spawns a hit
		// effect and tints the sprite.
		if(obj.type==tp.PLAYERBT2||obj.type==tp.PLAYERBT1||obj.type==tp.PLAYERBT3){
			playerBulletBase spr=(playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.fjplayer();				
				tt.effectmng.create(4, spr.x, y+imHeight/2);
				if(color!=0xffff6666&&changeTime<=0){
					color=0xffff6666;
				}
				if(hp<=0){
					tt.visible();
				}
			}
		}else if(obj.type==tp.PLAYERBT8){
			playerBulletBase spr=(playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.playerBtHurt_daZhaoZhuanXingXing;
				if(hp<=0){
					tt.visible();
				}
			}
		}else if(obj.type==tp.PLAYERBT5){
			playerBulletBase spr=(playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.playerdj();
				if(hp<=0){
					tt.visible();
				}
			}
		}else if(obj.type==tp.PLAYERBT4){
			playerBulletBase spr=(playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.playerBtHurt_DaoDan;
				if(hp<=0){
					tt.visible();
				}
			}
		}else if(obj.type==tp.PLAYERBT7){
			playerBulletBase spr=(playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.playerBthurt_TuoWeiDan;
				if(hp<=0){
					tt.visible();
				}
			}
		}
		
		// Contact costs the player tt.playerBtHitHp and this enemy tt.playerHurtOfHitNpc on every
		// call in which the boxes overlap.
		if(obj.type==tp.PLAYER1){
			playerBase spr=(playerBase) obj;
			if(hitPlayer(spr)){
				tt.playerHp-=tt.playerBtHitHp;
				hp-=tt.playerHurtOfHitNpc;
			}
		}
		// Always false; all results are applied through the shared state above.
		return false;
	}

	@Override
	public void onHit(int result) {
	}
	
	/**
	 * Box overlap: hit when the centre distance on each axis is within half the summed sizes, e.g.
	 * widths 40 and 10 hit for |dx| up to 25.
	 */
	public boolean isHitPlayerBt2(playerBulletBase bz){
		return Math.abs(x-bz.x)<=Math.abs(imWidth+bz.imWidth)/2
			&&Math.abs(y-bz.y)<=Math.abs(imHeight+bz.imHeight)/2;
	}
	/**
	 * Takes the player's size from bz but its position from tt.playerX and tt.playerY.
	 */
	public boolean hitPlayer(playerBase bz){
		return Math.abs(x-tt.playerX)<=Math.abs(imWidth+bz.imWidth)/2
			&&Math.abs(y-tt.playerY)<=Math.abs(imHeight+bz.imHeight)/2;
	}
}
