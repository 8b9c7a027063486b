/*
 * Keeps a fixed array of players and drives them each frame. upDate checks enemy bullets and
 * enemies only while tt.wuDiTime has run out, then checks prop pickup, then calls the player's
 * Update. Paint and upDate both skip everything once tt.playerHp is 0 or less. The constructor
 * also builds a four-frame level-up animation.
 */
package com.cymevo.template.game.player;

import com.star.Legends.code.tt;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//玩家管理者
public class playerManager {
	public playerBase[] player;

	public int length;

	Image[] lvUp;
	public FrameSequence fs_LvUp;

	public playerManager(int size) {
		this.length = size;
		this.player = new playerBase[length];

		lvUp = new Image[4];
		lvUp[0] = t3.image("LvUp1");
		lvUp[1] = t3.image("LvUp2");
		lvUp[2] = t3.image("LvUp3");
		lvUp[3] = t3.image("LvUp4");

		fs_LvUp = new FrameSequence("lvUp", 146, 30);
		for (int i = 0; i < 4; i++) {
			fs_LvUp.addFrame(lvUp[i], 0, 0, 200);
		}
	}

	public void Paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if (player[i] != null && tt.playerHp > 0) {
				player[i].Paint(g);
			}
		}
	}

	public void upDate() {
		for (int i = 0; i < length; i++) {
			if (player[i] != null && tt.playerHp > 0) {
				// 无敌不碰撞
				if (tt.wuDiTime <= 0) {
					tt.npcbtmng.hitCheck(player[i]);// 敌机子弹与我机碰撞
					tt.npcmng.hitCheck(player[i]);// 敌机与我机碰撞
				} else {
					// Counts down once per live player per upDate call.
					tt.wuDiTime--;
				}
				tt.propmng.hitCheck(player[i]);// 检查我机是否吃到道具
				player[i].Update();
			}
		}
	}

	public void create(int id) {
		// The break after the switch ends the loop, so only slot 0 is filled. An id outside 1 to 5
		// leaves it unchanged.
		for (int i = 0; i < length; i++) {
			switch (id) {
			case 1:
				this.player[i] = new player1();
				break;

			case 2:
				this.player[i] = new player2();
				break;

			case 3:
				this.player[i] = new player3();
				break;

			case 4:
				this.player[i] = new player4();
				break;

			case 5:
				this.player[i] = new player5();
				break;

			default:
				break;
			}
			break;
		}
	}
}
