/*
 * Confirms the sale of one part. upDate derives `price` from Message.partType and paint shows it.
 * Confirm adds the price to coinNum and lowers the matching part count before going back to
 * "message", while cancel goes back with no change. Menu music pauses and resumes along with the
 * scene.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class message_sell extends Scene {
int price;
	public message_sell(String name) {
		super(name);
	}

	@Override
	public void init() {
		// `price` stays 0 until upDate sets it.
		price=0;
		Button btSure =new Button(95, 483, t3.image("btSure")){				
			public void down(int pointerid) {	
				tt.coinNum+=message_sell.this.price;
				// partType values 1 to 12 form three tiers of four, each ordered handpiece, wing,
				// tail, motor; for example, 6 lowers wing2. Any other value changes only the
				// coins.
				if(Message.partType==1)tt.handpiece1--;
				 else if(Message.partType==2)tt.wing1--;
				 else if(Message.partType==3)tt.tail1--;
				 else if(Message.partType==4)tt.motor1--;
				 
				 else if(Message.partType==5)tt.handpiece2--;
				 else if(Message.partType==6)tt.wing2--;
				 else if(Message.partType==7)tt.tail2--;
				 else if(Message.partType==8)tt.motor2--;
				 
				 else if(Message.partType==9)tt.handpiece3--;
				 else if(Message.partType==10)tt.wing3--;
				 else if(Message.partType==11)tt.tail3--;
				 else if(Message.partType==12)tt.motor3--;
				// Back last, so that the message scene resumes with the lowered count.
				message_sell.this.back2Scene("message");
			}
		};
		addChild(btSure);
		addChild(new Button(385, 483, t3.image("btCancel")){				
			public void down(int pointerid) {	
				message_sell.this.back2Scene("message");
			}
		});
		
	}

	@Override
	public void enter() {
	}

	@Override
	public void exit() {
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}
	
	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("sellScene"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawNumber(t3.image("shuiZiN"), 240, 400, 0.5f, 0.5f, 1, 1,0, price, 0, -1);
	}

	@Override
	public void upDate() {
		 // Price depends only on partType%4, ignoring the tier: 1 gives 300, 2 gives 350, 3 gives
		 // 400, and 0 with partType above 0 gives 1000, so 12 gives 1000. A price is set only when
		 // some tier of that kind holds at least one part, otherwise the previous value stays. A
		 // partType of 0 or below falls to the last branch and gives 0.
		 if(Message.partType%4 == 1 ){
			 if(tt.handpiece1>=1||tt.handpiece2>=1||tt.handpiece3>=1 )
			 price=300;
		 }else if(Message.partType%4 == 2 ){
			 if(tt.wing1>=1||tt.wing2>=1||tt.wing3>=1 )
			 price=350;
		 }else if(Message.partType%4 == 3 ){
			 if(tt.tail1>=1||tt.tail2>=1||tt.tail3>=1 )
			 price=400;
		 }else if(Message.partType%4 == 0 && Message.partType>0 ){
			 if(tt.motor1>=1||tt.motor2>=1||tt.motor3>=1 )
			 price=1000;
		 }else{price=0;	}
	}

	@Override
	public void action_end(int idx) {
	}

	@Override
	public boolean OnTouchPressed(int pointerid, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int pointerid, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pointerid, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int key, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int key, KeyEvent event) {
		return false;
	}

}
