/*
 * Holds the game's shared state as static fields of one class that is never instantiated here:
 * layer and manager references, level and unlock flags, upgrade levels, counters, and fixed sprite
 * tables. Three helpers read that state. playerdj and fjplayer turn the stored style or ship type
 * plus its upgrade level into a float factor. playerBtHitted turns a pending hit flag into a prop
 * drop and a sound effect. visible scans the NPC manager for any NPC inside the 480 by 800 area.
 * The manager fields must be assigned before the helpers that use them run.
 */
package com.star.Legends.code;

import com.t3.t3opengl.GameAudio;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.cymevo.template.Layer.backGround;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.Layer.sprite;
import com.cymevo.template.game.CrystalManager;
import com.cymevo.template.game.Npc.NpcManager;
import com.cymevo.template.game.bkg.bgkmng;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.game.npcBullet.npcBulletManager;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.playerManager;
import com.cymevo.template.game.playerBullet.playerBulletManager;
import com.cymevo.template.game.prop.propManager;

/**
 * Every member is static, so one write is seen by all code that reads the field; resetting a run
 * means writing the fields back by hand, because no reset method exists here.
 */
public class tt {

	/**
	 * These layer and manager references start out null and must be assigned elsewhere;
	 * playerBtHitted dereferences propmng and visible dereferences npcmng, so calling either
	 * before assignment throws a NullPointerException.
	 */
	public static gameUI layer_gameUi;
	public static effectManager effectmng;
	public static NpcManager npcmng;
	public static npcBulletManager npcbtmng;
	public static playerBulletManager playerbtmng;
	public static playerManager playermng;
	public static propManager propmng;
	public static backGround layer_bg;
	public static bgkmng bkg;
	public static sprite layer_sprite;
	public static pass ps;
	public static CrystalManager crystalmng;

	/**
	 * Picks a base value from playerxfstye (0.1, 0.5 or 1) and adds the matching xfstye level
	 * divided by 10. For example, playerxfstye 1 with xfstye[1] = 3 gives 0.5 + 0.3 = 0.8.
	 */
	public static float playerdj() {
		if (playerxfstye == 0) {
			// The level is divided by 10f, so an integer-valued level of 4 adds 0.4 rather than 0
			// from integer division.
			return 0.1f + xfstye[0] / 10f;
		}

		else if (playerxfstye == 1) {
			return 0.5f + xfstye[1] / 10f;
		} else if (playerxfstye == 2) {
			return 1f + xfstye[2] / 10f;
		}
		// Reached for any style outside 0 to 2, including the initial -1, so no style selected
		// yields a factor of 0.
		return 0;
	}

	public static boolean mapwitch = false;
	public static int map_witch = 0;
	public static int mapwitch_time = 0;
	public static int mapwitch_time_num = 0;

	public static boolean bossSoundIsPlaying;

	public static int numjzd = 0;
	public static int numjl = 0;
	public static int numjl_t = 0;
	public static boolean numjl_k = false;

	public static boolean Shake = false;
	public static boolean Shakee = false;
	public static boolean controlled = true;
	// 关卡地图
	public static int guankaDa = 1;
	public static int ditudi = 1;
	public static int guankaXiao = 2;
	public static int guankaXiao1Num = 1;
	public static int guankaXiao2Num = 1;
	public static int guankaXiao3Num = 1;
	public static int guankaXiao4Num = 1;
	public static int guankaXiao5Num = 1;
	public static boolean nanDuXianShi = false;

	public static float playerBtHurt_mainBullet = 1f;
	public static int playerBtHurt_DaoDan = 10;
	public static int playerBthurt_TuoWeiDan = 15;
	public static float playerBtHurt_littleBullet = 0.3f;
	public static float playerBtHurt_daZhaoZhuanXingXing = 20f;

	public static void stopSlowly(float _v) {
		_v -= 0.001 * MainGame.lastTime();
		if (_v <= 0) {

		}

	}

	public static void runSlowly(float _v, float _targetV) {
		_v += 0.001 * MainGame.lastTime();
		if (_v >= _targetV) {

		}

	}

	public static float offsetX;
	public static float offsetY;
	public static float currentY;
	public static float currentX;

	public static boolean firstTimeToShip = true;

	public static boolean firstTimeToJiKu = true;

	public static boolean secondTimeToShip = false;

	public static boolean firstTimeToMap = true;

	public static boolean firstTimeToGame = true;

	public static boolean firstTimeToUseDaZhaoLeft = true;

	public static boolean firstTimeToUseDaZhaoRight = true;

	public static boolean firstTimeToWin = true;

	public static boolean firstTimeToMessage = true;

	public static boolean playGuangDanSfx = true;

	public static boolean delocking = false;

	/**
	 * Selects which xfstye slot playerdj() reads; -1 matches no branch there, and a value of 3 or
	 * more would too.
	 */
	public static int playerxfstye = -1;

	/**
	 * Indexed 0 to 2 by playerxfstye, so its length must stay at least 3 for playerdj() to avoid
	 * an out-of-bounds read.
	 */
	public static float[] xfstye = new float[3];

	/**
	 * Has the same length as xfstye; no helper here reads it.
	 */
	public static float[] xfstye_k = new float[3];

	/**
	 * Maps playerType 1 to 5 onto base values 1.0, 1.5, 2, 2.5 and 3, then adds
	 * playerdj[playerType - 1] / 10. For example, playerType 3 with playerdj[2] = 4 returns 2 +
	 * 0.4 = 2.4.
	 */
	public static float fjplayer() {

		// Stays 1 for any playerType outside 1 to 5, so an unknown type gets a neutral factor
		// instead of an error.
		float a = 1f;
		if (playerType == 1) {
			a = 1.0f + playerdj[0] / 10f;
		}

		else if (playerType == 2) {
			a = 1.5f + playerdj[1] / 10f;
		}

		else if (playerType == 3) {
			a = 2f + playerdj[2] / 10f;
		}

		else if (playerType == 4) {
			a = 2.5f + playerdj[3] / 10f;
		}

		else if (playerType == 5) {
			a = 3f + playerdj[4] / 10f;
		}

		return a;

	}

	/**
	 * Frame order that runs 0 to 6, repeats 4, 5, 6 several times, then steps back 3, 2, 1, 0, so
	 * the sequence ends on the frame it started with.
	 */
	public static int[] actionid = { 0, 1, 2, 3, 4, 5, 6,
			4, 5, 6,
			4, 5, 6,
			4, 5, 6,
			4, 5, 6,
			4, 5, 6,
			4, 5, 6,
			4, 5, 6, 3, 2, 1, 0 };

