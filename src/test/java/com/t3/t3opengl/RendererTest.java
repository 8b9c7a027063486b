/*
 * Checks the corners sent for the 120x60 btSure image, read from the last draw the recording GPU
 * saw: first from GLRender.drawImage directly, then from a pressed Button over one frame.
 */
package com.t3.t3opengl;

import static org.junit.Assert.assertArrayEquals;

import com.t3.t3window.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The quad that GLRender sends for an image, in buffer coordinates (x right, y down), corners in
 * the order top left, top right, bottom left, bottom right of the image.
 */
@RunWith(RobolectricTestRunner.class)
public class RendererTest {

	Image sure;

	@Before
	public void start() {
		Engine.start();
		Engine.gpu.gl.glClear(0);
		// btSure is 120x60.
		sure = t3.image("btSure");
	}

	float[] corners() {
		return Engine.gpu.draws().get(Engine.gpu.draws().size() - 1).corners;
	}

	@Test
	public void theImageIsScaledAndTurnedClockwiseAboutItsAnchor() {
		GLRender.getSingleton().drawImage(sure, 100, 100, 60, 30, 2, 0.5f, 0, -1);
		// The anchor (60, 30) is the image's middle. Scale 2 by 0.5 makes it 240x30, so it spans
		// 100 ± 120 across and 100 ± 15 down.
		assertArrayEquals(new float[] { -20, 85, 220, 85, -20, 115, 220, 115 }, corners(), 0.01f);

		GLRender.getSingleton().drawImage(sure, 100, 100, 0, 0, 1, 1, 90, -1);
		// Anchored at its top left and turned 90 degrees clockwise, the top edge runs down from
		// (100, 100) to (100, 220), and the 60-long left edge runs left to x 40.
		assertArrayEquals(new float[] { 100, 100, 100, 220, 40, 100, 40, 220 }, corners(), 0.01f);
	}

	@Test
	public void aPressedButtonGrowsAboutItsMiddle() {
		Button button = new Button(240, 200, sure);
		t3.sceneMgr.addChild(button);

		// button_down_action scales the button from 1 to 1.05 in 30 ms.
		t3.sceneMgr.window_touch_pressed(0, 240, 200);
		Engine.frame(30);

		// 120x60 times 1.05 is 126x63, centred on (240, 200): 177 to 303 across, 168.5 to 231.5
		// down.
		assertArrayEquals(new float[] { 177, 168.5f, 303, 168.5f, 177, 231.5f, 303, 231.5f }, corners(), 0.01f);
	}
}
