package com.unity3d.player.device;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import np.dcc.protect.EntryPoint;

/**
 * Default-network callback whose capability, loss and unavailable events go to native handlers,
 * keeping the monitor that created it.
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
    public final native void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities);

    @Override
    public final native void onLost(Network network);

    @Override
    public final native void onUnavailable();
}
