/*
 * Defines an enemy that enters from above the screen and crosses between x = 80 and x = 400. It
 * waits 100 frames at each wall and sinks a little on each crossing, then drifts off the bottom.
 * upDate picks a vertical band first: below 0 it enters, 0 to 500 it crosses, above 500 it leaves.
 * The shoot flag, set only when a wall wait ends, lets it fire downward while crossing. hitCheck
 * and the box tests handle damage as in the other enemies here.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

import java.util.Random;

public class npc19 extends NpcBase {

    /**
     * Spawn position, stored when the enemy is built.
     */
    float yuanX;//出生的XY位置
    float yuanY;
    int btStatus;
    int btTime;//发射子弹的时间计时器
    int statustime;// 状态数字，用于控制移动
    int status;
    Random r ;
    /**
     * 1 makes the first crossing go left, 2 makes it go right; any other value leaves it still
     * inside the 0 to 500 band.
     */
    float direction;
    /**
     * Vertical step added directly to y each frame, not scaled by lastTime; it is reset to 1 at
     * the start of every crossing.
     */
    float vy;
    /**
     * False on the first crossing and during wall waits; true on crossings that begin after a
     * wait.
     */
    boolean shoot;

    /**
     * hp is chosen by tt.guankaDa from 1 to 5; other values leave it unassigned here.
     */
    public npc19(float _x, float _y, float _direction) {

        y = _y;
        x = _x;
        yuanX = _x;
        yuanY = _y;
        angle = 90;
        bigOrSmall = 1;
        im = tt.npcmng.im_npc19;
        imHeight = im.getHeight() * 0.7f;//高度，宽度
        imWidth = im.getWidth() * 0.8f;
        if (tt.guankaDa == 1) {
            hp = 100;
        } else if (tt.guankaDa == 2) {
            hp = 110;
        } else if (tt.guankaDa == 3) {
            hp = 120;
        } else if (tt.guankaDa == 4) {
            hp = 130;
        } else if (tt.guankaDa == 5) {
            hp = 140;
        }
        btStatus = 0;
        btTime = 0;
        statustime = 0;// 状态X轴左右移动
        status = 0;// 移动状态。
        r = new Random();
       direction = _direction;
        vy = 1;  //Y轴的速度
        shoot = false;
    }

    @Override
    public void paint(Graphics g) {
        g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, -angle + 90, color);
    }

    @Override
    public void upDate() {
        // Enters at 0.4 per unit of lastTime until y is no longer negative.
        if (y<0){
            y+=0.4f*MainGame.lastTime();
        }else   if (y>=0&&y<=500){
            // Crossing speed is 0.3 per unit of lastTime.
            if (direction==1){
                if (status == 0) {
                    x -= 0.3f * MainGame.lastTime();
                    y+=vy;
                    // vy shrinks by 0.0008 times lastTime and stops at 0. With lastTime 16 that is
                    // 0.0128 per frame, so vy hits 0 after about 78 frames and the crossing drops
                    // y by about 39.
                    vy -= MainGame.lastTime() * 0.0008f;
                    if (vy <= 0) {
                        vy = 0;
                    }
                    // At the wall the position is held at 80, firing stops and statustime counts
                    // the wait. After 100 frames the next crossing starts with vy = 1 and firing
                    // on.
                    if (x<=80){// 移动X轴，到达左边界
                        shoot = false;
                        x=80;
                        statustime++;
                        if (statustime>=100){
                            status = 1;
                            vy =1;
                            statustime=0;
                            shoot  =true;
                        }
                    }

                } else if(status==1) {
                    x += 0.3f * MainGame.lastTime();
                    y+=vy;
                    vy -= MainGame.lastTime() * 0.0008f;
                    if (vy <= 0) {
                        vy = 0;
                    }
                    if (x>=400){
                        shoot = false;
                        x=400;
                        statustime++;
                        if (statustime>=100){
                            status = 0;
                            vy =1;
                            statustime=0;
                           shoot =true;
                        }
                    }
                }
            }else  if (direction==2){
                // Mirror of direction 1 that starts toward the right wall at 400.
                if (status == 0) {
                    x += 0.3f * MainGame.lastTime();
                    y+=vy;
                    vy -= MainGame.lastTime() * 0.0008f;
                    if (vy <= 0) {
                        vy = 0;
                    }
                    if (x>=400){
                        shoot = false;
                        statustime++;
                        if (statustime>=100){
                            status = 1;
                            vy =1;
                            statustime=0;
                            shoot  = true;
                        }
                        // The clamp comes after the wait counter here, but the result matches
                        // direction 1 because the counter does not read x.
                        x=400;
                    }

                } else if (status == 1) {
                    x -= 0.3f * MainGame.lastTime();
                    y+=vy;
                    vy -= MainGame.lastTime() * 0.0008f;
                    if (vy <= 0) {
                        vy = 0;
                    }
                    if (x<=80){
                        shoot = false;
                        statustime++;
                        if (statustime>=100){
                            shoot =true;
                            status = 0;
                            vy =1;
                            statustime=0;
                        }
                        x=80;
                    }
                }
            }
        }else if (y>500){
            // Above 500 it stops firing and sinks at 0.1 per unit of lastTime. Setting hp to 0 at
            // y >= 850 ends it through the same hp check as a kill.
            shoot = false;
            y+=0.1f*MainGame.lastTime();
            if (y>=850){
                hp=0;
            }
        }
        // btTime only counts while shoot is true, so the 5-frame spacing continues across
        // crossings instead of restarting.
        if (shoot){
            btTime++;
            //发射子弹
            if (btTime%5==0){
                // Kind-21 bullet spawned at the lower edge of the box with angle -90.
                tt.npcbtmng.create(21, x, y+imHeight/2, -90);
            }
        }
        if (hp<=0){
            tt.visible();
        }
    }

    /**
     * Player bullet kinds 1, 2 and 3 share the damage from tt.fjplayer() and are the only kinds
     * that trigger effect 4 and the tint. The other kinds each use their own damage value, and
     * every bullet that hits has its hp set to 0.
     */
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
        // Centre-distance box test on both axes with half the summed box sizes as the limit.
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
