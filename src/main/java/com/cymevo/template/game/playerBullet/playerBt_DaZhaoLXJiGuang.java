/*
 * A beam that stays locked to the player's position and damages enemies in its column on a shared
 * tick counter. It ends when the player's hp reaches 0 or when tt.daZhaoPeiJianXianShiTime reaches
 * 500.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

public class playerBt_DaZhaoLXJiGuang extends playerBulletBase
{
	Image im;
	int hurtTime;
	public playerBt_DaZhaoLXJiGuang(float _x,float _y)
	{
		// Position comes from the player, not from the constructor arguments.
		x = tt.playerX;
		y=tt.playerY;
		hp=1;
		im = tt.playerbtmng.im_player3Bt;
		hurtTime = 0;
	}
	
	public void paint(Graphics g){
		g.drawImagef(im, x,y, 0.5f, 1f, 1f, 30f, 0f, 0xffffffff);
	}
	
	public void upDate(){
		if(tt.playerHp<=0){
			hp = 0;
		}
		x = tt.playerX;
		y=tt.playerY;
		
		if(tt.daZhaoPeiJianXianShiTime>=500)
			hp = 0;
		
		for(int i =0;i<tt.npcmng.length;i++){
			// Only the horizontal distance is tested, against a fixed beam width of 64, and
			// enemies at y of 10 or less are skipped.
			if(tt.npcmng.npc[i]!=null&&Math.abs(tt.npcmng.npc[i].x-x)<(64+tt.npcmng.npc[i].imWidth)/2
					&&tt.npcmng.npc[i].y>10){
				// The single counter advances once per enemy inside the beam, so two enemies in
				// the beam move it two steps per tick.
				hurtTime++;
				// damage is applied every 30th tick an enemy is in the beam
				if(hurtTime%30==0){
					// Player type 3 deals 50 and type 4 deals 70; any other type deals nothing.
					if(tt.playerType==3)
						tt.npcmng.npc[i].hp-=50;
					else if(tt.playerType==4)
						tt.npcmng.npc[i].hp-=70;
				}
			}
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int result) {
		
	}
}
