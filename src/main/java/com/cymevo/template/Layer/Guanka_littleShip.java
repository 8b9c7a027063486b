/*
 * Flies a small ship over the level map and parks it on the selected level's ring. Each upDate
 * first calls findTarget, which reads circleX, circleY and scaleCircle from the parent Guanka. It
 * then either steps toward that point by a distance scaled with the frame time (status 0), or
 * counts hover time and watches for the target moving away (status 1). paint reads status and
 * hoverTime to add the bob only while hovering, so the methods share x, y, tilt and status and
 * need no other coordination.
 */
package com.cymevo.template.Layer;

import com.cymevo.template.Scene.Guanka;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 关卡地图上的小飞碟
 * 
 * The little ship of the level map. It starts at the warship button of the Guanka scene and
 * flies to the highlight circle that marks the chosen level, then hovers at the top of that ring.
 * When a level tap moves the circle (Guanka's circleX, circleY and scaleCircle), the ship flies
 * over to the new ring. It only moves while the map runs: while the level intro is shown on top
 * the map is paused and the ship waits, and it flies once the map is back.
 */
public class Guanka_littleShip extends Layer {

	/* 小飞碟的图片 */
	Image im;
	/* 小飞碟的位置 */
	float x, y;
	/* 目标位置：选中关卡光圈的顶部 */
	float targetX, targetY;
	/**
	 * 0 flies to the target, 1 hovers there.
	 */
	int status;
	/* 飞行时的倾斜角度 */
	float tilt;
	/* 悬停时上下浮动的计时，毫秒 */
	float hoverTime;
	
	public Guanka_littleShip(float x, float y, float w, float h,
			float own_w, float own_h) {
		super(x, y, w, h, own_w, own_h);
		// The image is looked up once here and reused by every paint.
		im = t3.image("littleShip");
		// Leaves from the warship button that Guanka places at (300, 600).
		this.x = 300;
		this.y = 600;
		// Until the first update reads the circle, it aims at level 1, where Guanka's circle
		// starts.
		targetX = 55.48340f;
		targetY = 503.65625f - 160;
		status = 0;
		tilt = 0;
		hoverTime = 0;
	}

	@Override
	public void paint(Graphics g) {
		// Hovering bobs 4 px up and down once every 1.5 s or so.
		float bob = 0;
		if (status == 1) {
			bob = (float) Math.sin(hoverTime * 0.004f) * 4;
		}
		g.drawImagef(im, x, y + bob, 0.5f, 0.5f, 1.0f, 1.0f, tilt, -1);
	}

	@Override
	public void upDate() {
		// Reading the target before moving means a ring that jumped this frame is chased at once,
		// not one update later.
		findTarget();
		// 0.25 px per millisecond: about 4 px in a 16 ms frame.
		float step = 0.25f * MainGame.lastTime();
		float length = T3Math.getLength(x, y, targetX, targetY);
		if (status == 0) {
			// Snapping once the remaining distance fits in one step keeps the ship from
			// overshooting and jittering around the point.
			if (length <= step) {
				/* 到达光圈，开始悬停 */
				x = targetX;
				y = targetY;
				tilt = 0;
				hoverTime = 0;
				status = 1;
			} else {
				float angle = T3Math.getAngle(x, y, targetX, targetY);
				x += (float) Math.cos(T3Math.DegToRad(angle)) * step;
				// Subtracted because screen y grows downward while the angle is measured with y
				// upward.
				y -= (float) Math.sin(T3Math.DegToRad(angle)) * step;
				// Leans 10 degrees into the flight, clockwise when going right.
				if (targetX > x) {
					tilt = 10;
				} else if (targetX < x) {
					tilt = -10;
				} else {
					tilt = 0;
				}
			}
		} else if (status == 1) {
			hoverTime += MainGame.lastTime();
			/* 选中的关卡变了，飞向新的光圈 */
			if (length > 2) {
				status = 0;
			}
		}
	}

	/**
	 * The target is the top of the highlight ring of the Guanka scene this layer belongs to, kept
	 * 30 px below the top of the screen so the ship stays whole at level 5.
	 */
	void findTarget() {
		// When the parent is not a Guanka the last target stays, so the ship keeps heading for the
		// level 1 point set in the constructor.
		if (father() instanceof Guanka) {
			Guanka map = (Guanka) father();
			// Example: a circle image 100 px high at scaleCircle 1.2 gives a radius of 60, so the
			// ship aims 60 px above circleY.
			float radius = t3.image("circle").getHeight() * map.scaleCircle / 2;
			targetX = map.circleX;
			targetY = map.circleY - radius;
			if (targetY < 30) {
				targetY = 30;
			}
		}
	}

}
