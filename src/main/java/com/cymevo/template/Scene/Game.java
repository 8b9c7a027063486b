/*
 * Runs the in-game scene for a play field of 480 by 800. init stacks the layers and registers
 * fade-in and fade-out actions. enter, exit, pause and resume start and stop the music and reset
 * shared state. Each frame, upDate advances timers, background swaps, screen shake and firing. It
 * also takes hit points from enemies while one of the static damage flags (Azhenk, Azhenk_1,
 * Azhenk_2, timeKL) is raised. The public static draw helpers advance frame counters, draw
 * special-move, coin and meteor animations, and raise those flags. Touch handlers turn a drag into
 * an offset for whichever of the five player types is active.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.backGround;
import com.cymevo.template.Layer.cover;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.Layer.playerBtLayer;
import com.cymevo.template.Layer.playerLayer;
import com.cymevo.template.Layer.sprite;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.player1;
import com.cymevo.template.game.player.player2;
import com.cymevo.template.game.player.player3;
import com.cymevo.template.game.player.player4;
import com.cymevo.template.game.player.player5;

import java.util.Random;

/**
 * Most state is static, so every caller of a helper shares one set of counters, and two effects
 * that use the same counter cannot run side by side.
 */
public class Game extends Scene {
    /**
     * True between enter or resume and the next exit or pause.
     */
    public static boolean onGame = false;
    /**
     * Tick counter for drawjinbi, shared by every call, so drawing two coins in one frame advances
     * the animation twice.
     */
    public static int timejb = 0;
    /**
     * Tick counter for drawjinbi_xiao, shared in the same way as timejb.
     */
    public static int timejb_k = 0;
    /**
     * Raised by draw_action_id during the damaging frames of the current effect; upDate takes 30
     * hp from each live NPC on every frame it is true while daZhaoColorful_brief is set.
     */
    public static boolean timeKL = false;
    /**
     * Ticks inside the current draw_action_id step; for cases 5 and 6 it keeps counting up and
     * picks the intro image.
     */
    public static int time_dz1 = 0;
    /**
     * Step index for draw_action_id, except in cases 5 and 6, where it holds the beam spread in
     * pixels.
     */
    public static int time_dz1_k = 0;
    /**
     * Beam centre x captured by case 6 during its intro and reset to 0 when the beam ends.
     */
    public static float zzix = 0;
    /**
     * Beam centre y captured by case 5 during its intro and reset to 0 when the beam ends.
     */
    public static float zziy = 0;

    /**
     * Ticks within an 8-tick step of actiondrawzuo.
     */
    public static int Azuot = 0;
    /**
     * Completed steps of actiondrawzuo; the move ends on the boundary after this reaches 31.
     */
    public static int Azuot_k = 0;
    /**
     * True only on the tick an actiondrawzuo step completes; upDate deals damage on those ticks
     * while dazhaofire1 is set.
     */
    public static boolean Azhenk = false;

    /**
     * Ticks within a 9-tick step of actiondrawyou.
     */
    public static int Azuotk = 0;
    /**
     * Step index of actiondrawyou from 0 to 19; it also indexes tt.actionid_you to choose the
     * frame.
     */
    public static int Azuot_kk = 0;
    /**
     * True only on the tick an actiondrawyou step completes.
     */
    public static boolean Azhenkk = false;
    /**
     * Number of completed 20-step loops in actiondrawyou; the third one ends the move.
     */
    public static int Azhenk_k = 0;

    /**
     * Current frame of the horizontal move drawn by actiondrawxtjdz1.
     */
    public static int thenew1_id = 0;
    /**
     * Ticks toward the next thenew1 frame, which advances every 6 ticks.
     */
    public static int thenew1_id_time = 0;

    /**
     * Current step of the vertical move drawn by actiondrawxtjdz2, mapped to a frame through
     * tt.actionid_thenew2.
     */
    public static int thenew2_id = 0;
    /**
     * Ticks toward the next thenew2 step, which advances every 6 ticks.
     */
    public static int thenew2_id_time = 0;

    /**
     * Zeroed by init.
     */
    public static int daZhaoFH_brief_Time;
    /**
     * Zeroed by init and on every upDate frame while the colourful move is off.
     */
    public static int daZhaoColorful_Time;
    /**
     * Damage window of the horizontal move, true for frames 5 to 13.
     */
    public static boolean Azhenk_1 = false;
    /**
     * Damage window of the vertical move, true for steps 5 to 13.
     */
    public static boolean Azhenk_2 = false;

    /**
     * Frames elapsed in the current star burst, from 1 to 101.
     */
    int daZhaoStars_Time;

    /**
     * Set by draw_yunshi_update when a falling meteor reaches the player.
     */
    public static boolean yslk = false;
    /**
     * Per-slot tick counter for up to ten meteors; it picks the warning image or the falling
     * phase.
     */
    public static int[] yunshitime = new int[10];
    /**
     * Per-slot fall distance, added to the caller's y and raised by 10 on each unpaused falling
     * frame.
     */
    public static int[] yunshitimey = new int[10];
    public static boolean ysks = false;
    public static int ys_y = 0;
    public static int ystime = 0;

    public static boolean is_ys = false;
    public static int soundOfPlayerAttackTime;

    /**
     * Per-slot tick counter that cycles the three falling meteor images.
     */
    public static int[] yunshitimek = new int[10];
    /**
     * X positions of the boss coin rain, in four waves of 30 filled by drawjbinit.
     */
    public static int[] player_ix = new int[120];
    /**
     * Starting y positions of the coin rain, all at or above the top edge.
     */
    public static int player_iy[] = new int[120];
    /**
     * Shared downward scroll added to every coin's y, raised by 5 per draw_jinbi call.
     */
    public static int yik = 0;
    /**
     * Counts frames up to 200; once it passes 120, upDate turns on zhuFire.
     */
    public static int dplotime = 0;

    //震动屏幕
    public static float x, y;
    float rotate = 0;
    int map = 0;
    /**
     * Accumulated frame time; time2 divides it by 1000 and time3 divides that by 60, and exit adds
     * time3 to tt.onLineTime.
     */
    float time1;
    float time2;
    float time3;
    /**
     * Makes action_end dismiss the first-game prompt only once after each init.
     */
    boolean firstToThisScene;
    /**
     * Cleared on press and set on the first move, so release commits an offset only after an
     * actual drag.
     */
    boolean move;
    /**
     * Touch point where the current drag started; moves and releases report offsets relative to
     * it.
     */
    float firstX, firstY;

    //震动步长
    float moveLength;
    int timeForFirstToGame;
    /**
     * Prompt button built by enter only when tt.firstTimeToGame is set; it is removed by
     * action_end or by the first drag.
     */
    StateButton firstToGame;
    StateButton zhiYin_case;

    /**
     * Starting x of the background layer.
     */
    public float bgX;
    playerBtLayer playerbtlayer;
    public playerLayer playerlayer;
    public cover Cover;
    /**
     * Picks which bjh image a new background uses.
     */
    Random r;
    /**
     * Picks the random speed variation added at each background swap.
     */
    public Random lr;

    /**
     * Fade action run when the scene hides; its end can open the win scene.
     */
    ComboAction hideAct;
    /**
     * Fade action run when the scene shows; its end can dismiss the first-game prompt.
     */
    ComboAction showAct;

    public Game(String name) {
        super(name);
    }

