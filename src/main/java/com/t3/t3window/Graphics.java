/*
 * Draws images, digits, lines, rectangles and circles given in a window's local coordinates,
 * mapping them into render space before handing them to the GLRender singleton. Most calls push
 * positions through d_win.d_matrix, multiply any requested scale by the window's
 * d_realityDate.scale and multiply each colour component by the window colour; image draws also
 * add the window angle to the rotation. The scratch fields temp, d_scale and d_colour are
 * overwritten by every call, so values read from them hold only until the next draw.
 */
package com.t3.t3window;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.GLRender;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Imageset;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.Vector2;

public class Graphics {
	
	public static final int BM_NONE = 0;
	public static final int BM_NORMAL = 1;
	public static final int BM_PARTICLE = 2;
	public static final int BM_COPY = 3;
	/**
	 * Scratch values for drawNumber_k: the width of one digit cell and the current digit.
	 */
	float w;
	float ch;

	public Graphics(Window win) {
		d_win = win;
		temp = new Vector2();
		d_scale = new Vector2();
		d_colour = new Colour();
		num_table = new int[10];
		d_rec = new Rect();	
		num_width = 0;
		num_cnt =0;
	}

	 /**
	  * Anchors go to the renderer unchanged; the drawImagef variants instead multiply them by the
	  * image or rect size.
	  */
	 public void drawImage(Image im, float x, float y,
	 float anchor_x, float anchor_y,
	 float scale_x, float scale_y,
	 float rotate, int colour){
		 if (im == null) return;		 
			temp.setXY(x,y);
			d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
			d_scale.d_x = d_win.d_realityDate.scale.d_x*scale_x;
			d_scale.d_y = d_win.d_realityDate.scale.d_y*scale_y;

			Colour c = d_win.d_realityDate.colour;
			// The int colour is unpacked first so its components can be multiplied by the window
			// colour; e.g. alpha 1 under a window alpha of 0.5 draws at 0.5.
			d_colour.setARGB(colour);
			d_colour.setARGB(d_colour.d_alpha * c.d_alpha, 
			d_colour.d_red*c.d_red, 
			d_colour.d_green*c.d_green, 
			d_colour.d_blue*c.d_blue);	
			
			GLRender.getSingleton().drawImage(im, temp.d_x, temp.d_y, anchor_x, anchor_y, d_scale.d_x, d_scale.d_y, rotate+d_win.d_realityDate.angle, d_colour.d_argb);
	 }
	 
	 public void drawImagef(Image im, float x, float y,
			 float anchor_x, float anchor_y,
			 float scale_x, float scale_y,
			 float rotate, int colour){
				 if (im == null) return;		 
					temp.setXY(x,y);
					d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
					d_scale.d_x = d_win.d_realityDate.scale.d_x*scale_x;
					d_scale.d_y = d_win.d_realityDate.scale.d_y*scale_y;

					Colour c = d_win.d_realityDate.colour;
					d_colour.setARGB(colour);
					d_colour.setARGB(d_colour.d_alpha * c.d_alpha, 
					d_colour.d_red*c.d_red, 
					d_colour.d_green*c.d_green, 
					d_colour.d_blue*c.d_blue);	
					// Anchors are fractions here: 0.5 on a 64-wide image becomes an offset of 32.
					GLRender.getSingleton().drawImage(im, temp.d_x, temp.d_y, anchor_x*im.width(), anchor_y*im.height(), 
							d_scale.d_x, d_scale.d_y, rotate+d_win.d_realityDate.angle, d_colour.d_argb);
			 }
	 
	 /**
	  * Does the same work as the Rect overload of drawImagef.
	  */
	 public void drawImageH(Image im, Rect rec, float x, float y,
			 float anchor_x, float anchor_y,
			 float scale_x, float scale_y,
			 float rotate, int colour){
				 if (im == null) return;		 
					temp.setXY(x,y);
					d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
					d_scale.d_x = d_win.d_realityDate.scale.d_x*scale_x;
					d_scale.d_y = d_win.d_realityDate.scale.d_y*scale_y;

					Colour c = d_win.d_realityDate.colour;
					d_colour.setARGB(colour);
					d_colour.setARGB(d_colour.d_alpha * c.d_alpha, 
					d_colour.d_red*c.d_red, 
					d_colour.d_green*c.d_green, 
					d_colour.d_blue*c.d_blue);	
					GLRender.getSingleton().drawImage(im,rec, temp.d_x,temp.d_y,anchor_x*rec.getWidth(), anchor_y*rec.getHeight(), 
							d_scale.d_x, d_scale.d_y, rotate+d_win.d_realityDate.angle, d_colour.d_argb);
			 }
	 
