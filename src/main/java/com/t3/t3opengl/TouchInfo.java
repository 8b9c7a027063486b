/*
 * Plain data with public fields and no behaviour; readers take the values directly.
 */
package com.t3.t3opengl;

/**
 * One pointer's state in the buffer: state 0 pressed, 1 held and moving, 3 released.
 */
public class TouchInfo {
	public int id;
	public int state;
	public float x;
	public float y;
	public float move_x;
	public float move_y;
	public float size;
}
