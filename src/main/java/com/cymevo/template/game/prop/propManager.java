/*
 * Keeps props in a fixed array of slots and creates them by type code in the first free slot. Each
 * frame it runs their update, paint and hit checks. A slot is emptied right after its prop's
 * upDate leaves hp at 0 or below, in the same pass.
 */
package com.cymevo.template.game.prop;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class propManager {
	public int length;
	public propBase[] prop;
	/**
	 * Loaded once here and read by every propCoin as its image.
	 */
	Image coinImage = t3.image("effect_tail1");	
	FrameSequence fs_playerBeHitted;
	public propManager(int max){
		this.length = max;
		prop = new propBase[length];
		
		// Twelve frames from the "playerBeHit" image set, each added with 30.
		fs_playerBeHitted = new FrameSequence("playerBeHit", 56, 56);
		for(int i = 0; i<12; i++){
			fs_playerBeHitted.addFrame(t3.imgMgr.getImageset("playerBeHit").getImage(""+i), 0, 0, 30);
		}
	}
	public void paint(Graphics g){
		// Painting is skipped while tt.dazhaofire1 is set, but upDate still runs every prop.
		if(!tt.dazhaofire1){
		for(int i=0;i<this.length;i++){
			if(prop[i] != null){
				prop[i].paint(g);
			}
		}
		}
	}
	public void upDate(){
		for(int i=0;i<this.length;i++){
			if(prop[i] != null){
				prop[i].upDate();
				
				if(prop[i].hp <= 0){
					prop[i] = null;
				}
			}
		}
	}
	public void create(int type,float _x,float _y){
		int i=0;
		// Occupied slots are skipped; if every slot is full, nothing is created. An unknown type
		// code still breaks out of the loop and leaves the slot empty.
		while(i<this.length){
			if(prop[i] !=null){
				i++;
			}else if(prop[i] ==null){
				switch(type){
				case 1:
					prop[i] = new propCoin(_x, _y);
					break;
				case 2:
					prop[i] = new prop_lvUp(_x, _y);
					break;
				case 3:
					prop[i] = new prop_briefOfFireUp(_x, _y);
					break;
				case 4:
					prop[i] = new prop_briefOfCrystal(_x, _y);
					break;
				case 5:
					prop[i] = new playerPart(_x, _y);
					break;
				case 6:
					prop[i] = new prop_playerBeHitted(_x, _y);
					break;
				case 7:
					prop[i] = new playerLJ(_x, _y);
					break;
				case 8:
					prop[i] = new playerLJ2(_x, _y);
				}
				break;
			}
		}
	}
	public void hitCheck(HitObject obj){
		for(int i=0;i<this.length;i++){
			if(prop[i] != null){
				prop[i].hitCheck(obj);
			}
		}
	}
}
