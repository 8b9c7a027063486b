/*
 * Runs one player ship as a small state machine. The constructor resets the ship to its spawn
 * point at 240,780 and resets shared tt values such as HP. Update then flies it in (status 0),
 * runs normal play with timed bullet spawns (status 1), or runs a timed dash (status 2), and
 * copies x + offset into tt.playerX/Y on each update. Paint clamps that same x + offset before
 * drawing the ship, the wing overlays and any special-move animation whose tt flag is set. Input
 * reaches the ship through setOffset, which sets a pending drag, and setTmpOffset, which merges a
 * move into x,y.
 */
package com.cymevo.template.game.player;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.sprite;
import com.cymevo.template.Scene.Game;

import java.util.Random;

public class player2 extends playerBase {
    /**
     * Points at the most recently constructed player2, because the constructor overwrites it.
     */
    public static player2 instance;
    /**
     * Pending drag displacement written by setOffset. Every position read adds it to x or y, and
     * it is zeroed when a clamp fires or setTmpOffset commits a move.
     */
    float offsetX = 0F;
    float offsetY = 0F;
    int timepause =0;
    int timepausek =0;
    int dzxg[][] = new int[][]{{-150, 0}, {150, 0},{-30,-150}, {30,150}};
    int dzxg1[][] = new int[][]{{-50,-100}, {-100,50},{100}, {50,100}};
    int dzxg2[][] = new int[][]{{-100}, {-50,100},{50,-100}, {100,50}};
    public int actionT = 0;
    public int actionT_K = 0;

    /**
     * Random source for Paint's roll that decides when a Game.ys_y run starts.
     */
    public Random r;

    Image im;
    /**
     * statusBt selects the direction of the rangeX/rangeX1 sweep (0 rising, 1 falling), and
     * statusBtTime counts updates spent at the bounds.
     */
    int statusBt;
    float rangeX;
    int statusBtTime;
    float rangeX1;
    /**
     * statusBt2 and statusBt2Time play the same roles for the wider rangeX2 sweep between -60 and
     * 60.
     */
    int statusBt2;
    int statusBt2Time;
    float rangeX2;

    public player2() {
        tt.playerX = 240;
        tt.playerY = 780;

        // Props 7 and 8 are created only when tt.hadBuyLJ is set.
        if (tt.hadBuyLJ) {
            tt.propmng.create(7, 0, 0);
            tt.propmng.create(8, 0, 0);
        }
        r = new Random();

        type = tp.PLAYER1;
        im = t3.image("Player_02");
        imHeight = 28;
        imWidth = 28;

        timepausek = 0;
        timepause = 0;
        statusBt = 0;
        rangeX = 0;
        statusBtTime = 0;

        rangeX1 = 0;
        statusBt2 = 0;
        statusBt2Time = 0;
        rangeX2 = 0;
        instance = this;
        x = 240F;
        y = 780F;
        size = 0.1f;
        btTime = 0;
        // Starting HP depends on tt.lifeadd_k: 1.0 when set, otherwise 0.6.
        tt.playerLifes = 0;
        if (tt.lifeadd_k) {
            tt.playerHp = 1.0f;
        } else {
            tt.playerHp = 0.6f;
        }

        tt.jinbiadd  = 1;
        tt.wuding =false;

    }

