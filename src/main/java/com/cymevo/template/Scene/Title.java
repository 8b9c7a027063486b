/*
 * Builds and runs the title menu scene: init adds the close, leaderboard, more-games, start, help,
 * achievement and sound buttons as children, and creates looping frame animations and a colour
 * show action. Each tick, upDate advances the meteors and animations and cycles a tint colour,
 * while paint draws the background and spawns meteors on a counter. The sound toggle state lives
 * in the shared counter tt.soundSwitch, and both the button callback and enter read its parity.
 * init must run before upDate, because it creates the animations that upDate advances.
 */
package com.cymevo.template.Scene;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

import java.util.Random;

/**
 * 标题场景，显示菜单按钮：开始游戏，游戏帮助，成就，排行榜，更多游戏，声音开关，退出
 */
public class Title extends Scene
{
	/**
	 * Colour action created in init and handed to the scene as its show action by its ID.
	 */
	ComboAction showAct;
	
	StateButton ShopButton;

	/**
	 * Static so the anonymous state_change callback and enter can both set its image; the instance
	 * is replaced each time init runs.
	 */
	public static StateButton soundButton;
	FrameSequence FramePlane;     //飞机动画
	FrameAnimation FramePlanePlay;
	
	FrameSequence FrameStart;
    FrameAnimation FrameStartPlay; 
    
    
    FrameSequence FramejinbiPlane;//金币动画
    FrameAnimation FramejinbiPlanePlay;
    
    
    FrameSequence Framehelp;
    FrameAnimation FramehelpPlay;

	/**
	 * Counts paint calls up to 100 to time meteor spawns, then resets to 0.
	 */
	int time_liuxing;
	/**
	 * Two meteor slots, each null until its first spawn in paint.
	 */
	liuxing[] p_liuxing = new liuxing[2];
	
	 /**
	  * Direction of the tint cycle: 0 counts colorStatus up, 1 counts it down.
	  */
	 int status ;
	 /**
	  * Index from 0 to 22 into the colour table in upDate.
	  */
	 int colorStatus; 
    int color_num ;//变换的颜色
    int time ;
    
    float btSize;
    boolean pressDown;
    
    FrameSequence fireaction;
    FrameAnimation fireactionplay;
    float fire_move_y=0.0f;
    float fire_move_k=0.0f;
	public Title(String name)
	{
		super(name);

    
	}

