/*
 * Starts untransformed: scale 1, 1, opaque white and angle 0. The fields are final, but their
 * contents change in place, as in Scale's set.
 */
package com.t3.t3window;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Vector2;

/**
 * The scale, colour and angle that Graphics applies to every draw of a window. Actions drive the
 * scale and angle; the colour is the window's own action colour times its father's colour.
 */
public class RealityDate {
	public final Vector2 scale = new Vector2(1, 1);
	public final Colour colour = new Colour(0xffffffff);
	public float angle;
}