    @Override
    public void Paint(Graphics g) {

        log.e("sdafffffffffffffffffffffff");

        // While Game.is_ys is set, one roll is made every 50 paints. Math.abs(r.nextInt() % 50)
        // passes for remainders -4 through 4, roughly one roll in eleven. Taking abs of the
        // remainder, not of nextInt() itself, keeps the result non-negative even for
        // Integer.MIN_VALUE.
        if (Game.is_ys) {
            Game.ystime += 1;
            if (Game.ystime >= 50) {
                Game.ystime = 0;
                if ((Math.abs(r.nextInt() % 50) < 5)) {
                    // A new run starts only when none is active, so ys_y (0..479) stays fixed for
                    // that run.
                    if (!Game.ysks) {
                        Game.ysks = true;
                        Game.ys_y = Math.abs(r.nextInt() % 480);
                    }
                }
            }
            if (Game.ysks)
                Game.draw_yunshi_update(g, Game.ys_y, 0, 0, (int) (tt.playerX), (int) (tt.playerY));

        }

        // Keeps the drawn position between 30 and 700 on y and between 10 and 480 on x. When a
        // bound is crossed, the excess offset is dropped and y or x is pinned. Example: y=690 with
        // offsetY=20 gives 710, so y becomes 700 and offsetY becomes 0.
        if (y + offsetY >= 700) {
            offsetY = 0;
            y = 700;
        }
        if (y + offsetY <= 30) {
            offsetY = 0;
            y = 30;
        }
        if (x + offsetX >= 480) {
            offsetX = 0;
            x = 480;
        }
        if (x + offsetX <= 10) {
            offsetX = 0;
            x = 10;
        }
        g.drawImagef(im, x + offsetX, y + offsetY, 0.5f, 0.2f, 1f, 1f, 0, -1);
        // The side wings sit half the image width plus 20 to each side of the ship and 20 lower.
        // The right copy passes the sign-flipped argument so it mirrors the left one. Each is
        // shown only while the shared counter is below 500.
        if (tt.daZhaoPeiJianXianShiTime < 500) {
            if (tt.daZhaoPeiJianXianShi) {
                g.drawImagef(t3.image("DZ_CY_wing"), x + offsetX - im.getWidth() / 2.0f - 20, y + offsetY + 20, 0.5f, 0.5f, 1f, 1f, 0, -1);
            }
            if (tt.daZhaoPeiJianXianShiRight) {
                g.drawImagef(t3.image("DZ_CY_wing"), x + offsetX + im.getWidth() / 2.0f + 20, y + offsetY + 20, 0.5f, 0.5f, -1f, 1f, 0, -1);
            }
        }
        // The lit wings blink from counter 20 to 500: shown while counter % 20 is below 10 and
        // hidden otherwise. Example: at 35, 35 % 20 = 15, so they are hidden.
        if (tt.daZhaoPeiJianXianShiTime >= 20 && tt.daZhaoPeiJianXianShiTime <= 500) {
            if (tt.daZhaoPeiJianXianShiTime % 20 < 10) {
                g.drawImagef(t3.image("DZ_CY_wingAblaze"), x + offsetX - im.getWidth() / 2.0f - 20, y + offsetY + 20, 0.5f, 0.5f, 1f, 1f, 0, -1);
                g.drawImagef(t3.image("DZ_CY_wingAblaze"), x + offsetX + im.getWidth() / 2.0f + 20, y + offsetY + 20, 0.5f, 0.5f, -1f, 1f, 0, -1);
            }
        }
        // Draws animation tt.numklc at the published player position until Game.draw_action_id
        // reports true. The flag is then cleared and numklc set to -1.
        if (tt.daZhaoColorful_brief) {
            if (Game.draw_action_id(g, tt.numklc, tt.playerX, tt.playerY, 0)) {
                tt.daZhaoColorful_brief = false;
                tt.numklc = -1;
            }

        }


        // Each dazhaofire flag keeps its Game animation drawing until that call returns true, and
        // the flag is then cleared. Flag 1 also clears sprite.paintDaZhaoLeft, and flag 2 spawns
        // effect 17 at the player.
        if (tt.dazhaofire1) {
            if (Game.actiondrawzuo(g, tt.playerX, tt.playerY)) {
                tt.dazhaofire1 = false;
                sprite.paintDaZhaoLeft = false;
            }
        }
        if (tt.dazhaofire2) {
            if (Game.actiondrawyou(g, tt.playerX, tt.playerY)) {
                tt.effectmng.create(17, tt.playerX, tt.playerY);
                tt.dazhaofire2 = false;
            }
        }
        if (tt.dazhaofire3) {
            if (Game.actiondrawxtjdz1(g, tt.playerX, tt.playerY)) {
                tt.dazhaofire3 = false;
            }
        }
        if (tt.dazhaofire4) {
            if (Game.actiondrawxtjdz2(g, tt.playerX, tt.playerY)) {
                tt.dazhaofire4 = false;
            }
        }
    }


    /**
     * Counts updates spent in status 1. The firing switch uses its remainders to schedule shots.
     */
    int btTime = 0;