	/**
	 * Each row has five floats, and the first equals the row's own position, 0 to 10. Rows are
	 * referenced by position, so reordering or removing one shifts every later index.
	 */
	public static float[][] Action_D1_Q = { 
		{ 0, 95, 110, 12, 0 },		{ 1, 87, 106, 134, 3 },	{ 2, 84, 100, 242, 3 },	{ 3, 110, 91, 346, 1 },	{ 4, 106, 86, 450, 6 },	
		{ 5, 99, 83, 12, 111 },		{ 6, 90, 80, 108, 100 },{ 7, 58, 58, 213, 111 },{ 8, 126, 134, 305, 111 },	{ 9, 249, 258, 14, 231 },
		{ 10, 187, 197, 352, 262 }  
	};

	/**
	 * Each row lists four-int entries and ends with an all-zero entry, and the outer array ends
	 * with a row holding only that entry. Every entry's first value lies within the 0 to 10 rows
	 * of Action_D1_Q, and its second value is 0. Rows 8 to 16 cycle through 8, 10, 9.
	 */
	public static int[][][] Action_D1_F = {
			{ { 0, 0, -51, -47 }, { 0, 0, 0, 0 } }, { { 1, 0, -50, -40 }, { 0, 0, 0, 0 } }, { { 2, 0, -46, -41 }, { 0, 0, 0, 0 } },
			{ { 3, 0, -43, -59 }, { 0, 0, 0, 0 } }, { { 4, 0, -40, -58 }, { 0, 0, 0, 0 } }, { { 5, 0, -40, -54 }, { 0, 0, 0, 0 } },
			{ { 6, 0, -41, -49 }, { 0, 0, 0, 0 } }, { { 7, 0, -29, -29 }, { 0, 0, 0, 0 } }, { { 8, 0, -61, -71 }, { 0, 0, 0, 0 } },
			{ { 10, 0, -90, -106 }, { 0, 0, 0, 0 } }, { { 9, 0, -117, -138 }, { 0, 0, 0, 0 } }, { { 8, 0, -61, -71 }, { 0, 0, 0, 0 } },
			{ { 10, 0, -90, -106 }, { 0, 0, 0, 0 } }, { { 9, 0, -117, -138 }, { 0, 0, 0, 0 } }, { { 8, 0, -61, -71 }, { 0, 0, 0, 0 } },
			{ { 10, 0, -90, -106 }, { 0, 0, 0, 0 } }, { { 9, 0, -117, -138 }, { 0, 0, 0, 0 } },
			{ { 0, 0, 0, 0 } } };

	/**
	 * First column equals the row position, 0 to 6.
	 */
	public static float[][] Action_D2_Q = { { 0, 135, 127, 0, 0 }, { 1, 132, 130, 132, 0 }, { 2, 119, 119, 275, 8 },
			{ 3, 133, 132, 268, 132 }, { 4, 131, 131, 136, 134 }, { 5, 132, 132, 1, 139 }, { 6, 52, 51, 176, 282 }

	};

	/**
	 * Same entry shape as Action_D1_F, with first values in 0 to 6. The first rows reference 6,
	 * then 2 to 5, and the remaining rows alternate 1 and 0 with fixed offsets, so the table does
	 * not follow Action_D2_Q order.
	 */
	public static int[][][] Action_D2_F = { { { 6, 0, -26, -27 }, { 0, 0, 0, 0 } }, { { 2, 0, -57, -59 }, { 0, 0, 0, 0 } },
			{ { 3, 0, -64, -67 }, { 0, 0, 0, 0 } }, { { 4, 0, -66, -66 }, { 0, 0, 0, 0 } }, { { 5, 0, -66, -67 }, { 0, 0, 0, 0 } },
			{ { 1, 0, -65, -68 }, { 0, 0, 0, 0 } }, { { 0, 0, -63, -67 }, { 0, 0, 0, 0 } }, { { 1, 0, -65, -68 }, { 0, 0, 0, 0 } },
			{ { 0, 0, -63, -67 }, { 0, 0, 0, 0 } }, { { 1, 0, -65, -68 }, { 0, 0, 0, 0 } }, { { 0, 0, -63, -67 }, { 0, 0, 0, 0 } },
			{ { 1, 0, -65, -68 }, { 0, 0, 0, 0 } }, { { 0, 0, -63, -67 }, { 0, 0, 0, 0 } }, { { 1, 0, -65, -68 }, { 0, 0, 0, 0 } },
			{ { 0, 0, -63, -67 }, { 0, 0, 0, 0 } }, { { 1, 0, -65, -68 }, { 0, 0, 0, 0 } }, { { 0, 0, -63, -67 }, { 0, 0, 0, 0 } },
			{ { 0, 0, 0, 0 } } };

	/**
	 * First column equals the row position, 0 to 17.
	 */
	public static float[][] Action_D3_Q = { { 0, 29, 36, 1, 0 }, { 1, 40, 49, 38, 0 }, { 2, 44, 49, 91, 0 },
			{ 3, 49, 50, 143, 0 }, { 4, 51, 51, 195, 0 },
			{ 5, 50, 52, 1, 49 }, { 6, 46, 51, 55, 51 }, { 7, 47, 51, 108, 52 }, { 8, 47, 49, 160, 52 },
			{ 9, 46, 48, 211, 53 },
			{ 10, 31, 27, 5, 108 }, { 11, 55, 100, 34, 101 }, { 12, 55, 100, 136, 104 }, { 13, 40, 100, 6, 158 },
			{ 14, 47, 74, 112, 161 }, { 15, 45, 14, 191, 162 }, { 16, 27, 18, 206, 178 }, { 17, 28, 18, 224, 177 } };

