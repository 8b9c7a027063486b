/*
 * Builds small scenes from Screen, gives them real buttons, layers and the hangar's chooser, and
 * drives them only through sceneMgr touches and Engine frames of 16 ms. It then checks the
 * handlers run, the Screen logs and the images recorded by the GPU. tap and drag press, move and
 * release with a frame between steps. A handler runs on the frame after the release, so tests add
 * frames(1) before checking.
 */
package com.t3.t3window;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.cymevo.template.Layer.jiKu_playerChoose;
import com.star.Legends.code.tt;
import com.t3.ControlAction;
import com.t3.t3opengl.Engine;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The window rules that the screens rest on: taps, the order touches go in, show and hide with
 * their actions, scenes shown over others, and the character slide of the hangar. Touches go to
 * t3.sceneMgr in buffer coordinates, as MainGame routes them.
 */
@RunWith(RobolectricTestRunner.class)
public class WindowTest {

	/**
	 * A scene that draws one picture at its corner and notes its lifecycle.
	 */
	static class Screen extends Scene {
		/**
		 * Holds the lifecycle and action_end calls in order, since the tests compare whole lists.
		 */
		final List<String> log = new ArrayList<String>();
		final Image picture;
		int updates;

		Screen(String name, String picture) {
			super(name);
			this.picture = t3.image(picture);
			t3.sceneMgr.addScene(this, true);
		}

		public void init() {
		}

		public void enter() {
			log.add("enter");
		}

		public void exit() {
			log.add("exit");
		}

		public void pause() {
			log.add("pause");
		}

		public void resume() {
			log.add("resume");
		}

		public void paint(Graphics g) {
			g.drawImage(picture, 0, 0);
		}

		public void upDate() {
			// Counted so a test can tell whether the manager still updates a paused or hiding
			// scene.
			updates++;
		}

		public void action_end(int id) {
			log.add("end " + id);
		}

		public boolean OnTouchPressed(int id, float x, float y) {
			return false;
		}

		public boolean OnTouchMoved(int id, float x, float y) {
			return false;
		}

		public boolean OnTouchReleased(int id, float x, float y) {
			return false;
		}

		public boolean KeyPressed(int keyCode, KeyEvent event) {
			return false;
		}

		public boolean KeyReleased(int keyCode, KeyEvent event) {
			return false;
		}
	}

	final List<String> ran = new ArrayList<String>();

