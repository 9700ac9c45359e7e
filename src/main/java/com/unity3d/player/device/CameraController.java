/*
 * Keeps the state of one camera2 capture: the open device, capture session, request builder, image
 * reader, preview surface, zoom and frame-rate values, and the newest image. The constructor
 * builds the state, image, session and frame listeners around this instance, then starts a
 * background HandlerThread with a Handler on its looper. Static overloads take a Context and
 * camera id; instance overloads act on this controller's fields. A single-permit Semaphore is
 * shared by every controller, and each controller has its own sessionLock object.
 */
package com.unity3d.player.device;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.view.Surface;

import java.util.concurrent.Semaphore;

import np.dcc.protect.EntryPoint;

public class CameraController {
    public static CameraManager cameraManager;
    public static String[] cameraIds;
    /**
     * Created with one permit in the static initializer, so at most one holder at a time across
     * all controllers.
     */
    public static final Semaphore cameraLock;
    public CameraDevice cameraDevice;
    public Rect previewRect;
    public Rect sensorRect;
    public int imageWidth;
    public int imageHeight;
    public int jpegQuality;
    public int sensorOrientation;
    public Range fpsRange;
    public Image latestImage;
    public CaptureRequest.Builder requestBuilder;
    public int templateType;
    public SurfaceTexture surfaceTexture;
    public CameraCallback callback;
    /**
     * Both zoom values start at -1.0 in the constructor until something sets them.
     */
    public float zoomLevel;
    public float maxZoom;
    public boolean capturing;
    public ImageReader imageReader;
    public CameraCaptureSession captureSession;
    public final Object sessionLock;
    public Surface previewSurface;
    public int afMode;
    public CameraStateCallback stateCallback;
    public final ImageAvailableListener availableListener;
    public final CaptureSessionCallback sessionCallback;
    public final CameraFrameListener frameListener;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    static {
        EntryPoint.stub(99);
        cameraLock = new Semaphore(1);
    }

    public CameraController(CameraCallback callback) {
        // Defaults are assigned before the listeners below receive this, and the caller's callback
        // is stored only after them.
        this.callback = null;
        this.zoomLevel = -1.0f;
        this.maxZoom = -1.0f;
        this.capturing = false;
        this.imageReader = null;
        this.captureSession = null;
        this.sessionLock = new Object();
        this.previewSurface = null;
        this.afMode = 3;

        // Each listener keeps a reference to this controller while it is still partly built:
        // callback, backgroundThread and backgroundHandler are not yet set.
        this.stateCallback = new CameraStateCallback(this);
        this.availableListener = new ImageAvailableListener(this);
        this.sessionCallback = new CaptureSessionCallback(this);
        this.frameListener = new CameraFrameListener(this);

        this.callback = callback;
        // The thread must be started before getLooper() is called, since HandlerThread.getLooper
        // returns null for a thread that was never started and otherwise waits until the looper
        // exists.
        this.backgroundThread = new HandlerThread("CameraBackground");
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
    }

    // The bodies of the following methods are implemented in native code.

    public static native int a(Context context, int cameraId);

    public static native String[] a(Context context);

    public static native CameraManager b(Context context);

    public static native int[] b(Context context, int cameraId);

    public static native int c(Context context, int cameraId);

    public static native boolean d(Context context, int cameraId);

    public static native boolean e(Context context, int cameraId);

    public final native void a();

    public final native void a(CameraDevice camera);

    public final native void a(Object session);

    /**
     * Takes the caller's width, height, format, rotation and preview surface and reports success
     * as a boolean.
     */
    public final native boolean a(Context context, int cameraId, int width, int height, int format, int rotation, Surface previewSurface);

    public final native void b();

    public final native void c();

    public final native void d();

    public final native void e();

    public native void f();

    public final native void g();
}
