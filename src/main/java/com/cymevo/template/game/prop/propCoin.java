/*
 * A coin that flies toward the player with growing speed and disappears once a PLAYER1 object's
 * box overlaps it.
 */
package com.cymevo.template.game.prop;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;

public class propCoin extends propBase{
	
	Image im;
	public propCoin(float _x,float _y){		
		super.hp = 1;
		x = _x;
		y = _y;
		im = tt.propmng.coinImage;
	}
	
	float angle;
	float vx;
	float vy;
	float v;
	int time;
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);	
	}

	public void upDate() {
		angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
		// vx and vy use v from before this call's increase, so the first call, with v still 0,
		// leaves the coin in place.
		vx = (float) Math.cos(T3Math.DegToRad(angle)) * v;
		vy = -(float) Math.sin(T3Math.DegToRad(angle)) * v;
		// Speed grows in proportion to frame time, so the coin accelerates steadily toward the
		// player.
		v = (float) (v + 0.01 * MainGame.lastTime());
		
		x += vx;
		y += vy;
		
	}
	public boolean hitCheck(HitObject obj) {
		if(obj.type == tp.PLAYER1){
			playerBase spr = (playerBase)obj;
			if(hitPlayer1(spr)){
				hp = 0;
			}
		}		
		// The result is always false; collection acts only through hp.
		return false;
	}
	public void onHit(int result) {
	}
	
	public boolean hitPlayer1(playerBase bz){//判断与玩家的碰撞
		// Uses the coin image height on both axes. A 20 px coin and a 40 px wide player overlap
		// within 30 px horizontally.
		return Math.abs(x - tt.playerX) <= (im.getHeight()+bz.imWidth)/2 && Math.abs(y - tt.playerY) <= (im.getHeight()+bz.imHeight)/2;
	}
}
