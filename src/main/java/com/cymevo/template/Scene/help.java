/*
 * Two-page help screen: index picks the background image, help_0 or help_1, and where an animated
 * triangle is drawn, and a tap in a 44 by 46 area near it flips the page. The animation is built
 * once in init, advanced in upDate and drawn in paint. The back button returns to "title".
 */
package com.cymevo.template.Scene;

import com.t3.t3opengl.t3;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class help extends Scene {

	public help(String name) {
		super(name);
	}

	FrameSequence FrameYouSanJiao;
	FrameAnimation FrameYouSanJiaoPlay;

	/**
	 * Page number, 0 or 1; it starts at 0 and nothing in this class resets it on enter, so the
	 * last page shown is kept.
	 */
	int index;

	@Override
	public void init() {

		// 添加游三角帧动画
		FrameYouSanJiao = new FrameSequence();
		FrameYouSanJiao.addFrame(500, t3.image("yousanjiao1"), t3
				.image("yousanjiao2"), t3.image("yousanjiao3"), t3
				.image("yousanjiao4"));
		FrameYouSanJiaoPlay = new FrameAnimation();
		FrameYouSanJiaoPlay.setMode(3);
		FrameYouSanJiaoPlay.playFrameSequence(FrameYouSanJiao);

		// 返回键
		Button BackButton = new Button(0, 5, t3.image("fanhui"), t3
				.image("fanhui1")) {
			@Override
			public void down(int id) {
				gotoScene("title", true);
			}
		};
		BackButton.setAnchor(0, 0);
		addChild(BackButton);
	}

	@Override
	public void enter() {

	}

	@Override
	public void exit() {

	}

	// 音乐事件
	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics gra) {
		if (index == 0) {
			gra.drawImage(t3.image("help_0"), 0.0f, 0.0f); // 背景
			FrameYouSanJiaoPlay.paint(gra, 420, 377, .5f, .5f, 1, 1, 0, -1);
		} else if (index == 1) {
			gra.drawImage(t3.image("help_1"), 0.0f, 0.0f); // 背景
			FrameYouSanJiaoPlay.paint(gra, 60, 377, .5f, .5f, -1, 1, 0, -1);
		}

	}

	@Override
	public void upDate() {
		FrameYouSanJiaoPlay.upDate();

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		if (index == 0) {
			// getPointer treats the given point as the top-left corner, so page 0 reacts to x 420
			// to 464, y 377 to 423 and page 1 to x 16 to 60, y 377 to 423.
			if (getPointer(x, y, 420, 377, 44, 46)) {
				index = 1;
			}
		} else if (index == 1) {
			if (getPointer(x, y, 16, 377, 44, 46)) {
				index = 0;

			}
		}
		return false;
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {

		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, android.view.KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, android.view.KeyEvent event) {
		return false;
	}

	/**
	 * Inclusive point-in-rectangle test with (x, y) as the rectangle's smallest corner and w, h as
	 * its size; a point exactly on an edge counts as inside.
	 */
	public boolean getPointer(float pointx, float pointy, float x, float y,
			float w, float h) {
		if (pointx >= x && pointx <= (x + w) && pointy >= y
				&& pointy <= (y + h)) {
			return true;
		}
		return false;
	}
}