	/**
	 * The first six rows pair entry 15 with 16 or 17, and their last values fall from 210 to -20
	 * while the third values stay fixed. Later rows hold one entry each. Every first value stays
	 * within the 0 to 17 rows of Action_D3_Q.
	 */
	public static int[][][] Action_D3_F = {
			{ { 15, 0, -8, 210 }, { 17, 0, -9, 246 }, { 0, 0, 0, 0 } },
			{ { 15, 0, -8, 141 }, { 16, 0, -9, 176 }, { 0, 0, 0, 0 } },
			{ { 15, 0, -8, 82 }, { 17, 0, -9, 118 }, { 0, 0, 0, 0 } },
			{ { 15, 0, -8, 44 }, { 16, 0, -9, 79 }, { 0, 0, 0, 0 } },
			{ { 15, 0, -8, -22 }, { 17, 0, -9, 14 }, { 0, 0, 0, 0 } },
			{ { 15, 0, -8, -20 }, { 16, 0, -9, 15 }, { 0, 0, 0, 0 } },
			{ { 10, 0, -14, -23 }, { 0, 0, 0, 0 } }, { { 13, 0, -49, -25 }, { 0, 0, 0, 0 } }, { { 11, 0, -49, -39 }, { 0, 0, 0, 0 } },
			{ { 12, 0, -49, -38 }, { 0, 0, 0, 0 } }, { { 14, 0, -37, -38 }, { 0, 0, 0, 0 } },
			{ { 0, 0, -18, -21 }, { 0, 0, 0, 0 } },
			{ { 1, 0, -25, -30 }, { 0, 0, 0, 0 } }, { { 2, 0, -25, -34 }, { 0, 0, 0, 0 } }, { { 3, 0, -26, -38 }, { 0, 0, 0, 0 } },
			{ { 4, 0, -26, -40 }, { 0, 0, 0, 0 } }, { { 5, 0, -26, -39 }, { 0, 0, 0, 0 } }, { { 6, 0, -26, -36 }, { 0, 0, 0, 0 } },
			{ { 7, 0, -26, -37 }, { 0, 0, 0, 0 } }, { { 8, 0, -25, -38 }, { 0, 0, 0, 0 } }, { { 9, 0, -25, -37 }, { 0, 0, 0, 0 } },

			{ { 0, 0, 0, 0 } } };

	/**
	 * First column equals the row position, 0 to 7.
	 */
	public static float[][] Action_D4_Q = { { 0, 24, 21, 6, 6 },
			{ 1, 21, 19, 29, 6 }, { 2, 19, 19, 52, 8 }, { 3, 21, 20, 73, 7 }, { 4, 21, 20, 95, 7 },
			{ 5, 60, 27, 9, 32 },
			{ 6, 58, 31, 43, 33 },
			{ 7, 58, 29, 83, 34 } };

	/**
	 * Entry 3 appears in two consecutive rows. The rows after entry 4 each combine 5, 6 and 7, and
	 * their last values grow more negative row by row, for example -68, -105, -193, -293 for entry
	 * 5.
	 */
	public static int[][][] Action_D4_F = { { { 0, 0, -10, -11 }, { 0, 0, 0, 0 } }, { { 1, 0, -10, -10 }, { 0, 0, 0, 0 } },
			{ { 2, 0, -9, -9 }, { 0, 0, 0, 0 } }, { { 3, 0, -10, -10 }, { 0, 0, 0, 0 } }, { { 3, 0, -10, -10 }, { 0, 0, 0, 0 } },
			{ { 4, 0, -10, -10 }, { 0, 0, 0, 0 } },
			{ { 5, 0, -13, -68 }, { 6, 0, 3, -64 }, { 7, 0, -33, -63 }, { 0, 0, 0, 0 } },
			{ { 5, 0, -13, -105 }, { 6, 0, 14, -97 }, { 7, 0, -46, -93 }, { 0, 0, 0, 0 } },
			{ { 5, 0, -12, -193 }, { 6, 0, 44, -164 }, { 7, 0, -77, -167 }, { 0, 0, 0, 0 } },
			{ { 5, 0, -12, -293 }, { 6, 0, 87, -274 }, { 7, 0, -120, -283 }, { 0, 0, 0, 0 } }, { { 0, 0, 0, 0 } } };

	/**
	 * First column equals the row position, 0 to 28, with rows grouped by similar fourth and fifth
	 * values.
	 */
	public static float[][] Action_D5_Q = { { 0, 110, 99, 0, 0 },
			{ 1, 100, 98, 102, 7 }, { 2, 101, 103, 203, 1 }, { 3, 109, 97, 304, 0 }, { 4, 103, 100, 402, 6 },
			{ 5, 98, 96, 504, 5 }, { 6, 103, 103, 0, 113 }, { 7, 114, 101, 104, 108 }, { 8, 110, 96, 204, 108 },
			{ 9, 110, 98, 302, 110 }, { 10, 111, 104, 400, 110 }, { 11, 112, 95, 505, 105 },
			{ 12, 106, 99, 1, 224 }, { 13, 105, 97, 101, 222 }, { 14, 109, 105, 199, 222 }, { 15, 107, 97, 305, 223 },
			{ 16, 110, 100, 403, 222 }, { 17, 111, 97, 503, 221 },
			{ 18, 122, 103, 0, 333 }, { 19, 121, 100, 104, 333 }, { 20, 115, 99, 204, 333 }, { 21, 121, 95, 304, 335 },
			{ 22, 119, 103, 401, 336 }, { 23, 106, 93, 507, 338 },
			{ 24, 54, 47, 26, 467 }, { 25, 63, 57, 122, 464 }, { 26, 75, 69, 217, 458 }, { 27, 76, 76, 303, 460 },
			{ 28, 85, 88, 411, 460 } };

