/*
 * Holds shared static values: integer codes numbered 1 to 10 and 60 to 62, and flags that
 * Main.KeyUp saves to the store under their upper-case names.
 */
package com.star.Legends.code;

public class tp {
	public static int PLAYERBT1=1;
	public static int PLAYERBT2=2;
	public static int PLAYERBT3=3;
	public static int PLAYERBT4=4;
	public static int PLAYERBT5=5;
	public static int PLAYERBT6=6;
	public static int PLAYERBT7=7;
	public static int PLAYERBT8=8;
	public static int PLAYERBT9=9;
	public static int playerBt_DZFHBird=10;
	/**
	 * Codes 60 to 62 lie apart from the 1 to 10 range, so the two groups never share a value
	 * unless one is changed to overlap.
	 */
	public static int PLAYER1 = 60;
	public static int PLAYER2 = 61;
	public static int PLAYER3 = 62;
	/**
	 * Every flag starts true. KeyUp saves each flag's current value, so any change made at runtime
	 * is what gets stored.
	 */
	public static boolean FIRSTWIN=true;//第一次通关
	public static boolean KILLBOSSFIRST=true;//首次击败boss
	public static boolean PASSJUEJINGFIRST=true;//通关一次绝境模式
	public static boolean PASSALLSTAR=true;//通关所有模式
	public static boolean LVFIVE=true;
	public static boolean LVMAX=true;
	public static boolean NUMOFKILLNPC100=true;//累积击杀敌人100个
	public static boolean NUMOFKILLNPC500=true;//累积击杀敌人500个
	public static boolean NUMOFKILLNPC1000=true;//累积击杀敌人1000个
	public static boolean BUYENGINFIRST=true;//首次购买引擎
	public static boolean ONLINETIME60=true;//累积在线时间60分钟
	public static boolean ONLINETIME180=true;//累积在线时间180分钟
	public static boolean GOTHROUGHALLSTAR=true;//完成所有关卡
	
}
