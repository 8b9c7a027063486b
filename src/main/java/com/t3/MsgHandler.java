/*
 * Carries string commands onto the thread whose Looper built the inner Handler, and acts on them
 * there with dialogs, a store intent, a toast or a coin reward. sendMessage wraps the text in a
 * Bundle under the key "msg". The Handler unpacks it and passes it to handleMessage, which
 * compares it with fixed strings and ignores any string it does not know.
 */
package com.t3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.star.Legends.code.Main;
import com.star.Legends.code.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.cymevo.template.Scene.ChengJiu;

public class MsgHandler {
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this MsgHandler,
	 * so that thread must have a Looper, and handleMessage runs on it.
	 */
	Handler msgHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String m = msg.getData().getString("msg");
			MsgHandler.this.handleMessage(m);
		}
	};

	public void sendMessage(String string) {
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putString("msg", string);
        msg.setData(b);
        msgHandler.sendMessage(msg);
	}
	
	public void handleMessage(String string){
        //exit game
        if(string.equals("886")){
                new AlertDialog.Builder(MainGame.d_activity)
                        .setTitle("Exit")
                        .setMessage("Exit app?")
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {

                                }
                        })
                        .setNeutralButton("ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {
                                        MainGame.d_activity.finish();
                                }
                        }).show();
        }
        //get market
        else if(string.equals("998"))
        {
                // ACTION_VIEW with a market: URI hands the store search to the app on the device
                // that handles that scheme.
                Uri url=Uri.parse("market://search?q=pub:SampleDeveloper");
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(url);
                MainGame.d_activity.startActivity(intent);
        }

        //tips
        if(string.equals("10086")){
                // Posting to the main Looper shows the Toast on the UI thread, whichever thread
                // handleMessage runs on.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                                Toast.makeText(t3.mainGame, "The checkpoint has not been opened yet!", Toast.LENGTH_SHORT).show();
                        }
                });
        }

        //get title immediately
        if(string.equals("Receive the title immediately")){
                new AlertDialog.Builder(MainGame.d_activity)
                        .setTitle("Receive immediately")
                        .setMessage("Get the title?")
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {

                                }
                        })
                        .setNeutralButton("ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {
                                        // Marks the current index as claimed, saves that flag
                                        // under "isGiveMoney" plus the index, adds the reward and
                                        // hides the claim button; the reward is index * 50 + 50,
                                        // so index 2 grants 150 coins.
                                        ChengJiu.isGiveMoney[ChengJiu.index] = true;
                                        Main.store.fastPutBoolean("isGiveMoney"+ChengJiu.index,
                                                ChengJiu.isGiveMoney[ChengJiu.index]);
                                        tt.coinNum += ChengJiu.index * 50 + 50;
                                        ChengJiu.lingQu_Btn.hide(false);
                                }
                        }).show();
        }

	}
}
