/*
 * Wraps one OpenGL ES 1.x texture object, driven through the shared MainGame.gl interface, which
 * must already be set when any constructor runs. Every constructor first creates and configures a
 * texture name, then may allocate empty storage from a Size or upload a Bitmap. Storage can be
 * padded to a power of two, so d_size keeps the image's own pixel size while d_texSize keeps the
 * allocated size. d_texelScaling holds the reciprocal of d_texSize, for turning pixel positions
 * into texture coordinates.
 */
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.opengl.GLUtils;
import android.os.Build;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Texture {

	/**
	 * No storage is allocated here, and the texel scaling stays at (1, 1) until setTexture, or
	 * setTextureSize followed by updateTexelScaling, runs.
	 */
	public Texture() {
		d_size = new Size(0.0f, 0.0f);
		d_texture = 0;
		d_texelScaling = new Vector2(1.0f, 1.0f);
		d_texSize = new Size(0.0f, 0.0f);
		generateGLTexture();
	}

	public Texture(Size newSize) {
		d_size = new Size(newSize);
		d_texture = 0;
		d_texelScaling = new Vector2(1.0f, 1.0f);
		d_texSize = new Size(0.0f, 0.0f);
		generateGLTexture();
		// Allocates empty RGBA storage of the padded size; the scaling must come after it because
		// it reads d_texSize.
		setTextureSize(newSize);
		updateTexelScaling();
	}

	public Texture(Bitmap im) {
		
		d_size = new Size(0.0f, 0.0f);
		d_texture = 0;
		d_texelScaling = new Vector2(1.0f, 1.0f);
		d_texSize = new Size(0.0f, 0.0f);
		generateGLTexture();
		setTexture(im);
	}

	public void setTextureSize(Size sz) {
		// Sizes are truncated to int before rounding, and d_size is left unchanged.
		d_texSize.d_width = getNextPowerOf2((int)sz.d_width);
		d_texSize.d_height = getNextPowerOf2((int)sz.d_height);

		MainGame.gl.glBindTexture(GL10.GL_TEXTURE_2D, d_texture);

		MainGame.gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA,
				(int)d_texSize.d_width, (int)d_texSize.d_height, 0,
				GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, null);
	}

	public void setTexture(Bitmap im) {
		if (im == null) {
			log.e(100, "ERROR im = NULL!!");
		} else {
			d_size.d_height = im.getHeight();
			d_size.d_width = im.getWidth();

			d_texSize.d_width = getNextPowerOf2((int)d_size.d_width);
			d_texSize.d_height = getNextPowerOf2((int)d_size.d_height);
			MainGame.gl.glBindTexture(GL10.GL_TEXTURE_2D, d_texture);

			// When padding was applied, the storage is first allocated empty in a format matching
			// the bitmap config, then the bitmap is copied into its top-left corner; e.g. a
			// 300x200 bitmap rounded up gets 512x256 storage.
			if ((d_texSize.d_width != d_size.d_width) || (d_texSize.d_height != d_size.d_height)) {
				if (im.getConfig() == Bitmap.Config.RGB_565) {
					MainGame.gl.glTexImage2D(GL10.GL_TEXTURE_2D,
							0,
							GL10.GL_RGB,
							(int)d_texSize.d_width,
							(int)d_texSize.d_height,
							0,
							GL10.GL_RGB,
							GL10.GL_UNSIGNED_SHORT_5_6_5,
							null);
				}
				else if (im.getConfig() == Bitmap.Config.ARGB_4444) {
					MainGame.gl.glTexImage2D(GL10.GL_TEXTURE_2D,
							0,
							GL10.GL_RGBA,
							(int)d_texSize.d_width,
							(int)d_texSize.d_height,
							0,
							GL10.GL_RGBA,
							GL10.GL_UNSIGNED_SHORT_4_4_4_4,
							null);
				}
				else {
					MainGame.gl.glTexImage2D(GL10.GL_TEXTURE_2D,
							0,
							GL10.GL_RGBA,
							(int)d_texSize.d_width,
							(int)d_texSize.d_height,
							0,
							GL10.GL_RGBA,
							GL10.GL_UNSIGNED_BYTE,
							null);
				}

				GLUtils.texSubImage2D(GL10.GL_TEXTURE_2D,
						0,
						0,
						0,
						im
						);
			}
			else {
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D,
				0,
				im,
				0);
			}
			// The bitmap is recycled, so callers, including the Bitmap constructor's caller, must
			// not use it after this call.
			im.recycle();
			updateTexelScaling();
		}
	}

	/**
	 * Copies a bitmap into existing storage at (x, y) without changing sizes or scaling and
	 * without recycling it; the storage must already be large enough to hold it there.
	 */
	public void setTexture(Bitmap im, int x, int y) {
		if (im == null) {
			log.e(100, "ERROR im = NULL!!");
		} else {
			MainGame.gl.glBindTexture(GL10.GL_TEXTURE_2D, d_texture);

			GLUtils.texSubImage2D(GL10.GL_TEXTURE_2D,
				0,
				x,
				y,
				im);
		}
	}

	public void generateGLTexture() {
		IntBuffer buff = IntBuffer.allocate(1);
		MainGame.gl.glGenTextures(1, buff);
		int texID = buff.get();
		
		MainGame.gl.glBindTexture(GL10.GL_TEXTURE_2D, texID);

		MainGame.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		MainGame.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		MainGame.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		MainGame.gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		MainGame.gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10. GL_REPLACE);

		d_texture = texID;
	}

	public void updateTexelScaling() {
		float widthMultiplier = d_texSize.d_width;
		float heightMultiplier = d_texSize.d_height;

		// E.g. a 512-wide texture gives 1/512, so pixel 256 maps to texture coordinate 0.5.
		d_texelScaling.d_x = 1.0f / widthMultiplier;
		d_texelScaling.d_y = 1.0f / heightMultiplier;
	}
	
	
	
	/**
	 * On SDK levels above 11 the value comes back unchanged; otherwise it is doubled from 1 until
	 * it reaches val, so 300 gives 512, 256 stays 256, and 0 or a negative value gives 1.
	 */
	int getNextPowerOf2(int val) {
		if (Build.VERSION.SDK_INT > 11) {
			return val;
		}
		
		int out = 1;

		while(out < val) {
			out <<= 1;
		}

		return out;
	}

    Size d_size;
	int d_texture;
	Vector2 d_texelScaling;
    Size d_texSize;
    String d_name;
}
