/*
 * Runs one boss enemy that has two variants, chosen by the constructor's third argument (1 gives
 * 2000 hp, 2 gives 3500 hp), and shares its state with the rest of the game through the static
 * fields of tt. Each tick, upDate first plays a four-stage warning sequence: the music volume is
 * stepped to zero, two strips slide in, hold, then slide out. Once warning is false, it drives a
 * movement state machine: the boss descends, then sways sideways. While it sways, it runs the
 * firing patterns, animates barrel recoil and, when hp drops to zero or below, hands out the
 * rewards. paint draws the body, the four barrels using the angles and recoil offsets that upDate
 * keeps, the warning graphics and the hp bar. hitCheck subtracts hp for each kind of hit object
 * that overlaps the boss.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

import java.util.Random;

/**
 * Extends NpcBase; x, y, hp, im, color and changeTime are not declared here and come from the
 * superclass.
 */
public class boss1 extends NpcBase {

    /**
     * _type is a float compared with 1 and 2. Any other value leaves hpNum at its default of 0 and
     * hp as super() set it, and upDate then runs neither firing branch.
     */
    public boss1(float _x,float _y,float _type){
        super();
        tt.bossType=1;
        // The warning sequence starts at stage 0, with the strips at -300 and 780. Both are 540
        // away from 240, so they meet there when they move by equal amounts.
        warning=true;
        warningX1=-300;
        warningX2=780;
        warningTime=0;
        warningStatus=0;
        type_=_type;
        if(type_==1){
            hpNum=2000;
            hp=hpNum;
        }else if(type_==2){
            hpNum=3500;
            hp=hpNum;
        }
        im=tt.npcmng.im_boss1;
        im_barrel1=tt.npcmng.im_boss1Barrel1;
        im_barrel2=tt.npcmng.im_boss1Barrel2;
        fireTime=0;
        fireStatus=0;
        status=0;
        x=_x;
        // yuanX and yuanY keep the spawn point. upDate measures the descent (to yuanY+200) and the
        // sway limits (yuanX±100) from them.
        yuanX=_x;
        y=_y;
        yuanY=_y;
        angle=-90;
        // The hit box is 55% of the image height and 80% of its width. It is used by both overlap
        // tests and to place the hit effect at the box's lower edge.
        imHeight=im.getHeight()*0.55f;
        imWidth=im.getWidth()*0.8f;
        angle1=0;
        angle2=0;
        statusOfAngle=0;
        statusOfAngleTime=0;
        statusOfAngle1=0;
        statusOfAngleTime1=0;
        // tt.zhuFire stays false for the whole warning sequence; upDate sets it back to true when
        // the strips leave.
        tt.zhuFire=false;
        // Both branches set the same flags and store System.currentTimeMillis() in tt.mlir. They
        // differ only in the values given to tt.m_fen and tt.m_miao.
        if(tt.guankaXiao==2) {
            tt.boss_timek=true;
            tt.boss_timey=false;
            tt.m_fen=1;
            tt.m_miao=35;
            tt.mlir=System.currentTimeMillis();
        }else{
            tt.boss_timek=true;
            tt.boss_timey=false;
            tt.m_fen=2;
            tt.m_miao=10;
            tt.mlir=System.currentTimeMillis();
        }

    }
    /**
     * Set whenever a side barrel pair fires. It enables the recoil block in upDate, which clears
     * it when the barrel is back at rest.
     */
    boolean fire;
    /**
     * lengthX/lengthY are the recoil offset of the left side barrel, and lengthX1/lengthY1 that of
     * the right one. paint adds them to each barrel's draw position.
     */
    float lengthX;
    float lengthX1;
    float lengthY;
    float lengthY1;
    /**
     * Tick counter of the side barrel cycle: ticks 1 to 100 can fire, 101 to 150 are idle, and
     * tick 151 resets it to 0.
     */
    int npcBtTime;
    /**
     * Counts ticks while the boss sways and is never reset in this class. It sets how often the
     * rings of 12 are created and, for type 2, which attack phase runs.
     */
    int timeForHuaDan=0;
    public boolean warning;
    float warningX1;
    float warningX2;
    /**
     * Ticks spent in the current warning stage; paint also uses it to blink the warning word.
     */
    int warningTime;
    /**
     * Warning stage: 0 steps the volume down, 1 slides the strips in, 2 holds them, 3 slides them
     * out.
     */
    int warningStatus;
    float type_;
    /**
     * Maximum hp, used only as the divisor for the hp bar ratio.
     */
    float hpNum;
    Image im_barrel1;
    Image im_barrel2;
    int fireTime;
    /**
     * Recoil stage: 0 pushes the barrel back, 1 returns it.
     */
    int fireStatus;
    /**
     * Movement stage: 0 descends, 1 moves right and down, 2 moves left and up.
     */
    int status;
    float yuanX;
    float yuanY;
    float angle;
    /**
     * Spin angles of the left (angle1) and right (angle2) top barrels. Each grows by
     * 0.5*MainGame.lastTime() on every tick its barrel fires.
     */
    float angle1;
    float angle2;
    /**
     * Aim angles of the left (angle3) and right (angle4) side barrels. Each is taken once per
     * cycle toward tt.playerX/tt.playerY.
     */
    float angle3;
    float angle4;
    /**
     * statusOfAngle selects the active top barrel (0 left, 1 right), and statusOfAngleTime counts
     * ticks within that barrel's turn.
     */
    int statusOfAngle;
    int statusOfAngleTime;
    /**
     * Selects the active side barrel (0 left, 1 right). The recoil block uses it to choose which
     * barrel to animate.
     */
    int statusOfAngle1;
    int statusOfAngleTime1;
    /**
     * Fraction of hp left, from 0 to 1 for hp between 0 and hpNum. It scales the width of the hp
     * bar.
     */
    float sizeOfHp;
    @Override
    public void paint(Graphics g) {
        // Runs in paint, outside the upDate state machine, so while tt.boss_timey is true the boss
        // moves down 5 units on every paint call.
        if(tt.boss_timey)  y=y+5;
        g.drawImagef(im,x,y,0.5f,0.5f,1,1,0f,color);
        // The side barrels sit at x∓120, y+20 plus their recoil offsets. These are the same mount
        // points upDate creates their shots from.
        g.drawImagef(im_barrel1,x-120+lengthX,y+20+lengthY,0.5f,0.5f,1,-1,90+(-angle3),color);
        g.drawImagef(im_barrel1,x+120+lengthX1,y+20+lengthY1,0.5f,0.5f,1,-1,90+(-angle4),color);
        // The top barrels pivot at x∓52, y-60, which are the centres upDate uses for its radius-52
        // spawn points.
        g.drawImagef(im_barrel2,x-52,y-60,0.5f,0.3f,1,-1,-angle1,color);
        g.drawImagef(im_barrel2,x+52,y-60,0.5f,0.3f,1,-1,-angle2,color);
        if(warning) {
            // The word shows for 15 of every 20 ticks (remainders 5 to 19) and is hidden for 5.
            if(warningTime%20>=5) {
                g.drawImagef(t3.image("warningWord"),240,300,0.5f,0.5f,1,1,0f,-205);
            }
            g.drawImagef(t3.image("warningStrip"),warningX1,350,0.5f,0.5f,1,1,0f,-205);
            g.drawImagef(t3.image("warningStrip"),warningX2,250,0.5f,0.5f,1,1,0f,-205);
        }
        // Draws the bar background first, then the bar cut to 360*sizeOfHp wide. For example, hp
        // 1000 of 2000 gives 0.5, which is 180 wide.
        g.drawImagef(t3.image("hpCao"),280,100,0,0.5f,0.5f,0.5f,0f,-1);
        g.drawImagef(t3.image("hpTiao"),new Rect(0,0,360*sizeOfHp,22),280,99,0,0.5f,0.5f,0.5f,0f,-1);
        // The ratio is computed after drawing, so each frame shows the ratio stored by the
        // previous paint call.
        sizeOfHp=hp/hpNum;
    }

