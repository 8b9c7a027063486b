/*
 * Runs a plane shop screen with a scrollable column of eight rows: five planes followed by three
 * items. The player picks a row, buys it with coins or equips it, opens a YanShi demo layer, or
 * starts the game. Touch handlers update the static index and the scroll offset Moves. Each paint
 * then reads index, the isShowEquiped flags, tt.playerType and xiaofeiji to decide which of the
 * buy and equip buttons shows and which detail image is drawn. Purchases and equips are written
 * straight to Main.store, and the static yanshi field is shared with PlayerYanShi.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.Layer.YanShi;
import com.cymevo.template.Layer.gameUI;

public class PlaneShop extends Scene {
	public Button DemoButton;
	FrameSequence FrameStart;
	FrameAnimation FrameStartPlay;
	FrameSequence[] FramePlane = new FrameSequence[5];
	FrameAnimation[] FramePlanePlay = new FrameAnimation[5];
	FrameSequence[] FrameSmallPlane = new FrameSequence[3];
	FrameAnimation[] FrameSmallPlanePlay = new FrameAnimation[3];
	FrameSequence FrameChoicePlane;
	FrameAnimation FrameChoicePlanePlay;
	
	Image[] PressPlane = new Image[5];
	public static int index = 0;//标志飞机种类
	public static boolean onPlaneShop = false;
	public static boolean onYanShi = false;//标志演示动画
	public static YanShi yanshi;
	public static int daoju_num = 8;
	/**
	 * Per-row ownership flags for all eight rows. They are static, so they outlive this scene
	 * instance. The constructor sets row 0 to owned, and a purchase sets the row's flag and
	 * persists it as "isShowEquiped_" plus the row number.
	 */
	public static boolean isShowEquiped[] = new boolean[daoju_num];
	public boolean[] isEquiped = new boolean[daoju_num];
	Button BuyButton,EquipButton;

	/**
	 * Vertical scroll offset of the list, always clamped to between (scene height - 1320) and 0.
	 * Every row, the highlight and the scroll-bar thumb are shifted by it.
	 */
	float Moves = 0;
	/**
	 * isMoves is true while a drag that began over the list is running. isPressMoves holds that
	 * press's y, and isReleaseMoves holds Moves as it was at the last release, so the next drag
	 * continues from there.
	 */
	boolean isMoves=false;
	float isPressMoves=0;
	float isReleaseMoves=0;
	//liuxing
	liuxing[] p_liuxing = new liuxing[2];
	/**
	 * Counts paint calls to time the two shooting-star effects, and wraps back to 0 at 100.
	 */
	int time_liuxing ;
	//金币
	FrameSequence  FramejinbiPlane;
	public static FrameAnimation   FramejinbiPlanePlay;
	/**
	 * Row index (5 to 7) of the equipped item. It stays 0 until an item is equipped, which is why
	 * paint checks xiaofeiji > 0 before treating it as equipped.
	 */
	public static int xiaofeiji;
	
	//上下图标
	FrameSequence  FrameshangPlane;
	FrameAnimation   FrameshangPlanePlay;
	FrameSequence  FramexiaPlane;
	FrameAnimation   FramexiaPlanePlay;
	
	
	FrameSequence  FrameYouSanJiao;
	FrameAnimation   FrameYouSanJiaoPlay;
	
	
	public PlaneShop(String name) {
		super(name);		
		isShowThis = false;
		isShowEquiped[0]=true;
	}
	
	
	/**
	 * Inclusive hit test of point (xx, yy) against a rectangle. For example, (210, 800) lies
	 * inside x 0, y 0, width 210, height 800, because both edges count.
	 */
	public boolean getPointer(float xx,float yy,float x,float y,float width,float height )
	{
		if (xx >=x && xx<= x + width)
		{
			if (yy >=y && yy<= y + height)
				return true;
		}
		return false;
	}
	
	
	int changeH;
	@Override
	public void init() {
		changeH = 0;
		// Ignored while a demo is open. Otherwise it resets the load state, clears every entry of
		// tt.playerbtmng.playerbt, switches to Loadgame and creates the player of the equipped
		// tt.playerType.
		Button StartGame = new Button(248, 721, t3.image("kaishiyouxi"),t3.image("kaishiyouxi1")){
			public void down(int i){
				if(onYanShi==false){
				Loadgame.which_in_it= 1;
				Loadgame.load_time = 0;
				for (int i2 = 0; i2 < tt.playerbtmng.length; i2++) {
					if (tt.playerbtmng.playerbt[i2] != null) {
						tt.playerbtmng.playerbt[i2] = null;
					}
				}
				PlaneShop.this.gotoScene("Loadgame", true);
				onPlaneShop = false;
				tt.playermng.create(tt.playerType);
				
				log.e(tt.playerType+"");
				// Picks gameUI.hpXianShi from the player's HP: 13 when tt.playerHp is at least
				// 0.90000004, otherwise 9.
				if (tt.playerHp >= 0.90000004f) {
					gameUI.hpXianShi = 13;
				} else {
					gameUI.hpXianShi = 9;
				}
				}
			}
		};
		StartGame.setAnchor(0, 0);
		addChild(StartGame);
		BuyButton = new Button(350, changeH+599, t3.image("choicebuy"),t3.image("choicebuy1")){
	
			public void down(int key){
	
				// Row r costs planeMenory[r - 1]. For row 2 with 4500 coins, the price is 4000, so
				// the purchase goes through and leaves 500. With only 3500 coins, the jinbi scene
				// is shown instead and nothing is spent.
				if(tt.coinNum - planeMenory[index - 1]<0){
					PlaneShop.this.showScene("jinbi", true);
				}else{
					// The new coin total is saved before the row is marked owned. Each index
					// branch below persists only its own key.
					tt.coinNum -= planeMenory[index - 1];
					Main.store.fastPutInt("coinNum", tt.coinNum);
					if(index ==1){
						isShowEquiped[1] = true;
	
						Main.store.fastPutBoolean("isShowEquiped_1", isShowEquiped[1]);
					}else if(index ==2){
						isShowEquiped[2] = true;
	
						Main.store.fastPutBoolean("isShowEquiped_2", isShowEquiped[2]);
					}else if(index ==3){
						isShowEquiped[3] = true;
	
						Main.store.fastPutBoolean("isShowEquiped_3", isShowEquiped[3]);
					}else if(index ==4){
						isShowEquiped[4] = true;
	
						Main.store.fastPutBoolean("isShowEquiped_4", isShowEquiped[4]);
					}else if(index ==5){
						isShowEquiped[5] = true;
	
						Main.store.fastPutBoolean("isShowEquiped_5", isShowEquiped[5]);
					}else if(index ==6){
						isShowEquiped[6] = true;
	
						Main.store.fastPutBoolean("isShowEquiped_6", isShowEquiped[6]);
					}else if(index ==7){
						isShowEquiped[7] = true;
	
						Main.store.fastPutBoolean("isShowEquiped_7", isShowEquiped[7]);
					}
					}
			}
		};
		BuyButton.setAnchor(0, 0);
		addChild(BuyButton);
		//右
		Button RightButton = new Button(413, 721, t3.image("yanshianniu"),t3.image("yanshianniu1")){
	
			public void down(int key){
	
			}
		};
		RightButton.setAnchor(0, 0);
		addChild(RightButton);
		EquipButton = new Button(345, changeH+597, t3.image("choiceequip")){
	
			public void down(int key){
	
				// Rows 0 to 4 are planes: equipping row r stores plane type r + 1, so row 0
				// becomes type 1. Rows 5 to 7 are items: row 6, for example, stores playerxfstye 1
				// and xiaofeiji 6.
				if (index < 5) {
					zhanJi.optionType = index;
					tt.playerTypek = index+1;
					tt.playerType = index+1;
					Main.store.fastPutInt("playerType", tt.playerType);
					log.e(tt.playerType+"");
				}else if(index ==5||index ==6||index ==7){
					tt.playerxfstye = index -5;
					Main.store.fastPutInt("playerxfstye", tt.playerxfstye);
					xiaofeiji = index;
					Main.store.fastPutInt("xiaofeiji", xiaofeiji);
					
				}
			}
		};
		EquipButton.setAnchor(0, 0);
		// Starts hidden. From the first frame on, paint shows or hides it to match the selected
		// row.
		EquipButton.hide(false);
		addChild(EquipButton);
		DemoButton = new Button(240, changeH+583, t3.image("yanShi"),t3.image("yanShi1")) {
			public void down(int key) {
				// Opens a YanShi demo for the selected row on the parent and sets isShowThis and
				// onYanShi. These flags block list touches, this button, Start and Back until they
				// are cleared again, and exit clears onYanShi.
				if(!isShowThis && !onYanShi){
					isShowThis = true;
		    		yanshi = new YanShi(0, 0, 480, 800, 0, 0,index);
		    		d_father.addChild(yanshi);
		    		onYanShi = true;
				}
	
			} 
		};
		DemoButton.setAnchor(0, 0);
		addChild(DemoButton);
		Button BackButton = new Button(0, 5, t3.image("fanhui"),t3.image("fanhui1")) {
			public void down(int key) {
				// Leaves for the shop scene only when no demo is open, and clears onPlaneShop,
				// which enter set.
				if(!onYanShi){
					PlaneShop.this.gotoScene("shop", true);
					onPlaneShop = false;
				}
			} 
		};
		BackButton.setAnchor(0, 0);
		addChild(BackButton);
		FrameStart = new FrameSequence();
		FrameStart.addFrame(500, t3.image("button1"), t3.image("button3"), t3.image("button5"), t3.image("button7"));
		FrameStartPlay= new FrameAnimation();
		FrameStartPlay.setMode(3);
		FrameStartPlay.playFrameSequence(FrameStart);
		
		for (int i = 0; i < FramePlane.length; i++) {
			PressPlane[i] = t3.image("Player_0"+(i+1));
			
			FramePlane[i] = new FrameSequence();
			FramePlane[i].addFrame(500, t3.image("Player_0"+(i+1)));
			FramePlanePlay[i] = new FrameAnimation();
			FramePlanePlay[i].setMode(3);
			FramePlanePlay[i].playFrameSequence(FramePlane[i]);
		}
		FrameChoicePlane = new FrameSequence();
		FrameChoicePlane.addFrame(500, t3.image("xuanzhong1"), t3.image("xuanzhong2"), t3.image("xuanzhong3"));
		FrameChoicePlanePlay= new FrameAnimation();
		FrameChoicePlanePlay.setMode(3);
		FrameChoicePlanePlay.playFrameSequence(FrameChoicePlane);
		//金币
		FramejinbiPlane = new FrameSequence();
		FramejinbiPlane.addFrame(500,t3.image("shop_jinbi_0"),t3.image("shop_jinbi_1"),t3.image("shop_jinbi_2"),
			   t3.image("shop_jinbi_3"),t3.image("shop_jinbi_4"),t3.image("shop_jinbi_5"),t3.image("shop_jinbi_6"),	   t3.image("shop_jinbi_7"));
		FramejinbiPlanePlay = new FrameAnimation();
		FramejinbiPlanePlay.setMode(3);
		FramejinbiPlanePlay.playFrameSequence( FramejinbiPlane);
		//上下三角
		FrameshangPlane = new FrameSequence();
		FrameshangPlane.addFrame(500,t3.image("planshopshang1"),t3.image("planshopshang2"),t3.image("planshopshang3"),
			   t3.image("planshopshang4"));
		FrameshangPlanePlay = new FrameAnimation();
		FrameshangPlanePlay.setMode(3);
		FrameshangPlanePlay.playFrameSequence( FrameshangPlane);
		
		FramexiaPlane = new FrameSequence();
		FramexiaPlane.addFrame(500,t3.image("planshopxia1"),t3.image("planshopxia2"),t3.image("planshopxia3"),
			   t3.image("planshopxia4"));
		FramexiaPlanePlay = new FrameAnimation();
		FramexiaPlanePlay.setMode(3);
		FramexiaPlanePlay.playFrameSequence( FramexiaPlane);
		
		// Builds animations for rows 5 to 7. The images daoju_5 and daoju_6 get four frames each,
		// while daoju_7 gets three, as it has no _2 image.
		for (int i = 0; i < FrameSmallPlane.length; i++) {
			if(i<2){
			FrameSmallPlane[i] = new FrameSequence();
			FrameSmallPlane[i].addFrame(500,t3.image("daoju_"+(i+5)),t3.image("daoju_"+(i+5)+"_0"),t3.image("daoju_"+(i+5)+"_1"),
				   t3.image("daoju_"+(i+5)+"_2"));
			FrameSmallPlanePlay[i] = new FrameAnimation();
			FrameSmallPlanePlay[i].setMode(3);
			FrameSmallPlanePlay[i].playFrameSequence( FrameSmallPlane[i]);
			}else{
				FrameSmallPlane[i] = new FrameSequence();
				FrameSmallPlane[i].addFrame(500,t3.image("daoju_"+(i+5)),t3.image("daoju_"+(i+5)+"_0"),t3.image("daoju_"+(i+5)+"_1"));
				FrameSmallPlanePlay[i] = new FrameAnimation();
				FrameSmallPlanePlay[i].setMode(3);
				FrameSmallPlanePlay[i].playFrameSequence( FrameSmallPlane[i]);
			}
		}
		
	}
	
	
	/**
	 * Prices of rows 1 to 7 (row 0 is owned from the start), looked up by the selected row index
	 * less one.
	 */
	public final static int[] planeMenory = {
		3000, 4000, 5000, 6000, 3000, 3000,5000
	};
	boolean s_Move;//标记是否滑动
	float s_isPressMoves;
	float s_isReleaseMoves;
	float s_Moves;
	boolean d_Move;//标记是否滑动
	float d_isPressMoves;
	float d_isReleaseMoves;
	float d_Moves;
	boolean isTiaoPressMoves;
	
	@Override
	public void enter() {
		onPlaneShop = true;
	}	
	@Override
	public void exit() {
		onYanShi = false;
	}
	
	@Override
	public void pause() {
	}
	
	@Override
	public void resume() {
	}
	
	
