/*
 * Defines an enemy that first slides sideways from its spawn point by a signed distance, then
 * patrols a fixed box while dropping bullets. upDate runs two phases switched by the move flag. In
 * the second phase, statusY bounces y between 100 and 400 and status bounces x between 80 and 400,
 * each on its own. hitCheck takes hp off for each player bullet type or for body contact, using
 * the centre-distance box tests isHitPlayerBt2 and hitPlayer.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc16 extends NpcBase {
    /**
     * Spawn x, kept fixed as the reference for the slide target yuanX + distance.
     */
    float yuanX;
    float yuanY;
    /**
     * Reused frame counter: counts the 50-frame wait before the slide, is reset to 0 when the
     * slide ends, then counts the 120-frame delay before the patrol.
     */
    int statustime;// 状态数字，用于控制
    /**
     * Patrol leg: 0 is the first leg and 1 the return leg; the direction of each depends on the
     * sign of distance.
     */
    int status;
    float distance;// 距离，路程范围。
    /**
     * 0 moves y upward in value until it reaches 400, 1 moves it back until it reaches 100.
     */
    int statusY;
    boolean move;
    int btTime;//子弹计时器–向下发射的子弹。

    /**
     * hp is chosen by tt.guankaDa from 1 to 5; any other value leaves hp unassigned here.
     */
    public npc16(float _x, float _y, float _length) {
        if (tt.guankaDa == 1) {
            hp = 150;
        } else if (tt.guankaDa == 2) {
            hp = 170;
        } else if (tt.guankaDa == 3) {
            hp = 190;
        } else if (tt.guankaDa == 4) {
            hp = 210;
        } else if (tt.guankaDa == 5) {
            hp = 230;
        }
        y = _y;
        x = _x;
        yuanX = _x;
        yuanY = _y;
        angle = 90;
        bigOrSmall = 2;
        im = tt.npcmng.im_npc16;
        // Collision box is 70% of the image height and 80% of its width; the hit tests and the
        // bullet spawn offset both use it.
        imHeight = im.getHeight() * 0.7f;//高度，宽度
        imWidth = im.getWidth() * 0.80f;
        statustime = 0;
        status = 0;
        distance = _length;
        statusY = 0;
        move = false;
        btTime = 0;
    }

    @Override
    public void paint(Graphics g) {
        g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, -angle + 90, color);
    }

    @Override
    public void upDate() {
// Slide phase: after 50 frames the sprite moves toward yuanX + distance. With yuanX 100 and
// distance 150 it moves right until x >= 250. A distance of 0 takes the left branch, where the
// first step already satisfies x <= yuanX, so the slide ends at once.
if (!move){
            statustime++;
            if (statustime>=50){
                if (distance>0){
                    x+= 0.05f* MainGame.lastTime();// 向右移动
                    if (x>=yuanX+distance){
                        statustime=0;
                        move=true;
                    }
                }else if (distance<=0){
                    x-= 0.05f*MainGame.lastTime();// 向左移动
                    if (x<=yuanX+distance){
                        statustime=0;
                        move=true;
                    }
                }
            }
        }else{
            statustime++;// 状态值，用于控制
            // btTime is only counted in this phase and starts at 0, so the first shot comes on the
            // 50th frame after the slide and then every 50 frames.
            btTime++;// 子弹计时器，每50次发射一发子弹
            if (btTime%50==0){
                // Bullet of kind 2 starts half the box height below the centre, at the sprite's
                // lower edge.
                tt.npcbtmng.create(2, x, y+imHeight/2, 0);
            }
            // statustime is not reset after this point, so once it passes 120 the patrol runs on
            // every later frame.
            if (statustime>=120){//移动120次，开始.
                // Y轴的循环上下移动。
                if (statusY==0){
                    y+=0.05f*MainGame.lastTime();
                    if (y>=400){
                        statusY = 1;
                    }
                }else if (statusY==1){
                    y-=0.05f*MainGame.lastTime();
                    if (y<=100){
                        statusY = 0;
                    }
                }

                // Horizontal speed is 0.1 per unit of lastTime, twice the vertical 0.05. A
                // non-negative distance heads left to 80 first, a negative one heads right to 400
                // first; a distance of 0 counts as positive here.
                if (status ==0){
                    if (distance>=0){
                        x-=MainGame.lastTime()*0.1f;
                        if (x<=80){
                            status =1;
                        }
                    } else if (distance<0) {
                        x+=MainGame.lastTime()*0.1f;
                        if (x>=400){
                            status =1;
                        }
                    }

                } else if (status==1) {
                    if (distance>=0){
                        x+=MainGame.lastTime()*0.1f;
                        if (x>=400){
                            status = 0;
                        }

                    } else if (distance<0) {
                        x-=MainGame.lastTime()*0.1f;
                        if (x<=80){
                            status =0;
                        }
                    }
                }
            }
        }

if (hp<=0){
    tt.visible();
}
    }


    @Override
    public boolean hitCheck(HitObject obj) {
        // Player bullet kinds 1, 2 and 3 share the damage from tt.fjplayer() and are the only
        // kinds that spawn effect 4 and change the tint. Each hit bullet has its hp set to 0.
        if (obj.type == tp.PLAYERBT2 || obj.type == tp.PLAYERBT1 || obj.type == tp.PLAYERBT3) {
            playerBulletBase spr = (playerBulletBase) obj;

            if (isHitPlayerBt2(spr)) {
                spr.hp = 0;
                hp = hp - tt.fjplayer();
                tt.effectmng.create(4, spr.x, y + imHeight / 2);//变红
                // The tint is only set when it is not already -39322 and changeTime is not
                // positive.
                if (color !=-39322&&changeTime<= 0) {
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
        // Always returns false; all results are applied through side effects above.
        return false;
    }

    @Override
    public void onHit(int result) {

    }


    /**
     * 玩家子弹与NPC的矩形碰撞
     */
    public boolean isHitPlayerBt2(playerBulletBase bz) {//判断与NPC的位置和碰撞
        // Boxes overlap when the centre gap on each axis is at most half the summed sizes; with
        // imWidth 80 and a bullet width of 20, a hit needs |x - bz.x| <= 50.
        return Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth) / 2 && Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2;
    }

    /**
     * player 与NPC的碰撞
     */
    public boolean hitPlayer(playerBase bz) {
        // Takes the player position from tt.playerX and tt.playerY, and only the box size from bz.
        return Math.abs(x - tt.playerX) <= Math.abs(imWidth + bz.imWidth) / 2 && Math.abs(y - tt.playerY) <= Math.abs(imHeight + bz.imHeight) / 2;
    }
}
