/*
 * Shows the achievements screen: a vertically scrolling list of ten badges over an animated
 * background, a detail panel for the selected badge, and a claim button that pays out gold once
 * per unlocked badge. The drag offset Moves is shared by the list drawing, the up and down
 * buttons, the touch handlers and the scrollbar, and is always clamped to the same range. The
 * static index picks the badge whose details, highlight frame and claim state are shown. The
 * static lingQu_Btn is created only in init, so enter and OnTouchPressed need init to have run
 * first. A successful claim updates the coin total and saves both it and the claimed flag through
 * Main.store.
 */
package com.cymevo.template.Scene;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.action.ComboAction;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.chengJiu_bg;
import com.cymevo.template.Layer.chengJiu_options;

public class ChengJiu extends Scene {
	/**
	 * Moves is the list's vertical scroll offset: 0 at the top, down to -(screen height - 7 badge
	 * heights); isPressMoves is the touch y where a drag began, and isReleaseMoves is the offset
	 * kept from the last release so the next drag continues from it.
	 */
	float moveLength;
	float endY;
	float firstY;
	float Moves;
	boolean isMoves;
	float isPressMoves;
	float isReleaseMoves;
	float isTiaoMoves;
	boolean isTiaoPressMoves;

	/**
	 * One flag per badge, in the same order as chengjiuname, set once its reward has been paid.
	 */
	public static boolean[] isGiveMoney = new boolean[10];

	FrameSequence FrameStart;// 开始按钮帧动画
	FrameAnimation FrameStartPlay;

	public static String[] chengjiuname = { "zhongwei", "shangwei", "shaoxiao", "zhongxiao", "shangxiao", "zhunjiang",
			"shaojiang", "zhongjiang", "shangjiang", "wuxingshangjiang", };

	/**
	 * Greyed image names drawn in place of chengjiuname when tt.chengjiusuo reports the badge
	 * still locked.
	 */
	public static String[] chengjiuname1 = { "zhongwei1", "shangwei1", "shaoxiao1", "zhongxiao1", "shangxiao1",
			"zhunjiang1", "shaojiang1", "zhongjiang1", "shangjiang1", "wuxingshangjiang1", };

	chengJiu_options cj_opt;
	chengJiu_bg cj_bg;

	public static StateButton lingQu_Btn;
	FrameSequence FramejinbiPlane;// 金币帧动画
	FrameAnimation FramejinbiPlanePlay;
	public static int index;
	public static ChengJiu instance;

	ComboAction showAct;

	public static float layer_optionsY;

	int time_liuxing;// 流星计时器
	/**
	 * Two shooting stars, started 50 frames apart in paint.
	 */
	liuxing[] p_liuxing = new liuxing[2];// 流星

	public ChengJiu(String name) {
		super(name);
		instance = this;
		Moves = 0.0f;
		isMoves = false;
		isPressMoves = 0.0f;
		isReleaseMoves = 0;
		index = 0;
	}

