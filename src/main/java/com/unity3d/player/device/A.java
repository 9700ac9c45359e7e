/*
 * Runnable that stores a B pixel-copy listener; its run method is implemented in native code.
 */
package com.unity3d.player.device;

import np.dcc.protect.EntryPoint;

public final class A implements Runnable {
	public final B a;

	public A(B pixelCopyFinishedListener) {
		this.a = pixelCopyFinishedListener;
	}

	static {
		EntryPoint.stub(76);
	}

	@Override
	public final native void run();
}
