/*
 * Checks how NetworkConnectivity and NetworkMonitor read the active network, by giving
 * Robolectric's ConnectivityManager shadow capabilities with one transport at a time. The values
 * read back are expected to be 2 for Wi-Fi, 1 for cellular and 0 with no active network.
 * NetworkMonitor must also keep following changes through its registered callback until it is
 * released, after which the shadow holds no callbacks.
 */
package com.unity3d.player.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
	private final ShadowConnectivityManager shadow = shadowOf(manager);

	/**
	 * Capabilities with exactly one transport, so each case leaves only one possible reading.
	 */
	private NetworkCapabilities over(int transport) {
		NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
		shadowOf(capabilities).addTransportType(transport);
		return capabilities;
	}

	@Test
	public void reachabilityFollowsTheActiveNetwork() {
		// The shadow supplies a default active network; each case replaces that network's
		// capabilities in place.
		Network network = manager.getActiveNetwork();
		shadow.setNetworkCapabilities(network, over(NetworkCapabilities.TRANSPORT_WIFI));
		assertEquals(2, new NetworkConnectivity(context).b());
		shadow.setNetworkCapabilities(network, over(NetworkCapabilities.TRANSPORT_CELLULAR));
		assertEquals(1, new NetworkConnectivity(context).b());
		// The capabilities set before stay in place, so the drop to 0 comes from the active
		// network info being gone.
		shadow.setActiveNetworkInfo(null);
		assertEquals(0, new NetworkConnectivity(context).b());
	}

	@Test
	public void monitorFollowsItsCallbackUntilReleased() {
		Network network = manager.getActiveNetwork();
		shadow.setNetworkCapabilities(network, over(NetworkCapabilities.TRANSPORT_CELLULAR));
		NetworkMonitor monitor = new NetworkMonitor(context);
		assertEquals(1, monitor.b());
		shadow.setNetworkCapabilities(network, over(NetworkCapabilities.TRANSPORT_WIFI));
		// Idling the main looper runs anything the change posted before the value is read again.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, monitor.b());
		assertTrue(shadow.getNetworkCallbacks().contains(monitor.networkCallback));
		// onLost is called directly and the shadow's state is left as it was, so the 0 must come
		// from the callback itself.
		monitor.networkCallback.onLost(network);
		assertEquals(0, monitor.b());
		monitor.a();
		// Once released, the shadow holds no callbacks, so the monitor left nothing registered.
		assertTrue(shadow.getNetworkCallbacks().isEmpty());
	}
}
