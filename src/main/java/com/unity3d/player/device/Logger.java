package com.unity3d.player.device;

import np.dcc.protect.EntryPoint;

public abstract class Logger {
    public static boolean debugEnabled;

    static {
        EntryPoint.stub(109);
    }

    /**
     * The caller shown passes 6, the android.util.Log.ERROR value.
     */
    public static native void Log(int level, String message);
}
