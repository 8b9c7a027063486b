/*
 * Main menu scene: init builds the menu buttons and five looping frame animations, upDate advances
 * every animation and bobs a shared vertical offset, and paint draws the background and the
 * animations at fixed positions. The shop button switches to the scene named shangdian, and the
 * sound button flips the global tt.soundSwitch to mute or unmute t3.gameAudio. fire_move_y is the
 * only state shared between upDate and paint; it moves the fire and plane images together. The
 * touch and key handlers return false for every event.
 */
package com.cymevo.template.xinJia;

import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class caiDan extends Scene {
	StateButton soundButton;
	FrameSequence FrameBg;
	FrameAnimation FrameBgPlay;
	// 描述器
	FrameSequence FrameStart;
	// 游戏播放器
	FrameAnimation FrameStartPlay;

	// 描述器
	FrameSequence FramePlane;
	// 飞机播放器
	FrameAnimation FramePlanePlay;

	//金币飞机
	FrameSequence FramejinbiPlane;
	// 金币飞机播放器
	FrameAnimation FramejinbiPlanePlay;

	//挑战火焰
	FrameSequence fireaction;
	// 火焰播放器
	FrameAnimation fireactionplay;

	/**
	 * Vertical offset in pixels, bounced between 0 and 25 by upDate and added to the fire and
	 * plane y positions.
	 */
	int fire_move_y = 0;
	/**
	 * Direction flag for fire_move_y: 0 counts up, 1 counts down.
	 */
	int fire_move_k = 0;

	public caiDan(String name) {
		super(name);
	}

	@Override
	public void init() {
		// 开始挑战
		Button StartButton = new Button(250.0f, 108.0f,
				t3.image("mainstart"), t3.image("mainstart1")) {
			@Override
			public void down(int eventID) {
				
			}
		};
		StartButton.setAnchor(0, 0);
		addChild(StartButton);
		// 游戏帮助
		Button HelpButton = new Button(318.0f, 262.0f,
				t3.image("mainhelp"), t3.image("mainhelp1")) {
			@Override
			public void down(int eventID) {
			}
		};
		HelpButton.setAnchor(0, 0);
		addChild(HelpButton);
		// 成就
		Button ACHButton = new Button(300.0f, 322.0f, t3.image("mainach"),
				t3.image("mainach1")) {
			@Override
			public void down(int eventID) {
				
			}
		};
		ACHButton.setAnchor(0, 0);
		addChild(ACHButton);
		// 商店
		Button ShopButton = new Button(338.0f, 454.0f,
				t3.image("mainshop"), t3.image("mainshop1")) {
			@Override
			public void down(int eventID) {
				// The scene is chosen by name, so this string has to match the name the shop scene
				// was created with.
				gotoScene("shangdian", false);
			}
		};
		ShopButton.setAnchor(0, 0);
		addChild(ShopButton);
		// 退出
		Button ExitButton = new Button(0.0f, 5.0f, t3.image("mainexit"),
				t3.image("mainexit1")) {
			@Override
			public void down(int eventID) {
				t3.message("886");
			}
		};
		ExitButton.setAnchor(0, 0);
		addChild(ExitButton);
		// 音效
		soundButton = new StateButton(403.0f, 2.0f, new Image[] {
				t3.image("soundMenuBt_on"),
				t3.image("soundMenuBt_off") }) {

			@Override
			public void state_change(int eventID) {
				// Only the parity of tt.soundSwitch matters: even unmutes and shows state 0, the
				// first image soundMenuBt_on; odd mutes and shows state 1, soundMenuBt_off. Since
				// the state is set from the counter, the shown image stays in step with the mute
				// setting.
				tt.soundSwitch++;
				if (tt.soundSwitch % 2 == 0) {
					t3.gameAudio.setMute(false);
				} else if (tt.soundSwitch % 2 == 1) {
					t3.gameAudio.setMute(true);
				}
				if (tt.soundSwitch % 2 == 0) {
					soundButton.setState(0);
				} else {
					soundButton.setState(1);
				}
			}
		};
		soundButton.setAnchor(0, 0);
		addChild(soundButton);
		// 飞机
		Button PlaneButton = new Button(317.0f, 382.0f, t3.image("mainplane"),
				t3.image("mainplane1")) {
			@Override
			public void down(int eventID) {
				
			}
		};
		PlaneButton.setAnchor(0, 0);
		addChild(PlaneButton);
		//买点卡
		Button BuyButton = new Button(154.0f, 9.0f, t3.image("mainbuy"),
				t3.image("mainbuy1")) {
			@Override
			public void down(int eventID) {
					
			}
		};
		BuyButton.setAnchor(0, 0);
		addChild(BuyButton);

		//金币飞机
		FramejinbiPlane = new FrameSequence();
		FramejinbiPlane.addFrame(500, new Image[] { t3.image("shop_jinbi_0"),t3.image("shop_jinbi_1"), t3.image("shop_jinbi_2"),t3.image("shop_jinbi_3"), t3.image("shop_jinbi_4"),t3.image("shop_jinbi_5"), t3.image("shop_jinbi_6"),t3.image("shop_jinbi_7")});
		FramejinbiPlanePlay = new FrameAnimation();
		FramejinbiPlanePlay.setMode(3);
		FramejinbiPlanePlay.playFrameSequence(FramejinbiPlane);

		FrameBg = new FrameSequence();
		FrameBg.addFrame(750, new Image[] { t3.image("bgxiao_0"),t3.image("bgxiao_0"), t3.image("bgxiao_1"),t3.image("bgxiao_2"), t3.image("bgxiao_3"),t3.image("bgxiao_4"), t3.image("bgxiao_5")});
		FrameBgPlay = new FrameAnimation();
		FrameBgPlay.setMode(3);
		FrameBgPlay.playFrameSequence(FrameBg);

		//飞机晃动
		FramePlane = new FrameSequence();
		FramePlane.addFrame(1000, new Image[] { t3.image("plane1"),t3.image("plane1"), t3.image("plane1"),t3.image("plane1")});
		FramePlanePlay = new FrameAnimation();
		FramePlanePlay.setMode(3);
		FramePlanePlay.playFrameSequence(FramePlane);

		//上下晃动火焰
		fireaction = new FrameSequence();
		fireaction.addFrame(500, new Image[] { t3.image("fire1"),t3.image("fire2")});
		fireactionplay = new FrameAnimation();
		fireactionplay.setMode(3);
		fireactionplay.playFrameSequence(fireaction);


		//顺时针发光
		FrameStart = new FrameSequence();
		FrameStart.addFrame(500, new Image[] { t3.image("button1"),
				t3.image("button3"), t3.image("button7") });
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
		// Fire and plane both add fire_move_y, so they bob together by 0 to 25 pixels.
		fireactionplay.paint(g, -10.0f, 560+fire_move_y, 0.5f, 0.5f, 1.0f, 1.0f, 0f,
				0xffffffff);
		FramejinbiPlanePlay.paint(g, 220.0f, 17.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0f,
				0xffffffff);
		FrameBgPlay.paint(g, 97.0f, 34.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0f,
				0xffffffff);
		FramePlanePlay.paint(g, 0.0f, 102+fire_move_y, 0.5f, 0.5f, 1.0f, 1.0f, 0f,
				0xffffffff);

	}

	@Override
	public void upDate() {
		FramejinbiPlanePlay.upDate();
		FrameBgPlay.upDate();
		FrameStartPlay.upDate();
		FramePlanePlay.upDate();
		fireactionplay.upDate();

		// Trace: starting from 0 the offset climbs one per update to 25, where the flag flips,
		// then falls back to 0 and flips again, a 50-update cycle.
		if(fire_move_k == 0){
			fire_move_y++;
			if(fire_move_y >= 25){
				fire_move_k = 1;
			}
		}else if(fire_move_k == 1){
			fire_move_y--;
			if(fire_move_y <= 0){
				fire_move_k = 0;
			}
		}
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
