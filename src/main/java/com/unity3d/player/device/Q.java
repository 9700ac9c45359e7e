/*
 * Uncaught-exception handler that logs prefix b and the stack trace at error level, then hands the
 * exception to the previous handler in a when one is set.
 */
package com.unity3d.player.device;

import android.util.Log;

import np.dcc.protect.EntryPoint;

public final class Q implements Thread.UncaughtExceptionHandler {
	public String b;
	public volatile Thread.UncaughtExceptionHandler a;

	static {
		EntryPoint.stub(112);
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable throwable) {
		Logger.Log(Log.ERROR, b + "\n" + Log.getStackTraceString(throwable));
		Thread.UncaughtExceptionHandler handler = a;
		if (handler != null) {
			handler.uncaughtException(thread, throwable);
		}
	}
}
