/*
 * Keeps the packed int and the four floats in step: each setter writes both, so readers such as
 * GLRender.setColour may use either form.
 */
package com.t3.t3opengl;

/**
 * An ARGB colour, kept both as the packed int d_argb and as float channels from 0 to 1.
 */
public class Colour {

	public Colour() {
		// Opaque white.
		setARGB(0xffffffff);
	}

	public Colour(int argb) {
		setARGB(argb);
	}

	/**
	 * Alpha comes first, then red, green and blue.
	 */
	public Colour(float alpha, float red, float green, float blue) {
		setARGB(alpha, red, green, blue);
	}

	public void setARGB(int argb) {
		d_argb = argb;
		// The unsigned shift keeps the top byte from sign-extending; for 0x80ff0000 alpha is
		// 128/255, about 0.502, red is 1, and green and blue are 0.
		d_alpha = ((argb >>> 24) & 0xff) / 255.0f;
		d_red = ((argb >>> 16) & 0xff) / 255.0f;
		d_green = ((argb >>> 8) & 0xff) / 255.0f;
		d_blue = (argb & 0xff) / 255.0f;
	}

	public void setARGB(float alpha, float red, float green, float blue) {
		d_alpha = alpha;
		d_red = red;
		d_green = green;
		d_blue = blue;
		d_argb = (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
	}

	public void setAlpha(float alpha) {
		setARGB(alpha, d_red, d_green, d_blue);
	}

	public float getAlpha() {
		return d_alpha;
	}

	static int channel(float value) {
		// Clamps to 0..1 before scaling, so 1.2 gives 255, -0.1 gives 0, and 0.5 rounds 127.5 up
		// to 128.
		return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
	}

	public float d_alpha;
	public float d_red;
	public float d_green;
	public float d_blue;
	public int d_argb;
}
