/*
 * Draws a shared image that fades and shrinks at the same time; hp becomes 0 when either alpha or
 * size runs out, whichever comes first.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

/**
 * 逐渐透明并缩小的效果
 *
 */
public class effect_tail1 extends effectBase
{
	
	int time;
	float size;
	Image im;
	Colour color;
	
	public effect_tail1(float _x,float _y)
	{
		x = _x;
		y = _y;
		hp = 1;
		size = 1.0f;
		im = tt.effectmng.im_effect_tail1;
		color = new Colour();
		
	}
	
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, color.d_argb);
	}
	
	@Override
	public void upDate()
	{
		//效果是渐变的，使动画更加连贯一些，所以向透明渐消
		float alpha = color.getAlpha() - 0.007f*MainGame.lastTime();
		// Alpha is clamped to 0 before setAlpha, so the colour never receives a negative value.
		if (alpha < 0) {
			alpha = 0;
			hp = 0;
		}
		color.setAlpha(alpha);
		/* 效果逐渐变小 */
		size -= 0.005f*MainGame.lastTime();
		if (size <= 0) {
			hp = 0;
		}
	}
	
}
