/*
 * Runnable that pauses the UnityPlayer held by the given P; O does the matching resume.
 */
package com.unity3d.player.device;

import np.dcc.protect.EntryPoint;

public final class N implements Runnable {
	public final P a;

	public N(P unityPlayerHolder) {
		this.a = unityPlayerHolder;
	}

	static {
		EntryPoint.stub(118);
	}

	@Override
	public final void run() {
		a.a.pause();
	}
}
