/*
 * Larger enemy that drops in, then sways diagonally and stops now and then to fire rows of
 * bullets. upDate runs a small state machine: status 0 moves down 200 units from spawn, then
 * statuses 1 and 2 swing between 100 units left and right of spawn x. While fire is set, movement
 * stops and fireBulletRow runs on a fixed frame schedule. Most hitCheck branches only lower hp,
 * and upDate calls tt.visible() once hp reaches 0.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc25 extends NpcBase{

	/**
	 * btTime counts sway frames between volleys; status is the movement phase 0, 1 or 2.
	 */
	int btTime,status;
	float yuanX,yuanY,v;
	boolean fire;
	int fireTime;
	
	public npc25(float _x,float _y){
		x=_x;yuanX=_x;
		y=_y;yuanY=_y;
		status=0;
		if(tt.guankaDa==1){
			hp=120;
		}else if(tt.guankaDa==2){
			hp=130;
		}else if(tt.guankaDa==3){
			hp=140;
		}else if(tt.guankaDa==4){
			hp=150;
		}else if(tt.guankaDa==5){
			hp=160;
		}
		hp=120;
		angle=0;
		im=tt.npcmng.im_npc13;
		imHeight=im.getHeight()*0.7f;
		imWidth=im.getWidth()*0.8f;
		v=0;
		fire=false;
		fireTime=0;
		bigOrSmall=1;
	}
	
	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, 0, color);		
	}

	@Override
	public void upDate() {
		
		// Movement and the volley timer are frozen while a volley is in progress.
		if(!fire){
			if(status==0){
				y+=MainGame.lastTime()*0.4f;
				if(y>=yuanY+200){
					status=1;
				}
			}else if(status==1){
				// Status 1 moves right and down and status 2 left and up at the same rates, so y
				// swings with x instead of drifting.
				x+=MainGame.lastTime()*0.05;
				y+=MainGame.lastTime()*0.02f;
				if(x>=yuanX+100){
					status=2;
				}
			}else if(status==2){
				x-=MainGame.lastTime()*0.05;
				y-=MainGame.lastTime()*0.02f;
				if(x<=yuanX-100){
					status=1;
				}
			}
			if(status==1||status==2){
				btTime++;
				// A volley starts every 100 counted frames; btTime is never reset, so the spacing
				// stays 100.
				if(btTime%100==0){
					fire=true;
				}
			}
		}
		
		if(fire){
			fireTime++;
			// Rows go out at fireTime 1, 41, 81 and 121, four in all; frame 130 does nothing and
			// 131 resets the counter and resumes movement.
			if(fireTime<130){
				if(fireTime%40==1){
					this.fireBulletRow();
				}
			}else if(fireTime>130){
				fireTime=0;
				fire=false;
			}
		}
		
		// Death is checked here each frame, so hit branches that only lower hp still reach
		// tt.visible().
		if(hp<=0){
			tt.visible();
		}
		
	}

	// five bullets in a V shape, the middle one lowest
	private void fireBulletRow() {
		tt.npcbtmng.create(1,x, y+imHeight/2, 0);
		tt.npcbtmng.create(1,x+30, y+imHeight/2-20,0);
		tt.npcbtmng.create(1,x+60, y+imHeight/2-40, 0);
		tt.npcbtmng.create(1,x-30, y+imHeight/2-20,0);
		tt.npcbtmng.create(1,x-60, y+imHeight/2-40, 0);
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		// Only this first bullet group spawns a hit effect and tints the sprite; every branch
		// zeroes the bullet's hp.
		if(obj.type==tp.PLAYERBT2||obj.type==tp.PLAYERBT1||obj.type==tp.PLAYERBT3){
			playerBulletBase spr=(playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.fjplayer();
				tt.effectmng.create(4, spr.x, y+imHeight/2);
				if(color!=0xffff6666&&changeTime<=0){
					color=0xffff6666;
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
			}
		}else if(obj.type==tp.PLAYERBT4){
			playerBulletBase spr=(playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.playerBtHurt_DaoDan;
			}
		}else if(obj.type==tp.PLAYERBT7){
			playerBulletBase spr=(playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp=0;
				hp-=tt.playerBthurt_TuoWeiDan;
			}
		}
		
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