	/**
	 * Each row n except the closing one holds a single entry whose first value is n, so row
	 * positions and Action_D5_Q indices line up one to one.
	 */
	public static int[][][] Action_D5_F = { { { 0, 0, -51, -54 }, { 0, 0, 0, 0 } }, { { 1, 0, -50, -46 }, { 0, 0, 0, 0 } },
			{ { 2, 0, -48, -54 }, { 0, 0, 0, 0 } }, { { 3, 0, -51, -55 }, { 0, 0, 0, 0 } }, { { 4, 0, -50, -51 }, { 0, 0, 0, 0 } },
			{ { 5, 0, -49, -51 }, { 0, 0, 0, 0 } }, { { 6, 0, -50, -53 }, { 0, 0, 0, 0 } }, { { 7, 0, -50, -55 }, { 0, 0, 0, 0 } },
			{ { 8, 0, -47, -58 }, { 0, 0, 0, 0 } }, { { 9, 0, -52, -54 }, { 0, 0, 0, 0 } }, { { 10, 0, -52, -54 }, { 0, 0, 0, 0 } },
			{ { 11, 0, -51, -58 }, { 0, 0, 0, 0 } }, { { 12, 0, -49, -54 }, { 0, 0, 0, 0 } }, { { 13, 0, -51, -53 }, { 0, 0, 0, 0 } },
			{ { 14, 0, -52, -54 }, { 0, 0, 0, 0 } }, { { 15, 0, -50, -53 }, { 0, 0, 0, 0 } }, { { 16, 0, -49, -56 }, { 0, 0, 0, 0 } },
			{ { 17, 0, -51, -54 }, { 0, 0, 0, 0 } }, { { 18, 0, -51, -63 }, { 0, 0, 0, 0 } }, { { 19, 0, -51, -61 }, { 0, 0, 0, 0 } },
			{ { 20, 0, -48, -63 }, { 0, 0, 0, 0 } }, { { 21, 0, -50, -61 }, { 0, 0, 0, 0 } }, { { 22, 0, -52, -60 }, { 0, 0, 0, 0 } },
			{ { 23, 0, -50, -56 }, { 0, 0, 0, 0 } }, { { 24, 0, -25, -28 }, { 0, 0, 0, 0 } }, { { 25, 0, -29, -31 }, { 0, 0, 0, 0 } },
			{ { 26, 0, -37, -41 }, { 0, 0, 0, 0 } }, { { 27, 0, -43, -40 }, { 0, 0, 0, 0 } }, { { 28, 0, -41, -44 }, { 0, 0, 0, 0 } },

			{ { 0, 0, 0, 0 } }

	};

	/**
	 * First column equals the row position, 0 to 10.
	 */
	public static float[][] Action_zuo_Q = { { 0, 14, 6, 4, 7 }, { 1, 33, 32, 29, 9 }, { 2, 42, 31, 63, 0 },
			{ 3, 42, 31, 99, 0 }, { 4, 35, 35, 0, 48 },
			{ 5, 57, 49, 39, 46 }, { 6, 57, 48, 96, 46 }, { 7, 58, 41, 3, 102 },
			{ 8, 1, 1, 19, 27 },

			{ 9, 41, 31, 63, 0 }, { 10, 41, 31, 99, 0 } };

	/**
	 * Rows differ widely in length, from one entry in row 0 to long lists in later rows, so code
	 * walking a row must stop at its all-zero entry and not assume a fixed count. First values
	 * stay within the 0 to 10 rows of Action_zuo_Q.
	 */
	public static int[][][] Action_zuo_F = { { { 0, 0, -3, -6 }, { 0, 0, 0, 0 } }, {
			{ 0, 0, -7, -22 }, { 0, 0, 1, 7 }, { 0, 0, 11, -13 }, { 0, 0, -18, -4 }, { 4, 0, -20, -40 }, { 1, 0, -2, -30 },
			{ 4, 0, -12, -11 }, { 1, 0, -31, -22 }, { 0, 0, 0, 0 } }, {
			{ 0, 0, -9, 16 }, { 0, 0, 21, -5 }, { 0, 0, 2, -32 }, { 0, 0, -26, -10 }, { 4, 0, -39, -28 }, { 1, 0, -11, -50 },
			{ 4, 0, 8, -23 }, { 1, 0, -22, -2 }, { 0, 0, 0, 0 } }, {
			{ 0, 0, 34, 4 }, { 0, 0, -17, 27 }, { 0, 0, -34, -15 }, { 0, 0, 11, -39 }, { 1, 0, -47, -32 }, { 4, 0, -2, -58 },
			{ 1, 0, 21, -13 }, { 4, 0, -30, 9 }, { 0, 0, 0, 0 } }, {
			{ 0, 0, -26, 33 }, { 0, 0, 39, 12 }, { 0, 0, 17, -44 }, { 0, 0, -42, -25 }, { 5, 0, -64, -52 }, { 7, 0, -60, -82 },
			{ 6, 0, -48, 6 }, { 6, 0, -4, -72 }, { 7, 0, -1, -100 }, { 7, 0, -44, -24 }, { 5, 0, 17, -15 }, { 7, 0, 21, -44 },
			{ 2, 0, 5, -124 }, { 3, 0, 5, -165 }, { 2, 0, 5, -206 }, { 3, 0, 5, -247 }, { 3, 0, -54, -106 }, { 2, 0, -54, -147 },
			{ 3, 0, -54, -188 }, { 2, 0, -54, -229 }, { 2, 0, -38, -48 }, { 3, 0, -38, -89 }, { 2, 0, -38, -130 },
			{ 3, 0, -38, -171 }, { 3, 0, -38, -212 }, { 3, 0, 27, -68 }, { 2, 0, 27, -109 }, { 3, 0, 27, -150 },
			{ 2, 0, 27, -191 }, { 0, 0, 0, 0 } }, {
			{ 0, 0, -40, 18 }, { 0, 0, -24, -41 }, { 0, 0, 38, -33 }, { 0, 0, 27, 26 }, { 5, 0, -62, -9 }, { 5, 0, -46, -68 },
			{ 5, 0, 16, -61 }, { 6, 0, 6, -3 }, { 7, 0, -42, -97 }, { 7, 0, -58, -38 }, { 7, 0, 20, -89 }, { 7, 0, 9, -30 },
			{ 9, 0, -36, -121 }, { 10, 0, -36, -162 }, { 9, 0, -36, -203 }, { 9, 0, -36, -244 }, { 10, 0, 26, -113 },
			{ 9, 0, 26, -154 }, { 10, 0, 26, -195 }, { 9, 0, 26, -236 }, { 10, 0, -52, -62 }, { 9, 0, -52, -103 },
			{ 10, 0, -52, -144 }, { 9, 0, -52, -185 }, { 9, 0, 15, -54 }, { 10, 0, 15, -95 }, { 9, 0, 15, -136 },
			{ 10, 0, 15, -177 }, { 0, 0, 0, 0 } }, {
			{ 0, 0, 3, 36 }, { 0, 0, -47, -3 }, { 0, 0, -8, -44 }, { 0, 0, 47, -10 }, { 5, 0, -19, 9 }, { 6, 0, -69, -31 },
			{ 5, 0, -30, -71 }, { 6, 0, 26, -39 }, { 7, 0, -26, -100 }, { 7, 0, -65, -59 }, { 7, 0, 29, -66 }, { 7, 0, -15, -20 },
			{ 10, 0, -20, -124 }, { 9, 0, -20, -165 }, { 10, 0, -20, -206 }, { 9, 0, -20, -247 }, { 10, 0, -9, -44 },
			{ 9, 0, -9, -85 }, { 10, 0, -9, -126 }, { 9, 0, -9, -167 }, { 10, 0, -9, -208 }, { 9, 0, 35, -90 },
			{ 10, 0, 35, -131 }, { 9, 0, 35, -172 }, { 10, 0, 35, -213 }, { 9, 0, -59, -83 }, { 10, 0, -59, -124 },
			{ 9, 0, -59, -165 }, { 9, 0, -59, -206 }, { 0, 0, 0, 0 } }, {
			{ 0, 0, 0, 0 } } };

