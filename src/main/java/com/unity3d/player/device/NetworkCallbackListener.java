/*
 * Keeps the monitor's cached reachability current, so NetworkMonitor.b() can return it without
 * querying ConnectivityManager.
 */
package com.unity3d.player.device;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import np.dcc.protect.EntryPoint;

/**
 * Default-network callback whose capability, loss and unavailable events set the networkType of
 * the monitor that created it.
 */
public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    static {
        EntryPoint.stub(111);
    }

    public NetworkCallbackListener(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // Goes through NetworkConnectivity.reachability: cellular capabilities give 1, any other
        // non-null set gives 2.
        monitor.networkType = NetworkConnectivity.reachability(capabilities);
    }

    @Override
    public final void onLost(Network network) {
        // Losing the default network, or finding none, both mean not reachable.
        monitor.networkType = 0;
    }

    @Override
    public final void onUnavailable() {
        monitor.networkType = 0;
    }
}
