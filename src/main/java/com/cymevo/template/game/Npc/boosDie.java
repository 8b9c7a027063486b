/*
 * Plays a dead boss's wreck as a two-phase NPC. The constructor picks the boss image by
 * tt.bossType, zeroes the hit box and raises tt.npcDied. upDate then runs status 0, counting
 * frames of shake, flashing, sinking and small blasts until frame 150 fires the big blast, and
 * status 1, which speeds up the fall with tilt and fade. paint only reads the shake offsets,
 * angle, color and alpha that upDate sets.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

/**
 * boss死亡
 * 
 * The wreck of a dead boss. Bosses 2 to 5 create it (NpcManager type 28) together with
 * effect_bossDie on the frame their hp reaches 0, and NpcManager removes the boss itself in the
 * same pass. The wreck takes the boss's place: it burns and shakes for 150 frames (the length of
 * effect_bossDie) with small blasts on its hull, ends with one big blast and then falls off the
 * bottom of the screen, where NpcManager drops it past y 1100 like any enemy that flew away.
 * While it exists it counts in tt.npcmng.num, so pass does not start the next wave or stage until
 * the whole death has played.
 */
public class boosDie extends NpcBase {
	
	/* 燃烧的帧数 */
	int time;
	/**
	 * 0 burns in place, 1 is the final blast and the fall.
	 */
	int status;
	/* 下落的速度，每毫秒 */
	float v;
	/* 震动的偏移 */
	float shakeX, shakeY;
	/* 透明度，下落时逐渐变淡 */
	float alpha;
	/**
	 * One generator serves both the shake offsets and the positions of the hull blasts.
	 */
	Random r;
	
	public boosDie(float _x, float _y) {
		x = _x;
		y = _y;
		// The hp only keeps the wreck alive: it is set back every update, so bombs and bullets
		// that hit every enemy cannot end the show early.
		hp = 1;
		// No drop or bomb from NpcManager: the boss has already paid its rewards.
		bigOrSmall = 0;
		// The boss that just died set tt.bossType when it was created.
		if (tt.bossType == 2) {
			im = tt.npcmng.im_boss2;
		} else if (tt.bossType == 3) {
			im = tt.npcmng.im_boss3;
		} else if (tt.bossType == 4) {
			im = tt.npcmng.im_boss4;
		} else if (tt.bossType == 5) {
			im = tt.npcmng.im_boss5;
		} else {
			im = tt.npcmng.im_boss1;
		}
		// A zero hit box: player bullets and the screen-wide attacks pass the wreck by.
		imWidth = 0;
		imHeight = 0;
		angle = 0;
		time = 0;
		status = 0;
		v = 0;
		alpha = 1;
		r = new Random();
		/* boss死亡时，屏幕上的npc子弹全部变为水晶 */
		tt.npcDied = true;
	}
	
	@Override
	public void paint(Graphics g) {
		// The colour carries the fading alpha over the flashing tint.
		int a = (int) (alpha * 255);
		// Example: alpha 0.3 gives a = 76, so the top byte becomes 0x4c over the RGB of the
		// current colour.
		g.drawImagef(im, x + shakeX, y + shakeY, 0.5f, 0.5f, 1, 1, angle,
				(a << 24) | (color & 0x00ffffff));
	}
	
	@Override
	public void upDate() {
		hp = 1;
		if (status == 0) {
			time++;
			/* 残骸抖动，红白闪烁 */
			shakeX = Math.abs(r.nextInt() % 7) - 3;
			shakeY = Math.abs(r.nextInt() % 7) - 3;
			// Four frames red, four frames -1, which is 0xffffffff, full white.
			if (time % 8 < 4) {
				color = 0xffff6666;
			} else {
				color = -1;
			}
			// It sinks slowly while it burns.
			y += 0.02f * MainGame.lastTime();
			// A small blast somewhere on the hull every 8 frames, inside 70% of the image.
			if (time % 8 == 0) {
				float w = im.getWidth() * 0.7f;
				float h = im.getHeight() * 0.7f;
				tt.effectmng.create(1, x + (r.nextFloat() - 0.5f) * w, y
						+ (r.nextFloat() - 0.5f) * h);
			}
			// Keeps the screen shaking while it burns; Game stops each shake after two loops.
			if (time % 30 == 1) {
				// time % 30 == 1 hits frames 1, 31, 61, 91 and 121: five shakes before the final
				// blast.
				tt.Shakee = true;
			}
			/* 燃烧结束后大爆炸 */
			if (time >= 150) {
				tt.effectmng.create(3, x, y);
				t3.gameAudio.playSfx("bomb");
				tt.Shakee = true;
				shakeX = 0;
				shakeY = 0;
				color = -1;
				status = 1;
			}
		} else if (status == 1) {
			/* 残骸下落，离开屏幕后由NpcManager删除 */
			v += 0.0015f * MainGame.lastTime();
			y += v * MainGame.lastTime();
			// Tilts a little and fades as it falls, down to 30% so it stays visible.
			angle += 0.01f * MainGame.lastTime();
			// At 16 ms a frame, 0.016 a frame takes alpha from 1 to the 0.3 floor in about 44
			// frames.
			alpha -= 0.001f * MainGame.lastTime();
			if (alpha < 0.3f) {
				alpha = 0.3f;
			}
		}
	}
	
	/**
	 * Empty, since the wreck ignores every hit result.
	 */
	@Override
	public void onHit(int result) {
	}
	
	/**
	 * The wreck cannot be hit and does not hurt the player.
	 */
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}
}
