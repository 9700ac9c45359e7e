/*
 * PixelCopy completion listener that keeps a C view and a Semaphore for its native
 * onPixelCopyFinished callback.
 */
package com.unity3d.player.device;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

import np.dcc.protect.EntryPoint;

public final class B implements PixelCopy.OnPixelCopyFinishedListener {
	public final C b;
	public final Semaphore a;

	public B(C pixelCopyView, Semaphore semaphore) {
		this.b = pixelCopyView;
		this.a = semaphore;
	}

	static {
		EntryPoint.stub(77);
	}

	public final native void onPixelCopyFinished(int copyResult);
}
