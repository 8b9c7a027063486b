/*
 * Draws an image at a fixed point starting at size 1.5 and shrinks it by 0.001 per unit of
 * MainGame.lastTime(), so hp becomes 0 after 1500 units in total.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * 子弹消失时的效果
 *
 */
public class effect_ziDanMiss extends effectBase
{
	
	Image im;
	float size;
	
	public effect_ziDanMiss(float _x,float _y)
	{
		im = t3.image("effect_ziDanMiss");
		hp = 1;
		x = _x;
		y = _y;
		size = 1.5f;
	}
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, -1);
	}
	
	@Override
	public void upDate()
	{
		/* 效果需要渐消，所以逐渐变小 */
		size -= 0.001f*MainGame.lastTime();
		if (size <= 0) {
			hp = 0;
		}
	}
	
}
