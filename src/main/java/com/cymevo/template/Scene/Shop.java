/*
 * A game shop scene that draws a column of six item slots, a detail panel for the selected slot
 * and a lottery overlay, and sells upgrades for the coin balance in tt.coinNum. A touch on a slot
 * sets index, which paint reads each frame to choose the panel, price and button states to show.
 * The buy, plus and minus buttons built in init read the same index and quantity fields. Purchases
 * and lottery prizes change shared static counts in tt and chongwuyouxiang, and each change is
 * written through Main.store at once. A coin shortfall opens the "jinbi" scene and sets onShop,
 * which exit clears; init must run before paint or upDate, since both use the buttons and
 * animations it creates.
 */
package com.cymevo.template.Scene;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import com.formatTime;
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
import com.cymevo.template.Layer.choujiang;

import java.util.Random;

public class Shop extends Scene
{

	public static choujiang _choujiang;
	/**
	 * Set to true each time the shop opens the "jinbi" scene, and reset to false in exit.
	 */
	public static boolean onShop=false;
	/**
	 * While true, OnTouchPressed ignores every touch; the constructor resets it to false.
	 */
	public static boolean isShowThis = false;
	/**
	 * Becomes true when a lottery draw starts and stays true, so paint keeps showing the reel or
	 * the prize result while the overlay is open.
	 */
	public boolean kaishichoujiang;
	/**
	 * Frames counted since the draw started; paint spins the reel while it is below 200, then
	 * shows the real prize.
	 */
	public int kaishichoujiang_time;
	/**
	 * Blocks slot touches in the same way as isShowThis.
	 */
	public static boolean isNotPressed;
	
	formatTime formatime;
	public static YanShi yanshi;
	
	Image[]PressPlane=new Image[5];//五个头像
	FrameSequence[]FramePlane=new FrameSequence[5];
	FrameAnimation[]FramePlanePlay=new FrameAnimation[5];
	
	
	/**
	 * Static count bought in slot 4, shown at (130,587) and saved under the key "chongwuyouxiang".
	 */
	public static int chongwuyouxiang;

	
	public int daoju_num=17;
	
	FrameSequence FramejinbiPlane;
	FrameAnimation FramejinbiPlanePlay;
	
	boolean s_Move;
	boolean d_Move;
	float s_Moves;
	float d_Moves;
	
	float s_isPressMoves;
	float d_isPressMoves;
	float s_isReleaseMoves;
	float d_isReleaseMoves;
	int xiaofeiji;
	int randomJianGe;
	
	
	FrameSequence FrameStart;
	FrameAnimation FrameStartPlay;
	
	public Button DemoButton;
	
	FrameSequence FrameChoicePlane;
	FrameAnimation FrameChoicePlanePlay;
	
	FrameSequence FrameYouSanJiao;
	FrameAnimation FrameYouSanJiaoPlay;
	
	
	/**
	 * Quantities chosen with plus and minus for slots 3, 2 and 4. Their prices are quantity×600,
	 * quantity×600 and quantity×200, and minus only lowers a value that is 2 or more.
	 */
	public int lizipaoshuliang=2;
	public int nenglianghudunshuliang=2;
	public int numOfChongCi=1;

	/**
	 * Two shooting-star effects, replaced in turn by paint's frame counter.
	 */
	liuxing p_liuxing[]=new liuxing[2];
	int time_liuxing;

	
	int typeOfChouJiang;
	
	public boolean isShowEquiped[]=new boolean[daoju_num];//isShowEquiped 是否显示已装备，相当于一个标志
	public boolean isEquiped[]=new boolean[daoju_num];// isEquipped 该道具是否被玩家装备
	
	float Moves=0;
	boolean isMoves=false;
	
	float isPressMoves=0;
	float isReleaseMoves=0;
	
	Button BuyButton;
	Button choujiangButton;
	public boolean isShowChouJiang;
	public boolean choujianghuode_tishi;
	
	/**
	 * Prize index from 0 to 3, fixed when a draw starts; it indexes choujiang_name for the image
	 * and choujiang_name_tishi for the first three toasts.
	 */
	int choujiang_huode;
	
