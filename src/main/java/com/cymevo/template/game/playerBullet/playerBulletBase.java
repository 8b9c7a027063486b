/*
 * Shared state for player bullets: position, image size, and an hp value that marks the bullet for
 * removal once it reaches 0 or less.
 */
package com.cymevo.template.game.playerBullet;

import com.star.Legends.code.HitObject;
import com.t3.t3window.Graphics;

public abstract class playerBulletBase extends HitObject{  
	public abstract void paint(Graphics g); 		

	public abstract void upDate();		

	public int hp;			
	public float x,y;		

	public float imHeight,imWidth;
}