	 public void drawImage(Image im,Rect rec, float x, float y,
	 float anchor_x, float anchor_y,
	 float scale_x, float scale_y,
	 float rotate, int colour){
		 if (im == null) return;		 
			temp.setXY(x,y);
			d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
			d_scale.d_x = d_win.d_realityDate.scale.d_x*scale_x;
			d_scale.d_y = d_win.d_realityDate.scale.d_y*scale_y;

			Colour c = d_win.d_realityDate.colour;
			d_colour.setARGB(colour);
			d_colour.setARGB(d_colour.d_alpha * c.d_alpha, 
			d_colour.d_red*c.d_red, 
			d_colour.d_green*c.d_green, 
			d_colour.d_blue*c.d_blue);	
			GLRender.getSingleton().drawImage(im,rec, temp.d_x, temp.d_y, anchor_x, anchor_y, d_scale.d_x, d_scale.d_y, rotate+d_win.d_realityDate.angle, d_colour.d_argb);
	 }
	 
	 public void drawImagef(Image im,Rect rec, float x, float y,
			 float anchor_x, float anchor_y,
			 float scale_x, float scale_y,
			 float rotate, int colour){
				 if (im == null) return;		 
					temp.setXY(x,y);
					d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
					d_scale.d_x = d_win.d_realityDate.scale.d_x*scale_x;
					d_scale.d_y = d_win.d_realityDate.scale.d_y*scale_y;

					Colour c = d_win.d_realityDate.colour;
					d_colour.setARGB(colour);
					d_colour.setARGB(d_colour.d_alpha * c.d_alpha, 
					d_colour.d_red*c.d_red, 
					d_colour.d_green*c.d_green, 
					d_colour.d_blue*c.d_blue);	
					GLRender.getSingleton().drawImage(im,rec, temp.d_x, temp.d_y, anchor_x*rec.getWidth(), anchor_y*rec.getHeight(), d_scale.d_x, d_scale.d_y, rotate+d_win.d_realityDate.angle, d_colour.d_argb);
			 }
	 
	 public void drawImage(Image im,float x, float y){
		 drawImage(im,x,y,0,0,1,1,0,0xffffffff);
	 }
	 
	 /**
	  * Draws num from a strip image holding ten equal digit cells. For each digit it clips to one
	  * cell at the pen position and draws the whole strip shifted left by digit times cell width,
	  * so only that glyph shows; e.g. a 200-wide strip gives w = 20, and digit 4 is drawn at x -
	  * 80 under a clip starting at x. A non-zero ixk moves everything left by the number's length
	  * in cells, so the number ends at x.
	  */
	 public void drawNumber_k(Image im,int num,int x,int y,int ixk){
		 buff = Integer.toString(num);
		 w = im.getWidth()/10.0f;
		 for(int i =0;i<buff.length();i++){
			 if (ixk == 0) {			 
				 Scissor(x,y, (int)w, (int)im.getHeight()+y);
				 // Each character is read as a digit through charAt minus '0', so num is expected
				 // to be non-negative.
				 ch = ((int)(buff.charAt(i)-'0'));
				 drawImage(im,x-ch*w,y,0,0,1,1,0,0xffffffff);
				 x+= w;
			 }
			 else {
				 Scissor(x-buff.length()*(int)w,y,(int)w, (int)im.getHeight()+y);
				 ch = ((int)(buff.charAt(i)-'0'));
				 drawImage(im,x-ch*w-buff.length()*w,y,0,0,1,1,0,0xffffffff);
				 x+= w;
			 }
		 }
		 // The scissor is reset to the fixed rectangle given here rather than disabled.
		 Scissor(0,0,480,800);
	 }
	 
	 public void drawImage(Image im,Vector2 vec,Vector2 anchor,Vector2 scale,float rotate,Colour colour){
			if (im == null) return;		 
			// Multiply writes into temp, so vec itself is not changed; colour is only read.
			d_win.d_matrix.Multiply(d_win.d_matrix, vec, temp);
			d_scale.d_x = scale.d_x*d_win.d_realityDate.scale.d_x;
			d_scale.d_y = scale.d_y*d_win.d_realityDate.scale.d_y;

			Colour c = d_win.d_realityDate.colour;
			d_colour.setARGB(colour.d_alpha * c.d_alpha, 
			colour.d_red*c.d_red, 
			colour.d_green*c.d_green, 
			colour.d_blue*c.d_blue);	
			GLRender.getSingleton().drawImage(im, temp.d_x, temp.d_y, anchor.d_x, anchor.d_y, d_scale.d_x, d_scale.d_y, rotate+d_win.d_realityDate.angle, d_colour.d_argb);
	 }
	 