	String[]choujiang_name={"shop_2","shop_3","shop_4","shop_6"};
	String[]choujiang_name_tishi={"HP Max+1","Shield+1","Bomb+1","Gems+200","Gems+400","Gems+800","Gems+1000"};
	Button EquipButton;

	Random choujiang_random;
	Random choujiang_random_true;//产生抽奖
	
	Button ButtonJian;
	Button ButtonJia;
	/**
	 * Selected slot from 0 to 5, set by OnTouchPressed as i+6*j; paint and every button handler
	 * branch on it.
	 */
	public int index;
	
	public int chongwuyouxiangshuliang;
	/**
	 * Copies the stored shield and cannon counts into the quantity fields, so the starting value
	 * of 2 is replaced by whatever tt holds.
	 */
	public Shop(String id) 
	{
		
		super(id);
		isShowThis = false;
		isShowEquiped[0]=true;
		this.nenglianghudunshuliang=tt.numOfDaZhaoRight;
		this.chongwuyouxiangshuliang=chongwuyouxiang;
		this.lizipaoshuliang=tt.numOfDaZhaoLeft;
	}

	@Override
	public void paint(Graphics g) 
	{
		
		g.drawImage(t3.image("shop_bg"), 0,0);
		
		// The counter spawns star 0 at frame 50 and star 1 at frame 100, then resets, so each star
		// is renewed every 100 frames with a 50-frame offset.
		time_liuxing++;
		if(time_liuxing==50)
		{
			p_liuxing[0]=new liuxing(325, 164, 10);
		}else if((time_liuxing)==100)
		{
			time_liuxing=0;
			p_liuxing[1]=new liuxing(325, 164, 10);
		}
		
		if(p_liuxing[0]!=null){p_liuxing[0].paint(g);}
		if(p_liuxing[1]!=null){p_liuxing[1].paint(g);}
		
		g.drawImage(t3.image("xingxijieshaodi"), 245, 258);//介绍底板
		g.drawImage(t3.image("shangchengzijiemiandi"), -27, 0);
		g.drawImage(t3.image("choicezhongjian"), 120, 0);
		FrameStartPlay.paint(g, 265,78, .5f, .5f,1f, 1f,0, -1);//开始游戏动画
		
		g.drawImagef(t3.image("shop"), 334, 160, .5f, .5f, 1f, 1f, 0, -1);
		
		// The inner loop only runs for j=0, so this draws one column of six frames stacked by the
		// frame height, starting at y=80.
		for (int i = 0; i < 6; i++)
		{
			for (int j = 0; j < 1; j++) 
			{
				if (i==3&&j==1)continue;
				g.drawImage(t3.image("shop_kuang"), 27+t3.image("shop_kuang").getWidth()*j, 80+t3.image("shop_kuang").getHeight()*i);
			}
		}

		
		// The highlight sits over the selected slot: column 0 for any index below 6, row index%6.
		// For example, index 4 is drawn at y = 80 + 4×frame height.
		FrameChoicePlanePlay.paint(g, 27+(index<6?0:1)*t3.image("shop_kuang").getWidth(), 80+t3.image("shop_kuang").getHeight()*(index%6), .5f, .5f, 1f, 1f, 0, -1);// 被选中的框框
		
		for (int i = 0; i < 6; i++)
		{
			for (int j = 0; j < 1; j++) 
			{
				if (i==3&&j==1)continue;
				g.drawImage(t3.image("shop_"+(j*6+i+1)), 27+t3.image("shop_kuang").getWidth()*j, 80+t3.image("shop_kuang").getHeight()*i);
			}
		}

		// Slots 0, 1 and 5 hide the quantity plus and minus buttons; the other slots show them
		// together with the quantity frame.
		if((index==1||index==5||index==0||index==6))
		{
			ButtonJian.hide(false);
			ButtonJia.hide(false);
		}else {
			ButtonJian.show(true);
			ButtonJia.show(true);
			g.drawImage(t3.image("shop_kuang1"), 357, 516);
		}
		
		
		// The buy button is hidden except on slots 1–4; each of those cases then decides whether
		// to show it.
		if(!(index==1||index==4||index==2||index==3))BuyButton.hide(false);
		
		switch (index) 
		{
		case 0://抽奖
			g.drawImage(t3.image("chouJiangjieShao"), 257, 333);
			
			g.drawNumber_k(t3.image("shop_num"),400,357,610,0);
			FramejinbiPlanePlay.paint(g,405,608,(float)0.5,(float)0.5, 1f, 1f, 0, -1);//金币缩放
		
			
			break;
		case 1://生命上限
			// Once the life upgrade is owned, the buy button is hidden and shop_buy1 is drawn in
			// place of the price.
			if(tt.lifeadd_k)
			{
				BuyButton.hide(false);
				g.drawImage(t3.image("shop_buy1"), 297, 590);
				
			}else 
				{
					BuyButton.show(false);
					g.drawNumber_k(t3.image("shop_num"),400,357,610,0);
					FramejinbiPlanePlay.paint(g,405,608,(float)0.5,(float)0.5, 1f, 1f, 0, -1);//金币缩放
				
				}
			g.drawImage(t3.image("shengmingshangxianjieshao"), 257, 313);
			g.drawImage(t3.image("shengmingshangxian"), 256, 275);
			break;
		case 2://能量护盾
			
			BuyButton.show(false);
			g.drawNumber_k(t3.image("PlaneShopNum"), nenglianghudunshuliang, 418,519 , 1);
			g.drawImage(t3.image("nenglianghudunjieshao"), 257, 323);
			g.drawImage(t3.image("nenglianghudun"), 256, 275);
			// Price shown is quantity×600; for example, 3 shields show 1800.
			g.drawNumber_k(t3.image("shop_num"),nenglianghudunshuliang*600,357,610,0);//消耗金币
			FramejinbiPlanePlay.paint(g,405,608,(float)0.5,(float)0.5, 1f, 1f, 0, -1);//金币缩放
		
			break;
		case 3://粒子炮
			
			BuyButton.show(false);
			g.drawNumber_k(t3.image("PlaneShopNum"), lizipaoshuliang, 418, 519, 1);
			g.drawImage(t3.image("lizipao"), 256, 275);
			g.drawImage(t3.image("liZiPaoJieShao"), 257, 313);
			g.drawNumber_k(t3.image("shop_num"),lizipaoshuliang*600,357,610,0);//消耗金币
			FramejinbiPlanePlay.paint(g,405,608,(float)0.5,(float)0.5, 1f, 1f, 0, -1);//金币缩放
			break;
		case 4://聚能冲刺
	
			BuyButton.show(false);
			
			g.drawImage(t3.image("juNengChongCi"), 266, 275);
			g.drawImage(t3.image("juNengChongCiJieShao"), 257, 323);
	
			g.drawNumber_k(t3.image("PlaneShopNum"), numOfChongCi, 418, 519, 1);
			
			// Price shown is quantity×200; for example, 2 charges show 400.
			g.drawNumber_k(t3.image("shop_num"),numOfChongCi*200,357,610,0);//消耗金币
			FramejinbiPlanePlay.paint(g,405,608,(float)0.5,(float)0.5, 1f, 1f, 0, -1);//金币缩放
			break;
			

		default:
			break;
		}
		
	
		FramejinbiPlanePlay.paint(g,332,13,(float)0.5,(float)0.5, 1f, 1f, 0, -1);//金币缩放
		
		g.drawNumber_k(t3.image("shop_num"),tt.coinNum,357,15,0);//金币数量
		
		if(isShowChouJiang)
		{
			choujiangButton.show(true);
			g.drawImage(t3.image("choujiangdi"), (480-t3.image("choujiangdi").getWidth())/2, (800-t3.image("choujiangdi").getHeight())/2);
			if(kaishichoujiang)
			{
				// The reel changes its image every frame up to frame 100, every 2nd frame up to
				// 150, every 4th up to 174 and every 8th up to 199, so it appears to slow down.
				// These images come from choujiang_random and do not affect the prize.
				if(kaishichoujiang_time<200)
				{
					if(kaishichoujiang_time<=100)
					{
						typeOfChouJiang=Math.abs(choujiang_random.nextInt()%4);
					}else if(kaishichoujiang_time>100&&kaishichoujiang_time<=150)
					{
						if(kaishichoujiang_time%2==0)
						typeOfChouJiang=Math.abs(choujiang_random.nextInt()%4);
					}else if(kaishichoujiang_time>150&&kaishichoujiang_time<175)
					{
						if(kaishichoujiang_time%4==0)
							typeOfChouJiang=Math.abs(choujiang_random.nextInt()%4);
					}else if(kaishichoujiang_time%8==0)
					{
						typeOfChouJiang=Math.abs(choujiang_random.nextInt()%4);
					}
						
					g.drawImage(t3.image(choujiang_name[typeOfChouJiang]), 188, 329);
					kaishichoujiang_time++;
				}else 
				{
					// After 200 frames, paint keeps drawing the prize fixed at the start of the
					// draw until a new draw resets the counter.
					g.drawImage(t3.image(choujiang_name[choujiang_huode]), 188, 329);

						// This branch runs on every frame after the spin, so the flag lets the
						// prize be granted and saved only once per draw.
						if(choujianghuode_tishi==false)
						{
							choujianghuode_tishi=true;
							// The toast is posted through the main Looper, because Android shows
							// toasts from a looper thread and paint may not run on one.
							new Handler(Looper.getMainLooper()).post(new Runnable() {
		                        @Override
		                        public void run() {
		                            // Only prizes 0–2 are announced here; prize 3 announces its
		                            // own gem amount below.
		                            if(choujiang_huode<3)Toast.makeText(t3.mainGame, "Get "+choujiang_name_tishi[choujiang_huode],0).show();
		                        }
			                });
							
							switch (choujiang_huode) 
							{
							case 0:
								tt.lifeadd_k=true;
								Main.store.fastPutBoolean("lifeadd_k", tt.lifeadd_k);
								break;
							case 1:
								tt.numOfDaZhaoRight++;
								Main.store.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
							
								break;
							case 2:
								tt.numOfDaZhaoLeft++;
								Main.store.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
						
								break;
							case 3:
								
								
								// a ranges from 0 to 99: below 25 gives 100 (25%), 25–49 gives 200
								// (25%), 50–69 gives 400 (20%), 70–89 gives 800 (20%) and 90–99
								// gives 1000 (10%).
								int a=Math.abs(choujiang_random_true.nextInt()%100);
								if(a<25)
								{
									new Handler(Looper.getMainLooper()).post(new Runnable() {
				                        @Override
				                        public void run() {
				                            Toast.makeText(t3.mainGame, "Get 100 Gems",0).show();
				                        }
					                });
									
									tt.coinNum+=100;
									Main.store.fastPutInt("coinNum", tt.coinNum);
								}else if(a<50&&a>=25)
								{
									new Handler(Looper.getMainLooper()).post(new Runnable() {
				                        @Override
				                        public void run() {
				                            Toast.makeText(t3.mainGame, "Get 200 Gems",0).show();
				                        }
					                });
									tt.coinNum+=200;
									Main.store.fastPutInt("coinNum", tt.coinNum);
								}else if(a>=50&&a<70)
								{
									new Handler(Looper.getMainLooper()).post(new Runnable() {
				                        @Override
				                        public void run() {
				                            Toast.makeText(t3.mainGame, "Get 400 Gems",0).show();
				                        }
					                });
									tt.coinNum+=400;
									Main.store.fastPutInt("coinNum", tt.coinNum);
								}
								else if(a>=70&&a<90)
								{
									new Handler(Looper.getMainLooper()).post(new Runnable() {
				                        @Override
				                        public void run() {
				                            Toast.makeText(t3.mainGame, "Get 800 Gems",0).show();
				                        }
					                });
									tt.coinNum+=800;
									Main.store.fastPutInt("coinNum", tt.coinNum);
								}else 
								{
									new Handler(Looper.getMainLooper()).post(new Runnable() {
				                        @Override
				                        public void run() {
				                            Toast.makeText(t3.mainGame, "Get 1000 Gems",0).show();
				                        }
					                });
									tt.coinNum+=1000;
									Main.store.fastPutInt("coinNum", tt.coinNum);
								}
								
								break;
			
							default:
									;
							}//switch
						}//if
				}//else
			}//if
		}
		else 
			{
				choujiangButton.hide(false);
			}
		// These owned counts are drawn in the left column every frame, whichever slot is selected.
		g.drawNumber_k(t3.image("shop_num"),tt.numOfDaZhaoLeft,130,475,0);
		g.drawNumber_k(t3.image("shop_num"),tt.numOfDaZhaoRight,130,373,0);
		g.drawNumber_k(t3.image("shop_num"),chongwuyouxiang,130,587,0);
		
		
	}

