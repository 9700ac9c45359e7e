package com.unity3d.player.device;

import np.dcc.protect.EntryPoint;

public class BackPressedHelper {
    public d backCallback;
    public final Runnable backAction;
    public boolean enabled;

    static {
        EntryPoint.stub(105);
    }

    /**
     * Starts enabled with no callback registered yet; backAction is fixed at construction.
     */
    public BackPressedHelper(Runnable backAction) {
        this.backCallback = null;
        this.enabled = true;
        this.backAction = backAction;
    }

    public native void registerOnBackPressedCallback();

    public native void unregisterOnBackPressedCallback();
}
