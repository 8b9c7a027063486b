/*
 * Base activity for an OpenGL game: its GLSurfaceView uses this object as both renderer and touch
 * listener. It forwards frames, touches, keys and lifecycle events to the scene manager in t3
 * before it calls hooks that subclasses can override. Subclasses supply init, which runs before
 * the view is built, and main, which runs once on the first surface creation after the presets,
 * text manager and audio are set up. Each frame updates and renders the scenes, can draw touch
 * markers, counts FPS and sleeps to hold the target rate. Touches are rescaled from screen pixels
 * to the logical buffer size.
 */
package com.t3.t3opengl;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.fennotec.PayAndroidLauncher;
import com.star.Legends.code.tt;
import com.t3.ControlAction;
import com.t3.t3window.AndroidDialog;
import com.t3.t3window.Loading;
import com.t3.t3window.Logo;
import com.t3.t3window.SceneMgr;

import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class MainGame extends PayAndroidLauncher implements GLSurfaceView.Renderer, View.OnTouchListener {

	public static float d_scrnWidth;
	public static float d_scrnHeight;
	
	/**
	 * Screen pixels per logical unit, set in onSurfaceChanged; the touch scales are their
	 * reciprocals.
	 */
	public static float d_WidthScale;
	public static float d_HeightScale;
	float d_HeightTouchScale;
	float d_WidthTouchScale;
		
    public static MainGame d_activity;
    SceneMgr d_sceneManager;

    int fps = 0;
    int lastFPS = 0;
    long en = 0;
    long lastTime = 0;
    /**
     * How far the last sleep overran what was asked; the next frame's sleep is shortened by this
     * much.
     */
    long OverTime = 0;
    long st = 0;
    long et = 0;
    long sleepTime=0;
    boolean isShowFPS = true;
    int frameRate = 60;                            //刷新率
    /**
     * At 60 frames per second this is about 16.67 ms per frame.
     */
    float d_sleepTime = 1000.0f / frameRate;

    /**
     * Ten slots indexed directly by pointer id; the touch code uses state 0 for pressed, 1 for
     * held and 3 for released.
     */
    TouchInfo uiTouchInfo[];
	boolean showTouch;

	/**
	 * A dialog's index in this vector is the id passed to showDialog and onCreateDialog.
	 */
	static Vector<AndroidDialog> anroidDialog = new Vector<AndroidDialog>(20);
	
	static GL10 gl = null;

    public static float d_bufWidth = 800;
    public static float d_bufHeight = 480;

    GLSurfaceView glView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init runs before the GL view exists and before t3.mainGame and d_activity are set.
        init();

        glView = new GLSurfaceView(this);
        glView.setRenderer(this);
        glView.setOnTouchListener(this);

        t3.mainGame = this;
        d_activity = this;
        d_sceneManager = t3.sceneMgr;
        d_sceneManager.set_state(1);

        uiTouchInfo = new TouchInfo[10];
		showTouch = false;
		for(int i = 0;i < 10;i++)
		{
			uiTouchInfo[i] = new TouchInfo();
			uiTouchInfo[i].id = i;
			// Every slot starts released, so the debug overlay draws nothing until a press.
			uiTouchInfo[i].state = 3; // released
		}

        GLRender.getSingleton();

        t3.timerMgr.listTime = System.currentTimeMillis();

        setContentView(glView);
    }

    @Override
    public void onDrawFrame(GL10 gl) {

        // The first frame only records the clock, so runtime keeps its old value. After that,
        // runtime is the gap between frames, multiplied by 6 while tt.chongCiTime is positive, and
        // lastTime() returns it: a 17 ms gap gives 17, or 102 with the multiplier.
        if(time == 0){
            time = System.currentTimeMillis();
        }else{
            temptime = System.currentTimeMillis();
            if(tt.chongCiTime <= 0){

                runtime = (int)(temptime - time);
            }else{

                runtime = (int)(temptime - time) * 6;
            }
            time = temptime;
        }

        st = System.currentTimeMillis();
        t3.timerMgr.listTime = st;

        // Scenes update before the buffer is cleared and render after the client states are
        // enabled; the subclass update and render hooks follow the scene manager each time.
        d_sceneManager.window_upDate();
        update();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        d_sceneManager.window_render();

        render(GLRender.getSingleton());

        // For each pointer that is not released, the overlay draws red lines through the point and
        // a circle of radius 300 times the touch size.
        if(showTouch)
		{
			for(int i = 0;i < 10;i++)
			{
				if(uiTouchInfo[i].state != 3)
				{
					float x = t3.mainGame.uiTouchInfo[i].x;
					float y = t3.mainGame.uiTouchInfo[i].y;
					
					GLRender.getSingleton().drawLine(x, 0, x, d_bufHeight, 1, 0xFFFF0000);
					GLRender.getSingleton().drawLine(0, y, d_bufWidth, y, 1, 0xFFFF0000);
					
					GLRender.getSingleton().drawCircle(x, y, 300 * uiTouchInfo[i].size, 30, 1, 0xFFFF0000);
				}
			}
		}
        
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        et = System.currentTimeMillis();
        fps++;
        // Adding 1000 keeps reports on fixed one-second boundaries; lastFPS holds the frames
        // counted in the window that just closed.
        if (et - lastTime >= 1000) {
            lastTime += 1000;
            lastFPS = fps;
            fps = 0;
            if(isShowFPS)
                log.v("FPS:" + lastFPS);
        }

        en = System.currentTimeMillis();

        // The sleep is the frame budget minus this frame's work and the last overrun: 16.67 ms of
        // budget, 10 ms of work and a 2 ms overrun give 4 ms. A result of zero or less is raised
        // to 1 ms.
        sleepTime = (long)(d_sleepTime - (en - st) - OverTime);

        if(sleepTime<=0)
            sleepTime = 1;

        try {
            Thread.sleep(sleepTime);
            OverTime = System.currentTimeMillis() - en - sleepTime;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        log.v("Screen width:" + width + " height: " + height + ".");

        d_scrnWidth = width;
        d_scrnHeight = height;

        // With an 800 by 480 buffer, a 1600 by 960 screen gives scales of 2.0 and touch scales of
        // 0.5, so a touch at pixel 800,480 maps to 400,240. These are only computed here, so a
        // later setSize changes touch mapping only after the next surface change.
        d_WidthScale = width / d_bufWidth;
        d_HeightScale = height / d_bufHeight;

        d_WidthTouchScale = 1.0f / d_WidthScale;
        d_HeightTouchScale = 1.0f / d_HeightScale;
        
        GLRender.getSingleton().Changed(width, height, (int)d_bufWidth, (int)d_bufHeight);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    	
    	MainGame.gl = gl;
    	GLRender.getSingleton().gl = gl;
        log.e("onSurfaceCreated(GL10 gl, EGLConfig config)");
        GLRender.getSingleton().glCreated();
        // isInit is static, so only the first surface creation in the process builds the presets,
        // text, audio, game and the Logo and Loading scenes; every later creation calls againLoad.
        if(!isInit){

            // The presets are built before main, so their ids and the scene show and hide actions
            // are set when the game code starts.
            new ControlAction();

            t3.textMgr = new TextMgr();
            
            t3.gameAudio = GameAudio.getInstance();
            isInit = true;
            main();
            t3.sceneMgr.addScene(new Logo(), true);
            t3.sceneMgr.addScene(new Loading(), true);
            t3.sceneMgr.getScene("logo").show(false);
        }else{

            againLoad();
        }
    }

    /**
     * 主函数
     */
    public abstract void main();

    public abstract void init();

    public void render(GLRender g) {

    }

    public void update() {

    }

    @Override
    public void onPause() {
        d_sceneManager.hide(true);
        log.e("onPause");
        super.onPause();
        Pause();
    }

    public void Pause()
    {
    	
    }

    @Override
    public void onResume()
    {
        log.e("onResume");
        super.onResume();
        d_sceneManager.show(true);
        d_sceneManager.set_state(1);
        // Resetting lastTime to now matters because the FPS check advances it by only 1000 per
        // frame; after a pause it would otherwise fire on many frames in a row.
        en = System.currentTimeMillis();
        lastTime = en;

        Resume();
    }

    public void Resume()
    {
    	
    }

    /**
     * 销毁游戏
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        log.e("onDestroy");
        // System.exit ends the process, so static state such as isInit and the dialog list starts
        // fresh on the next launch.
        System.exit(0);
    }

    /**
     *  设置刷新率
     * @param fps
     */
    public void setFps(int fps) {

        frameRate = fps;
        d_sleepTime = 1000.0f / frameRate;
    }

    /**
     * 是否显示FPS
     * @param isShow
     */
    public void isShowFps(boolean isShow){
        this.isShowFPS = isShow;
    }

    public static void setBackgroundColour(Colour clr) {

        gl.glClearColor(clr.d_red, clr.d_green, clr.d_blue, clr.d_alpha);
    }

    public static void setBackgroundColour(int color) {

        setBackgroundColour(new Colour(color));
    }

    public boolean TouchDown(int id, float x, float y) {

        return false;
    }

    public boolean TouchMove(int id, float x, float y) {

        return false;
    }

    public boolean TouchUp(int id, float x, float y) {

        return false;
    }

    public static void exit() {

        MainGame.d_activity.finish();
    }

    public boolean KeyDown(int keyCode, KeyEvent event) {

        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The scene manager sees the key first and the KeyDown hook second; the default activity
        // handling runs only when both return false.
        if (d_sceneManager.window_key_pressed(keyCode, event) == false
                && KeyDown(keyCode, event) == false) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    public boolean KeyUp(int keyCode, KeyEvent event) {

        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (d_sceneManager.window_key_released(keyCode, event) == false
                && KeyUp(keyCode, event) == false) {
            return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    //在Thread中请使用此方法显示对话框
	public static void Dialog(int dialog_id)
	{
		// A Handler on the main Looper lets any thread ask for a dialog; showDialog then reaches
		// onCreateDialog with the same id.
		Handler mHandler = new Handler(Looper.getMainLooper()){
	          @Override
	          public void handleMessage(Message msg) {
	        	  	
	        	  	MainGame.d_activity.showDialog(msg.what);
	           }
		};
		Message msg = new Message();
		msg.what = dialog_id;

		mHandler.sendMessage(msg);
	}
	
    @Override
    protected Dialog onCreateDialog(int id) {
    	Dialog dialog = null;
    	
    	// An id outside the vector shows a toast and returns null, so no dialog appears.
    	if(id >= anroidDialog.size() || id < 0)
    	{
    		Toast.makeText(this, "AndroidDialog 错误的ID", Toast.LENGTH_SHORT).show();
    		return dialog;
    	}
    	else
    	{
    		AndroidDialog det = anroidDialog.get(id);
    		if(det != null)
    			dialog = det.showDialog();
    	}
    	
    	return dialog;
    }
    
    //添加对话框
	public static int addAndroidDialog(AndroidDialog _dialog)
	{
		int id = -1;
		
		// Only a dialog whose id is still -1 is accepted, and it takes the next index, so the
		// first gets 0 and the second 1; a null or already added dialog gives -1.
		if(_dialog != null && _dialog.id == -1)
		{
			_dialog.id = anroidDialog.size();
			anroidDialog.add(_dialog);
			id = _dialog.id;
		}
		else
		{
			log.e("Add AndroidDialog fall !!!");
		}
		
		return id;
	}
	
	public void showTouch(boolean show)
	{
		showTouch = show;
	}
	
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        
        // The pointer index comes from the action's pointer bits and is used for down and up
        // events; the pointer id then selects the uiTouchInfo slot.
        int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
        int pointerId = event.getPointerId(pointerIndex);
        
        switch (event.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN : 
            case MotionEvent.ACTION_POINTER_DOWN:
	            uiTouchInfo[pointerId].state = 0; // pressed
				uiTouchInfo[pointerId].move_x = 0;
				uiTouchInfo[pointerId].move_y = 0;
				uiTouchInfo[pointerId].size = event.getSize(pointerIndex);
				uiTouchInfo[pointerId].x = event.getX(pointerIndex) * d_WidthTouchScale;
				uiTouchInfo[pointerId].y = event.getY(pointerIndex) * d_HeightTouchScale;
				
				d_sceneManager.window_touch_pressed(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);
				d_sceneManager.OnTouchPressed(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);
				
				TouchDown(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);

                break;
            case MotionEvent.ACTION_UP : 
            case MotionEvent.ACTION_POINTER_UP:
            	uiTouchInfo[pointerId].state = 3; // released
	            // On release, move_x and move_y hold the distance from the last recorded position,
	            // so they are computed before that position is replaced.
	            uiTouchInfo[pointerId].move_x = event.getX(pointerIndex) * d_WidthTouchScale - uiTouchInfo[pointerId].x;
	            uiTouchInfo[pointerId].move_y = event.getY(pointerIndex) * d_HeightTouchScale - uiTouchInfo[pointerId].y;
	            uiTouchInfo[pointerId].x = event.getX(pointerIndex) * d_WidthTouchScale;
	            uiTouchInfo[pointerId].y = event.getY(pointerIndex) * d_HeightTouchScale;
				uiTouchInfo[pointerId].size = event.getSize(pointerIndex);
				
				d_sceneManager.window_touch_Released(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);
				d_sceneManager.OnTouchReleased(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);
				
				TouchUp(pointerId, uiTouchInfo[pointerId].x, uiTouchInfo[pointerId].y);
            
                break;
            case MotionEvent.ACTION_CANCEL : 
            	// Cancel only logs, so every slot keeps its current state.
            	log.e("ACTION_CANCEL");
            
                break;
            case MotionEvent.ACTION_MOVE:
            	// A move event reports every active pointer; only pointers whose scaled position
            	// changed go from pressed to held and get move callbacks.
            	int count = event.getPointerCount();
	        	for(int i = 0;i < count;i++)
	        	{
	        		// remapping a pointer id to a point index
	        		int id = event.getPointerId(i);
	        		
	        		uiTouchInfo[id].move_x = event.getX(i) * d_WidthTouchScale - uiTouchInfo[id].x;
	        		uiTouchInfo[id].move_y = event.getY(i) * d_HeightTouchScale - uiTouchInfo[id].y;
	        		uiTouchInfo[id].x = event.getX(i) * d_WidthTouchScale;
	        		uiTouchInfo[id].y = event.getY(i) * d_HeightTouchScale;
	        		uiTouchInfo[id].size = event.getSize(i);
	        		
	        		if(uiTouchInfo[id].move_x != 0 || uiTouchInfo[id].move_y != 0)
	        		{
	        			// pressed -> held
	        			if(uiTouchInfo[id].state == 0)
	        				uiTouchInfo[id].state = 1;
	        			
	        			d_sceneManager.window_touch_moved(id, uiTouchInfo[id].x, uiTouchInfo[id].y);
		        		d_sceneManager.OnTouchMoved(id, uiTouchInfo[id].x, uiTouchInfo[id].y);
		        		
		        		TouchMove(id, uiTouchInfo[id].x, uiTouchInfo[id].y);
	        		}
	        	}
                break;
            default:
            	break;
        }
        
        return true;
    }

	/**
	 * 设置游戏窗口尺寸
	 * @param width
	 * @param height
	 */
	public void setSize(float width, float height)
    {
    	d_bufWidth = width;
    	d_bufHeight = height;
    	
    	// Equal width and height leave the orientation unchanged.
    	if(width > height)
    	{
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	}
    	else if(width < height)
    	{
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	}
    }

    public static int lastTime(){

        return runtime;
    }



    public void againLoad(){

    }



    static long time = 0l;
    static long temptime = 0l;
    static int runtime = 0;

    static boolean isInit = false;
}