    @Override
    public void upDate() {
        // Runs on every tick that hp is at or below 0 after the warning, each time with a new
        // Random.
        if(hp<=0&&!warning){
            Random r=new Random();
            Game.drawjbinit(r);
        }
        if(warning){
            // fade out the game music before the warning sequence starts
            if(warningStatus==0){
                // Steps the volume down by 0.01 per tick; starting from 1, it reaches 0 in about
                // 100 ticks.
                t3.gameAudio.adjustVolume(-0.01f);
                if(t3.gameAudio.getVolume()<=0){
                    // The volume is set back to 1 only when tt.soundSwitch is even; otherwise it
                    // stays at 0.
                    if((tt.soundSwitch)%2==0) t3.gameAudio.setVolume(1);
                    warningStatus=1;
                    t3.gameAudio.playSound("warning");
                    t3.gameAudio.stopSound("gameMusic");
                }
            }
            if (warningStatus == 1) {
                warningTime++;
                // The strips move 0.3*MainGame.lastTime() per tick in opposite directions. Only
                // warningX1 is tested. For a lastTime of 16, each step is 4.8, so covering the 540
                // units takes about 113 ticks.
                warningX1 +=0.3f* MainGame.lastTime();
                warningX2-=0.3f*MainGame.lastTime();
                if(warningX1>=240){
                    warningTime=0;
                    // Both strips are snapped to 240 so they line up exactly, even if the last
                    // step went past it.
                    warningX1=240;
                    warningX2=240;
                    warningStatus=2;
                }
            }else if(warningStatus==2){
                warningTime++;
                // Holds the strips still for 50 ticks.
                if(warningTime>=50){
                    warningTime=0;
                    warningStatus=3;
                }
            }else if(warningStatus==3){
                warningTime++;
                warningX1 +=0.3f*MainGame.lastTime();
                warningX2-=0.3f*MainGame.lastTime();
                // At warningX1 = 1080, warningX2 is near -600. warning then turns false, so the
                // movement block below starts on this same tick. warningStatus stays at 3.
                if(warningX1>=1080){
                    warning=false;
                    warningTime=0;
                    tt.zhuFire=true;
                    t3.gameAudio.playSound("boss");
                    tt.bossSoundIsPlaying=true;
                }
            }

        }

        if (!warning) {
            if (status == 0) {
                // Descends 0.4*MainGame.lastTime() per tick until 200 below the spawn point.
                y =y+ 0.4f*MainGame.lastTime();
                if (y >= yuanY + 200)  status = 1;
            } else if (status == 1) {
                // Stages 1 and 2 move x at 0.05 and y at 0.02 per unit of lastTime, so each unit
                // of x travel shifts y by 0.4. Going right 100 from yuanX lowers y by 40. After
                // that, each 200-unit swing moves y by 80, so y swings between about yuanY+160 and
                // yuanY+240.
                x = (float)(x+ 0.05*MainGame.lastTime());
                y += 0.02f*MainGame.lastTime();
                if (x >= yuanX + 100) status =2;
            } else if (status == 2) {
                x = (float)(x-0.05*MainGame.lastTime());
                y -= 0.02f*MainGame.lastTime();
                if (x <= yuanX - 100)  status =1;
            }
            // No attack runs during the descent; firing starts only once the boss sways.
            if (status == 1 || status== 2) {
                if(type_==1){
                    // Type 1 alternates the side barrels. Each turn fires during ticks 1 to 100
                    // and then waits until tick 151.
                    if (statusOfAngle1 == 0) {
                        npcBtTime++;
                        if (npcBtTime <= 100) {
                            if (npcBtTime == 2) {
                                // The aim is taken only at tick 2 and kept for the rest of the
                                // burst, so shots do not track the player during the burst.
                                angle3 = T3Math.getAngle(x - 120, y + 20, tt.playerX, tt.playerY);
                            }
                            // Ticks 3, 7 … 23 and 51, 55 … 71 pass both tests, which gives 12
                            // volleys of two per cycle.
                            if (npcBtTime % 4 == 3 && npcBtTime % 50 < 25) {
                                // The two shots of a pair differ only in the sign of the x offset
                                // (40*cos of angle3+90). Both take the same y offset (30*sin).
                                tt.npcbtmng.create(20, x - 120 - (float) Math.cos(T3Math.DegToRad(angle3 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle3 + 90)) * 30, angle3);
                                tt.npcbtmng.create(20, x - 120 + (float) Math.cos(T3Math.DegToRad(angle3 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle3 + 90)) * 30, angle3);
                                fire = true;
                            }


                        } else if (npcBtTime > 150) {
                            npcBtTime = 0;
                            statusOfAngle1 = 1;
                        }


                    } else if (statusOfAngle1 == 1) {
                        npcBtTime++;
                        if (npcBtTime <= 100) {
                            if (npcBtTime == 2) {
                                angle4 = T3Math.getAngle(x + 120, y + 20, tt.playerX, tt.playerY);
                            }
                            if (npcBtTime % 4 == 3 && npcBtTime % 50 < 25) {
                                tt.npcbtmng.create(20, x + 120 - (float) Math.cos(T3Math.DegToRad(angle4 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle4 + 90)) * 30, angle4);
                                tt.npcbtmng.create(20, x + 120 + (float) Math.cos(T3Math.DegToRad(angle4 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle4 + 90)) * 30, angle4);
                                fire = true;
                            }


                        } else if (npcBtTime > 150) {

                            npcBtTime = 0;
                            statusOfAngle1 = 0;
                        }
                    }
                    // Before tick 1000, rings are made in a 50-tick window every 250 ticks; from
                    // tick 1000 on, the window comes every 150 ticks. Within each window,
                    // remainder 1, 16, 31 and 46 pass the %15 test, giving four rings.
                    timeForHuaDan++;
                    if(timeForHuaDan<1000){
                        if(timeForHuaDan%250<50){
                            if(timeForHuaDan%15==1){
                                // Twelve creates at 0, 30 … 330 degrees cover the full circle
                                // around the body centre.
                                for(int i=0;i<12;i++){
                                    tt.npcbtmng.create(18, x, y,i*30);
                                }
                            }
                        }
                    }else if(timeForHuaDan>=1000){
                        if(timeForHuaDan%150<50){
                            if(timeForHuaDan%15==1){
                                for(int i=0;i<12;i++){
                                    tt.npcbtmng.create(18, x, y,i*30);
                                }
                            }
                        }
                    }


                    // The top barrels take turns. The active one spins and makes one kind-3 create
                    // per tick for 200 ticks, from a point 52 from its pivot along angle+90. It
                    // then idles for about 100 ticks before the other barrel starts.
                    if (statusOfAngle == 0) {
                        statusOfAngleTime++;
                        if (statusOfAngleTime <= 200) {
                            angle1 +=0.5f*MainGame.lastTime();
                            tt.npcbtmng.create(3, x - 52 + (float) Math.cos(T3Math.DegToRad(angle1 + 90)) * 52, y - 60 - (float) Math.sin(T3Math.DegToRad(angle1 + 90)) * 52, angle1 + 90);
                        } else if (statusOfAngleTime > 300) {
                            statusOfAngle = 1;
                            statusOfAngleTime = 0;
                        }
                    } else if (statusOfAngle == 1) {
                        statusOfAngleTime++;
                        if (statusOfAngleTime <= 200) {
                            angle2 +=0.5f*MainGame.lastTime();
                            tt.npcbtmng.create(3, x + 52 + (float) Math.cos(T3Math.DegToRad(angle2 + 90)) * 52, y - 60 - (float) Math.sin(T3Math.DegToRad(angle2 + 90)) * 52, angle2 + 90);
                        } else if (statusOfAngleTime >= 300) {
                            statusOfAngle = 0;
                            statusOfAngleTime = 0;
                        }
                    }
                }else if(type_==2){
                    // Type 2 uses the same ring timing as type 1.
                    timeForHuaDan++;
                    if(timeForHuaDan<1000){
                        if(timeForHuaDan%250<50){
                            if(timeForHuaDan%15==1){
                                for(int i=0;i<12;i++){
                                    tt.npcbtmng.create(18, x, y,i*30);
                                }
                            }
                        }
                    }else if(timeForHuaDan>=1000){
                        if(timeForHuaDan%150<50){
                            if(timeForHuaDan%15==1){
                                for(int i=0;i<12;i++){
                                    tt.npcbtmng.create(18, x, y,i*30);
                                }
                            }
                        }
                    }
                    // Incremented once per tick before the phase choice, so every type 2 phase
                    // shares this counter.
                    npcBtTime++;
                    // Type 2 picks its pattern by elapsed fight ticks (timeForHuaDan). The bullet
                    // kind is 13 for the top barrels instead of 3.
                    if(timeForHuaDan<=1500){
                        // Ticks up to 1500 repeat the type 1 side and top barrel cycles, apart
                        // from the kind passed for the top barrels.
                        if (statusOfAngle1 == 0) {
                            if (npcBtTime <= 100) {
                                if (npcBtTime == 2) {
                                    angle3 = T3Math.getAngle(x - 120, y + 20, tt.playerX, tt.playerY);
                                }
                                if (npcBtTime % 4 == 3 && npcBtTime % 50 < 25) {
                                    tt.npcbtmng.create(20, x - 120 - (float) Math.cos(T3Math.DegToRad(angle3 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle3 + 90)) * 30, angle3);
                                    tt.npcbtmng.create(20, x - 120 + (float) Math.cos(T3Math.DegToRad(angle3 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle3 + 90)) * 30, angle3);
                                    fire = true;
                                }
                            } else if (npcBtTime > 150) {
                                npcBtTime = 0;
                                statusOfAngle1 = 1;
                            }
                        } else if (statusOfAngle1 == 1) {
                            if (npcBtTime <= 100) {
                                if (npcBtTime == 2) {
                                    angle4 = T3Math.getAngle(x + 120, y + 20, tt.playerX, tt.playerY);
                                }
                                if (npcBtTime % 4 == 3 && npcBtTime % 50 < 25) {
                                    tt.npcbtmng.create(20, x + 120 - (float) Math.cos(T3Math.DegToRad(angle4 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle4 + 90)) * 30, angle4);
                                    tt.npcbtmng.create(20, x + 120 + (float) Math.cos(T3Math.DegToRad(angle4 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle4 + 90)) * 30, angle4);
                                    fire = true;
                                }


                            } else if (npcBtTime > 150) {
                                npcBtTime = 0;
                                statusOfAngle1 = 0;
                            }
                        }
                        if (statusOfAngle == 0) {
                            statusOfAngleTime++;
                            if (statusOfAngleTime <= 200) {
                                angle1 += 0.5f * MainGame.lastTime();
                                tt.npcbtmng.create(13, x - 52 + (float) Math.cos(T3Math.DegToRad(angle1 + 90)) * 52, y - 60 - (float) Math.sin(T3Math.DegToRad(angle1 + 90)) * 52, angle1 + 90);
                            } else if (statusOfAngleTime > 300) {
                                statusOfAngle = 1;
                                statusOfAngleTime = 0;
                            }
                        } else if (statusOfAngle == 1) {
                            statusOfAngleTime++;
                            if (statusOfAngleTime <= 200) {
                                angle2 += 0.5f * MainGame.lastTime();
                                tt.npcbtmng.create(13, x + 52 + (float) Math.cos(T3Math.DegToRad(angle2 + 90)) * 52, y - 60 - (float) Math.sin(T3Math.DegToRad(angle2 + 90)) * 52, angle2 + 90);
                            } else if (statusOfAngleTime >= 300) {
                                statusOfAngle = 0;
                                statusOfAngleTime = 0;
                            }
                        }
                    }else if(timeForHuaDan>1500&&timeForHuaDan<=2500){
                        // Ticks 1501 to 2500 keep the side barrel cycle. The left top barrel hands
                        // over as soon as its 200 ticks end.
                        if (statusOfAngle1 == 0) {
                            if (npcBtTime <= 100) {
                                if (npcBtTime == 2) {
                                    angle3 = T3Math.getAngle(x - 120, y + 20, tt.playerX, tt.playerY);
                                }
                                if (npcBtTime % 4 == 3 && npcBtTime % 50 < 25) {
                                    tt.npcbtmng.create(20, x - 120 - (float) Math.cos(T3Math.DegToRad(angle3 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle3 + 90)) * 30, angle3);
                                    tt.npcbtmng.create(20, x - 120 + (float) Math.cos(T3Math.DegToRad(angle3 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle3 + 90)) * 30, angle3);
                                    fire = true;
                                }
                            } else if (npcBtTime > 150) {
                                npcBtTime = 0;
                                statusOfAngle1 = 1;
                            }
                        } else if (statusOfAngle1 == 1) {
                            if (npcBtTime <= 100) {
                                if (npcBtTime == 2) {
                                    angle4 = T3Math.getAngle(x + 120, y + 20, tt.playerX, tt.playerY);
                                }
                                if (npcBtTime % 4 == 3 && npcBtTime % 50 < 25) {
                                    tt.npcbtmng.create(20, x + 120 - (float) Math.cos(T3Math.DegToRad(angle4 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle4 + 90)) * 30, angle4);
                                    tt.npcbtmng.create(20, x + 120 + (float) Math.cos(T3Math.DegToRad(angle4 + 90)) * 40, y + 20 - (float) Math.sin(T3Math.DegToRad(angle4 + 90)) * 30, angle4);
                                    fire = true;
                                }


                            } else if (npcBtTime > 150) {
                                npcBtTime = 0;
                                statusOfAngle1 = 0;
                            }
                        }
                        if (statusOfAngle == 0) {
                            statusOfAngleTime++;
                            if (statusOfAngleTime <= 200) {
                                angle1 += 0.5f * MainGame.lastTime();
                                tt.npcbtmng.create(13, x - 52 + (float) Math.cos(T3Math.DegToRad(angle1 + 90)) * 52, y - 60 - (float) Math.sin(T3Math.DegToRad(angle1 + 90)) * 52, angle1 + 90);
                            } else if (statusOfAngleTime > 200) {
                                statusOfAngle = 1;
                                statusOfAngleTime = 0;
                            }
                        }
                        if(statusOfAngle==1){
                            statusOfAngleTime++;
                            if(statusOfAngleTime<=200){
                                angle2 += 0.5f * MainGame.lastTime();
                                tt.npcbtmng.create(13, x + 52 + (float) Math.cos(T3Math.DegToRad(angle2 + 90)) * 52, y - 60 - (float) Math.sin(T3Math.DegToRad(angle2 + 90)) * 52, angle2 + 90);
                            }else if(statusOfAngleTime>=300){
                                statusOfAngle=0;
                                statusOfAngleTime=0;
                            }
                        }
                    }else if(timeForHuaDan>2500){
                        // After tick 2500, both side barrels aim at tick 2 and fire together. The
                        // aim is kept for the whole burst.
                        if(npcBtTime<=100){
                            if(npcBtTime==2){
                                angle3=T3Math.getAngle(x-120,y+20,tt.playerX,tt.playerY);
                                angle4=T3Math.getAngle(x+120,y+20,tt.playerX,tt.playerY);
                            }
                            // Here remainder 1 is used: ticks 1 … 21 and 53 … 73 pass both tests,
                            // giving 12 volleys of four.
                            if(npcBtTime%4==1&&npcBtTime%50<25){
                                tt.npcbtmng.create(20,x-120-(float)Math.cos(T3Math.DegToRad(angle3+90))*40,y+20-(float)Math.sin(T3Math.DegToRad(angle3+90))*30,angle3);
                                tt.npcbtmng.create(20,x-120+(float)Math.cos(T3Math.DegToRad(angle3+90))*40,y+20-(float)Math.sin(T3Math.DegToRad(angle3+90))*30,angle3);
                                tt.npcbtmng.create(20,x+120-(float)Math.cos(T3Math.DegToRad(angle4+90))*40,y+20-(float)Math.sin(T3Math.DegToRad(angle4+90))*30,angle4);
                                tt.npcbtmng.create(20,x+120+(float)Math.cos(T3Math.DegToRad(angle4+90))*40,y+20-(float)Math.sin(T3Math.DegToRad(angle4+90))*30,angle4);
                                fire = true;
                            }


                        }else if(npcBtTime>150){
                            // statusOfAngle1 is not changed in this phase, so the recoil block
                            // keeps animating whichever side it last pointed to.
                            npcBtTime=0;
                        }

                        // Both top barrels spin and fire on the same ticks for 200 ticks. The
                        // counter then resets on tick 201, with no idle gap. The statusOfAngle
                        // value written here is not read in this phase.
                        statusOfAngleTime++;
                        if(statusOfAngleTime<=200){
                            angle1 +=0.5f*MainGame.lastTime();
                            tt.npcbtmng.create(13,x-52+(float)Math.cos(T3Math.DegToRad(angle1+90))*52,y-60-(float)Math.sin(T3Math.DegToRad(angle1+90))*52,angle1+90);
                            angle2+=0.5f*MainGame.lastTime();
                            tt.npcbtmng.create(13,x+52+(float)Math.cos(T3Math.DegToRad(angle2+90))*52,y-60-(float)Math.sin(T3Math.DegToRad(angle2+90))*52,angle2+90);

                        }else if(statusOfAngleTime>200){
                            statusOfAngle=1;
                            statusOfAngleTime=0;
                        }
                    }
                }

            }
            // barrel recoil: push back until 20 away, then return to rest
            if (fire) {
                // Only the active side barrel, as chosen by statusOfAngle1, gets the recoil
                // motion.
                if(statusOfAngle1==0){
                    if (fireStatus == 0) {
                        // Pushes the offset back along the aim by 10 units per tick. The double
                        // minus on y adds 10*sin.
                        lengthX =(float)(lengthX -10 * Math.cos(T3Math.DegToRad(angle3)));
                        lengthY =(float)(lengthY - -10 * Math.sin(T3Math.DegToRad(angle3)));
                        if (T3Math.getLength(x - 120 + lengthX, y + 20 + lengthY, x, y) >= 20) {
                            fireStatus = 1;
                        }
                    } else if (fireStatus == 1) {
                        // Returns along the aim at 5 units per tick, half the push speed. As soon
                        // as either offset becomes 0 or more, both are zeroed, and fire and
                        // fireStatus are reset for the next volley.
                        lengthX =(float)(lengthX + 5 * Math.cos(T3Math.DegToRad(angle3)));
                        lengthY =(float)(lengthY + -5 * Math.sin(T3Math.DegToRad(angle3)));
                        if (lengthX >= 0 || lengthY >= 0) {
                            lengthX = 0;
                            lengthY = 0;
                            fire = false;
                            fireStatus = 0;
                        }
                    }
                }else if(statusOfAngle1==1){
                    if (fireStatus == 0) {
                        lengthX1 =(float)(lengthX1 - 10 * Math.cos(T3Math.DegToRad(angle4)));
                        lengthY1 =(float)(lengthY1- -10 * Math.sin(T3Math.DegToRad(angle4)));
                        if (T3Math.getLength(x + 120 + lengthX1, y + 20 + lengthY1, x, y) >= 20) {
                            fireStatus = 1;
                        }
                    } else if (fireStatus == 1) {
                        lengthX1 =(float)(lengthX1 +5 * Math.cos(T3Math.DegToRad(angle4)));
                        lengthY1 =(float)(lengthY1 +-5 * Math.sin(T3Math.DegToRad(angle4)));
                        if (lengthX1 >= 0 || lengthY1 >= 0) {
                            lengthX1 = 0;
                            lengthY1 = 0;
                            fire = false;
                            fireStatus = 0;
                        }
                    }
                }

            }
            // Runs on every tick that hp is at or below 0 while the warning is over. It stops the
            // boss sound, updates the shared counters and makes effect 8 plus ten crystal creates
            // at offsets around the body.
            if(hp<=0){
                t3.gameAudio.stopSound("boss");
                tt.bossSoundIsPlaying=false;
                tt.numOfKilledBoss++;
                // The experience gain is 0.3 scaled by tt.jingYanJiaBei; for example, a value of 2
                // adds 0.6.
                tt.jingYan+=0.3f*tt.jingYanJiaBei;
                tt.effectmng.create(8,x,y);
                if(!tt.killBossFirst){
                    tt.killBossFirst=true;
                }
                tt.crystalmng.create(1,x-130,y);
                tt.crystalmng.create(1,x-120,y+120);
                tt.crystalmng.create(1,x,y+130);
                tt.crystalmng.create(1,x+120,y+120);
                tt.crystalmng.create(1,x+130,y);
                tt.crystalmng.create(1,x+120,y+120);
                tt.crystalmng.create(1,x,y+130);
                tt.crystalmng.create(1,x+120,y+120);
                tt.crystalmng.create(1,x-160,y);
                tt.crystalmng.create(1,x-140,y+140);
            }
        }

    }

