/*
 * Touches set a drag offset that upDate adds to every tag's place each frame. A release turns the
 * drag into at most one step along each axis. Each d_tags entry holds a tag's handle, row and
 * line, and upDate matches the handle against the children.
 */
package com.t3.t3window;

/**
 * A grid of tags that slides one tag at a time: the tag of the present row and line sits at the
 * middle of the slide, and a drag of more than SLIDE pixels moves on to the neighbouring tag.
 * A drag towards a place that holds no tag leaves the slide where it is.
 */
public class TagSlide extends Layer {

	static final float SLIDE = 50;

	public TagSlide() {
		super(0, 0, 0, 0, 0, 0);
		setMaxTouchCount(1);
	}

	/**
	 * The grid has rows by lines places.
	 */
	public void set_row_line(int rows, int lines) {
		d_rows = rows;
		d_lines = lines;
	}

	/**
	 * The distance between neighbouring lines (x) and rows (y).
	 */
	public void set_interval(int x, int y) {
		d_intervalX = x;
		d_intervalY = y;
	}

	/**
	 * Locked, the slide moves only between lines.
	 */
	public void lengthways_lock(boolean lock) {
		d_lock = lock;
	}

	public void addTag(TagButton tag, int row, int line) {
		addChild(tag);
		d_tags.add(new int[] { tag.getHandle(), row, line });
	}

	public int line() {
		return d_line;
	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void upDate() {
		for (Window w : d_children) {
			for (int[] t : d_tags) {
				if (t[0] == w.d_handle)
					w.setPosition(width() / 2 + (t[2] - d_line) * d_intervalX + d_dragX,
							height() / 2 + (t[1] - d_row) * d_intervalY + d_dragY);
			}
		}
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		d_pressed = true;
		d_pressX = x;
		d_pressY = y;
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		if (!d_pressed)
			return false;
		d_dragX = x - d_pressX;
		// When locked, vertical drags never move the tags.
		d_dragY = d_lock ? 0 : y - d_pressY;
		return true;
	}

	/**
	 * Moves on to the neighbouring place the drag points at, if it holds a tag.
	 */
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if (!d_pressed)
			return false;
		d_pressed = false;
		int line = d_line + step(x - d_pressX);
		int row = d_lock ? d_row : d_row + step(y - d_pressY);
		for (int[] t : d_tags) {
			// Steps only to a place that holds a registered tag within the rows by lines bounds;
			// otherwise row and line stay as they are.
			if (t[1] == row && t[2] == line && row < d_rows && line < d_lines) {
				d_row = row;
				d_line = line;
			}
		}
		// Clearing the drag lets upDate snap the tags to the chosen place.
		d_dragX = d_dragY = 0;
		return true;
	}

	static int step(float drag) {
		// Dragging left by more than 50 shows the next tag: a press at 300 and a release at 230
		// make -70, a step of +1. A drag of exactly 50 makes no step.
		return drag < -SLIDE ? 1 : drag > SLIDE ? -1 : 0;
	}

	final java.util.ArrayList<int[]> d_tags = new java.util.ArrayList<int[]>();
	int d_rows = 1, d_lines = 1, d_intervalX, d_intervalY;
	int d_row, d_line;
	boolean d_lock, d_pressed;
	float d_pressX, d_pressY, d_dragX, d_dragY;
}
