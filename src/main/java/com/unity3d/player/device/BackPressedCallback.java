/*
 * Platform back-gesture callback that runs the helper's backAction only while helper.enabled is
 * true; otherwise it does nothing.
 */
package com.unity3d.player.device;

import android.window.OnBackInvokedCallback;

import np.dcc.protect.EntryPoint;

public final class BackPressedCallback implements OnBackInvokedCallback {
	public final BackPressedHelper helper;

	public BackPressedCallback(BackPressedHelper owner) {
		this.helper = owner;
	}

	static {
		EntryPoint.stub(122);
	}

	public final void onBackInvoked() {
		if (helper.enabled) {
			helper.backAction.run();
		}
	}
}
