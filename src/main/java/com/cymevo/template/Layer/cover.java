/*
 * Draws a drifting cloud behind level 1. The constructor picks one of two cloud images:
 * abs(nextInt() % 2) gives 0 or 1. upDate moves the cloud down only while tt.pause is even. It
 * moves by 0.1 * lastTime * bg_jiaSu per call, so 16 and 1 give 1.6. Once y reaches 1500, the
 * cloud restarts at y=-300 and at a random x from 40 to 439. When tt.bgJiaSu is true, two extra
 * copies are drawn offset by ±100.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

import java.util.Random;

public class cover extends Layer {
	Image bg1_cloud;
	Random r = new Random();
	Random r_k = new Random();
	float bg1_cloudX;
	float bg1_cloudY;
	public int lickd = 0;
	public int lickdkl = 0;

	public cover(float f, float g, float w, float h, float anchorX,float anchorY) {
		super(f, g, w, h, anchorX, anchorY);
		lickd = Math.abs(r_k.nextInt() % 2);
		if (lickd==0) {
			bg1_cloud = t3.image("yun2");
		}
		if (lickd==1) {
			bg1_cloud = t3.image("bg1_cloud");
		}
		
		bg1_cloudX = 100;
		bg1_cloudY = -200;

	}

	@Override
	public void paint(Graphics g) {
		
		if (tt.guankaDa == 1) {
			
			if (tt.bgJiaSu == false) {
				g.drawImagef(bg1_cloud, bg1_cloudX, bg1_cloudY, 0.5f,
						0.5f, 1.0f, 1.0f, 0.0f, -1);
			} else if (tt.bgJiaSu == true) {
				g.drawImagef(bg1_cloud, bg1_cloudX, bg1_cloudY, 0.5f,
						0.5f, 1.0f, 1.0f, 0.0f, -1);
				g.drawImagef(bg1_cloud, bg1_cloudX + 100, bg1_cloudY + 100,
						0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
				g.drawImagef(bg1_cloud, bg1_cloudX - 100, bg1_cloudY - 100,
						0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
			}
		}
		
	}

	@Override
	public void upDate() {
		if (tt.pause % 2 == 0) {
			bg1_cloudY = bg1_cloudY + 0.1f * MainGame.lastTime()
					* tt.bg_jiaSu;
			if (bg1_cloudY >= 1500) {
				bg1_cloudX = Math.abs(r.nextInt() % 400) + 40;
				bg1_cloudY = -300;
			}
		}
	}
}
