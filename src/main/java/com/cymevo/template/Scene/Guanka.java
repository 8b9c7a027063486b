/*
 * Runs the stage map. It draws a background, an animated circle that marks the chosen region, and
 * lock stars over regions not yet reached by `tt.jieSuoNum`. A touch inside a region's square box
 * picks a `tt.guankaDa` value from 1 to 5, moves and resizes the circle, and shows
 * "guankajieshao". When a region is still locked, a message is shown instead. While
 * `tt.firstTimeToMap` is set, touch selection and the ship button are blocked; `upDate` then adds
 * a blinking tutorial marker that is the only way to pick region 1. `exit` removes that marker and
 * clears the flag.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.Guanka_littleShip;

public class Guanka extends Scene{
	
	/**
	 * `circleX` and `circleY` place the circle's centre, `circleAngle` rotates it, and
	 * `scaleCircle` sets its base size; `scaleCircleRatio` multiplies that base size for the
	 * pulse.
	 */
	public float circleAngle;
	public float circleX;
	public float circleY;
	public float scaleCircle;
	public float scaleCircleRatio;
	Image im;

	/**
	 * `firstToThisScene` makes `upDate` build the tutorial buttons only once;
	 * `timeForFirstToGuanKa` counts frames to drive their blinking.
	 */
	boolean firstToThisScene;
	int timeForFirstToGuanKa;
	StateButton zhiYin_case;
	StateButton firstToGuanKa;
	int scaleCircleRatioStatus;
	ComboAction showAct;
	Guanka_littleShip littleship;
	public Guanka(String name) {
		super(name);
	}

	@Override
	public void init() 
	{
		showAct=t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000),new Colour(0xffffffff),600, 0));
		set_show_action(showAct.getID());
		timeForFirstToGuanKa = 0;
		firstToThisScene = true;
		// `guankaDa` stays 0 until a region touch or the tutorial marker sets it.
		tt.guankaDa=0;
		im=t3.image("circle");
		scaleCircleRatio = 1;
		scaleCircleRatioStatus = 0;
		circleAngle=0;
		scaleCircle=0;
		circleX=55.48340f;
		circleY=503.65625f;
		// The base scale sizes the circle to 320 units tall. For example, a 160-pixel-high image
		// gives a scale of 2.0.
		scaleCircle = 320.0f/im.getHeight();
		addChild(new Button(300.0f,600.0f,t3.image("warship2"),t3.image("warship1")) {
			
			@Override
			public void down(int handle) {
				// The ship scene can only be opened after the first map visit has ended.
				if(!tt.firstTimeToMap)
				{
					Guanka.this.gotoScene("ship",true);
				}

			}
		});
		littleship=new Guanka_littleShip(0, 0, 480.0f, 800.0f, 0, 0);
		addChild(littleship);
	}

	@Override
	public void enter() {
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void exit() {
		// Removing the two buttons relies on `upDate` having created them while `firstTimeToMap`
		// was set. Clearing the flag here stops the tutorial from appearing again.
		if(tt.firstTimeToMap)
		{
			tt.firstTimeToMap = false;
			removeChild(firstToGuanKa.getHandle());
			removeChild(zhiYin_case.getHandle());					
		}
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}
	
	@Override
	public void paint(Graphics g) 
	{
		g.drawImagef(t3.image("guanka_di"), 0, 0, 0, 0, 1, 1, 0, -1);
		g.drawImagef(im,circleX, circleY,0.5f, 0.5f, scaleCircle*scaleCircleRatio, scaleCircle*scaleCircleRatio,circleAngle, -1);
		// Lower `jieSuoNum` values draw more stars. At 1 all four regions beyond the first are
		// covered; each step removes one star; at 5 or more none is drawn. Each star sits near the
		// hit box that needs the next `jieSuoNum` value.
		if(tt.jieSuoNum==1)
		{
			g.drawImagef(t3.image("lockStar"), 88, 130, 0.5f, 0.5f, 0.7f, 0.7f, 0.0f, -1);
			g.drawImagef(t3.image("lockStar"), 334, 110, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
			g.drawImagef(t3.image("lockStar"), 176, 297, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
			g.drawImagef(t3.image("lockStar"), 370, 320, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
		}
		else if(tt.jieSuoNum==2)
		{
			g.drawImagef(t3.image("lockStar"), 88, 130, 0.5f, 0.5f, 0.7f, 0.7f, 0.0f, -1);
			g.drawImagef(t3.image("lockStar"), 334, 110, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
			g.drawImagef(t3.image("lockStar"), 176, 297, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
		}
		else if(tt.jieSuoNum==3)
		{
			g.drawImagef(t3.image("lockStar"), 88, 130, 0.5f, 0.5f, 0.7f, 0.7f, 0.0f, -1);
			g.drawImagef(t3.image("lockStar"), 334, 110, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
			
			
		}
		else if(tt.jieSuoNum==4)
		{
			g.drawImagef(t3.image("lockStar"), 334, 110, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
			
		}
	}

	@Override
	public void upDate() 
	{
		if(tt.firstTimeToMap)
		{
			// Creation comes before the blink code below, which calls `setState` on `zhiYin_case`
			// and would find it null otherwise.
			if(firstToThisScene)
			{
				firstToThisScene = false;
				firstToGuanKa = new StateButton(240.0f,560,t3.image("zhiYin_map_chiyan")); 
				addChild(firstToGuanKa);
				// Tapping the marker selects region 1. During the tutorial this is the only path
				// to "guankajieshao", since every touch branch checks `firstTimeToMap`.
				zhiYin_case = new StateButton(60, 497, new Image[]{t3.imgMgr.getImageset("zhiYin_case").getImage("0"),t3.imgMgr.getImageset("zhiYin_case").getImage("1")}) {
					
					@Override
					public void state_change(int handle) 
					{
						tt.guankaDa=1;
						Guanka.this.showScene("guankajieshao", false);
					}
				};
				addChild(zhiYin_case);					
			}
		}
		if(tt.firstTimeToMap)
		{
			timeForFirstToGuanKa++;
			// Counter values 0 to 20 of each 40 frames show image 0 (21 frames), and 21 to 39 show
			// image 1 (19 frames).
			if(timeForFirstToGuanKa % 40 <= 20)
			{
				zhiYin_case.setState(0);
			}
			else
			{
				zhiYin_case.setState(1);
			}
		}
		// This is a one-shot request: "nandujieshao" is shown once, then the flag is cleared so it
		// is not shown again each frame.
		if(tt.nanDuXianShi){
			showScene("nandujieshao", false);
			tt.nanDuXianShi = false;
		}
		// Rotation and pulse steps scale with `MainGame.lastTime()`, so their speed follows
		// elapsed time rather than frame count.
		circleAngle+=(0.01f)*MainGame.lastTime();
		// The circle's scale pulses between 0.95 and 1.05
        if(scaleCircleRatioStatus == 0)
        {
            // At 0.0001 per time unit, moving between 0.95 and 1.05 takes about 1000 units. The
            // ratio can step slightly past either bound before the direction flips.
            scaleCircleRatio += (0.0001)*MainGame.lastTime();
            if(scaleCircleRatio >= (1.05f))
            {
                scaleCircleRatioStatus = 1;
            }
        }
        else if(scaleCircleRatioStatus == 1)
        {
            scaleCircleRatio -= (0.0001)*MainGame.lastTime();
            if(scaleCircleRatio <= (0.95f))
            {
                scaleCircleRatioStatus = 0;
            }
        }
	}

	@Override
	public void action_end(int eventHandle) {
	}

	@Override
	public boolean OnTouchPressed(int handle, float x, float y) 
	{
		// Each region is a square box. For example, a touch at (100, 120) is within 25 of (88.39,
		// 110.06) on both axes, so region 4 is chosen. Only the first matching branch runs.
		if(Math.abs(x-88.38867f)<= 25&&Math.abs(y-110.05859f)<= 25){
			if(tt.jieSuoNum>=4)
			{
				if(!tt.firstTimeToMap)
				{
					scaleCircle=80.0f/im.getHeight();
					circleX=90;
					circleY=112;
					tt.guankaDa=4;
					showScene("guankajieshao", false);	
				}
			}else{
				// The same message is shown for every locked region.
				t3.message("10086");
			}
		}else if(Math.abs(x-334.98047f)<= 50&&Math.abs(y-89.91699f)<= 50){
			if(tt.jieSuoNum>=5)
			{
				if(!tt.firstTimeToMap)
				{
					scaleCircle=150.0f/im.getHeight();
					circleX=334.98047f;
					circleY=89.91699f;
					tt.guankaDa=5;
					showScene("guankajieshao", false);
				}
			}else{
				t3.message("10086");
			}
		}else if(Math.abs(x-176.01562f)<=42&&Math.abs(y-277.51465f)<=42){
			if(tt.jieSuoNum>=3)
			{
				if(!tt.firstTimeToMap)
				{
					scaleCircle=135.0f/im.getHeight();
					circleX=176.01562f;
					circleY=277.51465f;
					tt.guankaDa=3;
					showScene("guankajieshao", false);
				}
			}else{
				t3.message("10086");
			}
		}else if(Math.abs(x-366.78223f)<=39&&Math.abs(y-309.30176f)<=39){
			if(tt.jieSuoNum>=2)
			{
				if(!tt.firstTimeToMap)
				{
					scaleCircle=120.0f/im.getHeight();
					circleX=366.78223f;
					circleY=307.30176f;
					tt.guankaDa=2;
					showScene("guankajieshao", false);
				}
			}else{
				t3.message("10086");
			}
		}else if(Math.abs(x-60.48340f)<=90&&Math.abs(y-497.65625f)<=90){
			if(!tt.firstTimeToMap)
			{
				scaleCircle=320.0f/im.getHeight();
				circleX=55.48340f;
				circleY=503.65625f;
				tt.guankaDa=1;
				showScene("guankajieshao", false);
			}			
		}
		// Touches are never reported as consumed.
		return false;
	}

	@Override
	public boolean OnTouchMoved(int handle, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int handle, float x, float y) 
	{
		float rawX=tt.guankaTouchX;
		float rawY=tt.guankaTouchY;
		return false;
	}

	@Override
	public boolean KeyPressed(int key, KeyEvent e) {
		return false;
	}

	@Override
	public boolean KeyReleased(int key, KeyEvent e) {
		return false;
	}

}
