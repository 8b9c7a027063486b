// Stand-in for the in-app billing helper: no billing service can be reached here, so it answers
// unpaid: set-up succeeds, the inventory holds no purchase and no purchase flow is running.
package com.fennotec;

import android.content.Context;
import android.content.Intent;

public class IabHelper {

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	final Inventory inventory = new Inventory();

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		// The listener is called at once on the caller's thread with success, where the real
		// helper first binds to the billing service and answers later.
		listener.onIabSetupFinished(new IabResult(true));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		listener.onQueryInventoryFinished(new IabResult(true), inventory);
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		inventory.purchases.remove(purchase.getSku());
		listener.onConsumeFinished(purchase, new IabResult(true));
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
