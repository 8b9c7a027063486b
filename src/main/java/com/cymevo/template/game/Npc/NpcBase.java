/*
 * Shared state for enemies and bosses; NpcManager reads hp, x, y and bigOrSmall to decide removal,
 * rewards and hit checks.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

public abstract class NpcBase extends HitObject{
	
	public float hp;
	public Image im;
	public float x,y,imWidth,imHeight;
	public float angle;
	public int color = -1;
	public int colorTime = 0;
	public int changeTime=0;
	public int bigOrSmall;
	public abstract void paint(Graphics g);
	public abstract void upDate();
}
