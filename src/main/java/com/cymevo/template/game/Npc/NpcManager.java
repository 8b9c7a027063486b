/*
 * Keeps a fixed array of enemies in which null marks a free slot, loads their images and two-frame
 * animations, and drives them each frame. Create builds an enemy or boss by type number in the
 * first free slot. Update advances each one, then removes it if it was killed on screen, left the
 * culling bounds, or was swept away while tt.chongCiTime is positive; the first and last cases
 * spawn effects and a crystal. hitCheck passes an object to each on-screen enemy.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class NpcManager {

	public int length;
	/**
	 * Count of live enemies: Create raises it when it finds a free slot, and each removal in
	 * Update lowers it.
	 */
	public int num;
	public NpcBase[] npc;
	Image im_npc1,im_npc2,im_npc3,im_npc4,im_npc6,im_npc8,im_npc9,im_npc10,im_npc11,im_npc12,im_npc13,im_npc16,
	im_npc18,im_npc19,im_npc20,im_npc21,im_npc22;
	public Image
	im_boss1,im_boss1Barrel1,im_boss1Barrel2,
	im_boss2,im_boss2Barrel;
	public FrameSequence fs_boss2Blink;
	public FrameSequence fs_satellite_fire1,
						fs_satellite_fire2,
						fs_satellite_fire3,
						fs_satellite_fire4,
						fs_satellite_fire5,
						fs_satellite_fire6,
						fs_satellite_fire7,
						fs_satellite_fire8,
						fs_satellite_fire9,
						fs_satellite_fire10;
	public Image
	im_boss3,im_boss3Barrel1,im_boss3Barrel2,
	im_boss4,im_boss4Barrel,
	im_boss5;
	public NpcManager(int max) {
		length = max;
		npc = new NpcBase[length];
		// im_npc1 and im_npc8 both load "npc8", and im_npc2 and im_npc10 both load "npc10".
		im_npc1 = t3.image("npc8");
		im_npc2 = t3.image("npc10");
		im_npc3 = t3.image("npc3");
		im_npc4 = t3.image("npc4");
		im_npc6 = t3.image("npc6");
		im_npc8 = t3.image("npc8");
		im_npc9 = t3.image("npc9");
		im_npc10 = t3.image("npc10");
		im_npc11 = t3.image("npc11");
		im_npc12 = t3.image("npc12");
		im_npc13 = t3.image("npc13");
		im_npc16 = t3.image("npc16");
		im_npc18 = t3.image("npc18");
		im_npc19 = t3.image("npc19");
		im_npc20 = t3.image("npc20");
		im_npc21 = t3.image("npc21");
		im_npc22 = t3.image("npc22");
		im_boss1 = t3.image("boss1");
		im_boss1Barrel1 = t3.image("boss1Barrel1");
		im_boss1Barrel2 = t3.image("boss1Barrel2");
		
		im_boss2 = t3.image("boss2");
		im_boss2Barrel = t3.image("boss2Barrel");

		
		// Each animation gets two frames, images "0" and "1" from its imageset, each with a
		// duration argument of 200.
		fs_boss2Blink = new FrameSequence("boss2blink", 45, 44);
		int i;
		for(i=0;i<2;i++){
			fs_boss2Blink.addFrame(t3.imgMgr.getImageset("boss2blink").getImage(""+i), 0, 0, 200);
		}
		int ix=57,iy=43;
		fs_satellite_fire1 = new FrameSequence("hezi1", ix, iy);
		for(i=0;i<2;i++){
			fs_satellite_fire1.addFrame(t3.imgMgr.getImageset("hezi1").getImage(""+i), 0, 0, 200);
		}
		fs_satellite_fire2 = new FrameSequence("hezi2", ix, iy);
		for(i=0;i<2;i++){
			fs_satellite_fire2.addFrame(t3.imgMgr.getImageset("hezi2").getImage(""+i), 0, 0, 200);
		}
		fs_satellite_fire3 = new FrameSequence("hezi3", ix, iy);
		for(i=0;i<2;i++){
			fs_satellite_fire3.addFrame(t3.imgMgr.getImageset("hezi3").getImage(""+i), 0, 0, 200);
		}
		fs_satellite_fire4 = new FrameSequence("hezi4", ix, iy);
		for(i=0;i<2;i++){
			fs_satellite_fire4.addFrame(t3.imgMgr.getImageset("hezi4").getImage(""+i), 0, 0, 200);
		}
		fs_satellite_fire5 = new FrameSequence("hezi5", ix, iy);
		for(i=0;i<2;i++){
			fs_satellite_fire5.addFrame(t3.imgMgr.getImageset("hezi5").getImage(""+i), 0, 0, 200);
		}
		fs_satellite_fire6 = new FrameSequence("hezi6", ix, iy);
		for(i=0;i<2;i++){
			fs_satellite_fire6.addFrame(t3.imgMgr.getImageset("hezi6").getImage(""+i), 0, 0, 200);
		}
		fs_satellite_fire7 = new FrameSequence("hezi7", ix, iy);
		for(i=0;i<2;i++){
			fs_satellite_fire7.addFrame(t3.imgMgr.getImageset("hezi7").getImage(""+i), 0, 0, 200);
		}
		fs_satellite_fire8 = new FrameSequence("hezi8", ix, iy);
		for(i=0;i<2;i++){
			fs_satellite_fire8.addFrame(t3.imgMgr.getImageset("hezi8").getImage(""+i), 0, 0, 200);
		}
		im_boss3 = t3.image("boss3");
		im_boss3Barrel1 = t3.image("boss3Barrel1");
		im_boss3Barrel2 = t3.image("boss3Barrel2");
		im_boss4 = t3.image("boss4");
		im_boss4Barrel = t3.image("boss4Barrel");
		im_boss5 = t3.image("boss5");
	}
	public void Paint(Graphics g) {
		// Enemies are drawn in slot order, so a later slot is drawn after an earlier one.
		for (int i = 0; i < length; i++) {
			if(npc[i] != null) {
				npc[i].paint(g);
			}
		}
	}
	
	public void Update() {
		for (int i = 0; i < length; i++) {
			if(npc[i] != null) {
				npc[i].upDate();
				// While chongCiTime is positive, this branch replaces the checks below, so dead or
				// far-off enemies outside the sweep zone stay in the array until it ends.
				if(tt.chongCiTime>0){
					// && binds tighter than ||, so the zone is y >= 300, or x strictly between 150
					// and 330: enemies at (100, 350) and (200, 50) are removed, but one at (100,
					// 50) is not.
					if(npc[i].y>=300 || npc[i].x > 150 && npc[i].x < 330){
						// bigOrSmall 2 spawns effect 1 and bigOrSmall 1 spawns effect 3, each with
						// a crystal 10 px to the left; other values spawn nothing, and no kill is
						// counted here.
						if(npc[i].bigOrSmall == 2)
						{
							tt.effectmng.create(1,npc[i].x,npc[i].y);
							tt.crystalmng.create(1,npc[i].x-10,npc[i].y);
						}
						else if(npc[i].bigOrSmall == 1){
							tt.effectmng.create(3,npc[i].x,npc[i].y);
							tt.crystalmng.create(1,npc[i].x-10,npc[i].y);
						}
						// hp is set to 0 so that any other reference to this object reads it as
						// dead.
						npc[i].hp = 0;
						npc[i] = null;
						num--;
					}
				}
				else if(npc[i].hp<=0 && npc[i].x>0 && npc[i].y>0 && npc[i].x<480 && npc[i].y<800) {
					tt.Shakee = true;
					tt.numOfKilledNpc ++;
					t3.gameAudio.playSfx("bomb");
					if(npc[i].bigOrSmall == 2)
					{
						tt.effectmng.create(1,npc[i].x,npc[i].y);
						tt.crystalmng.create(1,npc[i].x-10,npc[i].y);
					}
					else if(npc[i].bigOrSmall == 1){
						
						tt.effectmng.create(3,npc[i].x,npc[i].y);
						tt.crystalmng.create(1,npc[i].x-10,npc[i].y);
					}
					npc[i] = null;
					num--;
				}
				else if(npc[i].x<-300 || npc[i].y < -300 || npc[i].x > 780 || npc[i].y > 1100 ) {
					npc[i].hp = 0;
					npc[i] = null;
					num--;
				}
			}
		}
	}
	
	/**
	 * Places one enemy in the first free slot; type selects the class (50 to 54 are bosses), and
	 * _type goes to constructors that take it. With no free slot, nothing is created and num is
	 * unchanged.
	 */
	public void Create(int type,float _x,float _y,float _type) {
		for (int i = 0; i < length; i++) {
			if(npc[i] != null) continue;
			
			switch(type){
			case 1:
				npc[i] = new npc1(_x,_y,_type);
				break;
			case 2:
				npc[i] = new npc2(_x,_y,_type);
				break;
			case 3:
				npc[i] = new npc3(_x,_y,_type);
				break;
			case 4:
				npc[i] = new npc4(_x,_y,_type);
				break;
			case 5:
				npc[i] = new npc5(_x,_y,_type);
				break;
			case 6:
				npc[i] = new npc6(_x,_y,_type);
				break;
			case 7:
				npc[i] = new npc7(_x,_y);
				break;
			case 8:
				npc[i] = new npc8(_x,_y,_type);
				break;
			case 9:
				npc[i] = new npc9(_x,_y,_type);
				break;
			case 10:
				npc[i] = new npc10(_x,_y,_type);
				break;
			case 11:
				npc[i] = new npc11(_x,_y,_type);
				break;
			case 12:
				npc[i] = new npc12(_x,_y,_type);
				break;
			case 13:
				npc[i] = new npc13(_x,_y);
				break;
			case 14:
				npc[i] = new npc14(_x,_y);
				break;
			case 15:
				npc[i] = new npc15(_x,_y);
				break;
			case 16:
				npc[i] = new npc16(_x,_y, _type);
				break;
			case 17:
				npc[i] = new npc17(_x,_y);
				break;
			case 18:
				npc[i] = new npc18(_x,_y);
				break;
			case 19:
				npc[i] = new npc19(_x,_y,_type);
				break;
			case 20:
				npc[i] = new npc20(_x,_y,_type);
				break;
			case 21:
				npc[i] = new npc21(_x,_y);
				break;			
			case 22:
				npc[i] = new npc22(_x,_y);
				break;		
			case 23:
				npc[i] = new npc23(_x,_y,_type);
				break;
			case 24:
				npc[i] = new npc24(_x,_y,_type);
				break;
			case 25:
				npc[i] = new npc25(_x,_y);
				break;
			case 28:
				npc[i] = new boosDie(_x,_y);
				break;
			case 50:
				npc[i] = new boss1(_x,_y, _type);
				break;
			case 51:
				npc[i] = new boss2(_x,_y, _type);
				break;
			case 52:
				npc[i] = new boss3(_x,_y, _type);
				break;
			case 53:
				npc[i] = new boss4(_x,_y, _type);
				break;
			case 54:
				npc[i] = new boss5(_x,_y, _type);
				break;
			}
			num++;
			break;
		}
	}

	public void hitCheck(HitObject obj) {
		for (int i = 0; i < length; i++) {
			// Only enemies inside the 480 by 800 screen are tested, so off-screen ones cannot be
			// hit.
			if(npc[i] != null && npc[i].x>0 && npc[i].y>0 && npc[i].x<480 && npc[i].y<800) {
				npc[i].hitCheck(obj);
			}
		}
	}
}