	 public void drawImage(Image im,Rect rect,Vector2 vec,Vector2 anchor,Vector2 scale,float rotate,Colour colour){
		 if (im == null) return;		 
			d_win.d_matrix.Multiply(d_win.d_matrix, vec, temp);
			d_scale.d_x = scale.d_x*d_win.d_realityDate.scale.d_x;
			d_scale.d_y = scale.d_y*d_win.d_realityDate.scale.d_y;

			Colour c = d_win.d_realityDate.colour;
			d_colour.setARGB(colour.d_alpha * c.d_alpha, 
			colour.d_red*c.d_red, 
			colour.d_green*c.d_green, 
			colour.d_blue*c.d_blue);	
			GLRender.getSingleton().drawImage(im,rect, temp.d_x, temp.d_y, anchor.d_x, anchor.d_y, d_scale.d_x, d_scale.d_y, rotate+d_win.d_realityDate.angle, d_colour.d_argb);
	 }

	public void drawLine(float x1, float y1, float x2, float y2, float width, Colour colour) {

		// New vectors are allocated on each call because temp can hold only one point; the line
		// width is passed without window scaling.
		Vector2 temp1 = new Vector2(x1, y1);
		Vector2 temp2 = new Vector2(x2, y2);

		d_win.d_matrix.Multiply(d_win.d_matrix, temp1, temp1);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp2, temp2);

		Colour c = d_win.d_realityDate.colour;
		d_colour.setARGB(colour.d_alpha * c.d_alpha, 
		colour.d_red * c.d_red, 
		colour.d_green * c.d_green, 
		colour.d_blue * c.d_blue);