	/**
	 * First column equals the row position, 0 to 13.
	 */
	public static float[][] Action_thenew1_Q = { { 0, 100, 74, 5, 499 }, { 1, 91, 60, 13, 384 },
			{ 2, 88, 57, 14, 267 }, { 3, 76, 62, 11, 156 }, { 4, 77, 56, 15, 35 }, { 5, 80, 64, 108, 518 },
			{ 6, 69, 63, 108, 403 }, { 7, 73, 66, 105, 279 }, { 8, 163, 149, 86, 53 }, { 9, 160, 151, 192, 440 },
			{ 10, 167, 151, 192, 268 }, { 11, 157, 148, 237, 99 }, { 12, 158, 85, 365, 442 },
			{ 13, 117, 84, 366, 316 } };

	/**
	 * Row n holds one entry whose first value is n, up to 13, followed by the all-zero entry.
	 */
	public static int[][][] Action_thenew1_F = { { { 0, 0, -35, -63 }, { 0, 0, 0, 0 } },
			{ { 1, 0, -27, -58 }, { 0, 0, 0, 0 } }, { { 2, 0, -26, -53 }, { 0, 0, 0, 0 } },
			{ { 3, 0, -29, -43 }, { 0, 0, 0, 0 } }, { { 4, 0, -25, -44 }, { 0, 0, 0, 0 } },
			{ { 5, 0, -29, -44 }, { 0, 0, 0, 0 } }, { { 6, 0, -30, -39 }, { 0, 0, 0, 0 } },
			{ { 7, 0, -33, -42 }, { 0, 0, 0, 0 } }, { { 8, 0, -76, -112 }, { 0, 0, 0, 0 } },
			{ { 9, 0, -77, -110 }, { 0, 0, 0, 0 } }, { { 10, 0, -77, -116 }, { 0, 0, 0, 0 } },
			{ { 11, 0, -75, -107 }, { 0, 0, 0, 0 } }, { { 12, 0, -44, -100 }, { 0, 0, 0, 0 } },
			{ { 13, 0, -43, -59 }, { 0, 0, 0, 0 } }, { { 0, 0, 0, 0 } } };

