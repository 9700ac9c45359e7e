/*
 * Holds four instance flags, of which only c starts true, plus one static flag e.
 */
package com.unity3d.player.device;

import np.dcc.Dex2C;

public final class S {
	public static boolean e;
	public boolean a;
	public boolean b;
	public boolean c;
	public boolean d;

	@Dex2C
	public S() {
		this.a = false;
		this.b = false;
		this.c = true;
		this.d = false;
	}
}
