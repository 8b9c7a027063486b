package com.cymevo.template.game.effect;

import com.t3.t3window.Graphics;

/**
 * 特效基类
 * 
 * Base of every effect that effectManager creates. The manager calls upDate and then paint on
 * each live effect, and drops it from its slot as soon as hp is 0 or below after an upDate.
 */
public abstract class effectBase {

	/**
	 * Life flag: an effect sets it to 1 when it starts and to 0 when it has finished. It starts at
	 * 0, so an effect that never sets it is dropped after its first update.
	 */
	public int hp;
	
	/* 特效的位置 */
	public float x, y;
	
	/**
	 * Free sub-kind of an effect, for example which of the six lightning sequences lightnings
	 * plays.
	 */
	public int type;
	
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
