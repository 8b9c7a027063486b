/*
 * Runs a tougher enemy on a drop-and-sway path that aims three-way fans at the player and launches
 * a kind-8 bullet whose last argument depends on type_. angle is recomputed toward the player on
 * each upDate, so the fans and the fire-driven offset track the player, and paint draws the sprite
 * unrotated. hitCheck only lowers hp, and tt.visible() is called while hp is zero or below.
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

public class npc8 extends NpcBase {
	int npcBtTime;
	float type_;
	boolean fire;
	int fireTime;
	int fireStatus;
	int status;
	float yuanX;
	float yuanY;
	float angle;
	float lengthY;
	float lengthX;

	public npc8(float _x, float _y,float type) {
		this.type_=type;
		// hp runs 300 to 400 in steps of 25 for tt.guankaDa 1 to 5; other values leave it
		// untouched here.
		if(tt.guankaDa==1){
			hp = 300;
		}else if(tt.guankaDa==2){
			hp = 325;
		}else if(tt.guankaDa==3){
			hp = 350;
		}else if(tt.guankaDa==4){
			hp = 375;
		}else if(tt.guankaDa==5){
			hp = 400;
		}

		im = tt.npcmng.im_npc8;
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
		angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
			// Drops at 0.444 per lastTime unit until 300 below the spawn point, then sways between
			// yuanX+100 and yuanX-100 with 0.02 of y per 0.05 of x.
			if (status == 0) {
				y+=0.444f*MainGame.lastTime();
				if (y >= yuanY + 300) {
					status = 1;
				}
			} else if (status == 1) {
				x += 0.05*MainGame.lastTime();
				y+=0.02f*MainGame.lastTime();
				if (x >= yuanX + 100) {
					status = 2;
				}
			} else if (status == 2) {
				x -= 0.05*MainGame.lastTime();
				y-=0.02f*MainGame.lastTime();
				if (x <= yuanX - 100) {
					status = 1;
				}
			}
		if (status == 1||status==2) {
				npcBtTime++;
				// Only type_ 0 and 1 fire. The two branches differ only in the last argument
				// passed to the kind-8 bullet, 1 or 3.
				if(this.type_==0){
					// A fan of three kind-22 bullets 30 degrees apart fires when npcBtTime is a
					// multiple of 50 and npcBtTime % 300 is under 200. Frames 50, 100, 150, 300
					// and 350 fire while 200 and 250 are skipped, giving four volleys and then a
					// pause in each 300 frames.
					if (npcBtTime % 50 == 0&&npcBtTime%300<200) {
						fire = true;
						tt.npcbtmng.create(22, x, y+imHeight/2,angle+30);
						tt.npcbtmng.create(22, x, y+imHeight/2,angle);
						tt.npcbtmng.create(22, x, y+imHeight/2,angle-30);
					}
					// The kind-8 bullet comes at frame 50 and then every 600 frames, and it does
					// not set fire.
					if (npcBtTime %600 == 0||npcBtTime==50) {
						tt.npcbtmng.create(8, x, y+imHeight/2, 1);
					}
				}else if(this.type_==1){
					if (npcBtTime % 50 == 0&&npcBtTime%300<200) {
						fire = true;
						tt.npcbtmng.create(22, x, y+imHeight/2,angle+30);
						tt.npcbtmng.create(22, x, y+imHeight/2,angle);
						tt.npcbtmng.create(22, x, y+imHeight/2,angle-30);
					}
					if (npcBtTime % 600 == 0||npcBtTime==50) {
						tt.npcbtmng.create(8, x, y+imHeight/2, 3);
					}
				}

		}

		if (fire) {
			// The offset steps 10 along (-cos, sin) of angle until it is 20 long, then steps 5
			// back until a component is non-negative, and then resets together with fire.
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
		// Kinds 1-3 take tt.fjplayer() damage, spawn effect 4 at the lower edge and tint red once
		// changeTime is spent; every hit branch zeroes the bullet's hp.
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
		
		// Player contact hurts both sides, and false is returned on every path.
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

	/**
	 * Hit when the centres are within half the summed widths and heights: imWidth 100 with a
	 * 20-wide bullet allows |x - bz.x| <= 60.
	 */
	public boolean isHitPlayerBt2(playerBulletBase bz) {

		return Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2;

	}
	/**
	 * The position comes from tt.playerX/tt.playerY, and bz is used only for its size.
	 */
	public boolean hitPlayer(playerBase bz) {

		return Math.abs(x - tt.playerX) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - tt.playerY) <= Math.abs(imHeight + bz.imHeight) / 2;

	}
}
