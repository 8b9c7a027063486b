/*
 * A missile that climbs the screen at a speed scaled by frame time and damages enemies it touches.
 * Each update it checks every enemy slot for a box overlap, takes 30 hp from each enemy it
 * overlaps, and sets its own hp to 0 so the manager drops it.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

public class playerBt_DaZhaoLXDaoDan extends playerBulletBase
{
	Image im;
	public playerBt_DaZhaoLXDaoDan(float _x,float _y)
	{
		x=_x;
		y=_y;
		hp=1;
		im = tt.playerbtmng.im_daoDan1;
		imHeight = im.getHeight();
		imWidth = im.getWidth();
	}
	
	public void paint(Graphics g){
		g.drawImagef(im, x,y, 0.5f, 0.5f, 1.5f, 1.5f, 0f, 0xffffffff);
	}
	
	public void upDate(){
		y-=1*MainGame.lastTime();
		
		for(int i=0;i<tt.npcmng.length;i++)
		{
			if(tt.npcmng.npc[i]!=null&&Math.abs(tt.npcmng.npc[i].x - x) 
					< (imWidth+tt.npcmng.npc[i].imWidth)&&
					Math.abs(tt.npcmng.npc[i].y - y)< (imHeight+tt.npcmng.npc[i].imHeight)/2)
			{
				tt.npcmng.npc[i].hp-=30;
				// The loop keeps going after hp is zeroed, so every enemy overlapping in the same
				// tick is hit before the missile is removed.
				hp=0;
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
