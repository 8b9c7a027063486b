/*
 * Base class for player craft: x and y are static, so every instance shares one position;
 * subclasses implement Paint and Update.
 */
package com.cymevo.template.game.player;

import com.star.Legends.code.HitObject;
import com.t3.t3window.Graphics;

//玩家抽象类
public abstract class playerBase extends HitObject {
	public static float x, y;// 玩家飞行器坐标

	public float imWidth, imHeight;// 图片大小

	public float size;

	public int status;// 当前状态 0返回预备位置,1停留在预备位置，2行动中

	public abstract void Paint(Graphics g);// 绘制玩家
		
	public abstract void Update();// 进入下一帧
	
}
