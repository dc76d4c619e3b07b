/*
 * Reports connectivity as one of two fixed strings and, as a side effect, stores that string on
 * the application object.
 */
package com.vellanex.gradeelevenbiology;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, and keeps the answer on the application object.
 */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null info, which counts as not connected; so does a network that
		// exists but isn't connected.
		String status = info != null && info.isConnected() ? "Connected to Internet" : "Not connected to Internet";
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		return status;
	}
}
