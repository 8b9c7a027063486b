/*
 * Plays one of six lightning frame sequences chosen at random, drawn with blend mode 2 and a
 * colour value that changes on each update. A countdown from 22 drives both the colour table and
 * the lifetime: each upDate advances the animation, decrements colorStatus and sets hp to 0 once
 * it reaches 0.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

import java.util.Random;

/**
 * 闪电的效果
 *
 */
public class lightnings extends effectBase
{
	
	Image im;
	FrameAnimation fa1 = new FrameAnimation();
	int color_num;
	int colorStatus;
	int time;
	Random r;
	/* 发出闪电的角度 */
	float angle;
	
	FrameSequence fs1;
	
	public lightnings()
	{
		fa1.setMode(2);
		color_num = -1;
		colorStatus = 22;
		hp = 1;
		time = 0;
		r = new Random();
		//随机选择一种闪电的帧序列
		type = Math.abs(r.nextInt() % 6) + 1;
		angle = Math.abs(r.nextInt() % 10) - 5;
		if (type == 1) {
			fs1 = tt.effectmng.fs_lightningDa;
			fa1.playFrameSequence(fs1);
		}else if(type == 2){
			fs1 = tt.effectmng.fs_lightningDa2;
			fa1.playFrameSequence(fs1);
		}else if(type == 3){
			fs1 = tt.effectmng.fs_lightningDa3;
			fa1.playFrameSequence(fs1);
		}else if(type == 4){
			fs1 = tt.effectmng.fs_lightningDa4;
			fa1.playFrameSequence(fs1);
		}else if(type == 5){
			fs1 = tt.effectmng.fs_lightningDa5;
			fa1.playFrameSequence(fs1);
		}else if(type == 6){
			fs1 = tt.effectmng.fs_lightningDa6;
			fa1.playFrameSequence(fs1);
		}
	}
	
	@Override
	public void paint(Graphics g)
	{
		// Blend mode 2 is set only around this draw and set back to 1 afterwards, so later drawing
		// uses mode 1.
		g.setBlend(2);
		fa1.paintf(g, 0, 0, 0.5f, 0.5f, 1, 1, 0, color_num);
		g.setBlend(1);
	}
	
	@Override
	public void upDate()
	{
		fa1.upDate();
		time++;
		
		colorStatus -= 1;
		/* 效果播放完后自动消失 */
		if (colorStatus <= 0) {
			time = 0;
			hp = 0;
		}
		// Each step down lowers the top byte of color_num by 0x0A, from 0xDC at 20 to 0x14 at 0.
		// Steps 21 and 22 use 0xFFFFFFFF, the same value as the initial -1.
		if (colorStatus == 0) {
			color_num = 0x14FFFFFF;
		}else if (colorStatus == 1) {
			color_num = 0x1EFFFFFF;
		}else if (colorStatus == 2) {
			color_num = 0x28FFFFFF;
		}else if (colorStatus == 3) {
			color_num = 0x32FFFFFF;
		}else if (colorStatus == 4) {
			color_num = 0x3CFFFFFF;
		}else if (colorStatus == 5) {
			color_num = 0x46FFFFFF;
		}else if (colorStatus == 6) {
			color_num = 0x50FFFFFF;
		}else if (colorStatus == 7) {
			color_num = 0x5AFFFFFF;
		}else if (colorStatus == 8) {
			color_num = 0x64FFFFFF;
		}else if (colorStatus == 9) {
			color_num = 0x6EFFFFFF;
		}else if (colorStatus == 10) {
			color_num = 0x78FFFFFF;
		}else if (colorStatus == 11) {
			color_num = 0x82FFFFFF;
		}else if (colorStatus == 12) {
			color_num = 0x8CFFFFFF;
		}else if (colorStatus == 13) {
			color_num = 0x96FFFFFF;
		}else if (colorStatus == 14) {
			color_num = 0xA0FFFFFF;
		}else if (colorStatus == 15) {
			color_num = 0xAAFFFFFF;
		}else if (colorStatus == 16) {
			color_num = 0xB4FFFFFF;
		}else if (colorStatus == 17) {
			color_num = 0xBEFFFFFF;
		}else if (colorStatus == 18) {
			color_num = 0xC8FFFFFF;
		}else if (colorStatus == 19) {
			color_num = 0xD2FFFFFF;
		}else if (colorStatus == 20) {
			color_num = 0xDCFFFFFF;
		}else if (colorStatus == 21) {
			color_num = 0xFFFFFFFF;
		}else if (colorStatus == 22) {
			color_num = 0xFFFFFFFF;
		}
	}
	
}
