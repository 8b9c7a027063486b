// Stand-in for Google Play services' API client: the signed-in client that GameHelper hands out.
package com.google.android.gms.common.api;

public class GoogleApiClient {

	boolean connected;

	public boolean isConnected() {
		return connected;
	}

	public void connect() {
		// Connects at once; the real client connects asynchronously.
		connected = true;
	}
}
