/*
 * ContentObserver that holds an OrientationLockListener; onChange runs on the given Handler when
 * the observed content changes, and it is native.
 */
package com.unity3d.player.device;

import android.database.ContentObserver;
import android.os.Handler;

import com.unity3d.player.OrientationLockListener;

import np.dcc.protect.EntryPoint;

public final class L extends ContentObserver {
	public final OrientationLockListener a;

	public L(Handler handler, OrientationLockListener listener) {
		super(handler);
		this.a = listener;
	}

	static {
		EntryPoint.stub(117);
	}

	@Override
	public final native void onChange(boolean selfChange);
}
