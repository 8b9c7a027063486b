/*
 * Shows a one-row slide of four character cards and keeps tt.playerTag in step with the card the
 * slide is on. Each card after the first uses one of two images, picked by its tt.jieSuo flag.
 */
package com.cymevo.template.Layer;

import com.star.Legends.code.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.TagButton;
import com.t3.t3window.TagSlide;

public class jiKu_playerChoose extends Layer 
{

	public final TagSlide ts=new TagSlide();
	public jiKu_playerChoose(float x,float y,float w,float h,float ax,float ay)
	{
		super(x, y, w, h, ax, ay);
		
		ts.setSize(800, 400);
		ts.set_row_line(1, 5);
		ts.set_interval(480, 0);
		ts.setAnchorf(0.5f, 0.5f);
		ts.setPosition(340, 165);
		ts.lengthways_lock(true);
		
		ts.addTag(new TagButton(t3.imgMgr.getImage("jiKu_chiYan"), 0, 0, 480, 0)
		{
			@Override
			public void down(int handle) 
			{
				
			}
		}, 0, 0);
		
		// The image is chosen only here, so changing the flag later has no effect until the layer
		// is built again.
		if(tt.jieSuoFH)
		ts.addTag(new TagButton(t3.imgMgr.getImage("jiKu_FH1"), 0, 0, 480, 0)
		{
			@Override
			public void down(int handle) 
			{
				
			}
		}, 0, 1);
		else
		{
			ts.addTag(new TagButton(t3.imgMgr.getImage("jiKu_FH2"), 0, 0, 480, 0)
			{
				@Override
				public void down(int handle) 
				{
					
				}
			}, 0, 1);
		}
		
		if(tt.jieSuoLX)
			ts.addTag(new TagButton(t3.imgMgr.getImage("jiKu_LX1"), 0, 0, 480, 0)
			{
				@Override
				public void down(int handle) 
				{
					
				}
			}, 0, 2);
		else
		{
			ts.addTag(new TagButton(t3.imgMgr.getImage("jiKu_LX2"), 0, 0, 480, 0)
			{
				@Override
				public void down(int handle) 
				{
					
				}
			}, 0, 2);
		}
		
		if(tt.jieSuoMY)
			ts.addTag(new TagButton(t3.imgMgr.getImage("jiKu_MY1"), 0, 0, 480, 0)
			{
				@Override
				public void down(int handle) 
				{
					
				}
			}, 0, 3);
		else
		{
			ts.addTag(new TagButton(t3.imgMgr.getImage("jiKu_MY2"), 0, 0, 480, 0)
			{
				@Override
				public void down(int handle) 
				{
					
				}
			}, 0, 3);
		}
		
		addChild(ts);
	}

	@Override
	public void paint(Graphics g) 
	{

		
	}

	@Override
	public void upDate() 
	{

		// ts.line() values 0–3 map to tags 1–4 in the same order the cards were added. Any other
		// value leaves tt.playerTag unchanged.
		if(ts.line()==0)
		{
			tt.playerTag=1;
		}
		else if(ts.line()==1)
		{
			tt.playerTag=2;
		}
		else if(ts.line()==2)
		{
			tt.playerTag=3;
		}
		else if(ts.line()==3)
		{
			tt.playerTag=4;
		}
	}
	
}