		GLRender.getSingleton().drawLine(temp1.d_x, temp1.d_y, temp2.d_x, temp2.d_y, width, d_colour.d_argb);
	}

	public void drawRect(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4, int colour) {

		Vector2 temp1 = new Vector2(x1, y1);
		Vector2 temp2 = new Vector2(x2, y2);
		Vector2 temp3 = new Vector2(x3, y3);
		Vector2 temp4 = new Vector2(x4, y4);

		d_win.d_matrix.Multiply(d_win.d_matrix, temp1, temp1);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp2, temp2);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp3, temp3);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp4, temp4);

		Colour c = d_win.d_realityDate.colour;
		d_colour.setARGB(colour);
		d_colour.setARGB(d_colour.d_alpha * c.d_alpha, 
		d_colour.d_red * c.d_red, 
		d_colour.d_green * c.d_green, 
		d_colour.d_blue * c.d_blue);

		GLRender.getSingleton().drawRect(temp1.d_x, temp1.d_y, temp2.d_x, temp2.d_y, temp3.d_x, temp3.d_y, temp4.d_x,temp4.d_y, d_colour.d_argb);
	}

	/**
	 * x1, y1 is a corner mapped through the matrix, while x2, y2 act as a width and height scaled
	 * only by the window scale; e.g. a corner mapped to (100, 50) with size (20, 10) and scale 2
	 * gives corners (100, 50), (140, 50), (100, 70), (140, 70).
	 */
	public void drawRectk(float x1, float y1, float x2, float y2, int colour) {

		Vector2 temp1 = new Vector2(x1, y1);
		Vector2 temp2 = new Vector2(x2, y2);

		d_win.d_matrix.Multiply(d_win.d_matrix, temp1, temp1);
		temp2.setXY(x2*d_win.d_realityDate.scale.d_x, y2*d_win.d_realityDate.scale.d_y);

		Colour c = d_win.d_realityDate.colour;
		d_colour.setARGB(colour);
		d_colour.setARGB(d_colour.d_alpha * c.d_alpha, 
		d_colour.d_red * c.d_red, 
		d_colour.d_green * c.d_green, 
		d_colour.d_blue * c.d_blue);

		GLRender.getSingleton().drawRect(temp1.d_x, temp1.d_y, temp1.d_x+temp2.d_x, temp1.d_y, temp1.d_x, temp1.d_y+temp2.d_y, temp1.d_x + temp2.d_x, temp1.d_y + temp2.d_y, d_colour.d_argb);
	}

	 public void drawNumber(Image im,float x,float y,float anchor_x,float anchor_y,float scale_x,float scale_y,float rotate,int number,float interval,int colour){
		if (im == null) return;
	    Imageset imset = im.getImageset();
		num_width = im.width()/10.0f;
		num_cnt = 0;
		int num = 0;
		int n = number;
		// Digits are stored least significant first; the do-while keeps one digit for 0, and
		// num_table's ten slots fit any non-negative int.
		do{
			num = n%10;
			num_table[num_cnt] = num;
			n /= 10;
			num_cnt++;
		}while (n!=0);
		
		temp.setXY(x,y);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
		d_scale.d_x = d_win.d_realityDate.scale.d_x * scale_x;
		d_scale.d_y = d_win.d_realityDate.scale.d_y * scale_y;
		Colour c = d_win.d_realityDate.colour;	
		d_colour.setARGB(colour);
		d_colour.setARGB(d_colour.d_alpha * c.d_alpha, 
		d_colour.d_red*c.d_red, 
		d_colour.d_green*c.d_green, 
		d_colour.d_blue*c.d_blue);	
		// Digits are drawn most significant first, each fetched from the imageset at index digit +
		// 1. Every glyph uses the same position, while the x anchor starts at anchor_x times the
		// full row width and shrinks by one step per digit; e.g. three digits 20 wide with
		// interval 2 give a width of 64, so anchor_x 0.5 yields anchors 32, 10 and -12.
		for(int i=0;i<num_cnt;i++)				
				GLRender.getSingleton().drawImage(imset.getImage(num_table[num_cnt-1-i]+1), temp.d_x, temp.d_y, 
		(num_cnt*(num_width+interval)-interval)*anchor_x-i*(num_width+interval), 
		im.height()*anchor_y, 
		d_scale.d_x, d_scale.d_y, d_win.d_realityDate.angle + rotate, d_colour.d_argb);
	 }
	 public void drawCircle(float x, float y, float radius, int section, float width, int colour){
		 // sa is the angle step per segment; with section 4 the segments join points at 0, 90, 180
		 // and 270 degrees, and a section of 0 or less draws nothing.
		 float sa = 360.0f/section, a = 0;
		 Colour c = d_win.d_realityDate.colour;
		 d_colour.setARGB(colour);
		 d_colour.setARGB(d_colour.d_alpha*c.d_alpha, d_colour.d_red*c.d_red, d_colour.d_green*c.d_green, d_colour.d_blue*c.d_blue);		

		// The centre goes through the window matrix and the radius through the window scale.
		temp.setXY(x,y);
		d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
		for(int i=0;i<section;i++){			
			// The third argument advances a by sa; Java evaluates arguments left to right, so the
			// first point uses the old angle and the fourth reuses the new one. Sine is negated,
			// which flips the vertical direction in which angles grow.
			GLRender.getSingleton().drawLine(
					(float)Math.cos(T3Math.DegToRad(a))*radius*d_win.d_realityDate.scale.d_x+temp.d_x,
					(float)-Math.sin(T3Math.DegToRad(a))*radius*d_win.d_realityDate.scale.d_y+temp.d_y,
					(float)Math.cos(T3Math.DegToRad(a+=sa))*radius*d_win.d_realityDate.scale.d_x+temp.d_x,
					(float)-Math.sin(T3Math.DegToRad(a))*radius*d_win.d_realityDate.scale.d_y+temp.d_y, width,d_colour.d_argb);	
		}
        
	 }	 
	 
	 /**
	  * The origin goes through the window matrix and the size through the window scale, and all
	  * four values are truncated to int.
	  */
	 public void Scissor(int x,int y,int w,int h){
		 temp.setXY(x,y);
		 d_win.d_matrix.Multiply(d_win.d_matrix, temp, temp);
		 d_scale.d_x = w*d_win.d_realityDate.scale.d_x;
		 d_scale.d_y = h*d_win.d_realityDate.scale.d_y;
		 
		 GLRender.getSingleton().Scissor((int)temp.d_x,(int)temp.d_y,(int)d_scale.d_x,(int)d_scale.d_y);
	 }
	 
	 public void DisableScissor(){
		 GLRender.getSingleton().DisableScissor();
	 }

	public void setBlend(int mode) {
		GLRender.getSingleton().setBlend(mode);
	}

	 Window d_win;
	 Vector2 temp,d_scale;
	 Colour d_colour;
	 int[] num_table;
	 Rect d_rec; 
	 String buff;
	 float num_width;
	 int num_cnt;
}
