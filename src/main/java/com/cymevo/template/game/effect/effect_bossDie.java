/*
 * Draws nothing; on every 4th update up to 148, giving 37 bursts, it creates a type 3 explosion at
 * a random offset of -200..199 by -130..129 and plays the bomb sound, then ends on update 151.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class effect_bossDie extends effectBase{
	int time;
	Random r;
	float lengthX,lengthY;
	
	
		
	public effect_bossDie(float _x,float _y) {
		hp=1;
		x=_x;
		y=_y;
		r=new Random();
		lengthX=0;lengthY=0;
	}
	public void paint(Graphics g) {
		
	}
	public void upDate() {
		time++;
		if(time<=150) {
			if(time%4==0) {
				lengthX=(Math.abs(r.nextInt()%400)-200);
				lengthY=(Math.abs(r.nextInt()%260)-130);
				tt.effectmng.create(3, x+lengthX, y+lengthY);
				t3.gameAudio.playSfx("bomb");
			}
		}else if(time>150) {
			hp=0;
			time=0;
		}
	}
}
