/*
 * Holds a single UnityPlayer reference, which N and O use.
 */
package com.unity3d.player.device;

import com.unity3d.player.UnityPlayer;

import np.dcc.Dex2C;

public final class P {
	public final UnityPlayer a;

	@Dex2C
	public P(UnityPlayer unityPlayer) {
		this.a = unityPlayer;
	}
}
