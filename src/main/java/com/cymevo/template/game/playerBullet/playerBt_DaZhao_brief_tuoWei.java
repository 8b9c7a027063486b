/*
 * A trail piece that slides sideways while slowing down, shrinks, and drifts downward. Its hp
 * drops to 0 once its scale reaches 0, and the manager then removes it.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class playerBt_DaZhao_brief_tuoWei extends playerBulletBase 
{
	float angle;
	Image im_tuoWei;
	float vx,vy;
	float type_;
	float size_tuoWei;
	float v;
	
	public playerBt_DaZhao_brief_tuoWei(float _x, float _y,float _type)  
	{
		type_ = _type;
		
		x = _x;
		y = _y;
		hp =1;
		
		size_tuoWei = 1f;
		im_tuoWei = t3.image("effect_tuoWeiNew");
		v = 5f;
	}

	@Override
	public void paint(Graphics g) {	
		g.drawImagef(im_tuoWei, x, y, 0.5f, 0.5f, size_tuoWei,size_tuoWei, 0f, 0xffffffff);
	}

	@Override
	public void upDate() {
		// Type 1 moves left, type 2 moves right, and any other value stays in place horizontally.
		if(type_==1) 
			x -= v;
		else if(type_==2) 
			x += v;

		v-=0.025f*MainGame.lastTime();
		// Speed drops from 5 and stops at a floor of 1.
		if(v<=1f) v = 1f;
		
		// The scale starts at 1, so the piece lasts until about 1000 units of frame time have
		// passed.
		size_tuoWei -= 0.001f*MainGame.lastTime();
		y += 0.1f*MainGame.lastTime();
		
		if(size_tuoWei<=0)
			hp = 0;
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int result) {
	}
}
