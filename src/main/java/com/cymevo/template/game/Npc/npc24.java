/*
 * Moving enemy that crosses the screen along one of six type_ paths and fires one bullet once it
 * has travelled 180 units horizontally from its spawn point. yuanX holds the spawn x so the firing
 * line moves with the start point; upDate advances the position and raises the fire flag, paint
 * turns the sprite to match the path, and hitCheck applies per-bullet and contact damage. hp drops
 * to 0 once x passes 50 units beyond either side of a 480-wide area.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc24 extends NpcBase{

	/**
	 * yuanX and yuanY keep the spawn point; only yuanX is read, as the reference for the firing
	 * line.
	 */
	float yuanX,yuanY,type_;
	boolean fire;
	int fireTime;
	public npc24(float _x,float _y, float _type){
		im=tt.npcmng.im_npc1;
		yuanX=_x;
		x=_x;
		yuanY=_y;
		y=_y;
		type_=_type;
		imWidth=im.getWidth()*0.8f;
		// Hit box is 80% of the image width and 70% of its height.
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
		fire=false;
		fireTime=0;
		bigOrSmall=2;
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
		
		// The trigger is relative to spawn: a leftward type spawned at x 400 starts counting at
		// 220, a rightward one spawned at 50 at 230; the second counted frame sets fire, and
		// because fireTime keeps rising it happens once.
		if(type_%2==1){
			if(x<=yuanX-180){
				fireTime++;
				if(fireTime==2){
					fire=true;
				}
			}	
		}else{
			if(x>=yuanX+180){
				fireTime++;
				if(fireTime==2){
					fire=true;
				}
			}
		}
		
		if(type_==1){
			// 0.2 per unit of lastTime; the diagonal paths scale it by 0.87 and 0.5, whose squares
			// sum to about 1.0, so their speed stays near 0.2.
			x-=MainGame.lastTime()*0.2f;
			if(x<=0-50){
				hp=0;
			}
		}else if(type_==2){
			x+=MainGame.lastTime()*0.2f;
			if(x>=480+50){
				hp=0;
			}
		}else if(type_==3){
			x-=MainGame.lastTime()*0.2f*0.87f;
			y+=MainGame.lastTime()*0.2f*0.5f;
			if(x<=0-50){
				hp=0;
			}
		}else if(type_==4){
			x+=MainGame.lastTime()*0.2f*0.87f;
			y+=MainGame.lastTime()*0.2f*0.5f;
			if(x>=480+50){
				hp=0;
			}
		}else if(type_==5){
			x-=MainGame.lastTime()*0.2f*0.87f;
			y-=MainGame.lastTime()*0.2f*0.5f;
			if(x<=0-50){
				hp=0;
			}
		}else if(type_==6){
			x+=MainGame.lastTime()*0.2f*0.87f;
			y-=MainGame.lastTime()*0.2f*0.5f;
			if(x>=480+50){
				hp=0;
			}
		}
		if(fire){
			fire=false;
			// One kind-8 bullet spawned half the box height below centre, on the single firing
			// frame.
			tt.npcbtmng.create(8, x, y+imHeight/2, 4);
		}
		
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		// Each bullet kind subtracts its own damage and zeroes the bullet's hp, and tt.visible()
		// is called as soon as hp falls to 0 or below.
		if(obj.type==tp.PLAYERBT2||obj.type==tp.PLAYERBT1||obj.type==tp.PLAYERBT3){
			playerBulletBase spr=(playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.fjplayer();				
				tt.effectmng.create(4, spr.x, y+imHeight/2);
				// The red tint is set only when the sprite is not already red and changeTime is
				// not positive.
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
	 * Hit when the centre distance on each axis is within half the summed box sizes.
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
