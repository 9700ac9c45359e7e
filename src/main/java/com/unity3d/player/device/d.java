package com.unity3d.player.device;

import android.window.OnBackInvokedCallback;

import np.dcc.protect.EntryPoint;

/**
 * OnBackInvokedCallback exists only from API 33, so this class must only load there.
 */
public final class d implements OnBackInvokedCallback {
	public final BackPressedHelper a;

	public d(BackPressedHelper owner) {
		this.a = owner;
	}

	static {
		EntryPoint.stub(122);
	}

	public final void onBackInvoked() {
		if (a.enabled) {
			a.backAction.run();
		}
	}
}