	@Override
	public void init() {
		Button BackButton = new Button(0, 5, t3.image("fanhui"), t3.image("fanhui1")) {
			@Override
			public void down(int my_id) {
				ChengJiu.this.gotoScene("title", true);
			}
		};
		BackButton.setAnchor(0, 0);
		addChild(BackButton);

		Button UpButton = new Button(192, 72, t3.image("shang"), t3.image("shang1")) {
			@Override
			public void down(int my_id) {
				// The scroll floor is screen height minus seven badge heights; for example, a
				// height of 800 and a badge height of 100 give likeCenterY 100, so Moves stays in
				// [-100, 0] after each 10-unit step.
				int likeCenterY = (int) (t3.sceneMgr.height() - t3.image(chengjiuname[0]).getHeight() * 7);
				Moves += 10;
				if (Moves <= -likeCenterY) {
					Moves = -likeCenterY;
				}
				if (Moves >= 0) {
					Moves = 0;
				}
			}
		};
		UpButton.setAnchor(0, 0);
		addChild(UpButton);

		Button DownButton = new Button(192, 728, t3.image("xia"), t3.image("xia1")) {
			@Override
			public void down(int my_id) {
				int likeCenterY = (int) (t3.sceneMgr.height() - t3.image(chengjiuname[0]).getHeight() * 7);
				Moves -= 10;
				if (Moves <= -likeCenterY) {
					Moves = -likeCenterY;
				}
				if (Moves >= 0) {
					Moves = 0;
				}
			}
		};
		DownButton.setAnchor(0, 0);
		addChild(DownButton);

		// 领取按钮
		lingQu_Btn = new StateButton(300, 595, new Image[] { t3.image("lingqu"), t3.image("lingqu1") }) {

			@Override
			public void state_change(int state) {
				// Pays out only when the badge is unlocked and not yet claimed; once claimed,
				// neither branch runs, so a press does nothing.
				if (!isGiveMoney[index] && tt.chengjiusuo[index]) {
					hide(false);
					isGiveMoney[index] = true;
					Main.store.fastPutBoolean("isGiveMoney" + index, isGiveMoney[index]);
					// The reward grows with the badge position: index 0 pays 50 and index 9 pays
					// 500.
					tt.coinNum += (50 + index * 50);
					Main.store.fastPutInt("coinNum", tt.coinNum);
					// The toast is posted to the main looper's handler, so it is shown on the main
					// thread whichever thread state_change runs on.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(t3.mainGame, "Get " + (50 + index * 50) + " Gold",
									Toast.LENGTH_SHORT).show();
						}
					});
				} else if (!isGiveMoney[index] && !tt.chengjiusuo[index]) {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(t3.mainGame, "The award has not yet been awarded!", Toast.LENGTH_SHORT)
									.show();
						}
					});
				}
			}
		};
		lingQu_Btn.setAnchor(0, 0);
		addChild(lingQu_Btn);

		FrameStart = new FrameSequence(); // 创建帧动画对象
		FrameStart.addFrame(500, t3.image("button1"), t3.image("button3"), t3.image("button5"), t3.image("button7")); // 加载图片内容
		FrameStartPlay = new FrameAnimation(); // 创建播放帧动画对象
		// Both looping animations use mode 3 and are advanced once per frame in upDate.
		FrameStartPlay.setMode(3);
		FrameStartPlay.playFrameSequence(FrameStart); // 设置帧动画

		isTiaoMoves = 1;

		FramejinbiPlane = new FrameSequence();
		FramejinbiPlane.addFrame(500, t3.image("shop_jinbi_0"), t3.image("shop_jinbi_1"), t3.image("shop_jinbi_2"),
				t3.image("shop_jinbi_3"), t3.image("shop_jinbi_4"), t3.image("shop_jinbi_5"), t3.image("shop_jinbi_6"),
				t3.image("shop_jinbi_7"));
		FramejinbiPlanePlay = new FrameAnimation();
		FramejinbiPlanePlay.setMode(3);
		FramejinbiPlanePlay.playFrameSequence(FramejinbiPlane);

	}

	@Override
	public void enter() {
		// 刷新按钮状态
		if (isGiveMoney[index]) {
			lingQu_Btn.hide(false);
		} else {
			lingQu_Btn.show(false);
		}
	}

	@Override
	public void exit() {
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
	public void paint(Graphics g) { // 绘制场景

		g.drawImage(t3.image("mainBg"), 0, 0);

		// 首页流星
		time_liuxing++;
		// Each star slot is recreated every 100 frames, slot 0 at count 50 and slot 1 at count
		// 100, where the counter wraps to 0.
		if (time_liuxing == 50) {
			p_liuxing[0] = new liuxing(325, 164, 10);
		} else if (time_liuxing == 100) {
			time_liuxing = 0;
			p_liuxing[1] = new liuxing(325, 164, 10);
		}

		if (p_liuxing[0] != null) {
			p_liuxing[0].paint(g);
		}

		if (p_liuxing[1] != null) {
			p_liuxing[1].paint(g);
		}
		// 绘制成就徽章标题底
		g.drawImage(t3.image("chengjiuxunzhangdi"), 147, 0);
		// 绘制星际介绍底
		g.drawImage(t3.image("xingxijieshaodi"), 245, 258);
		// 绘制"攻战奖励"
		g.drawImage(t3.image("gongzhanjiangli"), 252, 304);

		// 绘制成就

		int y = (int) ((t3.sceneMgr.height() - t3.image(chengjiuname[0]).getHeight() * 7) / 2);
		// Rows are spaced by badge height plus 20, start from a y that centres seven badges on
		// screen, and all shift by Moves.
		for (int i = 0; i < chengjiuname.length; i++) {
			if (tt.chengjiusuo[i]) {
				g.drawImage(t3.image(chengjiuname[i]), 0,
						y + (t3.image(chengjiuname[i]).getHeight() + 20) * i + Moves);
			} else {
				g.drawImage(t3.image(chengjiuname1[i]), 0,
						y + (t3.image(chengjiuname[i]).getHeight() + 20) * i + Moves);
			}
		}

		// 绘制选中框
		g.drawImage(t3.image("xuanzhongkuang"), 0,
				y + (t3.image(chengjiuname[index]).getHeight() + 20) * index + Moves - 15);
		// 成就界面蒙版
		g.drawImage(t3.image("chengjiujiemianmengban"), 0, 0);
		// 绘制滑条
		g.drawImage(t3.image((isTiaoPressMoves) ? "huatiao1" : "huatiao"), 197,
				(float) (72 + t3.image("shang").getHeight() - Moves * 1.42));
		// 绘制开始按钮
		FrameStartPlay.paint(g, 265, 78, 0.5f, 0.5f, 1, 1, 0, -1);
		// 绘制成就图片
		g.drawImagef(t3.image("achievement"), 334, 160, 0.5f, 0.5f, 1, 1, 0, -1);

		// The distance and reward images are looked up by appending the selected index to a fixed
		// prefix, so images must exist for indices 0 to 9.
		g.drawImage(t3.image("chengjiu_Km_" + index), 284, 340);

		g.drawImage(t3.image("chengjiu_money_" + index), 293, 472);

		// 绘制金币
		FramejinbiPlanePlay.paint(g, 345, 475, 0.5f, 0.5f, 1, 1, 0, -1);
		// 菜单界面金币
		FramejinbiPlanePlay.paint(g, 332, 13, 0.5f, 0.5f, 1, 1, 0, -1);

		// 主页金币
		g.drawNumber_k(t3.image("shop_num"), tt.coinNum, 357, 15, 0);
		g.drawNumber(t3.image("shop_numN"), 357, 18, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, -1);

	}

	@Override
	public void upDate() {
		if (p_liuxing[0] != null) {
			p_liuxing[0].upDate();
		}
		if (p_liuxing[1] != null) {
			p_liuxing[1].upDate();
		}

		FrameStartPlay.upDate();
		FramejinbiPlanePlay.upDate();

	}

	@Override
	public void action_end(int group) {
	}

	@Override
	public boolean OnTouchPressed(int pointer, float x, float y) { // 上下拖动的范围
		int y_1 = (int) ((t3.sceneMgr.height() - t3.image(chengjiuname[0]).getHeight() * 7) / 2);
		// Only touches inside the visible list band, the width of one badge, select a row or start
		// a drag.
		if (getPointer(x, y, 0, y_1, t3.image(chengjiuname[0]).getWidth(), t3.sceneMgr.height() - y_1 * 2)) {
			for (int i = 0; i < chengjiuname.length; i++) {
				if (getPointer(x, y, 0, y_1 + (t3.image(chengjiuname[i]).getHeight() + 20) * i + Moves,
						t3.image(chengjiuname[i]).getWidth(), t3.image(chengjiuname[i]).getHeight() + 20)) {

					// Each row's hit box is its badge height plus the 20-unit gap, so a touch in a
					// gap selects the row above it.
					index = i;
					if (isGiveMoney[index]) {
						lingQu_Btn.hide(false);
					} else {
						lingQu_Btn.show(false);
					}
				}
			}
			// 拖动
			if (!isMoves) {
				isMoves = true;
				isPressMoves = y;
				isTiaoPressMoves = true;
			}
		}

		return false;
	}

	@Override
	public boolean OnTouchMoved(int pointer, float x, float y) {
		if (isMoves) {
			int likeCenterY = (int) (t3.sceneMgr.height() - t3.image(chengjiuname[0]).getHeight() * 7);
			// The offset follows the finger's travel since the press, added to the offset left by
			// the previous drag, then is clamped like the arrow buttons.
			Moves = -(isPressMoves - y) + isReleaseMoves;
			if (Moves <= -likeCenterY) {
				Moves = -likeCenterY;
			}
			if (Moves >= 0) {
				Moves = 0;
			}
		}
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pointer, float x, float y) {
		isMoves = false;
		// Keeping the final offset here lets the next drag start from where this one ended rather
		// than jumping back to the top.
		isReleaseMoves = Moves;
		isTiaoPressMoves = false;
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

	/**
	 * Inclusive rectangle test with top-left (x, f), used for both the list band and each row.
	 */
	public boolean getPointer(float eventX, float eventY, float x, final float f, float width, float height) {
		return (eventX >= x && eventX <= x + width && eventY >= f && eventY <= height + f);
	}

}