	/** 初始化此场景 */
	public void init()
	{		
		// Close button whose centre sits half the image size plus 10 in on each axis; pressing it
		// sends the message "886" through t3.
		addChild(new Button(t3.image("btn_close").getWidth()/2.0f + 10,
				t3.image("btn_close").height() /2.0f + 10,
				t3.image("btn_close"))
		{
			@Override
			public void down(int handle)
			{
				t3.message("886");
			}
		});

		addChild(new Button(480-t3.image("btn_about1").getWidth()/2.0f + 3,
				400f,
				t3.image("btn_about1"),
				t3.image("btn_about2"))
		{

			@Override
			public void down(int handle) {
				Main.main.showLeaderboard();
				
			}
			
		});
		addChild(new Button(480-t3.image("btn_moreGames1").getWidth()/2.0f + 3,
				525.0f,
				t3.image("btn_moreGames1"),
				t3.image("btn_moreGames2"))
		{

			@SuppressWarnings("deprecation")
			@Override
			public void down(int handle)
			{
				// Builds a VIEW intent for a market search URI aimed at a fixed activity class;
				// NEW_TASK starts it in its own task, and any exception is swallowed so the menu
				// keeps running.
				try {
					Uri u = Uri.parse("market://search?q=pub:SampleDeveloper");
					Intent it = new Intent(
					 "android.intent.action.VIEW", u);
					it.setClassName("com.android.vending",
					 "com.android.vending.AssetBrowserActivity");
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Main.main.startActivity(it);
					} catch (Exception e) {
					 }
			

				
			}
			
		});
		
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000),new Colour(0xffffffff),600,0));
		set_show_action(showAct.getID());

        FramePlane=new FrameSequence();
        FramePlane.addFrame(1000, t3.image("plane1"), t3.image("plane1"),t3.image("plane1"),t3.image("plane1"));
        
        fireaction = new FrameSequence();
        fireaction.addFrame(500,t3.image("fire1"),t3.image("fire2"));
        // Every animation here uses mode 3, and each only moves when upDate advances it.
        FramePlanePlay=new FrameAnimation();
        FramePlanePlay.setMode(3);
        FramePlanePlay.playFrameSequence(FramePlane);
        
        
        fireactionplay = new FrameAnimation();
        fireactionplay.setMode(3);
        fireactionplay.playFrameSequence(fireaction);
        
		FrameStart=new FrameSequence();
		// The start and help animations share the same four images but use separate sequences and
		// players, so each keeps its own frame position.
		FrameStart.addFrame(500, t3.image("button1"),t3.image("button3"),t3.image("button5"),t3.image("button7"));
		FrameStartPlay=new FrameAnimation();
		FrameStartPlay.setMode(3);
		FrameStartPlay.playFrameSequence(FrameStart);
		
		Framehelp=new FrameSequence();
		Framehelp.addFrame(500, t3.image("button1"),t3.image("button3"),t3.image("button5"),t3.image("button7"));
		FramehelpPlay=new FrameAnimation();
		FramehelpPlay.setMode(3);
		FramehelpPlay.playFrameSequence(Framehelp);
		
		status = 0;
		colorStatus = 0;
		 color_num = 0xffffffff;
		 time = 0;
		 btSize = 1;
		 pressDown = false;

		
    
        
		//添加开始游戏按钮
        Button StartButton = new Button(240 , 760 , t3.image("mainstart"),t3.image("mainstart1"))
		{
			@Override
			public void down(int handle)
			{				
				// Start leads to the shop scene, not straight into play.
				Title.this.gotoScene("shop", true);			
			}
		};
		addChild(StartButton);	
		
		Button HelpButton = new Button(400 , 740 , t3.image("mainhelp"),t3.image("mainhelp1"))
		{
			@Override
			public void down(int handle)
			{
				// Switches through the scene registered as "title" rather than Title.this, which
				// is the same scene only if this instance is registered under that name.
				t3.sceneMgr.getScene("title").gotoScene("help", true);
			}
		};
		addChild(HelpButton);

		Button ACHButton = new Button(80 , 740 , t3.image("mainach"),t3.image("mainach1"))
		{

			@Override
			public void down(int handle)
			{				
				Title.this.gotoScene("chengjiu", true);			
			}
		};
		addChild(ACHButton);		
		
	
		
	    soundButton = new StateButton(403,2,
				new Image[]
				{
						t3.image("soundMenuBt_on"),
						t3.image("soundMenuBt_off")
				})
		{
			
			@Override
			public void state_change(int handle)
			{
				// Each toggle bumps the shared counter: even means unmuted with image 0, odd means
				// muted with image 1. From 0, one press gives 1, so the sound is muted and the off
				// image is shown.
				tt.soundSwitch++;
				if(tt.soundSwitch%2==0)
				{
					t3.gameAudio.setMute(false);

				}
				else if(tt.soundSwitch%2==1)
				{
					t3.gameAudio.setMute(true);
				}
				if(tt.soundSwitch%2==0)
				{
					soundButton.setState(0);
				}
				else
				{
					soundButton.setState(1);
				}

			}
		};
		soundButton.setAnchor(0, 0);
	   addChild(soundButton);
	    FramejinbiPlane = new FrameSequence();
	    FramejinbiPlane.addFrame(500,t3.image("shop_jinbi_0"),t3.image("shop_jinbi_1"),t3.image("shop_jinbi_2"),t3.image("shop_jinbi_3"),t3.image("shop_jinbi_4"),t3.image("shop_jinbi_5"),t3.image("shop_jinbi_6"),t3.image("shop_jinbi_7"));

	    FramejinbiPlanePlay=new FrameAnimation();
	    FramejinbiPlanePlay.setMode(3);
	    FramejinbiPlanePlay.playFrameSequence(FramejinbiPlane);

	}
	
	@Override
	public void enter()
	{		    	 
	  // Re-syncs the button image to the counter's parity on every entry, in case the counter
	  // changed while this scene was away.
	  if(tt.soundSwitch%2==0)
    	{
    		soundButton.setState(0);
    	}
    	else
    	{
    		soundButton.setState(1);
    	}
	}

	@Override
	public void exit()
	{	
	}
	
	@Override
	public void pause() 
	{
		// Menu music pauses and resumes along with the scene.
		t3.gameAudio.pauseSound("menuMusic");
	}
	
	@Override
	public void resume() 
	{
		t3.gameAudio.playSound("menuMusic");
	}

	/** 绘制背景并按时间生成流星 */
	public void paint(Graphics g)
	{
		//背景图片
		g.drawImage(t3.image("titleBg"),0, 0);
		
		    Random r = new Random();
			int x = r.nextInt(); 
			if (x < 0) 
				x = -x; 
			

	    	/*根据时间间隔生成两个流星*/
	    	time_liuxing ++;
	    	// Slot 0 gets a fresh meteor at count 50 and slot 1 at count 100. Each slot is
	    	// therefore replaced every 100 paint calls, 50 calls apart, always starting at
	    	// 325,164.
	    	if (time_liuxing == 50)
	    	{
	    		p_liuxing[0] = new liuxing(325f,164f,10);
	    	}
	    	else if (time_liuxing == 100)
			{
	    		time_liuxing = 0;
	    		p_liuxing[1] = new liuxing(325f,164f,10);
			}
	}

	/** 刷新流星和动画 */
	public void upDate()
	{
		
		//刷新流星
		if (p_liuxing[0] != null)
		{
			// The slots stay null until paint first reaches counts 50 and 100, which is why they
			// are checked.
			p_liuxing[0].upDate();
		}
		
		if (p_liuxing[1] != null)
		{
			p_liuxing[1].upDate();
		}
		
		FramePlanePlay.upDate();
		fireactionplay.upDate();
		FrameStartPlay.upDate();
		FramehelpPlay.upDate();
		
		FramejinbiPlanePlay.upDate();
		
		// Tint cycle: colorStatus moves one step every second tick, rising to 22 and then falling
		// to 0. Starting at 0, it reaches 22 after 44 ticks and returns to 0 after 44 more, so a
		// full cycle takes 88 ticks.
		if(pressDown == false)
		{
			if(status==0)
			{
				time++;
				if(time%2==0)
				{
					colorStatus++;
				}
				if(colorStatus>=22)
				{
					status = 1;
					time = 0;
				}
			}
			else if(status==1)
			{
				time++;
				if(time%2==0)
				{
					colorStatus--;
				}
				if(colorStatus<=0)
				{
					status = 0;
					time = 0;
				}
			}

			// Looks up the tint for the current index. colorStatus stays within 0 to 22, so one
			// branch always matches, and indices 21 and 22 share a value.
			if(colorStatus==0)
			{
				 color_num =0x1503CCFF;
			}
			else if(colorStatus==1)
			{
				 color_num =0x1F03CCFF;
			}
			else if(colorStatus==2)
			{
				 color_num =0x2903CCFF;
			}
			else if(colorStatus==3)
			{
				 color_num =0x3303CCFF;
			}
			else if(colorStatus==4)
			{
				 color_num =0x3D03CCFF;
			}
			else if(colorStatus==5)
			{
				 color_num =0x4703CCFF;
			}
			else if(colorStatus==6)
			{
				 color_num =0x5103CCFF;
			}
			else if(colorStatus==7)
			{
				 color_num =0x5B03CCFF;
			}
			else if(colorStatus==8)
			{
				 color_num =0x6503CCFF;
			}
			else if(colorStatus==9)
			{
				 color_num =0x6F03CCFF;
			}
			else if(colorStatus==10)
			{
				 color_num =0x7903CCFF;
			}
			else if(colorStatus==11)
			{
				 color_num =0x82FFCCFF;
			}
			else if(colorStatus==12)
			{
				 color_num =0x8CFFCCFF;
			}
			else if(colorStatus==13)
			{
				 color_num =0x96FFCCFF;
			}
			else if(colorStatus==14)
			{
				 color_num =0xA0FFCCFF;
			}
			else if(colorStatus==15)
			{
				 color_num =0xAAFFCCFF;
			}
			else if(colorStatus==16)
			{
				 color_num =0xB4FFCCFF;
			}
			else if(colorStatus==17)
			{
				 color_num =0xBEFFCCFF;
			}
			else if(colorStatus==18)
			{
				 color_num =0xC8FFCCFF;
			}
			else if(colorStatus==19)
			{
				 color_num =0xD2FFCCFF;
			}
			else if(colorStatus==20)
			{
				 color_num =0xDCFFCCFF;
			}
			else if(colorStatus==21)
			{
				 color_num =0xFFFFFFFF;
			}
			else if(colorStatus==22)
			{
				 color_num =0xFFFFFFFF;
			}
			
		}

		
	}

	@Override
	public void action_end(int id)
	{
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	Random random = new Random();  

	/**
	 * Draws count dots at random positions, tinted by color_num. Each random int is made
	 * non-negative and then wrapped by the scene size, so x = 1000 on a width of 480 lands at 40.
	 */
	public void DrawXingKong(Graphics g,int count){
	    for(int i = 0 ;i< count ; i++)
		{
			int x = random.nextInt(); 
			if (x < 0) 
				x = -x; 
			int y = random.nextInt(); 
			if (y < 0) 
				y = -y; 
			
			// Java's remainder keeps the sign of the dividend, so scale falls between -3 and 3;
			// floor of an int changes nothing.
			int scale = (int)Math.floor(random.nextInt()%4);
			System.out.println("x="+x%t3.sceneMgr.width());
			System.out.println("y="+y%t3.sceneMgr.height());
	        g.drawImage(t3.image("baidian"),x % t3.sceneMgr.width(),y % t3.sceneMgr.height(), 0.5f,0.5f,scale,scale,0,this.color_num);
		}
	}
}
