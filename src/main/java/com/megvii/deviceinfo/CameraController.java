/*
 * Wraps a CameraController2 so callers can open a camera, learn its preview size and release it.
 * The constructor copies saved screen and preview sizes from AgreementPrefs into the static
 * CameraConfig fields and into this object, builds the camera with CameraConfig.createCamera and
 * picks a camera id. open hands camera.open a wrapping callback by way of camera.post.
 * CameraConfig is shared static state: this class writes its sizes, facing flag and
 * displayOrientation, and onOpened reads the preview size back from it. The expected order is
 * construct, then open, then release once.
 */
package com.megvii.deviceinfo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** @noinspection ResultOfMethodCallIgnored*/
public class CameraController {

    public CameraController2 camera;

    /**
     * Starts at 1, but the constructor replaces it with findCameraId's result, or with 0 when that
     * returns -1; open also resets it to 0.
     */
    public int cameraId = 1;

    public CameraController2.OpenCallback listener;

    public WeakReference<Context> contextRef;

    /**
     * True while no camera is open: it is set when no camera id is found and at the start of open,
     * and cleared only in onOpened; isOpened reports the negation.
     */
    public boolean closed;

    /**
     * These defaults are replaced in the constructor by the saved preview size, and later by the
     * first size passed to onPreviewSizes.
     */
    public int previewWidth = 1920;
    public int previewHeight = 1080;
    public int screenWidth = 1280;
    public int screenHeight = 720;

    public SurfaceTexture surfaceTexture;

    public boolean released;

    /**
     * Returns the clockwise degrees that make the preview upright for the current display
     * rotation. Front camera with sensor 270 at ROTATION_90: (270 + 90) % 360 = 0, mirrored to
     * (360 - 0) % 360 = 0. Back camera with sensor 90 at ROTATION_0: (90 - 0 + 360) % 360 = 90.
     * Returns 90 when the camera info lookup throws or the stored context is gone.
     */
    public int getDisplayOrientation(Context context) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (Throwable e) {
            return 90;
        }
        Context ctx = this.contextRef.get();
        if (ctx != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int degrees = 0;
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360;  // compensate the mirror
            } else {  // back-facing
                // Adding 360 before the modulo keeps the value non-negative, e.g. (90 - 270 + 360)
                // % 360 = 180.
                result = (info.orientation - degrees + 360) % 360;
            }
            return result;
        }
        return 90;
    }

    /**
     * Runs once under the object lock. The frame callback is detached before the camera is
     * released, texture release errors are swallowed, and clearing the context reference makes any
     * later open report error -1.
     */
    public synchronized void release() {
        if (this.released)
            return;
        this.released = true;
        this.listener = null;
        if (this.camera != null) {
            this.camera.setFrameCallback((CameraController2.FrameCallback) null);
            this.camera.release();
        }
        if (this.surfaceTexture != null) {
            try {
                this.surfaceTexture.release();
            } catch (Throwable ignore) {
            }
            this.surfaceTexture = null;
        }
        if (this.contextRef != null) {
            this.contextRef.clear();
        }

    }

    private void startCamera(Context context, CameraController2.OpenCallback listener) {
        this.camera.open(true, context, listener);
    }

    /**
     * Resets state and schedules the real open through camera.post. Results reach the caller only
     * through the wrapping callback, whose onOpened is the only place closed becomes false.
     */
    public synchronized void open(final CameraController2.OpenCallback callback) {
        cameraId = 0;
        closed = true;
        CameraConfig.displayOrientation = 90;

        CameraController2.OpenCallback openCallback = new CameraController2.OpenCallback() {
            @Override
            public void onError(int e) {
                if (callback != null) callback.onError(e);
            }

            @Override
            public void onPreviewSizes(ArrayList<Camera.Size> list) {
                // Only the first size in the list is used, and it is stored both here and in
                // CameraConfig, so onOpened reads the same value back. A null or empty list leaves
                // the sizes unchanged but is still forwarded.
                if (list != null && !list.isEmpty()) {
                    Camera.Size previewSize = list.get(0);
                    int width = previewSize.width;
                    int height = previewSize.height;
                    previewWidth = width;
                    previewHeight = height;
                    CameraConfig.previewWidth = width;
                    CameraConfig.previewHeight = height;
                }
                if (callback != null) callback.onPreviewSizes(list);
            }

            @Override
            public void onClosed() {
                if (callback != null) callback.onClosed();
            }

            @Override
            public void onOpened() {
                closed = false;
                previewWidth = CameraConfig.previewWidth;
                previewHeight = CameraConfig.previewHeight;
                // The texture is created only when missing, so one texture serves every open until
                // release drops it.
                if (surfaceTexture == null) {
                    surfaceTexture = new SurfaceTexture(0);
                }
                camera.setPreviewTexture(surfaceTexture);
                camera.getCamera();
                if (callback != null) callback.onOpened();
            }
        };
        // The context is held weakly. Once it has been collected or cleared by release, the caller
        // gets onError(-1) and no open is scheduled.
        Context applicationContext = this.contextRef.get() != null ? this.contextRef.get().getApplicationContext() : null;
        if (applicationContext == null) {
            callback.onError(-1);
            return;
        }
        camera.post(() -> openCameraStatic(this, applicationContext, openCallback));
    }

    public static void openCameraStatic(CameraController instance, Context context, CameraController2.OpenCallback listener) {
        instance.startCamera(context, listener);
    }

    public void setListener(CameraController2.OpenCallback listener) {
        this.listener = listener;
    }

    public void setPreviewCallback(CameraController2.PhotoCallback previewCallback) {
        camera.setPhotoCallback(previewCallback);
    }

    public boolean isOpened() {
        return !closed;
    }

    /**
     * Expects AgreementPrefs to return two-element arrays holding width, then height.
     */
    public CameraController(Context context, boolean frontCamera) {
        contextRef = new WeakReference<Context>(context);
        int[] screenSize = AgreementPrefs.getInstance(contextRef.get().getApplicationContext()).getScreenSize();
        int[] previewSize = AgreementPrefs.getInstance(contextRef.get().getApplicationContext()).getPreviewSize();
        int tempDefaultScreenWidth = screenSize[0];
        int tempDefaultScreenHeight = screenSize[1];
        int tempDefaultPreviewWidth = previewSize[0];
        int tempDefaultPreviewHeight = previewSize[1];
        CameraConfig.screenWidth = tempDefaultScreenWidth;
        CameraConfig.screenHeight = tempDefaultScreenHeight;
        CameraConfig.frontCamera = frontCamera;
        screenWidth = CameraConfig.screenWidth;
        screenHeight = CameraConfig.screenHeight;
        CameraConfig.previewWidth = tempDefaultPreviewWidth;
        CameraConfig.previewHeight = tempDefaultPreviewHeight;
        previewWidth = CameraConfig.previewWidth;
        previewHeight = CameraConfig.previewHeight;
        camera = CameraConfig.createCamera();
        cameraId = camera.findCameraId(contextRef.get().getApplicationContext());
        // -1 from findCameraId marks the controller closed, with id 0 as the fallback.
        if (cameraId == -1) {
            closed = true;
            cameraId = 0;
        }
        // Computed last because getDisplayOrientation reads cameraId, which is only settled at
        // this point.
        CameraConfig.displayOrientation = getDisplayOrientation(contextRef.get());
    }
}
