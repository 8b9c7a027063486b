/*
 * Runs the lose screen. On entry it records a new best score, swaps the music and requests a
 * full-screen ad. It draws the current score, the best score and the coin count over a background.
 * Two buttons leave the screen: restart clears the shared `tt` slot arrays, recreates the player
 * and returns to "game"; main menu clears them, refills HP and goes to "title". `onFail` is true
 * only while this scene is active, between `enter` and `exit`.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.game.pass.pass;

public class Fail extends Scene 
{
	/**
	 * Set in `enter` and cleared in `exit`; being static, it can be read without a reference to
	 * the scene.
	 */
	public static boolean onFail=false;
	ComboAction showAct;
	public Fail(String name) {
		super(name);
	}

	@Override
	public void init() {
		// The show action fades the scene colour from black to white over 600 units and is handed
		// to `set_show_action` by its ID.
		showAct=t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000),new Colour(0xffffffff),600, 0));
		set_show_action(showAct.getID());
		// Restart button: it resets run state in the shared `tt` and `pass` statics, empties the
		// manager slot arrays, then switches back to "game".
		addChild(new Button(240.0f,600.0f,t3.image("congxinkais")) {
			@Override
			public void down(int trackingButtonHandle) 
			{
				t3.gameAudio.playSound("menuMusic");
				// Hides the game scene before this scene is touched, so the reset below runs with
				// nothing visible still drawing game objects; the restart then goes back to the game.
				t3.sceneMgr.getScene("game").hide(true);
				father().hide(false);
				tt.pause=0;
				pass.createTime=0;
				pass.ZL  =0;
				pass.check=true;
				tt.npcmng.num=0;
				for(int i=0;i<tt.propmng.length;i++)
				{
					if(tt.propmng.prop[i]!=null)
					{
						tt.propmng.prop[i]=null;
					}
				}
				for(int i=0;i<tt.npcbtmng.length;i++)
				{
					if(tt.npcbtmng.npcbt[i]!=null)
					{
						tt.npcbtmng.npcbt[i]=null;
					}
				}
				for(int i=0;i<tt.npcmng.length;i++)
				{
					if(tt.npcmng.npc[i]!=null)
					{
						tt.npcmng.npc[i]=null;
					}
				}
				for(int i=0;i<tt.playerbtmng.length;i++)
				{
					if(tt.playerbtmng.playerbt[i]!=null)
					{
						tt.playerbtmng.playerbt[i]=null;
					}
				}
				for(int i=0;i<tt.effectmng.length;i++)
				{
					if(tt.effectmng.effect[i]!=null)
					{
						tt.effectmng.effect[i]=null;
					}
				}
				// Each occupied player slot is nulled and then `create(tt.playerType)` runs, so
				// `create` is called once per occupied slot; with no occupied slot, no player is
				// created here.
				for(int i=0;i<tt.playermng.length;i++)
				{
					if(tt.playermng.player[i]!=null)
					{
						tt.playermng.player[i]=null;
						tt.playermng.create(tt.playerType);		
					}
				}
				tt.daZhaoPeiJianXianShiTime=0;
				tt.daZhaoPeiJianXianShi=false;
				tt.daZhaoPeiJianXianShiRight=false;
				tt.zhuFire=true;
				gameUI.hadToRevive = false;
				tt.pause=0;
				// Both counters go back to 1 whatever they held before the failure.
				tt.guankaXiao=1;
				tt.guankaDa=1;		
				// The scene switch is requested before `ditudi` and the background are reset, so
				// those two steps follow the switch call.
				Fail.this.gotoScene("game",true);
				tt.ditudi=1;
				tt.bkg.create(240.0f, 0, 2, t3.image("bjh1"));
				/**
				 * 停下来的问题
				 */
				tt.stopgo_time = 0;
				tt.stopgoswitch = 0;
				tt.stopgo = 0;
				tt.stopgo_k = true;
				tt.numjl_k = true;
			}
		});
		// Main menu button: it clears the same slot arrays as restart except `effectmng`, and does
		// not recreate the player.
		addChild(new Button(240.0f,500.0f,t3.image("mainmenu")) {
			@Override
			public void down(int trackingButtonHandle) 
			{
					int i;
			
					for(i=0;i<tt.npcbtmng.length;i++)
					{
						if(tt.npcbtmng.npcbt[i]!=null)
						{
							tt.npcbtmng.npcbt[i]=null;
						}
					}
					for(i=0;i<tt.npcmng.length;i++)
					{
						if(tt.npcmng.npc[i]!=null)
						{
							tt.npcmng.npc[i]=null;
						}
					}
					for(i=0;i<tt.propmng.length;i++)
					{
						if(tt.propmng.prop[i]!=null)
						{
							tt.propmng.prop[i]=null;
						}
					}
					for(i=0;i<tt.playerbtmng.length;i++)
					{
						if(tt.playerbtmng.playerbt[i]!=null)
						{
							tt.playerbtmng.playerbt[i]=null;
						}
					}
					for(i=0;i<tt.playermng.length;i++)
					{
						if(tt.playermng.player[i]!=null)
						{
							tt.playermng.player[i]=null;
						}
					}
					tt.daZhaoPeiJianXianShiTime=0;
					tt.daZhaoPeiJianXianShi=false;
					tt.daZhaoPeiJianXianShiRight=false;
					tt.zhuFire=true;
					t3.sceneMgr.getScene("fail").gotoScene("title", true);
					// HP is refilled to `hpZong` only on this path; the restart path leaves
					// `playerHp` unchanged.
					tt.playerHp=tt.hpZong;
					t3.sceneMgr.getScene("game").hide(true);
					// `numjl_k` is set false here, while restart sets it true.
					tt.numjl_k = false;
					gameUI.hadToRevive = false;
					t3.gameAudio.playSound("menuMusic");
					t3.gameAudio.stopSound("failMusic");
					tt.pause=0;
					pass.createTime=0;
					pass.ZL  =0;
					pass.check=true;
					tt.npcmng.num=0;
					tt.winGame = false;
					tt.firePowerLv_k = false;
			}
		});
	}

	@Override
	public void enter() {
		// Set before anything else on entry, so `onFail` is already true while the best-score
		// check and the audio changes run.
		onFail=true;
		// Best score only moves up. For example, `numjl` 120 and `numjzd` 90 make `numjzd` 120,
		// which is stored under "numjzd" and submitted; equal or lower scores change nothing.
		if(tt.numjl>tt.numjzd)
		{
			tt.numjzd=tt.numjl;
			Main.store.fastPutInt("numjzd",tt.numjzd);
			Main.main.sumbitscore(tt.numjzd);
		}
		if(t3.gameAudio.get("sfxPlayerAttack").isPlaying())
			t3.gameAudio.stopSound("sfxPlayerAttack");
		t3.gameAudio.playSound("failMusic");
		t3.gameAudio.stopSound("boss");
		// Each branch for `guankaDa` 1 to 5 stops "gameMusic" if it is playing; any other value
		// leaves it running.
		if(tt.guankaDa==1)
		{
			if(t3.gameAudio.get("gameMusic").isPlaying())
				t3.gameAudio.stopSound("gameMusic");
		}else if(tt.guankaDa==2)
		{
			if(t3.gameAudio.get("gameMusic").isPlaying())
				t3.gameAudio.stopSound("gameMusic");
		}else if(tt.guankaDa==3)
		{
			if(t3.gameAudio.get("gameMusic").isPlaying())
				t3.gameAudio.stopSound("gameMusic");
		}else if(tt.guankaDa==4)
		{
			if(t3.gameAudio.get("gameMusic").isPlaying())
				t3.gameAudio.stopSound("gameMusic");
		}else if(tt.guankaDa==5)
		{
			if(t3.gameAudio.get("gameMusic").isPlaying())
				t3.gameAudio.stopSound("gameMusic");
		}
		System.out.println("-------显示广告-------");
		// A full-screen ad is requested on every entry, after the audio changes.
		Main.main.showFullAds();
	}

	@Override
	public void exit() {
		// Clearing `hadToRevive` on exit means each path out of this scene leaves it false.
		onFail=false;
		gameUI.hadToRevive = false;
	}

	@Override
	public void pause() {
		// Pausing happens only when the fail music is actually playing.
		if(t3.gameAudio.get("failMusic").isPlaying())
			t3.gameAudio.pauseSound("failMusic");
	}

	@Override
	public void resume() {
		// Resume restarts "failMusic" without checking whether it was paused.
		t3.gameAudio.playSound("failMusic");
	}

	@Override
	public void paint(Graphics g) {
		// Draws the current score (white digits), the best score and the coin count (red digits,
		// 0.8 scale), then a small coin icon next to the count.
		g.drawImagef(t3.image("fail_bg"), 240.0f, 400.0f, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image("fail_zi"), 0, 300, 0, 0.5f, 1, 1, 0, -1);
		g.drawNumber(t3.image("numda_whiteN"), 159.0f, 274.0f, 0, 0.5f, 0.8f, 0.8f, 0, tt.numjl, -1, -1);
		g.drawNumber(t3.image("numda_redN"), 184.0f, 331.0f, 0, 0.5f, 0.8f, 0.8f, 0, tt.numjzd, -1, -1);
		g.drawImagef(t3.image("fail_zi2"), 480.0f, 405.0f, 1, 0.5f, 1, 1, 0, -1);
		g.drawNumber(t3.image("numda_redN"), 306.0f, 405.0f, 0, 0.5f, 0.8f, 0.8f, 0, tt.coinNum, -1, -1);
		Game.drawjinbi_xiao(g, 430.0f, 400.0f, 5);
	}

	@Override
	public void upDate() 
	{
	}

	@Override
	public void action_end(int eventHandle) {
	}

	@Override
	public boolean OnTouchPressed(int handle, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int handle, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int handle, float x, float y) {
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
