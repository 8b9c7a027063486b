/*
 * A lottery panel that draws the "choujiangdi" background centred on a 480x800 area and closes
 * itself on the first touch inside its close region.
 */
package com.cymevo.template.Layer;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.Scene.Shop;

public class choujiang extends Layer {
	public static boolean pressedOnce;

	public choujiang(float f, float g, float w, float h, float anchorX,
			float anchorY) {
		super(f, g, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate() {
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(t3.image("choujiangdi"),
				(480-t3.image("choujiangdi").getWidth())/2,
				(800-t3.image("choujiangdi").getHeight())/2);
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		
		// The target is the 49x47 box whose corner is at (357,283). pressedOnce is static, so once
		// the panel has closed, later instances ignore touches there.
		if (pressedOnce==false&&getPointer(x, y, 357, 283, 49, 47)) {
			Shop._choujiang.d_father
				.removeChild(Shop._choujiang.getHandle());
			 Shop._choujiang=null;
				Shop.isNotPressed = false;
				pressedOnce = true;
			
		}
		return false;
	}
	/**
	 * Both edges count as inside; for example, x=406 = 357+49 still hits.
	 */
	public boolean getPointer(float x, float y, float d_x, float d_y, float d_width, float d_heigh) {
		if (x >= d_x && x <= d_x + d_width) {
			if (y >= d_y && y <= d_y + d_heigh) {
				return true;
			}
		}
		return false;
	}
}
