/*
 * Drives one star of a burst around the player through three phases held in status. Phase 0 flies
 * out at a fixed angle until it is 20 units from the player. Phase 1 orbits the player at a radius
 * set by tt.daZhaoStarsType while spinning faster. Phase 2 heads for the first npc slot that holds
 * an npc, or moves toward smaller y. type_ picks both the launch angle and how far the orbit turns
 * before release.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

import java.util.Random;

public class playerBt8 extends playerBulletBase{
	int status;
	Image im;
	float jiLuX;
	float jiLuY;
	float type_;
	float vx;
	float vy;
	float angle;
	float yuanXinX;
	float yuanXinY;
	float angleNPC;
	float vxNPC;
	float vyNPC;
	float v;
	Random r;
	float angleForStatus2;
	float radius;
	int style;
	public playerBt8(float _x,float _y,float _type){
		status = 0;
		hp = 1;
		type = tp.PLAYERBT8;
		type_ = _type;
		x = _x;
		y = _y;
		angle = 0;
		yuanXinX = tt.playerX;
		yuanXinY = tt.playerY;
		angleNPC = 0;
		vxNPC = 0;
		vyNPC = 0;
		v = 0;
		r = new Random();
		angleForStatus2 = 0;
		im = tt.playerbtmng.im_playerBt8;
		
		// Radius grows by 10 per star level: level 1 gives 21, level 3 gives 41 and level 11 gives
		// 121. Any other level leaves the field at its default of 0.
		if(tt.daZhaoStarsType == 1){
			radius = 21;
			
		}else if(tt.daZhaoStarsType == 2){
			radius = 31;
		}else if(tt.daZhaoStarsType == 3){
			radius = 41;
		}else if(tt.daZhaoStarsType == 4){
			radius = 51;
		}else if(tt.daZhaoStarsType == 5){
			radius = 61;
		}else if(tt.daZhaoStarsType == 6){
			radius = 71;
		}else if(tt.daZhaoStarsType == 7){
			radius = 81;
		}else if(tt.daZhaoStarsType == 8){
			radius = 91;
		}else if(tt.daZhaoStarsType == 9){
			radius = 101;
		}else if(tt.daZhaoStarsType == 10){
			radius = 111;
		}else if(tt.daZhaoStarsType == 11){
			radius = 121;
		}
		// nextInt()%7 lies in -6..6, so the absolute value plus one gives 1 to 7.
		style = Math.abs(r.nextInt()%7)+1;
	}
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	public void onHit(int result) {
		
		
		
	}
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1f, 1f, 0f,-1);
		
	}

	public void upDate() {
		if(status == 0){
			// Launch direction steps 20 degrees per type_, so type_ 0 gives -20 and type_ 2 gives
			// 20. The sine is negated so that positive angles point toward smaller y. The star
			// moves 4 units per update.
			angle = (type_ - 1)*20;
			vx = (float)Math.cos(T3Math.DegToRad(angle))*4;
			vy = -(float)Math.sin(T3Math.DegToRad(angle))*4 ;
			x += vx;
			y += vy;
			
			
			// Once the star is 20 or more units from the current player position, status becomes 1
			// and the phase-1 block runs in the same update.
			if(T3Math.getLength(x, y, tt.playerX, tt.playerY)>=20){
				status = 1;
			}
		}
		
		if(status == 1){
			for(int i = 0;i<tt.npcmng.length;i++){
			if(tt.npcmng.npc[i] != null){
				
				angleForStatus2 = Math.abs(r.nextFloat()%5f);
				
				// The orbit is recomputed from the live player position, so the star follows the
				// player. On each pass v is added to angle, and v grows by 0.0005*lastTime while
				// it is under 4.
				x = tt.playerX + (radius)*(float)Math.cos(T3Math.DegToRad((angle)));
				y =  tt.playerY  - (radius)*(float)Math.sin(T3Math.DegToRad((angle)));
					angle+= v;
					if(v<4)
						v += 0.0005*MainGame.lastTime();
				// Release thresholds are 180 degrees for type_ 0 and 360 for type_ 1. Types 2 to 9
				// use (type_-1)*180+360, so 2 gives 540 and 9 gives 1800. Types 10 to 18 use
				// (type_-10)*180+360, so 10 gives 360 and 18 gives 1800. Any other type_ never
				// releases.
				if(type_ == 0){
					if(angle>=180){
						// The exit speed depends on where the threshold was crossed. Near a
						// multiple of 180 degrees sin is small; only its size is kept, so the
						// star still heads for its target in phase 2.
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 1){
					if(angle>=360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 2){
					if(angle>=(type_ - 1)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 3){
					if(angle>=(type_ - 1)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 4){
					if(angle>=(type_ - 1)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 5){
					if(angle>=(type_ - 1)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 6){
					if(angle>=(type_ - 1)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 7){
					if(angle>=(type_ - 1)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 8){
					if(angle>=(type_ - 1)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 9){
					if(angle>=(type_ - 1)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 10){
					if(angle>=(type_ - 10)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 11){
					if(angle>=(type_ - 10)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 12){
					if(angle>=(type_ - 10)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 13){
					if(angle>=(type_ - 10)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 14){
					if(angle>=(type_ - 10)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 15){
					if(angle>=(type_ - 10)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 16){
					if(angle>=(type_ - 10)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 17){
					if(angle>=(type_ - 10)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}else if(type_ == 18){
					if(angle>=(type_ - 10)*180+360){
						v = radius*(float)Math.sin(T3Math.DegToRad((angle)))*2;
						status = 2;
					}	
				}
				
				// Example: radius 41 crossing at 181 degrees gives 82*sin(181°) ≈ -1.43, which is
				// kept as 1.43.
				if(status == 2) v = Math.abs(v);
			}else{
				// Empty npc slots keep the star on its circle without advancing angle.
				x = tt.playerX + (radius)*(float)Math.cos(T3Math.DegToRad((angle)));
				y =  tt.playerY  - (radius)*(float)Math.sin(T3Math.DegToRad((angle)));
			}
			}
		}else if(status == 2){
			// Phase 2 acts on the first occupied npc slot and returns, so at most one step is
			// taken per update, and v grows by 0.01*lastTime each time. When tt.visible() is true
			// the star steers toward that npc along T3Math.getAngle; otherwise it moves toward
			// smaller y by v.
			for(int i = 0;i<tt.npcmng.length;i++){
				if(tt.npcmng.npc[i] != null){
					if(tt.visible()){
				angleNPC = T3Math.getAngle(x, y, tt.npcmng.npc[i].x, tt.npcmng.npc[i].y);
				vxNPC = (float)Math.cos(T3Math.DegToRad(angleNPC))*v;
				vyNPC = -(float)Math.sin(T3Math.DegToRad(angleNPC))*v ;
				x += vxNPC;
				y += vyNPC;
				v += 0.01f*MainGame.lastTime();
				return;
					}else{
						y -= v*1f;
						v += 0.01f*MainGame.lastTime();
						return;
					}
				}else{
					// With no npc at all the star moves up and speeds up once per frame.
					if(i == tt.npcmng.length - 1){
						y -= v*1f;
						v += 0.01f*MainGame.lastTime();
					}
				}
			}
		}
	}
}