	@Before
	public void start() {
		Engine.start();
		// Engine.start keeps one scene manager for all tests, so scenes left by earlier tests
		// would otherwise be drawn and touched too.
		t3.sceneMgr.d_children.clear();
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++)
			Engine.frame(16);
	}

	static void tap(float x, float y) {
		drag(x, y, x, y);
	}

	/**
	 * Presses at the first point, moves to the second in ten steps and releases there, a frame
	 * between each, as Device does.
	 */
	static void drag(float x1, float y1, float x2, float y2) {
		t3.sceneMgr.window_touch_pressed(0, x1, y1);
		frames(1);
		// The loop is skipped when both points are the same, so a tap is press, one frame,
		// release. A drag moves in tenths: 240 to 440 goes in steps of 20.
		for (int i = 1; i <= 10 && (x1 != x2 || y1 != y2); i++) {
			t3.sceneMgr.window_touch_moved(0, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frames(1);
		}
		// No frame follows the release. Callers add it, and it is then that handlers run.
		t3.sceneMgr.window_touch_Released(0, x2, y2);
	}

	/**
	 * A Button, a StateButton and a TagButton, as the scenes make them, one above the other.
	 */
	Screen buttons() {
		Screen s = new Screen("buttons", "ship_bg");
		s.addChild(new Button(240, 200, t3.image("btSure")) {
			public void down(int handle) {
				ran.add("button");
			}
		});
		s.addChild(new StateButton(240, 400, t3.image("shop01"), t3.image("shop02")) {
			public void state_change(int handle) {
				ran.add("state " + state());
			}
		});
		s.addChild(new TagButton(t3.image("btCancel"), 240, 600) {
			public void down(int handle) {
				ran.add("tag");
			}
		});
		// Shown without the action that show(true) plays, so the buttons take touches from the
		// first frame.
		s.show(false);
		return s;
	}

	@Test
	public void aTapRunsTheButtonsHandlerOnTheNextUpdate() {
		buttons();

		tap(240, 200);
		assertEquals(Arrays.asList(), ran);
		// Nothing has run at the release itself. The handler runs on this next frame.
		frames(1);
		assertEquals(Arrays.asList("button"), ran);

		// These taps land off the centres of the StateButton and the TagButton. The StateButton
		// goes to state 1 on the first tap and back to 0 on the second.
		tap(280, 420);
		frames(1);
		tap(200, 580);
		frames(1);
		tap(280, 420);
		frames(1);
		assertEquals(Arrays.asList("button", "state 1", "tag", "state 0"), ran);
	}

	@Test
	public void aDragOffTheButtonRunsNothing() {
		buttons();

		// Each press starts on a button and is released off it, 200 to the right or 80 and 100
		// down, and nothing runs even after two more frames.
		drag(240, 200, 440, 200);
		drag(240, 400, 240, 480);
		drag(240, 600, 240, 700);
		frames(2);

		assertEquals(Arrays.asList(), ran);
	}

	@Test
	public void aPressGoesToTheFrontChildAndNotToAHiddenOne() {
		Screen s = buttons();
		Button front = new Button(240, 200, t3.image("buyBt")) {
			public void down(int handle) {
				ran.add("front");
			}
		};
		// Added last, front lies over the first Button at the same spot and takes the press. Once
		// it is hidden, the same press goes through to the Button under it.
		s.addChild(front);

		tap(240, 200);
		frames(1);
		front.hide(false);
		tap(240, 200);
		frames(1);

		assertEquals(Arrays.asList("front", "button"), ran);
	}

	@Test
	public void aChildIsDrawnAndTouchedInsideItsFather() {
		Screen s = new Screen("nested", "ship_bg");
		Layer box = new Layer(100, 200, 300, 300, 10, 20) {
			public void paint(Graphics g) {
			}

			public void upDate() {
			}
		};
		s.addChild(box);
		// btSure is 120 by 60, centred on (50, 60) of the box, whose corner is at (90, 180).
		box.addChild(new Button(50, 60, t3.image("btSure")) {
			public void down(int handle) {
				ran.add("nested");
			}
		});
		s.show(false);

		frames(1);
		// Draw 0 is the scene's ship_bg. Draw 1 is the button centred on (90 + 50, 180 + 60) =
		// (140, 240), so 80 to 200 across and 210 to 270 down.
		float[] corners = Engine.gpu.draws().get(1).corners;
		assertArrayEquals(new float[] { 80, 210, 200, 210, 80, 270, 200, 270 }, corners, 0.01f);

		// x 78 is 2 left of the button's edge at 80, and x 82 is 2 inside, so hits are tested in
		// the father's shifted coordinates.
		tap(78, 215);
		frames(1);
		assertEquals(Arrays.asList(), ran);
		tap(82, 215);
		frames(1);
		assertEquals(Arrays.asList("nested"), ran);
	}

	@Test
	public void showAndHidePlayTheirActionsAndEndInActionEnd() {
		Screen s = new Screen("fading", "ship_bg");

		// control_show brings the colour's first channel, alpha, from 0 to 1 in 200 ms.
		s.show(true);
		Engine.frame(100);
		// Half of the 200 ms gives alpha 0.5. enter ran when the show began, and action_end comes
		// only when the action finishes.
		assertEquals(0.5f, s.d_realityDate.colour.d_alpha, 0.01f);
		assertEquals(Arrays.asList("enter"), s.log);
		Engine.frame(100);
		assertEquals(Arrays.asList("enter", "end " + ControlAction.control_show), s.log);
		assertEquals(1, s.d_realityDate.colour.d_alpha, 0.01f);

		s.hide(true);
		// While the 200 ms hide runs, the scene is still drawn but no longer updated. At 200 ms it
		// stops being drawn, and exit comes before the hide's action_end.
		int updates = s.updates;
		Engine.frame(190);
		assertTrue(Engine.gpu.images().contains("ship_bg"));
		assertEquals(updates, s.updates);
		Engine.frame(10);
		assertFalse(Engine.gpu.images().contains("ship_bg"));
		assertEquals(Arrays.asList("enter", "end " + ControlAction.control_show, "exit",
				"end " + ControlAction.control_hide), s.log);
	}

	@Test
	public void showScenePausesTheSceneUnderneathAndBack2SceneResumesIt() {
		Screen under = buttons();
		Screen over = new Screen("over", "buySucced");
		frames(1);

		// over now lies on top and under is paused: under stops updating and the tap on its Button
		// runs nothing, though both scenes are still drawn.
		under.showScene("over", false);
		int updates = under.updates;
		frames(3);
		tap(240, 200);
		frames(1);
		assertEquals(updates, under.updates);
		assertEquals(Arrays.asList(), ran);
		assertTrue(Engine.gpu.images().containsAll(Arrays.asList("ship_bg", "buySucced")));

		// back2Scene takes over away and resumes buttons, so the same tap now reaches its Button.
		// under's log shows one pause and one resume.
		over.back2Scene("buttons");
		tap(240, 200);
		frames(1);
		assertEquals(Arrays.asList("button"), ran);
		assertTrue(under.updates > updates);
		assertFalse(Engine.gpu.images().contains("buySucced"));
		assertEquals(Arrays.asList("enter", "pause", "resume"), under.log);
	}

	@Test
	public void theHangarsSlideFollowsADrag() {
		Screen s = new Screen("jiku", "ship_bg");
		jiKu_playerChoose choose = new jiKu_playerChoose(0, 0, 480, 800, 0, 0);
		s.addChild(choose);
		s.show(false);
		TagSlide slide = choose.ts;
		// The slide is 800 wide, centred on x 340: its middle, where the present tag sits, is at
		// 400 of its own width.
		frames(1);
		assertEquals(400, slide.d_children.get(0).d_x, 0.01f);

		// The drag moves the slide by -100 across with no frame between: child 0 goes from 400 to
		// 300 and child 1 sits at 780, 480 to its right.
		t3.sceneMgr.window_touch_pressed(0, 300, 200);
		t3.sceneMgr.window_touch_moved(0, 200, 260);
		frames(1);
		assertEquals(300, slide.d_children.get(0).d_x, 0.01f);
		assertEquals(780, slide.d_children.get(1).d_x, 0.01f);
		assertEquals(200, slide.d_children.get(0).d_y, 0.01f);
		t3.sceneMgr.window_touch_Released(0, 200, 260);
		frames(1);
		assertEquals(1, slide.line());
		assertEquals(2, tt.playerTag);
		assertEquals(400, slide.d_children.get(1).d_x, 0.01f);

		drag(300, 200, 260, 200);
		frames(1);
		assertEquals(1, slide.line());
		drag(100, 200, 300, 200);
		drag(100, 200, 300, 200);
		frames(1);
		assertEquals(0, slide.line());
		assertEquals(1, tt.playerTag);
	}
}