    /**
     * Each player bullet type that overlaps has its hp set to 0 and deals its own damage. Types 1
     * to 3 use tt.fjplayer() and also create the hit effect and the tint. Types 8, 5, 4 and 7 each
     * read their own tt field. Contact with PLAYER1 costs both sides hp. The method ends by
     * returning false whatever was hit.
     */
    @Override
    public boolean hitCheck(HitObject obj) {
        if(obj.type==tp.PLAYERBT2||obj.type==tp.PLAYERBT1||obj.type==tp.PLAYERBT3){
            playerBulletBase spr=(playerBulletBase)obj;
            if(isHitPlayerBt2(spr)){
                spr.hp=0;
                hp-=tt.fjplayer();
                tt.effectmng.create(4,spr.x,y+imHeight/2);
                // The tint is set only when color is not already -39322 and changeTime is 0 or
                // less; changeTime is not changed in this class.
                if (color != -39322) {
                    if (changeTime <= 0) {
                        color = -39322;
                    }
                }
            }

        }
        if(obj.type==tp.PLAYERBT8){
            playerBulletBase spr=(playerBulletBase)obj;
            if(isHitPlayerBt2(spr)){
                spr.hp=0;
                hp-=tt.playerBtHurt_daZhaoZhuanXingXing;
            }
        }if(obj.type==tp.PLAYERBT5){
            playerBulletBase spr=(playerBulletBase)obj;
            if(isHitPlayerBt2(spr)){
                spr.hp=0;
                hp-=tt.playerdj();
            }
        }if(obj.type==tp.PLAYERBT4){
            playerBulletBase spr=(playerBulletBase)obj;
            if(isHitPlayerBt2(spr)){
                spr.hp=0;
                hp-=tt.playerBtHurt_DaoDan;
            }
        }if (obj.type == tp.PLAYERBT7) {
            playerBulletBase spr = (playerBulletBase) obj;
            if (isHitPlayerBt2(spr)) {
                spr.hp = 0;
                hp -= tt.playerBthurt_TuoWeiDan;
            }
        }
         // The contact test below takes its position from tt.playerX/tt.playerY, not from the
         // object, and its size from the object.
         if (obj.type == tp.PLAYER1) {
            playerBase spr = (playerBase) obj;
            if (hitPlayer(spr)) {
                tt.playerHp -= tt.playerBtHitHp;
                hp -= tt.playerHurtOfHitNpc;
            }
        }
        return false;
    }
    /**
     * Axis-aligned box test: there is a hit when the centres are within half the summed sizes on
     * both axes. For example, imWidth 200 and a bullet width of 20 give a hit when |dx| is at most
     * 110.
     */
    public boolean isHitPlayerBt2(playerBulletBase bz){
        return Math.abs(x-bz.x)<=Math.abs((imWidth+bz.imWidth))/2&&Math.abs(y-bz.y)<=Math.abs((imHeight+bz.imHeight))/2;
    }
    /**
     * Same box test as above, but it uses the shared player position instead of bz's coordinates.
     */
    public boolean hitPlayer(playerBase bz){
        return Math.abs(x-tt.playerX)<=Math.abs((imWidth+bz.imWidth))/2&&Math.abs(y-tt.playerY)<=Math.abs((imHeight+bz.imHeight))/2;
    }

    /**
     * Does nothing; all damage is applied directly in hitCheck.
     */
    @Override
    public void onHit(int result) {

    }


}
