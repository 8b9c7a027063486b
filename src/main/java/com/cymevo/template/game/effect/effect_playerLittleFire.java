/*
 * A single-point effect: the constructor picks one of four ball images at random, paint draws it
 * centred at the current size, and upDate shrinks that size until hp drops to 0.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class effect_playerLittleFire extends effectBase
{
	
	/** 特效的状态 编号 */
	int status;
	
	Random r;
	/** 色彩的编号 用随机数决定，从而决定什么色彩的泉球,编号为0的时候是绿色的，1是红色的2是黄色的，3是蓝色的 */
	int typeOfIm;
	
	/* 泉球的图片 */
	Image im;
	
	/** 泉球出来时的大小 */
	float size;
	
	/**
	 * 效果初始化
	 *
	 */
	public effect_playerLittleFire(float _x,float _y)
	{
		hp = 1;
		x = _x;
		y = _y;
		r = new Random();
		// Math.abs of nextInt()%4 always lies in 0..3 (e.g. nextInt -7 gives -3, then 3, the blue
		// image), so one of the four branches below always sets im.
		typeOfIm = Math.abs(r.nextInt()%4);
		/* 泉球一共有四种，分别用0,1,2,3来作为判断标准，调用不同的图片*/
		if (typeOfIm == 0) {
			im = t3.image("greenQuan");
		} else if (typeOfIm == 1) {
			im = t3.image("redQuan");
		} else if (typeOfIm == 2) {
			im = t3.image("yellowQuan");
		} else if (typeOfIm == 3) {
			im = t3.image("blueQuan");
		}
		/* 这特效是逐渐缩小 */
		size = 0.8f;
	}
	
	/**
	 * 特效的画面
	 *
	 * @param g
	 */
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, -1);
	}
	
	@Override
	public void upDate()
	{
		/* 特效在变小 */
		size -= 0.006f*MainGame.lastTime();
		if (size <= 0) {
			hp = 0;
		}
	}
}
