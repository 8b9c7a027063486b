/*
 * Shows tt.coinNum and four selectable rows, each with a yanShiBt button, plus back, buy and
 * bujian buttons. A press inside a row's band sets the static optionType to 1 to 4 and sets
 * tt.playerTypeOfYanShi, and paint highlights that row. Pressing a row's yanShiBt while that row
 * is selected shows the playeryanshi scene. optionType is reset to 0 in init and exit, and by any
 * press outside the bands.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class zhanJi extends Scene {
	/**
	 * A colour action from 0xff000000 to 0xffffffff, created once in init() and registered as this
	 * scene's show action.
	 */
	ComboAction showAct;
	/**
	 * Static, so the selection can be read from outside the instance as zhanJi.optionType. A value
	 * of 0 means no row is selected.
	 */
	public static int optionType;
	
	public zhanJi(String name) {
		super(name);
	}

	@Override
	public void init() {
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 600,0));
		set_show_action(showAct.getID());
		
		optionType = 0;
		addChild(new Button(400,750,t3.image("backBt")){
			@Override
			public void down(int handle) {
				zhanJi.this.gotoScene("ship", true);
			}
		});
		
		addChild(new Button(80,750,t3.image("buyBt")){
			@Override
			public void down(int handle) {
			}
		});
		
		addChild(new Button(359,148,t3.image("btBuJian_01")){
			@Override
			public void down(int handle) {				
				zhanJi.this.gotoScene("bujian",false);				
			}
		});
		
		// Each row's button opens playeryanshi only when optionType already equals that row's
		// number. Otherwise the press does nothing.
		addChild(new Button(400,211,t3.image("yanShiBt")){
			@Override
			public void down(int handle) {	
				if (optionType == 1) {
					zhanJi.this.showScene("playeryanshi", false);
				}		
			}
		});
		
		// Unlike the other rows, this handler sets optionType to 2 after its check, so a second
		// press opens playeryanshi.
		addChild(new Button(400,346,t3.image("yanShiBt")){
			@Override
			public void down(int handle) {	
				if (optionType == 2) {
					zhanJi.this.showScene("playeryanshi", false);
				}		
				optionType = 2;
			}
		});
		
		addChild(new Button(400,483,t3.image("yanShiBt")){
			@Override
			public void down(int handle) {	
				if (optionType == 3) {
					zhanJi.this.showScene("playeryanshi", false);
				}		
			}
		});
		
		addChild(new Button(400,616,t3.image("yanShiBt")){
			@Override
			public void down(int handle) {	
				if (optionType == 4) {
					zhanJi.this.showScene("playeryanshi", false);
				}		
			}
		});
	}

	@Override
	public void enter() {
		
	}

	@Override
	public void exit() {
		optionType = 0;
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("shop_bg"),240, 400, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		g.drawNumber(t3.image("shuiZiN"), 240, 100, 0.5f, 0.5f, 1.0f, 1.0f, 0, tt.coinNum, 0, -1);
		g.drawImagef(t3.image("btZhanJi_02"),121, 148, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		g.drawImagef(t3.image("zhanJi_zhanJi"),240, 450, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		
		// The highlight y values 245, 382, 519 and 650 fall inside the touch bands tested in
		// OnTouchPressed.
		if (optionType == 1) {
			g.drawImagef(t3.image("kuangXuanZhong_zhanJi"), 240, 245, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		} else if (optionType == 2) {
			g.drawImagef(t3.image("kuangXuanZhong_zhanJi"), 240, 382, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		} else if (optionType == 3) {
			g.drawImagef(t3.image("kuangXuanZhong_zhanJi"), 240, 519, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		} else if (optionType == 4) {
			g.drawImagef(t3.image("kuangXuanZhong_zhanJi"), 240, 650, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		}
	}

	@Override
	public void upDate() {
		// Logs tt.playerTypeOfYanShi on every frame.
		log.v("yanshiType"+tt.playerTypeOfYanShi);
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// The bands span x 20 to 460 exclusive and are 120 units tall. Rows 1 to 4 set
		// tt.playerTypeOfYanShi to 2, 3, 4 and 2. For example, a touch at (240, 400) lies in 321
		// to 441, so it selects row 2 with type 3. Gaps such as y 306 to 321 clear the selection.
		if (x > 20 && x < 460 && y > 186 && y < 306) {
			optionType = 1;
			tt.playerTypeOfYanShi = 2;
		} else if (x > 20 && x < 460 && y > 321 && y < 441) {
			optionType = 2;
			tt.playerTypeOfYanShi = 3;
		} else if (x > 20 && x < 460 && y > 458 && y < 578) {
			optionType = 3;
			tt.playerTypeOfYanShi = 4;
		} else if (x > 20 && x < 460 && y > 593 && y < 713) {
			optionType = 4;
			tt.playerTypeOfYanShi = 2;
		} else {
			optionType = 0;
		}
		// Returns false in every case, including after a selection change.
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
