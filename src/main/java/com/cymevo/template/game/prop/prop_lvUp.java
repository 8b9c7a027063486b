/*
 * Level-up effect: plays the level-up frame sequence at the spawn point, holds it for 50 updates,
 * then decreases y while fading and finally sets hp to 0. upDate owns the timing through time and
 * colorStatus and writes color_num, which paint hands to the draw call. hitCheck never reports a
 * hit.
 */
package com.cymevo.template.game.prop;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

public class prop_lvUp extends propBase {
	FrameAnimation fa;
	FrameSequence fs;
	/**
	 * Reset to 0 when the fade ends, so the time >= 50 block stops running on later updates.
	 */
	int time;//控制特效应该在屏幕内停留的时间

	int color_num;
	int colorStatus;//渐隐渐出的时间控制，数值越小，颜色越透明



	public prop_lvUp(float _x, float _y){
		hp = 1;
		x = _x;
		y = _y;

		fa = new FrameAnimation();
		// The sequence is shared from tt.playermng; each prop has its own FrameAnimation.
		fs =  tt.playermng.fs_LvUp;
		fa.setMode(3);
		fa.playFrameSequence(fs);

		time = 0;

		color_num = 0xffffffff;
		colorStatus = 22;
	}

	@Override
	public void paint(Graphics g) {
		fa.paintf(g,x,y,0.5f, 0.5f, 1.5f, 1.5f, 0.0f,color_num);
	}

	@Override
	public void upDate() {
		//播放升级特效
		fa.upDate();

		//特效停留多久
		time++;
		if(time >= 50){
			// The drift is scaled by MainGame.lastTime(), so its speed follows elapsed time rather
			// than the update count.
			y -= 0.08f*MainGame.lastTime();
			// colorStatus drops every 4 updates: from 22 the first drop is at time 52, and it
			// reaches 4 at time 120, after 18 drops.
			if(time%4 == 0){
				colorStatus--;
			}
			// Checked before the color chain, so the last update still sets the colorStatus 4
			// color.
			if(colorStatus <= 4){
				time = 0;
				hp = 0;
			}


			// Each level from 4 to 20 lowers the top byte by 0x0A, e.g. 20 gives 0xDC and 19 gives
			// 0xD2; 21 and 22 keep 0xFFFFFFFF, the starting value.
			if(colorStatus == 0 ){
				color_num = 0x14000000
						+ 0xFFFFFF;
			}else if(colorStatus == 1){
				color_num = 0x1E000000
						+ 0xFFFFFF;
			}else if(colorStatus == 2){
				color_num = 0x28000000
						+ 0xFFFFFF;
			}else if(colorStatus == 3){
				color_num = 0x32000000
						+ 0xFFFFFF;
			}else if(colorStatus == 4){
				color_num = 0x3C000000
						+ 0xFFFFFF;
			}else if(colorStatus == 5){
				color_num = 0x46000000
						+ 0xFFFFFF;
			}else if(colorStatus == 6){
				color_num = 0x50000000
						+ 0xFFFFFF;
			}else if(colorStatus == 7){
				color_num = 0x5A000000
						+ 0xFFFFFF;
			}else if(colorStatus == 8){
				color_num = 0x64000000
						+ 0xFFFFFF;
			}else if(colorStatus == 9){
				color_num = 0x6E000000
						+ 0xFFFFFF;
			}else if(colorStatus == 10){
				color_num = 0x78000000
						+ 0xFFFFFF;
			}else if(colorStatus == 11){
				color_num = 0x82000000
						+ 0xFFFFFF;
			}else if(colorStatus == 12){
				color_num = 0x8c000000
						+ 0xFFFFFF;
			}else if(colorStatus == 13){
				color_num = 0x96000000
						+ 0xFFFFFF;
			}else if(colorStatus == 14){
				color_num = 0xA0000000
						+ 0xFFFFFF;
			}else if(colorStatus == 15){
				color_num = 0xAA000000
						+ 0xFFFFFF;
			}else if(colorStatus == 16){
				color_num = 0xB4000000
						+ 0xFFFFFF;
			}else if(colorStatus == 17){
				color_num = 0xBE000000
						+ 0xFFFFFF;
			}else if(colorStatus == 18){
				color_num = 0xC8000000
						+ 0xFFFFFF;
			}else if(colorStatus == 19){
				color_num = 0xD2000000
						+ 0xFFFFFF;
			}else if(colorStatus == 20){
				color_num = 0xDC000000
						+ 0xFFFFFF;
			}else if(colorStatus == 21){
				color_num = 0xFFFFFFFF;
			}else if(colorStatus == 22){
				color_num = 0xFFFFFFFF;
			}



		}
	}


	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int hitVal) {
	}
}
