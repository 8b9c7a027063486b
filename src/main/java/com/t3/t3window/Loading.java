/*
 * A loading scene that shows a background, a randomly chosen tag image and a cycling row of dots,
 * while each update step drives Main.onLoading with a rising counter until the scene hides itself.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.star.Legends.code.Main;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;

import java.util.Random;

public class Loading extends Scene {
	Image[] back = new Image[4];
	int idl = 0;
	int ssss = 0;
    Random r;
    int randomNum;
    int count;
    int numOfPoint;
	public Loading() {
		super("loading");
		t3.imgMgr.loadImageForDir("image/loading");
		r = new Random();
		// r.nextInt() % 6 lies in -5..5, so the absolute value plus one picks a tag number from 1
		// to 6.
		randomNum = Math.abs(r.nextInt()%(6))+1;
		numOfPoint=1;
		count=0;
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0, 1, 1, 1), new Colour(1,1,1,1),200, 0));
		show.addAction(Color.To(new Colour(1, 1, 1, 1), new Colour(1,1,1,1),200, 200));
		set_show_action(show.getID());		
	}

	@Override
	public void init() {		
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
		g.drawImagef(t3.image("loadingbg"), 0, 0, 0, 0, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.image("tag"+randomNum), 204, 650, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		for(int i=0;i<numOfPoint;i++){
		g.drawImagef(t3.image("loadingPoint"), 305+i*20, 476, 0, 0, 1, 1, 0, 0xffffffff);
		}
		// The dot count cycles 1, 2, 3 once per paint call, so the animation speed follows the
		// paint rate.
		numOfPoint++;
		if(numOfPoint>3){
			numOfPoint=1;
		}


	}

	@Override
	public void upDate() {
		if(count==4){
			randomNum = Math.abs(r.nextInt()%(6))+1;
		}
		// Steps 0 to 11 are passed in turn, and at count 4 a new tag is picked first; after the
		// twelfth call count is 12 and the scene hides without playing its action.
		Main.onLoading(count++);
		if(count>11){
			this.hide(false);
		}
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public boolean OnTouchPressed(int id,float x, float y) {
		log.e("x:"+x+"    y:"+y);
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id,float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id,float x, float y) {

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
