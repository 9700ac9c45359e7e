/*
 * Looks up the OnBackInvokedDispatcher for an Activity, Dialog or View and registers or
 * unregisters a BackPressedCallback on it; callers fetch the dispatcher first, then pass it on.
 */
package com.unity3d.player.device;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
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

	public static void a(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority, BackPressedCallback callback) {
		onBackInvokedDispatcher.registerOnBackInvokedCallback(priority, callback);
	}

	public static void a(OnBackInvokedDispatcher onBackInvokedDispatcher, BackPressedCallback callback) {
		onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
	}

	public static OnBackInvokedDispatcher a(Object target) {
		if (target instanceof Activity) {
			return ((Activity) target).getOnBackInvokedDispatcher();
		}
		if (target instanceof Dialog) {
			return ((Dialog) target).getOnBackInvokedDispatcher();
		}
		if (target instanceof View) {
			// A View searches up to its window's dispatcher, which can be null while the view is
			// detached.
			return ((View) target).findOnBackInvokedDispatcher();
		}
		// Any other target, and null, yields null, so check the result before registering.
		return null;
	}
}
