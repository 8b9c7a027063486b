/*
 * The mirror of playerLJ on the player's left: it is placed 80 px left of the player and swings
 * its x offset out to -60 instead of +60. It fires on the same tick pattern and draws the same
 * frames. Unlike playerLJ, it resets its aim to 90 whenever tt.visible() is false. As there,
 * upDate moves the offsets, aims, advances btTime and spawns type-5 bullets, while paint steps the
 * frame counters on even btTime values. hp drops to 0 once the player has no hp and no lives left.
 */
package com.cymevo.template.game.prop;

import com.star.Legends.code.HitObject;
import com.star.Legends.code.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

public class playerLJ2 extends propBase{
	/**
	 * idklop is the frame number used in the image name; idklopk counts paint calls before it
	 * steps.
	 */
	public int idklop=0;
	public int idklopk=0;
	
	float yuanX;
	float yuanY;
	
	int status;//0-出去，1-第一步回来，2-第二步回来
	
	int btTime;//时间计时
	
	float angle;
	
	float lengthY;//羽毛y轴变化长度
	float lengthX;//羽毛x轴变化长度
	float angleChange;//羽毛角度变化
	
	Random random;
	
	public playerLJ2(float _x,float _y){
		super.hp=1;
		this.yuanX=_x;
		this.yuanY=_y;
		
		status=0;
		
		btTime=0;
		
		angle=90;
		
		this.lengthY=0;
		this.lengthX=0;
		this.angleChange=0;
		
		random=new Random();
		
		idklop=0;
		idklopk=0;
	}
	
	public void paint(Graphics g) {
		if(!tt.dazhaofire1){
		if(tt.playerxfstye==0){
			Image image=t3.image("xf1_"+idklop);
			g.drawImagef(image, tt.playerX-80+lengthX, tt.playerY+lengthY, 0.5f, 0.5f, 
					1, -1, -angle+90, -1);//根据手柄自转
			
			// btTime only changes in upDate, so these counters advance on paint calls made while
			// btTime is even.
			if(btTime%2==0){
				idklopk++;
			}
			if(idklopk>2){
				if(btTime%2==0){
					idklop++;
				}
				idklopk=0;
			}
			if(idklop>=4){
				idklop=0;
			}
		}
		if(tt.playerxfstye==1){
			Image image=t3.image("xf2_"+idklop);
			g.drawImagef(image, tt.playerX-80+lengthX, tt.playerY+lengthY, 0.5f, 0.5f, 
					1, -1, 0, -1);
			
			if(btTime%2==0){
				idklopk++;
			}
			// Here the slow step needs four even-tick calls (idklopk reaching 4), one fewer than
			// playerLJ's mode 1.
			if(idklopk>3){
				if(btTime%2==0){
					idklop++;
				}
				idklopk=0;
			}
			if(btTime%2==0){
				idklop++;
			}
			if(idklop>=4){
				idklop=0;
			}
		}
		if(tt.playerxfstye==2){
			Image image=t3.image("xf3_"+idklop);
			g.drawImagef(image, tt.playerX-80+lengthX, tt.playerY+lengthY, 0.5f, 0.5f, 
					1, -1, 0, -1);
			
			if(btTime%2==0){
				idklopk++;
			}
			if(idklopk>5){
				if(btTime%2==0){
					idklop++;
				}
				idklopk=0;
			}
			if(btTime%2==0){
				idklop++;
			}
			// Mode 2 uses three frames, so the index wraps at 3.
			if(idklop>=3){
				idklop=0;
			}
		}
		
		}
	}

	public void upDate() {
		if(tt.playerHp<=0&&tt.playerLifes<=0){
			super.hp=0;
		}
		// The position is taken before angle and bullets use it, so aim and fire start from this
		// call's position.
		x=tt.playerX-80+lengthX;//x坐标为玩家x坐标
		y=tt.playerY+lengthY;//y坐标为玩家y坐标
		
		if(tt.visible()){
			if(tt.playerxfstye==0){//扑朔迷离
				// The last non-null NPC in the array wins, because each match overwrites angle.
				for(int i=0;i<tt.npcmng.length;i++){//只用于发射后，以确定角度
					if(tt.npcmng.npc[i]!=null){
						angle=T3Math.getAngle(x, y, tt.npcmng.npc[i].x, tt.npcmng.npc[i].y);
					}
				}
			}else{
				if(tt.playerxfstye==1||tt.playerxfstye==2){//冰雹//暴风雪
					angle=90;//进行初始化	
				}
			}
		}else{
			// When not visible the aim falls back to 90, so mode 0 then fires straight, at
			// direction 0.
			angle=90;
		}
		
		// Incremented before the modulo checks, so tick 7 is the first mode-0 shot.
		btTime++;//时间计时
		
		if(tt.playerxfstye==0){//扑朔迷离
			if(btTime%7==0){//控制子弹发射间隔
				tt.playerbtmng.create(5, x, y, -angle+90);
			}
		}else{
			if(tt.playerxfstye==1){//冰雹
				if(btTime%13==0){
					tt.playerbtmng.create(5, x+5, y, 0);
				}else if(btTime%13==7){
					tt.playerbtmng.create(5, x-5, y, 0);
				}
			}else{
				if(tt.playerxfstye==2){//暴风雪
					// Mode 2 fires a pair 5 px either side at tick 0 of each 13-tick cycle and a
					// single centred bullet at tick 7.
					if(btTime%13==0){
						tt.playerbtmng.create(5, x+5, y, 0);
						tt.playerbtmng.create(5, x-5, y, 0);
					}else if(btTime%13==7){
						tt.playerbtmng.create(5, x, y, 0);
					}
				}
			}
		}
	
		// lengthX falls to -60 while lengthY rises, then lengthX returns to 0, then lengthY
		// returns to 0. At lastTime() of 16 each step is 0.48, about 125 calls per leg.
		if(status==0){
			lengthX=lengthX-MainGame.lastTime()*0.03f;
			lengthY=lengthY+MainGame.lastTime()*0.03f;
			if(lengthX<=-60){
				status=1;
			}
		}else if(status==1){
			lengthX=lengthX+MainGame.lastTime()*0.03f;
			if(lengthX>=0){
				status=2;
			}
		}else if(status==2){
			lengthY=lengthY-MainGame.lastTime()*0.03f;
			if(lengthY<=0){
				status=0;
			}
		}
	}

	public boolean hitCheck(HitObject obj) {
		return false;
	}

	public void onHit(int result) {
	}
}
