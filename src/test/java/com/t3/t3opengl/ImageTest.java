/*
 * Checks, through the recording GPU, how an Imageset cut into rows and columns numbers its frames,
 * how drawNumber picks one frame per digit, and how FrameAnimation's modes advance, end and call
 * playEnd. Each test clears the recording first, so images() names only what the test itself drew.
 * bomb and play build the eight-frame explosion, and after steps the animation in 50 ms updates
 * before drawing it once.
 */
package com.t3.t3opengl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pictures cut into frames, found by name and by index, and the frame animations and digit strips
 * drawn from them.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageTest {

	/**
	 * Draws on the whole buffer, as a full-screen layer of a scene does.
	 */
	final Graphics g = new Graphics(new Layer(0, 0, 480, 800, 0, 0) {
		public void paint(Graphics g) {
		}

		public void upDate() {
		}
	});

	@Before
	public void start() {
		Engine.start();
		Engine.gpu.gl.glClear(0);
	}

	@Test
	public void aSheetIsCutIntoFramesRowByRow() {
		// Main's loading step 9 cuts the 640x320 explosion into 2 rows of 4 frames of 160x160.
		t3.imgMgr.loadImageForDir("image/effect");
		Imageset bomb = t3.imgMgr.getImageset("bombSmall");
		bomb.createImage("", 2, 4);

		// Frame 5 is the second of the second row; index 0 is the whole picture.
		Image frame = bomb.getImage("5");
		// So named frame n sits at index n + 1, and index 9, one past the last of the 8 frames,
		// gives null.
		assertSame(frame, bomb.getImage(6));
		assertSame(t3.image("bombSmall"), bomb.getImage(0));
		assertNull(bomb.getImage(9));
		Rect area = frame.d_area;
		// Frame 5 is row 1, column 1 of the 160x160 cells: left 1 * 160, top 1 * 160, right 160 +
		// 160, bottom 160 + 160.
		assertArrayEquals(new float[] { 160, 160, 320, 320 }, new float[] { area.d_left, area.d_top, area.d_right,
				area.d_bottom }, 0.01f);
		g.drawImage(frame, 0, 0);
		// GpuStandIn gives a frame as set/frame, found from where its texture coordinates start.
		assertEquals(Arrays.asList("bombSmall/5"), Engine.gpu.images());
	}

	@Test
	public void aPictureNamedWithRowsAndColumnsIsCutAtLoad() {
		// zhiYin_case@1x2.png, 240x60, is the guide box of the ship scene, drawn by its frames "0"
		// and "1".
		Imageset box = t3.imgMgr.getImageset("zhiYin_case");

		assertEquals(240, t3.image("zhiYin_case").width(), 0);
		// The 1x2 in the file name cuts the 240x60 picture at load into one row of two 120x60
		// frames, with no createImage call.
		assertEquals(120, box.getImage("1").width(), 0);
		assertEquals(60, box.getImage("1").height(), 0);
		g.drawImage(box.getImage("0"), 0, 0);
		g.drawImage(box.getImage("1"), 0, 100);
		g.drawImage(t3.image("zhiYin_case"), 0, 200);
		// The recording keeps the order of the draws, and the whole picture keeps its bare name.
		assertEquals(Arrays.asList("zhiYin_case/0", "zhiYin_case/1", "zhiYin_case"), Engine.gpu.images());
	}

	@Test
	public void drawNumberDrawsEachDigitFromItsFrame() {
		t3.imgMgr.loadImageForDir("image/scene/shop");

		// shop_numN@1x10.png is 140 wide: digit d is frame d + 1, 14 wide. Anchored at its
		// middle, 305 spans 42 around x 240.
		g.drawNumber(t3.image("shop_numN"), 240, 100, 0.5f, 0, 1, 1, 0, 305, 0, -1);

		assertEquals(Arrays.asList("shop_numN/3", "shop_numN/0", "shop_numN/5"), Engine.gpu.images());
		// With digits 14 wide and anchor 0.5, the number starts at 240 - 42 / 2 = 219, and each
		// digit is 14 further right. Only the first four floats, the top edge, are compared, so
		// both are at y 100.
		for (int i = 0; i < 3; i++)
			assertArrayEquals(new float[] { 219 + 14 * i, 100, 233 + 14 * i, 100 }, Arrays.copyOf(
					Engine.gpu.draws().get(i).corners, 4), 0.01f);
	}

	/**
	 * The explosion of effectManager: the 8 frames of bombSmall, 100 ms each, in a 250x250 box.
	 */
	static FrameSequence bomb() {
		t3.imgMgr.loadImageForDir("image/effect");
		t3.imgMgr.getImageset("bombSmall").createImage("", 2, 4);
		FrameSequence fs = new FrameSequence("bombSmall", 250, 250);
		for (int i = 0; i < 8; i++)
			fs.addFrame(t3.imgMgr.getImageset("bombSmall").getImage(i + ""), 0, 0, 100);
		return fs;
	}

	/**
	 * The names that playEnd received, in order, so a test can count how often an animation
	 * reached its end.
	 */
	final List<String> ended = new ArrayList<String>();

	FrameAnimation play(int mode) {
		FrameAnimation fa = new FrameAnimation() {
			public void playEnd(String name) {
				ended.add(name);
			}
		};
		fa.setMode(mode);
		fa.playFrameSequence(bomb());
		return fa;
	}

	/**
	 * Lets ms milliseconds of frame time pass in frames of 50, and names what the animation then
	 * draws.
	 */
	List<String> after(FrameAnimation fa, int ms) {
		// Sets the time step as Engine.frame would for a 50 ms frame, so each of the loop's ms /
		// 50 updates moves the animation 50 ms.
		MainGame.runtime = 50;
		for (int t = 0; t < ms; t += 50)
			fa.upDate();
		Engine.gpu.gl.glClear(0);
		// Drawn with its anchor at the middle of the box (0.5, 0.5), centred on (240, 400).
		fa.paintf(g, 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
		return Engine.gpu.images();
	}

	@Test
	public void modeZeroPlaysOnceThenEndsAndDrawsNothing() {
		FrameAnimation fa = play(0);

		// 50 ms is still inside frame 0, which runs from 0 to 100 ms. Below, the box spans 240 ±
		// 125 and 400 ± 125, and the 160x160 frame at its corner covers 115 to 275 across and 275
		// to 435 down.
		assertEquals(Arrays.asList("bombSmall/0"), after(fa, 50));
		// The anchor is the middle of the 250x250 box, and the frame sits at the box's corner.
		assertArrayEquals(new float[] { 115, 275, 275, 275, 115, 435, 275, 435 }, Engine.gpu.draws().get(0).corners,
				0.01f);
		// 50 + 300 = 350 ms falls in frame 3, from 300 to 400 ms.
		assertEquals(Arrays.asList("bombSmall/3"), after(fa, 300));
		// 750 ms is in frame 7, the last one. The sequence has not ended yet, so playEnd has not
		// run.
		assertEquals(Arrays.asList("bombSmall/7"), after(fa, 400));
		assertEquals(Arrays.asList(), ended);
		// The next 50 ms reaches 800, the end. Mode 0 calls playEnd once and draws nothing from
		// then on, even 1000 ms later.
		assertEquals(Arrays.asList(), after(fa, 50));
		assertEquals(Arrays.asList("bombSmall"), ended);
		assertEquals(Arrays.asList(), after(fa, 1000));
	}

	@Test
	public void modeTwoHoldsTheLastFrame() {
		FrameAnimation fa = play(2);

		// 800 ms reaches the end, and mode 2 keeps drawing frame 7. playEnd has run only once,
		// even after 1800 ms.
		assertEquals(Arrays.asList("bombSmall/7"), after(fa, 800));
		assertEquals(Arrays.asList("bombSmall/7"), after(fa, 1000));
		assertEquals(Arrays.asList("bombSmall"), ended);
	}

	@Test
	public void modeThreeLoops() {
		FrameAnimation fa = play(3);

		// At 800 ms the sequence wraps to frame 0. At 1800 ms in all, 1800 mod 800 = 200 falls in
		// frame 2, and each of the two wraps called playEnd.
		assertEquals(Arrays.asList("bombSmall/0"), after(fa, 800));
		assertEquals(Arrays.asList("bombSmall/2"), after(fa, 1000));
		assertEquals(Arrays.asList("bombSmall", "bombSmall"), ended);
	}
}
