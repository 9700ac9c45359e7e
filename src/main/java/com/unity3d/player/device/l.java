package com.unity3d.player.device;

import android.hardware.camera2.CameraDevice;

import np.dcc.protect.EntryPoint;

/**
 * onClosed follows a close request, while onDisconnected and onError mean the device is no longer
 * usable.
 */
public final class l extends CameraDevice.StateCallback {
	public final p a;

	static {
		EntryPoint.stub(96);
	}

	public l(p cameraController) {
		this.a = cameraController;
	}

	@Override
	public final native void onClosed(CameraDevice cameraDevice);

	@Override
	public final native void onDisconnected(CameraDevice cameraDevice);

	@Override
	public final native void onError(CameraDevice cameraDevice, int error);

	@Override
	public final native void onOpened(CameraDevice cameraDevice);
}
