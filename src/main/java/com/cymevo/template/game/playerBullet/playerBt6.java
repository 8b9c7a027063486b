/*
 * Keeps a beam at a fixed horizontal offset X from the player and drains npcs in its column. Each
 * upDate re-reads the player position and ends the beam when the player has no hp or
 * daZhaoPeiJianXianShiTime reaches 500.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

public class playerBt6 extends playerBulletBase{
	FrameSequence fs;
	float type_;
	int hpLoseTime = 0;
	Image im = tt.playerbtmng.im_playerBt6;
	float X;
	int color;
	int colorTime;
	int colorStatus;
	float range;
	float length;
	FrameAnimation fa;
	int time;
	public playerBt6(float _x,float _y,float _length){
		X = _x;
		x = _x;
		y = _y;
		hp = 1;
		color = -1;
		colorTime = 0;
		colorStatus = 22;
		type = tp.PLAYERBT6;
		imWidth = im.getWidth();
		range = im.getHeight()*25;
		length = 2;
		
		fs = new FrameSequence();
		fs.addFrame(200, im);
		fa = new FrameAnimation();
		fa.setMode(3);
		fa.playFrameSequence(fs);
		time = 0;
	}
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	public void onHit(int result) {
		
		
		
	}
	public void paint(Graphics g) {
		// Blend mode 2 is set only for this draw and then set back to 1, so later drawing uses
		// mode 1.
		g.setBlend(2);
		fa.paintf(g, x, y, 0.5f, 1f, 1f, length, 0f,-1);
		g.setBlend(1);
	}

	public void upDate() {
		fa.upDate();
		if(tt.playerHp <=0)hp = 0;
		if(tt.daZhaoPeiJianXianShiTime >=500)hp = 0;
		x = tt.playerX + X;
		y = tt.playerY;
		length = 2f;
		
		for(int i = 0;i<tt.npcmng.length;i++){
			if(tt.npcmng.npc[i] != null){
				
			
			// An npc counts when its centre is within (64 + its width)/2 of the beam horizontally
			// and its y is over 10. hpLoseTime is shared by all npcs, so one npc in reach loses 50
			// hp every 30 updates.
			if(Math.abs(tt.npcmng.npc[i].x-x)<(64+tt.npcmng.npc[i].imWidth)/2&&
					tt.npcmng.npc[i].y >10)
			{	hpLoseTime++;
				if(hpLoseTime%30 == 0){
				tt.npcmng.npc[i].hp -= 50;
				}
				}
			}}
	}
}
