/*
 * A ring image grows from size 0 at a fixed point. While the effect exists, every update sets hp
 * to 0 on each NPC bullet in tt.npcbtmng, so the bullet manager drops those bullets on its next
 * update.
 */
package com.cymevo.template.game.effect;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * 静止的圆圈，然后逐渐变大的效果
 * 
 */
public class effect_protectBombed extends effectBase {
	
	float size;
	Image im;
	
	public effect_protectBombed(float _x, float _y) {
		hp = 1;
		size = 0;
		x = _x;
		y = _y;
		im = t3.image("yuanQuan");
	}
	
	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, size, size, 0, -1);
	}
	
	@Override
	public void upDate() {
		size += 0.01f * MainGame.lastTime();
		if (size >= 5f) {
			hp = 0;
		}
		/* 效果存在时，npc的子弹全部标记删除 */
		for (int i = 0; i < tt.npcbtmng.length; i++) {
			if (tt.npcbtmng.npcbt[i]!=null) {
				tt.npcbtmng.npcbt[i].hp = 0;
			}
		}
	}
	
}
