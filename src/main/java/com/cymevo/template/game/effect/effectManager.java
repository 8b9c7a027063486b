/*
 * Owns a fixed pool of effect objects and the images and frame sequences they share. Several
 * effects read those shared sequences through tt.effectmng, so this manager must be stored there
 * before such an effect is created. Each frame, upDate ticks every live effect and frees the slot
 * of any whose hp is 0 or less, and paint draws the rest. create puts a new effect of a numeric
 * type code into the first empty slot.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.t3;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

public class effectManager {
	/**
	 * Slot array; null marks a free slot.
	 */
	public effectBase[] effect;
	public int length;
	
	Image im_effect1;
	Image im_effect_tail1;
	FrameSequence fs_bombSmall;
	FrameSequence fs_bombSmaller;
	FrameSequence fs_bombBig;
	FrameSequence fs_lightningDa;
	FrameSequence fs_lightningDa2;
	FrameSequence fs_lightningDa3;
	FrameSequence fs_lightningDa4;
	FrameSequence fs_lightningDa5;
	FrameSequence fs_lightningDa6;
	
	public effectManager(int _max) {
		length=_max;
		effect=new effectBase[length];
		
		im_effect_tail1=t3.image("effect_tail1");
		// fs_bombSmall and fs_bombSmaller use the same eight frames of the bombSmall image set and
		// differ only in the last addFrame argument, 100 versus 50.
		fs_bombSmall=new FrameSequence("bombSmall", 250,250);
		for(int i=0;i<8;i++) {
			fs_bombSmall.addFrame(t3.imgMgr.getImageset("bombSmall").getImage(i+""),0,0,100);
		}
		fs_bombSmaller=new FrameSequence("bombSmall", 250,250);
		for(int i=0;i<8;i++) {
			fs_bombSmaller.addFrame(t3.imgMgr.getImageset("bombSmall").getImage(i+""),0,0,50);
		}
		fs_bombBig=new FrameSequence("bombBig", 600,500);
		for(int i=0;i<16;i++) {
			fs_bombBig.addFrame(t3.imgMgr.getImageset("bombBig").getImage(i+""),0,0,100);
		}
		
		// Each lightning sequence gets four images in a single addFrame call with 200 as its first
		// argument; the six differ only in which lightningDa images they combine.
		fs_lightningDa=new FrameSequence();
		fs_lightningDa.addFrame(200, t3.image("lightningDa1"),t3.image("lightningDa3"),t3.image("lightningDa3_2"),t3.image("lightningDa3"));
		fs_lightningDa2=new FrameSequence();
		fs_lightningDa2.addFrame(200, t3.image("lightningDa1"),t3.image("lightningDa2"),t3.image("lightningDa2_2"),t3.image("lightningDa2"));
		fs_lightningDa3=new FrameSequence();
		fs_lightningDa3.addFrame(200, t3.image("lightningDa2"),t3.image("lightningDa2"),t3.image("lightningDa2_2"),t3.image("lightningDa2"));
		fs_lightningDa4=new FrameSequence();
		fs_lightningDa4.addFrame(200, t3.image("lightningDa2"),t3.image("lightningDa1"),t3.image("lightningDa1_2"),t3.image("lightningDa1"));
		fs_lightningDa5=new FrameSequence();
		fs_lightningDa5.addFrame(200, t3.image("lightningDa3"),t3.image("lightningDa1"),t3.image("lightningDa1_2"),t3.image("lightningDa1"));
		fs_lightningDa6=new FrameSequence();
		fs_lightningDa6.addFrame(200, t3.image("lightningDa3"),t3.image("lightningDa2"),t3.image("lightningDa2_2"),t3.image("lightningDa2"));
	}
	public void paint(Graphics g) {
		for(int i=0;i<length;i++) {
			if(effect[i]!=null) {
				effect[i].paint(g);
			}
		}
	}
	public void upDate() {
		for(int i=0;i<length;i++) {
			if(effect[i]!=null) {
				effect[i].upDate();
				// An effect that drops hp to 0 in its own upDate is freed in the same pass and not
				// painted again, while one created during this loop in a later slot is updated in
				// this same pass.
				if(effect[i].hp<=0) {
					effect[i]=null;
				}
			}
		}
	}
	/**
	 * Codes 1 to 18 each map to one effect class; any other code matches no case, so nothing is
	 * stored.
	 */
	public void create(int type,float _x,float _y) {
		for(int i=0;i<length;i++) {
			if(effect[i]!=null) {
				continue;
			}
			switch(type) {
			case 1:
				effect[i]=new effect_bombSmall(_x, _y);
				break;
			case 2:
				effect[i]=new effect_tail1(_x,_y);
				break;
			case 3:
				effect[i]=new effect_bombBig(_x,_y);
				break;
			case 4:
				effect[i]=new effect_beHitted(_x,_y);
				break;
			case 5:
				effect[i]=new effect_WingOfFHLeft(_x,_y);
				break;
			case 6:
				effect[i]=new effect_WingOfFHRight(_x,_y);
				break;
			case 7:
				effect[i]=new effect_WingOfFHLeftAblaze(_x,_y);
				break;
			case 8:
				effect[i]=new effect_bossDie(_x,_y);
				break;
			case 9:
				effect[i]=new effect_PlayerBt4(_x,_y);//播放帧动画
				break;
			case 10:
				effect[i]=new effect_beHittedLiaoJi(_x,_y);
				break;
			case 11:
				// Type 11 ignores the given coordinates.
				effect[i]=new lightnings();
				break;
			case 12:
				effect[i]=new effect_tuoWei(_x, _y);
				break;
			case 13:
				effect[i]=new effect_hitNpc(_x, _y);
				break;
			case 14:
				effect[i]=new effect_playerLittleFire(_x, _y);
				break;
			case 15:
				effect[i]=new effect_chongCi(_x, _y);
				break;
			case 16:
				effect[i]=new effect_ziDanMiss(_x, _y);
				break;
			case 17:
				effect[i]=new effect_protectBombed(_x, _y);
				break;
			case 18:
				effect[i]=new effect_nameOfLinShiDaZhao(_x, _y);
				break;
			}
			// This break ends the scan at the first free slot whether or not the type matched, so
			// each call creates at most one effect.
			break;
		}
	}
}
