/*
 * Draws a burst of `count` sprites from one point. Each sprite flies in a straight line at a fixed
 * velocity, while all of them grow from a scale of 0.01 and spin together. The constructor sets
 * the velocities, upDate moves and grows the sprites, and paint draws them.
 */
package com.cymevo.template.Scene;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class liuxing {
	int count;
	float[] x, y;
	float[] vx, vy, angle;

	float aa;
	int status;
	Image im1;
	Image im2;
	Image im3;
	Image im4;
	Image im5;
	Random r;
	float size = 0.01f;

	public liuxing(float _x, float _y, int _count) {
		im1 = t3.image("baidian");

		count = _count;
		r = new Random();
		angle = new float[count];
		vx = new float[count];
		vy = new float[count];
		x = new float[count];
		y = new float[count];
		status = 0;
		for (int i = 0; i < count; i++) {
			x[i] = _x;
			y[i] = _y;
			// `aa` falls between 25 and 34 and is redrawn for each particle, and the angle is
			// aa*i, so i=2 with aa=30 gives 60 degrees. Speed comes from r.nextInt()%10, which
			// ranges from -9 to 9, so a particle can stay still or move in the opposite direction.
			aa = Math.abs(r.nextInt() % 10) + 25;
			angle[i] = aa * i;
			vx[i] = (float) Math.cos(T3Math.DegToRad(angle[i])) * (r.nextInt() % 10);
			vy[i] = (float) Math.sin(T3Math.DegToRad(angle[i])) * (r.nextInt() % 10);

		}
		rotation = 0f;
	}

	float rotation;

	public void paint(Graphics g) {
		for (int i = 0; i < count; i++) {
			 g.drawImagef(im1 ,x[i], y[i], 0.5f, 0.5f, size, size,
					rotation, -1);
		}
	}

	public void upDate() {
		for (int i = 0; i < count; i++) {
			x[i] += vx[i];
			y[i] += vy[i];
		}
		// Scale grows by frame time times 0.1 until it reaches 1 and then stays there, while
		// rotation keeps decreasing.
		if(status==0){
			size = size + MainGame.lastTime() * 0.1f;
			if(size>=1)
				status=1;
		}
		rotation -= MainGame.lastTime() * 0.1f;
	}
}
