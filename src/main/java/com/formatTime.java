/*
 * Keeps the device's day of the month in a static field, filled when the class loads and refreshed
 * by each new instance.
 */
package com;

import java.util.Calendar;

/**
 * Today's date as the daily reward reads it.
 */
public class formatTime {

	/**
	 * Today's day of the month, 1 to 31, by the device's clock and time zone. It is read when the
	 * class loads and read again by each new formatTime.
	 */
	public static int day = today();

	public formatTime() {
		day = today();
	}

	/**
	 * Builds a new Calendar on each call, so the day is current.
	 */
	static int today() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}
}
