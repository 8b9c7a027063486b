/*
 * Builds the shared animation presets and publishes their ids in static fields, so other code can
 * start one by id from the action manager in t3. Each preset is a ComboAction from
 * t3.cactMgr.create(true) that holds one or two Scale, Rotate, Color or Move steps. Every id field
 * stays -1 until the constructor runs, and MainGame.onSurfaceCreated builds one instance on first
 * initialisation. The constructor also sets the scene manager's show and hide actions, so
 * t3.cactMgr and t3.sceneMgr must already exist.
 */
package com.t3;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.action.Rotate;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;

public class ControlAction {

	/**
	 * These stay -1 until an instance is built, and each new instance replaces them with the ids
	 * of fresh actions.
	 */
	public static int button_down_action = -1;
	public static int button_move_action = -1;
	public static int button_up_action = -1;
	
	public static int control_show = -1;
	public static int control_hide = -1;
	
	public static int pause_button_show = -1;
	public static int pause_button_hide = -1;
	public static int pause_layer_hide  = -1;

	public static int pause_background_show = -1;
	public static int pause_background_hide = -1;
	public static int pause_panda_show = -1;
	public static int pause_panda_hide = -1;
	
	public ControlAction() {
		
		ComboAction act = t3.cactMgr.create(true);
		act.addAction(Scale.To(new Vector2(1.0f, 1.0f), new Vector2(1.05f, 1.05f), 30, 0));
		ControlAction.button_down_action = act.getID();
		
		act = t3.cactMgr.create(true);
		act.addAction(Scale.To(new Vector2(1.05f, 1.05f), new Vector2(1.0f, 1.0f), 50, 0));
		ControlAction.button_up_action = act.getID();
		
		act = t3.cactMgr.create(true);
		// Rotates to 90 and back again; the second step's last argument equals the first step's
		// duration of 100.
		act.addAction(Rotate.To(0, 90, 100, 0));
		act.addAction(Rotate.To(90, 0, 100, 100));
		ControlAction.button_move_action = act.getID();
		
		
		act = t3.cactMgr.create(true);
		act.addAction(Color.To(new Colour(0, 1, 1, 1), new Colour(1, 1, 1, 1), 200, 0));
		ControlAction.control_show = act.getID();
		
		act = t3.cactMgr.create(true);
		act.addAction(Color.To(new Colour(1, 1, 1, 1), new Colour(0, 1, 1, 1), 200, 0));
		ControlAction.control_hide = act.getID();
		
		act = t3.cactMgr.create(true);
		// Start and end colours are equal, so these scene show and hide actions change no colour
		// and only span 500.
		act.addAction(Color.To(new Colour(1, 1, 1, 1), new Colour(1, 1, 1, 1), 500, 0));
		
		ComboAction act2 = t3.cactMgr.create(true);
		act2.addAction(Color.To(new Colour(1, 1, 1, 1), new Colour(1, 1, 1, 1), 500, 0));

		t3.sceneMgr.set_show_action(act.getID());
        t3.sceneMgr.set_hide_action(act2.getID());
		
		act = t3.cactMgr.create(true);
		act.addAction(Move.To(800, 0, 720, 0, 100, 0));
		ControlAction.pause_button_show = act.getID();
		
		act = t3.cactMgr.create(true);
		act.addAction(Move.To(720, 0, 800, 0, 100, 0));
		ControlAction.pause_button_hide = act.getID();
		
		act = t3.cactMgr.create(true);
		// Start and end points are both 0,0, so this hide action moves nothing and only lasts 200.
		act.addAction(Move.To(0, 0, 0, 0, 200, 0));
		ControlAction.pause_layer_hide = act.getID();
		
		act = t3.cactMgr.create(true);
		act.addAction(Color.To(new Colour(0, 1, 1, 1),new Colour(0.5f, 1, 1, 1), 100, 0));
		ControlAction.pause_background_show = act.getID();
		
		act = t3.cactMgr.create(true);
		act.addAction(Color.To(new Colour(0.5f, 1, 1, 1),new Colour(0, 1, 1, 1), 100, 0));
		ControlAction.pause_background_hide = act.getID();
		
		act = t3.cactMgr.create(true);
		act.addAction(Move.To(-280, 100, 0, 100, 200, 0));
		ControlAction.pause_panda_show = act.getID();
		
		act = t3.cactMgr.create(true);
		act.addAction(Move.To(0, 100, -280, 100, 200, 0));
		ControlAction.pause_panda_hide = act.getID();
		
	}
	
}
