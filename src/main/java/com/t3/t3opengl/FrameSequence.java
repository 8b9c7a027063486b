/*
 * Only holds data. FrameAnimation walks d_frames in order by each duration, and reads d_width and
 * d_height as the box for fractional anchors, where 0 means no box.
 */
package com.t3.t3opengl;

import java.util.ArrayList;

/**
 * The frames of one animation. A sequence may have a box of w by h pixels: each frame's image then
 * sits at its (x, y) inside the box, and fractional anchors are taken of the box. Without a box, a
 * fractional anchor is taken of each frame's image.
 */
public class FrameSequence {

	public FrameSequence() {
		this("", 0, 0);
	}

	public FrameSequence(String name, float w, float h) {
		d_name = name;
		d_width = w;
		d_height = h;
	}

	/**
	 * Adds each image as a frame of the given duration in milliseconds.
	 */
	public void addFrame(int duration, Image... images) {
		// These frames sit at 0, 0 of the box.
		for (Image im : images)
			addFrame(im, 0, 0, duration);
	}

	public void addFrame(Image im, int x, int y, int duration) {
		d_frames.add(new Frame(im, x, y, duration));
	}

	static class Frame {
		final Image image;
		/**
		 * x and y place the image inside the box; duration is in milliseconds.
		 */
		final int x, y, duration;

		Frame(Image image, int x, int y, int duration) {
			this.image = image;
			this.x = x;
			this.y = y;
			this.duration = duration;
		}
	}

	final String d_name;
	final float d_width, d_height;
	final ArrayList<Frame> d_frames = new ArrayList<Frame>();
}
