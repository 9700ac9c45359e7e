/*
 * Reports the active network's reachability as 0, 1 or 2 by querying ConnectivityManager on every
 * call to b(); a() does nothing here and is overridden by NetworkMonitor to release its callback.
 */
package com.unity3d.player.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import np.dcc.protect.EntryPoint;

public class NetworkConnectivity {
    public final ConnectivityManager connectivityManager;

    static {
        EntryPoint.stub(110);
    }

    public NetworkConnectivity(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager is only logged; b() then returns 0 instead of failing.
        if (this.connectivityManager == null) {
            Logger.Log(Log.ERROR, "NetworkConnectivity: ConnectivityManager not found");
        }
    }

    public void a() {
    }

    public int b() {
        if (connectivityManager == null) {
            return 0;
        }
        Network network = connectivityManager.getActiveNetwork();
        // No active network gives null capabilities, hence 0.
        return reachability(network == null ? null : connectivityManager.getNetworkCapabilities(network));
    }

    /**
     * As Unity's NetworkReachability: 0 not reachable, 1 through carrier data, 2 through a local
     * area network.
     */
    static int reachability(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return 0;
        }
        // A network carrying both cellular and another transport still counts as 1; Wi-Fi,
        // Ethernet or any other non-cellular transport gives 2.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 1 : 2;
    }
}
