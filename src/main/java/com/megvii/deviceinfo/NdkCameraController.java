/*
 * Runs a camera through a native handle from NDKCameraJNI, behind the CameraController2 contract.
 * open creates the handle from CameraConfig sizes and reports the outcome to the open callback.
 * startPreview registers this object as the frame callback, so onGetCameraFrame fans each frame
 * out to the frame and preview callbacks. measureEv and captureFlashPhoto each take one photo and
 * share the isTakingPhoto flag, so a request made while a photo is pending is ignored. Several
 * operations only post numbered messages to the base class's handler, and stop and release decide
 * whether state is cleared at once or later.
 */
package com.megvii.deviceinfo;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Message;

import com.zenith.lib.ndkcamera.ICameraFrameCallback;
import com.zenith.lib.ndkcamera.NDKCameraJNI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@TargetApi(Build.VERSION_CODES.N)
public class NdkCameraController extends CameraController2 implements ICameraFrameCallback {

    /**
     * Zero means no native camera, and every native call after creation is skipped while it is
     * zero.
     */
    public long cameraHandle = 0;
    public CameraController2.OpenCallback openCallback;
    public CameraController2.PreviewCallback previewCallback;
    public CameraController2.FrameCallback frameCallback;
    public CameraController2.PhotoCallback photoCallback;
    /**
     * Set by stop; makes release clear all callbacks and clean up instead of posting the pending
     * task.
     */
    public volatile boolean isStopping;
    public AtomicBoolean isTakingPhoto = new AtomicBoolean(false);
    public volatile Runnable pendingTask;
    public volatile boolean isReleasing = false;
    /**
     * Time in milliseconds of the last accepted onEvChanged call, used for its three-second
     * throttle.
     */
    public long lastEvTime = 0;

    public Lock frameLock = new ReentrantLock();

    @Override
    public void setup(boolean isFrontCamera, Context context, CameraController2.OpenCallback callback) {
        super.setup(isFrontCamera, context, callback);

        filesDir = context.getFilesDir();
        this.openCallback = callback;
    }

    @Override
    public CameraType getType() {
        return CameraType.A_CAMERA;
    }

    @Override
    public void open() {
        // A zero handle means creation failed and is reported as error -3; otherwise onOpened is
        // called.
        cameraHandle = NDKCameraJNI.createCamera(
                CameraConfig.previewWidth,
                CameraConfig.previewHeight,
                frontCamera
        );

        if (cameraHandle == 0) {
            if (openCallback != null) {
                openCallback.onError(-3);
            }
            return;
        } else if (openCallback != null) {
            openCallback.onOpened();
            return;
        }

        // Nobody is waiting for the camera, so it is closed again
        if (cameraHandle != 0) {
            NDKCameraJNI.deleteCamera(cameraHandle, null);
            cameraHandle = 0;
        }
    }

    @Override
    public void pausePreview() {
        if (cameraHandle == 0) {
            return;
        }
        NDKCameraJNI.setCameraFrameCallback(cameraHandle, null);
        NDKCameraJNI.stopPreview(cameraHandle, null);
    }

    @Override
    public void requestClose() {
        sendMessage(5);
    }

    @Override
    public long getCameraHandle() {
        return cameraHandle;
    }

    @Override
    public void setPreviewTexture(SurfaceTexture texture) {
        sendMessage(2);
    }

    @Override
    public void startPreview() {
        if (cameraHandle == 0) {
            return;
        }

        NDKCameraJNI.setCameraFrameCallback(cameraHandle, this);
        NDKCameraJNI.startPreview(
                cameraHandle,
                null,
                CameraConfig.previewWidth,
                CameraConfig.previewHeight,
                CameraConfig.pictureWidth,
                CameraConfig.pictureHeight
        );
    }

