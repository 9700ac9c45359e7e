/*
 * Camera2 capture callback for one CameraController. The platform calls it once per request for
 * completion or failure, and once per sequence for completion or abort, and all four handlers are
 * native. A completed sequence reports its last frame number, while an aborted sequence delivered
 * no results.
 */
package com.unity3d.player.device;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import np.dcc.protect.EntryPoint;

public final class j extends CameraCaptureSession.CaptureCallback {
	public final CameraController camera;

	public j(CameraController cameraController) {
		this.camera = cameraController;
	}

	static {
		EntryPoint.stub(102);
	}

	@Override
	public final native void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result);

	@Override
	public final native void onCaptureFailed(CameraCaptureSession session, CaptureRequest request,
											 CaptureFailure result);

	@Override
	public final native void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId);

	@Override
	public final native void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber);
}
