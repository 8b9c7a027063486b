/*
 * A mutable width and height; the copy constructor takes the values, not the object.
 */
package com.t3.t3opengl;

public class Size {

	public Size(float width, float height) {
		d_width = width;
		d_height = height;
	}

	public Size(Size other) {
		this(other.d_width, other.d_height);
	}

	public float d_width;
	public float d_height;
}
