/*
 * Keeps both names in non-final statics, so they can be reassigned at run time.
 */
package com.t3;

/**
 * The sounds that a StateButton plays by default when it is pressed and when a tap ends on it.
 */
public class ButtonSfx {
	public static String downSfx = "buttonDown";
	public static String upSfx = "buttonUp";
}
