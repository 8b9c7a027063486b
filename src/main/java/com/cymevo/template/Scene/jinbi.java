/*
 * Runs a coin purchase screen: tapping one of three rows selects a package, and the buy button
 * places an order for it that adds coins and saves the new total once the order succeeds. Touch
 * presses set `index`, which both the pulsing highlight in paint and the buy button read. Drags
 * move `YofJinBiTiao`, which upDate clamps to a range. Each frame, paint draws the background, the
 * highlight and a looping eight-frame animation at fixed points, then the current coin count. The
 * back button returns to whichever caller scene has its static flag set.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.fennotec.PayAndroidLauncher;
import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class jinbi extends Scene {
/**
 * `statusOfSize` is 0 while the highlight widens and 1 while it narrows; `index` stays 0 (nothing
 * selected) until a row is tapped, then holds 1 to 3.
 */
int statusOfSize;float sizeOfXuanDing;FrameSequence FramejinbiPlane;
FrameAnimation FramejinbiPlanePlay;float YofJinBiTiao;int index;
	public jinbi(String name) {
		super(name);
	}

	public void init() {
		sizeOfXuanDing=1;
		YofJinBiTiao=100;
		// Each caller flag is checked in turn. For PlaneShop the button goes back when
		// `isShowThis` is false, and otherwise moves on with gotoScene(..., true).
		Button buttonBack=new Button(0, 5, t3.image("fanhui"), t3.image("fanhui1")){				
			public void down(int pointerid) {	
				if(buChong_liZiPao.onBuChong_liZiPao){
					t3.sceneMgr.getScene("jinbi").back2Scene("buchong_lizipao");
				}
				if(buChong_huDun.onBuChong_huDun){
					t3.sceneMgr.getScene("jinbi").back2Scene("buchong_hudun");					
				}
				if(PlaneShop.onPlaneShop){
					if(!PlaneShop.isShowThis){
						jinbi.this.back2Scene("PlaneShop");
					}
					else t3.sceneMgr.getScene("jinbi").gotoScene("PlaneShop",true);
				}
				if(Shop.onShop){
					jinbi.this.back2Scene("shop");					
				}
				if(Revive.onRevive){
					jinbi.this.back2Scene("revive");					
				}
			}
		};
		buttonBack.setAnchor(0, 0);
		addChild(buttonBack);
		Button buttonBuy=new Button(165, 590, t3.image("goumaibaoshi"), t3.image("goumaibaoshi_0")){				
			public void down(int pointerid) {	
				// While `index` is 0 no case matches, so pressing buy before choosing a row places
				// no order.
				switch(jinbi.this.index){
				case 1:

					// Coins are added only inside the success callback, and the total is then
					// stored under "coinNum" so it persists; package 1 gives 3000, package 2 gives
					// 8000 and package 3 gives 12000.
					Main.main.order(1,new PayAndroidLauncher.buySuccessListener(){

						@Override
						public void success(int num) {
							tt.coinNum=tt.coinNum+3000;						
							Main.store.fastPutInt("coinNum", tt.coinNum);
						}
						
					});
					
					break;
				case 2:
					
					Main.main.order(2,new PayAndroidLauncher.buySuccessListener(){

						@Override
						public void success(int num) {
							tt.coinNum=tt.coinNum+8000;						
							Main.store.fastPutInt("coinNum", tt.coinNum);
						}
						
					});
					break;
				case 3:
					
					Main.main.order(3,new PayAndroidLauncher.buySuccessListener(){

						@Override
						public void success(int num) {
							tt.coinNum=tt.coinNum+12000;						
							Main.store.fastPutInt("coinNum", tt.coinNum);
						}
						
					});
					break;
				}
			}
		};
		buttonBuy.setAnchor(0, 0);
		addChild(buttonBuy);
		FramejinbiPlane=new FrameSequence();
		FramejinbiPlane.addFrame(500,t3.image("shop_jinbi_0"), t3.image("shop_jinbi_1"),
				t3.image("shop_jinbi_2"), t3.image("shop_jinbi_3"),
				t3.image("shop_jinbi_4"), t3.image("shop_jinbi_5"),
				t3.image("shop_jinbi_6"), t3.image("shop_jinbi_7"));
		FramejinbiPlanePlay=new FrameAnimation();
		// The mode is set before playback starts, and upDate then advances the animation once per
		// frame.
		FramejinbiPlanePlay.setMode(3);
		FramejinbiPlanePlay.playFrameSequence(FramejinbiPlane);
	}

	public void enter() {
	
	}

	public void exit() {
	}

	public void pause() {
		
	}
	
	public void resume() {
		
	}

	public void paint(Graphics g) {
		// The highlight's horizontal scale grows by 0.003 per frame from 1 until it passes 1.05,
		// then shrinks back to 1, which takes about 17 frames each way.
		if(statusOfSize==0){
			if(sizeOfXuanDing<1.05f)
				sizeOfXuanDing=sizeOfXuanDing+0.003f;
			else 
				statusOfSize=1;
		}else{
			if(sizeOfXuanDing>1f)
				sizeOfXuanDing=sizeOfXuanDing-0.003f;
			else 
				statusOfSize=0;
		}
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 20, 20,0,  -1);

		g.drawImage(t3.image("jinbi_bg"), 0, 0);
		switch(index){
		case 1:
			g.drawImagef(t3.image("jinbi_xuanze"), 240, 150, 0.5f, 0.5f, sizeOfXuanDing, 1,0,  -1);
			break;
		case 2:
			g.drawImagef(t3.image("jinbi_xuanze"), 240, 254, 0.5f, 0.5f, sizeOfXuanDing, 1,0,  -1);

			break;
		case 3:
			g.drawImagef(t3.image("jinbi_xuanze"), 240, 366, 0.5f, 0.5f, sizeOfXuanDing, 1,0,  -1);
			break;
		}
		// The same animation is stamped at six points around the rows. The overlay images drawn
		// next cover it, and the bottom image is aligned to an 800-pixel-high screen.
		FramejinbiPlanePlay.paintf(g, 194, 142, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		FramejinbiPlanePlay.paintf(g, 190, 240, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		FramejinbiPlanePlay.paintf(g, 198, 260, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		FramejinbiPlanePlay.paintf(g, 194, 352, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		FramejinbiPlanePlay.paintf(g, 186, 368, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		FramejinbiPlanePlay.paintf(g, 202, 368, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		g.drawImage(t3.image("jinbi_bg_ding"), 0, 0);
		g.drawImage(t3.image("jinbi_bg_di"), 0, 800-t3.image("jinbi_bg_di").getHeight());
		FramejinbiPlanePlay.paint(g, 332, 13, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		// The coin count is drawn last so that it sits on top of the overlays.
		g.drawNumber_k(t3.image("shop_num"), tt.coinNum, 357, 12 + 3, 0);
	}

	public void upDate() {
		FramejinbiPlanePlay.upDate();
		// Keeps the drag offset within -492 to 100; it starts at 100 in init.
		if(YofJinBiTiao<-492)
			YofJinBiTiao=-492;
		else if(YofJinBiTiao>100)
			YofJinBiTiao=100;
	}

	public void action_end(int idx) {
	}

	public boolean OnTouchPressed(int pointerid, float x, float y) {
		log.e("   "+x+"       "+y);
		// The hit bands use strict bounds with x between 82 and 396. For example, (200, 250)
		// selects row 2, and a touch outside every band keeps the current selection. `firstY` is
		// recorded in every case as the starting point for a drag.
		if(x>82&&x<396&&y>116&&y<182){
			index=1;
		}else if(x>82&&x<396&&y>224&&y<288){
			index=2;
		}else if(x>82&&x<396&&y>332&&y<397){
			index=3;
		}
		firstY=y;
		return false;
	}

	float moveH;
	/** first touch position */
	float firstY;
	public boolean OnTouchMoved(int pointerid, float x, float y) {

		// Each move adds the change since the previous event and then rebases `firstY`; for
		// example, y going from 300 to 280 shifts the offset by -20.
		moveH= y-  firstY;
		YofJinBiTiao+=moveH ;
		moveH=0;
		firstY=y;
		return false;
	}

	public boolean OnTouchReleased(int pointerid, float x, float y) {
	
		moveH=0;		
		return false;
	}

	public boolean KeyPressed(int key, KeyEvent event) {
		return false;
	}

	public boolean KeyReleased(int key, KeyEvent event) {
		return false;
	}
	/**
	 * This is an inclusive rectangle test, true when x lies in [rx, rx+rw] and y lies in [ry,
	 * ry+rh].
	 */
	public boolean getPointer(float x, float y, float rx, float ry,
			float rw, float rh) {
		return (x >= rx && x <= rx + rw) && (y >= ry && y <= ry + rh);
	}
}
