package com.unity3d.player.device;

import android.content.Context;
import android.net.ConnectivityManager;

import np.dcc.protect.EntryPoint;

public class NetworkConnectivity {
    public final ConnectivityManager connectivityManager;

    static {
        EntryPoint.stub(110);
    }

    public NetworkConnectivity(Context context) {
        // getSystemService can return null; this only logs, so connectivityManager may stay null
        // and every user must check it.
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (this.connectivityManager == null) {
            Logger.Log(6, "NetworkConnectivity: ConnectivityManager not found");
        }
    }

    public native void a();

    public native int b();
}
