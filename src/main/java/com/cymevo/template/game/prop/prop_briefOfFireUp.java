/*
 * A spinning pickup that falls and, on contact, sets tt.numklc to one of eight values chosen at
 * construction. The constructor's random value picks which of tt.npcmng's shared satellite-fire
 * sequences to play and is kept in briefDaZhaoType. On pickup it copies that value, resets Game
 * timers and flags, and spawns effect 18.
 */
package com.cymevo.template.game.prop;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.game.playerBullet.playerBulletBase;

import java.util.Random;

public class prop_briefOfFireUp extends propBase{

	public prop_briefOfFireUp(float _x, float _y) {
		hp=100;
		x=_x;
		y=_y;

		fa = new FrameAnimation(){
			public void playEnd(String name) {
			}
		};
		fa.setMode(3);
		random = new Random();
		
		// abs of a remainder in -7..7 gives 0..7, so every case matches and fs is always set
		// before playFrameSequence.
		int _k = Math.abs(random.nextInt() % 8);
		System.out.println("_k"+_k);
		switch(_k){
		case 0:
			fs = tt.npcmng.fs_satellite_fire1;
			break;
		case 1:
			fs = tt.npcmng.fs_satellite_fire2;
			break;
		case 2:
			fs = tt.npcmng.fs_satellite_fire3;
			break;
		case 3:
			fs = tt.npcmng.fs_satellite_fire4;
			break;
		case 4:
			fs = tt.npcmng.fs_satellite_fire5;
			break;
		case 5:
			fs = tt.npcmng.fs_satellite_fire6;
			break;
		case 6:
			fs = tt.npcmng.fs_satellite_fire7;
			break;
		case 7:
			fs = tt.npcmng.fs_satellite_fire8;
			break;
		}
		fa.playFrameSequence(fs);
		briefDaZhaoType = _k;
		System.out.println("briefDaZhaoType-"+briefDaZhaoType);
	}

	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, 1, 1, jiaodu, -1);
	}
	public void upDate() {
		fa.upDate();		
		
		// jiaodu grows by 4 per call up to 360, and the next call resets it to 0, so both 360 and
		// 0 are shown.
		if(jiaodu <360){//自转
			jiaodu +=4;
		}else{
			jiaodu = 0;
		}
		
		// The fall is scaled by frame time: 1.6 per call at a lastTime() of 16.
		y += 0.1f * MainGame.lastTime();
		
		for(int i=0;i<tt.playermng.length;i++){//玩家对道具碰撞
			if(tt.playermng.player[i]!=null){
				// Contact uses the same half-of-(player image size + 90) box as the crystal
				// pickup.
				if(Math.abs(x - tt.playerX) <= Math.abs(tt.playermng.player[i].imWidth+90)/2 && Math.abs(y - tt.playerY) <= Math.abs(tt.playermng.player[i].imHeight+90)/2){//碰撞检测
					hp = 0;
					
					// tt.numklc is read before it is overwritten below, so the sound plays only
					// when its previous value was 1.
					if(tt.numklc==1){
						t3.gameAudio.playSfx("yuanzidan");
					}
					System.out.println("tt.numklcA"+briefDaZhaoType);
					tt.numklc =briefDaZhaoType;
					System.out.println("tt.numklc"+tt.numklc);
					// These Game timers and flags are restarted together, so the new tt.numklc
					// value begins from zero counts.
					Game.daZhaoColorful_Time = 0;
					tt.daZhaoColorful_brief = true;
					Game.time_dz1 = 0;
					Game.time_dz1_k = 0;
					Game.timeKL = false;
					tt.effectmng.create(18, x, y);
					
					log.e("aaaaaaaaaaaaaaaaaaaaaaaa");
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
	/**
	 * The fields sit after the methods; jiaodu is the rotation angle passed to paintf.
	 */
	int time;

	int jiaodu=0;
	FrameAnimation fa;
	Random random;
	int briefDaZhaoType;
	FrameSequence fs;
}
