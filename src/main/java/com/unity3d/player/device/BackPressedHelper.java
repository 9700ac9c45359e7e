/*
 * Holds a back-press action and, only on Android 13 (TIRAMISU) or later, creates one
 * BackPressedCallback bound to itself, handing it on for the current Unity activity with
 * OnBackInvokedDispatcher.PRIORITY_DEFAULT; unregistering hands the same callback back and clears
 * it so it can be registered again.
 */
package com.unity3d.player.device;

import android.os.Build;
import android.window.OnBackInvokedDispatcher;

import com.unity3d.player.UnityPlayer;

import np.dcc.protect.EntryPoint;

public class BackPressedHelper {
    public BackPressedCallback backCallback;
    public final Runnable backAction;
    public boolean enabled;

    static {
        EntryPoint.stub(105);
    }

    public BackPressedHelper(Runnable backAction) {
        this.backCallback = null;
        this.enabled = true;
        this.backAction = backAction;
    }

    public void registerOnBackPressedCallback() {
        // A non-null callback means registration already happened, so repeated calls add nothing;
        // below Android 13 no callback is ever created and unregister does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || backCallback != null) {
            return;
        }
        backCallback = new BackPressedCallback(this);
        e.a(e.a(UnityPlayer.currentActivity), OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
    }

    public void unregisterOnBackPressedCallback() {
        if (backCallback == null) {
            return;
        }
        e.a(e.a(UnityPlayer.currentActivity), backCallback);
        backCallback = null;
    }
}
