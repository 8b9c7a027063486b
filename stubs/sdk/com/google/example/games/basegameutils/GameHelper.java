// Stand-in for Play Games' sign-in helper: no sign-in server can be reached here, so a sign-in
// connects the client at once and tells the listener that it succeeded.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

	public static final int CLIENT_GAMES = 0x01;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	public static class SignInFailureReason {
	}

	final GoogleApiClient client = new GoogleApiClient();
	GameHelperListener listener;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void setup(GameHelperListener l) {
		listener = l;
	}

	public void beginUserInitiatedSignIn() {
		client.connect();
		if (listener != null)
			listener.onSignInSucceeded();
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public String getInvitationId() {
		return null;
	}

	public void reconnectClient() {
		client.connect();
	}

	/**
	 * Always false here, since sign-in never fails; the real helper reports a failed sign-in.
	 */
	public boolean hasSignInError() {
		return false;
	}

	public SignInFailureReason getSignInError() {
		return null;
	}

	/**
	 * Ignores every result; the real helper uses it to finish a sign-in.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
