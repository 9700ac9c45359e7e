/*
 * Touch listener that turns each finger lift into performClick and returns true, so every touch
 * event is consumed here.
 */
package com.unity3d.player.device;

import android.view.MotionEvent;
import android.view.View;

import np.dcc.protect.EntryPoint;

public final class a implements View.OnTouchListener {
	static {
		EntryPoint.stub(127);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			view.performClick();
		}
		return true;
	}
}
