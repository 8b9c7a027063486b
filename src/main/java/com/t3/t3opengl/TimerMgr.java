/*
 * A single shared time stamp; Logo measures its display time against it.
 */
package com.t3.t3opengl;

/**
 * The frame clock: MainGame sets listTime, in milliseconds, at the start of each frame.
 */
public class TimerMgr {
	public long listTime;
}
