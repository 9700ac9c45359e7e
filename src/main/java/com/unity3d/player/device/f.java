/*
 * SurfaceView created in its owner's context that keeps the owner and a float field a. Touch
 * events, generic motion, captured pointer events and measuring are all handled by native methods.
 */
package com.unity3d.player.device;

import android.view.MotionEvent;
import android.view.SurfaceView;

import com.unity3d.player.UnityPlayerForActivityOrService;

import np.dcc.protect.EntryPoint;

public final class f extends SurfaceView {
	public final UnityPlayerForActivityOrService b;
	public float a;

	public f(UnityPlayerForActivityOrService owner) {
		super(owner.getContext());
		this.b = owner;
	}

	static {
		EntryPoint.stub(100);
	}

	@Override
	public final native boolean onCapturedPointerEvent(MotionEvent motionEvent);

	@Override
	public final native boolean onGenericMotionEvent(MotionEvent motionEvent);

	@Override
	public native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

	@Override
	public final native boolean onTouchEvent(MotionEvent motionEvent);
}
