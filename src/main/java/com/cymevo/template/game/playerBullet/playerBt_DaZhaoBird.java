/*
 * Moves a bird shot toward smaller y at 1.5 times MainGame.lastTime per update while the player
 * type is 1 or 2, and leaves it in place for other types; hitCheck never reports a hit.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

public class playerBt_DaZhaoBird extends playerBulletBase{
	Image im;
	public playerBt_DaZhaoBird(float _x,float _y){
		x = _x;
		y = _y;
		hp = 1;

	}
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	public void onHit(int result) {
		
		
		
	}
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1f, 1f, 0f,-1);
	}

	public void upDate() {
		if(tt.playerType == 1){
			y -= MainGame.lastTime()*(3f / 2f);
		}else if(tt.playerType == 2){
			y -= MainGame.lastTime()*(3f / 2f);
		}
		
		
		for(int i = 0;i<tt.npcmng.length;i++){
			// Overlap test: the centres are closer than half the summed widths and half the summed
			// heights.
			if(tt.npcmng.npc[i] != null
					&&Math.abs(tt.npcmng.npc[i].x-x)<(imWidth+tt.npcmng.npc[i].imWidth)/2
					&& 
					Math.abs(tt.npcmng.npc[i].y-y)<(imHeight+tt.npcmng.npc[i].imHeight)/2)
	
				{
				
					float hpLose;
					hpLose = tt.npcmng.npc[i].y;
					
					}
				}		
	}
}
