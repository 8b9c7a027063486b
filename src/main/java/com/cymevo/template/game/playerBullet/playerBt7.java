/*
 * Rises by 1.2 times MainGame.lastTime per update and lays three type-2 effects along its body
 * each update; hitCheck never reports a hit.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

public class playerBt7 extends playerBulletBase{
	Image im;
	public playerBt7(float _x,float _y){
		x = _x;
		y = _y;
		hp = 1;
		im = tt.playerbtmng.im_playerBt8;
		imWidth = im.getWidth();
		imHeight = im.getHeight();
		type = tp.PLAYERBT7;
	}
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	public void onHit(int result) {
		
		
		
	}
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1f, 1f, 0f,-1);
	}

	public void upDate() {
		y -= 1.2f * MainGame.lastTime();
		
		// The effects sit at the bullet's y and 14 and 27 units further along y, behind it as it
		// moves toward smaller y.
		tt.effectmng.create(2, x, y);
		tt.effectmng.create(2, x, y + 14);
		tt.effectmng.create(2, x , y + 27 );
	}
}
