/*
 * A plain holder of one tile's position, scroll speed and image, filled once by the constructor;
 * bgkmng does all the moving and drawing through these public fields.
 */
package com.cymevo.template.game.bkg;

import com.t3.t3opengl.Image;

/**
 * 背景
 * 
 * One scrolling background tile. bgkmng moves y down by vx (times tt.bg_jiaSu) every update,
 * wraps it by one image height and draws the tile several times stacked around it.
 */
public class Bkg {

	/* 背景的位置 */
	public float x, y;
	/* 背景向下滚动的速度 */
	public float vx;
	/* 背景的图片 */
	public Image im;
	
	public Bkg(float _x, float _y, float _vx, Image _im) {
		x = _x;
		y = _y;
		vx = _vx;
		im = _im;
	}
}
