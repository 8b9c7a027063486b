/*
 * Hit flash that plays the shared player-hit sequence once with blend mode 2 and follows the
 * player each update; when the animation reports its end, hp drops to 0 and the animation is
 * released.
 */
package com.cymevo.template.game.prop;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Graphics;

public class prop_playerBeHitted extends propBase {
	FrameAnimation fa;
	FrameSequence fs;
	
	public prop_playerBeHitted(float _x, float _y){
		x = _x;
		y = _y;
		hp = 1;
		fa = new FrameAnimation(){
			@Override
			public void playEnd(String name) {
				// hp and fa are cleared together, so fa is set only until playEnd runs.
				hp = 0;
				fa = null;
			}
		};
		fs = tt.propmng.fs_playerBeHitted;
		fa.setMode(0);
		fa.playFrameSequence(fs);
	}

	@Override
	public void paint(Graphics g) {
		//先将混合模式改为叠加
		g.setBlend(2);
		fa.paintf(g,x,y,0.5f, 0.5f, 1.5f, 1.5f, 0.0f,0xffffffff);
		//再将混合模式调回正常
		g.setBlend(1);
	}
	
	@Override
	public void upDate() {
		fa.upDate();
		// Position is copied after the animation advances, so the next paint uses the player's
		// latest coordinates.
		x = tt.playerX;
		y = tt.playerY;
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int hitVal) {
		
	}



}
