/*
 * Defines a tougher enemy that drops 300 units, then sweeps two mirrored firing angles back and
 * forth and fires ever denser bullet fans. In upDate, btStatus drives the sweep between 45 and 135
 * degrees. The growing count btTime moves fireTypeStatus through four patterns in order, and the
 * last one stays for good. hitCheck, isHitPlayerBt2 and hitPlayer take damage and test overlap of
 * the centre-based boxes, as in the other enemies in this package.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc18 extends NpcBase {


    float yuanX;
    float yuanY;
    /**
     * 0 raises angle and lowers angle1, 1 does the reverse; it flips when angle reaches 135 or 45.
     */
    int btStatus;//子弹角度摆动的方向
    int btTime;//发射子弹的时间计时器
    int statustime;// 状态数字
    /**
     * Firing pattern index 0 to 3; a higher index fires more bullets per volley.
     */
    int fireTypeStatus;//射击子弹的样式。
    int status;
    float angleV;//角度变化量
    /**
     * Mirror of angle: both start at 90 and change by equal and opposite steps, so angle + angle1
     * stays 180.
     */
    float angle1;

    public npc18(float _x, float _y) {
        y = _y;
        x = _x;
        yuanX = _x;
        yuanY = _y;
        angle = 90;
        im = tt.npcmng.im_npc18;
        bigOrSmall = 1;

        imHeight = im.getHeight() * 0.7f;
        imWidth = im.getWidth() * 0.8f;
        // Fixed hp; unlike the other enemies it does not depend on tt.guankaDa.
        hp = 500;
        btStatus = 0;
        btTime = 0;
        statustime = 0;// 状态数字，用于控制移动
        fireTypeStatus = 0;
        status = 0;// 移动状态
        angleV = 0;//子弹偏转的速度。
        angle1 = 90;
    }

    @Override
    public void paint(Graphics g) {
        // Drawn with a constant 0 instead of a value from angle, so the sprite does not turn while
        // the firing angles sweep.
        g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, color);
    }

    @Override
    public void upDate() {
        // Descends at 0.4 per unit of lastTime until y reaches yuanY + 300.
        if (status == 0) {
            y += 0.4f * MainGame.lastTime();
            if (y >= yuanY + 300) {
                status = 1;
            }
        }//到达位置后，开始摆动角度发射子弹。
        if (status == 1 || status == 2) {
            btTime++;//控制发射子弹的时间。
            // Sweep speed is 0.1 per unit of lastTime. The bound is checked after the step, so
            // angle may pass 135 or 45 by one step before it turns.
            if (btStatus == 0) {
                angle = angle + MainGame.lastTime() * 0.1f;
                angle1 = angle1 - MainGame.lastTime() * 0.1f;
                if (angle >= 135) {
                    btStatus = 1;
                }
            } else if (btStatus == 1) {
                angle = angle - MainGame.lastTime() * 0.1f;
                angle1 = angle1 + MainGame.lastTime() * 0.1f;
                if (angle <= 45) {
                    btStatus = 0;
                }
            }
            // Volleys fire every 5 frames. Pattern 0 fires at btTime 5 to 100 (20 volleys), then
            // pattern 1 at 105 to 150 and pattern 2 at 155 to 200 (10 volleys each). Pattern 3
            // starts at 205.
            if (fireTypeStatus == 0) {
                if (btTime % 5 == 0) {//子弹群
                    // Pattern 0 uses bullet kind 5, aimed opposite each of the two sweeping
                    // angles.
                    tt.npcbtmng.create(5, x, y, angle + 180);
                    tt.npcbtmng.create(5, x, y, angle1 + 180);

                }
                if (btTime >= 100) {
                    fireTypeStatus = 1;
                }
            } else if (fireTypeStatus == 1) {
                if (btTime % 5 == 0) {//子弹群
                    // Pattern 1 fires four kind-4 bullets: each sweeping angle and a quarter turn
                    // from it.
                    tt.npcbtmng.create(4, x, y, angle);
                    tt.npcbtmng.create(4, x, y, angle + 90);
                    tt.npcbtmng.create(4, x, y, angle1);
                    tt.npcbtmng.create(4, x, y, angle1 + 90);
                }
                if (btTime >= 150) {
                    fireTypeStatus = 2;
                }
            } else if (fireTypeStatus == 2) {
                if (btTime % 5 == 0) {//子弹群
                    // Pattern 2 adds the half-turn direction, for six bullets per volley.
                    tt.npcbtmng.create(4, x, y, angle);
                    tt.npcbtmng.create(4, x, y, angle + 90);
                    tt.npcbtmng.create(4, x, y, angle + 180);
                    tt.npcbtmng.create(4, x, y, angle1);
                    tt.npcbtmng.create(4, x, y, angle1 + 90);
                    tt.npcbtmng.create(4, x, y, angle1 + 180);
                }
                if (btTime >= 200) {
                    fireTypeStatus = 3;
                }
            } else if (fireTypeStatus == 3) {
                // Pattern 3 fires the full cross for both angles, eight bullets per volley. No
                // branch leaves this state.
                if (btTime % 5 == 0) {//子弹群
                    tt.npcbtmng.create(4, x, y, angle);
                    tt.npcbtmng.create(4, x, y, angle + 90);
                    tt.npcbtmng.create(4, x, y, angle + 180);
                    tt.npcbtmng.create(4, x, y, angle + 270);
                    tt.npcbtmng.create(4, x, y, angle1);
                    tt.npcbtmng.create(4, x, y, angle1 + 90);
                    tt.npcbtmng.create(4, x, y, angle1 + 180);
                    tt.npcbtmng.create(4, x, y, angle1 + 270);
                }
            }
        }
        // Checked after all movement and firing of this frame.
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
        // Boxes overlap when the centre gap on each axis is at most half the summed box sizes.
        return Math.abs(x - bz.x) <= Math.abs(imWidth + bz.imWidth) / 2 && Math.abs(y - bz.y) <= Math.abs(imHeight + bz.imHeight) / 2;
    }

    /**
     * player 与NPC的碰撞
     */
    public boolean hitPlayer(playerBase bz) {
        // Reads the player position from tt.playerX and tt.playerY, and only the box size from bz.
        return Math.abs(x - tt.playerX) <= Math.abs(imWidth + bz.imWidth) / 2 && Math.abs(y - tt.playerY) <= Math.abs(imHeight + bz.imHeight) / 2;

    }
}
