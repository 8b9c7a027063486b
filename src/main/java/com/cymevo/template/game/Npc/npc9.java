/*
 * An enemy that takes one of five behaviours from the style passed to its constructor and replays
 * it every frame. upDate runs a per-style status state machine that moves the enemy, then a
 * per-style firing pattern that spawns bullets through tt.npcbtmng. Movement in styles 1 to 4 is
 * scaled by MainGame.lastTime(), while frame counters and spin steps advance once per call.
 * hitCheck lowers hp on overlap with player bullets or the player, and paint draws the sprite
 * using the same angle that aims the bullets.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

import java.util.Random;

public class npc9 extends NpcBase{
	float style_;
	float yuanX;
	float yuanY;
	int status;
	int statustime;
	int btTime;
	int btType;
	int btTypeOfSan;
	Random random;
	boolean turnDa;
	float vOfTurn;
	int turnStatus = 0;  //0加速转  1减速转
	int turnStatusTime;
	float speed;
	/**
	 * For styles outside 1 to 5, hp and angle keep their inherited values. Width and height are
	 * scaled to 0.8 of the image, so the collision box is smaller than the drawn sprite.
	 */
	public npc9(float newX, float newY, float newStyle) {
		style_ = newStyle;
		x = newX;
		yuanX = newX;
		y = newY;
		yuanY = newY;
		status = 0;
		statustime = 0;
		bigOrSmall = 1;
		if(style_ == 1 || style_ == 2){
			hp = 400;
			angle = 90;
		}else if(style_ == 3 || style_ == 4){
			hp = 300;
			angle = 90;
		}else if(style_ == 5){
			hp = 300;
			angle = -90;
		}
		im = tt.npcmng.im_npc9;
		imHeight = im.getHeight() * 0.8f;
		imWidth = im.getWidth() * 0.8f;
		btTime = 0;
		btType = 0;
		btTypeOfSan = 0;
		random = new Random();
		turnDa = true;
		vOfTurn = 0;
		turnStatus = 0;
		turnStatusTime = 0;
		speed = 15;
	}

	@Override
	public void paint(Graphics g) {
		// Styles other than 5 rotate by -angle + 90, so the sprite turns with its aim. Style 5
		// always draws at rotation 0, and its angle only steers bullets.
		if(style_ != 5)g.drawImagef(im, x, y, 0.5f, 0.5f, 1, -1, -angle + 90, color);
		else g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, color);
	}

	@Override
	public void upDate() {
		if(style_ == 1){
			// Style 1 first descends 200 below its spawn y. It then loops through statuses 1 to 6:
			// right to x 440, down to y 400, left to 250, up-left to 50, up to yuanY + 200, and
			// right to 240 before returning to status 1.
			if(status == 0){
				y += MainGame.lastTime() * 0.4f;
				if(y >= yuanY + 200){
					status = 1;
				}
			}else if(status == 1){
				x += MainGame.lastTime() * 0.05;
				y += MainGame.lastTime() * 0.02f;
				if(x >= 440){
					status = 2;
				}
			}else if(status == 2){
				y += MainGame.lastTime() * 0.03;
				if(y >= 400){
					status = 3;
				}
			}else if(status == 3){
				x -= MainGame.lastTime() * 0.05;
				y += MainGame.lastTime() * 0.02f;
				if(x <= 250){
					status = 4;
				}
			}else if(status == 4){
				x -= MainGame.lastTime() * 0.05;
				y -= MainGame.lastTime() * 0.02f;
				if(x <= 50){
					status = 5;
				}	
			}else if(status == 5){
				y -= MainGame.lastTime() * 0.05;
				if(y <= yuanY + 200){
					status = 6;
				}
			}else if(status == 6){
				x += MainGame.lastTime() * 0.05;
				y -= MainGame.lastTime() * 0.02f;
				if(x >= 240){
					status = 1;
				}
			}
		}else if(style_ == 2){
			// Mirror of style 1: the same loop, traced leftward first.
			if(status == 0){
				y += MainGame.lastTime() * 0.2f;
				if(y >= yuanY + 200){
					status = 1;
				}
			}else if(status == 1){
				x -= MainGame.lastTime() * 0.05;
				y += MainGame.lastTime() * 0.02f;
				if(x <= 50){
					status = 2;
				}
			}else if(status == 2){
				y += MainGame.lastTime() * 0.03;
				if(y >= 400){
					status = 3;
				}
			}else if(status == 3){
				x += MainGame.lastTime() * 0.05;
				y += MainGame.lastTime() * 0.02f;
				if(x >= 230){
					status = 4;
				}
			}else if(status == 4){
				x += MainGame.lastTime() * 0.05;
				y -= MainGame.lastTime() * 0.02f;
				if(x >= 440){
					status = 5;
				}	
			}else if(status == 5){
				y -= MainGame.lastTime() * 0.05;
				if(y <= yuanY + 200){
					status = 6;
				}
			}else if(status == 6){
				x -= MainGame.lastTime() * 0.05;
				y -= MainGame.lastTime() * 0.02f;
				if(x <= 240){
					status = 1;
				}
			}
		}
		// Same path as style 1, with half the entry speed.
		if(style_ == 3){
			if(status == 0){
				y += MainGame.lastTime() * 0.2f;
				if(y >= yuanY + 200){
					status = 1;
				}
			}else if(status == 1){
				x += MainGame.lastTime() * 0.05;
				y += MainGame.lastTime() * 0.02f;
				if(x >= 440){
					status = 2;
				}
			}else if(status == 2){
				y += MainGame.lastTime() * 0.03;
				if(y >= 400){
					status = 3;
				}
			}else if(status == 3){
				x -= MainGame.lastTime() * 0.05;
				y += MainGame.lastTime() * 0.02f;
				if(x <= 250){
					status = 4;
				}
			}else if(status == 4){
				x -= MainGame.lastTime() * 0.05;
				y -= MainGame.lastTime() * 0.02f;
				if(x <= 50){
					status = 5;
				}	
			}else if(status == 5){
				y -= MainGame.lastTime() * 0.05;
				if(y <= yuanY + 200){
					status = 6;
				}
			}else if(status == 6){
				x += MainGame.lastTime() * 0.05;
				y -= MainGame.lastTime() * 0.02f;
				if(x >= 240){
					status = 1;
				}
			}
		}else if(style_ == 4){
			// Same path as style 2.
			if(status == 0){
				y += MainGame.lastTime() * 0.2f;
				if(y >= yuanY + 200){
					status = 1;
				}
			}else if(status == 1){
				x -= MainGame.lastTime() * 0.05;
				y += MainGame.lastTime() * 0.02f;
				if(x <= 50){
					status = 2;
				}
			}else if(status == 2){
				y += MainGame.lastTime() * 0.03;
				if(y >= 400){
					status = 3;
				}
			}else if(status == 3){
				x += MainGame.lastTime() * 0.05;
				y += MainGame.lastTime() * 0.02f;
				if(x >= 230){
					status = 4;
				}
			}else if(status == 4){
				x += MainGame.lastTime() * 0.05;
				y -= MainGame.lastTime() * 0.02f;
				if(x >= 440){
					status = 5;
				}	
			}else if(status == 5){
				y -= MainGame.lastTime() * 0.05;
				if(y <= yuanY + 200){
					status = 6;
				}
			}else if(status == 6){
				x -= MainGame.lastTime() * 0.05;
				y -= MainGame.lastTime() * 0.02f;
				if(x <= 240){
					status = 1;
				}
			}
		}else if(style_ == 5){
			if(status == 0){
				// Speed is subtracted per call, not scaled by frame time. The enemy climbs until
				// it is clamped at y 80 and waits there 50 calls.
				y -= speed;
				if(y <= 80){
					statustime ++;
					y = 80;
					if(statustime >= 50){
						statustime = 0;
						status = 1;
					}
				}
			}else if(status == 1){
				statustime ++;
				// statustime is reset on each switch to status 2, so every return to status 1
				// pauses 100 calls before moving right again.
				if(statustime >= 100){
					x += MainGame.lastTime() * 0.05;
					if(x >= 400){
						statustime = 0;
						status = 2;
					}
				}
			}else if(status == 2){
				x -= MainGame.lastTime() * 0.05;
				if(x <= 80){
					status = 1;
				}
			}
			// No bullets are fired while the enemy is still decelerating. Firing begins once speed
			// drops to 1 or below, or once y reaches 900.
			if(speed > 1 && y < 900){
				speed -= MainGame.lastTime() * 0.01f;
			}else{
				btTime ++;
				if(status == 0){
					// Status 0 fires only while statustime is 0, that is, before the enemy has
					// settled at y 80.
					if(statustime <= 0){
						if(btType == 0){
							// The angle sweeps from the starting -90 up to -60, then down to -120,
							// and back.
							angle += MainGame.lastTime() * 0.015f;
							if(angle >= -60){
								btType = 1;
							}
							if(btTime % 15 == 0){
								tt.npcbtmng.create(4, x - 40, y, angle);
								// -angle + 180 mirrors the left stream about straight up. For
								// example, angle -70 gives 250, which equals -110, the same 20
								// degrees on the other side of -90.
								tt.npcbtmng.create(4, x + 40, y, -angle + 180);
							}
						}else if(btType == 1){
							angle -= MainGame.lastTime() * 0.015f;
							if(angle <= -120){
								btType = 0;
							}
							if(btTime % 15 == 0){
								tt.npcbtmng.create(4, x - 40, y, angle);
								tt.npcbtmng.create(4, x + 40, y, -angle + 180);
							}
						}
					}
				}else if(status == 1 || status == 2){
					if(btType == 0){
						angle += MainGame.lastTime() * 0.03f;
						if(angle >= -60){
							btType = 1;
						}
						if(btTime % 10 == 0){
							tt.npcbtmng.create(22, x - 40, y, angle);
							tt.npcbtmng.create(22, x + 40, y, -angle + 180);
						}
					}else if(btType == 1){
						angle -= MainGame.lastTime() * 0.03f;
						if(angle <= -120){
							btType = 0;
						}
						if(btTime % 10 == 0){
							tt.npcbtmng.create(22, x - 40, y, angle);
							tt.npcbtmng.create(22, x + 40, y, -angle + 180);
						}
					}
				}
			}
			// Zeroing hp here routes into the hp <= 0 check at the end of upDate.
			if(y <= -100){
				hp = 0;
			}
		}
		if(style_ == 1 || style_ == 2){
			// Styles 1 and 2 re-aim at the player on every call.
			angle = T3Math.getAngle(x, y, tt.playerX, tt.playerY);
			if(status != 0){
				btTime ++;
				// Fires only in the first 100 of every 200 counted calls. btTime is incremented
				// first, so the value 1 selects the bullet type before the first volley.
				if(btTime % 200 < 100){
					// The remainder can be negative, so abs keeps the result in 0 to 2, giving
					// bullet types 3 to 5.
					if(btTime % 100 == 1) btTypeOfSan = Math.abs(random.nextInt() % 3) + 3;
					// Volleys fire at counts 1, 21, 41, 61 and 81, so each cycle has five spreads
					// at offsets 0, ±10 and ±20 degrees.
					if(btTime % 20 == 1){
						tt.npcbtmng.create(btTypeOfSan, x, y, angle);
						tt.npcbtmng.create(btTypeOfSan, x, y, angle + 10);
						tt.npcbtmng.create(btTypeOfSan, x, y, angle - 10);
						tt.npcbtmng.create(btTypeOfSan, x, y, angle + 20);
						tt.npcbtmng.create(btTypeOfSan, x, y, angle - 20);
					}
				}
			}
		}else if(style_ == 3 || style_ == 4){
			if(status != 0){
				btTime ++;
				// A type-22 bullet is fired every call while the spin is at least 5 degrees per
				// call. It uses the angle from before this call's rotation.
				if(vOfTurn >= 5) tt.npcbtmng.create(22, x, y, angle);
				angle += vOfTurn;
				// The spin rate ramps up to 15, holds there 80 calls, then ramps down to 0 and
				// rests 100 calls.
				if(turnStatus == 0){
					vOfTurn += MainGame.lastTime() * 0.01;
					if(vOfTurn >= 15){
						vOfTurn = 15;
						turnStatusTime ++;
						if(turnStatusTime >= 80){
							turnStatus = 1;
							turnStatusTime = 0;
						}
					}
				}else if(turnStatus == 1){
					vOfTurn -= MainGame.lastTime() * 0.01;
					if(vOfTurn <= 0){
						vOfTurn = 0;
						turnStatusTime ++;
						if(turnStatusTime >= 100){
							turnStatus = 0;
							turnStatusTime = 0;
						}
					}
				}
			}
		}
		// This check runs for every style, once per call, while hp is at or below zero.
		if(hp <= 0){
			tt.visible();
		}
	}

	@Override
	public void onHit(int result) {
		
		return;
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		// Bullet types 1 to 3 share one damage value. They also spawn an effect at the bullet's x
		// and the enemy's lower edge, and apply a red tint unless changeTime is positive.
		if(obj.type == tp.PLAYERBT2 || obj.type == tp.PLAYERBT1 || obj.type == tp.PLAYERBT3){
			// The casts rely on each type tag belonging to a playerBulletBase or playerBase
			// object.
			playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp = 0;
				hp -= tt.fjplayer();
				tt.effectmng.create(4, spr.x, y + imHeight / 2);
				if(color != 0xFFFF6666 && changeTime <= 0) color = 0xFFFF6666;
			}
		}else if(obj.type == tp.PLAYERBT8){
			playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp = 0;
				hp -= tt.playerBtHurt_daZhaoZhuanXingXing;
			}
		}
		else if(obj.type == tp.PLAYERBT5){
			playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp = 0;
				hp -= tt.playerdj();
			}
		}
		else if(obj.type == tp.PLAYERBT4){
			playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp = 0;
				hp -= tt.playerBtHurt_DaoDan;
			}
		}else if(obj.type == tp.PLAYERBT7){
			playerBulletBase spr = (playerBulletBase) obj;
			if(isHitPlayerBt2(spr)){
				spr.hp = 0;
				hp -= tt.playerBthurt_TuoWeiDan;
			}
		}
		// The player check is separate from the bullet chain. While the two overlap, both take
		// damage on every call.
		if(obj.type == tp.PLAYER1){
			playerBase spr = (playerBase) obj;
			if(hitPlayer(spr)){
				tt.playerHp -= tt.playerBtHitHp;
				hp -= tt.playerHurtOfHitNpc;
			}
		}
		// Always returns false, whatever was hit.
		return false;
	}
	public boolean isHitPlayerBt2(playerBulletBase bullet){
		// Box overlap from centres: the boxes touch when each axis gap is at most half the summed
		// sizes. With widths 80 and 20, |dx| ≤ 50 counts as a hit.
		if(Math.abs(x - bullet.x) <= Math.abs(imWidth + bullet.imWidth) / 2){
			if(Math.abs(y - bullet.y) <= Math.abs(imHeight + bullet.imHeight) / 2){
				return true;
			}
		}
		return false;
	}
	public boolean hitPlayer(playerBase player){
		// The position comes from tt.playerX/playerY, while the size comes from the passed player
		// object.
		if(Math.abs(x - tt.playerX) <= Math.abs(imWidth + player.imWidth) / 2){
			if(Math.abs(y - tt.playerY) <= Math.abs(imHeight + player.imHeight) / 2){
				return true;
			}
		}
		return false;
	}
}
