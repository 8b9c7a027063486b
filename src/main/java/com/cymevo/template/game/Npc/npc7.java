/*
 * Runs a weak enemy that drops 300 units, then sways diagonally while aiming paired shots at the
 * player. upDate recomputes the aim angle first, so the firing and the fire-driven offset both
 * follow the player's current position, and paint draws the sprite unrotated. hitCheck only lowers
 * hp, and tt.visible() is called while hp is zero or below.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

//左右同时发子弹的怪
public class npc7 extends NpcBase {
	int npcBtTime;
	boolean fire;
	int fireTime;
	int fireStatus;
	int status;
	float yuanX;
	float yuanY;
	float angle;
	float lengthY;
	float lengthX;

	public npc7(float _x, float _y) {
		// hp runs 50 to 70 in steps of 5 for tt.guankaDa 1 to 5; other values leave it untouched
		// here.
		if(tt.guankaDa==1){
			hp = 50;
		}else if(tt.guankaDa==2){
			hp = 55;
		}else if(tt.guankaDa==3){
			hp = 60;
		}else if(tt.guankaDa==4){
			hp = 65;
		}else if(tt.guankaDa==5){
			hp = 70;
		}

		im = tt.npcmng.im_npc1;
		bigOrSmall = 2;
		fire = false;
		fireTime = 0;
		fireStatus = 0;
		status = 0;
		x = yuanX = _x;
		y = yuanY = _y;
		angle = -90;
		imHeight = im.getHeight() * 0.8f;
		imWidth = im.getWidth() * 0.8f;
		lengthY = 0;
		lengthX = 0;

	}

	@Override
	public void paint(Graphics g) {

		 g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, 0, color);
	}

	@Override
	public void upDate() {
		// The angle from this enemy to tt.playerX/tt.playerY is refreshed each frame before
		// anything else uses angle.
		angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
			// Descends at 0.4 per lastTime unit until 300 below the spawn point, then swings
			// between yuanX+100 and yuanX-100, with y drifting 0.02 for every 0.05 of x.
			if (status == 0) {
				y+=0.4f*MainGame.lastTime();
				if (y >= yuanY + 300) {
					status = 1;
				}
			} else if (status == 1) {
				x += 0.05*MainGame.lastTime();
				y+=MainGame.lastTime()*0.02f;
				if (x >= yuanX + 100) {
					status = 2;
				}
			} else if (status == 2) {
				x -= 0.05*MainGame.lastTime();
				y-=MainGame.lastTime()*0.02f;
				if (x <= yuanX - 100) {
					status = 1;
				}
			}
		// Every 30th sway frame, two kind-7 bullets leave 10 either side of centre at the lower
		// edge, both aimed along the same angle.
		if (status == 1||status==2) {
				npcBtTime++;
				if (npcBtTime % 30 == 0) {
					fire = true;
					tt.npcbtmng.create(7, x+10, y+imHeight/2,angle);
					tt.npcbtmng.create(7, x-10, y+imHeight/2, angle);
				}
		}

		if (fire) {
			// The offset steps 10 along (-cos, sin) until it is 20 long, then steps 5 back until a
			// component is non-negative, and then resets together with fire.
			if (fireStatus == 0) {
				lengthX -= 10 * Math.cos(T3Math.DegToRad(angle));
				lengthY -= (-10 * Math.sin(T3Math.DegToRad(angle)));

				if (T3Math.getLength(x + lengthX, y + lengthY, x, y) >= 20) {
					fireStatus = 1;
				}
			} else if (fireStatus == 1) {
				lengthX += 5 * Math.cos(T3Math.DegToRad(angle));
				lengthY += (-5 * Math.sin(T3Math.DegToRad(angle)));

				if (lengthX >= 0 || lengthY >= 0) {
					lengthX = 0;
					lengthY = 0;
					fire = false;
					fireStatus = 0;
				}
			}
		}
		if (hp <= 0) {
		    tt.visible();
		}
	}
	public void houChe(){}
	@Override
	public boolean hitCheck(HitObject obj) {
		// Bullet kinds 1-3 take tt.fjplayer() damage, spawn effect 4 and tint red once changeTime
		// is spent; the other kinds take a fixed tt value. Every hit branch zeroes the bullet's
		// hp.
		if (obj.type == tp.PLAYERBT2 || obj.type == tp.PLAYERBT1||obj.type == tp.PLAYERBT3) {
		    playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp = 0;
				hp-= tt.fjplayer();
				tt.effectmng.create(4, spr.x, y+imHeight/2);
				if(color!=0xFFFF6666){
			    	if(changeTime<=0){
			    		color = 0xFFFF6666;
					}
		    	}
			}
		}else if (obj.type == tp.PLAYERBT8) {
		    playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
		    	spr.hp = 0;
		    	hp-= tt.playerBtHurt_daZhaoZhuanXingXing;
		    }
		}else if (obj.type == tp.PLAYERBT5) {
		    playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
		    	spr.hp = 0;
		    	hp-= tt.playerdj();
		    }
		}else if (obj.type == tp.PLAYERBT4) {
		    playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
		    	spr.hp = 0;
		    	hp-= tt.playerBtHurt_DaoDan;
		    }

		}else if (obj.type == tp.PLAYERBT7) {
		    playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
		    	spr.hp = 0;
		    	hp-= tt.playerBthurt_TuoWeiDan;
		    }
		}
		
		// Contact takes tt.playerBtHitHp from the player and tt.playerHurtOfHitNpc from this
		// enemy; the method returns false on every path.
		if(obj.type == tp.PLAYER1){
		    playerBase spr = (playerBase) obj;
			if(hitPlayer(spr)){
		    	tt.playerHp-=tt.playerBtHitHp;
		    	hp-=tt.playerHurtOfHitNpc;
		    }
		}
		return false;
	}

	@Override
	public void onHit(int result) {

	}

	public boolean isHitPlayerBt2(playerBulletBase bz) {

		return Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2;

	}
	/**
	 * The position comes from tt.playerX/tt.playerY, and bz only supplies its size.
	 */
	public boolean hitPlayer(playerBase bz) {

		return Math.abs(x - tt.playerX) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - tt.playerY) <= Math.abs(imHeight + bz.imHeight) / 2;

	}
}