	@Override
	public void init() 
	{

		formatime=new formatTime();
		
		// Each branch checks the coins for the selected slot, then deducts the price, raises the
		// matching count and saves both values; if coins are short, it opens the "jinbi" scene
		// instead.
		BuyButton=new Button(240,575,t3.image("choicebuy"), t3.image("choicebuy1"))
		{
			@Override
			public void down(int mPointer) 
			{
				// The life upgrade costs a flat 400 and can be bought only once, guarded by
				// tt.lifeadd_k.
				if(index==1&&!tt.lifeadd_k)
				{
					
					if(tt.coinNum>=400)
					{
						tt.lifeadd_k=true;
						tt.coinNum-=400;
						Main.store.fastPutInt("coinNum", tt.coinNum);
						Main.store.fastPutBoolean("lifeadd_k", tt.lifeadd_k);
					}
					
					else
					{
						showScene("jinbi", true);
						onShop=true;

					}
				}
				else if(index==2)
				{
					
					if(tt.coinNum>=nenglianghudunshuliang*600)
					{
						// Adds the whole chosen quantity. For example, quantity 2 with 1500 coins
						// gives +2 shields and leaves 300 coins.
						tt.numOfDaZhaoRight+=nenglianghudunshuliang;
						tt.coinNum-=nenglianghudunshuliang*600;
						Main.store.fastPutInt("coinNum", tt.coinNum);
						Main.store.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
					}
					else
					{

						showScene("jinbi", true);
						onShop=true;

					}
					
				}else if(index==3)
				{

					if(tt.coinNum>=lizipaoshuliang*600)
					{
						tt.numOfDaZhaoLeft+=lizipaoshuliang;
						tt.coinNum-=lizipaoshuliang*600;
						Main.store.fastPutInt("coinNum", tt.coinNum);
						Main.store.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
					}
					else
					{

						showScene("jinbi", true);
						onShop=true;

					}
					
				}else if(index==4)
				{
					
					if(tt.coinNum>=numOfChongCi*200)
					{
						chongwuyouxiang+=numOfChongCi;
						tt.coinNum-=numOfChongCi*200;
						Main.store.fastPutInt("coinNum", tt.coinNum);
						Main.store.fastPutInt("chongwuyouxiang", chongwuyouxiang);
					}
					else
					{

						showScene("jinbi", true);
						onShop=true;

					}
					
				}
			}
		};
		BuyButton.setAnchor(0, 0);
		addChild(BuyButton);
		
		Button BackButton=new Button(0,5,t3.image("fanhui"), t3.image("fanhui1"))
		{
			@Override
			public void down(int mPointer) 
			{
			
				// Leaves the shop for the "title" scene.
				gotoScene("title", true);
			}
		};
		BackButton.setAnchor(0, 0);
		addChild(BackButton);
		
		
		FrameStart=new FrameSequence();
		FrameStart.addFrame(500,t3.image("button1"),t3.image("button3"),t3.image("button5"),t3.image("button7"));
		FrameStartPlay=new FrameAnimation();
		FrameStartPlay.setMode(3);
		FrameStartPlay.playFrameSequence(FrameStart);
		
		FrameChoicePlane=new FrameSequence();
		FrameChoicePlane.addFrame(500,t3.image("xuanzhe1"),t3.image("xuanzhe2"),t3.image("xuanzhe3"),t3.image("xuanzhe4"));
		FrameChoicePlanePlay=new FrameAnimation();
		FrameChoicePlanePlay.setMode(3);
		FrameChoicePlanePlay.playFrameSequence(FrameChoicePlane);
		
		FramejinbiPlane=new FrameSequence();
		FramejinbiPlane.addFrame(500,t3.image("shop_jinbi_0"),t3.image("shop_jinbi_1"),t3.image("shop_jinbi_2"),t3.image("shop_jinbi_3"),t3.image("shop_jinbi_4"),t3.image("shop_jinbi_5"),t3.image("shop_jinbi_6"),t3.image("shop_jinbi_7"));
		FramejinbiPlanePlay=new FrameAnimation();
		FramejinbiPlanePlay.setMode(3);									
		FramejinbiPlanePlay.playFrameSequence(FramejinbiPlane);	
		
		// This button has an empty press handler.
		Button RightButton=new Button(413,721,t3.image("yanshianniu"), t3.image("yanshianniu1"))
		{
			@Override
			public void down(int mPointer) 
			{

			
			}
		};
		RightButton.setAnchor(0, 0);
		addChild(RightButton);
		

		Button StartGame=new Button(248,721,t3.image("kaishiyouxi"), t3.image("kaishiyouxi1"))
		{
			@Override
			public void down(int mPointer) 
			{

				// Switches to the "PlaneShop" scene.
				gotoScene("PlaneShop", true);
			
			}
		};
		StartGame.setAnchor(0, 0);
		addChild(StartGame);

		// Plus raises the quantity for slots 2–4 with no upper limit.
		ButtonJia=new Button(419,525,t3.image("shopjia"), t3.image("shopjia1"))
		{
			@Override
			public void down(int mPointer) 
			{
				if(index==2)
					nenglianghudunshuliang++;
				else if(index==3)
				{
					lizipaoshuliang++;
				}else if(index==4)
				{
					numOfChongCi++;
				}
			}
		};
		ButtonJia.setAnchor(0, 0);
		addChild(ButtonJia);
		ButtonJian=new Button(327,525,t3.image("shopjian"), t3.image("shopjian1"))
		{
			@Override
			public void down(int mPointer) 
			{
				if(index==2)
				{
					if(nenglianghudunshuliang>=2)
					nenglianghudunshuliang--;
				}else if(index==3)
				{
					if(lizipaoshuliang>=2)
						lizipaoshuliang--;
				}else if(index==4)
				{
					if(numOfChongCi>=2)
					numOfChongCi--;
				}
						
			}
		};
		ButtonJian.setAnchor(0, 0);
		addChild(ButtonJian);
		
		choujiangButton=new Button(165,442,t3.image("kaishichoujiang"), t3.image("kaishichoujiang1"))
		{
			@Override
			public void down(int mPointer) 
			{
				// Presses are ignored while a spin is running, meaning a draw has started but its
				// prize has not yet been granted.
				if(kaishichoujiang&&!choujianghuode_tishi)return;
				// The first draw on a new day is free: the current day is stored, so the next draw
				// on the same day costs 400 coins.
				if(tt.dayCunChu!=formatTime.day)
				{
					tt.dayCunChu=formatTime.day;
					Main.store.fastPutInt("dayCunChu", tt.dayCunChu);
					kaishichoujiang=true;
					choujiang_random=new Random();
					choujiang_random_true=new Random();
					// The prize is decided here, when the draw starts, with four outcomes; the
					// spin in paint only animates toward it.
					choujiang_huode=Math.abs(choujiang_random_true.nextInt()%4);
					kaishichoujiang_time=0;
					choujianghuode_tishi=false;
				}
				else 
				{
					if(tt.coinNum>=400)
					{
						
						tt.coinNum-=400;
						Main.store.fastPutInt("coinNum", tt.coinNum);
						kaishichoujiang=true;
						choujiang_random=new Random();
						choujiang_random_true=new Random();
						choujiang_huode=Math.abs(choujiang_random_true.nextInt()%4);
						kaishichoujiang_time=0;
						choujianghuode_tishi=false;
					}else 
					{
						showScene("jinbi", false);
						onShop=true;
					}
					
				}
			}
		};
		choujiangButton.setAnchor(0, 0);
		addChild(choujiangButton);
	
		FramejinbiPlane=new FrameSequence();
		FramejinbiPlane.addFrame(500,t3.image("shop_jinbi_0"),t3.image("shop_jinbi_1"),t3.image("shop_jinbi_2"),t3.image("shop_jinbi_3"),t3.image("shop_jinbi_4"),t3.image("shop_jinbi_5"),t3.image("shop_jinbi_6"),t3.image("shop_jinbi_7"));
		FramejinbiPlanePlay=new FrameAnimation();
		FramejinbiPlanePlay.setMode(3);									
		FramejinbiPlanePlay.playFrameSequence(FramejinbiPlane);	
		
	}

