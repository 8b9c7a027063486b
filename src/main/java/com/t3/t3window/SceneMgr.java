package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;

/**
 * t3.sceneMgr, the root window: the scenes are its children, drawn in the order they were added.
 * MainGame hands it each frame, touch and key.
 */
public class SceneMgr extends Window {

	public SceneMgr() {
		setSize(MainGame.d_bufWidth, MainGame.d_bufHeight);
	}

	/**
	 * Adds the scene hidden; with init, the scene builds itself now.
	 */
	public void addScene(Scene scene, boolean init) {
		scene.d_show = false;
		addChild(scene);
		if (init)
			scene.init();
	}

	public Scene getScene(String name) {
		for (Window w : d_children) {
			if (w instanceof Scene && ((Scene) w).getName().equals(name))
				return (Scene) w;
		}
		return null;
	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void upDate() {
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void child_event(int event, int handle) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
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
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}
