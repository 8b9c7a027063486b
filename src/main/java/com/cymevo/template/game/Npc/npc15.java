/*
 * A 600-hp boss drawn as two copies of one image at x+distance and x-distance, driven by a status
 * machine of eleven states in upDate. It descends, splits the halves apart and sweeps right, left
 * and back to its spawn x while the halves fire in turn. It then merges, flies to (240, 200),
 * circles around (240, 300) and spins in place spraying bullets, then splits, spins again and
 * loops back to merging. The counters btTime, btTime1 and statustime time the volleys and pauses,
 * and hitCheck uses a box that widens as the halves separate.
 */
package com.cymevo.template.game.Npc;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tp;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.game.playerBullet.playerBulletBase;

/*
 * Twin enemy: two halves drawn distance apart that split, sweep and spin.
 */
public class npc15 extends NpcBase {
	/**
	 * Spawn point; status 4 brings x back to yuanX.
	 */
	float yuanX;
	float yuanY;
	/**
	 * Rotation of the left half; angle rotates the right half and also places the pair on its
	 * circle in statuses 6 and 7.
	 */
	float angle1;
	/**
	 * Counts pause and spin updates in statuses 5, 8 and 10.
	 */
	int statustime;
	int status;
	/**
	 * Offset of each half from x, from 0 when merged to 50.
	 */
	float distance;
	int btTime;
	/**
	 * Fire counter for the left half, kept behind btTime so the halves fire in turn.
	 */
	int btTime1;
	/**
	 * Degrees added to the angles on each update.
	 */
	float vAngle;
    public npc15(float _x,float _y)
    {
    	x=_x;
    	y=_y;
    	yuanX=_x;
    	yuanY=_y;
       angle=90;
       angle1=90;
       bigOrSmall=2;
       im=tt.npcmng.im_npc1;
       imHeight=im.getHeight()*0.7f;
       imWidth=im.getWidth()*0.8f;
       hp=600;
       statustime=0;
       status=0;
       distance=0;
       btTime=0;
       btTime1=0;
       vAngle=0;
    }
    public void paint(Graphics g) {
		Image im=this.im;
          g.drawImagef(im, x+distance, y,0.5f, 0.5f, 1f, 1f, -angle+90, color);
          g.drawImagef(im, x-distance, y,0.5f, 0.5f, 1f, 1f, -angle1+90, color);
    	
    }
    public void upDate() {
    	// The box is recomputed every update and grows with distance, replacing the scaled size
    	// set in the constructor; at distance 50 it is 50 wider than the image.
    	imWidth=im.getWidth()+distance;
    	imHeight=im.getHeight();
    	if(status==0)
    	{
    		y+=0.4f*MainGame.lastTime();
   		 if(y>=yuanY+300)
   			 status=1;
    	}
    	else if(status==1)
    	{
    		// distance grows by 0.03 per unit of MainGame.lastTime() and is clamped at 50.
    		distance+=0.03f*MainGame.lastTime();
    		if(distance>=50)
    		{
    			distance=50;
    			status=2;
    		}
    	}
    	else if(status==2)
    	{
    		x+=0.05f*MainGame.lastTime();
    		if(x>=400)
    			status=3;
    		btTime++;
    		if(btTime%30==0)
    		{
    			tt.npcbtmng.create(6, x+distance, y+imHeight/2,0);
    		}
    		// btTime1 starts counting at btTime 15, so the left half first fires at btTime 44, 14
    		// updates after the right half's volley at 30.
    		if(btTime>=15)
    		{
    			btTime1++;
    			if(btTime1%30==0)
        		{
        			tt.npcbtmng.create(6, x-distance, y+imHeight/2,0);
        		}
    		}

    	}
    	else if(status==3)
    	{
    		x-=0.05f*MainGame.lastTime();
    		if(x<=80)
    			status=4;
    		// Both counters advance together here, keeping the offset from status 2.
    		btTime++;
    		btTime1++;
    		if(btTime%30==0)
    		{
    			tt.npcbtmng.create(6, x+distance, y+imHeight/2,0);
    		}
    		if(btTime1%30==0)
    		{
    			tt.npcbtmng.create(6, x-distance, y+imHeight/2,0);
    		}

    	}
    	else if(status==4)
    	{
    		x+=0.05f*MainGame.lastTime();
    		// Both counters are cleared before the spin phases.
    		if(x>=yuanX)
    		{
    			btTime1=0;
    			btTime=0;
    			status=5;
    		}
    		btTime++;
    		if(btTime>=15)
    		{
    			btTime1++;
    		}
    		if(btTime%30==0)
    		{
    			tt.npcbtmng.create(6, x+distance, y+imHeight/2,0);
    		}
    		if(btTime1%30==0)
    		{
    			tt.npcbtmng.create(6, x-distance, y+imHeight/2,0);
    		}

    	}
    	else if(status==5)
    	{
    		// Once merged, distance is clamped to 0 on every update while the pair steers 2 units
    		// per update toward (240, 200).
    		distance-=0.03f*MainGame.lastTime();
    		if(distance<=0)
    		{
    			distance=0;
    			/*
    			 * move to (240, 200)
    			 */
    		float jiao=T3Math.getAngle(x, y, 240, 200);
    			x+=2*Math.cos(T3Math.DegToRad(jiao));
    			y+=-2*Math.sin(T3Math.DegToRad(jiao));
    			// Within 5 units it snaps onto the point, and statustime must then reach 30.
    			// Coming from status 10 it already holds at least 300, so status 6 follows on the
    			// first update at the point.
    			if(T3Math.getLength(x, y, 240, 200)<=5)
    			{
    				x=240;
    				y=200;
    				statustime++;
    				if(statustime>=30)
    				{
    					statustime=0;
    					status=6;
    				}
    			}
    		}

    	}
    	else if(status==6)
    	{
    		angle+=vAngle;
    		// angle1 turns opposite to angle, so the halves rotate as mirror images.
    		angle1-=vAngle;
    		vAngle+=0.001f*MainGame.lastTime();
    		// A circle of radius 100 centred on (240, 300): at angle 90 this gives (240, 200), the
    		// point reached in status 5, so the first pass starts without a jump.
    		x=100*(float) Math.cos(T3Math.DegToRad(angle))+240-distance;
    		y=300-100*(float) Math.sin(T3Math.DegToRad(angle));
    		// After statuses 9 and 10 angle stays at 180 or more, so later passes leave status 6
    		// after one step.
    		if(angle>=180)
    		{
    			status=7;
    			// The spin rate restarts at 0.05 times lastTime and grows by 0.001 times lastTime
    			// per update, up to the cap of 10.
    			vAngle=0.05f*MainGame.lastTime();
    		}
    	}
    	else if(status==7)
    	{
    		// Bullets start only once the spin exceeds 5 degrees per update; every third update
    		// each half fires a type-4 bullet along the other half's angle.
    		if(vAngle>5)
    		{
    			btTime++;
    			if(btTime%3==0)
    			{
        			tt.npcbtmng.create(4, x+distance, y,angle1);
        			tt.npcbtmng.create(4, x-distance, y,angle);
    			}

    		}
    		x=100*(float) Math.cos(T3Math.DegToRad(angle))+240-distance;
    		y=300-100*(float) Math.sin(T3Math.DegToRad(angle));
    		angle+=vAngle;
    		angle1+=vAngle;
    		vAngle+=0.001f*MainGame.lastTime();
    		if(vAngle>=10)
    		{
    			vAngle=10;
    			status=8;
    		}
    	}
    	else if(status==8)
    	{
    		if(vAngle>5)
    		{
    			btTime++;
    			if(btTime%3==0)
    			{
        			tt.npcbtmng.create(4, x+distance, y,angle1);
        			tt.npcbtmng.create(4, x-distance, y,angle);
    			}

    		}
    		// x and y are not updated here, so the pair spins in place wherever status 7 left it.
    		angle+=vAngle;
    		angle1+=vAngle;
    		statustime++;
    		// After 200 updates the spin slows to 1, then stops at the next angle whose remainder
    		// mod 180 is 10 or less, setting the halves to 180 and 0.
    		if(statustime>=200)
    		{
    			
    		vAngle-=0.001f*MainGame.lastTime();
    		if(vAngle<=1)
    		{
    			vAngle=1;
    			if(angle%180<=10)
    			{
    				angle=180;
    				angle1=0;
    				status=9;
    			}
    		}
    		}
    	}
    	else if(status==9)
    	{
    		// The halves separate again to 50 before the final spin.
    		distance+=0.03f*MainGame.lastTime();
    		if(distance>=50)
    		{
    			distance=50;
    			status=10;
    			statustime=0;
    		}
    	}
    	else if(status==10)
    	{
    		statustime++;
    		// 300 updates of steady spin with bullets every 6 updates, then back to status 5 to
    		// merge and repeat.
    		if(statustime>=300)
    			status=5;
    		angle+=0.1f*MainGame.lastTime();
    		angle1+=0.1f*MainGame.lastTime();
    		btTime++;
    		if(btTime%6==0)
			{
    			tt.npcbtmng.create(4, x+distance, y,angle1);
    			tt.npcbtmng.create(4, x-distance, y,angle);
			}
    	}
      
     if(hp<=0)
     {
    	 tt.visible();
     }
    	
    }
	public boolean hitCheck(HitObject obj) {
		// Same damage rules as npc13, including the tint.
		if(obj.type==tp.PLAYERBT2||obj.type==tp.PLAYERBT1||obj.type==tp.PLAYERBT3)
    	{
    	playerBulletBase spr=(playerBulletBase) obj;
    	if(isHitPlayerBt2(spr)==true)
    	{
    		spr.hp=0;
    		hp-=tt.fjplayer();
    		tt.effectmng.create(4, spr.x, y+imHeight/2);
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
    		// One box centred on x covers both halves and the gap between them, since imWidth
    		// grows with distance.
    		if (Math.abs(x-bz.x) <= Math.abs(imWidth+bz.imWidth)/2&&Math.abs(y-bz.y) <= Math.abs(imHeight+bz.imHeight)/2)
    			return true;
    		else
    			return false;
    }
    public boolean hitPlayer(playerBase bz)
    {
    	// Player contact uses the same widened box.
    	if (Math.abs(x-tt.playerX) <= Math.abs(imWidth+bz.imWidth)/2&&Math.abs(y-tt.playerY) <= Math.abs(imHeight+bz.imHeight)/2)
			return true;
		else
			return false;
    }

	
}
