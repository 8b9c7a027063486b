// Stand-in for the device's GPU: a plain GL10 that the device runner and the tests hand to MainGame
// in place of a real OpenGL ES context. It draws nothing: it answers glGenTextures with fresh
// names and records each draw of the frame under way (the bound texture, the corners of the quad
// and the image they come from), from one glClear to the next.
package com.t3.t3opengl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GpuStandIn implements InvocationHandler {

	/**
	 * One draw call: the image drawn (null for lines and filled shapes) and its corners in the
	 * buffer, as x, y pairs in the order they were sent.
	 */
	public static class Draw {
		public final String image;
		public final float[] corners;

		Draw(String image, float[] corners) {
			this.image = image;
			this.corners = corners;
		}
	}

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			this);

	int nextTexture = 1;
	int bound;
	boolean textured = true;
	FloatBuffer vertices, texCoords;
	List<Draw> frame = new ArrayList<Draw>();

	/**
	 * The draws since the last glClear, which MainGame sends at the start of each frame.
	 */
	public List<Draw> draws() {
		return frame;
	}

	public List<String> images() {
		List<String> names = new ArrayList<String>();
		for (Draw d : frame) {
			if (d.image != null)
				names.add(d.image);
		}
		return names;
	}

	@Override
	public Object invoke(Object proxy, Method m, Object[] a) {
		switch (m.getName()) {
		case "glGenTextures":
			if (a[1] instanceof IntBuffer) {
				for (int i = 0; i < (Integer) a[0]; i++)
					((IntBuffer) a[1]).put(i, nextTexture++);
			} else {
				for (int i = 0; i < (Integer) a[0]; i++)
					((int[]) a[1])[(Integer) a[2] + i] = nextTexture++;
			}
			break;
		case "glBindTexture":
			bound = (Integer) a[1];
			break;
		case "glEnable":
		case "glDisable":
			if ((Integer) a[0] == GL10.GL_TEXTURE_2D)
				textured = m.getName().equals("glEnable");
			break;
		case "glVertexPointer":
			vertices = (FloatBuffer) a[3];
			break;
		case "glTexCoordPointer":
			texCoords = (FloatBuffer) a[3];
			break;
		case "glClear":
			frame = new ArrayList<Draw>();
			break;
		case "glDrawArrays":
			float[] corners = new float[(Integer) a[2] * 2];
			// Only the vertex positions are read, always from position 0; the mode and first-index
			// arguments are ignored, unlike a real context.
			vertices.duplicate().position(0).get(corners);
			frame.add(new Draw(textured ? imageName() : null, corners));
			break;
		default:
			break;
		}
		Class<?> r = m.getReturnType();
		// Every other call does nothing and answers 0, false or null, so glGetString gives null
		// here, where a real OpenGL ES context returns a string.
		return r == int.class ? Integer.valueOf(0) : r == boolean.class ? Boolean.FALSE : null;
	}

	/**
	 * Finds the image whose area of the bound texture the draw's first corner starts at: the set's
	 * name for its whole picture, "set/frame" for a frame cut from it.
	 */
	String imageName() {
		float u = texCoords.get(0), v = texCoords.get(1), w = texCoords.get(2) - u;
		for (Imageset set : t3.imgMgr.d_imagesets.values()) {
			Texture t = set.d_texture;
			if (t.d_texture != bound)
				continue;
			Image found = null;
			for (Image im : set.d_images) {
				Rect r = im.d_area;
				boolean starts = Math.abs(r.d_left * t.d_texelScaling.d_x - u) < 1e-4
						&& Math.abs(r.d_top * t.d_texelScaling.d_y - v) < 1e-4;
				if (starts && (found == null || Math.abs(r.getWidth() * t.d_texelScaling.d_x - w) < 1e-4))
					found = im;
			}
			if (found != null)
				return found == set.getImage(0) ? set.d_name : set.d_name + "/" + found.d_name;
		}
		return "texture " + bound;
	}
}
