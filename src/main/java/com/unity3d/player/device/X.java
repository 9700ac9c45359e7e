/*
 * Runnable that keeps a Z owner for its native run method.
 */
package com.unity3d.player.device;

import np.dcc.protect.EntryPoint;

public final class X implements Runnable {
	public final Z a;

	public X(Z owner) {
		this.a = owner;
	}

	static {
		EntryPoint.stub(124);
	}

	@Override
	public final native void run();
}
