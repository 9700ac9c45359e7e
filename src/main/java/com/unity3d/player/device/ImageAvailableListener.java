/*
 * ImageReader listener for one CameraController; the platform calls the native onImageAvailable
 * whenever the reader has a new image ready.
 */
package com.unity3d.player.device;

import android.media.ImageReader;

import np.dcc.protect.EntryPoint;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
	public final CameraController camera;

	public ImageAvailableListener(CameraController cameraController) {
		this.camera = cameraController;
	}

	static {
		EntryPoint.stub(97);
	}

	@Override
	public final native void onImageAvailable(ImageReader imageReader);
}
