/*
 * An enemy that drops 200 units below its spawn point, then sways diagonally between 100 left and
 * 100 right of the spawn x, stopping every 100 swaying updates to fire timed V-shaped volleys.
 * upDate drives both movement and firing through status, btTime, fire and fireTime, and calls
 * tt.visible() once hp is 0 or less. hitCheck subtracts damage by player bullet type or on contact
 * with the player, using the box tests isHitPlayerBt2 and hitPlayer.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class npc13 extends NpcBase {
	 /**
	  * Counts swaying updates; every 100th one sets fire.
	  */
	 int btTime;
	/**
	 * Spawn point; the descent target and both sway limits are measured from it.
	 */
	float yuanX;
	float yuanY;
	/**
	 * 0 = descending, 1 = moving right and down, 2 = moving left and up.
	 */
	int status;
	float v;
	boolean fire;
	int fireTime;
    public npc13(float _x,float _y)
    {
    	x=_x;
 	   yuanX=_x;
 	   y=_y;
 	   yuanY=_y;
    	 status=0;
      // Starting hp depends on tt.guankaDa from 1 to 5; any other value leaves hp as it was.
      if(tt.guankaDa==1)
	        hp=120;
	   else if(tt.guankaDa==2)
	        hp=140;
	   else if(tt.guankaDa==3)
	        hp=160;
	   else if(tt.guankaDa==4)
	        hp=180;
	   else if(tt.guankaDa==5)
	        hp=200;
       bigOrSmall=2;
       angle=0;
       im=tt.npcmng.im_npc11;
       // The collision box is 70% of the image height and 80% of its width, smaller than the
       // sprite drawn at scale 1.
       imHeight=im.getHeight()*0.7f;
       imWidth=im.getWidth()*0.8f;
       v=0;
       fire=false;
       fireTime=0;
    }
    public void paint(Graphics g) {
		g.drawImagef(im, x, y,0.5f, 0.5f, 1f, 1f, 0, color);	

     
    }
    public void upDate() {
     // While fire is set no movement runs, so the enemy holds still for the whole volley.
     if(fire==false)
     {
    	 if(status==0)
    	 {
    		 y+=0.4f*MainGame.lastTime();
    		 if(y>=yuanY+200)
    			 status=1;
    	 }
    	 else if(status==1)
    	 {
    		 // y changes by 0.4 of the x distance travelled, so the first 100-unit leg lowers it
    		 // 40 and each later 200-unit leg shifts it 80.
    		 x+=0.05*MainGame.lastTime();
    		 y+=0.02f*MainGame.lastTime();
    		 if(x>=yuanX+100)
    			 status=2;
    	 }
    	 else if(status==2)
    	 {
    		 x-=0.05*MainGame.lastTime();
    		 y-=0.02f*MainGame.lastTime();
    		 if(x<=yuanX-100)
    			 status=1;
    	 }

    	 if(status==1||status==2)
    	 {
    		 btTime++;
             // btTime reaches 100, 200 and so on only in statuses 1 and 2, so the first volley
             // comes 100 swaying updates after the descent ends.
             if(btTime%100==0)
             {
            	 fire=true;
             }


    	 }
     }
     if(fire==true)
     {
    	 fireTime++;
    	 if(fireTime<130)
    	 {
    		 // fireTime%40==1 below 130 fires at 1, 41, 81 and 121, giving four volleys per firing
    		 // phase.
    		 if(fireTime%40==1)
    		 {
    			 //fire a V-shaped volley of five bullets
        		 tt.npcbtmng.create(2, x, y+imHeight/2,0);
        		 tt.npcbtmng.create(2, x+10, y+imHeight/2-20,0);
        		 tt.npcbtmng.create(2, x+20, y+imHeight/2-40,0);
        		 tt.npcbtmng.create(2, x-10, y+imHeight/2-20,0);
        		 tt.npcbtmng.create(2, x-20, y+imHeight/2-40,0);
    		 }

    	 }
    	 else if( fireTime>130)
    	 {
    		 fireTime=0;
    		 fire=false;
    	 }

     }
     if(hp<=0)
     {
    	 tt.visible();
     }
    	
    }
	/**
	 * Always returns false; its effects are the hp changes on this enemy, on the bullet and on
	 * tt.playerHp.
	 */
	public boolean hitCheck(HitObject obj) {
		if(obj.type==tp.PLAYERBT2||obj.type==tp.PLAYERBT1||obj.type==tp.PLAYERBT3)
    	{
    	playerBulletBase spr=(playerBulletBase) obj;
    	if(isHitPlayerBt2(spr)==true)
    	{
    		spr.hp=0;
    		hp-=tt.fjplayer();
    		tt.effectmng.create(4, spr.x, y+imHeight/2);
    		// The tint is set only while changeTime is 0 or below; changeTime is not changed in
    		// this class.
    		if(color!=0xffff6666&&changeTime<=0)
				color=0xffff6666;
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
    	// Contact costs both sides hp on every call where the boxes overlap: tt.playerBtHitHp from
    	// the player and tt.playerHurtOfHitNpc from this enemy.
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
    		// Centre-distance box test: with imWidth 40 and bullet width 10 a hit needs |dx| of at
    		// most 25, and the same rule applies to height.
    		if (Math.abs(x-bz.x) <= Math.abs(imWidth+bz.imWidth)/2&&Math.abs(y-bz.y) <= Math.abs(imHeight+bz.imHeight)/2)
    			return true;
    		else
    			return false;
    }
    public boolean hitPlayer(playerBase bz)
    {
    	// Position comes from tt.playerX and tt.playerY; only the size is taken from bz.
    	if (Math.abs(x-tt.playerX) <= Math.abs(imWidth+bz.imWidth)/2&&Math.abs(y-tt.playerY) <= Math.abs(imHeight+bz.imHeight)/2)
			return true;
		else
			return false;
    }

	
}
