/*
 * Capture-session state callback for one CameraController; the platform calls it when session
 * configuration succeeds or fails, and both handlers are native.
 */
package com.unity3d.player.device;

import android.hardware.camera2.CameraCaptureSession;

import np.dcc.protect.EntryPoint;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
	public final CameraController camera;

	public CaptureSessionCallback(CameraController cameraController) {
		this.camera = cameraController;
	}

	static {
		EntryPoint.stub(103);
	}

	@Override
	public final native void onConfigureFailed(CameraCaptureSession cameraCaptureSession);

	@Override
	public native void onConfigured(CameraCaptureSession cameraCaptureSession);
}
