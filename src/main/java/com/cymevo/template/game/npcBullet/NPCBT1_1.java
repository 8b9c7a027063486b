/*
 * A bullet that falls straight down by 0.3 per unit of MainGame.lastTime(). Its hitCheck always
 * returns false and never changes hp, so it leaves play only through the manager's removal rules.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

/**
 * NPC的子弹
 * 
 */
public class NPCBT1_1 extends npcBulletBase 
{

	/* NPC子弹的图片 */
	Image im;
	
	public NPCBT1_1(float _x,float _y)
	{
		x = _x;
		y = _y;
		hp = 1;
		im = tt.npcbtmng.im_npcBt1_1;
	}
	
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}
	
	@Override
	public void upDate()
	{
		/* 子弹垂直下落 */
		y += 0.3f * MainGame.lastTime();
	}
	@Override
	public void onHit(int result){}
	
	@Override
	public boolean hitCheck(HitObject obj){
		return false;
	}
	
}
