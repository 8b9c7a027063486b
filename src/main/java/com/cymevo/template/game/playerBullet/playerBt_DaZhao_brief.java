/*
 * A projectile that rises at 1.5 times frame time and hits enemies for 50 with a centred box test.
 * Enemies at y of 30 or less are ignored. Every fourth update it asks the manager for a pair of
 * type-16 trail pieces, placed a quarter of its width to each side.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

import java.util.Random;

public class playerBt_DaZhao_brief extends playerBulletBase{
	Image im;
	
	int time;
	Random r;
	int ySkewing;
	public playerBt_DaZhao_brief(float _x, float _y) {
		x=_x;
		y=_y;
		hp=1;
		im = tt.npcbtmng.im_redTwoWei;
		imHeight = im.getHeight();
		imWidth = im.getWidth();
		
		time = 0;
		r = new Random();
		ySkewing = 0;
	}

	@Override
	public void paint(Graphics g) {	
		g.drawImagef(im, x,y, 0.5f, 0.5f, 1, 3f, 0f, 0xffffffff);
	}

	@Override
	public void upDate() {
		y-=1.5f*MainGame.lastTime();
		
		for(int i=0;i<tt.npcmng.length;i++)
		{
			if(tt.npcmng.npc[i]!=null&&Math.abs(tt.npcmng.npc[i].x - x) 
					< (imWidth+tt.npcmng.npc[i].imWidth)/2&&
					Math.abs(tt.npcmng.npc[i].y - y)< (imHeight+tt.npcmng.npc[i].imHeight)/2
					&&tt.npcmng.npc[i].y>30)
			{
				tt.npcmng.npc[i].hp-=50;
				hp=0;
			}
		}
	
		time ++;	
		
		// every 4th tick spawn a trail piece on each side
		if(time%4==0)
		{
			// nextInt() % 30 falls between -29 and 29, so abs gives an offset of 0 to 29 below the
			// projectile.
			ySkewing = Math.abs(r.nextInt()%30);
			// The last argument sets the trail's side: 2 sends it right and 1 sends it left.
			tt.playerbtmng.create(16, x+imWidth/4, y+ySkewing,2);
			tt.playerbtmng.create(16, x-imWidth/4, y+ySkewing,1);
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