    /**
     * Builds the scene fresh: resets counters and shake state, then adds the layers in the order
     * background, player bullets, player, sprite, cover and game UI, each 480 by 800. tt.ps and
     * the layer references in tt are replaced every time.
     */
    @Override
    public void init() {
        tt.numjl = 0;
        lr = new Random();
        soundOfPlayerAttackTime = 0;
        lightningTime = 0;
        lightningType = 0;
        r = new Random();
        timeForFirstToGame = 0;
        firstToThisScene = true;
        time1 = time2 = time3 = 0;
        // The shake moves by moveLength horizontally and 1.5 times that vertically, so 2 and 3
        // pixels around the rest point.
        moveLength = 2;
        // The shake's rest point (240, 400) is the centre of the 480 by 800 field.
        x = 240;
        y = 400;
        daZhaoFH_brief_Time = 0;
        daZhaoColorful_Time = 0;
        daZhaoStars_Time = 0;
        bgX = 0;
        tt.ps = new pass();
        tt.layer_bg = new backGround(bgX, 0, 480, 800, 0, 0);
        addChild(tt.layer_bg);

        playerbtlayer = new playerBtLayer(0, 0, 480, 800, 0, 0);
        addChild(playerbtlayer);

        playerlayer = new playerLayer(0, 0, 480, 800, 0, 0);
        addChild(playerlayer);

        tt.layer_sprite = new sprite(0, 0, 480, 800, 0, 0);
        addChild(tt.layer_sprite);

        Cover = new cover(0, 0, 480, 800, 0, 0);
        addChild(Cover);

        tt.layer_gameUi = new gameUI(0, 0, 480, 800, 0, 0);
        addChild(tt.layer_gameUi);

        //显示动作
        showAct = t3.cactMgr.create(true);
        // Fades from the first colour to the second with a duration argument of 1000; the hide
        // action below uses the same two colours in reverse.
        showAct.addAction(
                Color.To(new Colour(-16777216),
                        new Colour(-1),
                        1000, 0));
        // Registering the ID lets action_end tell this fade's completion apart from the hide fade.
        set_show_action(showAct.getID());

        //隐藏动作
        hideAct = t3.cactMgr.create(true);
        hideAct.addAction(
                Color.To(new Colour(-1),
                        new Colour(-16777216),
                        1000, 0));
        set_hide_action(hideAct.getID());

        // Stays false until action_end dismisses the first-game prompt.
        tt.numjl_k = false;
        tt.numjl = 0;
    }

    /**
     * Each entry uses up one stored chongwuyouxiang, if any are left, to set tt.chongCi, and
     * writes the lower count back through Main.store. Game music starts only when tt.stopgo_k is
     * clear and tt.guankaDa is 1 to 5; all five levels use the same track.
     */
    @Override
    public void enter() {
        if (Shop.chongwuyouxiang > 0) {
            tt.chongCi = true;
            Shop.chongwuyouxiang--;
            Main.store.fastPutInt("chongwuyouxiang", Shop.chongwuyouxiang);
        }
        if (tt.lifeadd_k) {
            tt.lifeadd_k = false;
        }

        // The prompt sits at the field centre and blocks nothing by itself; dismissal happens in
        // action_end or OnTouchMoved.
        if (tt.firstTimeToGame) {
            firstToGame = new StateButton(240, 400, t3.image("zhiYin_game"));
            addChild(firstToGame);
        }
        onGame = true;
        tt.playGuangDanSfx = true;
        t3.gameAudio.stopSound("menuMusic");
        tt.zhuFire = false;
        if (!tt.stopgo_k) {
            if (tt.guankaDa == 1) {
                t3.gameAudio.playSound("gameMusic");
            } else if (tt.guankaDa == 2) {
                t3.gameAudio.playSound("gameMusic");
            } else if (tt.guankaDa == 3) {
                t3.gameAudio.playSound("gameMusic");
            } else if (tt.guankaDa == 4) {
                t3.gameAudio.playSound("gameMusic");
            } else if (tt.guankaDa == 5) {
                t3.gameAudio.playSound("gameMusic");
            }
        }
    }

    /**
     * Stops the music and the boss sound and clears every slot of the player bullet, NPC bullet
     * and prop managers, so the next entry starts empty. It also adds the session minutes to
     * tt.onLineTime and refills tt.playerHp to tt.hpZong.
     */
    @Override
    public void exit() {
        onGame = false;
        tt.numjl = 0;
        tt.playGuangDanSfx = false;
        tt.bossSoundIsPlaying = false;
        //音效判断
        if (tt.guankaDa == 1) {
            t3.gameAudio.stopSound("gameMusic");
        } else if (tt.guankaDa == 2) {
            t3.gameAudio.stopSound("gameMusic");
        } else if (tt.guankaDa == 3) {
            t3.gameAudio.stopSound("gameMusic");
        } else if (tt.guankaDa == 4) {
            t3.gameAudio.stopSound("gameMusic");
        } else if (tt.guankaDa == 5) {
            t3.gameAudio.stopSound("gameMusic");
        }
        t3.gameAudio.stopSound("boss");
        for (int i = 0; i < tt.playerbtmng.length; i++) {
            if (tt.playerbtmng.playerbt[i] != null) {
                tt.playerbtmng.playerbt[i] = null;
            }
        }
        for (int i = 0; i < tt.npcbtmng.length; i++) {
            if (tt.npcbtmng.npcbt[i] != null) {
                tt.npcbtmng.npcbt[i] = null;
            }
        }
        for (int i = 0; i < tt.propmng.length; i++) {
            if (tt.propmng.prop[i] != null) {
                tt.propmng.prop[i] = null;
            }
        }

        // time1 is zeroed below but time3 is not; the next upDate recomputes time3 from the fresh
        // time1.
        tt.onLineTime += time3;
        time1 = 0;
        // Both shake flags are cleared so a new session starts with the view at rest.
        tt.Shake = false;
        tt.Shakee = false;
        tt.playerHp = tt.hpZong;
    }

    /**
     * Pauses rather than stops the level music, and only when it is playing, so resume can
     * continue it; the attack loop is stopped outright.
     */
    @Override
    public void pause() {
        onGame = false;
        if (t3.gameAudio.get("sfxPlayerAttack").isPlaying()) {
            t3.gameAudio.stopSound("sfxPlayerAttack");
        }

        // Only levels 1 to 5 pause music; any other tt.guankaDa value leaves it untouched.
        if (tt.guankaDa == 1) {
            if (t3.gameAudio.get("gameMusic").isPlaying()) {
                t3.gameAudio.pauseSound("gameMusic");
            }
        } else if (tt.guankaDa == 2) {
            if (t3.gameAudio.get("gameMusic").isPlaying()) {
                t3.gameAudio.pauseSound("gameMusic");
            }
        } else if (tt.guankaDa == 3) {
            if (t3.gameAudio.get("gameMusic").isPlaying()) {
                t3.gameAudio.pauseSound("gameMusic");
            }
        } else if (tt.guankaDa == 4) {
            if (t3.gameAudio.get("gameMusic").isPlaying()) {
                t3.gameAudio.pauseSound("gameMusic");
            }
        } else if (tt.guankaDa == 5) {
            if (t3.gameAudio.get("gameMusic").isPlaying()) {
                t3.gameAudio.pauseSound("gameMusic");
            }
        }
    }

    /**
     * Restarts the attack sound straight away, whether or not the player is firing. Level music
     * comes back only when the boss track was not playing at pause time.
     */
    @Override
    public void resume() {
        onGame = true;
        t3.gameAudio.get("sfxPlayerAttack").isLooping();
        t3.gameAudio.playSound("sfxPlayerAttack");

        if (!tt.bossSoundIsPlaying) {
            if (tt.guankaDa == 1) {
                t3.gameAudio.playSound("gameMusic");
            } else if (tt.guankaDa == 2) {
                t3.gameAudio.playSound("gameMusic");
            } else if (tt.guankaDa == 3) {
                t3.gameAudio.playSound("gameMusic");
            } else if (tt.guankaDa == 4) {
                t3.gameAudio.playSound("gameMusic");
            } else if (tt.guankaDa == 5) {
                t3.gameAudio.playSound("gameMusic");
            }
        }
    }

    /**
     * Mirrors tt.stopgo_k into tt.pause as 1 or 0; the rest of this class treats an even tt.pause
     * as running.
     */
    @Override
    public void paint(Graphics g) {
        if (tt.stopgo_k) {
            tt.pause = 1;
        } else {
            tt.pause = 0;
        }
    }

