/*
 * The constructor wraps the bitmap in a Texture and registers the whole picture. createImage then
 * adds frames, each kept both in list order and by name.
 */
package com.t3.t3opengl;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One texture and the images cut from it. Image 0, named like the set, is the whole picture; the
 * frames that createImage cuts follow it from index 1.
 */
public class Imageset {

	public Imageset(String name, Bitmap bitmap) {
		d_name = name;
		d_texture = new Texture(bitmap);
		d_texture.d_name = name;
		addImage(name, new Rect(0, 0, d_texture.d_size.d_width, d_texture.d_size.d_height));
	}

	/**
	 * Cuts the whole picture into rows by columns equal frames, named name + 0, name + 1, ... row
	 * by row.
	 */
	public void createImage(String name, int rows, int columns) {
		// A 256 by 128 picture cut 2 by 4 gives 64 by 64 frames; frame 5 is row 1, column 1, from
		// 64, 64 to 128, 128.
		float w = d_texture.d_size.d_width / columns;
		float h = d_texture.d_size.d_height / rows;
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				addImage(name + (r * columns + c), new Rect(c * w, r * h, (c + 1) * w, (r + 1) * h));
			}
		}
	}

	void addImage(String name, Rect area) {
		Image im = new Image(this, name, area);
		d_images.add(im);
		// A repeated name stays twice in the list, but the map keeps the later image.
		d_byName.put(name, im);
	}

	public Image getImage(int index) {
		// An index out of range gives null, not an exception.
		return index >= 0 && index < d_images.size() ? d_images.get(index) : null;
	}

	public Image getImage(String name) {
		return d_byName.get(name);
	}

	final String d_name;
	final Texture d_texture;
	final ArrayList<Image> d_images = new ArrayList<Image>();
	final HashMap<String, Image> d_byName = new HashMap<String, Image>();
}
