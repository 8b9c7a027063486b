/*
 * Runs one enemy that drops 300 units below its spawn point, then sways diagonally back and forth
 * while spinning and firing rotating rings of bullets. upDate advances the movement, the firing
 * and a two-phase offset driven by fire, and paint rotates the sprite by the same angle that aims
 * the bullets. hitCheck only subtracts hp, and upDate calls tt.visible() on every frame while hp
 * is zero or below.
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

public class npc6 extends NpcBase {
	int npcBtTime;
	float type;
	int angleBtTimes;
	boolean fire;
	int fireTime;
	int fireStatus;
	int status;
	float yuanX;
	float yuanY;
	float angle;
	float lengthY;
	float lengthX;
	int angleType;
	
	public npc6(float _x, float _y,float _type) {
		this.type = _type;
		angleBtTimes=0;
		// hp runs 300, 325, 350, 375, 400 for tt.guankaDa 1 to 5; any other value leaves hp
		// untouched by this constructor.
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
		
		im = tt.npcmng.im_npc6;
		bigOrSmall = 1;
		fire = false;
		fireTime = 0;
		fireStatus = 0;
		status = 0;
		x = yuanX = _x;
		y = yuanY = _y;
		angle = -90;
		// The hitbox is 80% of the image size.
		imHeight = im.getHeight() * 0.8f;
		imWidth = im.getWidth() * 0.8f;
		lengthY = 0;
		lengthX = 0;
		angleType=0;
	}

	@Override
	public void paint(Graphics g) {
		 g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, angle, color);
	}

	@Override
	public void upDate() {
		// 平行线往返
			if (status == 0) {
				y+=0.4f*MainGame.lastTime();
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

		// angle gains 3 degrees per sway frame, and every tenth frame six kind-4 bullets leave 60
		// degrees apart, so each ring sits 30 degrees on from the previous one.
		if (status == 1||status==2) {
			npcBtTime++;
			angle+=3;
			if (npcBtTime % 10 == 0) {
				angleBtTimes++;
				fire = true;
				tt.npcbtmng.create(4, x, y, angle);
				tt.npcbtmng.create(4, x, y, angle+60);
				tt.npcbtmng.create(4, x, y, angle+120);
                tt.npcbtmng.create(4, x, y, angle+180);
                tt.npcbtmng.create(4, x, y, angle+240);
                tt.npcbtmng.create(4, x, y, angle+300);
			}
		}

		// lengthX/lengthY step 10 per frame along (-cos, sin) of angle until the offset is 20
		// long, then step back 5 per frame until either component is non-negative, at which point
		// both reset and fire clears.
		if (fire) {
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
	@Override
	public boolean hitCheck(HitObject obj) {
		// Kinds 1-3 also spawn effect 4 at the enemy's lower edge and turn it red once changeTime
		// has run out; every hit branch zeroes the bullet's hp.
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
		
		// Contact with the player costs both sides hp, and every path returns false.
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
	 * Hit when the centres are within half the summed sizes on both axes: imWidth 80 and a 20-wide
	 * bullet hit when |x - bz.x| <= 50.
	 */
	public boolean isHitPlayerBt2(playerBulletBase bz) {

		return Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2;

	}
	public boolean hitPlayer(playerBase bz) {

		return Math.abs(x - tt.playerX) <= Math.abs(imWidth + bz.imWidth) / 2
				&& Math.abs(y - tt.playerY) <= Math.abs(imHeight + bz.imHeight) / 2;

	}
}
