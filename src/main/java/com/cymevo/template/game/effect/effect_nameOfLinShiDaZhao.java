/*
 * Shows the image nameOfLinShi plus tt.numklc at the player's position at creation, ignoring the
 * given coordinates. Each update it lowers y by 0.06 and alpha by 0.001 per unit of frame time,
 * and ends when alpha reaches 0.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class effect_nameOfLinShiDaZhao extends effectBase{
	int type;
	Colour color;
	
		
	public effect_nameOfLinShiDaZhao(float _x,float _y) {
		x=tt.playerX;
		y=tt.playerY;
		hp=1;
		log.e("asdfasdfasdfasdfasdf");
		type=tt.numklc;
		color=new Colour();
	}
	public void paint(Graphics g) {
		g.drawImagef(t3.image("nameOfLinShi"+type),  x, y, 0.5f, 0.5f,1f, 1f, 0, color.d_argb);
	}
	public void upDate() {
		y-=0.06f*MainGame.lastTime();
		float alpha=color.getAlpha();
		alpha-=0.001f*MainGame.lastTime();
		if(alpha<=0) {
			hp=0;
		}
		color.setAlpha(alpha);
	}
}
