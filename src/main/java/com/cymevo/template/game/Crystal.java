/*
 * Coin pickup that adds tt.jinbiadd to tt.coinNum as soon as it is created, then flies toward a
 * point built from gameUI's changeH and changeW while cycling an eight-frame spin animation.
 * CrystalManager calls upDate and paint on it each frame and drops it once upDate sets hp to 0 at
 * the target.
 */
package com.cymevo.template.game;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.gameUI;

public class Crystal extends CrystalBase{

	/**
	 * Frame counter for the spin animation; paint advances it once per call and sets it back to 0
	 * after it reaches 32.
	 */
	int timejb=0;
	Image im;
	float angle;// 角度
	float velocityY;
	float velocityX;
	float speed;// 速度因子
	
	public Crystal(float _x, float _y) {
		
		x = _x;
		y = _y;
		
		im = tt.crystalmng.im_crystal;
		angle = 0f;
		velocityY = 0;
		velocityX = 0;
		speed = 0;
		hp = 1;
		tt.coinNum += tt.jinbiadd*1;
	}
	
	public void paint(Graphics g) {	
		timejb++;
		// The ranges share their end values, but the first matching branch wins, so each image
		// shows for four calls: image 1 for counts 1 to 4, image 2 for 5 to 8, up to image 8 for
		// 29 to 32.
		if(timejb >=0 && timejb <=4){			
			g.drawImagef(t3.image("jinbinda1"), x, y, 0, 0, 1.0f, 1.0f, 0, -1);
		}
		else if(timejb >=4 && timejb <=8){			
			g.drawImagef(t3.image("jinbinda2"), x, y, 0, 0, 1.0f, 1.0f, 0, -1);
		}
		else if(timejb >=8 && timejb <=12){			
			g.drawImagef(t3.image("jinbinda3"), x, y, 0, 0, 1.0f, 1.0f, 0, -1);
		}
		else if(timejb >=12 && timejb <=16){			
			g.drawImagef(t3.image("jinbinda4"), x, y, 0, 0, 1.0f, 1.0f, 0, -1);
		}
		else if(timejb >=16 && timejb <=20){			
			g.drawImagef(t3.image("jinbinda5"), x, y, 0, 0, 1.0f, 1.0f, 0, -1);
		}
		else if(timejb >=20 && timejb <=24){			
			g.drawImagef(t3.image("jinbinda6"), x, y, 0, 0, 1.0f, 1.0f, 0, -1);
		}
		else if(timejb >=24 && timejb <=28){			
			g.drawImagef(t3.image("jinbinda7"), x, y, 0, 0, 1.0f, 1.0f, 0, -1);
		}
		else if(timejb >=28 && timejb <=32){			
			g.drawImagef(t3.image("jinbinda8"), x, y, 0, 0, 1.0f, 1.0f, 0, -1);
			if(timejb >= 32){
				timejb=0;
			}
		}

	}

	public void upDate() {

		// getAngle and getLength take the target as (iy, ix), so iy acts as its x coordinate.
		int ix = (int) gameUI.changeH + 80;
		int iy = (int) gameUI.changeW + 70;
		angle = T3Math.getAngle(x,y,iy,ix);
		velocityX = (float) Math.cos(T3Math.DegToRad(angle)) * speed;
		velocityY = -(float) Math.sin(T3Math.DegToRad(angle)) * speed;
		// Speed grows after the velocity is computed, so the first update does not move the
		// crystal; with lastTime of 16 it gains 0.16 per update.
		speed += 0.01 * MainGame.lastTime();
		x = x + velocityX;
		y = y + velocityY;
		// Within 30 px the built-up speed is set back to 2; within 5 px the crystal is marked
		// dead.
		if (T3Math.getLength(x, y, iy, ix) <= 30 && T3Math.getLength(x, y, iy, ix) >= 5) {
			speed = 2;
		} else if (T3Math.getLength(x, y, iy, ix) <= 5) {
			hp = 0;
			// The sound plays only when sfxPlayTime is 0 or below; each collection sets it back to
			// 10.
			if (tt.sfxPlayTime <= 0)
				t3.gameAudio.playSfx("crystalSFX");
			tt.sfxPlayTime = 10;
		}
	}
}
