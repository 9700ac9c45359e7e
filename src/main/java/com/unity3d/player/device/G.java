/*
 * Dismiss listener for a dialog that keeps a y reference; the platform's onDismiss call is handled
 * in native code.
 */
package com.unity3d.player.device;

import android.content.DialogInterface;

import com.unity3d.player.y;

import np.dcc.protect.EntryPoint;

public final class G implements DialogInterface.OnDismissListener {
	public final y a;

	public G(y owner) {
		this.a = owner;
	}

	static {
		EntryPoint.stub(72);
	}

	@Override
	public final native void onDismiss(DialogInterface dialogInterface);
}
