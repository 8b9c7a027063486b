package com.cymevo.template.game.npcBullet;

import com.star.Legends.code.HitObject;
import com.t3.t3window.Graphics;

/**
 * npc子弹基类
 * 
 */
public abstract class npcBulletBase extends HitObject {

	/*生命值*/
	public int hp;
	
	/**
	 * Coordinates are read by the manager for the off-screen and clearing checks.
	 */
	public float x , y ;
	
	/**
	 * 画面 ，需要填充
	 * 
	 * @param g
	 */
	public abstract void paint(Graphics g);
	
	/**
	 * 状态更新 ，需要填充
	 * 
	 */
	public abstract void upDate();
}
