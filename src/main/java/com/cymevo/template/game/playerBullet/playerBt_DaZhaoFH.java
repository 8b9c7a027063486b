/*
 * Fixes a shot beside the player, 70 to the left for type_ 1 or 65 to the right for type_ 2, and
 * drains npcs in reach. It ends when the player has no hp or daZhaoPeiJianXianShiTime reaches 500.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;

public class playerBt_DaZhaoFH extends playerBulletBase{
	FrameSequence fs;
	float type_;
	FrameAnimation fa;
	int hurtTime;
	public playerBt_DaZhaoFH(float _x,float _y,float _type){
		x = _x;
		y = _y;
		hp = 1;
		type_ = _type;
		fa = new FrameAnimation();
		fa.setMode(3);
		hurtTime = 0;
	}
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	public void onHit(int result) {
		
		
		
	}
	public void paint(Graphics g) {
		
		fa.paintf(g, x, y, 0.5f, 1f, 1.5f, 1.5f, 0f,-1);
	}

	public void upDate() {
		if(tt.playerHp <=0)hp = 0;
		fa.upDate();
		if(type_ == 1){
		x = tt.playerX - 70;
		}else if(type_ == 2){
			x = tt.playerX + 65;
		}
		y = tt.playerY;
		
		if(tt.daZhaoPeiJianXianShiTime >=500)hp = 0;
		for(int i = 0;i<tt.npcmng.length;i++){
			// Reach here is 64 plus the full npc width, not half of it. hurtTime is shared, so one
			// npc in reach loses 50 hp every 30 updates.
			if(tt.npcmng.npc[i] != null&&Math.abs(tt.npcmng.npc[i].x-x)<64+(tt.npcmng.npc[i].imWidth)&&
					tt.npcmng.npc[i].y >30)
			{	hurtTime++;
				if(hurtTime%30 == 0){
				tt.npcmng.npc[i].hp -= 50;
				}
				}
			}
		
	}
}
