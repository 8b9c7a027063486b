/*
 * Creates tt.playermng and paints it every frame, then paints tt.propmng unless tt.dazhao1 is set.
 * The player manager is advanced only while tt.pause is even. tt.propmng is built by the sprite
 * layer's constructor, so that layer must exist before this one paints.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.game.player.playerManager;

public class playerLayer extends Layer {
int t;
	public playerLayer(float x, float y, float width, float height, float anchorx, float anchory) {
		super(x, y, width, height, anchorx, anchory);
		tt.playermng=new playerManager(5);
		t=255;
	}

	@Override
	public void paint(Graphics g) {
			tt.playermng.Paint(g);
		if(!tt.dazhao1){
		tt.propmng.paint(g);
		}
	}

	@Override
	public void upDate() {
		if(tt.pause%2==0){
			tt.playermng.upDate();
		}
	}
}
