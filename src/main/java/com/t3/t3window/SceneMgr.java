/*
 * Reads MainGame's buffer size when constructed, so it must be made after that size is set.
 * getScene looks scenes up by name among the children.
 */
package com.t3.t3window;

import com.t3.t3opengl.MainGame;

/**
 * t3.sceneMgr, the root window: the scenes are its children, drawn in the order they were added.
 * MainGame hands it each frame, touch and key.
 */
public class SceneMgr extends Layer {

	public SceneMgr() {
		super(0, 0, MainGame.d_bufWidth, MainGame.d_bufHeight, 0, 0);
	}

	/**
	 * Adds the scene hidden; with init, the scene builds itself now.
	 */
	public void addScene(Scene scene, boolean init) {
		// A new scene starts hidden, whatever its d_show was before.
		scene.d_show = false;
		addChild(scene);
		if (init)
			scene.init();
	}

	public Scene getScene(String name) {
		// The first match wins; the result is null when no child scene has that name.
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
}
