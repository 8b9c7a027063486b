/*
 * Small helpers for angles in degrees and for distances.
 */
package com.t3.t3opengl;

/**
 * Angles are in degrees, counted anticlockwise on screen from the positive x axis: a point
 * straight above has 90, as its callers move by (cos a, -sin a).
 */
public class T3Math {

	public static float DegToRad(float deg) {
		return (float) Math.toRadians(deg);
	}

	public static float getAngle(float x1, float y1, float x2, float y2) {
		// The y difference is flipped because screen y grows downwards: from (0, 0) to (0, -10)
		// gives 90.
		return (float) Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
	}

	public static float getLength(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}
}
