/*
 * Base for full-screen scenes: each is sized to the MainGame buffer, centred with a centre anchor
 * and given the standard show and hide actions. Window events are routed to its abstract lifecycle
 * hooks.
 */
package com.t3.t3window;

import com.star.Legends.code.tt;
import com.t3.ControlAction;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

public abstract class Scene extends Window {

	public Scene(String name) {
		d_name = name;

		setSize(MainGame.d_bufWidth, MainGame.d_bufHeight);
		setPosition(MainGame.d_bufWidth / 2.0f, MainGame.d_bufHeight / 2.0f);
		setAnchorf(0.5f, 0.5f);

		set_hide_action(ControlAction.control_hide);
		set_show_action(ControlAction.control_show);
	}

	@Override
    public void show(boolean is_play_action) {
    	super.show(is_play_action);
    	set_state(1);
	}

	public void event(int event){};

	public String getName() {
		return d_name;
	}
	
	@Override
	public void this_event(int event) {
		
		// The event hook runs first for every code, before exit or enter.
		event(event);
		
		switch(event) {
			case 9:
				exit();
				break;
			case 10:
				enter();
				break;
		}
	};

	@Override
	public void child_event(int event, int handle) {
		
	};

	@Override
	public void father_event(int event) {
		
		switch(event) {
		case 9:
			pause();
			break;
		case 10:
			resume();
			break;
	}
	};

	public abstract void init();
	public abstract void enter();
	public abstract void exit();
	public abstract void pause();
	public abstract void resume();	
	
	public void gotoScene(String name, boolean play) {
		hide(false);
		t3.sceneMgr.getScene(name).show(play);
	}

	/**
	 * Unlike gotoScene, this scene is paused through its hook and setPause but is not hidden.
	 */
	public void showScene(String name, boolean play) {
		pause();
		setPause();
		t3.sceneMgr.getScene(name).show(play);
	}

	public void back2Scene(String name) {
		hide(false);
		// The named scene is resumed both through setResume and through its own resume hook.
		t3.sceneMgr.getScene(name).setResume();
		t3.sceneMgr.getScene(name).resume();
		tt.numjl_k = false;
	}
	
	String d_name;
}
