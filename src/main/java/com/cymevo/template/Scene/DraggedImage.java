/*
 * Lays out and animates a horizontal strip of images, centred on the image at index, that the user
 * can drag and flick to the neighbouring image. Callers feed touch input in order:
 * pointerPressedFull records the press and anchor, pointerDraggedFull moves the strip and steps
 * index each time the drag passes one image pitch (width plus gap), and pointerReleasedFull either
 * reports a tapped image id or starts a flick. drawFullDragged, called each frame, rebuilds the
 * visible slot ids, draws them and advances the flick motion until it settles. The is_xh and
 * is_full flags allow wrapping past the ends; otherwise movement stops at the edge images. index,
 * x0, y0 and anb are static, so they are shared by every instance.
 */
package com.cymevo.template.Scene;

import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

public class DraggedImage {
	// 先设定一些通用的属性，生产图片函数会用到
	int indexX, indexX_1;
	/**
	 * flickTime is in frames; pointerReleasedFull replaces it with 8 or 11 depending on image
	 * width.
	 */
	float flickTime = 11;// 快速滚动的时间
	int accel = 1;// 快速滚动加速度
	int initV = 45;// 快速滚动初速度
	public static int x0, y0;
	int temp1, temp1_1;// 中间变量
	public static boolean anb;// 是否安下
	int temp2, temp2_1;
	int time, time_1;
	int flickDist, flickDist_1;// 快速滚动的距离
	int tempX, tempX_1, indexX2, indexX2_1, indexX3, indexX3_1;
	int moveX, moveX_1;// 第二次时判断是否拖动了，若没有则移动位置=0
	boolean is_taiqi, is_taiqi_1;// 是否拖动过
	boolean is_taiqi2, is_taiqi2_1;
	int shuangBao, shuangBao_1;
	public static int[] mapkai = new int[8];// 地图的 开和 锁
	public static int[] rolekai = new int[6];// 角色的 开和 锁

	public int getMeID() {
		if (max - 1 < imgID.length && max - 1 >= 0) {
			return imgID[max];
		} else {
			return -1;
		}

	}

	/**
	 * Slot 0 is the hidden left neighbour, so slot 1 is the leftmost drawn image; these ids come
	 * from the last drawFullDragged call.
	 */
	public int getStartID() {
		int temp = 1;
		if (temp < imgID.length) {
			return imgID[temp];
		} else {
			return -1;
		}

	}

	public int getEndID() {
		int temp = imgID.length - 2;
		if (temp >= 0) {
			return imgID[imgID.length - 2];
		} else {
			return -1;
		}
	}

	public static int index;
	Image[] imgDragged;
	int imgWIDTH;
	float tempW;
	int startV;
	int xW;
	int xX;
	int moveW;
	int jg, max;
	int imgW;
	int[] imgID;
	int indexY3;
	boolean is_jin1;
	boolean is_jin2;
	boolean is_xh;
	boolean is_full;

	public DraggedImage(Image[] img, int imgWIDTH, int dh_height, int jg, int index, int max, boolean is_xh,
			boolean is_full) {// 生产这些玩意
		this.imgDragged = img;
		this.index = index;
		this.imgWIDTH = imgWIDTH;
		// 先定位置，此处重要：找开始X坐标
		if (max % 2 == 0) {
			indexX3 = imgWIDTH + jg / 2;
		} else {
			indexX3 = (int) (imgWIDTH - imgDragged[index].getWidth() / 2);
		}
		this.indexY3 = dh_height;
		this.jg = jg;
		this.max = max;
		this.imgW = (int) img[index].getWidth();
		this.imgID = new int[max + 2];
		this.is_xh = is_xh;
		this.is_full = is_full;
		this.imgDragged_1 = img;
		this.index_1 = index;
		this.imgWIDTH_1 = imgWIDTH;
		if (max % 2 == 0) {
			indexX3_1 = imgWIDTH_1 + jg / 2;
		} else {
			indexX3_1 = (int) (imgWIDTH_1 - imgDragged_1[index_1].getWidth() / 2);
		}
		this.indexY3_1 = dh_height;
		this.jg_1 = jg;
		this.max_1 = max;
		this.imgW_1 = (int) imgDragged_1[index_1].getWidth();
		this.imgID_1 = new int[max + 2];
		this.is_xh_1 = is_xh;
		this.is_full_1 = is_full;
	}

