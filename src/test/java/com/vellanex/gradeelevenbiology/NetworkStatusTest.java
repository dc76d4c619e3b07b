/*
 * getConnectivityStatusString returns the status text and also stores it on the application, where
 * getNetworkStatus reads it back. offline() turns both from connected to not connected.
 */
package com.vellanex.gradeelevenbiology;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetworkStatusTest extends AppDriver {

	@Test
	public void statusIsStoredOnTheApplicationWithAndWithoutANetwork() {
		NetworkStatus status = new NetworkStatus();
		assertEquals("Connected to Internet", status.getConnectivityStatusString(gas));
		assertEquals("Connected to Internet", gas.getNetworkStatus());
		offline();
		assertEquals("Not connected to Internet", status.getConnectivityStatusString(gas));
		assertEquals("Not connected to Internet", gas.getNetworkStatus());
	}
}
