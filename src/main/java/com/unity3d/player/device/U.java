/*
 * Implements N0 and stores the V it was built with.
 */
package com.unity3d.player.device;

import com.unity3d.player.N0;

import np.dcc.Dex2C;

public final class U implements N0 {
	public final V a;

	@Dex2C
	public U(V loadTask) {
		this.a = loadTask;
	}
}
