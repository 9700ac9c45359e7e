/*
 * Runnable that captures a Z owner, a name, three ints, a boolean and two longs when it is built.
 * Every field is final, so each instance carries one fixed set of arguments into its native run.
 */
package com.unity3d.player.device;

import np.dcc.protect.EntryPoint;

public final class V implements Runnable {
	public final Z h;
	public final String a;
	public final int b;
	public final int c;
	public final int d;
	public final boolean e;
	public final long f;
	public final long g;

	public V(Z owner, String name, int mode, int flags, int count, boolean enabled, long startTime, long endTime) {
		this.h = owner;
		this.a = name;
		this.b = mode;
		this.c = flags;
		this.d = count;
		this.e = enabled;
		this.f = startTime;
		this.g = endTime;
	}

	static {
		EntryPoint.stub(114);
	}

	@Override
	public final native void run();
}
