/*
 * Static fields let any class reach the shared managers without passing them around. textMgr and
 * gameAudio stay null until the GL surface is made.
 */
package com.t3.t3opengl;

import com.t3.MsgHandler;
import com.t3.action.ComboActionMgr;
import com.t3.t3window.SceneMgr;

/**
 * The engine's hub. MainGame first reads it in onCreate, on the UI thread, after init() has set
 * the buffer size: the managers below are made then, and MsgHandler's Handler joins the UI thread.
 * MainGame sets mainGame there and textMgr and gameAudio when the GL surface is made.
 */
public class t3 {

	public static MainGame mainGame;
	public static final ImageMgr imgMgr = new ImageMgr();
	public static final TimerMgr timerMgr = new TimerMgr();
	public static final ComboActionMgr cactMgr = new ComboActionMgr();
	public static final SceneMgr sceneMgr = new SceneMgr();
	public static TextMgr textMgr;
	public static GameAudio gameAudio;

	/**
	 * Package-private, so other packages go through message.
	 */
	static final MsgHandler msgHandler = new MsgHandler();

	public static Image image(String name) {
		// Returns the whole picture of the imageset of that name, or null when no such set was
		// loaded.
		return imgMgr.getImage(name);
	}

	/**
	 * Hands the code to MsgHandler, which acts on it on the UI thread.
	 */
	public static void message(String code) {
		msgHandler.sendMessage(code);
	}
}
