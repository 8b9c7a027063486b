/*
 * gl must be set before the other calls. Changed sets the projection and the screen scaling that
 * Scissor needs, and glCreated sets the texturing and blending every draw assumes. Each shape is
 * written into the shared arrays quad and uv, copied into direct buffers and drawn as client
 * arrays, so each draw overwrites the last one's points.
 */
package com.t3.t3opengl;

import com.t3.t3window.Graphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws on OpenGL ES 1.x in the game's buffer coordinates: x to the right, y down, from the top
 * left corner. Angles are in degrees, clockwise on screen.
 */
public class GLRender {

	static GLRender singleton;

	public static GLRender getSingleton() {
		if (singleton == null)
			singleton = new GLRender();
		return singleton;
	}

	public GL10 gl;

	final FloatBuffer vertices = floats(8);
	final FloatBuffer texCoords = floats(8);
	final float[] quad = new float[8];
	final float[] uv = new float[8];
	final Colour colour = new Colour();
	/**
	 * Screen pixels per buffer pixel, and the screen height, both set by Changed for Scissor.
	 */
	float scaleX = 1, scaleY = 1;
	int screenHeight;

	static FloatBuffer floats(int n) {
		// Four bytes per float, in native order, since GL reads this memory directly.
		return ByteBuffer.allocateDirect(n * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	/**
	 * Sets the state that every draw relies on, once the GL surface exists.
	 */
	public void glCreated() {
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		setBlend(Graphics.BM_NORMAL);
	}

	/**
	 * Maps the buffer of bufWidth by bufHeight onto the whole screen.
	 */
	public void Changed(int width, int height, int bufWidth, int bufHeight) {
		// A 1280 by 720 screen over a 640 by 360 buffer gives 2 on both axes.
		scaleX = (float) width / bufWidth;
		scaleY = (float) height / bufHeight;
		screenHeight = height;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Bottom and top are swapped so y grows downwards.
		gl.glOrthof(0, bufWidth, bufHeight, 0, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	public void drawImage(Image im, float x, float y, float anchor_x, float anchor_y, float scale_x,
			float scale_y, float rotate, int argb) {
		drawImage(im, null, x, y, anchor_x, anchor_y, scale_x, scale_y, rotate, argb);
	}

	/**
	 * Draws the part rec of the image (the whole image when rec is null) with its anchor point, in
	 * pixels of that part, at (x, y); the part is scaled and turned about the anchor.
	 */
	public void drawImage(Image im, Rect rec, float x, float y, float anchor_x, float anchor_y,
			float scale_x, float scale_y, float rotate, int argb) {
		if (im == null)
			return;
		Rect a = im.d_area;
		float left = a.d_left, top = a.d_top, right = a.d_right, bottom = a.d_bottom;
		if (rec != null) {
			// rec is relative to the image's own area, so its edges are offset by the area's left
			// and top within the texture.
			left = a.d_left + rec.d_left;
			top = a.d_top + rec.d_top;
			right = a.d_left + rec.d_right;
			bottom = a.d_top + rec.d_bottom;
		}
		float w = right - left, h = bottom - top;
		float cos = (float) Math.cos(T3Math.DegToRad(rotate));
		float sin = (float) Math.sin(T3Math.DegToRad(rotate));
		for (int i = 0; i < 4; i++) {
			// Corners in strip order: top left, top right, bottom left, bottom right.
			float px = ((i & 1) * w - anchor_x) * scale_x;
			float py = ((i >> 1) * h - anchor_y) * scale_y;
			// This rotates in y-down coordinates: at 90 degrees, a corner 10 right of the anchor
			// lands 10 below it, which is clockwise on screen.
			quad[i * 2] = x + px * cos - py * sin;
			quad[i * 2 + 1] = y + px * sin + py * cos;
		}
		Texture t = im.d_imageset.d_texture;
		float su = t.d_texelScaling.d_x, sv = t.d_texelScaling.d_y;
		for (int i = 0; i < 4; i++) {
			// Pixel edges times the texture's d_texelScaling give the texture coordinates, in the
			// same corner order as quad.
			uv[i * 2] = ((i & 1) == 0 ? left : right) * su;
			uv[i * 2 + 1] = ((i >> 1) == 0 ? top : bottom) * sv;
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, t.d_texture);
		// Texture sets GL_REPLACE when it is made; the vertex colour must tint and fade images.
		gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
		setColour(argb);
		texCoords.clear();
		// Rewinds after put, since GL reads from the buffer's position.
		texCoords.put(uv).position(0);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
		draw(GL10.GL_TRIANGLE_STRIP, quad, 4);
	}

	public void drawLine(float x1, float y1, float x2, float y2, float width, int argb) {
		quad[0] = x1;
		quad[1] = y1;
		quad[2] = x2;
		quad[3] = y2;
		gl.glLineWidth(width);
		// Only the first two points of quad are used.
		drawPlain(GL10.GL_LINES, 2, argb);
	}

	/**
	 * Fills the four-cornered shape of the corners top left, top right, bottom left, bottom right.
	 */
	public void drawRect(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4,
			int argb) {
		quad[0] = x1;
		quad[1] = y1;
		quad[2] = x2;
		quad[3] = y2;
		quad[4] = x3;
		quad[5] = y3;
		quad[6] = x4;
		quad[7] = y4;
		// The strip takes the corners in this order; swapping the last two would cross the
		// triangles.
		drawPlain(GL10.GL_TRIANGLE_STRIP, 4, argb);
	}

	/**
	 * Draws the outline of a circle as section straight lines.
	 */
	public void drawCircle(float x, float y, float radius, int section, float width, int argb) {
		// With 4 sections the lines join the points at 0, 90, 180 and 270 degrees; 0 sections
		// makes step infinite and draws nothing.
		float step = 360.0f / section;
		for (int i = 0; i < section; i++) {
			float a1 = T3Math.DegToRad(i * step), a2 = T3Math.DegToRad((i + 1) * step);
			// Subtracting the sine makes angles run anticlockwise on screen, as in T3Math.
			drawLine(x + (float) Math.cos(a1) * radius, y - (float) Math.sin(a1) * radius,
					x + (float) Math.cos(a2) * radius, y - (float) Math.sin(a2) * radius, width, argb);
		}
	}

	void drawPlain(int mode, int count, int argb) {
		// Texturing is off so the vertex colour alone fills the shape, then back on for the
		// textured draws that glCreated prepared.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		setColour(argb);
		draw(mode, quad, count);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	void draw(int mode, float[] points, int count) {
		vertices.clear();
		// Takes two floats per point, so at most four points fit the eight-float buffer.
		vertices.put(points, 0, count * 2).position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
		gl.glDrawArrays(mode, 0, count);
	}

	void setColour(int argb) {
		// An argb of -1 is 0xffffffff, opaque white, which leaves images untinted under
		// GL_MODULATE.
		colour.setARGB(argb);
		gl.glColor4f(colour.d_red, colour.d_green, colour.d_blue, colour.d_alpha);
	}

	/**
	 * Limits drawing to the area of w by h at (x, y) in the buffer.
	 */
	public void Scissor(int x, int y, int w, int h) {
		gl.glEnable(GL10.GL_SCISSOR_TEST);
		// GL counts scissor rows from the screen's bottom: with scale 2 on a 720-high screen, y
		// 100 and h 50 give a bottom edge of 720 - 300 = 420.
		gl.glScissor((int) (x * scaleX), (int) (screenHeight - (y + h) * scaleY), (int) (w * scaleX),
				(int) (h * scaleY));
	}

	public void DisableScissor() {
		gl.glDisable(GL10.GL_SCISSOR_TEST);
	}

	/**
	 * Graphics.BM_NONE draws without blending, BM_NORMAL blends by alpha, BM_PARTICLE adds light
	 * and BM_COPY copies the source.
	 */
	public void setBlend(int mode) {
		if (mode == Graphics.BM_NONE) {
			gl.glDisable(GL10.GL_BLEND);
			return;
		}
		gl.glEnable(GL10.GL_BLEND);
		// Particles add source times alpha onto what is there, and copy writes the source over it.
		// Any other mode blends by alpha.
		if (mode == Graphics.BM_PARTICLE)
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		else if (mode == Graphics.BM_COPY)
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ZERO);
		else
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
}
