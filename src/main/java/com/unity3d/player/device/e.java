package com.unity3d.player.device;

import android.window.OnBackInvokedDispatcher;

import np.dcc.protect.EntryPoint;

/**
 * Static helpers only. OnBackInvokedDispatcher needs API 33, so callers must check the level
 * first.
 */
public abstract class e {
	static {
		EntryPoint.stub(123);
	}

	public static native void a(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority, d callback);

	public static native void a(OnBackInvokedDispatcher onBackInvokedDispatcher, d callback);

	public static native OnBackInvokedDispatcher a(Object target);
}