    @Override
    public void release() {
        // Guards against re-entry while a release is in progress; the flag is cleared in finally
        // so a later release can run again.
        if (isReleasing) {
            return;
        }
        isReleasing = true;
        try {
            if (cameraHandle != 0) {
                NDKCameraJNI.setCameraFrameCallback(cameraHandle, null);
                NDKCameraJNI.stopPreview(cameraHandle, null);
                NDKCameraJNI.deleteCamera(cameraHandle, null);
                cameraHandle = 0;
            }

            photoCallback = null;
            previewCallback = null;
            frameCallback = null;

            // A pending task is handed to the handler only when not stopping, and it is taken out
            // of the field first so it is posted once.
            if (!isStopping && pendingTask != null && handler != null) {
                Runnable task = pendingTask;
                pendingTask = null;
                handler.post(task);
            }

            if (isStopping) {
                resetState();
                cleanup();
            }
        } finally {
            isReleasing = false;
        }
    }

    @Override
    public void enableFrameCallback() {
        if (cameraHandle == 0) {
            return;
        }
        NDKCameraJNI.setCameraFrameCallback(cameraHandle, this);
    }

    @Override
    public void measureEv() {
        // A photo already in flight, from this method or captureFlashPhoto, makes the call a
        // no-op.
        if (isTakingPhoto.get() || cameraHandle == 0) {
            return;
        }

        isTakingPhoto.set(true);
        NDKCameraJNI.takePhoto(cameraHandle, new ICameraFrameCallback() {
            @Override
            public void onGetCameraFrame(byte[] data, int rotation, int format) {
                try {
                    File file = null;
                    if (filesDir != null) {
                        // The flashImage directory is deleted and recreated on each measurement so
                        // only the latest evcheck file exists.
                        File dir = new File(filesDir, "flashImage");
                        if (dir.exists()) {
                            ArgValidator.deleteFile(dir);
                        }
                        dir.mkdirs();
                        if (dir.canWrite()) {
                            file = new File(dir, "evcheck");
                        }
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(data);
                    fos.close();

                    ExifInterface exif = new ExifInterface(file.getPath());
                    String aperture = exif.getAttribute(ExifInterface.TAG_F_NUMBER);
                    String exposure = exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
                    String iso = exif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);

                    // -102 is reported when any of the three EXIF tags is missing, and -101 if the
                    // calculation throws.
                    double ev = -102;
                    if (aperture != null && exposure != null && iso != null) {
                        double ap = Double.valueOf(aperture);
                        double ss = Double.valueOf(exposure);
                        // The ISO tag can hold several comma-separated values, and only the first
                        // is used.
                        double isoVal = Double.valueOf(iso.split(",")[0]);
                        try {
                            float two = 2.0f;
                            // EV = log2(N^2/t) - log2(ISO/100); for f/2.0, 0.01 s and ISO 100 this
                            // is log2(400) - 0, about 8.64.
                            ev = (Math.log(Math.pow(ap, 2.0) / ss) / Math.log(two)) -
                                    (Math.log(isoVal / 100) / Math.log(two));
                        } catch (Exception e) {
                            ev = -101.0;
                            e.printStackTrace();
                        }
                        ((CameraResultHandler) evCallback).onEvMeasured(ev);
                    } else {
                        ((CameraResultHandler) evCallback).onEvMeasured(ev);
                    }
                    file.delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reset after the try, so a caught IOException does not block later measurements.
                isTakingPhoto.set(false);
            }
        });
    }

    @Override
    public void captureFlashPhoto() {
        if (cameraHandle == 0 || isTakingPhoto.get()) {
            return;
        }

        isTakingPhoto.set(true);
        NDKCameraJNI.takePhoto(cameraHandle, new ICameraFrameCallback() {
            @Override
            public void onGetCameraFrame(byte[] data, int rotation, int format) {
                // The photo bytes go to photoCallback if one is set, and the flag is then cleared
                // to allow the next photo.
                if (photoCallback != null) {
                    ((CameraResultHandler) photoCallback).onPhotoTaken(data);
                }
                isTakingPhoto.set(false);
            }
        });
    }

    @Override
    public void stop() {
        isStopping = true;
        pendingTask = null;

        // When the message cannot be sent, state is reset and cleaned up here directly.
        if (!sendMessage(6)) {
            resetState();
            cleanup();
        }
    }

    @Override
    public void onGetCameraFrame(byte[] data, int rotation, int format) {
        // Holding the lock makes each frame's delivery to both callbacks finish before another
        // frame is delivered.
        frameLock.lock();
        if (frameCallback != null) {
            // Timestamp in microseconds from System.nanoTime, a monotonic clock rather than wall
            // time.
            TimedBytes timedBytes = new TimedBytes(data, System.nanoTime() / 1000);
            frameCallback.onFrame(timedBytes, null);
        }

        if (previewCallback != null) {
            previewCallback.onPreviewFrame(data, null);
        }
        frameLock.unlock();
    }

    @Override
    public void setFrameCallback(CameraController2.FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    @Override
    public void setPreviewCallback(CameraController2.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    @Override
    public void setPhotoCallback(CameraController2.PhotoCallback photoCallback) {
        this.photoCallback = photoCallback;
        sendMessage(4);
    }

    @Override
    public void onEvChanged(CameraController2.EvCallback callback) {
        long ts = System.currentTimeMillis();
        // Calls within 3000 ms of the last accepted one are dropped: after one accepted at 1000, a
        // call at 3500 is ignored and one at 4000 is taken.
        if (ts - lastEvTime < 3000) {
            return;
        }

        lastEvTime = ts;
        evCallback = callback;
        if (handler != null) {
            // evCallback is stored before the message is sent, so it is in place when the handler
            // acts on it.
            Message.obtain(handler, 3).sendToTarget();
        }
    }

    @Override
    public void setPendingTask(Runnable task) {
        pendingTask = task;
        sendMessage(6);
    }

    @Override
    public void clearPendingTask() {
        pendingTask = null;
        sendMessage(6);
    }

    @Override
    public void setExposureCompensation(int ec) {
        if (cameraHandle == 0) {
            return;
        }

        NDKCameraJNI.setExposureCompensation(cameraHandle, ec);
    }

    @Override
    public int[] getExposureRange() {
        if (cameraHandle == 0) {
            // An empty array means no range is available, and applyClampedExposure then returns
            // without change.
            return new int[0];
        }

        return NDKCameraJNI.getExposureCompensation(cameraHandle);
    }

    /**
     * Drops every callback and the pending task and clears the photo flag, leaving the native
     * handle untouched.
     */
    public final void resetState() {
        openCallback = null;
        previewCallback = null;
        frameCallback = null;
        photoCallback = null;
        pendingTask = null;

        isTakingPhoto.set(false);
    }

    @Override
    public void applyClampedExposure(int iso) {
        if (exposureMapEnabled) {
            if (exposureMap.containsKey(iso)) {
                int ec = exposureMap.get(iso);

                int[] ecRange = getExposureRange();
                // Needs at least three entries; ec is clamped between ecRange[2] and ecRange[1],
                // so a mapped 5 with ecRange[1] = 3 becomes 3.
                if (ecRange.length < 3) {
                    return;
                }
                if (ec > ecRange[1]) {
                    ec = ecRange[1];
                } else if (ec < ecRange[2]) {
                    ec = ecRange[2];
                }
                setExposureCompensation(ec);
            }
        }
    }

    @Override
    public void applyWhiteBalance(int bla) {
        try {
            if (whiteBalanceEnabled) {

                // The name is looked up before whiteBalanceValues is checked, and any Throwable
                // from the lookup or the native call is printed and swallowed.
                String temp = whiteBalanceNames.get(bla);
                if (whiteBalanceValues.containsKey(bla)) {
                    setWhiteBalance(temp);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void setWhiteBalance(String wb) {
        if (cameraHandle == 0) {
            return;
        }

        // Unboxing the mapped mode throws if wb has no entry, and when called from
        // applyWhiteBalance that is caught there.
        int wbMode = CameraController2.whiteBalanceModes.get(wb);
        NDKCameraJNI.setWhiteBalance(cameraHandle, wbMode);
    }
}
