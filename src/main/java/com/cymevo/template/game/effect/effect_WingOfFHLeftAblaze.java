/*
 * Draws nothing; it counts colorStatus down from 22 by one per update, and on the update where it
 * reaches 0 it sets tt.daZhaoPeiJianXianAblaze and ends, so it lives 22 updates. Meanwhile size
 * grows with frame time and color_num is picked from a table keyed by colorStatus.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

public class effect_WingOfFHLeftAblaze extends effectBase{
	Image im;
	float size;
	int color_num;
	int status;
	int time;
	int colorStatus;
	
		
	/**
	 * The given coordinates are not assigned to x or y.
	 */
	public effect_WingOfFHLeftAblaze(float _x,float _y) {
		hp=1;
		size=1f;
		color_num=0xffffffff;
		status=1;
		time=0;
		colorStatus=22;
	}
	public void paint(Graphics g) {
	}
	public void upDate() {
		size+=0.001f*MainGame.lastTime();
		if(status==1) {
			colorStatus--;
			// status changes from 1 here, which stops the countdown on any later update.
			if(colorStatus<=0) {
				status=22;
				time=0;
				tt.daZhaoPeiJianXianAblaze=true;
				hp=0;
			}
		}
		
		// The table runs after the countdown, so on the last update colorStatus 0 still sets
		// color_num although hp is already 0.
		if(colorStatus==0) {
			color_num=0x14ffffff;
		}else if(colorStatus==1) {
			color_num=0x1effffff;
		}else if(colorStatus==2) {
			color_num=0x28ffffff;
		}else if(colorStatus==3) {
			color_num=0x32ffffff;
		}else if(colorStatus==4){
			color_num=0x3cffffff;
		}else if(colorStatus==5){
			color_num=0x46ffffff;
		}else if(colorStatus==6){
			color_num=0x50ffffff;
		}else if(colorStatus==7){
			color_num=0x5affffff;
		}else if(colorStatus==8){
			color_num=0x64ffffff;
		}else if(colorStatus==9){
			color_num=0x6effffff;
		}else if(colorStatus==10){
			color_num=0x78ffffff;
		}else if(colorStatus==11){
			color_num=0x82ffffff;
		}else if(colorStatus==12){
			color_num=0x8cffffff;
		}else if(colorStatus==13){
			color_num=0x96ffffff;
		}else if(colorStatus==14){
			color_num=0xa0ffffff;
		}else if(colorStatus==15){
			color_num=0xaaffffff;
		}else if(colorStatus==16){
			color_num=0xb4ffffff;
		}else if(colorStatus==17){
			color_num=0xbeffffff;
		}else if(colorStatus==18){
			color_num=0xc8ffffff;
		}else if(colorStatus==19){
			color_num=0xd2ffffff;
		}else if(colorStatus==20){
			color_num=0xdcffffff;
		}else if(colorStatus==21){
			color_num=0xffffffff;
		}else if(colorStatus==22){
			color_num=0xffffffff;
		}
	}
}
