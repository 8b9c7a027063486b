/*
 * Base type for objects that test collisions and react to hits.
 */
package com.star.Legends.code;

public abstract class HitObject
{
	public int type;

	public abstract boolean hitCheck(HitObject hitObject);

	public abstract void onHit(int nHitVal);
}