    /**
     * Draws one of eight coin frames, each lasting about jib ticks. With jib 3, ticks 1 to 3 show
     * frame 1 and ticks 22 to 24 show frame 8, then the counter wraps at 24; tied boundaries go to
     * the earlier frame. If jib is zero or less, no range matches and nothing is drawn.
     */
    public static void drawjinbi(Graphics g, float x, float y, int jib) {
        timejb++;
        if (timejb >= jib * 0 && timejb <= jib * 1) {
            g.drawImagef(t3.image("jinbinda1"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb >= jib * 1 && timejb <= jib * 2) {
            g.drawImagef(t3.image("jinbinda2"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb >= jib * 2 && timejb <= jib * 3) {
            g.drawImagef(t3.image("jinbinda3"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb >= jib * 3 && timejb <= jib * 4) {
            g.drawImagef(t3.image("jinbinda4"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb >= jib * 4 && timejb <= jib * 5) {
            g.drawImagef(t3.image("jinbinda5"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb >= jib * 5 && timejb <= jib * 6) {
            g.drawImagef(t3.image("jinbinda6"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb >= jib * 6 && timejb <= jib * 7) {
            g.drawImagef(t3.image("jinbinda7"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb >= jib * 7 && timejb <= jib * 8) {
            g.drawImagef(t3.image("jinbinda8"), x, y, 0, 0, 1, 1, 0, -1);
            // Always true inside this branch when timejb equals jib times 8, so the cycle restarts
            // on the last tick of frame 8.
            if (timejb >= jib * 8) {
                timejb = 0;
            }
        }
    }

    /**
     * Same eight-frame timing as drawjinbi, using the small coin images and its own counter.
     */
    public static void drawjinbi_xiao(Graphics g, float x, float y, int jib) {//金币
        timejb_k++;
        if (timejb_k >= jib * 0 && timejb_k <= jib * 1) {
            g.drawImagef(t3.image("jbxiao1"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb_k >= jib * 1 && timejb_k <= jib * 2) {
            g.drawImagef(t3.image("jbxiao2"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb_k >= jib * 2 && timejb_k <= jib * 3) {
            g.drawImagef(t3.image("jbxiao3"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb_k >= jib * 3 && timejb_k <= jib * 4) {
            g.drawImagef(t3.image("jbxiao4"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb_k >= jib * 4 && timejb_k <= jib * 5) {
            g.drawImagef(t3.image("jbxiao5"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb_k >= jib * 5 && timejb_k <= jib * 6) {
            g.drawImagef(t3.image("jbxiao6"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb_k >= jib * 6 && timejb_k <= jib * 7) {
            g.drawImagef(t3.image("jbxiao7"), x, y, 0, 0, 1, 1, 0, -1);
        } else if (timejb_k >= jib * 7 && timejb_k <= jib * 8) {
            g.drawImagef(t3.image("jbxiao8"), x, y, 0, 0, 1, 1, 0, -1);
            if (timejb_k >= jib * 8) {
                timejb_k = 0;
            }
        }
    }

    //技能类型
    public static boolean draw_action_id(Graphics g, int stey, float x, float y, int k) {//先选择id  再用id画图
        // Advances the effect chosen by stey by one tick and returns true on the tick it finishes;
        // the caller should stop calling then. All cases share time_dz1, time_dz1_k and timeKL.
        // Each finishing path except case 3 leaves time_dz1_k and timeKL at zero or false, and
        // time_dz1 is zero there too, apart from cases 4 and 7, which leave it at 8. An unknown
        // stey returns false and changes nothing.
        switch (stey) {//id
            case 0: {
                // Case 0 steps every 10 ticks through frames 0 to 13 and finishes on the next
                // boundary, 140 ticks in all. The sound fires on tick 2 of each step.
                time_dz1++;
                if (time_dz1 == 2) {
                    t3.gameAudio.playSfx("lunzhi");
                }
                if (time_dz1 >= 10) {
                    time_dz1 = 0;
                    // Tested before the increment, so frame 13 is still drawn for a full step
                    // before the effect ends.
                    if (time_dz1_k > 12) {
                        timeKL = false;
                        time_dz1_k = 0;
                        time_dz1 = 0;
                        return true;
                    }
                    time_dz1_k++;
                    if (time_dz1_k >= 5 && time_dz1_k < 11) {
                        timeKL = true;
                    } else {
                        timeKL = false;
                    }
                }
                GameAction_D0_Draw(g, t3.image("dz1"), time_dz1_k, x, y);
            }
            break;
            case 1: {//元气弹
                // Case 1 plays its sound on every call while the frame index is 1, runs frames 0
                // to 21 and damages on frames 10 to 19.
                if (time_dz1_k == 1) {
                    t3.gameAudio.playSfx("yuanzidan");
                }
                time_dz1++;
                if (time_dz1 >= 10) {
                    time_dz1 = 0;
                    if (time_dz1_k > 20) {
                        time_dz1_k = 0;
                        time_dz1 = 0;
                        timeKL = false;
                        return true;
                    }
                    time_dz1_k++;
                    if (time_dz1_k >= 10 && time_dz1_k <= 19) {
                        timeKL = true;
                    } else {
                        timeKL = false;
                    }
                }
                // GameAction_D1_Draw ignores x and y, so this effect always appears at the same
                // screen spot.
                GameAction_D1_Draw(g, t3.image("dz2"), time_dz1_k, x, y);
            }
            break;
            case 2: {//火焰
                // Case 2 runs frames 0 to 9 over 100 ticks and damages on frames 6 to 8.
                time_dz1++;
                if (time_dz1 == 2) {
                    t3.gameAudio.playSfx("huoyan");
                }
                if (time_dz1 >= 10) {
                    time_dz1 = 0;
                    if (time_dz1_k >= 9) {
                        time_dz1_k = 0;
                        time_dz1 = 0;
                        timeKL = false;
                        return true;
                    }
                    time_dz1_k++;
                    if (time_dz1_k >= 6 && time_dz1_k <= 8) {
                        timeKL = true;
                    } else {
                        timeKL = false;
                    }
                }
                GameAction_D2_Draw(g, t3.image("dz3"), time_dz1_k, x, y);
            }
            break;
            case 3: {//回血
                // Case 3 heals instantly: 0.15 of a health bar capped at 1, so tt.playerHp is
                // treated as a 0 to 1 fraction. It finishes on the same call.
                tt.playerHp += 0.15f;
                if (tt.playerHp >= 1) {
                    tt.playerHp = 1;
                }
                return true;
            }
            case 4: {//幽灵
                // Case 4 uses 8-tick steps over frames 0 to 11 and damages only on frames 7 and 8.
                time_dz1++;
                if (time_dz1 == 2) {
                    t3.gameAudio.playSfx("winPropSfx");
                }
                if (time_dz1 >= 8) {
                    time_dz1 = 0;
                    if (time_dz1_k >= 11) {
                        time_dz1_k = 0;
                        timeKL = false;
                        return true;
                    }
                    time_dz1_k++;
                    if ((time_dz1_k == 7) || (time_dz1_k == 8)) {
                        timeKL = true;
                    } else {
                        timeKL = false;
                    }
                }
                GameAction_D4_Draw(g, t3.image("dz4"), time_dz1_k, x, y);
            }
            break;
            case 5: {//横向

                // Checked before the increment, so the sound plays on the third call, and only
                // once, because time_dz1 keeps climbing.
                if (time_dz1 == 2) {
                    t3.gameAudio.playSfx("shangxia");
                }
                time_dz1++;
                // Ticks 1 to 5 show the first intro image at (x, y). Ticks 6 to 10 show the second
                // and latch y, so the beams split from where the caster was then.
                if (time_dz1 >= 0 && time_dz1 <= 5) {
                    g.drawImagef(t3.image("txz1"), x, y, 0.5f, 0.5f, 1, 1, 0, -1);
                } else if (time_dz1 >= 5 && time_dz1 <= 10) {
                    g.drawImagef(t3.image("txz2"), x, y, 0.5f, 0.5f, 1, 1, 0, -1);
                    zziy = y;
                } else if (time_dz1 >= 10) {
                    // From tick 11 the two horizontal beams move 10 pixels further apart per tick.
                    // Damage fires only on the single ticks where the spread hits 100, 200, 300,
                    // 400 or 500, and the effect ends at 800, 80 ticks after the intro.
                    time_dz1_k += 10;
                    if (time_dz1_k == 100 || time_dz1_k == 200 || time_dz1_k == 300 || time_dz1_k == 400 || time_dz1_k == 500) {
                        timeKL = true;
                    } else {
                        timeKL = false;
                    }
                    g.drawImagef(t3.image("txz5"), 0, zziy - time_dz1_k, 0, 0.5f, 1, 1, 0, -1);
                    g.drawImagef(t3.image("txz6"), 0, zziy + time_dz1_k, 0, 0.5f, 1, 1, 0, -1);
                    if (time_dz1_k >= 800) {
                        time_dz1_k = 0;
                        time_dz1 = 0;
                        zziy = 0;
                        timeKL = false;
                        return true;
                    }
                }

            }
            break;
            case 6: {//竖向

                if (time_dz1 == 2) {
                    t3.gameAudio.playSfx("shangxia");
                }
                time_dz1++;

                if (time_dz1 >= 0 && time_dz1 <= 5) {
                    g.drawImagef(t3.image("txz1"), x, y, 0.5f, 0.5f, 1, 1, 0, -1);
                } else if (time_dz1 >= 5 && time_dz1 <= 10) {
                    g.drawImagef(t3.image("txz2"), x, y, 0.5f, 0.5f, 1, 1, 0, -1);
                    zzix = x;
                } else if (time_dz1 >= 10) {
                    // Vertical version: the spread grows by 5 per tick and damages at 50 to 250 in
                    // steps of 50. It ends at 480, 96 ticks after the intro.
                    time_dz1_k += 5;
                    if (time_dz1_k == 50 || time_dz1_k == 100 || time_dz1_k == 150 || time_dz1_k == 200 || time_dz1_k == 250) {
                        timeKL = true;
                    } else {
                        timeKL = false;
                    }
                    g.drawImagef(t3.image("txz3"), zzix - time_dz1_k, 0, 0.5f, 0, 1, 1, 0, -1);
                    g.drawImagef(t3.image("txz4"), zzix + time_dz1_k, 0, 0.5f, 0, 1, 1, 0, -1);
                    if (time_dz1_k >= 480) {
                        time_dz1_k = 0;
                        time_dz1 = 0;
                        zzix = 0;
                        timeKL = false;
                        return true;
                    }
                }

            }
            break;
            case 7: {//黑洞
                // Case 7 uses 8-tick steps over frames 0 to 27 with damage on frames 5 to 20,
                // drawn with the xw_1 image.
                time_dz1++;
                if (time_dz1 == 2) {
                    t3.gameAudio.playSfx("heidong");
                }
                if (time_dz1 >= 8) {
                    time_dz1 = 0;
                    if (time_dz1_k >= 27) {
                        time_dz1_k = 0;
                        time_dz1 = 0;
                        timeKL = false;
                        return true;
                    }
                    time_dz1_k++;
                    if (time_dz1_k >= 5 && time_dz1_k <= 20) {
                        timeKL = true;
                    } else {
                        timeKL = false;
                    }
                }
                GameAction_D3_Draw(g, t3.image("xw_1"), time_dz1_k, x, y);
            }
            break;
        }
        return false;
    }

    /**
     * Draws frame fi as a list of up to 20 sprite pieces from tt.Action_D5_F. Each entry gives a
     * piece index into tt.Action_D5_Q at slot 0 and x and y offsets at slots 2 and 3. The source
     * rectangle comes from columns 1 to 4 of that piece. The offsets are scaled by 5 to match the
     * draw scale of 5, and the whole frame is lifted 220 pixels.
     */
    public static void GameAction_D3_Draw(Graphics g, Image img, int fi, float x, float y) {

        for (int ki = 0; ki < 20; ki++) {
            // An entry whose four values are all zero ends the list early, so piece 0 with zero
            // offsets cannot be placed as a real piece.
            if ((tt.Action_D5_F[fi][ki][1] == 0) &&
                    (tt.Action_D5_F[fi][ki][2] == 0) &&
                    (tt.Action_D5_F[fi][ki][3] == 0) &&
                    (tt.Action_D5_F[fi][ki][0] == 0)) {
                break;
            }
            Rect rec = new Rect(tt.Action_D5_Q[tt.Action_D5_F[fi][ki][0]][3] * 1.0f,
                    tt.Action_D5_Q[tt.Action_D5_F[fi][ki][0]][1] * 1.0f + tt.Action_D5_Q[tt.Action_D5_F[fi][ki][0]][4] * 1.0f,
                    (tt.Action_D5_Q[tt.Action_D5_F[fi][ki][0]][2] + tt.Action_D5_Q[tt.Action_D5_F[fi][ki][0]][3]) * 1.0f,
                    tt.Action_D5_Q[tt.Action_D5_F[fi][ki][0]][4] * 1.0f);

            g.drawImagef(img, rec, x + tt.Action_D5_F[fi][ki][2] * 5.0f, y + tt.Action_D5_F[fi][ki][3] * 5.0f - 220, 0, 1, 5, 5, 0, -1);
        }
    }

    /**
     * Same piece-list format, but the source rectangle is scaled by 5 and drawn at scale 1. Blend
     * mode 2 is set around each piece and then put back to 1.
     */
    public static void GameAction_D2_Draw(Graphics g, Image img, int fi, float x, float y) {

        for (int ki = 0; ki < 20; ki++) {
            if ((tt.Action_D4_F[fi][ki][1] == 0) &&
                    (tt.Action_D4_F[fi][ki][2] == 0) &&
                    (tt.Action_D4_F[fi][ki][3] == 0) &&
                    (tt.Action_D4_F[fi][ki][0] == 0)) {
                break;
            }
            Rect rec = new Rect(tt.Action_D4_Q[tt.Action_D4_F[fi][ki][0]][3] * 5.0f,
                    tt.Action_D4_Q[tt.Action_D4_F[fi][ki][0]][1] * 5.0f + tt.Action_D4_Q[tt.Action_D4_F[fi][ki][0]][4] * 5.0f,
                    (tt.Action_D4_Q[tt.Action_D4_F[fi][ki][0]][2] + tt.Action_D4_Q[tt.Action_D4_F[fi][ki][0]][3]) * 5.0f,
                    tt.Action_D4_Q[tt.Action_D4_F[fi][ki][0]][4] * 5.0f);
            g.setBlend(2);
            g.drawImagef(img, rec, x + tt.Action_D4_F[fi][ki][2] * 5.0f, y + tt.Action_D4_F[fi][ki][3] * 5.0f, 0, 1, 1, 1, 0, -1);
            g.setBlend(1);
        }
    }

    /**
     * Anchors the frame at a fixed point (240, 320) and ignores x and y. Pieces are offset by 5
     * times their stored offsets and drawn at scale 5 with blend mode 2.
     */
    public static void GameAction_D1_Draw(Graphics g, Image img, int fi, float x, float y) {

        for (int ki = 0; ki < 20; ki++) {
            if ((tt.Action_D3_F[fi][ki][1] == 0) &&
                    (tt.Action_D3_F[fi][ki][2] == 0) &&
                    (tt.Action_D3_F[fi][ki][3] == 0) &&
                    (tt.Action_D3_F[fi][ki][0] == 0)) {
                break;
            }
            Rect rec = new Rect(tt.Action_D3_Q[tt.Action_D3_F[fi][ki][0]][3] * 1.0f,
                    tt.Action_D3_Q[tt.Action_D3_F[fi][ki][0]][1] * 1.0f + tt.Action_D3_Q[tt.Action_D3_F[fi][ki][0]][4] * 1.0f,
                    (tt.Action_D3_Q[tt.Action_D3_F[fi][ki][0]][2] + tt.Action_D3_Q[tt.Action_D3_F[fi][ki][0]][3]) * 1.0f,
                    tt.Action_D3_Q[tt.Action_D3_F[fi][ki][0]][4] * 1.0f);
            g.setBlend(2);
            g.drawImagef(img, rec, tt.Action_D3_F[fi][ki][2] * 5.0f + 240, tt.Action_D3_F[fi][ki][3] * 5.0f + 700 - 380, 0, 1, 5, 5, 0, -1);
            g.setBlend(1);
        }
    }

    /**
     * Piece list drawn at scale 5 with offsets scaled by 5 from (x, y), using the normal blend.
     */
    public static void GameAction_D0_Draw(Graphics g, Image img, int fi, float x, float y) {

        for (int ki = 0; ki < 20; ki++) {
            if ((tt.Action_D2_F[fi][ki][1] == 0) &&
                    (tt.Action_D2_F[fi][ki][2] == 0) &&
                    (tt.Action_D2_F[fi][ki][3] == 0) &&
                    (tt.Action_D2_F[fi][ki][0] == 0)) {
                break;
            }
            Rect rec = new Rect(tt.Action_D2_Q[tt.Action_D2_F[fi][ki][0]][3] * 1.0f,
                    tt.Action_D2_Q[tt.Action_D2_F[fi][ki][0]][1] * 1.0f + tt.Action_D2_Q[tt.Action_D2_F[fi][ki][0]][4] * 1.0f,
                    (tt.Action_D2_Q[tt.Action_D2_F[fi][ki][0]][2] + tt.Action_D2_Q[tt.Action_D2_F[fi][ki][0]][3]) * 1.0f,
                    tt.Action_D2_Q[tt.Action_D2_F[fi][ki][0]][4] * 1.0f);
            g.drawImagef(img, rec, x + tt.Action_D2_F[fi][ki][2] * 5.0f, y + tt.Action_D2_F[fi][ki][3] * 5.0f, 0, 1, 5, 5, 0, -1);
        }
    }

    /**
     * Piece list drawn at scale 2.5 with offsets scaled to match, in blend mode 2.
     */
    public static void GameAction_D4_Draw(Graphics g, Image img, int fi, float x, float y) {

        for (int ki = 0; ki < 20; ki++) {
            if ((tt.Action_D1_F[fi][ki][1] == 0) &&
                    (tt.Action_D1_F[fi][ki][2] == 0) &&
                    (tt.Action_D1_F[fi][ki][3] == 0) &&
                    (tt.Action_D1_F[fi][ki][0] == 0)) {
                break;
            }
            Rect rec = new Rect(tt.Action_D1_Q[tt.Action_D1_F[fi][ki][0]][3] * 1.0f,
                    tt.Action_D1_Q[tt.Action_D1_F[fi][ki][0]][1] * 1.0f + tt.Action_D1_Q[tt.Action_D1_F[fi][ki][0]][4] * 1.0f,
                    (tt.Action_D1_Q[tt.Action_D1_F[fi][ki][0]][2] + tt.Action_D1_Q[tt.Action_D1_F[fi][ki][0]][3]) * 1.0f,
                    tt.Action_D1_Q[tt.Action_D1_F[fi][ki][0]][4] * 1.0f);
            g.setBlend(2);
            g.drawImagef(img, rec, x + tt.Action_D1_F[fi][ki][2] * 2.5f, y + tt.Action_D1_F[fi][ki][3] * 2.5f, 0, 1, 2.5f, 2.5f, 0, -1);
            g.setBlend(1);
        }
    }

    /**
     * Only runs the timing for the left-hand move and draws nothing: g, x and y are unused, and
     * sprite.paintDaZhaoLeft is set on every call that does not finish. Azhenk rises on each
     * 8-tick boundary. The move ends on the 32nd boundary, at tick 256, where Azhenk is dropped
     * again.
     */
    public static boolean actiondrawzuo(Graphics g, float x, float y) {
        Azuot++;
        if (Azuot >= 8) {
            Azuot = 0;
            Azhenk = true;
            if (Azuot_k >= 31) {
                Azhenk = false;
                Azuot_k = 0;
                Azuot = 0;
                return true;
            } else {
                ++Azuot_k;
            }
        } else {
            Azhenk = false;
        }
        sprite.paintDaZhaoLeft = true;
        return false;
    }

    /**
     * Piece list of up to 50 entries at scale 1, shifted down 30 pixels.
     */
    public static void GameAction_you_Draw(Graphics g, Image img, int fi, float x, float y) {
        for (int ki = 0; ki < 50; ki++) {
            if ((tt.Action_you_F[fi][ki][1] == 0) &&
                    (tt.Action_you_F[fi][ki][2] == 0) &&
                    (tt.Action_you_F[fi][ki][3] == 0) &&
                    (tt.Action_you_F[fi][ki][0] == 0)) {
                break;
            }
            Rect rec = new Rect(tt.Action_you_Q[tt.Action_you_F[fi][ki][0]][3] * 1.0f,
                    tt.Action_you_Q[tt.Action_you_F[fi][ki][0]][1] * 1.0f + tt.Action_you_Q[tt.Action_you_F[fi][ki][0]][4] * 1.0f,
                    (tt.Action_you_Q[tt.Action_you_F[fi][ki][0]][2] + tt.Action_you_Q[tt.Action_you_F[fi][ki][0]][3]) * 1.0f,
                    tt.Action_you_Q[tt.Action_you_F[fi][ki][0]][4] * 1.0f);
            g.drawImagef(img, rec, x + tt.Action_you_F[fi][ki][2] * 1.0f, y + tt.Action_you_F[fi][ki][3] * 1.0f + 30, 0, 1, 1, 1, 0, -1);
        }
    }

    /**
     * Runs 20 steps of 9 ticks per loop and ends on the tick that completes the third loop, 540
     * ticks in all. The frame for each step is looked up in tt.actionid_you, so that table needs
     * at least 20 entries.
     */
    public static boolean actiondrawyou(Graphics g, float x, float y) {
        Azuotk++;
        if (Azuotk >= 9) {
            Azuotk = 0;
            Azhenkk = true;
            if (Azuot_kk >= 19) {
                // Step 19 wraps to 0 and counts a loop; the frame drawn for this tick is then the
                // one at index 0.
                Azhenk_k++;
                Azuot_kk = 0;
                Azuotk = 0;
                if (Azhenk_k >= 3) {
                    Azhenkk = false;
                    Azuot_kk = 0;
                    Azuotk = 0;
                    Azhenk_k = 0;
                    return true;
                }
            } else {
                ++Azuot_kk;
            }

        } else {
            Azhenkk = false;
        }
        GameAction_you_Draw(g, t3.image("fangyu"), tt.actionid_you[Azuot_kk], x, y);
        return false;
    }

    //横向太极  开始
    public static void GameAction_thenew1_Draw(Graphics g, Image img, int fi, float x, float y) {
        // Piece list of up to 30 entries. The source rectangle is scaled by 4, drawn at scale 1
        // with vertical anchor 0.5, in blend mode 2.
        for (int ki = 0; ki < 30; ki++) {
            if ((tt.Action_thenew1_F[fi][ki][1] == 0) &&
                    (tt.Action_thenew1_F[fi][ki][2] == 0) &&
                    (tt.Action_thenew1_F[fi][ki][3] == 0) &&
                    (tt.Action_thenew1_F[fi][ki][0] == 0)) {
                break;
            }
            Rect rec = new Rect(tt.Action_thenew1_Q[tt.Action_thenew1_F[fi][ki][0]][3] * 4.0f,
                    (tt.Action_thenew1_Q[tt.Action_thenew1_F[fi][ki][0]][1] + tt.Action_thenew1_Q[tt.Action_thenew1_F[fi][ki][0]][4]) * 4.0f,
                    (tt.Action_thenew1_Q[tt.Action_thenew1_F[fi][ki][0]][2] + tt.Action_thenew1_Q[tt.Action_thenew1_F[fi][ki][0]][3]) * 4.0f,
                    tt.Action_thenew1_Q[tt.Action_thenew1_F[fi][ki][0]][4] * 4.0f);
            g.setBlend(2);
            g.drawImagef(img, rec, x + tt.Action_thenew1_F[fi][ki][2] * 4.0f, y + tt.Action_thenew1_F[fi][ki][3] * 4.0f, 0, 0.5f, 1, 1, 0, -1);
            g.setBlend(1);
        }
    }

    /**
     * Advances a frame every 6 ticks, draws 180 pixels below y, and returns true as soon as frame
     * 13 is reached. That frame is drawn once and the index resets. The tick counter is not reset
     * here; upDate clears it once tt.dazhaofire3 drops.
     */
    public static boolean actiondrawxtjdz1(Graphics g, float x, float y) {
        thenew1_id_time++;

        if (thenew1_id_time >= 6) {
            thenew1_id_time = 0;
            thenew1_id++;
        }
        if (thenew1_id >= 5 && thenew1_id <= 13) {
            Azhenk_1 = true;
        } else {
            Azhenk_1 = false;
        }

        GameAction_thenew1_Draw(g, t3.image("thenew1"), thenew1_id, x, 180 + y);
        if (thenew1_id >= 13) {
            thenew1_id = 0;
            return true;
        } else {
            return false;
        }
    }

    //横向太极  结束
    //竖向太极  开始
    public static void GameAction_thenew2_Draw(Graphics g, Image img, int fi, float x, float y) {

        // Piece list of up to 50 entries drawn like the horizontal version, but 110 pixels lower.
        for (int ki = 0; ki < 50; ki++) {
            if ((tt.Action_thenew2_F[fi][ki][1] == 0) &&
                    (tt.Action_thenew2_F[fi][ki][2] == 0) &&
                    (tt.Action_thenew2_F[fi][ki][3] == 0) &&
                    (tt.Action_thenew2_F[fi][ki][0] == 0)) {
                break;
            }
            Rect rec = new Rect(tt.Action_thenew2_Q[tt.Action_thenew2_F[fi][ki][0]][3] * 4.0f,
                    (tt.Action_thenew2_Q[tt.Action_thenew2_F[fi][ki][0]][1] + tt.Action_thenew2_Q[tt.Action_thenew2_F[fi][ki][0]][4]) * 4.0f,
                    (tt.Action_thenew2_Q[tt.Action_thenew2_F[fi][ki][0]][2] + tt.Action_thenew2_Q[tt.Action_thenew2_F[fi][ki][0]][3]) * 4.0f,
                    tt.Action_thenew2_Q[tt.Action_thenew2_F[fi][ki][0]][4] * 4.0f);
            g.setBlend(2);
            g.drawImagef(img, rec, x + tt.Action_thenew2_F[fi][ki][2] * 4.0f, y + tt.Action_thenew2_F[fi][ki][3] * 4.0f + 110, 0, 0.5f, 1, 1, 0, -1);
            g.setBlend(1);
        }
    }

    /**
     * Same timing as actiondrawxtjdz1, but it runs to step 19 and maps each step through
     * tt.actionid_thenew2. Damage stops after step 13, so steps 14 to 19 only play the tail.
     */
    public static boolean actiondrawxtjdz2(Graphics g, float x, float y) {
        thenew2_id_time++;

        if (thenew2_id_time >= 6) {
            thenew2_id_time = 0;
            thenew2_id++;
        }
        if (thenew2_id >= 5 && thenew2_id <= 13) {
            Azhenk_2 = true;
        } else {
            Azhenk_2 = false;
        }
        GameAction_thenew2_Draw(g, t3.image("thenew2"), tt.actionid_thenew2[thenew2_id], x, y);
        if (thenew2_id >= 19) {
            thenew2_id = 0;
            return true;
        } else {
            return false;
        }
    }

    //竖向太极  结束
    public static boolean draw_yunshi_update(Graphics g, int x, int y, int i, int ix, int iy) {
        // Ticks 1 to 28 and 56 to 84 flash two warnings: yunshi3 and yunshi4 at (x, 240), then
        // yunshi1 and yunshi2 at (x + 36, 0). From tick 175 the meteor falls. The counter still
        // advances while paused, but the fall only moves and draws on frames where tt.pause is
        // even. It returns true only on those falling frames.
        yunshitime[i]++;

        if (yunshitime[i] >= 0 && yunshitime[i] <= 7) {
            g.drawImagef(t3.image("yunshi3"), x, 240, 0, 0, 1, 1, 0, -1);
        } else if (yunshitime[i] >= 7 && yunshitime[i] <= 14) {
            g.drawImagef(t3.image("yunshi4"), x, 240, 0, 0, 1, 1, 0, -1);
        } else if (yunshitime[i] >= 14 && yunshitime[i] <= 21) {
            g.drawImagef(t3.image("yunshi1"), x + 36, 0, 0, 0, 1, 1, 0, -1);
        } else if (yunshitime[i] >= 21 && yunshitime[i] <= 28) {
            g.drawImagef(t3.image("yunshi2"), x + 36, 0, 0, 0, 1, 1, 0, -1);
        } else if (yunshitime[i] >= 56 && yunshitime[i] <= 63) {
            g.drawImagef(t3.image("yunshi3"), x, 240, 0, 0, 1, 1, 0, -1);
        } else if (yunshitime[i] >= 63 && yunshitime[i] <= 70) {
            g.drawImagef(t3.image("yunshi4"), x, 240, 0, 0, 1, 1, 0, -1);
        } else if (yunshitime[i] >= 70 && yunshitime[i] <= 77) {
            g.drawImagef(t3.image("yunshi1"), x + 36, 0, 0, 0, 1, 1, 0, -1);
        } else if (yunshitime[i] >= 77 && yunshitime[i] <= 84) {
            g.drawImagef(t3.image("yunshi2"), x + 36, 0, 0, 0, 1, 1, 0, -1);
        } else if (yunshitime[i] >= 175) {
            if (tt.pause % 2 == 0) {
                yunshitimey[i] += 10;

                draw_yunshi_updatek(g, x, yunshitimey[i] + y, i);
                // The player box is 28 square at (playerX - 50, playerY - 20); the meteor box is
                // 100 square at its current position. A hit resets the slot and removes 0.10 of
                // the health fraction.
                if (setPointer((int) tt.playerX - 50, (int) tt.playerY - 20, 28, 28, x, yunshitimey[i] + y, 100, 100)) {
                    tt.effectmng.create(1, (int) tt.playerX, (int) tt.playerY);
                    yunshitime[i] = 0;
                    yunshitimey[i] = 0;
                    yslk = true;
                    ysks = false;
                    tt.playerHp -= 0.10f;
                }
                // A meteor that falls 1000 pixels without a hit resets its slot with no damage.
                if (yunshitimey[i] >= 1000) {
                    yunshitime[i] = 0;
                    yunshitimey[i] = 0;
                    ysks = false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Cycles three falling images every 5 ticks, drawn 55 left and 140 above the given point. The
     * counter wraps on its 15th call, so each cycle is 15 calls.
     */
    public static void draw_yunshi_updatek(Graphics g, int x, int y, int i) {
        yunshitimek[i]++;

        if (yunshitimek[i] >= 0 && yunshitimek[i] <= 5) {
            g.drawImagef(t3.image("yunshi5"), x - 55, y - 140, 0, 0, 1, 1, 0, -1);
        }
        if (yunshitimek[i] >= 5 && yunshitimek[i] <= 10) {
            g.drawImagef(t3.image("yunshi6"), x - 55, y - 140, 0, 0, 1, 1, 0, -1);
        }
        if (yunshitimek[i] >= 10 && yunshitimek[i] <= 15) {
            g.drawImagef(t3.image("yunshi7"), x - 55, y - 140, 0, 0, 1, 1, 0, -1);
        }
        if (yunshitimek[i] >= 15 && yunshitimek[i] <= 20) {
            yunshitimek[i] = 0;
        }
    }

    //碰撞检测
    public static boolean setPointer(int px, int py, int pw, int ph, int x, int y, int w, int h) {
        // Hit when the first box's top-left corner, or its bottom-right corner, lies strictly
        // inside the second box; edges and the other two corners do not count. Example: box (100,
        // 100, 28, 28) against (110, 110, 100, 100) fails on the top-left corner, but the
        // bottom-right corner (128, 128) is inside, so it returns true.
        if ((px > x && px < x + w && py > y && py < y + h) || (px + pw > x && px + pw < x + w && py + ph > y && py + ph < y + h)) {
            return true;
        } else {
            return false;
        }
    }

    //BOSSjb
    public static void drawjbinit(Random r) {
        // Sets x to abs(nextInt() % 480), which is 0 to 479. Wave k gets y equal to minus k times
        // a value from 0 to 799, so later waves start higher. It then turns the rain on with
        // tt.boss_jbjl.
        yik = 0;
        tt.boss_jbjl = true;
        for (int i = 0; i < 30; i++) {
            player_ix[i] = Math.abs(r.nextInt() % 480);
            player_iy[i] = -Math.abs(r.nextInt() % 800);
        }
        for (int i = 0; i < 30; i++) {
            player_ix[i + 30] = Math.abs(r.nextInt() % 480);
            player_iy[i + 30] = Math.abs(r.nextInt() % 800) * -2;
        }
        for (int i = 0; i < 30; i++) {
            player_ix[i + 60] = Math.abs(r.nextInt() % 480);
            player_iy[i + 60] = Math.abs(r.nextInt() % 800) * -3;
        }
        for (int i = 0; i < 30; i++) {
            player_ix[i + 90] = Math.abs(r.nextInt() % 480);
            player_iy[i + 90] = Math.abs(r.nextInt() % 800) * -4;
        }
    }

    /**
     * While the rain is on, every coin moves down 5 pixels per call and is drawn mirrored (x scale
     * -1). Collected coins move to x = -1000, off the field, and add one to tt.coinNum. The rain
     * stops after 480 calls, when yik reaches 2400, so coins starting above y = -2400 never reach
     * the top edge.
     */
    public static void draw_jinbi(Graphics g) {
        if (tt.boss_jbjl) {
            yik += 5;

            for (int ik = 0; ik < 120; ik++) {
                g.drawImagef(t3.image("jinbinda1"), player_ix[ik], player_iy[ik] + yik, 0, 0, -1, 1, 0, -1);
                // The coin box is 40 square centred on the coin. The player box is 100 square at
                // (playerX - 50, playerY - 20).
                if (setPointerk(player_ix[ik] - 20, player_iy[ik] + yik - 20, 40, 40, (int) tt.playerX - 50, (int) tt.playerY - 20, 100, 100)) {
                    player_ix[ik] = -1000;
                    tt.coinNum++;
                }
            }
            if (yik >= 2400) {
                yik = 0;
                tt.boss_jbjl = false;
            }
        }
    }

    /**
     * Stricter than setPointer: only the first box's top-left corner is tested, strictly inside
     * the second box.
     */
    public static boolean setPointerk(int px, int py, int pw, int ph, int x, int y, int w, int h) {
        if ((px > x && px < x + w && py > y && py < y + h)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Shake phase 0 to 5; see the shake steps in upDate.
     */
    int status;//运动状态  0-5
    /**
     * Full shake loops completed; two loops end a shake.
     */
    int shaketime;//震动次数
    int lightningTime;
    int lightningType;

    /**
     * Does nothing while tt.stopgo_k is set. Otherwise it runs, in order: firing state, the
     * background swap, the sound cooldown, the playtime clock, the stage update, bullet hits,
     * special-move damage and resets, the star burst, the NPC bullet cleanup and the screen shake.
     */
    @Override
    public void upDate() {
        if (!tt.stopgo_k) {
            if (dplotime < 200) dplotime++;
            if (dplotime > 120) {
                tt.zhuFire = true;
            } else {
                tt.zhuFire = false;
            }
            // Once tt.mapwitch_time passes 5, each frame spawns effect 11 and counts up. On the
            // 6th count, 11 frames after the switch began, every background slot except index 0 is
            // cleared and a faster one is created. The switch ends on the 12th count.
            if (tt.mapwitch == true) {
                tt.mapwitch_time++;
                if (tt.mapwitch_time > 5) {
                    tt.effectmng.create(11, 0, 0);
                    tt.mapwitch_time_num++;
                    if (tt.mapwitch_time_num == 6) {
                        for (int i = 1; i < tt.bkg.length; i++) {
                            if (tt.bkg.bkg[i] != null) {
                                tt.bkg.bkg[i] = null;
                            }
                        }
                        // Base speed rises by 1.2. A random 0 to 9 extra is kept only if it is 2
                        // to 6, and is dropped when base plus extra would reach 25. Example: base
                        // 22.5 with extra 4 gives 26.5, so the extra becomes 0 and the speed is
                        // 22.5.
                        tt.checkaddspeed += 1.2f;
                        tt.checkaddspeed_biansu = Math.abs((int) (lr.nextInt() % 10));
                        if (!(tt.checkaddspeed_biansu >= 2 && tt.checkaddspeed_biansu <= 6)) {
                            tt.checkaddspeed_biansu = 0;
                        }
                        if ((tt.checkaddspeed_biansu + tt.checkaddspeed) >= 25) {
                            tt.checkaddspeed_biansu = 0;
                        }
                        tt.bkg.create(240, 0, tt.checkaddspeed + tt.checkaddspeed_biansu,
                                t3.image("bjh" +
                                        ((Math.abs(r.nextInt() % 7)) + 1)));  //产生背景图
                    }
                    if (tt.mapwitch_time_num >= 12) {
                        tt.mapwitch = false;
                        tt.mapwitch_time_num = 0;
                        tt.mapwitch_time = 0;
                    }
                }
            }
            if (tt.sfxPlayTime > 0) {
                tt.sfxPlayTime--;
            }
            //是否有开火
            if (tt.zhuFire) {
                soundOfPlayerAttackTime++;
                // The attack loop starts only on the first frame of firing, and only when
                // tt.playerY is at least 0; if the player is above the field then, it stays silent
                // until firing stops and starts again.
                if (soundOfPlayerAttackTime == 1 && tt.playerY >= 0) {
                    t3.gameAudio.playSound("sfxPlayerAttack");
                }
            } else if (tt.zhuFire == false) {
                t3.gameAudio.stopSound("sfxPlayerAttack");
                soundOfPlayerAttackTime = 0;
            }
            // The chain divides by 1000 and then 60, so time3 counts minutes when lastTime reports
            // milliseconds.
            time1 += MainGame.lastTime();
            time2 = time1 / 1000;
            time3 = time2 / 60;
            tt.ps.upDate();
            // Player bullet hits are resolved only on frames where tt.pause is even.
            if (tt.pause % 2 == 0) {
                tt.playerBtHitted();
            }
            // While the left-hand move is active, every live NPC loses 30 hp on each tick Azhenk
            // is raised. Once it ends, its counters are cleared so the next cast starts from step
            // 0.
            if (tt.dazhaofire1) {
                for (int i = 0; i < tt.npcmng.length; i++) {
                    if (tt.npcmng.npc[i] != null) {
                        if (Azhenk) {
                            tt.npcmng.npc[i].hp -= 30;
                        }
                    }
                }
            } else {
                Azhenk = false;
                tt.dazhaofire1 = false;
                Azuot = 0;
                Azuot_k = 0;
            }

            // The horizontal and vertical moves only hurt NPCs strictly inside the 480 by 800
            // field, unlike the left-hand and colourful moves.
            if (tt.dazhaofire3) {
                for (int i = 0; i < tt.npcmng.length; i++) {
                    if (tt.npcmng.npc[i] != null) {
                        if (Azhenk_1) {
                            if (tt.npcmng.npc[i].x > 0 && tt.npcmng.npc[i].y > 0 && tt.npcmng.npc[i].x < 480 && tt.npcmng.npc[i].y < 800) {
                                tt.npcmng.npc[i].hp -= 30;
                            }
                        }
                    }
                }
            } else {
                Azhenk_1 = false;
                tt.dazhaofire3 = false;
                thenew1_id = 0;
                thenew1_id_time = 0;
            }
            if (tt.dazhaofire4) {//竖向太极
                for (int i = 0; i < tt.npcmng.length; i++) {
                    if (tt.npcmng.npc[i] != null) {
                        if (Azhenk_2) {
                            if (tt.npcmng.npc[i].x > 0 && tt.npcmng.npc[i].y > 0 && tt.npcmng.npc[i].x < 480 && tt.npcmng.npc[i].y < 800) {
                                tt.npcmng.npc[i].hp -= 30;
                            }
                        }
                    }
                }
            } else {
                Azhenk_2 = false;
                tt.dazhaofire4 = false;
                thenew2_id = 0;
                thenew2_id_time = 0;
            }
            // Whenever the colourful move is off, this branch resets the draw_action_id counters
            // and sets tt.zhuFire true. That comes after the dplotime check above, so it decides
            // the flag for the rest of the frame.
            if (tt.daZhaoColorful_brief) {
                for (int i = 0; i < tt.npcmng.length; i++) {
                    if (tt.npcmng.npc[i] != null) {
                        if (timeKL) {
                            tt.npcmng.npc[i].hp -= 30;
                        }
                    }
                }
            } else {
                daZhaoColorful_Time = 0;
                tt.zhuFire = true;
                time_dz1 = 0;
                time_dz1_k = 0;
            }
            // Fires on frames 1, 11, and so on up to 91: ten volleys of 18 type-8 bullets, each
            // given its index 0 to 17. tt.daZhaoStarsType rises by one per volley, and everything
            // resets on frame 101.
            if (tt.daZhaoStars) {
                daZhaoStars_Time++;
                if (daZhaoStars_Time <= 100) {
                    if (daZhaoStars_Time % 10 == 1) {
                        tt.daZhaoStarsType++;
                        for (int i = 0; i < 18; i++)//发射18颗星星
                        {
                            tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
                        }
                    }
                } else if (daZhaoStars_Time > 100) {
                    daZhaoStars_Time = 0;
                    tt.daZhaoStars = false;
                    tt.daZhaoStarsType = 0;
                }

            }
            // When tt.npcDied is set, every NPC bullet on screen becomes a crystal and is worth 5
            // coins, then the flag clears.
            if (tt.npcDied == true) {
                for (int i = 0; i < tt.npcbtmng.length; i++) {
                    if (tt.npcbtmng.npcbt[i] != null) {
                        tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);
                        tt.coinNum += 5;
                        tt.npcbtmng.npcbt[i] = null;
                    }
                }
                tt.npcDied = false;
            }
            // Each call moves the view centre one step around a small loop. It goes left to 238,
            // down to 403, right to 242, up to 397, left to 240, then down to 400, where it snaps
            // back exactly. With a step of 2 one loop takes 8 calls, and a shake is 2 loops, 16
            // calls.
            if (tt.Shakee) {
                if (status == 0) {
                    x -= moveLength;
                    if (x <= 240 - moveLength) {
                        status = 1;
                    }
                } else if (status == 1) {
                    y += moveLength * 1.5f;
                    if (y >= 400 + moveLength * 1.5f) {
                        status = 2;
                    }
                } else if (status == 2) {
                    x += moveLength;
                    if (x >= moveLength + 240) {
                        status = 3;
                    }
                } else if (status == 3) {
                    y -= moveLength * 1.5f;
                    if (y <= 400 - moveLength * 1.5f) {
                        status = 4;
                    }
                } else if (status == 4) {
                    x -= moveLength;
                    if (x <= 240) {
                        status = 5;
                    }
                } else if (status == 5) {
                    y += moveLength * 1.5f;
                    if (y >= 400) {
                        y = 400;
                        if (x != 240) x = 240;
                        status = 0;
                        shaketime++;
                        if (shaketime >= 2) {
                            shaketime = 0;
                            tt.Shakee = false;
                        }
                    }
                }
            } else if (tt.Shakee == false) {
                x = 240;
                y = 400;
            }
            // While tt.daZhaoPeiJianXianShiTime is above 10, a new shake starts as soon as the
            // previous one ends. Otherwise only tt.Shake is cleared; a shake already running still
            // finishes.
            if (tt.daZhaoPeiJianXianShiTime > 10) {
                if (tt.Shakee == false) {
                    tt.Shakee = true;
                }
            } else {
                tt.Shake = false;
            }
        }
    }

    /**
     * When the hide fade ends and the game is won, the win scene is shown. When the show fade ends
     * during a first game, the prompt is removed, play unpauses and tt.numjl_k is set.
     * OnTouchMoved clears tt.firstTimeToGame too, so the prompt is removed at most once.
     */
    @Override
    public void action_end(int id) {
        if (id == hideAct.getID()) {
            if (tt.winGame == true) {
                t3.sceneMgr.getScene("win").show(true);
            }
        }
        if (id == showAct.getID()) {
            if (tt.firstTimeToGame) {
                if (firstToThisScene) {
                    tt.firstTimeToGame = false;
                    removeChild(firstToGame.getHandle());
                    tt.pause = 0;
                    tt.numjl_k = true;
                    firstToThisScene = false;

                }

            }
        }
    }

    /**
     * The drag anchor is recorded only while running and while neither on-screen left nor right
     * control is held; otherwise firstX and firstY keep their old values.
     */
    @Override
    public boolean OnTouchPressed(int id, float x, float y) {
        move = false;
        if (tt.pause % 2 == 0 && !tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown) {
            tt.currentX = x;
            tt.currentY = y;
            firstX = x;
            firstY = y;
        }
        return false;
    }

    /**
     * A drag produces an offset from the press point for the active player type 1 to 5; any other
     * tt.playerType is ignored.
     */
    @Override
    public boolean OnTouchMoved(int id, float x, float y) {
        if (tt.firstTimeToGame) {
            tt.firstTimeToGame = false;
            // The first drag of a first game dismisses the firstToGame prompt that enter built.
            this.removeChild(firstToGame.getHandle());
            tt.pause = 0;
        }
        move = true;
        if (tt.pause % 2 == 0 && !tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown) {
            // Always true here, since move was set just above.
            if (move) {
                if (tt.playerType == 1) {
                    player1.instance.setOffset(x - firstX, y - firstY);
                } else if (tt.playerType == 2) {
                    player2.instance.setOffset(x - firstX, y - firstY);
                } else if (tt.playerType == 3) {
                    player3.instance.setOffset(x - firstX, y - firstY);
                } else if (tt.playerType == 4) {
                    player4.instance.setOffset(x - firstX, y - firstY);
                } else if (tt.playerType == 5) {
                    player5.instance.setOffset(x - firstX, y - firstY);
                }
            }
        }

        return false;
    }

    /**
     * A drag is committed with setTmpOffset only when the player is strictly inside the 480 by 800
     * field. move is then cleared whether or not that offset was applied.
     */
    @Override
    public boolean OnTouchReleased(int id, float x, float y) {
        if (tt.pause % 2 == 0 && !tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown) {
            if (move) {
                if ((tt.playerX > 0 && tt.playerY > 0) && (tt.playerX < 480 && tt.playerY < 800)) {
                    if (tt.playerType == 1) {
                        player1.instance.setTmpOffset(x - firstX, y - firstY);
                    } else if (tt.playerType == 2) {
                        player2.instance.setTmpOffset(x - firstX, y - firstY);
                    } else if (tt.playerType == 3) {
                        player3.instance.setTmpOffset(x - firstX, y - firstY);
                    } else if (tt.playerType == 4) {
                        player4.instance.setTmpOffset(x - firstX, y - firstY);
                    } else if (tt.playerType == 5) {
                        player5.instance.setTmpOffset(x - firstX, y - firstY);
                    }
                }
                move = false;
            }
        }
        return false;
    }

    @Override
    public boolean KeyPressed(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean KeyReleased(int keyCode, KeyEvent event) {
        return false;
    }

}
