/*
 * Owns a fixed array of NPC bullets and the images they share. create fills the first empty slot.
 * upDate clears bullets near the player during special states, drops dead or off-screen ones and
 * then steps the rest. paint draws every filled slot, and hitCheck forwards a collider to each
 * bullet; bullets and effects reach this object through tt.npcbtmng.
 */
package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * NPC子弹管理器
 * 
 */
public class npcBulletManager {

	Image im_npcBt2;
	/*NPC子弹的总长度，以及数目*/
	public int length;
	public npcBulletBase[] npcbt ;
	Image im_npcBt1;
	Image im_laiHui;
	Image im_jianSu;
	Image im_npcBt14;
	Image im_angle;
	Image im_xuanZhuan;
	Image im_whiteTuoWei;
	Image im_yellowTuoWei;
	public Image im_redTwoWei;
	
	Graphics gg = new Graphics(null);

	/* NPC的子弹 */
	Image im_npcBt1_1;
	
	/** 构造方法 */
	public npcBulletManager (int max)
	{
		// Images are loaded here once, before any bullet exists, because bullet classes read them
		// from tt.npcbtmng in constructors or field initializers.
		length = max;
		npcbt = new npcBulletBase[length];
		im_npcBt1 = t3.image("npcBt_jianSu");
		im_laiHui = t3.image("88");
		im_jianSu = t3.image("33");
		im_npcBt14 = t3.image("npcbt14");
		im_angle = t3.image("npcBt_angle");
		im_xuanZhuan = t3.image("npcBt_xuanZhuan");
		im_whiteTuoWei = t3.image("44");
		im_yellowTuoWei = t3.image("77");
		im_redTwoWei = t3.image("99");
		im_npcBt1_1 = t3.image("77");
	}
	
	public void paint (Graphics g)
	{
		/* 循环调用子弹的画面 */
		for (int i = 0; i<length ; i++)
		{
			if(npcbt[i] != null)
			npcbt[i].paint(g);
		}
	}
	
	/**
	 * 状态更新
	 * 
	 */
	public void upDate()
	{
		/* 循环调用子弹的状态更新 */
		for (int i = 0; i<length ; i++)
		{
			// Each step below re-checks for null because an earlier step in the same pass may
			// already have cleared slot i.
			if(npcbt[i]!=null){
				/* dazhaofire2时，玩家周围60以内的子弹删除并产生效果 */
				if (tt.dazhaofire2&&npcbt[i]!=null) {
					if (T3Math.getLength(tt.playerX, tt.playerY, npcbt[i].x, npcbt[i].y)<60) {
						tt.effectmng.create(16, npcbt[i].x, npcbt[i].y);
						npcbt[i].hp = 0;
						npcbt[i] = null;
					}
				}
				/* 冲刺时玩家周围100以内的子弹删除 */
				if (tt.chongCiTime > 0&&npcbt[i]!=null) {
					if (T3Math.getLength(tt.playerX, tt.playerY, npcbt[i].x, npcbt[i].y)<100) {
						npcbt[i].hp = 0;
						npcbt[i] = null;
					}
				}
				/* 子弹超出屏幕外会自动删除 */
				if(npcbt[i]!=null){
				// Removal runs before upDate, so a bullet that sets hp to 0 during its own update,
				// or is hit afterwards, stays in its slot and is still painted until the next
				// call. Bounds are -50 and 530 in x, -50 and 950 in y.
				if (npcbt[i].hp<=0 || npcbt[i].y>=950
						||npcbt[i].x<=-50|| npcbt[i].x>=530 || npcbt[i].y<=-50) {
					npcbt[i] = null;
				}
				}
				/* 循环调用子弹的状态更新 */
				if(npcbt[i]!=null){
				// Bullets created during this call take the first free slot; if that slot comes
				// after i, they are updated later in this same pass.
				npcbt[i].upDate();
				}
			}
		}
	}
	
	/**
	 * 创建子弹
	 * 
	 * @param type 代表子弹的类型
	 * @param _x npc X位置
	 * @param _y npc Y位置
	 * @param _angle 子弹角度
	 */
	public void create (int type ,float _x ,float _y , float _angle)
	{
		for(int i = 0 ; i<length ; i++)
		{
			// Only the first null slot is used; when the array is full, nothing is created and
			// nothing is reported.
			if(npcbt[i] == null)
			{
				switch (type)
				{
				/* 直线下落 */
				case 1:
					npcbt[i] = new npcbt1(_x, _y);
					break;
				case 2:
					npcbt[i] = new npcbt2(_x, _y);
					break;
				case 3:
					npcbt[i] = new npcbt3(_x, _y, _angle);
					break;
				case 4:
					npcbt[i] = new npcbt4(_x, _y, _angle);
					break;
				case 5:
					npcbt[i] = new npcbt5(_x, _y, _angle);
					break;
				case 6:
					npcbt[i] = new npcbt6(_x, _y);
					break;
				case 7:
					npcbt[i] = new npcbt7(_x, _y, _angle);
					break;
				case 8:
					npcbt[i] = new npcbt8(_x, _y, _angle);
					break;
				case 9:
					npcbt[i] = new npcbt9(_x, _y, _angle);
					break;
				case 10:
					npcbt[i] = new npcbt10(_x, _y);
					break;
				case 11:
					npcbt[i] = new npcbt11(_x, _y, _angle);
					break;
				case 12:
					npcbt[i] = new npcbt12(_x, _y, _angle);
					break;
				case 13:
					npcbt[i] = new npcbt13(_x, _y, _angle);
					break;
				case 14:
					npcbt[i] = new npcbt14(_x, _y, _angle);
					break;
				case 15:
					npcbt[i] = new npcbt15(_x, _y, _angle);
					break;
				case 16:
					npcbt[i] =new npcbt16(_x,_y,_angle);
					break;
				case 17:
					npcbt[i] = new npcbt17(_x, _y, _angle);
					break;
				case 18:
					npcbt[i] = new npcbt18(_x, _y, _angle);
					break;
				case 19:
					npcbt[i] = new npcbt19(_x, _y, _angle);
					break;
				case 20:
					npcbt[i] = new npcbt5_yellow(_x, _y, _angle);
					break;
				case 21:
					npcbt[i] = new npcbt5_white(_x, _y, _angle);
					break;
				case 22:
					npcbt[i] = new npcbt5_red(_x, _y, _angle);
					break;
				case 23:
					npcbt[i] = new npcbt_angleYunSu(_x, _y, _angle);
					break;
				case 101:
					npcbt[i] = new NPCBT1_1(_x, _y);
					break;
				}
				// This break leaves the loop even for a type with no case, so an unknown type
				// creates nothing.
				break;
			}
		}
	}
	
	/**
	 * 子弹碰撞检测
	 * 
	 * @param obj 为碰撞体的指针
	 */
	public void hitCheck(HitObject obj) 
	{ // 回调传递
		// The value returned by each bullet's hitCheck is ignored.
		for (int i = 0; i < length; i++) {
			if (npcbt[i] != null)
				npcbt[i].hitCheck(obj);
		}
	}
	
}
