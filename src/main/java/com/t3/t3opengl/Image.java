/*
 * A plain handle that GLRender.drawImage reads: d_area picks the pixels, and d_imageset leads to
 * the texture to bind.
 */
package com.t3.t3opengl;

/**
 * A named area of an Imageset's texture, in pixels of the picture it was loaded from.
 */
public class Image {

	Image(Imageset imageset, String name, Rect area) {
		d_imageset = imageset;
		d_name = name;
		d_area = area;
	}

	public float width() {
		// Width and height come straight from the area, so a cut frame reports its own size.
		return d_area.getWidth();
	}

	public float height() {
		return d_area.getHeight();
	}

	public float getWidth() {
		return width();
	}

	public float getHeight() {
		return height();
	}

	public Imageset getImageset() {
		return d_imageset;
	}

	final Imageset d_imageset;
	final String d_name;
	final Rect d_area;
}
