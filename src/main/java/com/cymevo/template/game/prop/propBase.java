/*
 * Common base for props: propManager calls upDate and paint and clears any prop whose hp falls to
 * 0 or below.
 */
package com.cymevo.template.game.prop;

import com.star.Legends.code.HitObject;
import com.t3.t3window.Graphics;

public abstract class propBase extends HitObject{
	public int hp;
	public float x;
	public float y;
	public abstract void upDate();
	public abstract void paint(Graphics g);
	
}
