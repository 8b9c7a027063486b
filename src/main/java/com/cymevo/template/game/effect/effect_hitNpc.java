/*
 * Draws a ring image at a random starting scale of 0.025 to 0.045, growing it and lowering alpha
 * by 0.003 per unit of frame time, and ends once alpha falls below 0.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class effect_hitNpc extends effectBase{
	Image im;
	float size;
	Colour color;
	Random r=new Random();
	int probabilityOfDieNow=Math.abs(r.nextInt()%5);
		
	public effect_hitNpc(float _x,float _y) {
		// Field initializers run before this body, so probabilityOfDieNow is already a value from
		// 0 to 4 here, and hp is set to 1 only when it is 4.
		if(probabilityOfDieNow==4) {
			hp=1;
		}
		x=_x;
		y=_y;
		im=t3.image("guangQuan");
		size=(Math.abs(r.nextInt()%5)+5)*0.005f;
		color=new Colour(-1);
	}
	public void paint(Graphics g) {
		g.drawImagef(im,  x, y, 0.5f, 0.5f, size, size, 0, color.d_argb);
	}
	public void upDate() {
		size+=0.001f*MainGame.lastTime();
		float alpha=color.getAlpha();
		alpha-=0.003f*MainGame.lastTime();
		if(alpha<0) {
			alpha=0;
			hp=0;
		}
		color.setAlpha(alpha);
	}
}