    @Override
    public void Update() {

        tt.effectmng.create(14, tt.playerX, tt.playerY + 10);
        // Reaching y 800 sends the ship back to the fly-in state.
        if (y >= 800) {
            status = 0;
        }
        tt.effectmng.create(14, tt.playerX, tt.playerY + 10);
        if (status == 1) {
            size = 1;
            tt.playerX = x + offsetX;
            tt.playerY = y + offsetY;
            // btTime is incremented before the switch reads it, so the first status-1 update from
            // a fresh ship uses 1, not 0.
            btTime++;

            //左右范围
            if (statusBt2 == 0) {
                // rangeX2 moves 0.1 per lastTime unit toward 60. It holds there for 100 updates
                // and then sweeps back to -60 and holds again.
                rangeX2 += 0.1f * MainGame.lastTime();
                if (rangeX2 >= 60) {
                    rangeX2 = 60;
                    statusBt2Time++;
                    if (statusBt2Time >= 100) {
                        statusBt2Time = 0;
                        statusBt2 = 1;
                    }
                }
            } else if (statusBt2 == 1) {
                rangeX2 -= 0.1f * MainGame.lastTime();
                if (rangeX2 <= -60) {
                    rangeX2 = -60;
                    statusBt2Time++;
                    if (statusBt2Time >= 100) {
                        statusBt2Time = 0;
                        statusBt2 = 0;
                    }
                }
            }

            //散弹范围
            if (statusBt == 0) {
                // rangeX moves 0.14 and rangeX1 moves 0.1 per lastTime unit. The direction flips
                // only after both are pinned for 10 updates. The == tests work because the clamps
                // assign the exact literals. Example with lastTime 16: rangeX gains 2.24 per
                // update and hits 25 after 12 updates, while rangeX1 gains 1.6 and hits 10 after
                // 7, so the hold count starts at update 12.
                rangeX += 0.14f * MainGame.lastTime();
                rangeX1 += 0.1f * MainGame.lastTime();
                if (rangeX1 >= 10) {
                    rangeX1 = 10;
                }

                if (rangeX >= 25) {
                    rangeX = 25;
                }

                if (rangeX == 25 && rangeX1 == 10) {
                    statusBtTime++;
                    if (statusBtTime >= 10) {
                        statusBtTime = 0;
                        statusBt = 1;
                    }
                }

            } else if (statusBt == 1) {
                rangeX -= 0.14f * MainGame.lastTime();
                rangeX1 -= 0.1f * MainGame.lastTime();
                if (rangeX1 <= -10) {
                    rangeX1 = -10;
                }

                if (rangeX <= -25) {
                    rangeX = -25;
                }
                if (rangeX == -25 && rangeX1 == -10) {
                    statusBtTime++;
                    if (statusBtTime >= 10) {
                        statusBtTime = 0;
                        statusBt = 0;
                    }
                }
            }


            // Consumed as a one-shot. It stops main fire until the wing branch below sets zhuFire
            // again, and it spawns effects 5 and 6 off-screen left (-100) and right (580) at y
            // 500.
            if (tt.player1DaZhao1) {
                tt.zhuFire = false;
                tt.player1DaZhao1 = false;

                tt.effectmng.create(5, -100F, 500);
                tt.effectmng.create(6, 580F, 500);

                timepause = 0;
            }
            if (tt.daZhaoPeiJianXianShi) {
                // The counter advances only while both the right wing and the lit state are set.
                // Every 20th tick it fires bullet type 12 at the ship. At 505 it clears both wing
                // flags and restores zhuFire.
                if (tt.daZhaoPeiJianXianShiRight && tt.daZhaoPeiJianXianAblaze) {
                    tt.daZhaoPeiJianXianShiTime++;
                    if (tt.daZhaoPeiJianXianShiTime % 20 == 0) {
                        tt.playerbtmng.create(12, x + offsetX, y + offsetY, 0f);
                    }
                    if (tt.daZhaoPeiJianXianShiTime >= 505) {
                        tt.daZhaoPeiJianXianShiTime = 0;
                        tt.daZhaoPeiJianXianShi = false;
                        tt.daZhaoPeiJianXianShiRight = false;
                        tt.zhuFire = true;
                    }
                }
            }
            // Both early returns skip only the firing switch. The sweeps and the wing timer above
            // have already run for this update.
            if (!tt.zhuFire) {
                return;
            }

            if (!tt.playGuangDanSfx) {
                return;
            }

            // Each level fires on a fixed btTime period, and bullets spawn 40 further along y from
            // the ship with horizontal offsets between -20 and +20. Levels outside 1 to 9 fire
            // nothing. Example level 4: period 13, with phases 0, 4, 8 and 12 firing at +5, -12,
            // +12 and -5, so four bullets per 13 updates.
            switch (tt.firePowerLv4) {
                case 1: {
                    // Level 1 alternates single bullets at +5 and -5, six updates apart.
                    if (btTime % 12 == 0) {
                        tt.playerbtmng.create(401, x + offsetX + 5, y + offsetY + 40, 1F);
                    } else if (btTime % 12 == 6) {
                        tt.playerbtmng.create(401, x + offsetX - 5, y + offsetY + 40, 1F);
                    }
                    break;
                }
                case 2: {
                    if (btTime % 15 == 0) {
                        tt.playerbtmng.create(401, x + offsetX, y + offsetY + 40, 0.9F);
                    } else if (btTime % 15 == 6) {
                        tt.playerbtmng.create(401, x + offsetX - 5, y + offsetY + 40, 1F);
                        tt.playerbtmng.create(401, x + offsetX + 5, y + offsetY + 40, 1F);
                    }
                    break;
                }
                case 3: {
                    if (btTime % 15 == 0) {
                        tt.playerbtmng.create(401, x + offsetX - 5, y + offsetY + 40, 0.9F);
                        tt.playerbtmng.create(401, x + offsetX + 5, y + offsetY + 40, 0.9F);
                    } else if (btTime % 15 == 6) {
                        tt.playerbtmng.create(401, x + offsetX - 12, y + offsetY + 40, 1F);
                        tt.playerbtmng.create(401, x + offsetX + 12, y + offsetY + 40, 1F);
                    }
                    break;
                }
                case 4: {
                    if (btTime % 13 == 0) {
                        tt.playerbtmng.create(401, x + offsetX + 5, y + offsetY + 40, 1F);
                    } else if (btTime % 13 == 4) {
                        tt.playerbtmng.create(401, x + offsetX - 12, y + offsetY + 40, 1F);
                    } else if (btTime % 13 == 8) {
                        tt.playerbtmng.create(401, x + offsetX + 12, y + offsetY + 40, 1F);
                    } else if (btTime % 13 == 12) {
                        tt.playerbtmng.create(401, x + offsetX - 5, y + offsetY + 40, 1F);
                    }
                    break;
                }
                case 5: {
                    if (btTime % 10 == 0) {
                        tt.playerbtmng.create(401, x + offsetX + 5, y + offsetY + 40, 1F);
                    } else if (btTime % 10 == 3) {
                        tt.playerbtmng.create(401, x + offsetX - 12, y + offsetY + 40, 1F);
                    } else if (btTime % 10 == 6) {
                        tt.playerbtmng.create(401, x + offsetX + 12, y + offsetY + 40, 1F);
                    } else if (btTime % 10 == 9) {
                        tt.playerbtmng.create(401, x + offsetX - 5, y + offsetY + 40, 1F);
                    }
                    break;
                }
                case 6: {
                    if (btTime % 10 == 0) {
                        tt.playerbtmng.create(401, x + offsetX - 5, y + offsetY + 40, 0.9F);
                        tt.playerbtmng.create(401, x + offsetX + 5, y + offsetY + 40, 0.9F);
                    } else if (btTime % 10 == 2) {
                        tt.playerbtmng.create(401, x + offsetX - 12, y + offsetY + 40, 1F);
                        tt.playerbtmng.create(401, x + offsetX + 12, y + offsetY + 40, 1F);
                    } else if (btTime % 10 == 4) {
                        tt.playerbtmng.create(401, x + offsetX, y + offsetY + 40, 0.7F);
                    }
                    break;
                }
                case 7: {
                    if (btTime % 10 == 0) {
                        tt.playerbtmng.create(401, x + offsetX - 5, y + offsetY + 40, 0.7F);
                        tt.playerbtmng.create(401, x + offsetX + 5, y + offsetY + 40, 0.7F);
                    } else if (btTime % 10 == 4) {
                        tt.playerbtmng.create(401, x + offsetX - 12, y + offsetY + 40, 0.85F);
                        tt.playerbtmng.create(401, x + offsetX + 12, y + offsetY + 40, 0.85F);
                    } else if (btTime % 10 == 8) {
                        tt.playerbtmng.create(401, x + offsetX - 20, y + offsetY + 40, 1F);
                        tt.playerbtmng.create(401, x + offsetX + 20, y + offsetY + 40, 1F);
                    }
                    break;
                }
                case 8: {
                    // Level 8 repeats level 7's three pairs and adds a centre bullet at phase 9.
                    if (btTime % 10 == 0) {
                        tt.playerbtmng.create(401, x + offsetX - 5, y + offsetY + 40, 0.7F);
                        tt.playerbtmng.create(401, x + offsetX + 5, y + offsetY + 40, 0.7F);
                    } else if (btTime % 10 == 4) {
                        tt.playerbtmng.create(401, x + offsetX - 12, y + offsetY + 40, 0.85F);
                        tt.playerbtmng.create(401, x + offsetX + 12, y + offsetY + 40, 0.85F);
                    } else if (btTime % 10 == 8) {
                        tt.playerbtmng.create(401, x + offsetX - 20, y + offsetY + 40, 1F);
                        tt.playerbtmng.create(401, x + offsetX + 20, y + offsetY + 40, 1F);
                    } else if (btTime % 10 == 9) {
                        tt.playerbtmng.create(401, x + offsetX, y + offsetY + 40, 0.7F);
                    }
                    break;
                }
                case 9: {
                    // Level 9 packs its pairs at phases 0, 3, 6 and 9, and repeats the ±12 pair at
                    // phase 9.
                    if (btTime % 10 == 0) {
                        tt.playerbtmng.create(401, x + offsetX - 5, y + offsetY + 40, 0.7F);
                        tt.playerbtmng.create(401, x + offsetX + 5, y + offsetY + 40, 0.7F);
                    } else if (btTime % 10 == 3) {
                        tt.playerbtmng.create(401, x + offsetX - 12, y + offsetY + 40, 0.85F);
                        tt.playerbtmng.create(401, x + offsetX + 12, y + offsetY + 40, 0.85F);
                    } else if (btTime % 10 == 6) {
                        tt.playerbtmng.create(401, x + offsetX - 20, y + offsetY + 40, 1F);
                        tt.playerbtmng.create(401, x + offsetX + 20, y + offsetY + 40, 1F);
                    } else if (btTime % 10 == 9) {
                        tt.playerbtmng.create(401, x + offsetX - 12, y + offsetY + 40, 0.85F);
                        tt.playerbtmng.create(401, x + offsetX + 12, y + offsetY + 40, 0.85F);
                    }
                    break;
                }
            }

        } else if (status == 0) {
            tt.playerX = x + offsetX;
            tt.playerY = y + offsetY;
            // The fly-in raises the ship 0.07 per lastTime unit. With lastTime 16 that is 1.12 per
            // update, about 90 updates from 700 to 600.
            y -= (0.07 * MainGame.lastTime());
            if (y <= 600) {
                // At y 600, a pending tt.chongCi is consumed and starts the dash instead of normal
                // play. It sets a 300-update timer and raises tt.bg_jiaSu to 10.
                if (!tt.chongCi) {
                    status = 1;
                } else {
                    status = 2;
                    tt.chongCi = false;
                    tt.chongCiTime = 300;
                    tt.effectmng.create(15, 240F, 440F);
                    tt.bg_jiaSu = 10.0f;
                }
                size = 1;
                Game.soundOfPlayerAttackTime = 0;
            }
        } else if (status == 2) {
            tt.playerX = x + offsetX;
            tt.playerY = y + offsetY;
            // The ship climbs fast until y drops below 400. tt.chongCiTime falls by one per update
            // regardless of lastTime.
            if (y >= 400) {
                y -= MainGame.lastTime() * 2;
            }
            tt.chongCiTime--;
            if (tt.chongCiTime <= 0) {
                tt.chongCiTime = 0;
                // Once the timer is spent, the ship drifts back toward 600 and tt.bg_jiaSu decays
                // 0.01 per lastTime unit. Example with lastTime 16: 0.16 per update, about 57
                // updates from 10 to 1. Then effect 17 spawns and normal play resumes.
                if (y <= 600) {
                    y += MainGame.lastTime() * 1;
                }
                tt.bg_jiaSu -= 0.01f * MainGame.lastTime();
                if (tt.bg_jiaSu <= 1.0f) {
                    tt.effectmng.create(17, x, y);

                    tt.bg_jiaSu = 1.0f;
                    status = 1;
                    tt.bg_jiaSu = 1;
                }
            }
        }
    }

    /**
     * Replaces, not adds to, the pending drag, and only while tt.controlled is set. Paint clamps
     * the result.
     */
    public void setOffset(float lenX, float lenY) {
        if (tt.controlled) {
            this.offsetX = lenX;
            this.offsetY = lenY;
        }
    }

    /**
     * Commits a move into x,y, clamping x to 10..480 and y to 10..780, then drops any pending
     * drag. Example: x=475 with lenX=10 gives 480. Nothing happens unless tt.controlled is set.
     */
    public void setTmpOffset(float lenX, float lenY) {
        if (tt.controlled) {
            x += lenX;
            if (x >= 480) {
                x = 480;
            } else if (x <= 10) {
                x = 10;
            }
            y += lenY;
            if (y >= 780) {
                y = 780;
            } else if (y <= 10) {
                y = 10;
            }

            offsetX = offsetY = 0;
        }
    }

    /**
     * Always reports no collision for every HitObject.
     */
    @Override
    public boolean hitCheck(HitObject hit) {
        return false;
    }

    /**
     * Ignores every hit value.
     */
    @Override
    public void onHit(int hit) {
    }
}
