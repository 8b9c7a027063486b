/*
 * Shows a three-button panel for choosing tt.guankaXiao within the stage given by tt.guankaDa (1
 * to 5), then switches to the game scene. enter() sets the panel centre x1, y1 and the two tt
 * multipliers for that stage, then builds three StateButtons stacked 95 units apart. The top
 * button always starts; the middle and bottom ones start only once the matching tt.guankaXiaoNNum
 * count reaches 2 or 3. paint draws the panel and lock icons from the same counts, and upDate
 * keeps x1, y1 in step with tt.guankaDa. exit detaches this entry's buttons and rebuilds tt.bkg
 * for the chosen stage.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class nanDuJieShao extends Scene {
	/**
	 * Top, middle and bottom rows. They are replaced on each enter() and detached in exit(), so
	 * each entry adds one new set rather than stacking duplicates.
	 */
	StateButton btHuangMu1,btHuangMu2,btHuangMu3;
	/**
	 * Panel centre. Every button, lock icon and the back hit area is placed relative to it, so
	 * changing one stage's y1 moves all of them together.
	 */
	float x1,y1;//难度位置
	
	public nanDuJieShao(String name) {
		super(name);
	}

	@Override
	public void init() {
		
	}

	/**
	 * Buttons are built here rather than in init() because their images, positions and unlock
	 * counts depend on tt.guankaDa at the moment of entry.
	 */
	@Override
	public void enter() {
		t3.gameAudio.playSound("menuMusic");
		// Stage 1 sets both multipliers to 1.0 and centres the panel at (240, 200), which puts the
		// button rows at y 105, 200 and 295.
		if (tt.guankaDa == 1) {
			tt.jinQianJiaBei = 1.0f;
			tt.jingYanJiaBei = 1.0f;
			x1 = 240.0f;
			y1 = 200.0f;
			
			// The top row has no unlock check. It sets tt.guankaXiao to 1, hides the guanka scene
			// and this one, and then shows game.
			btHuangMu1 = new StateButton(x1,y1 - 95.0f, t3.image("jianDan")) {
				@Override
				public void state_change(int handle) {
					tt.guankaXiao = 1;
					t3.sceneMgr.getScene("guanka").hide(false);
					father().hide(false);				
					t3.sceneMgr.getScene("game").show(true);					
				}
			};
			addChild(btHuangMu1);
			
			btHuangMu2 = new StateButton(x1,y1,t3.image("yanYan2")) {
				
				@Override
				public void state_change(int handle) {
					// The middle row opens only when tt.guankaXiao1Num is at least 2. Otherwise it
					// calls t3.message and leaves tt.guankaXiao unchanged.
					if (tt.guankaXiao1Num >= 2) {
						tt.guankaXiao = 2;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);				
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu2);
			
			btHuangMu3 = new StateButton(x1,y1 + 95.0f,t3.image("yanYan3")) {
				@Override
				public void state_change(int handle) {
					// The bottom row needs a count of at least 3, so a count of exactly 2 opens
					// the middle row only.
					if (tt.guankaXiao1Num >= 3) {
						tt.guankaXiao = 3;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);				
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu3);
		}
		else if (tt.guankaDa == 2) {
			x1 = 240.0f;
			y1 = 550.0f;
			tt.jingYanJiaBei = 1.3f;
			tt.jinQianJiaBei = 1.0f;
			
			btHuangMu1 = new StateButton(x1,y1 - 95.0f,t3.image("jianDan")) {
				@Override
				public void state_change(int handle) {
					tt.guankaXiao = 1;
					t3.sceneMgr.getScene("guanka").hide(false);
					father().hide(false);
					t3.sceneMgr.getScene("game").show(true);
					
				}
			};
			addChild(btHuangMu1);
			
			btHuangMu2 = new StateButton(x1,y1,t3.image("yaLun1")) {
				
				@Override
				public void state_change(int handle) {
					if (tt.guankaXiao2Num >= 2) {
						tt.guankaXiao = 2;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu2);
			
			btHuangMu3 = new StateButton(x1,y1 + 95.0f,t3.image("yaLun2")) {
				@Override
				public void state_change(int handle) {
					if (tt.guankaXiao2Num >= 3) {
						tt.guankaXiao = 3;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu3);
		}
		else if (tt.guankaDa == 3) {
			x1 = 240.0f;
			y1 = 500.0f;
			tt.jinQianJiaBei = 1.3f;
			tt.jingYanJiaBei = 1.0f;
			
			btHuangMu1 = new StateButton(x1,y1 - 95.0f,t3.image("jianDan")) {
				@Override
				public void state_change(int handle) {
					tt.guankaXiao = 1;
					t3.sceneMgr.getScene("guanka").hide(false);
					father().hide(false);
					t3.sceneMgr.getScene("game").show(true);
					
				}
			};
			addChild(btHuangMu1);
			
			btHuangMu2 = new StateButton(x1,y1,t3.image("huangMu1")) {
				
				@Override
				public void state_change(int handle) {
					if (tt.guankaXiao3Num >= 2) {
						tt.guankaXiao = 2;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu2);
			
			btHuangMu3 = new StateButton(x1,y1 + 95.0f,t3.image("huangMu2")) {
				@Override
				public void state_change(int handle) {
					if (tt.guankaXiao3Num >= 3) {
						tt.guankaXiao = 3;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu3);
		}
		else if (tt.guankaDa == 4) {
			tt.jinQianJiaBei = 1.0f;
			tt.jingYanJiaBei = 1.0f;
			x1 = 240.0f;
			y1 = 350.0f;
			
			btHuangMu1 = new StateButton(x1,y1 - 95.0f, t3.image("jianDan")) {
				@Override
				public void state_change(int handle) {
					tt.guankaXiao = 1;
					t3.sceneMgr.getScene("guanka").hide(false);
					father().hide(false);				
					t3.sceneMgr.getScene("game").show(true);					
				}
			};
			addChild(btHuangMu1);
			
			btHuangMu2 = new StateButton(x1,y1,t3.image("wuJi1")) {
				
				@Override
				public void state_change(int handle) {
					if (tt.guankaXiao4Num >= 2) {
						tt.guankaXiao = 2;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);				
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu2);
			
			btHuangMu3 = new StateButton(x1,y1 + 95.0f,t3.image("wuJi2")) {
				@Override
				public void state_change(int handle) {
					if (tt.guankaXiao4Num >= 3) {
						tt.guankaXiao = 3;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);				
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu3);
		}
		else if (tt.guankaDa == 5) {
			x1 = 240.0f;
			y1 = 370.0f;
			tt.jinQianJiaBei = 1.0f;
			tt.jingYanJiaBei = 1.0f;
			
			btHuangMu1 = new StateButton(x1,y1 - 95.0f, t3.image("jianDan")) {
				@Override
				public void state_change(int handle) {
					tt.guankaXiao = 1;
					t3.sceneMgr.getScene("guanka").hide(false);
					father().hide(false);				
					t3.sceneMgr.getScene("game").show(true);					
				}
			};
			addChild(btHuangMu1);
			
			btHuangMu2 = new StateButton(x1,y1,t3.image("tianXie1")) {
				
				@Override
				public void state_change(int handle) {
					if (tt.guankaXiao5Num >= 2) {
						tt.guankaXiao = 2;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);				
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu2);
			
			btHuangMu3 = new StateButton(x1,y1 + 95.0f,t3.image("tianXie2")) {
				@Override
				public void state_change(int handle) {
					if (tt.guankaXiao5Num >= 3) {
						tt.guankaXiao = 3;
						t3.sceneMgr.getScene("guanka").hide(false);
						father().hide(false);				
						t3.sceneMgr.getScene("game").show(true);
					}
					else {
						t3.message("10086");
					}
					
				}
			};
			addChild(btHuangMu3);
		}
		
	}

	/**
	 * Pauses menuMusic and detaches the buttons from this entry. It then nulls every slot of
	 * tt.bkg.bkg and creates one new background for the current tt.guankaDa.
	 */
	@Override
	public void exit() {
		t3.gameAudio.pauseSound("menuMusic");
		
		// 移除本次进入时创建的按钮
		if (btHuangMu1 != null) {
			// The null checks cover an exit that happens before any enter() has created buttons.
			removeChild(btHuangMu1.getHandle());
		}
		if (btHuangMu2 != null) {
			removeChild(btHuangMu2.getHandle());
		}
		if (btHuangMu3 != null) {
			removeChild(btHuangMu3.getHandle());
		}
		
		// Existing background slots are cleared first so that only the background created below
		// remains.
		for (int i = 0; i < tt.bkg.length; i++) {
			if (tt.bkg.bkg[i] != null) {
				tt.bkg.bkg[i] = null;
			}
		}
		
		// Each stage passes its own image and third argument: 0.8 for stages 1 and 3, 0.6 for the
		// others. Any other tt.guankaDa leaves tt.bkg with no background.
		if (tt.guankaDa == 1) {
			tt.bkg.create(240, 0, 0.8f, t3.image("ic_stage07_back_1"));
		}
		else if (tt.guankaDa == 2) {
			tt.bkg.create(240, 0, 0.6f, t3.image("ic_stage07_back_02"));
		}
		else if (tt.guankaDa == 3) {
			tt.bkg.create(240, 0, 0.8f, t3.image("ic_stage07_back_3"));
		}
		else if (tt.guankaDa == 4) {
			tt.bkg.create(240, 0, 0.6f, t3.image("ic_stage07_back_4"));
		}
		else if (tt.guankaDa == 5) {
			tt.bkg.create(240, 0, 0.6f, t3.image("ic_stage07_back_6"));
		}
	}

	/**
	 * pause() and resume() only stop and restart menuMusic, mirroring enter() and exit().
	 */
	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
		
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");
		
	}

	/**
	 * Draws the nanDu_di panel at x1, y1 and lock icons 178 units left of the middle and bottom
	 * rows. When the stage's count is below 2, both rows get a lock; at exactly 2, only the bottom
	 * row does; at 3 or more, neither does. This matches the checks in the button handlers.
	 */
	@Override
	public void paint(Graphics g) {
		if (tt.guankaDa == 1) {
			g.drawImagef(t3.image("nanDu_di"),x1,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			if (tt.guankaXiao1Num < 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
			else if (tt.guankaXiao1Num == 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
			
		}
		else if (tt.guankaDa == 2) {
			g.drawImagef(t3.image("nanDu_di"),x1,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			if (tt.guankaXiao2Num < 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
			else if (tt.guankaXiao2Num == 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
		}
		else if (tt.guankaDa == 3) {
			g.drawImagef(t3.image("nanDu_di"),x1,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			if (tt.guankaXiao3Num < 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
			else if (tt.guankaXiao3Num == 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
		}
		else if (tt.guankaDa == 4) {
			g.drawImagef(t3.image("nanDu_di"),x1,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			if (tt.guankaXiao4Num < 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
			else if (tt.guankaXiao4Num == 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
			
		}
		else if (tt.guankaDa == 5) {
			g.drawImagef(t3.image("nanDu_di"),x1,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			if (tt.guankaXiao5Num < 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
			else if (tt.guankaXiao5Num == 2) {
				g.drawImagef(t3.image("lock"),x1 - 178.0f,y1 + 95.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
			}
			
		}

	}

	/**
	 * Re-derives x1, y1 from tt.guankaDa each frame, using the same values as enter(). Paint and
	 * the back hit area therefore follow a stage change, but the buttons keep the positions they
	 * were built with.
	 */
	@Override
	public void upDate() {
		if (tt.guankaDa == 1) {
			x1 = 240.0f;
			y1 = 200.0f;
		}
		else if (tt.guankaDa == 2) {
			x1 = 240.0f;
			y1 = 550.0f;
		}
		else if (tt.guankaDa == 3) {
			x1 = 240.0f;
			y1 = 500.0f;
		}
		else if (tt.guankaDa == 4) {
			x1 = 240.0f;
			y1 = 350.0f;
		}
		else if (tt.guankaDa == 5) {
			x1 = 240.0f;
			y1 = 370.0f;
		}
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// 面板右上角的返回区域
		if (Math.abs(x - (x1 + 215.0f)) < 40 && Math.abs(y - (y1 - 165.0f)) < 40) {
			// The back area is a box of half-width 40 around (x1 + 215, y1 - 165). For stage 1
			// that centre is (455, 35), so x must lie strictly between 415 and 495 and y strictly
			// between -5 and 75.
			back2Scene("guanka");
		}
		// Returns false whether or not the back area was hit.
		return false;
	}

	/**
	 * The remaining touch and key handlers ignore their input and return false.
	 */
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
