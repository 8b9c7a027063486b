/*
 * Fixed-size pool of crystals in which a null slot is free: create fills the first free slot,
 * upDate advances each crystal and frees its slot once hp reaches 0, and paint draws the live
 * ones.
 */
package com.cymevo.template.game;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class CrystalManager {

	public int length;
	CrystalBase[] crystal;
	public Image im_crystal;
	
	public CrystalManager(int max){
		length = max;
		crystal = new CrystalBase[length];
		im_crystal = t3.image("crystal");
	}
	
	public void paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if(crystal[i] != null) {
				crystal[i].paint(g);
			}
		}
	}
	
	public void upDate() {
		for (int i = 0; i < length; i++) {
			if(crystal[i] != null) {
				crystal[i].upDate();
				if(crystal[i].hp<=0) {
					crystal[i] = null;
				}
			}
		}
	}
	
	public void create(int type,float _x,float _y) {
		for (int i = 0; i < length; i++) {
			if(crystal[i] != null) continue;
			switch(type){
			case 1:
				crystal[i] = new Crystal(_x,_y);
				break;
			}
			// Only the first free slot is used; when every slot is taken, nothing is created.
			break;
		}
	}
}