	/**
	 * First column equals the row position, 0 to 25.
	 */
	public static float[][] Action_thenew2_Q = { { 0, 41, 26, 0, 18 }, { 1, 41, 27, 2, 62 },
			{ 2, 41, 28, 1, 104 }, { 3, 42, 28, 1, 147 }, { 4, 41, 25, 34, 136 }, { 5, 43, 25, 33, 93 }, { 6, 41, 29, 30, 49 }, { 7, 43, 29, 27, 6 },
			{ 8, 6, 61, 87, 2 }, { 9, 6, 62, 87, 9 }, { 10, 7, 62, 87, 19 }, { 11, 8, 58, 90, 28 }, { 12, 6, 62, 90, 39 }, { 13, 8, 58, 92, 48 },
			{ 14, 8, 60, 92, 59 }, { 15, 41, 60, 89, 71 }, { 16, 39, 58, 89, 114 }, { 17, 41, 50, 97, 156 }, { 18, 41, 49, 147, 156 },
			{ 19, 11, 18, 201, 131 }, { 20, 10, 18, 201, 143 }, { 21, 10, 17, 201, 153 }, { 22, 10, 17, 201, 163 }, { 23, 11, 18, 200, 173 },
			{ 24, 58, 73, 152, 68 }, { 25, 63, 73, 152, 3 }

	};
	/**
	 * The first five rows hold one entry each, referencing 19 to 23. The later rows repeat a
	 * shared block of entries and differ only in one reference from 19 to 23 and their last few
	 * entries. All first values stay within the 0 to 25 rows of Action_thenew2_Q.
	 */
	public static int[][][] Action_thenew2_F = { { { 19, 0, -8, -7 }, { 0, 0, 0, 0 } }, { { 20, 0, -7, -5 }, { 0, 0, 0, 0 } },
			{ { 21, 0, -7, -5 }, { 0, 0, 0, 0 } }, { { 22, 0, -8, -5 }, { 0, 0, 0, 0 } }, { { 23, 0, -9, -5 }, { 0, 0, 0, 0 } },
			{ { 19, 0, -8, -7 }, { 16, 0, -28, -65 }, { 15, 0, -29, -104 }, { 16, 0, -28, -138 }, { 15, 0, -29, -177 }, { 9, 0, -30, -180 },
			{ 17, 0, -26, -68 }, { 18, 0, -24, -105 }, { 17, 0, -26, -142 }, { 18, 0, -24, -179 }, { 11, 0, -30, -183 },
			{ 3, 0, -2, -68 }, { 2, 0, -2, -104 }, { 1, 0, -24, -103 }, { 0, 0, -23, -67 }, { 24, 0, -36, -60 },
			{ 3, 0, -2, -140 }, { 2, 0, -2, -176 }, { 0, 0, -23, -139 }, { 1, 0, -24, -175 },
			{ 12, 0, -30, -178 }, { 7, 0, 10, -147 }, { 6, 0, -28, -128 }, { 5, 0, 7, -99 }, { 4, 0, -30, -65 }, { 0, 0, 0, 0 } }, {
			{ 20, 0, -7, -5 }, { 16, 0, -28, -102 }, { 15, 0, -29, -141 }, { 15, 0, -29, -68 }, { 16, 0, -28, -175 }, { 8, 0, -30, -179 },
			{ 3, 0, -2, -104 }, { 2, 0, -2, -68 }, { 1, 0, -24, -67 }, { 0, 0, -23, -103 }, { 1, 0, -24, -139 },
			{ 2, 0, -2, -140 }, { 25, 0, -34, -64 }, { 3, 0, -2, -176 }, { 0, 0, -23, -175 }, { 13, 0, -27, -179 }, { 5, 0, -26, -98 },
			{ 6, 0, 4, -124 }, { 7, 0, -32, -155 }, { 4, 0, 6, -181 }, { 0, 0, 0, 0 } }, {
			{ 16, 0, -28, -65 }, { 15, 0, -29, -104 }, { 16, 0, -28, -138 }, { 15, 0, -29, -177 }, { 9, 0, -30, -180 },
			{ 17, 0, -26, -68 }, { 18, 0, -24, -105 }, { 17, 0, -26, -142 }, { 18, 0, -24, -179 }, { 11, 0, -30, -183 },
			{ 3, 0, -2, -68 }, { 2, 0, -2, -104 }, { 1, 0, -24, -103 }, { 0, 0, -23, -67 }, { 24, 0, -36, -60 }, { 3, 0, -2, -140 },
			{ 2, 0, -2, -176 },
			{ 0, 0, -23, -139 }, { 1, 0, -24, -175 }, { 12, 0, -30, -178 }, { 21, 0, -7, -5 },
			{ 6, 0, -31, -67 }, { 7, 0, 4, -97 }, { 4, 0, -31, -130 }, { 5, 0, 8, -160 }, { 0, 0, 0, 0 } }, {
			{ 16, 0, -28, -102 }, { 15, 0, -29, -141 }, { 15, 0, -29, -68 }, { 16, 0, -28, -175 }, { 8, 0, -30, -179 }, { 3, 0, -2, -104 },
			{ 2, 0, -2, -68 }, { 1, 0, -24, -67 }, { 0, 0, -23, -103 }, { 1, 0, -24, -139 }, { 2, 0, -2, -140 },
			{ 25, 0, -34, -64 }, { 3, 0, -2, -176 }, { 0, 0, -23, -175 }, { 13, 0, -27, -179 }, { 22, 0, -8, -5 }, { 7, 0, -35, -98 },
			{ 4, 0, 8, -136 }, { 5, 0, -32, -160 }, { 6, 0, 4, -186 }, { 0, 0, 0, 0 }
	}, {
			{ 16, 0, -28, -65 }, { 15, 0, -29, -104 }, { 16, 0, -28, -138 }, { 15, 0, -29, -177 }, { 9, 0, -30, -180 }, { 17, 0, -26, -68 },
			{ 18, 0, -24, -105 }, { 17, 0, -26, -142 },
			{ 18, 0, -24, -179 }, { 11, 0, -30, -183 }, { 3, 0, -2, -68 }, { 2, 0, -2, -104 }, { 1, 0, -24, -103 }, { 0, 0, -23, -67 },
			{ 24, 0, -36, -60 }, { 3, 0, -2, -140 }, { 2, 0, -2, -176 },
			{ 0, 0, -23, -139 }, { 1, 0, -24, -175 }, { 12, 0, -30, -178 }, { 23, 0, -9, -5 },
			{ 4, 0, -34, -65 }, { 5, 0, 4, -94 }, { 6, 0, -36, -128 }, { 7, 0, 5, -157 }, { 0, 0, 0, 0 } }, {
			{ 16, 0, -28, -102 }, { 15, 0, -29, -141 }, { 15, 0, -29, -68 }, { 16, 0, -28, -175 }, { 8, 0, -30, -179 }, { 3, 0, -2, -104 },
			{ 2, 0, -2, -68 }, { 1, 0, -24, -67 }, { 0, 0, -23, -103 }, { 1, 0, -24, -139 }, { 2, 0, -2, -140 },
			{ 25, 0, -34, -64 }, { 3, 0, -2, -176 }, { 0, 0, -23, -175 }, { 13, 0, -27, -179 }, { 19, 0, -8, -7 }, { 5, 0, -30, -95 },
			{ 6, 0, 5, -123 }, { 7, 0, -33, -156 }, { 4, 0, 4, -187 }, { 0, 0, 0, 0 }
	}, {
			{ 16, 0, -28, -65 }, { 15, 0, -29, -104 }, { 16, 0, -28, -138 }, { 15, 0, -29, -177 }, { 9, 0, -30, -180 }, { 17, 0, -26, -68 },
			{ 18, 0, -24, -105 }, { 17, 0, -26, -142 },
			{ 18, 0, -24, -179 }, { 11, 0, -30, -183 }, { 3, 0, -2, -68 }, { 2, 0, -2, -104 }, { 1, 0, -24, -103 }, { 0, 0, -23, -67 },
			{ 24, 0, -36, -60 }, { 3, 0, -2, -140 }, { 2, 0, -2, -176 },
			{ 0, 0, -23, -139 }, { 1, 0, -24, -175 }, { 12, 0, -30, -178 }, { 20, 0, -7, -5 },
			{ 6, 0, -31, -69 }, { 7, 0, 6, -110 }, { 4, 0, -36, -133 }, { 5, 0, 5, -165 }, { 0, 0, 0, 0 } }, {
			{ 16, 0, -28, -102 }, { 15, 0, -29, -141 }, { 15, 0, -29, -68 }, { 16, 0, -28, -175 }, { 8, 0, -30, -179 }, { 3, 0, -2, -104 },
			{ 2, 0, -2, -68 }, { 1, 0, -24, -67 }, { 0, 0, -23, -103 }, { 1, 0, -24, -139 }, { 2, 0, -2, -140 },
			{ 25, 0, -34, -64 }, { 3, 0, -2, -176 }, { 0, 0, -23, -175 }, { 13, 0, -27, -179 }, { 21, 0, -7, -5 }, { 4, 0, 5, -122 },
			{ 5, 0, -30, -156 }, { 6, 0, 4, -184 }, { 7, 0, -32, -92 }, { 0, 0, 0, 0 }
	}, {
			{ 16, 0, -28, -65 }, { 15, 0, -29, -104 }, { 16, 0, -28, -138 }, { 15, 0, -29, -177 }, { 9, 0, -30, -180 }, { 17, 0, -26, -68 },
			{ 18, 0, -24, -105 }, { 17, 0, -26, -142 },
			{ 18, 0, -24, -179 }, { 11, 0, -30, -183 }, { 3, 0, -2, -68 }, { 2, 0, -2, -104 }, { 1, 0, -24, -103 }, { 0, 0, -23, -67 },
			{ 24, 0, -36, -60 }, { 3, 0, -2, -140 }, { 2, 0, -2, -176 },
			{ 0, 0, -23, -139 }, { 1, 0, -24, -175 }, { 12, 0, -30, -178 }, { 22, 0, -8, -5 },
			{ 4, 0, -32, -66 }, { 5, 0, 8, -95 }, { 6, 0, -36, -130 }, { 7, 0, 2, -159 }, { 0, 0, 0, 0 } }, {
			{ 16, 0, -28, -102 }, { 15, 0, -29, -141 }, { 15, 0, -29, -68 }, { 16, 0, -28, -175 }, { 8, 0, -30, -179 }, { 3, 0, -2, -104 },
			{ 2, 0, -2, -68 }, { 1, 0, -24, -67 }, { 0, 0, -23, -103 }, { 1, 0, -24, -139 }, { 2, 0, -2, -140 },
			{ 25, 0, -34, -64 }, { 3, 0, -2, -176 }, { 0, 0, -23, -175 }, { 13, 0, -27, -179 },
			{ 23, 0, -9, -5 },

			{ 5, 0, -29, -88 }, { 6, 0, 2, -123 }, { 7, 0, -32, -158 }, { 4, 0, 6, -187 }, { 0, 0, 0, 0 }
	}, {
			{ 0, 0, 0, 0 } }
	};
	/**
	 * Steps through 0 to 14 and then 0 to 4 again, so the first five values come twice.
	 */
	public static int[] actionid_thenew2 = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0, 1, 2, 3, 4 };

	/**
	 * First column equals the row position, 0 to 11.
	 */
	public static float[][] Action_you_Q = { { 0, 126, 118, 19, 43 }, { 1, 199, 206, 154, 1 },
			{ 2, 212, 190, 384, 13 }, { 3, 211, 208, 584, 25 }, { 4, 151, 201, 10, 214 }, { 5, 127, 200, 216, 231 },
			{ 6, 122, 217, 433, 240 }, { 7, 1, 1, 169, 454 }, { 8, 235, 213, 10, 365 }, { 9, 230, 203, 225, 360 },
			{ 10, 236, 194, 434, 363 }, { 11, 211, 169, 631, 363 }

	};

	/**
	 * Row n holds one entry whose first value is n, from 0 to 10. Row 11 of Action_you_Q is not
	 * referenced by any entry here.
	 */
	public static int[][][] Action_you_F = { { { 0, 0, -58, -62 }, { 0, 0, 0, 0 } }, { { 1, 0, -102, -98 }, { 0, 0, 0, 0 } },
			{ { 2, 0, -92, -126 }, { 0, 0, 0, 0 } }, { { 3, 0, -100, -113 }, { 0, 0, 0, 0 } }, { { 4, 0, -101, -89 }, { 0, 0, 0, 0 } },
			{ { 5, 0, -99, -73 }, { 0, 0, 0, 0 } }, { { 6, 0, -108, -67 }, { 0, 0, 0, 0 } }, { { 7, 0, -111, -113 }, { 0, 0, 0, 0 } },
			{ { 8, 0, -103, -110 }, { 0, 0, 0, 0 } }, { { 9, 0, -98, -108 }, { 0, 0, 0, 0 } }, { { 10, 0, -83, -102 }, { 0, 0, 0, 0 } },
			{ { 0, 0, 0, 0 } } };

	/**
	 * Repeats the run 0 to 6 three times.
	 */
	public static int[] actionid_you = { 0, 1, 2, 3, 4, 5, 6, 0, 1, 2, 3, 4, 5, 6, 0, 1, 2, 3, 4, 5,
			6 };
	/**
	 * Set elsewhere and consumed by playerBtHitted(), which clears it, so each setting leads to
	 * one drop and one sound.
	 */
	public static boolean playerBeHitted = false;
	/**
	 * Starts at 0 and is written elsewhere; nothing in this class reads it.
	 */
	public static float playerBtHitHp = 0;
	public static boolean daZhaoPeiJianXianShi = false;
	public static boolean daZhaoPeiJianXianShiRight = false;
	public static boolean daZhaoPeiJianXianAblaze = false;
	/**
	 * Holds an int count that this class never changes.
	 */
	public static int daZhaoPeiJianXianShiTime = 0;
	/** 攻击方伤害 **/
	public static float playerHurtOfHitNpc = 0;

	public static boolean npcDied = false;
	// 无敌
	public static int wuDiTime = 200;
	
	public static int soundSwitch = 0;

	// 冲刺
	public static boolean chongCi = false;

	public static int chongCiTime = 0;

	/**
	 * Float value that this class never reads.
	 */
	public static float npcCreateSuDu = 10;

	public static int dayCunChu = 0;

	/**
	 * Stored touch coordinates, each starting at 0; written and read elsewhere.
	 */
	public static float guankaTouchX = 0;

	public static float guankaTouchY = 0;
	public static float layer_bg_x = 0;
	public static float layer_sprite_x = 0;
	/**
	 * Read by playerBtHitted() as the spawn position, so these fields must hold the player's
	 * current coordinates when a hit is processed.
	 */
	public static float playerX = 0;
	public static float playerY = 0;
	public static boolean winGame = false;

	public static int bossType = 0;

	public static int pause = 0;
	public static boolean player1DaZhao1 = false;

	public static float bg_jiaSu = 1f;

	public static boolean bgJiaSu = false;

	/**
	 * Both start at 1; this class never changes them.
	 */
	public static float jingYanJiaBei = 1;
	public static float jinQianJiaBei = 1;

	// 机器人部件
	public static int motor1 = 1;
	public static int handpiece1 = 1;
	public static int wing1 = 1;
	public static int tail1 = 1;
	public static int motor2 = 1;
	public static int handpiece2 = 1;
	public static int wing2 = 1;
	public static int tail2 = 1;
	public static int motor3 = 1;
	public static int handpiece3 = 1;
	public static int wing3 = 1;
	public static int tail3 = 1;

	/**
	 * Integer selectors that start at fixed values and are changed only elsewhere.
	 */
	public static int playerBtStyle = 1;
	public static int playerTag = 0;
	public static int numklc = 0;
	public static int numklck = 0;
	public static boolean dazhaoK = false;
	public static boolean stopgo_k = false;
	public static int stopgo_time = 0;
	public static float stopgo = 0f;
	public static int stopgoswitch = 0;
	public static boolean dazhaofire1 = false;
	public static boolean dazhaofire2 = false;
	public static boolean dazhaofire3 = false;
	public static boolean dazhaofire4 = false;
	/**
	 * Ten flags, all false at start, indexed elsewhere by position 0 to 9.
	 */
	public static boolean[] chengjiusuo = new boolean[10];
	public static boolean daZhaoFH_brief = false;
	public static boolean daZhaoColorful_brief = false;
	
	public static boolean daZhaoStars = false;
	public static int daZhaoStarsType = 0;
	public static boolean firstWin = false;
	public static boolean killBossFirst = false;
	// 首次通过“绝境”
	public static boolean passJueJingFirst = false;
	// 首次通过所有关卡
	public static boolean passAllStar = false;
	// 首次购买引擎
	public static boolean buyEngineFirst = false;
	// gothroughAllStar:是否通过所有关卡
	public static boolean gothroughAllStar = false;
	/**
	 * 通过所有关卡各难度
	 * */
	public static boolean One_one = false;
	public static boolean One_two = false;
	public static boolean One_three = false;
	public static boolean Two_one = false;
	public static boolean Two_two = false;
	public static boolean Two_three = false;
	public static boolean Three_one = false;
	public static boolean Three_two = false;
	public static boolean Three_three = false;
	public static boolean Four_one = false;
	public static boolean Four_two = false;
	public static boolean Four_three = false;
	public static boolean Five_one = false;
	public static boolean Five_two = false;
	public static boolean Five_three = false;

	public static boolean oneGuan = false;
	public static boolean twoGuan = false;
	public static boolean threeGuan = false;
	public static boolean fourGuan = false;
	public static boolean fiveGuan = false;
	
	/**
	 * Copies the value of t3.gameAudio once, when this class is initialized. A later reassignment
	 * of t3.gameAudio is not seen here, whereas playerBtHitted() reads t3.gameAudio directly.
	 */
	public static GameAudio audio = t3.gameAudio;
	
	/**
	 * Does nothing unless playerBeHitted is set. When it is set, it spawns a prop at the stored
	 * player position, clears the flag, and plays the hit sound, so calling it every frame still
	 * produces one drop per hit.
	 */
	public static void playerBtHitted() {

		if (playerBeHitted) {
			// Passes 6 as the first argument together with the stored player coordinates; propmng
			// must already be assigned.
			propmng.create(6, tt.playerX, tt.playerY);
			// Cleared before the sound plays, so the sound does not repeat on the next call; if
			// create throws, the flag stays set and the next call tries again.
			playerBeHitted = false;
			t3.gameAudio.playSfx("sfxPlayerBeHitted");
		}

	}

	public static boolean firePowerLv_k = false;

	// 是否购买了零件(false:没买;true:买了)
	public static boolean hadBuyLJ = true;
	/**
	 * Int counters and levels that all start at 1 and are changed only elsewhere.
	 */
	public static int playerLifes = 1;

	public static int firePowerLv = 1;
	public static int firePowerLv2 = 1;
	public static int firePowerLv3 = 1;
	public static int firePowerLv4 = 1;
	public static int firePowerLv5 = 1;
	// 保存玩家生命上线档次改装次数
	public static int hpNumLv = 1;

	/**
	 * Read by fjplayer(), where only 1 to 5 select a formula; the initial 1 selects the first one.
	 */
	public static int playerType = 1;
	public static int playerTypek = 1;
	public static int playerTypeOfYanShi = 1;
	/** 解锁角色*/
	public static int playerJieSuoNum = 40;
	public static boolean jieSuoFH = true;
	public static boolean jieSuoLX = true;
	public static boolean jieSuoMY = true;
	
	public static int jieSuoNum = 5;
	public static boolean zhuFire = true;
	public static int buJian_noMoney = 0;
	/**
	 * Indexed by playerType - 1 in fjplayer(), so each of the five slots holds the level for one
	 * type. It shares its name with the playerdj() method, which Java allows because fields and
	 * methods have separate namespaces.
	 */
	public static float[] playerdj = new float[5];

	/**
	 * Hp starts at 0 and experience at 0; the totals start at 0.6 and 0.5 and are adjusted
	 * elsewhere.
	 */
	public static float playerHp = 0;
	public static float hpZong = 0.6f;
	public static float jingYan = 0;
	public static float jingYanZong = 0.5f;
	// lv:保存玩家当前等级
	public static int Lv = 1;
	// coinNum:保存玩家当前金币数
	public static int coinNum = 0;

	// 初始游戏地图难度
	public static int mapdifficulty = 1;
	// ********************* 当前分/秒储存
	public static int m_fen = 2;
	public static int m_miao = 45;

	/**
	 * Long value that starts at 0; this class never changes it.
	 */
	public static long mlir = 0;

	// *********************BOSS时间控制判断
	public static boolean boss_timek = false;
	// *********************BOSS时间判断
	public static boolean boss_timey = false;
	// *********************BOSS掉宝判断
	public static boolean boss_jbjl = false;

	public static boolean lifeadd_k = false;

	/**
	 * Starts at 0, while the coin value below starts at 1; both are adjusted elsewhere.
	 */
	public static int lifeadd = 0;
	public static int jinbiadd = 1;
	public static boolean wuding = false;

	/**
	 * Kill counters that start at 0 and are incremented elsewhere.
	 */
	public static int numOfKilledNpc = 0;
	public static int numOfKilledBoss = 0;

	// 时间用
	public static int onLineTime = 0;
	// 播放Sfx时间用
	public static int sfxPlayTime = 0;
	/**
	 * Counts for the left and right actions, each starting at 2.
	 */
	public static int numOfDaZhaoLeft = 2;
	public static int numOfDaZhaoRight = 2;
	/**
	 * Float values starting at 2 and 0; this class never reads them.
	 */
	public static float checkaddspeed = 2f;
	public static float checkaddspeed_biansu = 0f;
	public static boolean dazhao1 = false;

	/**
	 * Returns true as soon as one NPC lies strictly inside the 480 by 800 area and false
	 * otherwise, including when the manager's length is 0.
	 */
	public static boolean visible() {

		// The loop bound comes from npcmng.length and the slots from npcmng.npc, so the length
		// must not exceed the array size or the read goes out of bounds.
		for (int i = 0; i < npcmng.length; i++) {

			// Bounds are strict, so an NPC at exactly x = 0 or y = 800 counts as outside. Null
			// slots are skipped before their coordinates are read.
			if (npcmng.npc[i] != null && npcmng.npc[i].x > 0 && npcmng.npc[i].x < 480 && npcmng.npc[i].y > 0 && npcmng.npc[i].y < 800) {

				return true;
			}
		}
		return false;
	}

}
