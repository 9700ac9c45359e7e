/*
 * Runnable that keeps a U task holder; run executes in native code.
 */
package com.unity3d.player.device;

import np.dcc.protect.EntryPoint;

public final class T implements Runnable {
	public final U a;

	public T(U taskHolder) {
		this.a = taskHolder;
	}

	static {
		EntryPoint.stub(113);
	}

	@Override
	public final native void run();
}
