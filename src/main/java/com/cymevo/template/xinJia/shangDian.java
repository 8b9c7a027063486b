/*
 * Shop scene: init lays out the control buttons, six item buttons on a grid and a looping
 * highlight animation; upDate advances that animation; paint draws the background, panels and the
 * grid of shop_kuang frames the item buttons sit on. Both the back button and the left button
 * return to the scene named caidan. The item button positions and the painted grid are computed
 * separately from the shop_kuang size, so changing one needs the same change in the other.
 */
package com.cymevo.template.xinJia;

import android.view.KeyEvent;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class shangDian extends Scene {
	// 描述器
	FrameSequence FrameStart;
	// 游戏播放器
	FrameAnimation FrameStartPlay;

	/**
	 * Only these four buttons are fields; the rest stay local to init.
	 */
	Button BackButton;
	Button BuyButton;
	Button ButtonJia;
	Button ButtonJian;

	public shangDian(String name) {
		super(name);
	}

	@Override
	public void init() {
		//买点卡
		BuyButton = new Button(240.0f, 575.0f, t3.image("choicebuy"),
				t3.image("choicebuy1")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		BuyButton.setAnchor(0, 0);
		addChild(BuyButton);

		//后退
		BackButton = new Button(0.0f, 5.0f, t3.image("fanhui"),
				t3.image("fanhui1")) {
			@Override
			public void down(int eventID) {
				// The scene is chosen by name, so this string has to match the name the menu scene
				// was created with.
				gotoScene("caidan", true);
			}
		};
		BackButton.setAnchor(0, 0);
		addChild(BackButton);

		//开始游戏
		Button StartGame = new Button(248.0f, 721.0f, t3.image("kaishiyouxi"),
				t3.image("kaishiyouxi1")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		StartGame.setAnchor(0, 0);
		addChild(StartGame);

		//加号
		ButtonJia = new Button(419.0f, 525.0f, t3.image("shopjia"),
				t3.image("shopjia1")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		ButtonJia.setAnchor(0, 0);
		addChild(ButtonJia);

		//减号
		ButtonJian = new Button(327.0f, 525.0f, t3.image("shopjian"),
				t3.image("shopjian1")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		ButtonJian.setAnchor(0, 0);
		addChild(ButtonJian);

		//开始抽奖
		Button choujiangButton = new Button(165.0f, 442.0f, t3.image("kaishichoujiang"),
				t3.image("kaishichoujiang1")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		choujiangButton.setAnchor(0, 0);
		addChild(choujiangButton);
		choujiangButton.hide(false);

		//左按钮，返回菜单
		Button LeftButton = new Button(17.0f, 721.0f, t3.image("shopleftanniu"),
				t3.image("shopleftanniu1")) {
			@Override
			public void down(int eventID) {
				gotoScene("caidan", true);
			}
		};
		LeftButton.setAnchor(0, 0);
		addChild(LeftButton);

		//右按钮
		Button RightButton = new Button(413.0f, 721.0f, t3.image("yanshianniu"),
				t3.image("yanshianniu1")) {
			@Override
			public void down(int eventID) {

			}
		};
		RightButton.setAnchor(0, 0);
		addChild(RightButton);

		// Item buttons take x as a column centre (width/2 for column 0, width*3/2 for column 1)
		// and y as 104 plus an odd multiple of half the height, the centre of rows 0 to 3. Button2
		// to Button4 fill rows 1 to 3 of column 0 and Button5 to Button7 rows 0 to 2 of column 1;
		// unlike the other buttons they get no setAnchor call.
		Button Button2 = new Button(t3.image("shop_kuang").getWidth()/2.0f, 104.0f+t3.image("shop_kuang").getHeight()/2.0f*3,
				t3.image("shop_2")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		addChild(Button2);

		Button Button3 = new Button(t3.image("shop_kuang").getWidth()/2.0f, 104.0f+t3.image("shop_kuang").getHeight()/2.0f*5,
				t3.image("shop_3")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		addChild(Button3);

		Button Button4 = new Button(t3.image("shop_kuang").getWidth()/2.0f, 104.0f+t3.image("shop_kuang").getHeight()/2.0f*7,
				t3.image("shop_4")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		addChild(Button4);

		Button Button5 = new Button(t3.image("shop_kuang").getWidth()/2.0f*3, 104.0f+t3.image("shop_kuang").getHeight()/2.0f,
				t3.image("shop_5")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		addChild(Button5);

		Button Button6 = new Button(t3.image("shop_kuang").getWidth()/2.0f*3, 104.0f+t3.image("shop_kuang").getHeight()/2.0f*3,
				t3.image("shop_6")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		addChild(Button6);

		Button Button7 = new Button(t3.image("shop_kuang").getWidth()/2.0f*3, 104.0f+t3.image("shop_kuang").getHeight()/2.0f*5,
				t3.image("shop_7")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		addChild(Button7);

		// 顺时针发光
		FrameStart = new FrameSequence();
		FrameStart.addFrame(500, new Image[] { t3.image("button1"),
				t3.image("button3"), t3.image("button5"), t3.image("button7") });
		FrameStartPlay = new FrameAnimation();
		FrameStartPlay.setMode(3);
		FrameStartPlay.playFrameSequence(FrameStart);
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
		// 游戏背景
		g.drawImage(t3.image("mainBg"), 0, 0);
		FrameStartPlay.paint(g, 265.0f, 78.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0f,
				0xffffffff);
		g.drawImage(t3.image("xingxijieshaodi"), 245,258);
		g.drawImage(t3.image("shangchengzijiemiandi"), 0,0);
		g.drawImage(t3.image("choicezhongjian"), 147,0);
		g.drawImage(t3.image("shop"), 215,108);
		// Draws a 4 by 2 grid of frames at x = width*j and y = 102 + height*i, skipping row 3 of
		// column 1, so 7 frames are drawn. Example with a 200 by 100 frame: row 1 of column 1
		// spans x 200 to 400 and y 202 to 302, and Button6 sits at (300, 254), 2 pixels below that
		// cell's centre since the buttons use 104 rather than 102.
		for(int i = 0; i < 4; i++){
			for(int j = 0;j < 2; j++){
				if(i == 3 && j == 1){

				}else{
					g.drawImage(t3.image("shop_kuang"), t3.image("shop_kuang").getWidth()*j,102+t3.image("shop_kuang").getHeight()*i);
				}

			}
		}

	}

	@Override
	public void upDate() {
		FrameStartPlay.upDate();
	}

	@Override
	public void action_end(int eventID) {
		
	}

	@Override
	public boolean OnTouchPressed(int handleID, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int handleID, float x, float y) {

		return false;
	}

	@Override
	public boolean OnTouchReleased(int handleID, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent e) {

		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent e) {

		return false;
	}

}
