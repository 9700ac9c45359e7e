package com.unity3d.player.device;

import android.hardware.camera2.CameraCaptureSession;

import np.dcc.protect.EntryPoint;

public final class k extends CameraCaptureSession.StateCallback {
	public final p a;

	public k(p cameraController) {
		this.a = cameraController;
	}

	static {
		EntryPoint.stub(103);
	}

	/**
	 * The session cannot be used after this; no captures can be submitted on it.
	 */
	@Override
	public final native void onConfigureFailed(CameraCaptureSession cameraCaptureSession);

	@Override
	public native void onConfigured(CameraCaptureSession cameraCaptureSession);
}
