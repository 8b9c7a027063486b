/*
 * Builds the NPC, NPC bullet, effect and prop managers into static fields of tt. It paints the
 * first three in that order and advances them while tt.pause is even. Props are advanced here but
 * painted by the player layer, and their update is skipped while tt.dazhaofire1 or tt.boss_jbjl is
 * set. When paintDaZhaoLeft is true, paint also draws one frame from the Action_zuo tables
 * relative to the player position.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.game.Npc.NpcManager;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.game.npcBullet.npcBulletManager;
import com.cymevo.template.game.prop.propManager;

public class sprite extends Layer {

	public sprite(float x, float y, float width, float height, float anchorx, float anchory) {
		super(x, y, width, height, anchorx, anchory);
		tt.npcmng=new NpcManager(100);
		tt.npcbtmng=new npcBulletManager(3000);
		tt.effectmng=new effectManager(2000);
		tt.propmng=new propManager(500);
	}
	/**
	 * Static, so it is shared by every instance; paint draws the Action_zuo frame only while it is
	 * true.
	 */
	public static boolean paintDaZhaoLeft;
	@Override
	public void paint(Graphics g) {
		tt.npcmng.Paint(g);
		tt.npcbtmng.paint(g);
		tt.effectmng.paint(g);
		if(paintDaZhaoLeft){
			GameAction_zuo_Draw(g);
		}
	}

	@Override
		public void upDate() {
			if(tt.pause%2==0){
				tt.npcmng.Update();
				tt.npcbtmng.upDate();
				tt.effectmng.upDate();
				if(!tt.dazhaofire1){
					if(!tt.boss_jbjl){
						tt.propmng.upDate();
					}
				}
			}
		}

	/**
	 * The frame row comes from tt.actionid[Game.Azuot_k]. Each entry's field 0 selects a row of
	 * tt.Action_zuo_Q, and fields 2 and 3 give offsets, all scaled by 3.5. The loop stops after 50
	 * entries at most.
	 */
	public void GameAction_zuo_Draw(Graphics g) {
				// draws the frame's parts until the first all-zero entry
				for(int ki = 0; ki < 50 &&
						(tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][1] != 0 ||
						tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][2] != 0 ||
							tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][3] != 0 ||
							tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][0] != 0); ki++){
				// The rectangle comes from the chosen Q row. For example, a row whose fields 1 to
				// 4 are 2, 4, 6, 8 gives 21, 28+7=35, 14+21=35 and 28.
				Rect rec = new Rect(
						tt.Action_zuo_Q[tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][0]][3]*3.5f, 
						tt.Action_zuo_Q[tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][0]][4]*3.5f+
						tt.Action_zuo_Q[tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][0]][1]*3.5f, 
						tt.Action_zuo_Q[tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][0]][2]*3.5f+
						tt.Action_zuo_Q[tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][0]][3]*3.5f, 
						tt.Action_zuo_Q[tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][0]][4]*3.5f);
				Image image = t3.image("shiyan");
				float f = tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][2]*3.5f;
				// The position is offset from the player, with 30 extra on y. For example, F[2]=10
				// and playerX=100 give x=135, and F[3]=4 and playerY=200 give y=244.
				float f2 = tt.Action_zuo_F[tt.actionid[Game.Azuot_k]][ki][3]*3.5f+tt.playerY+30f;			
				g.drawImagef(image, rec, f+tt.playerX, f2,
						0f, 1f, 1f, 1f, 0.0f, -1);
			}
		}
	
}
