/*
 * Dialog cancel listener that keeps a y reference; the onCancel call made when the dialog is
 * cancelled runs native code.
 */
package com.unity3d.player.device;

import android.content.DialogInterface;

import com.unity3d.player.y;

import np.dcc.protect.EntryPoint;

public final class I implements DialogInterface.OnCancelListener {
	public final y a;

	public I(y owner) {
		this.a = owner;
	}

	static {
		EntryPoint.stub(74);
	}

	@Override
	public final native void onCancel(DialogInterface dialogInterface);
}
