/*
 * Draws a frame image and, depending on tt.playerTag, the part images and a "usingPlayer" marker
 * over it. Tag 1 can only add the marker. Tags 2 to 4 each read their own four counters, draw
 * every part whose counter is at least 1, and add the marker when tt.playerType equals the tag.
 * Any other tag shows only the frame. All state comes from static fields in tt, and upDate is
 * empty, so the picture changes only when those fields change.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class jiku_liangkuang extends Layer {

	public jiku_liangkuang(float x, float y, float width, float height, float anchorx, float anchory) {
		super(x, y, width, height, anchorx, anchory);
	}
	@Override
	public void paint(Graphics g) {
		// The frame is drawn first so the part and marker images drawn after it appear on top.
		g.drawImagef(t3.image("jiku_kuang"), 240, 240, 0.5f, 0.5f, 1, 1, 0, -1);
		if(tt.playerTag == 1){
			if(tt.playerType == 1){
				g.drawImagef(t3.image("usingPlayer"), 240, 280, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		}
		else if(tt.playerTag == 2){
			// The four parts share fixed slots at x 55 or 424 and y 173 or 310. A counter of 0 or
			// below leaves its slot empty.
			if(tt.handpiece1 >= 1)
				g.drawImagef(t3.image("JiKu_FH_handpiece"), 55, 173, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.wing1 >= 1)   
				g.drawImagef(t3.image("JiKu_FH_wing"), 424, 173, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.tail1 >= 1)
				g.drawImagef(t3.image("JiKu_FH_tail"), 55, 310, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.motor1 >= 1)
				g.drawImagef(t3.image("JiKu_FH_motor"), 424, 310, 0.5f, 0.5f, 1, 1, 0, -1);
			
			// The marker appears only when the selected type matches this tag, here 2.
			if(tt.playerType == 2){
				g.drawImagef(t3.image("usingPlayer"), 240, 280, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		}
		else if(tt.playerTag == 3){
			if(tt.handpiece2 >= 1)
				g.drawImagef(t3.image("JiKu_LX_handpiece"), 55, 173, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.wing2 >= 1)   
				g.drawImagef(t3.image("JiKu_LX_wing"), 424, 173, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.tail2 >= 1)
				g.drawImagef(t3.image("JiKu_LX_tail"), 55, 310, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.motor2 >= 1)
				g.drawImagef(t3.image("JiKu_LX_motor"), 424, 310, 0.5f, 0.5f, 1, 1, 0, -1);
			
			if(tt.playerType == 3){
				g.drawImagef(t3.image("usingPlayer"), 240, 280, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		}
		else if(tt.playerTag == 4){
			if(tt.handpiece3 >= 1)
				g.drawImagef(t3.image("JiKu_MY_handpiece"), 55, 173, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.wing3 >= 1)   
				g.drawImagef(t3.image("JiKu_MY_wing"), 424, 173, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.tail3 >= 1)
				g.drawImagef(t3.image("JiKu_MY_tail"), 55, 310, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.motor3 >= 1)
				g.drawImagef(t3.image("JiKu_MY_motor"), 424, 310, 0.5f, 0.5f, 1, 1, 0, -1);
			
			if(tt.playerType == 4){
				g.drawImagef(t3.image("usingPlayer"), 240, 280, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		}
	}

	@Override
	public void upDate() {
	}
}
