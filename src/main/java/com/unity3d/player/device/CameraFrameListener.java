/*
 * Forwards SurfaceTexture frame-available notifications to a native handler, keeping the
 * CameraController that constructs it for that handler.
 */
package com.unity3d.player.device;

import android.graphics.SurfaceTexture;

import np.dcc.protect.EntryPoint;

public final class CameraFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final CameraController camera;

    static {
        EntryPoint.stub(98);
    }

    public CameraFrameListener(CameraController controller) {
        this.camera = controller;
    }

    @Override
    public final native void onFrameAvailable(SurfaceTexture surface);
}
