/*
 * Defines an enemy that drops 300 units below its spawn y, then spins in place firing pairs of
 * opposite bullets. Each spin cycle speeds up, slows down and pauses. upDate keeps the movement
 * status and a spin speed angleV, and the signed frame counter btTime decides when angleV rises or
 * falls. The angle field is both the firing direction and the value fed to paint. hitCheck applies
 * the same damage rules and box tests as the other enemies in this package.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc17 extends NpcBase {

    float yuanX;
    float yuanY;
    int btTime;//子弹间隔
    int statustime;// 状态数字，用于控制
    int status;
    /**
     * Degrees added to angle per firing frame; it rises to a cap of 30 and falls back toward 0.
     */
    float angleV;

    public npc17(float _x, float _y) {

        y = _y;
        x = _x;
        yuanX = _x;
        yuanY = _y;
        angle = 90;
        im = tt.npcmng.im_npc1;
        bigOrSmall =2;

        imHeight = im.getHeight() *0.7f;
        imWidth = im.getWidth()*0.8f;
// hp is chosen by tt.guankaDa from 1 to 5; other values leave it unassigned here.
if (tt.guankaDa ==1){
    hp=250;
}else if (tt.guankaDa ==2){
    hp=275;
}else if (tt.guankaDa ==3){
    hp=290;
}else if (tt.guankaDa ==4){
    hp=305;
}else if (tt.guankaDa ==5){
    hp=330;
}
btTime = 0;
statustime = 0;// 状态数字，用于控制移动
status = 0;// 移动状态
angleV = 0;//子弹偏转的速度。
    }

    @Override
    public void paint(Graphics g) {
        g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, -angle + 90, color);
    }

    @Override
    public void upDate() {

        // Descends at 0.4 per unit of lastTime until y reaches yuanY + 300, then starts spinning.
        if (status == 0) {
            y += 0.4f * MainGame.lastTime();
            if (y >= yuanY + 300) {
                status = 1;
            }
        }
        //到达位置后，开始旋转发射子弹。
        if (status == 1 || status == 2) {
            btTime++;
            // Within each 1000-count cycle, counts 1 to 349 spin up on even counts only. Counts
            // 351 to 999 spin down on every count, and the counts 0 and 350 do nothing.
            if (btTime % 2 == 0 && btTime % (350 + 650) < 350 && btTime > 0)
            {//共1000次。发射子弹350次，用于扇形角度的变换。
                angle = angle + angleV;//完成子弹的偏角变换。
                // The speed-up scales with frame time; with lastTime 16, angleV gains 0.16 per
                // even frame and reaches 10 after about 63 of them.
                angleV = angleV + 0.01f * MainGame.lastTime();
                // Bullets only fire once the spin is fast enough; each shot is a pair of kind-4
                // bullets 180 degrees apart.
                if (angleV >= 10) {
                    tt.npcbtmng.create(4, x, y, angle);
                    tt.npcbtmng.create(4, x, y, angle + 180);
                }
                if (angleV >= 30) {
                    angleV = 30;
                }
            } else if (btTime % (350 + 650) > 350) {
                angle = angle + angleV;
                angleV = angleV - 0.01f * MainGame.lastTime();
                if (angleV <= 0) {
                    // Setting btTime to -100 pauses the cycle. Negative values fail the btTime > 0
                    // test, and their remainder is never above 350, so nothing happens until
                    // btTime climbs back past 0 about 100 frames later.
                    btTime = -100;
                }
            }
        }
        if (hp <= 0) {
            tt.visible();
        }
    }



    @Override
    public boolean hitCheck(HitObject obj) {
        if (obj.type == tp.PLAYERBT2 || obj.type == tp.PLAYERBT1 || obj.type == tp.PLAYERBT3) {
            playerBulletBase spr = (playerBulletBase) obj;
            if (isHitPlayerBt2(spr)) {
                spr.hp = 0;
                hp = hp - tt.fjplayer();
                tt.effectmng.create(4, spr.x, y + imHeight / 2);//变红
                if (color != -39322 && changeTime <= 0) {
                    color = -39322;
                }
            }
        } else if (obj.type == tp.PLAYERBT8) {
            playerBulletBase spr = (playerBulletBase) obj;
            if (isHitPlayerBt2(spr)) {
                spr.hp = 0;
                hp = hp - tt.playerBtHurt_daZhaoZhuanXingXing;
            }
        } else if (obj.type == tp.PLAYERBT5) {
            playerBulletBase spr = (playerBulletBase) obj;
            if (isHitPlayerBt2(spr)) {
                spr.hp = 0;
                hp = hp - tt.playerdj();
            }
        } else if (obj.type == tp.PLAYERBT4) {
            playerBulletBase spr = (playerBulletBase) obj;
            if (isHitPlayerBt2(spr)) {
                spr.hp = 0;
                hp = hp - tt.playerBtHurt_DaoDan;
            }
        } else if (obj.type == tp.PLAYERBT7) {
            playerBulletBase spr = (playerBulletBase) obj;
            if (isHitPlayerBt2(spr)) {
                spr.hp = 0;
                hp = hp - tt.playerBthurt_TuoWeiDan;
            }
        }
        //player与Npc的碰撞检测Npc
        if (obj.type == tp.PLAYER1) {
            playerBase spr = (playerBase) obj;
            if (hitPlayer(spr)) {
                tt.playerHp = tt.playerHp - tt.playerBtHitHp;
                hp = hp - tt.playerHurtOfHitNpc;
            }
        }
        return false;
    }

    @Override
    public void onHit(int result) {

    }

    /**
     * 玩家子弹与NPC的矩形碰撞
     */
    public boolean isHitPlayerBt2(playerBulletBase bz) {//判断与NPC的位置和碰撞
        // Centre-distance box test; with imHeight 70 and a bullet height of 10, a hit needs |y -
        // bz.y| <= 40.
        return Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth) / 2 && Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2;
    }

    /**
     * player 与NPC的碰撞
     */
    public boolean hitPlayer(playerBase bz) {
        // Uses the global player position with the player object's box size.
        return Math.abs(x - tt.playerX) <= Math.abs(imWidth + bz.imWidth) / 2 && Math.abs(y - tt.playerY) <= Math.abs(imHeight + bz.imHeight) / 2;

    }
}