	public void drawFullDragged(Graphics g, int gameid) {// 画图片
		// 找初始X坐标
		tempX = indexX3 - (jg + imgW) * (max / 2 + 1);
		// 找开始至结束的图片id
		for (int i = 0; i < max + 2; i++) {// 2个是左右两个消失或显示的图
			// Slot IDs wrap at both ends by the image count so a looping strip keeps going
			// past the first and last picture.
			if (i < max) {
				temp1 = index - (max / 2 + 1) + i;
				if (temp1 < 0) {
					temp1 += imgDragged.length;
				} else if (temp1 > imgDragged.length - 1) {
					temp1 -= imgDragged.length;
				}
				imgID[i] = temp1;
			} else if (i == (max + 2) / 2) {
				imgID[i] = index;
			} else {
				temp1 = index + i - (max + 2) / 2;
				if (temp1 > imgDragged.length - 1) {
					temp1 -= imgDragged.length;
				}
				imgID[i] = temp1;
			}

		}
		for (int i = 0; i < max + 2; i++) {
			if (is_xh || is_full) {
				g.drawImage(imgDragged[imgID[i]], indexX2 + tempX + (jg + imgW) * i,
						indexY3 - imgDragged[imgID[i]].getHeight());
			} else {
				// 非循环时排除左右两个要画的图
				if (i == 0 && index == max / 2 || i == max + 2 - 1 && index == imgDragged.length - 1 - max / 2) {

				} else {
					g.drawImage(imgDragged[imgID[i]], indexX2 + tempX + (jg + imgW) * i,
							indexY3 - imgDragged[imgID[i]].getHeight());
				}
			}

		}

		if (is_taiqi) {// 快速移动，找加速度
			if (moveX > 0) {// 从右边到中间
				time++;
				if (is_jin2) {
					// Position follows startV * t - t^2 / 2 (integer division) from the release
					// offset, so the strip decelerates each frame until it passes one pitch.
					indexX2 = startV * time - accel * time * time / 2 - moveX;
				} else {
					indexX2 = startV * time - accel * time * time / 2 + moveX;
				}
				if (indexX2 >= moveW) {// 当偏出宽度，则变回原位置
					time = 0;
					indexX2 = 0;
					moveX = 0;
					is_taiqi2 = false;
					indexX = 0;
					// An edge bounce returns to its place without changing index; a normal flick
					// to the right brings in the previous image, wrapping to the last.
					if (is_jin2) {
						is_jin2 = false;
					} else {
						index--;
						if (index == -1) {
							index = imgDragged.length - 1;
						}
					}

				}
			} else if (moveX < 0) {// 从左边到中间
				time++;
				if (is_jin1) {
					indexX2 = -(startV * time - accel * time * time / 2) - moveX;
				} else {
					indexX2 = -(startV * time - accel * time * time / 2) + moveX;
				}
				if (indexX2 <= -moveW) {// 当偏出宽度，则变回原位置
					time = 0;
					indexX2 = 0;
					moveX = 0;
					is_taiqi2 = false;
					indexX = 0;
					if (is_jin1) {
						is_jin1 = false;
					} else {
						index++;
						if (index == imgDragged.length) {
							index = 0;
						}
					}

				}
			} else {
				// Zero offset means nothing to animate, so the state is reset at once and the
				// press flag anb is set again.
				time = 0;
				indexX2 = 0;
				moveX = 0;
				is_taiqi2 = false;
				indexX = 0;
				if (!anb) {
					anb = true;
				}
			}
		}
	}

	float flickTime_1 = 11;
	int accel_1 = 1;
	int initV_1 = 45;
	int xX_1;
	int xW_1;
	int moveW_1;
	int jg_1, max_1;
	int imgW_1;
	int sW, sW_1;
	int startV_1;
	int sX, sX_1;
	int index_1;
	Image[] imgDragged_1;
	int imgWIDTH_1;
	float tempW_1;
	int[] imgID_1;
	int indexY3_1;
	boolean is_jin1_1;
	boolean is_jin2_1;
	boolean is_xh_1;
	boolean is_full_1;

