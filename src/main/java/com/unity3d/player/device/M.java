/*
 * Holds a Context and an L observer field, which the constructor leaves null.
 */
package com.unity3d.player.device;

import android.content.Context;

import np.dcc.Dex2C;

public final class M {
	public final Context a;
	public L b;

	@Dex2C
	public M(Context context) {
		this.a = context;
	}
}
