/*
 * Full-screen game activity that combines interstitial and fallback ads, an xtad promo dialog,
 * Games sign-in with a leaderboard, and in-app billing, and reports rewards through one
 * buySuccessListener. onCreate starts every subsystem: it loads the interstitial and startAppAd,
 * starts xtad (whose load callback posts to mHandler), begins billing setup, and schedules
 * sign-in. Billing runs as a callback chain: setup finished, then inventory query, then consume.
 * order stores the listener and requests a rewarded video. Purchase results reach the listener
 * through msgType and onBillingSuccess. onActivityResult sends RC_REQUEST results to mHelper and
 * every other request code to gameHelper.
 */
package com.fennotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.quavitia.war.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.video.VideoListener;
import com.xt.ads.game.XTAD;

import java.util.Timer;
import java.util.TimerTask;

public class PayAndroidLauncher extends Activity implements
		GameHelper.GameHelperListener {

	/**
	 * Created lazily by getGameHelper and used for sign-in, leaderboard calls and activity
	 * results.
	 */
	protected GameHelper gameHelper;

	AdView mAdView;
	InterstitialAd mInterstitial;
	private StartAppAd startAppAd = new StartAppAd(this);


	/**
	 * Drives interstitial display on the main thread; what == 0 comes from showFullAds and from
	 * the re-check this handler schedules on itself.
	 */
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Example: a loaded interstitial is shown and flag becomes true. 500 ms later the
			// Timer posts what 0 again, and the ad no longer reports loaded. Because flag is true
			// the fallback is skipped, then flag is cleared and a fresh load is requested.
			if (msg.what == 0) {
				if (mInterstitial.isLoaded()) {
					System.out.println("------isLoaded-------");
					mInterstitial.show();
					flag = true;
					Timer timer1 = new Timer();
					TimerTask task = new TimerTask() {
						@Override
						public void run() {
							myHandler.sendEmptyMessage(0);
						}
					};
					timer1.schedule(task, 500);
				} else {
					// flag is false only when no interstitial was just shown, so the startAppAd ad
					// is used as a fallback in that case alone.
					if (!flag) {
						startAppAd.onBackPressed();
					}
					Log.i("TAGE", "------not-isLoaded---");
					flag = false;
					mInterstitial.loadAd(new AdRequest.Builder().build());
				}
			} else {
				// Any non-zero what always shows the fallback and requests a new interstitial.
				startAppAd.onBackPressed();
				Log.i("TAGE", "------not-isLoaded---");
				mInterstitial.loadAd(new AdRequest.Builder().build());
			}
		}
	};
	
	protected void beginUserInitiatedSignIn() {
		gameHelper.beginUserInitiatedSignIn();
	}

	/**
	 * Set after an interstitial is shown so that the next not-loaded check after it does not also
	 * show the fallback ad.
	 */
	boolean flag;
	
	/**
	 * Updated by the sign-in callbacks; it gates the leaderboard and score-submission calls.
	 */
	public boolean googleLoginSuccess = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mAdView = new AdView(this);
		mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		mAdView.setAdSize(AdSize.BANNER);
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int arg0) {
				Log.i("TAGE", "-------errorCode---");
				System.out.println("-------errorCode---");
				super.onAdFailedToLoad(arg0);
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				System.out.println("-------onAdLoaded---");
				Log.i("TAGE", "-------onAdLoaded---");
			}
		});

		// Initial interstitial load; later loads are requested from myHandler after each show or
		// miss.
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest);


		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		startAppAd.loadAd();

		// mHandler is an instance field, so it already exists when xtad's callback is registered
		// here.
		xtad = new XTAD(this, jfnew, jfall);
		xtad.setDownAllAtStart(false);
		// loadFinsh posts what 0 to mHandler so that showDialog runs on the main thread, whichever
		// thread invokes the callback.
		xtad.setResultForDown(new XTAD.resultForDown() {
			@Override
			public void loadFinsh() {
				System.out.println("");
				Message message = mHandler.obtainMessage();
				message.what = 0;
				message.sendToTarget();
			}
		});
		xtad.start();

		initGooglePayData();

		// The sign-in runs one second later, after getGameHelper and setup below have finished in
		// this same onCreate, so gameHelper is not null when the runnable executes.
		new Handler()
		.postDelayed(
				new Runnable() {
					public void run() {
						gameHelper.beginUserInitiatedSignIn();
					}
				},
				1000);
		if (gameHelper == null) {
			this.getGameHelper();
		}
		this.gameHelper.setup(this);
	}

	/**
	 * Only posts to myHandler, so it can be called from any thread.
	 */
	public void showFullAds() {// 请求广告

		myHandler.sendEmptyMessage(0);

	}
	// ----------------------------google登陆游戏玩着-----------------------------------------------

	/**
	 * Retrieve the {@see GameHelper} used to authenticate with the api.
	 *
	 *
	 * @return {@see GameHelper}
	 */
	public GameHelper getGameHelper() {

		// The first call creates the helper for the games client with debug logging off; later
		// calls return the same instance.
		if (gameHelper == null) {
			gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
			gameHelper.enableDebugLog(false);
		}

		return gameHelper;
	}

	public static XTAD xtad;
	public static String jfnew = "http://ads.example/api/a.php?cid=002002";
	public static String jfall = "http://ads.example/api/a.php?cid=002002";

	public static int msgType = 0;
	/**
	 * what 0 shows the xtad dialog; any other value shows a long toast (duration 1 is
	 * Toast.LENGTH_LONG).
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				xtad.showDialog();
			} else {
				Toast.makeText(PayAndroidLauncher.this,
						"buy error please try again", 1).show();
			}
		}
	};

	protected GoogleApiClient getApiClient() {
		return gameHelper.getApiClient();
	}

	protected String getInvitationId() {
		return gameHelper.getInvitationId();
	}

	@Override
	public void onSignInSucceeded() {// 登陆成功
		googleLoginSuccess = true;
	}

	@Override
	public void onSignInFailed() {// 登陆失败
		googleLoginSuccess = false;
	}

	/**
	 * 排行榜
	 */
	public void showLeaderboard() {
		// When not signed in, this starts sign-in instead; the caller must call again after
		// onSignInSucceeded to see the board.
		if (googleLoginSuccess) {
			// Request code 7 is not RC_REQUEST, so its result is routed to gameHelper in
			// onActivityResult.
			startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
							gameHelper.getApiClient(), getResources().getString(
									R.string.leaderboard_leaderboard)),
					7);
		} else {
			gameHelper.beginUserInitiatedSignIn();
		}
	}

	/**
	 * 上传分数排行榜
	 *
	 * @param score
	 */
	public void sumbitscore(long score) {

		// When not signed in, the score is dropped with no retry and no sign-in attempt.
		if (googleLoginSuccess) {

			Games.Leaderboards.submitScore(gameHelper.getApiClient(),
					getResources().getString(R.string.leaderboard_leaderboard),
					score);

		}

	}

	protected void reconnectClient() {
		gameHelper.reconnectClient();
	}

	protected boolean hasSignInError() {
		return gameHelper.hasSignInError();
	}

	protected GameHelper.SignInFailureReason getSignInError() {

		return gameHelper.getSignInError();
	}

	// ----------------------------google登陆游戏玩着end-----------------------------------------------
	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// On teardown, shows the interstitial if it is ready and otherwise the startAppAd ad.
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		} else {
			startAppAd.onBackPressed();
		}
	}

	// ------------------------------------------
	// ------------------------------------------
	// ------------------------------------------

	public static final String SKU_GAS = "start";

	// Request code of the purchase flow
	public static final int RC_REQUEST = 10001;

	/**
	 * Static, so it is shared across instances; every billing listener returns early when it is
	 * null.
	 */
	public static IabHelper mHelper;

	public static final String base64EncodedPublicKey = "";// 請填入base64公鑰 這個是個加密需要的

	public void initGooglePayData() {
		// Built from base64EncodedPublicKey; setup finishes asynchronously through
		// onIabSetupFinishedListener.
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		mHelper.enableDebugLogging(true);

		mHelper.startSetup(onIabSetupFinishedListener);
	}

	// Listener that's called when the billing setup finishes
	public IabHelper.OnIabSetupFinishedListener onIabSetupFinishedListener = new IabHelper.OnIabSetupFinishedListener() {
		public void onIabSetupFinished(IabResult result) {

			// A failed setup ends the chain, so the inventory is never queried.
			if (!result.isSuccess()) {
				// Oh noes, there was a problem.

				return;
			}

			// Have we been disposed of in the meantime? If so, quit.
			if (mHelper == null)
				return;

			// IAB is fully set up. Now, let's get an inventory of stuff we own.
			mHelper.queryInventoryAsync(queryInventoryFinishedListener);
		}
	};

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	IabHelper.QueryInventoryFinishedListener queryInventoryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

			// Have we been disposed of in the meantime? If so, quit.
			if (mHelper == null)
				return;

			// Is it a failure?
			if (result.isFailure()) {
				// Oh noes, there was a problem.

				return;
			}

			// A held SKU_GAS purchase is consumed only when verifyDeveloperPayload accepts it;
			// otherwise it stays in the inventory.
			Purchase s_gas_purchase = inventory.getPurchase(SKU_GAS);
			if (s_gas_purchase != null
					&& verifyDeveloperPayload(s_gas_purchase)) {

				// consumeAsync will ensure that the purchase is consumed
				mHelper.consumeAsync(
						inventory.getPurchase(SKU_GAS),
						onConsumeFinishedListener);
			}
		}
	};

	// Listener that's called when we finish consuming an item
	IabHelper.OnConsumeFinishedListener onConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			// Have we been disposed of in the meantime? If so, quit.
			if (mHelper == null) {
				return;
			}

			if (result.isSuccess()) {

			} else {
				// Oh noes, there was a problem.

			}

		}
	};

	// Called when a purchase flow finishes
	IabHelper.OnIabPurchaseFinishedListener onIabPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			// if we were disposed of in the meantime, quit.
			if (mHelper == null) {
				return;
			}

			if (result.isFailure()) {

				return;
			}

			if (verifyDeveloperPayload(purchase)) {

				return;
			}

			if (purchase.getSku().equals("")) {
				// msgType must be set before onBillingSuccess, which reads it to choose the value
				// passed to listener.success.
				msgType = 1;
				// 恭喜你购买成功
				onBillingSuccess();
				mHelper.consumeAsync(purchase, onConsumeFinishedListener);
			} else if (purchase.getSku().equals("")) {
				msgType = 2;
				// 恭喜你购买成功
				onBillingSuccess();
				mHelper.consumeAsync(purchase, onConsumeFinishedListener);
			} else if (purchase.getSku().equals("")) {
				msgType = 3;
				// 恭喜你购买成功
				onBillingSuccess();
				mHelper.consumeAsync(purchase, onConsumeFinishedListener);
			}

		}
	};

	private boolean verifyDeveloperPayload(Purchase s_gas_purchase) {
		return false;
	}
	public static final String pay1 = "";
	public static final String pay2 = "";
	public static final String pay3 = "";

	/**
	 * Loads a rewarded video and hooks completion to listener.success(1), whichever order type
	 * requested it.
	 */
	public void showvideoadsUI() {

		try {
			// The ad calls run on the UI thread; any exception raised while posting the runnable
			// is caught and ignored.
			PayAndroidLauncher.this.runOnUiThread(new Runnable() {
				public void run() {

					startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
					startAppAd.setVideoListener(new VideoListener() {

						@Override
						public void onVideoCompleted() {
							// listener is read when the video completes, so the listener from the
							// latest order call receives the reward.
							if (listener != null) {
								listener.success(1);
							}
						}

					});
				}
			});

		} catch (Exception e) {
		}

	}

	/**
	 * The listener is stored before the ad request so the completion callback can find it.
	 */
	public void order(int type, buySuccessListener listener) {
		this.listener = listener;
		// Types 1 to 3 all request the same video; any other type only replaces the listener.
		switch (type) {
		case 1:
			showvideoadsUI();
			break;
		case 2:
			showvideoadsUI();
			break;
		case 3:
			showvideoadsUI();
			break;
		}

	}

	/**
	 * Shared by the video reward and onBillingSuccess; it may be null, and both paths check for
	 * that.
	 */
	buySuccessListener listener;

	public interface buySuccessListener {
		public void success(int num);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Billing results go to mHelper; if it does not handle them, they fall back to the default
		// activity handling.
		if (requestCode == RC_REQUEST) {// 支付的回调结果
			if (mHelper == null)
				return;

			if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			}
		} else// google登陆结果的回调
		{
			// Sign-in resolutions and the leaderboard's code 7 arrive here; gameHelper can still
			// be null if a result comes before onCreate creates it.
			if (gameHelper != null)
				gameHelper.onActivityResult(requestCode, resultCode, data);

		}

	}

	// ------------------------------------------
	// ------------------------------------------
	// ------------------------------------------
	// ------------------------------------------


	public void onBillingSuccess() {

		// Maps msgType 1, 2 or 3 to the same count for the listener; any other msgType, or a null
		// listener, does nothing.
		if (msgType == 1) {
			if (listener != null) {
				listener.success(1);
			}
		} else if (msgType == 2) {
			if (listener != null) {
				listener.success(2);
			}
		} else if (msgType == 3) {
			if (listener != null) {
				listener.success(3);
			}
		}

	}

}