	public int pointerReleasedFull(int x, int y) {// 上下抬起时，处理滚动图片
		if (is_taiqi) {
			return -1;
		}
		is_taiqi = true;
		// A flick must cover one full pitch unless the strip is at a non-wrapping edge, where
		// moveW becomes 0 and the offset is reversed so the strip springs back.
		moveW = imgW + jg;
		if (moveX > 0) {
			if (is_xh || is_full) {
			} else {
				if (index == max / 2) {
					is_jin1 = true;
					moveW = 0;
					moveX = -moveX;
				}
			}

		} else {
			if (is_xh || is_full) {
			} else {
				if (index == imgDragged.length - 1 - max / 2) {
					is_jin2 = true;
					moveW = 0;
					moveX = -moveX;
				}
			}
		}
		// 找加速度
		int tempW = imgW + jg;
		flickDist = tempW - Math.abs(moveX);
		if (is_jin1 || is_jin2) {
			flickDist = Math.abs(moveX);
		}

		if (imgW < 320) {
			flickTime = 8f;
		} else {
			flickTime = 11f;
		}
		// Picks a start speed that covers flickDist within flickTime frames at acceleration 1; for
		// example width 200, gap 20 and moveX 60 give flickDist 160 and startV (160 + 32) / 8 + 1
		// = 25, which over 8 frames moves 168 and passes the 220 pitch.
		startV = (int) ((flickDist + flickTime * flickTime / 2) / flickTime + 1);
		startV = Math.abs(startV);
		// 此处只做单点处理
		if (Math.abs(moveX) < 6) {// 认为是点击图片
			is_jin1 = false;
			is_jin2 = false;
			indexX = 0;
			time = 0;
			indexX2 = 0;
			moveX = 0;
			is_taiqi2 = false;
			for (int i = 0; i < max + 2; i++) {
				if (getPointer(x, y, indexX2 + tempX + (jg + imgW) * i,
						indexY3 - imgDragged[imgID[i]].getHeight(), imgDragged[imgID[i]].getWidth(),
						imgDragged[imgID[i]].getHeight())) {
					return imgID[i];
				}
			}

		}

		return -1;
	}

	public void pointerDraggedFull(int x, int y) {// 上下拖动时，处理滚动图片
		if (!is_taiqi) {// 防止快速滚动中，再此滚动
			// Movement below 10 pixels from the press is ignored, so small jitters during a tap
			// neither move the strip nor clear anb.
			if (Math.abs(x0 - x) >= 10) {

				anb = false;

				moveX = x - indexX;
				indexX2 = moveX;
				// Once the drag passes a full pitch, index steps to the neighbour and the anchor
				// shifts by one pitch, so moveX stays within one pitch of the new centre.
				if (Math.abs(moveX) > imgW + jg) {
					if (moveX > 0) {
						if (is_xh || is_full) {
						} else {
							if (index == max / 2) {
								return;
							}
						}
						index--;
						if (index == -1) {
							index = imgDragged.length - 1;
						}
						indexX += imgW + jg;
					} else {
						if (is_xh || is_full) {
						} else {
							if (index == imgDragged.length - 1 - max / 2) {
								return;
							}
						}
						index++;
						if (index == imgDragged.length) {
							index = 0;
						}
						indexX -= imgW + jg;
					}
					moveX = x - indexX;
					indexX2 = moveX;
				}

				if (is_xh || !is_full) {
				} else {// 是非循环
					// With is_full but not is_xh, dragging past the first or last image is held at
					// zero offset.
					if (index == 0 && indexX2 > 0) {
						moveX = 0;
						indexX2 = 0;
					} else if (index == (imgDragged.length - 1) && indexX2 < 0) {
						moveX = 0;
						indexX2 = 0;
					}
				}
			}
		}
	}

	public void pointerPressedFull(int x, int y) {// 上下点击时，处理滚动图片
		x0 = x;
		y0 = y;
		anb = true;
		// A press during a flick leaves is_taiqi set, because is_taiqi2 is cleared only when the
		// flick settles, so drags stay ignored until the motion ends.
		if (!is_taiqi2) {
			is_taiqi = false;
		}
		if (!is_taiqi) {
			is_taiqi2 = true;
			indexX = x;
		}
	}

	/**
	 * Inclusive rectangle test with top-left (x, f), used to find the tapped slot.
	 */
	public boolean getPointer(int eventX, int eventY, int x, final float f, float width, float height) {
		if (eventX >= x && eventX <= x + width && eventY >= f && eventY <= height + f) {
			return true;
		}
		return false;
	}

}
