/*
 * Play starts at playFrameSequence, which rewinds to frame 0. upDate then spends elapsed time on
 * frame durations and handles the end by mode. paint and paintf draw whatever current picks. Only
 * d_shown keeps a finished mode-2 animation visible.
 */
package com.t3.t3opengl;

import com.t3.t3window.Graphics;

/**
 * Plays a FrameSequence on MainGame's frame clock. Mode 0 plays it once and then shows nothing;
 * mode 2 plays it once and holds the last frame; mode 3 loops. playEnd gets the sequence's name
 * each time it reaches its end.
 */
public class FrameAnimation {

	public void setMode(int mode) {
		d_mode = mode;
	}

	public void playFrameSequence(FrameSequence seq) {
		d_seq = seq;
		d_frame = 0;
		d_time = 0;
		d_playing = true;
		d_shown = false;
	}

	public void upDate() {
		if (!d_playing || d_seq == null || d_seq.d_frames.isEmpty())
			return;
		d_time += MainGame.lastTime();
		// Leftover time carries across frames, so one long update can pass several frames: with
		// frames of 100 and 100 and 250 elapsed in mode 3, it passes both, calls playEnd, and
		// settles on frame 0 with 50 left.
		while (d_playing && d_time >= d_seq.d_frames.get(d_frame).duration) {
			d_time -= d_seq.d_frames.get(d_frame).duration;
			if (d_frame + 1 < d_seq.d_frames.size()) {
				d_frame++;
				continue;
			}
			FrameSequence seq = d_seq;
			if (d_mode == 3) {
				d_frame = 0;
			} else {
				d_playing = false;
				d_shown = d_mode == 2;
			}
			playEnd(seq.d_name);
			// playEnd may start another sequence, which resets the counters; the loop over the old
			// sequence must stop there.
			if (d_seq != seq)
				return;
		}
	}

	public void playEnd(String name) {
	}

	public void release() {
		d_seq = null;
		d_playing = false;
	}

	/**
	 * Draws the current frame with the anchor in pixels of the sequence's box.
	 */
	public void paint(Graphics g, float x, float y, float anchor_x, float anchor_y, float scale_x,
			float scale_y, float rotate, int colour) {
		FrameSequence.Frame f = current();
		// Shifts the anchor from box pixels to this image's pixels: a box anchor of 32 on a frame
		// placed at x 8 becomes 24.
		if (f != null)
			g.drawImage(f.image, x, y, anchor_x - f.x, anchor_y - f.y, scale_x, scale_y, rotate, colour);
	}

	/**
	 * Draws the current frame with the anchor as a fraction of the sequence's box.
	 */
	public void paintf(Graphics g, float x, float y, float anchor_x, float anchor_y, float scale_x,
			float scale_y, float rotate, int colour) {
		FrameSequence.Frame f = current();
		if (f == null || f.image == null)
			return;
		float w = d_seq.d_width > 0 ? d_seq.d_width : f.image.width();
		float h = d_seq.d_height > 0 ? d_seq.d_height : f.image.height();
		paint(g, x, y, anchor_x * w, anchor_y * h, scale_x, scale_y, rotate, colour);
	}

	FrameSequence.Frame current() {
		if (d_seq == null || d_seq.d_frames.isEmpty() || !(d_playing || d_shown))
			return null;
		return d_seq.d_frames.get(d_frame);
	}

	int d_mode;
	FrameSequence d_seq;
	int d_frame;
	int d_time;
	boolean d_playing;
	boolean d_shown;
}
