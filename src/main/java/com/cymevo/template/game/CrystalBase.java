package com.cymevo.template.game;

import com.t3.t3window.Graphics;

/**
 * 水晶基类
 * 
 * Base of the pickups that CrystalManager holds. The manager frees the slot once hp is 0 or below
 * after an upDate.
 */
public abstract class CrystalBase {

	/* 生命值，0以下时被删除 */
	public int hp;
	
	/* 水晶的位置 */
	public float x, y;
	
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
