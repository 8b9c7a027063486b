/*
 * A crystal pickup that falls at a speed scaled by frame time. When the player touches it, it
 * plays a sound, sets hp to 0 and bursts into eleven crystals through tt.crystalmng.
 */
package com.cymevo.template.game.prop;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class prop_briefOfCrystal extends propBase{

	FrameSequence fs;
	FrameAnimation fa;

	public prop_briefOfCrystal(float _x, float _y) {
		// hp starts at 100, but only contact with the player sets it to 0.
		super.hp = 100;
		x = _x;		
		y = _y;

		fa = new FrameAnimation(){
			public void playEnd(String name) {
			}
		};
		fa.setMode(3);//设置播放模式（图片帧）
		fs = new FrameSequence();
		// A single-frame sequence showing the "crystal" image with 200.
		fs.addFrame(200, t3.image("crystal"));
		fa.playFrameSequence(fs);
	}
	
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	public void upDate() {
		fa.upDate();
		
		// With lastTime() at 16 it falls 1.6 per call.
		y += 0.1f * MainGame.lastTime();
		
		for(int i=0;i<tt.playermng.length;i++){//玩家对道具碰撞
			if(tt.playermng.player[i]!=null){
				// The reach is half of (90 + player image size) on each axis, e.g. 65 px for a 40
				// px wide player.
				if(Math.abs(x - tt.playerX) <= Math.abs(90+tt.playermng.player[i].imWidth)/2 && Math.abs(y - tt.playerY) <= Math.abs(90+tt.playermng.player[i].imHeight)/2){//碰撞检测
					t3.gameAudio.playSfx("winPropSfx");
					hp = 0;
					
					// The first eight spawns form a ring about 28 to 30 px around the centre; the
					// last three lie further out, to the left and upward.
					tt.crystalmng.create(1, x-30, y);
					tt.crystalmng.create(1, x-20, y-20);
					tt.crystalmng.create(1, x, y-30);
					tt.crystalmng.create(1, x+20, y-20);
					tt.crystalmng.create(1, x+30, y);
					tt.crystalmng.create(1, x+20, y+20);
					tt.crystalmng.create(1, x, y+30);
					tt.crystalmng.create(1, x-20, y+20);
					tt.crystalmng.create(1, x-60, y);//偏出中心
					tt.crystalmng.create(1, x-40, y-40);
					tt.crystalmng.create(1, x, y-60);
				}
			}
		}
	}

	public boolean hitCheck(HitObject obj) {
		
		return false;
	}

	public void onHit(int result) {
	}
	public boolean isHitPlayerBt2(playerBulletBase bz){
		return false;
	}
}
