/*
 * Global-layout listener that keeps a y reference; each layout pass of the observed view tree
 * calls the native onGlobalLayout.
 */
package com.unity3d.player.device;

import android.view.ViewTreeObserver;

import com.unity3d.player.y;

import np.dcc.protect.EntryPoint;

public final class H implements ViewTreeObserver.OnGlobalLayoutListener {
	public final y a;

	public H(y owner) {
		this.a = owner;
	}

	static {
		EntryPoint.stub(73);
	}

	@Override
	public final native void onGlobalLayout();
}
