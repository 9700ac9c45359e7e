/*
 * View that holds its D owner and a Bitmap field; its method a, which takes a SurfaceView, is
 * native.
 */
package com.unity3d.player.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;

import np.dcc.protect.EntryPoint;

public final class C extends View {
	public final D b;
	public Bitmap a;

	public C(D owner, Context context) {
		super(context);
		this.b = owner;
	}

	static {
		EntryPoint.stub(78);
	}

	public final native void a(SurfaceView surfaceView);
}
