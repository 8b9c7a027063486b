/*
 * A trail puff placed up to two units left or one unit right of the given x. It fades and shrinks
 * at the same rate until either value reaches zero and sets hp to 0.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

/**
 * 拖尾效果
 *
 */
public class effect_tuoWei extends effectBase
{
	
	Image im;
	float size;
	Colour color;
	Random r;
	
	/** 在-2到1之间取值，X的位置左右浮动 */
	float range;
	
	public effect_tuoWei(float _x, float _y)
	{
		hp = 1;
		im = t3.image("effect_tuoWeiNew");
		size = 0.5f;
		color = new Colour(-1);
		r = new Random();
		/* 实现拖尾效果的不在一条直线上 */
		range = Math.abs(r.nextInt() % 4) - 2;
		x = range + _x;
		y = _y;
		
	}
	
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, color.d_argb);
	}
	
	@Override
	public void upDate()
	{
		/* 透明度渐变，使它不那么突兀 */
		float alpha = color.getAlpha() - MainGame.lastTime() * 0.0015f;
		if (alpha < 0) {
			alpha = 0;
			hp = 0;
		}
		color.setAlpha(alpha);
		/* 逐渐变小，使动画更加连贯 */
		size -= MainGame.lastTime() * 0.0015f;
		if (size < 0) {
			hp = 0;
		}
	}
	
}