//店铺界面标志
	public static boolean isShowThis = false;
	@Override
	public void paint(Graphics g) {
		g.drawImage(t3.image("shop_bg"),0,0);
		// time_liuxing counts paint calls, not updates. At 50 the first shooting star is replaced,
		// and at 100 the second is replaced and the counter restarts, so each is recreated every
		// 100 frames.
		time_liuxing++;
		if(time_liuxing == 50){
			p_liuxing[0]=	new liuxing(325, 164, 10);
		}else if((time_liuxing == 100))
		{
			time_liuxing = 0;
			p_liuxing[1] =	new liuxing(325, 164, 10);
		}
		if(p_liuxing[0]!=null){
			p_liuxing[0].paint(g);
		}
		if(p_liuxing[1]!=null){
			p_liuxing[1].paint(g);
		}
	   g.drawImage(t3.image("shangchengzijiemiandi"),0,0);
	   g.drawImage(t3.image("choicezhongjian"),147,0);
	   //xingxijiemian
	   g.drawImage(t3.image("xingxijieshaodi"),245,changeH+258);
	   //START
	   FrameStartPlay.paint(g, 265, 78, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
	   //SHOP
	  g.drawImagef(t3.image("shop"),334,160,0.5f,0.5f,1.0f,1.0f,0,-1);//片头图
		// Draws the selection glow 9 pixels above the selected row, whose top sits at Moves +
		// index * 150 + 120.
		FrameChoicePlanePlay.paint(g, 0, Moves+(index*150+111), 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);//光
		// Rows 0 to 4 draw plane animations at x 65. Rows 5 to 7 draw FrameSmallPlanePlay[i - 5]
		// at x -10, each 150 pixels apart.
		for (int i = 0; i < daoju_num; i++) {
			if(i<FramePlanePlay.length)
			FramePlanePlay[i].paint(g, 65, Moves+(i*150+120), 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);//飞机
			else
			FrameSmallPlanePlay[i-5].paint(g, -10, Moves+(i*150+120), 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);//道具
		}
		// For rows 0 to 7 the left part of this test is always false, so the equip button hides
		// only when the row is not owned. An owned row that is the current plane (index ==
		// playerType - 1) or the equipped item gets the "shop_equiped" badge instead of the
		// button.
		if (index >= 5&&!(index>=5&&index<=7) || !isShowEquiped[index]) {//如果判断是否选装备物品
			EquipButton.hide(false);
		} else if((index==tt.playerType-1)||((xiaofeiji>0)&&(index==xiaofeiji))){
			EquipButton.hide(false);
			g.drawImage(t3.image("shop_equiped"),340,600);
		}else
		{
			EquipButton.show(false);
		}
		//购买的
		if ((index >= 5)&&(index!=5)&&(index!=6)&&(index!=7)){//如果判断是否选择购买物品
			BuyButton.show(false);
		} else if (isShowEquiped[index]) {
			BuyButton.hide(false);
		} else {
			BuyButton.show(false);
		}
		//jinbi
		FramejinbiPlanePlay.paint(g, 332, 13, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		// The coin count is redrawn every frame, so a purchase shows at once.
		g.drawNumber_k(t3.image("shop_num"), tt.coinNum, 357, 15, 0);
		
		//填写三价格等
        if(index==0)
        {
        	g.drawImagef(t3.image("plane1"),255,283,0,0,1.0f,1.0f,0,-1);
        }
        else if(index==1)
        {	
        	g.drawImagef(t3.image("plane2"),255,283,0,0,1.0f,1.0f,0,-1);
        	g.drawImagef(t3.image("2yuan"),423, 551,0.5f, 0.5f,1.0f,1.0f,0,-1);
        }else if(index==2)
        {
        	g.drawImagef(t3.image("plane3"),255,283,0,0,1.0f,1.0f,0,-1);
        	g.drawImagef(t3.image("3yuan"),423, 551,0.5f, 0.5f,1.0f,1.0f,0,-1);
        }else if(index==3)
        {
        	g.drawImagef(t3.image("plane4"),255,283,0,0,1.0f,1.0f,0,-1);
        	g.drawImagef(t3.image("4yuan"),423, 551,0.5f, 0.5f,1.0f,1.0f,0,-1);
        }else if(index==4)
        {
        	g.drawImagef(t3.image("plane5"),255,283,0,0,1.0f,1.0f,0,-1);
        	g.drawImagef(t3.image("5yuan"),423, 551,0.5f, 0.5f,1.0f,1.0f,0,-1);
        }else if(index==5)
        {
        	g.drawImagef(t3.image("LJ1"),255,283,0,0,1.0f,1.0f,0,-1);
        	g.drawImagef(t3.image("2yuan"),423, 551,0.5f, 0.5f,1.0f,1.0f,0,-1);
        }else if(index==6)
        {
        	g.drawImagef(t3.image("LJ2"),255,283,0,0,1.0f,1.0f,0,-1);
        	g.drawImagef(t3.image("2yuan"),423, 551,0.5f, 0.5f,1.0f,1.0f,0,-1);
        }else if(index==7)
        {
        	g.drawImagef(t3.image("LJ3"),255,283,0,0,1.0f,1.0f,0,-1);
        	g.drawImagef(t3.image("4yuan"),423, 551,0.5f, 0.5f,1.0f,1.0f,0,-1);
        }
        //上下图标
        FrameshangPlanePlay.paint(g, 192, 72, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
        FramexiaPlanePlay.paint(g, 192, 728, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
		 // The scroll-bar thumb moves 1.05 pixels per pixel of scroll. On an 800-high scene with
		 // Moves at its floor of -520, it sits 546 pixels below its top position.
		 g.drawImage(t3.image(isTiaoPressMoves?"huatiao1":"huatiao"),197,(float)(72.0f+t3.image("shang").getHeight()-Moves*1.05));
	}

	@Override
	public void upDate() {
		if(p_liuxing[0]!=null)
		p_liuxing[0].upDate();
		if(p_liuxing[1]!=null)
		p_liuxing[1].upDate();
		FramejinbiPlanePlay.upDate();
		FrameStartPlay.upDate();
		FrameChoicePlanePlay.upDate();
		FrameshangPlanePlay.upDate();
		FramexiaPlanePlay.upDate();
		// Only the selected row's animation advances. All other rows stay on their current frame.
		if (index < 5)
			FramePlanePlay[index].upDate();
		else
			FrameSmallPlanePlay[index - 5].upDate();
	}

	@Override
	public void action_end(int aid) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		log.e(x+"  "+y);
		if(!isShowThis)
		{
			// Touches count only in the left 210-pixel column. A row is hit when y falls within
			// its top (i * 150 + 120 + Moves) plus one plane image height. With Moves 0, y = 290
			// selects row 1 if that height is at least 20.
			if (getPointer(x, y, 0, 0,  210,  800)) 
			{
				for (int i = 0; i < daoju_num; i++) 
				{
					if (getPointer(x, y, 0, i*150+120+Moves,  195,  PressPlane[0].getHeight())) 
					{
						index = i;
						DemoButton.show(false);
						break;
					}
				}
				// Records where the drag began, once per press. It stays set until release, so
				// later presses during the drag keep the first y.
				if(!isMoves){
				isMoves=true;
				isPressMoves=y;
			}
			}
			getPointer(x, y, 257, 333,  187,  130);
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		if (!isShowThis) {
			if (s_Move) {
				int height=96;
				s_Moves = -(s_isPressMoves - y) + s_isReleaseMoves;


			if (s_Moves <= -height){
				s_Moves = -height;
			}
			if (s_Moves >= 0){
				s_Moves = 0;
			}
			}else
				if(d_Move){
					int height=6;
			
				d_Moves = -(d_isPressMoves - y) + d_isReleaseMoves;

			if (d_Moves <= -height){
				d_Moves = -height;
			}
			if (d_Moves >= 0){
				d_Moves = 0;
			}
				}
			else if(isMoves){
				// Lower scroll limit: scene height minus all eight rows and the 120-pixel top
				// margin. For an 800-high scene this is 800 - 1200 - 120 = -520. Moves = y - press
				// y + last release offset, so dragging 100 pixels up from offset 0 gives -100.
				int width=(int)(t3.sceneMgr.height()-daoju_num*150-120);
				Moves = - (isPressMoves
						- y) + isReleaseMoves;
			if (Moves <= width){
				Moves = width;
			}
			if (Moves >= 0){
				Moves = 0;
				}
			}
		}

		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if (!isShowThis) {
			// Ends the drag and saves the current offsets as the starting point for the next drag.
			isMoves=false;
			isReleaseMoves=Moves;
			s_Move = false;
			s_isReleaseMoves = s_Moves;
			d_Move = false;
			d_isReleaseMoves = d_Moves;
		}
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
