/*
 * A mutable 2D point; setXY changes it in place, so every holder of the reference sees the change.
 */
package com.t3.t3opengl;

public class Vector2 {

	public Vector2() {
	}

	public Vector2(float x, float y) {
		setXY(x, y);
	}

	public void setXY(float x, float y) {
		d_x = x;
		d_y = y;
	}

	public float d_x;
	public float d_y;
}
