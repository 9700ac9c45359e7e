/*
 * Camera2 device-state callback tied to one CameraController. All four handlers (opened, closed,
 * disconnected and error) are native, and the error handler also receives the platform error code.
 */
package com.unity3d.player.device;

import android.hardware.camera2.CameraDevice;

import np.dcc.protect.EntryPoint;

public final class CameraStateCallback extends CameraDevice.StateCallback {
	public final CameraController camera;

	static {
		EntryPoint.stub(96);
	}

	public CameraStateCallback(CameraController cameraController) {
		this.camera = cameraController;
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
