/*
 * Fills the map by set name; t3.imgMgr is the shared instance, and t3.image looks names up through
 * getImage.
 */
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The imagesets loaded from the assets, by name. A picture "name.png" is the set "name"; a
 * picture "name@RxC.png" is the set "name" cut at load into R rows by C columns of frames.
 */
public class ImageMgr {

	static final Pattern FILE = Pattern.compile("(.+?)(?:@(\\d+)x(\\d+))?\\.(?:png|jpg)");

	/**
	 * Loads every picture directly inside the assets folder, replacing a set of the same name.
	 */
	public void loadImageForDir(String folder) {
		try {
			for (String file : t3.mainGame.getAssets().list(folder)) {
				Matcher m = FILE.matcher(file);
				if (!m.matches())
					continue;
				// An IOException here ends the whole loop, so later files in the listing are not
				// loaded.
				InputStream in = t3.mainGame.getAssets().open(folder + "/" + file);
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				Imageset set = new Imageset(m.group(1), bitmap);
				// The frames get the names "0", "1", ... because the prefix is empty.
				if (m.group(2) != null)
					set.createImage("", Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
				d_imagesets.put(set.d_name, set);
			}
		} catch (IOException e) {
			log.e("loadImageForDir " + folder + ": " + e);
		}
	}

	public Imageset getImageset(String name) {
		return d_imagesets.get(name);
	}

	/**
	 * The whole picture of the set of that name, or null.
	 */
	public Image getImage(String name) {
		Imageset set = d_imagesets.get(name);
		return set == null ? null : set.getImage(0);
	}

	final HashMap<String, Imageset> d_imagesets = new HashMap<String, Imageset>();
}
