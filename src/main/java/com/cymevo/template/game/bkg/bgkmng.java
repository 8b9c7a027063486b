/*
 * Keeps up to 30 scrolling background strips in a fixed array: create fills the first empty slot,
 * upDate moves each strip's y by its speed times tt.bg_jiaSu, and paint draws five stacked copies
 * of each strip shifted by the camera offset in Game.
 */
package com.cymevo.template.game.bkg;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;
import com.cymevo.template.Scene.Game;

public class bgkmng {
	public Bkg[] bkg;
	public int length=30;
	public int time;

	public bgkmng() {
		bkg=new Bkg[length];
	}
	public void paint(Graphics g) {
		for(int i=0;i<bkg.length;i++) {
			if(bkg[i]!=null) {
				// The copies sit at offsets 2h-8, h-8, 0, -h+8 and -2h+8 from y, where h is the
				// image height, tiling the strip vertically around its wrapped y.
				g.drawImagef(bkg[i].im,  bkg[i].x+Game.x-240, bkg[i].y+bkg[i].im.height()*2-8+Game.y-400, 0.5f, 0, 1.2f, 1.0f, 0, 0xffffffff);
				g.drawImagef(bkg[i].im,  bkg[i].x+Game.x-240, bkg[i].y+bkg[i].im.height()-8+Game.y-400, 0.5f, 0, 1.2f, 1.0f, 0, 0xffffffff);
				g.drawImagef(bkg[i].im,  bkg[i].x+Game.x-240, bkg[i].y+Game.y-400, 0.5f, 0, 1.2f, 1.0f, 0, 0xffffffff);
				g.drawImagef(bkg[i].im,  bkg[i].x+Game.x-240, bkg[i].y-bkg[i].im.height()+8+Game.y-400, 0.5f, 0, 1.2f, 1.0f, 0, 0xffffffff);
				g.drawImagef(bkg[i].im,  bkg[i].x+Game.x-240, bkg[i].y-bkg[i].im.height()*2+8+Game.y-400, 0.5f, 0, 1.2f, 1.0f, 0, 0xffffffff);
			}
		}
	}
	public void upDate() {
		// Scrolling is frozen while tt.stopgo_k is true.
		if (!tt.stopgo_k) {
			for(int i=0;i<bkg.length;i++) {
				if(bkg[i]!=null) {
					bkg[i].y+=bkg[i].vx*tt.bg_jiaSu;
					// For non-negative speeds this keeps y in [0, h); e.g. h=800, y=795, step 10
					// gives 805, then 5.
					if(bkg[i].y>=bkg[i].im.height()) {
						bkg[i].y-=bkg[i].im.height();
					}
				}
			}
		}
			
	}
	/**
	 * When all 30 slots are taken the request is dropped.
	 */
	public void create(float _x,float _y,float _vx,Image _im) {
		for(int i=0;i<bkg.length;i++) {
			if(bkg[i]==null) {
				bkg[i]=new Bkg(_x,_y,_vx,_im);
				break;
			}
		}
	}

}
