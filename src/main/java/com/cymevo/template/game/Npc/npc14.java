/*
 * An enemy that turns toward the player every update, closes in one unit per update until it is
 * within 250 units, and fires along its facing every 80 updates while inside the 480 by 900 area.
 * Starting hp depends on tt.guankaDa, and upDate calls tt.visible() once hp drops to 0 or below.
 * hitCheck applies damage by bullet type and on contact, using the box tests isHitPlayerBt2 and
 * hitPlayer.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc14 extends NpcBase {
	/**
	 * Unit step toward the player, recomputed on each move.
	 */
	float vx;
	float vy;
	float size;
	/**
	 * Fire timer; it only advances while the enemy is inside the play area.
	 */
	int btTime;
    public npc14(float _x,float _y)
    {
    	// Stages 1 to 5 give 50 to 90 hp in steps of 10; other values leave hp unchanged.
    	if(tt.guankaDa==1)
	        hp=50;
	   else if(tt.guankaDa==2)
	        hp=60;
	   else if(tt.guankaDa==3)
	        hp=70;
	   else if(tt.guankaDa==4)
	        hp=80;
	   else if(tt.guankaDa==5)
	        hp=90;
       bigOrSmall=1;
       x=_x;
       y=_y;
       angle=0;
       size=0.5f;
       im=tt.npcmng.im_npc19;
       // The box follows the half-scale drawing.
       imWidth=im.getWidth()*size;
       imHeight=im.getHeight()*size;
       btTime=0;
    }
    public void paint(Graphics g) {
    	// The negative y scale flips the image, and -angle+90 turns it so the drawn facing follows
    	// angle.
    	g.drawImagef(im, x, y,0.5f, 0.5f, size, -size, -angle+90, 0xffffffff);
    
    }
    public void upDate() {
    	angle=T3Math.getAngle(x, y, tt.playerX, tt.playerY);
     //move toward the player only while still far away
     if(T3Math.getLength(x, y, tt.playerX, tt.playerY)>=250)
     {
         // A unit-length step along angle: at angle 0 it moves +1 in x, at 90 it moves -1 in y.
         // The step ignores MainGame.lastTime(), so speed depends on how often upDate is called.
         vx=(float) Math.cos(T3Math.DegToRad(angle));
         vy=-(float) Math.sin(T3Math.DegToRad(angle));
         x+=vx;
         y+=vy;
     }
     // The bounds are open, so an enemy spawned outside them waits until it enters before the
     // 80-update timer runs.
     if(x>0&&x<480&&y>0&&y<900)
     {
    	 btTime++;
         if(btTime%80==0)
         {
        	 // A type-5 bullet starts at the centre and takes the current angle toward the player.
        	 tt.npcbtmng.create(5, x, y, angle);
         }
     }
     if(hp<=0)
     {
    	 tt.visible();
     }
    	
    }
	public boolean hitCheck(HitObject obj) {
		// Same damage rules as npc13, but a hit gives no tint.
		if(obj.type==tp.PLAYERBT2||obj.type==tp.PLAYERBT1||obj.type==tp.PLAYERBT3)
    	{
    	playerBulletBase spr=(playerBulletBase) obj;
    	if(isHitPlayerBt2(spr)==true)
    	{
    		spr.hp=0;
    		hp-=tt.fjplayer();
    		tt.effectmng.create(4, spr.x, y+imHeight/2);
    	}
    	}
    	else if(obj.type==tp.PLAYERBT8)
    	{
    		playerBulletBase spr=(playerBulletBase) obj;
        	if(isHitPlayerBt2(spr)==true)
        	{
        		spr.hp=0;
        		hp-=tt.playerBtHurt_daZhaoZhuanXingXing;

        	}
    	}
    	else if(obj.type==tp.PLAYERBT5)
    	{
    		playerBulletBase spr=(playerBulletBase) obj;
        	if(isHitPlayerBt2(spr)==true)
        	{
        		spr.hp=0;
        		hp-=tt.playerdj();

        	}
    	}
    	else if(obj.type==tp.PLAYERBT4)
    	{
    		playerBulletBase spr=(playerBulletBase) obj;
        	if(isHitPlayerBt2(spr)==true)
        	{
        		spr.hp=0;
        		hp-=tt.playerBtHurt_DaoDan;

        	}
    	}
    	else if(obj.type==tp.PLAYERBT7)
    	{
    		playerBulletBase spr=(playerBulletBase) obj;
    		if(isHitPlayerBt2(spr)==true)
        	{
    			spr.hp=0;
    			hp-=tt.playerBthurt_TuoWeiDan;
        	}
    	}
    	// Contact hurts both sides on every overlapping call.
    	if(obj.type==tp.PLAYER1)
    	{
    		playerBase spr=(playerBase) obj;
        	if(hitPlayer(spr)==true)
        	{
                   tt.playerHp-=tt.playerBtHitHp;
                   hp-=tt.playerHurtOfHitNpc;
        	}
    	}
		return false;
	}
	public void onHit(int result) {
	}
	public boolean isHitPlayerBt2(playerBulletBase bz)
    {
    		// With imHeight 30 and bullet height 10, a hit also needs |dy| of at most 20.
    		if (Math.abs(x-bz.x) <= Math.abs(imWidth+bz.imWidth)/2&&Math.abs(y-bz.y) <= Math.abs(imHeight+bz.imHeight)/2)
    			return true;
    		else
    			return false;
    }
    public boolean hitPlayer(playerBase bz)
    {
    	if (Math.abs(x-tt.playerX) <= Math.abs(imWidth+bz.imWidth)/2&&Math.abs(y-tt.playerY) <= Math.abs(imHeight+bz.imHeight)/2)
			return true;
		else
			return false;
    }

	
}
