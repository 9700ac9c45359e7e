/*
 * Key listener that consumes both Enter keys, main and numeric keypad, on down and up alike, and
 * lets other keys pass through.
 */
package com.unity3d.player.device;

import android.view.KeyEvent;
import android.view.View;

import np.dcc.protect.EntryPoint;

public final class b implements View.OnKeyListener {
	static {
		EntryPoint.stub(120);
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		return keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
	}
}
