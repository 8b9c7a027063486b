/*
 * Creates the shared player bullet manager in tt.playerbtmng, paints it unless tt.boss_jbjl is
 * set, and advances it only while tt.pause is even.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.playerBullet.playerBulletManager;

public class playerBtLayer extends Layer{

	public playerBtLayer(float x, float y, float width, float height, float anchorx, float anchory) {
		super(x, y, width, height, anchorx, anchory);
		// Building this layer replaces whatever manager tt.playerbtmng held before.
		tt.playerbtmng=new playerBulletManager(3000);
	}


	@Override
	public void paint(Graphics g) {
		if(!tt.boss_jbjl){
			tt.playerbtmng.paint(g);
		}
	}


	@Override
	public void upDate() {
		if(tt.pause%2==0){
			tt.playerbtmng.upDate();
		}
	}
	
	

}
