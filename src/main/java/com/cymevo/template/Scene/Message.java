/*
 * Draws a status screen from static fields of tt: coin count, online time, kill counts, level,
 * player type, a 4-by-3 grid of owned parts and three zuZhuang buttons. A tap in OnTouchPressed
 * picks a grid slot, stores its number 1..12 in partType and enlarges that slot through the size
 * array; the sell button then opens message_Sell only if the picked part's count is at least 1.
 * The zuZhuangBt flags, set by checkFullSets on enter and resume, gate the three zuZhuang buttons,
 * each of which spends one of every part in its row. On a first visit upDate adds blinking guide
 * buttons, and exit removes them.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class Message extends Scene {
	/**
	 * Set by OnTouchPressed to 0 when no slot is hit, or to row*4+column+1 for the slot hit, for
	 * example 6 for row 2, column 2. It is static, so it keeps its value across scene visits.
	 */
	public static int partType;//部件种类???13种
	
	ComboAction showAct;

	/**
	 * One flag per grid row. When true, paint shows zuZhuang_01 and a tap on that row's button
	 * spends the row's parts.
	 */
	boolean zuZhuangBt1, zuZhuangBt2, zuZhuangBt3;
	/**
	 * Scale of each grid slot, indexed row*4+column (0..11). Every slot is 1 except the selected
	 * one, which is 1.3.
	 */
	float[] size;
	float imageWidth, imageHeight;
	Image wingImage;

	public Message(String tag) {
		super(tag);
	}

	boolean firstToThisScene;
	StateButton firstToXinXi, zhiYin_case;
	int timeForFirstToXinXi;

	public void init() {
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000),
				new Colour(0xffffffff), 600, 0));
		set_show_action(showAct.getID());

		firstToThisScene = true;
		timeForFirstToXinXi = 0;
		// The starting values in the literal are replaced by 1 in the loop below, so only the
		// length of 12 matters.
		size = new float[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
		for (int i = 0; i <= 11; i++) {// 起始大小初始化
			size[i] = (float) 1;
		}

		// 用部件图片的尺寸作为点击范围
		wingImage = t3.image("wing1");
		// A single half-width and half-height from wing1 serve as the hit box for all twelve
		// slots. A tap counts only when it is closer than half the image size to a slot centre on
		// both axes.
		imageWidth = wingImage.getWidth();
		imageHeight = wingImage.getHeight();

		// Leaves for the "ship" scene. Its position, 385,750, is also where upDate places the
		// first-visit guide button.
		addChild(new Button(385, 750, t3.image("backBt")) {
			public void down(int i) {
				gotoScene("ship", true);
			}
		});
				
		// Each branch pairs a partType value with the count of the matching part. When nothing is
		// selected (partType 0) or the count is 0, no branch matches and the tap does nothing.
		addChild(new Button(95, 750, t3.image("btSell")) {
			public void down(int flag) {
				if (partType == 1 && tt.handpiece1>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}
				else if (partType == 2 && tt.wing1>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}
				else if (partType == 3 && tt.tail1>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}
				else if (partType == 4 && tt.motor1>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}

				else if (partType == 5 && tt.handpiece2>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}
				else if (partType == 6 && tt.wing2>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}
				else if (partType == 7 && tt.tail2>=1) {
					showScene("message_Sell", false);// 显示出售界面
				} 
				else if (partType == 8 && tt.motor2>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}

				else if (partType == 9 && tt.handpiece3>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}
				else if (partType == 10 && tt.wing3>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}
				else if (partType == 11 && tt.tail3>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}
				else if (partType == 12 && tt.motor3>=1) {
					showScene("message_Sell", false);// 显示出售界面
				}

			}
		});
		// The flags stay false until enter runs checkFullSets, so the zuZhuang buttons do nothing
		// before the first enter.
		zuZhuangBt3 = zuZhuangBt2 = zuZhuangBt1 = false;
	}

	public void action_end(int wParam) {

	}

	/**
	 * Clears any enlarged slot on each entry, but partType keeps its last value.
	 */
	public void enter() {
		for (int i = 0; i <= 11; i++) { 
			size[i] = (float) 1;
		}

		checkFullSets();
	}

	// These flags are recomputed from the current part counts on every visit and on the return
	// from the sell scene. They also go back to false after an assembly in OnTouchPressed.
	private void checkFullSets() {
		zuZhuangBt1 = tt.handpiece1 >= 1 && tt.wing1 >= 1
				&& tt.tail1 >= 1 && tt.motor1 >= 1;
		zuZhuangBt2 = tt.handpiece2 >= 1 && tt.wing2 >= 1
				&& tt.tail2 >= 1 && tt.motor2 >= 1;
		zuZhuangBt3 = tt.handpiece3 >= 1 && tt.wing3 >= 1
				&& tt.tail3 >= 1 && tt.motor3 >= 1;
	}

	/**
	 * Clearing tt.firstTimeToMessage here stops upDate from making the guide again and stops the
	 * blink counter. Both guide buttons come from upDate, so exit relies on upDate having run
	 * during this first visit.
	 */
	public void exit() {
		if (tt.firstTimeToMessage) {
			tt.firstTimeToMessage = false;
			removeChild(firstToXinXi.getHandle()); 
			removeChild(zhiYin_case.getHandle());
		}
	}

	/**
	 * Pauses menuMusic, which resume starts again.
	 */
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}

	public void resume() {
		t3.gameAudio.playSound("menuMusic");
		checkFullSets();

	}

	/**
	 * Called every frame. The background is drawn first so that every later image lands on top of
	 * it. Each part icon and its count appear only while the count is at least 1. The count sits
	 * 19 right and 18 below the icon centre and uses the same scale, so a selected slot grows as
	 * one unit.
	 */
	public void paint(Graphics pDev) {
		log.v("handpiece1" + tt.handpiece1);

		pDev.drawImagef(t3.image("messageBg"), 0, 0, 0, 0, 1, 1, 0, 0xffffffff);

		pDev.drawNumber(t3.image("shuiZiN"), 240, 400, 0.5f, 0.5f, 1, 1, 0, tt.coinNum, 0, 0xffffffff);

		pDev.drawNumber(t3.image("number_messageN"), 248, 333, 0.5f, 0.5f, 1, 1, 0, tt.onLineTime, 0, 0xffffffff);
		pDev.drawNumber(t3.image("number_messageN"), 270, 288, 0.5f, 0.5f, 1, 1, 0, tt.numOfKilledBoss, 0, 0xffffffff);
		pDev.drawNumber(t3.image("number_messageN"), 276, 250, 0.5f, 0.5f, 1, 1, 0, tt.numOfKilledNpc, 0, 0xffffffff);

		// The three button images share x 384, and their y values 486, 560 and 634 are the centres
		// that OnTouchPressed tests.
		if (zuZhuangBt1) {
			pDev.drawImagef(t3.image("zuZhuang_01"), 384, 486, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);// 凤凰
		} else {
			pDev.drawImagef(t3.image("zuZhuang_02"), 384, 486, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		if (zuZhuangBt2) {
			pDev.drawImagef(t3.image("zuZhuang_01"), 384, 560, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);// 龙翔
		} else {
			pDev.drawImagef(t3.image("zuZhuang_02"), 384, 560, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		if (zuZhuangBt3) {
			pDev.drawImagef(t3.image("zuZhuang_01"), 384, 634, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);// 猛焱
		} else {
			pDev.drawImagef(t3.image("zuZhuang_02"), 384, 634, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}

		
		// 第一行
		if (tt.handpiece1 >= 1) {
			pDev.drawImagef(t3.image("handpiece1"), 56, 490, 0.5f, 0.5f, size[0], size[0], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 75, 508, 0.5f, 0.5f, size[0], size[0], 0, tt.handpiece1, 0, 0xffffffff);
		}
		if (tt.wing1 >= 1) {
			pDev.drawImagef(t3.image("wing1"), 130, 490, 0.5f, 0.5f, size[1], size[1], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 149, 508, 0.5f, 0.5f, size[1], size[1], 0, tt.wing1, 0, 0xffffffff);
		}
		if (tt.tail1 >= 1) {
			pDev.drawImagef(t3.image("tail1"), 204, 490, 0.5f, 0.5f, size[2], size[2], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 223, 508, 0.5f, 0.5f, size[2], size[2], 0, tt.tail1, 0, 0xffffffff);
		}
		if (tt.motor1 >= 1) {
			pDev.drawImagef(t3.image("motor1"), 278, 490, 0.5f, 0.5f, size[3], size[3], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 297, 508, 0.5f, 0.5f, size[3], size[3], 0, tt.motor1, 0, 0xffffffff);
		}

		// 第二行
		if (tt.handpiece2 >= 1) {
			pDev.drawImagef(t3.image("handpiece2"), 56, 561, 0.5f, 0.5f, size[4], size[4], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 75, 579, 0.5f, 0.5f, size[4], size[4], 0, tt.handpiece2, 0, 0xffffffff);
		}
		if (tt.wing2 >= 1) {
			pDev.drawImagef(t3.image("wing2"), 130, 561, 0.5f, 0.5f, size[5], size[5], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 149, 579, 0.5f, 0.5f, size[5], size[5], 0, tt.wing2, 0, 0xffffffff);
		}
		if (tt.tail2 >= 1) {
			pDev.drawImagef(t3.image("tail2"), 204, 561, 0.5f, 0.5f, size[6], size[6], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 223, 579, 0.5f, 0.5f, size[6], size[6], 0, tt.tail2, 0, 0xffffffff);
		}

		if (tt.motor2 >= 1) {
			pDev.drawImagef(t3.image("motor2"), 278, 561, 0.5f, 0.5f, size[7], size[7], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 297, 579, 0.5f, 0.5f, size[7], size[7], 0, tt.motor2, 0, 0xffffffff);
		}
		// 第三行
		if (tt.handpiece3 >= 1) {
			pDev.drawImagef(t3.image("handpiece3"), 56, 632, 0.5f, 0.5f, size[8], size[8], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 75, 650, 0.5f, 0.5f, size[8], size[8], 0, tt.handpiece3, 0, 0xffffffff);
		}
		if (tt.wing3 >= 1) {
			pDev.drawImagef(t3.image("wing3"), 130, 632, 0.5f, 0.5f, size[9], size[9], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 149, 650, 0.5f, 0.5f, size[9], size[9], 0, tt.wing3, 0, 0xffffffff);
		}
		if (tt.tail3 >= 1) {
			pDev.drawImagef(t3.image("tail3"), 204, 632, 0.5f, 0.5f, size[10], size[10], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 223, 650, 0.5f, 0.5f, size[10], size[10], 0, tt.tail3, 0, 0xffffffff);
		}

		if (tt.motor3 >= 1) {
			pDev.drawImagef(t3.image("motor3"), 278, 632, 0.5f, 0.5f, size[11], size[11], 0, 0xffffffff);
			pDev.drawNumber(t3.image("number_messageN"), 297, 650, 0.5f, 0.5f, size[11], size[11], 0, tt.motor3, 0, 0xffffffff);
		}
		// 级别, 种族, LV Lv,tag_player1
		if (tt.playerType == 1) {// chiYan
			pDev.drawImagef(t3.image("tag_player1"), 322, 178, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			pDev.drawImagef(t3.image("zi_chiYan"), 140, 195, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}

		else if (tt.playerType == 2) {// fengHuang
			pDev.drawImagef(t3.image("tag_player2"), 322, 178, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			pDev.drawImagef(t3.image("zi_fengHuang"), 140, 195, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}

		else if (tt.playerType == 3) {// lanXiang
			pDev.drawImagef(t3.image("tag_player3"), 322, 178, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			pDev.drawImagef(t3.image("zi_lanXiang"), 140, 195, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}

		else if (tt.playerType == 4) {// mengYan
			pDev.drawImagef(t3.image("tag_player4"), 322, 178, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			pDev.drawImagef(t3.image("zi_mengYan"), 140, 195, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);

		}

		else if (tt.playerType == 5) {// mengYan
			pDev.drawImagef(t3.image("tag_player5"), 322, 178, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			pDev.drawImagef(t3.image("zi_mengYan"), 140, 195, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);

		}

		pDev.drawImagef(t3.image("Lv"), 300, 213, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		// Levels 0 to 9 are drawn as a number at 0.9 scale. Level 10 and above show the "max"
		// image instead.
		if (tt.Lv < 10) {
			pDev.drawNumber(t3.image("number_messageN"), 327, 213, 0.5f, 0.5f, 0.9f, 0.9f, 0, tt.Lv, 0, 0xffffffff);
		} else if (tt.Lv >= 10) {
			pDev.drawImagef(t3.image("max"), 337, 213, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}

	}

	/**
	 * Slot centres are x 56, 130, 204, 278 and y 490, 561, 632, tested in row order; the first
	 * match wins. For example, a tap at (130, 565) gives offsets 0 and 4, which fall within the
	 * half-sizes, so partType becomes 6 and size[5] becomes 1.3. A miss sets partType to 0 and
	 * clears the highlight. The zuZhuang check below runs whatever the slot result was. The method
	 * always returns false.
	 */
	public boolean OnTouchPressed(int id, float x, float y) {
		// 检测点中的部件
		if (Math.abs(x - 56) < (imageWidth / 2)
				&& Math.abs(y - 490) < (imageHeight / 2)) {// 第一行第一列
			partType = 1;

			// Every slot is reset first so that only one slot stays enlarged.
			for (int i = 0; i <= 11; i++) {//大小偏移
				size[i] = (float) 1;
			}
			size[0] = (float) 1.3;

		} else if (Math.abs(x - 130) < (imageWidth / 2)
				&& Math.abs(y - 490) < (imageHeight / 2)) {
			partType = 2;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[1] = (float) 1.3;

		} else if (Math.abs(x - 204) < (imageWidth / 2)
				&& Math.abs(y - 490) < (imageHeight / 2)) {
			partType = 3;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[2] = (float) 1.3;

		} else if (Math.abs(x - 278) < (imageWidth / 2)
				&& Math.abs(y - 490) < (imageHeight / 2)) {
			partType = 4;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[3] = (float) 1.3;

		}
		// 第二行
		else if (Math.abs(x - 56) < (imageWidth / 2)
				&& Math.abs(y - 561) < (imageHeight / 2)) {
			partType = 5;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[4] = (float) 1.3;

		} else if (Math.abs(x - 130) < (imageWidth / 2)
				&& Math.abs(y - 561) < (imageHeight / 2)) {
			partType = 6;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[5] = (float) 1.3;

		} else if (Math.abs(x - 204) < (imageWidth / 2)
				&& Math.abs(y - 561) < (imageHeight / 2)) {
			partType = 7;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[6] = (float) 1.3;

		} else if (Math.abs(x - 278) < (imageWidth / 2)
				&& Math.abs(y - 561) < (imageHeight / 2)) {
			partType = 8;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[7] = (float) 1.3;

		}
		// 第三行
		else if (Math.abs(x - 56) < (imageWidth / 2)
				&& Math.abs(y - 632) < (imageHeight / 2)) {
			partType = 9;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[8] = (float) 1.3;

		} else if (Math.abs(x - 130) < (imageWidth / 2)
				&& Math.abs(y - 632) < (imageHeight / 2)) {
			partType = 10;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[9] = (float) 1.3;

		} else if (Math.abs(x - 204) < (imageWidth / 2)
				&& Math.abs(y - 632) < (imageHeight / 2)) {
			partType = 11;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[10] = (float) 1.3;

		} else if (Math.abs(x - 278) < (imageWidth / 2)
				&& Math.abs(y - 632) < (imageHeight / 2)) {
			partType = 12;
			for (int i = 0; i <= 11; i++) {
				size[i] = (float) 1;
			}
			size[11] = (float) 1.3;

		} else {
			partType = 0; // 未点中任何部件
			for (int i = 0; i <= 11; i++) { 
				size[i] = (float) 1;
			}
		}

			// Each button's hit area is 142 by 68, centred on x 384 and on the y its image uses in
			// paint. For example, a tap at (400, 500) gives offsets 16 < 71 and 14 < 34, so it
			// hits the first button.
			if (Math.abs(x - 384) < 71 && Math.abs(y - 486) < 34) { // 凤凰
				// Assembly needs the flag set in checkFullSets(). It consumes one handpiece, wing,
				// tail and motor of row 1 and sets the unlock flag. Clearing the flag allows only
				// one assembly until the scene is entered or resumed again.
				if(zuZhuangBt1){
					zuZhuangBt1 = false;
					tt.jieSuoFH=true;
					tt.handpiece1 --;
					tt.wing1 --;
					tt.tail1 --;
					tt.motor1 --;
				}
			} else if (Math.abs(x - 384) < 71 && Math.abs(y - 560) < 34) { // 龙翔
				if(zuZhuangBt2){
					zuZhuangBt2 = false;
					tt.jieSuoLX=true;
					tt.handpiece2 --;
					tt.wing2 --;
					tt.tail2 --;
					tt.motor2 --;
				}
			} else if (Math.abs(x - 384) < 71 && Math.abs(y - 634) < 34) { // 猛焱
				if(zuZhuangBt3){
					zuZhuangBt3 = false;
					tt.jieSuoMY=true;
					tt.handpiece3 --;
					tt.wing3 --;
					tt.tail3 --;
					tt.motor3 --;
				}
			}

			return false;
	}

	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {

		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	public void upDate() {
		// firstToThisScene stops the guide from being added again on later frames. It is true only
		// from init until the first upDate that finds tt.firstTimeToMessage set.
		if (tt.firstTimeToMessage && firstToThisScene) { // 该手机信息是第一次来此scene
			firstToThisScene = false;
			firstToXinXi = new StateButton(240, 200, t3
					.image("zhiYin_win_message"));
			addChild(firstToXinXi);

			{ // 添加返回按钮的指引
				// The two images from the zhiYin_case imageset give states 0 and 1, which the
				// blink below switches between.
				zhiYin_case = new StateButton(385, 750, new Image[] {
						t3.imgMgr.getImageset("zhiYin_case").getImage("0"),
						t3.imgMgr.getImageset("zhiYin_case").getImage("1"), }) {
					// Any state change of this guide button goes to "ship" with false, where the
					// back button passes true.
					public void state_change(int state) {
						gotoScene("ship", false);

					}
				};
				addChild(zhiYin_case);
			}

		}

		// The counter rises once per upDate call. Its value mod 40 gives state 0 for 0..20 (21
		// calls) and state 1 for 21..39 (19 calls). For example, a count of 25 gives 25 mod 40 =
		// 25 > 20, so state 1.
		if (tt.firstTimeToMessage) {// 首次来手机信息，指引按钮闪烁
			timeForFirstToXinXi++;
			if (timeForFirstToXinXi % 40 <= 20) {
				zhiYin_case.setState(0);
			} else
				zhiYin_case.setState(1);
		}
	}

}
