/*
 * Writes messages to Android's log under the tag "Unity".
 */
package com.unity3d.player.device;

import android.util.Log;

import np.dcc.protect.EntryPoint;

public abstract class Logger {
    public static boolean debugEnabled;

    static {
        EntryPoint.stub(109);
    }

    public static void Log(int level, String message) {
        // VERBOSE and DEBUG are below INFO, so they appear only while debugEnabled is true.
        if (level >= Log.INFO || debugEnabled) {
            Log.println(level, "Unity", message);
        }
    }
}
