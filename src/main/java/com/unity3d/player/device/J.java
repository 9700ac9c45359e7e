/*
 * EditText that keeps a y owner and an s listener. Its key handling before the input method sees
 * events, and its window-focus changes, are both done in native code.
 */
package com.unity3d.player.device;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

import com.unity3d.player.s;
import com.unity3d.player.y;

import np.dcc.protect.EntryPoint;

public final class J extends EditText {
	public final y b;
	public final s a;

	public J(y owner, Context context, s imeListener) {
		super(context);
		this.b = owner;
		this.a = imeListener;
	}

	static {
		EntryPoint.stub(75);
	}

	@Override
	public final native boolean onKeyPreIme(int keyCode, KeyEvent keyEvent);

	@Override
	public final native void onWindowFocusChanged(boolean hasWindowFocus);
}
