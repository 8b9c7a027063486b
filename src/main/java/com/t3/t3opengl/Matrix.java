/*
 * Built by chaining: setTranslate copies a father's linear part and moves its origin, and Multiply
 * maps points through the result.
 */
package com.t3.t3opengl;

/**
 * A 2D affine transform: a point (x, y) goes to (a*x + b*y + tx, c*x + d*y + ty).
 */
public class Matrix {

	public float a = 1, b, tx;
	public float c, d = 1, ty;

	/**
	 * Sets this matrix to father's transform followed by a move of (x, y) inside it.
	 */
	public void setTranslate(Matrix father, float x, float y) {
		a = father.a;
		b = father.b;
		c = father.c;
		d = father.d;
		// The new origin is the father applied to (x, y): with a = d = 2 and tx 10, an x of 5
		// gives tx 20.
		tx = father.a * x + father.b * y + father.tx;
		ty = father.c * x + father.d * y + father.ty;
	}

	/**
	 * Places the point in through m; in and out may be the same vector.
	 */
	public static void Multiply(Matrix m, Vector2 in, Vector2 out) {
		// Both inputs are read before out is written, which is why in and out may be the same
		// vector.
		float x = in.d_x, y = in.d_y;
		out.setXY(m.a * x + m.b * y + m.tx, m.c * x + m.d * y + m.ty);
	}
}
