/*
 * Runs the fourth boss: a warning banner first, then a descending body that sways sideways while
 * firing timed bullet patterns, with recoil, a health bar, collision checks and death handling.
 * The constructor sets hit points by variant and arms a countdown in shared tt fields. upDate
 * first runs the warning sequence; only after it ends does the boss move and fire, with the
 * counter npcBtTime choosing which patterns spawn. paint draws the body and barrels offset by the
 * recoil values lengthX/lengthY, which upDate changes. hitCheck subtracts damage from hp, which
 * upDate then checks to trigger the death effects.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

import java.util.Random;

public class boss4 extends NpcBase  {
  /**
   * Recoil offsets added to every body and barrel draw; only lengthY is changed in this class, so
   * lengthX stays 0.
   */
  float lengthX,lengthY;
  /**
   * Counts only the updates spent in the sway states 1 and 2, so the descent does not advance the
   * bullet schedule.
   */
  int npcBtTime;
  boolean fire;
  int fireStatus;
  /**
   * Fraction of hit points left, set in paint after the bar is drawn, so each frame's bar uses the
   * previous frame's ratio.
   */
  float sizeOfHp;
  public boolean warning = true;
  /**
   * Both strips start 540 units from 240 on opposite sides (-300 and 780), so moving at the same
   * speed they meet at 240 together.
   */
  float warningX1 = -300, warningX2 = 720 + 60;
  int warningTime = 0, warningStatus = 0;
  public boss4(float _x, float _y,float _type)
  {
	tt.bossType = 4;
	type_ = _type;
	// Only variants 1 and 2 set hit points; variant 2 has 8000 against 6000.
	if (type_ == 1) {
		hpNum = 6000;
		hp = 6000;
	} else if (type_ == 2) {
		hpNum = 8000;
		hp = 8000;
	}
    
    x = _x;
    yuanX = _x;
    y = _y;
    yuanY = _y;
    im =tt.npcmng. im_boss4;
    im_barrel =tt.npcmng. im_boss4Barrel;
    imHeight = im.getHeight() * 0.55f;
    imWidth = im.getWidth() * 0.8f;
    angle = 0;
    status = 0;
    tt.zhuFire = false;
    // Stage 2 gets a countdown of 1 and 45 in m_fen/m_miao, any other stage 2 and 10, both started
    // from the current clock.
    if(tt.guankaXiao == 2){
    	tt.boss_timek = true;
		tt.boss_timey = false;
		tt.m_fen = 1;
		tt.m_miao = 45;
		tt.mlir = System.currentTimeMillis();
	}else{
		tt.boss_timek = true;
		tt.boss_timey = false;
		tt.m_fen = 2;
		tt.m_miao = 10;
		tt.mlir = System.currentTimeMillis();
	}
  }

  @Override
  public void paint(Graphics g)
  {
	  // Once boss_timey is set, the boss drops 5 units per painted frame.
	  if(tt.boss_timey){
		  y += 5;
	  }
    g.drawImagef(im, x + lengthX, y + lengthY, 0.5f, 0.5f, 1, 1, 0, color);

    // The four barrel images sit at the same offsets used as spawn points for the type-12 shots in
    // upDate (±83 with +50 down, and ±160).
    g.drawImagef(im_barrel, x - 83 + lengthX, y + 50 + lengthY, 0.5f, 0.5f, 1,
                 1, 0, color);
    g.drawImagef(im_barrel, x + 83 + lengthX, y + 50 + lengthY, 0.5f, 0.5f, 1,
                 1, 0, color);


    g.drawImagef(im_barrel, x - 160 + lengthX, y + lengthY, 0.5f, 0.5f, 1, 1,
                 0, color);
    g.drawImagef(im_barrel, x + 160 + lengthX, y + lengthY, 0.5f, 0.5f, 1, 1,
                 0, color);
    g.drawImagef(t3.image("hpCao"), 280, 100,
                     0f, 0.5f, 0.5f, 0.5f, 0, 0xffffffff);
    // The bar is clipped to 360 * sizeOfHp wide, so at 3000 of 6000 hp it shows 180 of its 360
    // units.
    g.drawImagef(t3.image("hpTiao"), new Rect(0, 0, 360 * sizeOfHp , 22),
                   280, 99, 0f, 0.5f, 0.5f, 0.5f, 0, 0xffffffff);
    sizeOfHp = hp / hpNum;
    if (warning) {
        // The warning word is shown for 15 of every 20 frames (remainders 5 to 19), which makes it
        // blink.
        if (warningTime % 20 >= 5) {
          g.drawImagef(t3.image("warningWord"), 240, 300, 0.5f, 0.5f, 1, 1, 0,
                         0xffffff33);
        }
        g.drawImagef(t3.image("warningStrip"), warningX1, 350, 0.5f, 0.5f, 1, 1, 0,
                       0xffffff33);
        g.drawImagef(t3.image("warningStrip"), warningX2, 250, 0.5f, 0.5f, 1, 1, 0,
                       0xffffff33);
      }

  }

  @Override
  public void upDate()
  {
	  // The death drop is skipped while the warning is running, even if hp is already at or below
	  // zero.
	  if(hp <= 0 && !warning){
		  Random r = new Random();
		  Game.drawjbinit(r);
		}
	  if (warning) {
	      // Phase 0 lowers the music volume by 0.01 per update, so from 1.0 it takes about 100
	      // updates before the warning sound starts. The volume is set back to 1.0 only when
	      // soundSwitch is even.
	      if (warningStatus == 0) {
	        t3.gameAudio.adjustVolume( -0.01f);
	        if (t3.gameAudio.getVolume() <= 0.0f) {
	          if (tt.soundSwitch%2 == 0)
	              t3.gameAudio.setVolume(1.0f);
	          warningStatus = 1;

	          t3.gameAudio.playSound("warning");
	          t3.gameAudio.stopSound("gameMusic");
	        }
	      }
	      if (warningStatus == 1) {
	        warningTime++;
	        // Both strips move by 0.3 times the last frame time, so speed depends on frame time
	        // rather than on frame count; with a frame time of 16 each step is 4.8 units, and the
	        // 540 units take about 113 updates.
	        warningX1 += 0.3f * MainGame.lastTime();
	        warningX2 -= 0.3f * MainGame.lastTime();
	        if (warningX1 >= 240) {
	          warningTime = 0;
	          // Snapping both strips to exactly 240 removes the overshoot of the last step before
	          // the 50-update pause.
	          warningX1 = 240;
	          warningX2 = 240;
	          warningStatus = 2;
	        }
	      }
	      else if (warningStatus == 2) {
	        warningTime++;
	        if (warningTime >= 50) {
	          warningTime = 0;
	          warningStatus = 3;
	        }
	      } else if (warningStatus == 3) {
	        warningTime++;
	        warningX1 += 0.3f * MainGame.lastTime();
	        warningX2 -= 0.3f * MainGame.lastTime();
	        // The strips leave at 1080 for warningX1 and at -600 for warningX2. This also enables
	        // tt.zhuFire and starts the boss music, which the constructor had turned off.
	        if (warningX1 >= 720 * 1.5) {
	          warning = false;
	          warningTime = 0;
	          tt.zhuFire = true;
	          t3.gameAudio.playSound("boss");
	          tt.bossSoundIsPlaying = true;
	        }
	      }
	    }
    if (!warning) {
        if (type_ == 1) {
	        // Variant 1 descends 200 units at 0.4 per time unit and then swings; status 1 starts
	        // at yuanX, so the first swing is 100 units right, and after that each swing covers
	        // 200 units between yuanX-100 and yuanX+100.
	        if (status == 0) {
	          y += 0.4f * MainGame.lastTime();
	          if (y >= yuanY + 200) {
	            status = 1;
	          }
	        } else if (status == 1) {
	          x += 0.05 * MainGame.lastTime();
	          // The y step is 0.4 of the x step (0.02 against 0.05), so a full 200-unit swing
	          // moves the boss 80 units down going right and 80 units up going left.
	          y += 0.02f * MainGame.lastTime();
	          if (x >= yuanX + 100) {
	            status = 2;
	          }
	        } else if (status == 2) {
	          x -= 0.05 * MainGame.lastTime();
	          y -= 0.02f * MainGame.lastTime();
	          if (x <= yuanX - 100) {
	            status = 1;
	          }
	        }
	    }else if (type_ == 2) {
	        // Variant 2 descends at half the speed but sways faster (0.07), with y moving
	        // 0.02/0.07 of each x step.
	        if (status == 0) {
  	          y += 0.2f * MainGame.lastTime();
  	          if (y >= yuanY + 200) {
  	            status = 1;
  	          }
  	        } else if (status == 1) {
  	          x += 0.07f * MainGame.lastTime();
  	          y += 0.02f * MainGame.lastTime();
  	          if (x >= yuanX + 100) {
  	            status = 2;
  	          }
  	        } else if (status == 2) {
  	          x -= 0.07f * MainGame.lastTime();
  	          y -= 0.02f * MainGame.lastTime();
  	          if (x <= yuanX - 100) {
  	            status = 1;
  	          }
  	        }
    	  
      }
      if (status == 1 || status == 2) {
    	  if (type_ == 1) {
	          npcBtTime++;
	          // Up to frame 500 only the barrel streams fire, during the first 101 of every 200
	          // frames: inner pair every 10 frames, outer pair every 15. Nothing fires from frame
	          // 501 to 600 or from 1301 to 1400.
	          if (npcBtTime <= 500) {
	        	  if (npcBtTime%200<=100) {
		              if (npcBtTime  % 10 == 0) {
		                  tt.npcbtmng.create(12, x + 83, y + 50, 2);
		                  tt.npcbtmng.create(12, x - 83, y + 50, 1);
		                }
	
		                if (npcBtTime  % 15 == 0) {
		                  tt.npcbtmng.create(12, x - 160, y, 3);
		                  tt.npcbtmng.create(12, x + 160, y, 4);
		          }
				}		        
			}else if (npcBtTime > 600&&npcBtTime<=1300) {
				// Ring of 18 type-22 shots at angles 0 to 340 in steps of 20, fired on frames with
				// remainder 1 mod 8 within the first 51 of each 200 frames, e.g. 601, 609, ...,
				// 649.
				if(npcBtTime%200<=50){
					if(npcBtTime%8==1){
						for(int i = 0;i<18;i ++){
							tt.npcbtmng.create(22, x , y,i*20);
						}
					}
				}	            
	            if (npcBtTime  % 200 <= 100) {
	              if (npcBtTime  % 10 == 0) {
	                  tt.npcbtmng.create(12, x + 83, y + 50, 2);
	                  tt.npcbtmng.create(12, x - 83, y + 50, 1);
	                }

	                if (npcBtTime  % 15 == 0) {
	                  tt.npcbtmng.create(12, x - 160, y, 3);
	                  tt.npcbtmng.create(12, x + 160, y, 4);
	              }
	            }
	            // Combined with the mod-80 test, the left fan fires only while npcBtTime mod 400
	            // is 0 to 19, on remainders 1, 6, 11 and 16: four volleys of eight shots at angles
	            // -60 to -130 in steps of 10.
	            if(npcBtTime % 400 <80){
	            	if (npcBtTime  % 80 < 20) {
		                if (npcBtTime  % 5 == 1) {
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-90);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-100);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-80);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-110);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-70);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-120);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-60);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-130);
		                }
	            	}
	            }else if(npcBtTime % 400 >220&&npcBtTime % 400 <300){
	            	if (npcBtTime  % 80 < 20) {
		                if (npcBtTime  % 5 == 1) {
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-90);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-100);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-80);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-110);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-70);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-120);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-60);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-130);
		                }
	            	}
	            }

			}else if (npcBtTime > 1400) {
				// After frame 1400 the pattern of 601 to 1300 repeats without an end, plus the
				// single side shots below.
				if(npcBtTime%200<=50){
					if(npcBtTime%8==1){
						for(int i = 0;i<18;i ++){
							tt.npcbtmng.create(22, x , y,i*20);
						}
					}
				}
	            if (npcBtTime  % 200 <= 100) {
	              if (npcBtTime  % 10 == 0) {
	                  tt.npcbtmng.create(12, x + 83, y + 50, 2);
	                  tt.npcbtmng.create(12, x - 83, y + 50, 1);
	                }

	                if (npcBtTime  % 15 == 0) {
	                  tt.npcbtmng.create(12, x - 160, y, 3);
	                  tt.npcbtmng.create(12, x + 160, y, 4);
	              }
	            }
	            if(npcBtTime % 400 <80){
	            	if (npcBtTime  % 80 < 20) {
		                if (npcBtTime  % 5 == 1) {
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-90);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-100);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-80);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-110);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-70);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-120);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-60);
		                	tt.npcbtmng.create(15, x  - 150, y + 120,-130);
		                }
	            	}
	            }else if(npcBtTime % 400 >220&&npcBtTime % 400 <300){
	            	if (npcBtTime  % 80 < 20) {
		                if (npcBtTime  % 5 == 1) {
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-90);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-100);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-80);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-110);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-70);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-120);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-60);
		                	tt.npcbtmng.create(15, x  + 150, y + 120,-130);
		                }
	            	}
	            }
	            // Mod 200 equal to 1 inside the first 200 of each 600 frames means mod 600 is 1,
	            // so a left type-8 shot fires at 1801, 2401, ... and a right one at mod 600 equal
	            // to 401. Setting fire starts the recoil.
	            if (npcBtTime  % 600 < 200) {
					if (npcBtTime % 200 == 1) {
						fire = true;
						tt.npcbtmng.create(8, x - 205, y + 30, 3);
					}
				}
				else if (npcBtTime  % 600 > 400) {
					if (npcBtTime % 200 == 1) {
						fire = true;
						tt.npcbtmng.create(8, x + 205, y + 30, 3);
					}
				}
			}

	        }else if (type_ == 2) {
		          npcBtTime++;
		          // Variant 2 follows the same phases with shorter gaps: streams every 8 and 13
		          // frames here, and every 4 frames for the left fan in the middle phase.
		          if (npcBtTime <= 500) {
		        	  if (npcBtTime%200<=100) {
			              if (npcBtTime  % 8 == 0) {
			                  tt.npcbtmng.create(12, x + 83, y + 50, 2);
			                  tt.npcbtmng.create(12, x - 83, y + 50, 1);
			                }

			              if (npcBtTime  % 13 == 0) {
			                  tt.npcbtmng.create(12, x - 160, y, 3);
			                  tt.npcbtmng.create(12, x + 160, y, 4);
			            }
					}	
			        
				}else if (npcBtTime > 600&&npcBtTime<=1300) {
					if(npcBtTime%200<=50){
						if(npcBtTime%8==1){
							for(int i = 0;i<18;i ++){
								tt.npcbtmng.create(22, x , y,i*20);
							}
						}
					}	            
		            if (npcBtTime  % 200 <= 100) {
		              if (npcBtTime  % 10 == 0) {
		                  tt.npcbtmng.create(12, x + 83, y + 50, 2);
		                  tt.npcbtmng.create(12, x - 83, y + 50, 1);
		                }

		                if (npcBtTime  % 12 == 0) {
		                  tt.npcbtmng.create(12, x - 160, y, 3);
		                  tt.npcbtmng.create(12, x + 160, y, 4);
		              }
		            }
		            if(npcBtTime % 400 <80){
		            	if (npcBtTime  % 80 < 20) {
			                if (npcBtTime  % 4 == 1) {
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-90);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-100);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-80);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-110);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-70);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-120);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-60);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-130);
			                }
		            	}
		            }else if(npcBtTime % 400 >220&&npcBtTime % 400 <300){
		            	if (npcBtTime  % 80 < 20) {
			                if (npcBtTime  % 5 == 1) {
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-90);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-100);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-80);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-110);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-70);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-120);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-60);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-130);
			                }
		            	}
		            }

				}else if (npcBtTime > 1400) {
					if(npcBtTime%200<=50){
						// In the last phase the ring fires every 7 frames instead of every 8.
						if(npcBtTime%7==1){
							for(int i = 0;i<18;i ++){
								tt.npcbtmng.create(22, x , y,i*20);
							}
						}
					}
		            if (npcBtTime  % 200 <= 100) {
		              if (npcBtTime  % 8 == 0) {
		                  tt.npcbtmng.create(12, x + 83, y + 50, 2);
		                  tt.npcbtmng.create(12, x - 83, y + 50, 1);
		                }

		                if (npcBtTime  % 12 == 0) {
		                  tt.npcbtmng.create(12, x - 160, y, 3);
		                  tt.npcbtmng.create(12, x + 160, y, 4);
		              }
		            }
		            if(npcBtTime % 400 <80){
		            	if (npcBtTime  % 80 < 20) {
			                if (npcBtTime  % 5 == 1) {
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-90);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-100);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-80);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-110);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-70);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-120);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-60);
			                	tt.npcbtmng.create(15, x  - 150, y + 120,-130);
			                }
		            	}
		            }else if(npcBtTime % 400 >220&&npcBtTime % 400 <300){
		            	if (npcBtTime  % 80 < 20) {
			                if (npcBtTime  % 5 == 1) {
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-90);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-100);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-80);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-110);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-70);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-120);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-60);
			                	tt.npcbtmng.create(15, x  + 150, y + 120,-130);
			                }
		            	}
		            }
		            if (npcBtTime  % 600 < 200) {
						// The mod-190 test drifts against the 600-frame cycle: 1711 (mod 600 =
						// 511) fires right, 1901 (mod 600 = 101) fires left, and 1521 and 2091
						// fall outside both windows and fire nothing.
						if (npcBtTime % 190 == 1) {
							fire = true;
							tt.npcbtmng.create(8, x - 205, y + 30, 3);
						}
					}
					else if (npcBtTime  % 600 > 400) {
						if (npcBtTime % 190 == 1) {
							fire = true;
							tt.npcbtmng.create(8, x + 205, y + 30, 3);
						}
					}
				}
        
	        }
      }
      // recoil: the body jumps up when firing, then slides back to rest
      if(fire){
		if(fireStatus==0){
			// Moves the body up 10 units per update until it is 40 units from its rest point; with
			// lengthX at 0 that takes four updates.
			lengthY -=10.0f;
			if(T3Math.getLength(x+lengthX,y+lengthY,x,y)>=40){
				fireStatus = 1;
			}
			
		}else if(fireStatus==1){
			lengthY += 5f;
			
				// Ends the recoil once either offset is at or above zero, clearing both offsets
				// and resetting fireStatus so the next shot starts a new recoil.
				if(lengthX>=0||lengthY>=0){
					lengthX = 0;
					lengthY = 0;
					fire = false;
					fireStatus = 0;
				}
			
			
		}

	  }
      // Death effects: this block runs on every update where hp is at or below zero. It stops the
      // boss music, spawns npc type 28 and effect 8 at the boss position, counts the kill and adds
      // jingYan scaled by jingYanJiaBei.
      if (hp <= 0) {
        tt.bossSoundIsPlaying = false;
        t3.gameAudio.stopSound("boss");
        tt.npcmng.Create(28, x, y, 0);
        tt.effectmng.create(8, x, y);
        tt.numOfKilledBoss++;
        tt.jingYan += 1f * tt.jingYanJiaBei;
        if (!tt.killBossFirst) {
	          tt.killBossFirst = true;
      	}
      }
    }

  }



  @Override
  public boolean hitCheck(HitObject obj){
	    if (obj.type == (tp.PLAYERBT2)|| obj.type == (tp.PLAYERBT1)||obj.type == (tp.PLAYERBT3)) {
			playerBulletBase spr = (playerBulletBase) obj;
		  if (isHitPlayerBt2(spr)) {
		    	spr.hp =0;
		      hp -= tt.fjplayer();
		      tt.effectmng.create(4, spr.x, y + imHeight/2);
		      // The tint is applied only when changeTime is at or below zero and the colour is not
		      // already set.
		      if (color != 0xffff6666
		  	          && changeTime <= 0) {
		  	          color = 0xffff6666;
		  	        }
		  	      }
		  	    }
		if (obj.type == (tp.PLAYERBT8)) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerBtHurt_daZhaoZhuanXingXing;
			}
		}
		if (obj.type == (tp.PLAYERBT5)) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerdj();
			}
		}
		if (obj.type == (tp.PLAYERBT4)) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerBtHurt_DaoDan;
			}
		}
		if (obj.type == (tp.PLAYERBT7)) {
			playerBulletBase spr = (playerBulletBase) obj;
			if (isHitPlayerBt2(spr)) {
				spr.hp = 0;
				hp -= tt.playerBthurt_TuoWeiDan;
			}
		}
		if (obj.type == tp.PLAYER1) {
		      playerBase spr = (playerBase) obj;
		      if (hitPlayer(spr)) {
		    	tt.playerHp -= tt.playerBtHitHp;
		        hp -= tt.playerHurtOfHitNpc;
		      }
		    }
		    return false;
	  }

  @Override
  public void onHit(int result) {
  }
   /**
    * Drawn four times per frame at the side offsets, all with the body's colour.
    */
   Image im_barrel;//炮台
/**
 * Starting hit points for the variant, used as the denominator of the health bar.
 */
float hpNum;
/**
 * Spawn position, used as the centre of the sway (yuanX) and the top of the descent (yuanY).
 */
float yuanX;
  float yuanY;
  /**
   * 0 means descending; 1 and 2 alternate between moving right and moving left, and only those two
   * states advance the firing counter.
   */
  int status;
  float type_;
  /**
   * Box overlap test: hits when the centres are within half the summed widths and half the summed
   * heights. The boss box uses the scaled size from the constructor (0.8 of the image width, 0.55
   * of its height), so it is smaller than the picture.
   */
  public boolean isHitPlayerBt2(playerBulletBase bz) {
	    if ( (Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth ) / 2) &&
	         (Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2)) {
	      return true;
	    }
	    return false;
	  }

	  /**
	   * Uses the shared tt.playerX/playerY for the player's centre but bz for its size.
	   */
	  public boolean hitPlayer(playerBase bz) {
	    if ( (Math.abs(x - tt.playerX) <= Math.abs(imWidth + bz.imWidth) / 2) &&
	         (Math.abs(y - tt.playerY) <= Math.abs(imHeight + bz.imHeight) / 2)) {
	      return true;
	    }
	    return false;
	  }
}
