/*
 * ContentObserver for the music stream. It keeps the AudioManager, the stream constant in c, and
 * the AudioVolumeHandler, and it stores in d the music volume read at construction. d is its only
 * mutable field and is available to the native onChange, which runs on the given Handler.
 */
package com.unity3d.player.device;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import com.unity3d.player.AudioVolumeHandler;

import np.dcc.protect.EntryPoint;

public final class g extends ContentObserver {
	public int d;
	public final AudioManager b;
	public final int c;
	public final AudioVolumeHandler a;

	public g(Handler handler, AudioManager audioManager, AudioVolumeHandler audioVolumeHandler) {
		super(handler);
		this.b = audioManager;
		this.c = AudioManager.STREAM_MUSIC;
		this.a = audioVolumeHandler;
		this.d = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	static {
		EntryPoint.stub(101);
	}

	@Override
	public final native void onChange(boolean selfChange, Uri uri);
}
