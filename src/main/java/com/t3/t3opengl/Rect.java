/*
 * Holds raw edges with no order enforced, so a right edge left of the left edge gives a negative
 * width.
 */
package com.t3.t3opengl;

/**
 * An area given by its left, top, right and bottom edges.
 */
public class Rect {

	public Rect() {
	}

	public Rect(float left, float top, float right, float bottom) {
		d_left = left;
		d_top = top;
		d_right = right;
		d_bottom = bottom;
	}

	public float getWidth() {
		return d_right - d_left;
	}

	public float getHeight() {
		return d_bottom - d_top;
	}

	public float d_left;
	public float d_top;
	public float d_right;
	public float d_bottom;
}