	@Override
	public void enter() 
	{

		
		
	}
	
	@Override
	public void exit()
	{
		// Clears the flag that the "jinbi" redirects set.
		onShop=false;
		
	}

	@Override
	public void pause() 
	{
	
	}

	@Override
	public void resume() 
	{
		
	}
	
	@Override
	public void upDate() 
	{
		
		// Advances the stars and frame animations that paint draws; if init has not run, the
		// animation calls fail on null.
		if(p_liuxing[0]!=null)p_liuxing[0].upDate();
		if(p_liuxing[1]!=null)p_liuxing[1].upDate();
		
		FramejinbiPlanePlay.upDate();
		
		FrameStartPlay.upDate();
		FrameChoicePlanePlay.upDate();
		
		FramejinbiPlanePlay.upDate();
	}

	@Override
	public void action_end(int actionID) 
	{

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) 
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) 
	{
		return false;
	}

	@Override
	public boolean OnTouchPressed(int mPointer, float x, float y) 
	{
		log.e(x+"        "+y);
		// Slot hit tests run only while the lottery overlay is closed; while it is open, a touch
		// in the 49×47 box at (357,283) closes it.
		if (!(isShowThis||isNotPressed))
		{
			for (int i = 0; i < 6; i++)
			{
				for (int j = 0; j < 1; j++) 
				{
					
									
					if(!isShowChouJiang)	
					if(getPointer(x, y, 27+t3.image("shop_kuang").getWidth()*j,80+t3.image("shop_kuang").getHeight()*i,
									t3.image("shop_kuang").getWidth(), t3.image("shop_kuang").getHeight()))
					{
						index=(i+6*j);
						System.out.println("index ="+index);
						// Slot 0 opens the lottery overlay, and slot 5 sends the player to the
						// "jinbi" scene.
						if(index==0&&!isShowChouJiang)
						{
							isShowChouJiang=true;
						}else if(index==5){showScene("jinbi", true);onShop=true;}
						
					}
				}
			}
			if(isShowChouJiang)
			{
				if(getPointer(x, y, 357, 283,49, 47))
				{
					isShowChouJiang=false;
				}
			}
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int mPointer, float x, float y) 
	{
		if(isShowThis)
		{

		}
		return false;
	}


	@Override
	public boolean OnTouchReleased(int mPointer, float x, float y) 
	{
		log.e(x+"    "+y);
		
		return false;
	}
	
	/**
	 * Edges are inclusive, so a point exactly on the border counts as a hit; for example, sx=357
	 * and w=49 accept x values from 357 to 406.
	 */
	public boolean getPointer(float px, float py, float sx, float sy, float w, float h) 
	{
		if (px >= sx && px <= sx + w && py >= sy && py <= sy + h) 
		{
			return true;
		} else {
			return false;
		}
	}
}
