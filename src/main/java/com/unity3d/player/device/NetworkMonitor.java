/*
 * Caches reachability in networkType, seeded once from the parent's live query and afterwards
 * written by a registered default-network callback; b() returns the cache and a() unregisters that
 * callback.
 */
package com.unity3d.player.device;

import android.content.Context;

import np.dcc.protect.EntryPoint;

public final class NetworkMonitor extends NetworkConnectivity {
    public final NetworkCallbackListener networkCallback;
    public int networkType;

    static {
        EntryPoint.stub(104);
    }

    public NetworkMonitor(Context context) {
        super(context);
        this.networkType = 0;
        this.networkCallback = new NetworkCallbackListener(this);
        if (this.connectivityManager == null) {
            return;
        }
        // super.b() is required because this class's own b() returns the cache, still 0 here; with
        // no manager it stays 0 and nothing is registered.
        this.networkType = super.b();
        this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
    }

    @Override
    public final void a() {
        if (this.connectivityManager != null) {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
    }

    @Override
    public final int b() {
        return this.networkType;
    }
}
