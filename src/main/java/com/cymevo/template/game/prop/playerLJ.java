/*
 * A companion sprite that orbits on the right of the player and draws and fires in one of three
 * modes picked by tt.playerxfstye. upDate places it at the player's position plus the moving
 * offsets lengthX and lengthY, aims it at an NPC in mode 0, advances btTime and spawns type-5
 * player bullets on fixed tick intervals. paint reads btTime, the offsets and the angle to draw
 * the current frame and to step the frame counters. Once the player has no hp and no lives left,
 * hp drops to 0 so the manager clears the slot.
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

public class playerLJ extends propBase{
	/**
	 * idklop is the frame number appended to the image name; idklopk counts paint calls between
	 * frame steps.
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
	
	public playerLJ(float _x,float _y){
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
		// While tt.dazhaofire1 is set nothing is drawn, and the frame counters also stand still.
		if(!tt.dazhaofire1){
		if(tt.playerxfstye==0){
			Image image=t3.image("xf1_"+idklop);
			g.drawImagef(image, tt.playerX+80+lengthX, tt.playerY+lengthY, 0.5f, 0.5f, 
					1, -1, -angle+90, -1);//根据手柄自转
			
			// btTime changes only in upDate, so these counters move on paint calls made while
			// btTime is even. Three such calls (idklopk reaching 3) advance idklop, which wraps
			// from 4 back to 0.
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
			g.drawImagef(image, tt.playerX+80+lengthX, tt.playerY+lengthY, 0.5f, 0.5f, 
					1, -1, 0, -1);
			
			if(btTime%2==0){
				idklopk++;
			}
			if(idklopk>4){
				if(btTime%2==0){
					idklop++;
				}
				idklopk=0;
			}
			// In this mode idklop also rises on every even-tick call, on top of the slower step
			// above, so frames change much faster than in mode 0.
			if(btTime%2==0){
				idklop++;
			}
			if(idklop>=4){
				idklop=0;
			}
		}
		if(tt.playerxfstye==2){
			Image image=t3.image("xf3_"+idklop);
			g.drawImagef(image, tt.playerX+80+lengthX, tt.playerY+lengthY, 0.5f, 0.5f, 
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
			// Mode 2 has only three frames, so the index wraps at 3 here.
			if(idklop>=3){
				idklop=0;
			}
		}
		
		}
	}

	public void upDate() {
		x=tt.playerX+80+lengthX;//x坐标为玩家x坐标
		y=tt.playerY+lengthY;//y坐标为玩家y坐标
		
		if(tt.playerHp<=0&&tt.playerLifes<=0){
			super.hp=0;
		}
		
		if(tt.visible()){
			if(tt.playerxfstye==0){//扑朔迷离
				// Each non-null NPC overwrites angle in turn, so the aim ends on the last occupied
				// slot. With no NPCs, angle keeps its previous value.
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
		}
		
		// btTime is incremented before the fire checks, so in mode 0 the first bullet leaves on
		// the 7th call.
		btTime++;//时间计时
		
		if(tt.playerxfstye==0){//扑朔迷离
			if(btTime%7==0){//控制子弹发射间隔
				tt.playerbtmng.create(5, x, y, -angle+90);
			}
		}else{
			if(tt.playerxfstye==1){//冰雹
				// On a 13-tick cycle, mode 1 fires one bullet 5 px right at tick 0 and one 5 px
				// left at tick 7. Mode 2 below fires two at tick 0 and one centred at tick 7.
				if(btTime%13==0){
					tt.playerbtmng.create(5, x+5, y, 0);
				}else if(btTime%13==7){
					tt.playerbtmng.create(5, x-5, y, 0);
				}
			}else{
				if(tt.playerxfstye==2){//暴风雪
					if(btTime%13==0){
						tt.playerbtmng.create(5, x+5, y, 0);
						tt.playerbtmng.create(5, x-5, y, 0);
					}else if(btTime%13==7){
						tt.playerbtmng.create(5, x, y, 0);
					}
				}
			}
		}
	
		// The offsets grow together until lengthX reaches 60, then lengthX shrinks to 0, then
		// lengthY shrinks to 0, tracing a triangle. With lastTime() at 16 each step is 0.48, so
		// each leg takes about 125 calls.
		if(status==0){
			lengthX=lengthX+MainGame.lastTime()*0.03f;
			lengthY=lengthY+MainGame.lastTime()*0.03f;
			if(lengthX>=60){
				status=1;
			}
		}else if(status==1){
			lengthX=lengthX-MainGame.lastTime()*0.03f;
			if(lengthX<=0){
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
