/*
 * Loading scene driven by paint calls instead of upDate: each paint advances a counter, and on the
 * seventh call, if which_in_it is 1, the scene switches to "game" and sets up the first stage.
 * That setup picks a random background, sets the stage indices and difficulty, resets the five
 * guankaXiao counters to 1 and resets the stop-go fields. The counter stops at 11, so the setup
 * runs at most once per init.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

import java.util.Random;

public class Loadgame extends Scene {

	/**
	 * Static, so it is shared by all instances; init sets it back to 0.
	 */
	public static int load_time = 0;
	public int load_angle = 0;
	public int tiemss = 0;
	/**
	 * Chooses what the seventh paint starts; only the value 1 is handled here.
	 */
	public static int which_in_it;
	public Random r;
	
	public Loadgame(String id) {
		super(id);
	
	}

	@Override
	public void init() {
		load_time = 0;
		load_angle = 0;
		r= new Random();
	}

	@Override
	public void enter() {
	
	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics g) {
	// Counts up to 11 and then stops, so case 7 is hit once until init resets it.
	if(load_time<=10)	load_time++;
	load_angle+=10;
	
    switch(load_time){
    case 7:
    		if(which_in_it==1)
    		{
    			gotoScene("game",true);
    			tt.guankaXiao = 1;	
    			zhanJi.optionType = 2;
    			tt.guankaDa = 1;
    			tt.ditudi = 1;			
    			// Math.abs(r.nextInt() % 7) is 0 to 6, so the name is "bjh1" to "bjh7"; for
    			// example nextInt() = -15 gives -15 % 7 = -1, abs 1, name "bjh2".
    			tt.bkg.create(240,0f,2.0f,t3.image("bjh"+(Math.abs(r.nextInt()%7) + 1)));
    			t3.gameAudio.pauseSound("menuMusic");
    			
    			tt.map_witch = 1;  //第一章的所有地图序号
    			tt.mapdifficulty=1;//地图的难度
    			tt.guankaXiao = 1;	
    			
    			// All five guankaXiao counters are reset to 1 for the new run.
    			tt.guankaXiao1Num = 1;
    			tt.guankaXiao2Num = 1;
    			tt.guankaXiao3Num = 1;
    			tt.guankaXiao4Num = 1;
    			tt.guankaXiao5Num = 1;


    			
    			tt.stopgo_k=true;
    			tt.stopgo_time=0;
    			tt.stopgo=0.0f;
    			tt.stopgoswitch=0;
    		}
    			
    	break;
    default:
    	break;
    	}
    }

	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int act_id) {

	}

	@Override
	public boolean OnTouchPressed(int pid, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchMoved(int pid, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pid, float x, float y) {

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
