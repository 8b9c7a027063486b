/*
 * Sets the engine up as MainGame would, with the recording GPU wired into both MainGame and
 * GLRender, then lets a test run frames by hand. frame hands each update the same time step that
 * it adds to the timer manager's clock, then updates and draws every scene.
 */
package com.t3.t3opengl;

import com.star.Legends.code.Main;
import com.t3.ControlAction;

import org.robolectric.Robolectric;

/**
 * The engine as MainGame sets it up, without the game: Main.init's 480x800 buffer, the GPU
 * stand-in and the shared actions of onSurfaceCreated, the pictures of image/scene, and frames
 * on a clock that the test steps exactly.
 */
public class Engine {

	public static final GpuStandIn gpu = new GpuStandIn();

	static boolean started;

	public static void start() {
		// Later calls return at once, so every test shares the managers, actions and images that
		// the first call set up.
		if (started)
			return;
		started = true;
		MainGame.d_bufWidth = 480;
		MainGame.d_bufHeight = 800;
		MainGame.gl = gpu.gl;
		GLRender.getSingleton().gl = gpu.gl;
		new ControlAction();
		t3.gameAudio = GameAudio.getInstance();
		// Main's activity only lends its assets: it is not created, so the game does not start.
		t3.mainGame = Robolectric.buildActivity(Main.class).get();
		t3.imgMgr.loadImageForDir("image/scene");
	}

	/**
	 * One frame of MainGame.onDrawFrame, ms milliseconds after the last one.
	 */
	public static void frame(int ms) {
		MainGame.runtime = ms;
		t3.timerMgr.listTime += ms;
		t3.sceneMgr.window_upDate();
		// Clearing starts a new recording, so gpu.draws() afterwards holds only this frame's
		// draws.
		gpu.gl.glClear(0);
		t3.sceneMgr.window_render();
	}
}
