/*
 * Owns one native detector handle. initDetector creates it, detectFrame and the other per-frame
 * calls read and steer it, and releaseAsync frees it on a worker thread. A handle of 0 means no
 * detector, and most methods that use it check that first, then return null, false, an empty
 * value, or do nothing. Handle calls are serialized on the LivenessDetector class monitor, which
 * every instance shares. getFinalCollect and setCameraParams use the per-instance lock and need no
 * handle. The constructor starts the worker thread that release is posted to, and release clears
 * the handlers and the thread.
 */
package com.megvii.deviceinfo;

import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.evvemex.csg.lv5.lib.jni.Summer;
import com.evvemex.csg.lv5.lib.result.LivenessDetectResult;
import com.evvemex.csg.lv5.sdk.entity.FinalCollect;

import java.util.List;

/**
 * Wrapper around the native liveness detector handle. All native calls go through
 * Summer and are guarded by the class lock.
 */
public class LivenessDetector {


    /**
     * Zero means no detector. It is assigned from the create call in initDetector and reset to
     * zero by releaseInternal.
     */
    public long nativeHandle = 0;
    public int[] counters = new int[]{0, 0, 0, 0};
    /**
     * One result object is created by initDetector and reused for every frame. detectFrame
     * overwrites only the fields for the current step, so values from earlier frames stay until
     * replaced. It is nulled on release.
     */
    public LivenessDetectResult result;

    /**
     * Per-instance monitor used only by getFinalCollect and setCameraParams, so those calls are
     * not serialized with the class-locked handle calls.
     */
    public Object lock = new Object();
    /**
     * Set once by releaseAsync before the handle is freed. A second release therefore returns at
     * once, and isActive turns false while the posted release is still pending.
     */
    public boolean released = false;
    /**
     * Created in the constructor; releaseInternal removes all of its queued callbacks and messages
     * and then drops it.
     */
    public Handler mainHandler;
    public HandlerThread workerThread;
    /**
     * releaseAsync posts the native free to this handler, and releaseInternal quits the thread
     * behind it.
     */
    public Handler workerHandler;



    /**
     * Feeds one frame to the native detector and fills the result for the current step.
     */
    public LivenessDetectResult detectFrame(byte[] imageData, int width, int height, int channels, boolean enableQuality, float threshold, boolean flip, boolean saveAction) {
        // The class monitor is shared by all instances, so this frame waits for any init, release
        // or other native call in progress.
        synchronized (LivenessDetector.class) {
            // This also covers the released state, since releaseInternal zeroes the handle and
            // nulls result together; without this check result could be null below.
            if (nativeHandle == 0) return null;
            Summer.getInstance().D8(nativeHandle, imageData, width, height, channels, enableQuality, threshold, flip, saveAction);

            // The step read after D8 decides which extra fields are filled below.
            int step = Summer.getInstance().D12(nativeHandle);
            result.setCurrentSetp(step);
            // Quality is reset to 0 on every frame and set again only for steps 1, 3, 4, 6, 10,
            // 12, 13 and 15. For example, a frame at step 2 reports quality 0 and updates only the
            // move progress.
            result.setQualityResult(0);
			result.setDoActionVideoRecord(Summer.getInstance().D31(nativeHandle));
            result.setActionFailType(Summer.getInstance().D14(nativeHandle));
            result.setFailedFaceQualityInfo(Summer.getInstance().D34(nativeHandle));
            result.setActionStepDetailInfo(Summer.getInstance().D45(nativeHandle));
            if (step == 1) {
                result.setQualityResult(getNormalizedState());
            } else if (step == 2) {
                result.setMoveProgress(Summer.getInstance().D17(nativeHandle));
            } else if (step == 3) {
                result.setQualityResult(getNormalizedState());
            } else if (step == 4) {
                result.setQualityResult(getNormalizedState());
            } else if (step == 6) {
                result.setQualityResult(getNormalizedState());
            } else if (step == 7 || step == 5) {
                // Steps 5 and 7 both report the current action index and the selected action.
                result.setCurrentActionIndex(Summer.getInstance().D18(nativeHandle));
                result.setSeletedAction(Summer.getInstance().D19(nativeHandle));
            } else if (step == 19) {
                // Steps 19 and 14 both fill progress from the same D16 call.
                result.setProgress(Summer.getInstance().D16(nativeHandle));
            } else if (step == 10) {
                result.setQualityResult(getNormalizedState());
            } else if (step == 12) {
                result.setQualityResult(getNormalizedState());
            } else if (step == 14) {
                result.setProgress(Summer.getInstance().D16(nativeHandle));
            } else if (step == 15) {
                result.setQualityResult(getNormalizedState());
            } else if (step == 16) {
                result.setDetectResult(Summer.getInstance().D13(nativeHandle));
            } else if (step == 13) {
                result.setQualityResult(getNormalizedState());
            } else if (step != 0 && step == 17) {
                // Steps 16 and 17 fill the detect result. Step 0 and any step not listed keep only
                // the common fields set above.
                result.setDetectResult(Summer.getInstance().D13(nativeHandle));
            }

            // The same object is returned every time, so a caller holding it sees the next frame's
            // values.
            return result;
        }
    }

    /**
     * Face points of the last frame.
     */
    public List<Point> getFacePoints() {
        synchronized (LivenessDetector.class) {
            // Null when no detector exists.
            if (nativeHandle == 0) return null;
            return Summer.getInstance().D40(nativeHandle);
        }
    }

    /**
     * Pause and resume do nothing when no detector exists.
     */
    public void pause() {
        synchronized (LivenessDetector.class) {
            if (nativeHandle != 0) Summer.getInstance().D6(nativeHandle);
        }
    }

    /**
     * Resume detection.
     */
    public void resume() {
        synchronized (LivenessDetector.class) {
            if (nativeHandle != 0) Summer.getInstance().D4(nativeHandle);
        }
    }

    /**
     * Releases the native handle on the worker thread, or directly if it can't be posted.
     */
    public void releaseAsync() {
        Handler localCurrent;
        // The flag is tested and set under the class monitor, so only the first of several
        // concurrent calls goes on to release.
        synchronized (LivenessDetector.class) {
            if (released) {
                return;
            }
            released = true;
            // The handler is captured inside the lock because releaseInternal nulls the field.
            localCurrent = workerHandler;
        }
        // With no worker handler left, the release runs on the calling thread.
        if (localCurrent == null) {
            releaseInternal(null);
            return;
        }
        final Handler current = localCurrent;
        // Handler.post returns false when the worker looper is quitting; the release then runs
        // inline instead of being lost.
        if (!current.post(new Runnable() {
            @Override
            public void run() {
                LivenessDetector.this.releaseInternal(current);
            }
        })) {
            releaseInternal(current);
        }
    }

    public final void releaseInternal(Handler handler) {
        long j = Thread.currentThread().getId();
        // Holding the class monitor keeps every frame and query call away from the handle while it
        // is freed.
        synchronized (LivenessDetector.class) {
            long j2 = Thread.currentThread().getId();
            try {
                if (nativeHandle != 0) {
                    Summer.getInstance().D2(nativeHandle);
                }
            } catch (Throwable th) {
                // If the native free throws, the same teardown still runs and the Throwable is
                // dropped, so the handle is zero afterwards either way.
                nativeHandle = 0L;
                Handler handler2 = mainHandler;
                if (handler2 != null) {
                    handler2.removeCallbacksAndMessages(null);
                }
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                HandlerThread handlerThread = workerThread;
                result = null;
                mainHandler = null;
                workerHandler = null;
                workerThread = null;
                if (handlerThread != null) {
                    handlerThread.quitSafely();
                }
                return;
            }
            // A zero handle makes every later handle-checking call return early.
            nativeHandle = 0L;
            Handler handler3 = mainHandler;
            if (handler3 != null) {
                handler3.removeCallbacksAndMessages(null);
            }
            if (handler != null) {
                // Only the handler passed in has its queue cleared; a direct call with null skips
                // this step.
                handler.removeCallbacksAndMessages(null);
            }
            HandlerThread handlerThread2 = workerThread;
            result = null;
            mainHandler = null;
            workerHandler = null;
            workerThread = null;
            if (handlerThread2 != null) {
                // The fields are cleared first; quitSafely then stops the worker after the
                // messages already due have run.
                handlerThread2.quitSafely();
            }
        }
    }

    /**
     * Collected frame images.
     */
    public byte[][] getFrameImages() {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            // Null when no detector exists.
            if (nativeHandle == 0) {
                return null;
            }
            long j2 = Thread.currentThread().getId();
            return Summer.getInstance().D36(nativeHandle);
        }
    }

    public byte[] getLivenessData() {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            if (nativeHandle == 0) {
                return null;
            }
            long j2 = Thread.currentThread().getId();
            return Summer.getInstance().D22(nativeHandle);
        }
    }

    public void feedImage(byte[] imageData, int p1, int p2, int p3, int step) {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            // Frames fed without a detector are dropped without notice.
            if (nativeHandle == 0) {
                return;
            }
            long j2 = Thread.currentThread().getId();
            Summer.getInstance().D28(nativeHandle, imageData, p1, p2, p3, step);
        }
    }

    public byte[] getFaceData() {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            // Null when no detector exists.
            if (nativeHandle == 0) {
                return null;
            }
            long j2 = Thread.currentThread().getId();
            return Summer.getInstance().D21(nativeHandle);
        }
    }

    public FinalCollect getFinalCollect() {
        // Unlike the handle methods, this uses the instance lock and does not check nativeHandle,
        // so D44 is called even before init or after release.
        synchronized (lock) {
            return Summer.getInstance().D44();
        }
    }

    public NativeResult detectImage(
            NativeResult.Channel channel,
            boolean useNative,
            String apiKey,
            boolean auth,
            boolean check,
            String seed,
            String bizToken,
            String userInfo,
            String tag,
            String metaInfo,
            String sessionId,
            byte[] imageData,
            byte[] secondaryImageData1,
            byte[] secondaryImageData2,
            int imageWidth,
            int imageHeight,
            byte[] extraData) {
        // Timing starts before waiting on the class monitor, so the elapsed time includes time
        // spent blocked.
        long startTime = System.nanoTime();
        synchronized (LivenessDetector.class) {
            if (nativeHandle == 0L) {
                // With no detector, the result is parsed from empty bytes and the code pair {1001,
                // 0}. Elapsed milliseconds are nanoseconds divided by 1,000,000 and clamped at 0;
                // for example, 2,700,000 ns gives 2.
                long elapsedTimeMs = Math.max(0L, (System.nanoTime() - startTime) / 1000000L);
                int errorCode = 1001;
                int errorType = 0;
                return NativeResult.parse(new byte[0], channel, new int[]{errorCode, errorType}, elapsedTimeMs);
            }

            // user info is only passed on when both auth and check are set
            String validatedUserInfo = userInfo;
            // For example, auth true with check false sends an empty user info string even when
            // one was given.
            if (!auth || !check) {
                validatedUserInfo = "";
            }
            // Null strings become empty strings and null arrays become empty arrays, so the native
            // call gets no null for these inputs.
            String safeUserInfo = validatedUserInfo != null ? validatedUserInfo : "";
            String safeTag = tag != null ? tag : "";
            String safeMetaInfo = metaInfo != null ? metaInfo : "";
            String safeSessionId = sessionId != null ? sessionId : "";
            byte[] safePrimaryImageData = imageData != null ? imageData : "".getBytes();
            byte[] safeExtraData = extraData != null ? extraData : new byte[0];
            byte[] safeSecondaryImageData2 = secondaryImageData2 != null ? secondaryImageData2 : "".getBytes();
            byte[] safeSecondaryImageData1 = secondaryImageData1 != null ? secondaryImageData1 : new byte[0];
            // out starts as {-1, 0} and is handed to D20 and then to parse, so if the native call
            // leaves it untouched, parse sees -1.
            int[] out = new int[]{-1, 0};
            byte[] rawEncrypted = Summer.getInstance().D20(nativeHandle, useNative, apiKey, auth, check, seed, bizToken, safeUserInfo, safeTag, safeMetaInfo, safeSessionId, safePrimaryImageData, safeSecondaryImageData1, safeSecondaryImageData2, imageWidth, imageHeight, safeExtraData, out);

            // Measured after the native call, so the elapsed time covers its duration.
            long elapsedTimeMs = Math.max(0L, (System.nanoTime() - startTime) / 1000000L);

            return NativeResult.parse(rawEncrypted, channel, out, elapsedTimeMs);
        }
    }



    /**
     * Creates the native detector and loads its model data. Returns false when a
     * detector already exists or creation fails.
     */
    public boolean initDetector(
            DetectType detectType,
            double livenessScore,
            double yawAngle,
            int bizData,
            int quality,
            int motionSpeed,
            int[] selectedCameraSizeAndFormat,
            boolean enableActionCountDiff,
            byte[] binVideoData,
            byte[] binCollectData,
            byte[] firstFrameImageData,
            String param2,
            String chameleonKey,
            int param4,
            long param5,
            long param6,
            long randomSeed,
            long param7,
            float actionCountDiff,
            String action,
            float faceRatioJump,
            float startRatio,
            String endRatio,
            int pitchAngle,
            boolean rollAngle,
            boolean enableFaceRatioJump,
            boolean param13,
            boolean param14,
            int param15,
            float actionStepDetailInfo,
            int attackScore,
            int attackScoreBalanced,
            boolean featureDataAlgorithm,
            int libLvBY,
            double failedFaceQualityInfo,
            int resultDataDetail,
            int resultData,
            String param23,
            int param24,
            int[] param25,
            int param26) {
        // Creation happens only when no detector exists; a second call returns false and keeps the
        // existing handle and result.
        synchronized (LivenessDetector.class) {
            if (nativeHandle == 0L) {
                // When DetectConstants.useApiKey is set, the literal "apiKey" replaces param2.
                String apiKey = DetectConstants.useApiKey ? "apiKey" : param2;
                // The result object is created before the handle, so detectFrame always has one
                // once the handle is non-zero.
                this.result = new LivenessDetectResult();

                // detectType goes in as its ordinal, and the fifth argument is fixed to false. The
                // three byte arrays, enableFaceRatioJump and param13 go to D3 instead, and param25
                // goes to D50.
                long j = Summer.getInstance().D1(
                        detectType.ordinal(),
                        livenessScore,
                        yawAngle,
                        bizData,
                        false,
                        quality,
                        motionSpeed,
                        selectedCameraSizeAndFormat,
                        enableActionCountDiff,
                        apiKey,
                        chameleonKey,
                        param4,
                        param5,
                        param6,
                        randomSeed,
                        param7,
                        actionCountDiff,
                        action,
                        faceRatioJump,
                        startRatio,
                        endRatio,
                        pitchAngle,
                        rollAngle,
                        param14,
                        param15,
                        actionStepDetailInfo,
                        attackScore,
                        attackScoreBalanced,
                        featureDataAlgorithm,
                        libLvBY,
                        failedFaceQualityInfo,
                        resultDataDetail,
                        resultData,
                        param23,
                        param24,
                        param26
                );
                // The handle is stored before it is checked, so a failed create leaves it at zero
                // and later calls keep returning early.
                nativeHandle = j;
                if (j != 0) {
                    // D50 runs before D3, and the method returns whatever D3 returns; a false from
                    // D3 still leaves the non-zero handle in place.
                    Summer.getInstance().D50(j, param25);
                    return Summer.getInstance().D3(nativeHandle, binVideoData, binCollectData, firstFrameImageData, enableFaceRatioJump, param13);
                }
                return false;
            }
            return false;
        }
    }

    /**
     * Sets up the main-thread handler and the worker thread.
     */
    public LivenessDetector() {
        synchronized (LivenessDetector.class) {
            this.mainHandler = new Handler(Looper.getMainLooper());
            HandlerThread handlerThread = new HandlerThread("async-thread");
            this.workerThread = handlerThread;
            // The thread must be started before getLooper, which returns null for a thread that is
            // not alive.
            handlerThread.start();
            this.workerHandler = new Handler(workerThread.getLooper());
        }
    }

    public void setOption(boolean enable) {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            // Does nothing without a detector; setMode below behaves the same way.
            if (nativeHandle != 0) {
                long j2 = Thread.currentThread().getId();
                Summer.getInstance().D10(nativeHandle, enable);
            }
        }
    }

    public boolean isReady() {
        // This reads the handle under the class lock.
        synchronized (LivenessDetector.class) {
            if (nativeHandle == 0) {
                return false;
            }
            // Returns false without a detector; otherwise returns whatever D47 reports.
            return Summer.getInstance().D47(nativeHandle);
        }
    }

    public void setMode(int M_LivenessLimitsTimes) {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            if (nativeHandle != 0) {
                long j2 = Thread.currentThread().getId();
                Summer.getInstance().D25(nativeHandle, M_LivenessLimitsTimes);
            }
        }
    }

    public void setDetectParams(float brightnessThreshold2, float occlusionThreshold, float faceAreaRatioEnd, float yawStart, float yawEnd, float pitchStart, float pitchEnd, float rollStart, float rollEnd, float leftEyeStart, float leftEyeEnd, float rightEyeStart, float rightEyeEnd, float leftEyeBrowStart, float leftEyeBrowEnd, float rightEyeBrowStart, float rightEyeBrowEnd, float eyeDistanceWidthStart, float eyeDistanceWidthEnd, int eyeDistanceHeightEnd, int liveness_limits_times, boolean faceQualitySwitch, float debugLevel, float input_width_ratio, float input_height_ratio) {
        // Fills the five extra parameters of setDetectParamsEx with the fixed values false, 0.0f,
        // 0.0f, 0.57f and 0.3f. By position, faceQualitySwitch lands in checkNoPerson and
        // debugLevel lands in lipIntervalTimes.
        setDetectParamsEx(brightnessThreshold2, occlusionThreshold, faceAreaRatioEnd, yawStart, yawEnd, pitchStart, pitchEnd, rollStart, rollEnd, leftEyeStart, leftEyeEnd, rightEyeStart, rightEyeEnd, leftEyeBrowStart, leftEyeBrowEnd, rightEyeBrowStart, rightEyeBrowEnd, eyeDistanceWidthStart, eyeDistanceWidthEnd, eyeDistanceHeightEnd, liveness_limits_times, faceQualitySwitch, debugLevel, false, 0.0f, 0.0f, 0.57f, 0.3f, input_width_ratio, input_height_ratio);
    }

    public void setDetectParamsEx(float brightnessThreshold, float occlusionThreshold, float faceAreaRatioEnd, float yawStart, float yawEnd, float pitchStart, float pitchEnd, float rollStart, float rollEnd, float eyeOpenStart, float eyeOpenEnd, float eyeCloseStart, float eyeCloseEnd, float leftEyeBrowStart, float leftEyeBrowEnd, float rightEyeBrowStart, float rightEyeBrowEnd, float eyeDistanceWidthStart, float eyeDistanceWidthEnd, int eyeDistanceHeightEnd, int mobile_liveness_limits_time, boolean checkNoPerson, float lipIntervalTimes, boolean brightLowGrade, float qualityDetectLevel, float layer_bottom_slots_height, float layer_bottom_offset_X, float layer_bottom_offset_Y, float input_width_ratio, float input_height_ratio) {
        synchronized (LivenessDetector.class) {
            if (nativeHandle != 0) {
                Summer.getInstance().D9(nativeHandle,
                        brightnessThreshold,
                        occlusionThreshold,
                        faceAreaRatioEnd,
                        yawStart,
                        yawEnd,
                        pitchStart,
                        pitchEnd,
                        rollStart,
                        rollEnd,
                        eyeOpenStart,
                        eyeOpenEnd,
                        eyeCloseStart,
                        eyeCloseEnd,
                        leftEyeBrowStart,
                        leftEyeBrowEnd,
                        rightEyeBrowStart,
                        rightEyeBrowEnd,
                        eyeDistanceWidthStart,
                        eyeDistanceWidthEnd,
                        eyeDistanceHeightEnd,
                        mobile_liveness_limits_time,
                        checkNoPerson,
                        lipIntervalTimes,
                        brightLowGrade,
                        qualityDetectLevel,
                        -layer_bottom_slots_height,
                        layer_bottom_offset_X,
                        layer_bottom_offset_Y,
                        input_height_ratio,
                        input_width_ratio
                );
            }
        }
    }
    public float[] getHeadPose() {
        synchronized (LivenessDetector.class) {
            if (this.nativeHandle == 0) {
                return new float[]{0.0f, 0.0f, 0.0f};
            } else {
                float[] pose = Summer.getInstance().D48(this.nativeHandle);
                // Always returns at least three values: three zeros come back when there is no
                // detector or when D48 gives null or fewer than three entries.
                return pose != null && pose.length >= 3 ? pose : new float[]{0.0f, 0.0f, 0.0f};
            }
        }
    }

    public boolean isActive() {
        synchronized (LivenessDetector.class) {
            // Turns false as soon as releaseAsync sets released, before the handle is actually
            // freed on the worker.
            return this.nativeHandle != 0 && !this.released;
        }
    }

    // native quality codes 31 and 32 are swapped for the result
    public final int getNormalizedState() {
        // Reads the handle without locking or checking it, so it depends on being called from
        // detectFrame, which holds the class monitor and has already checked the handle. For
        // example, 31 gives 32, 32 gives 31, and 7 stays 7.
        int state = Summer.getInstance().D15(this.nativeHandle);
        if (state == 31) {
            return 32;
        } else {
            return state == 32 ? 31 : state;
        }
    }

    public final String extractJson(String raw) {
        synchronized (LivenessDetector.class) {
            // Returns everything from the first '{' to the end, or "" when raw is empty, has no
            // '{', or is 3 characters or shorter. For example, "ok:{\"a\":1}" gives "{\"a\":1}"
            // and "x{}" gives "".
            return !TextUtils.isEmpty(raw) && raw.indexOf("{") >= 0 && raw.length() > 3 ? raw.substring(raw.indexOf("{"), raw.length()) : "";
        }
    }

    public String getActionJson() {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            if (this.nativeHandle == 0) {
                return "";
            }
            long j2 = Thread.currentThread().getId();
            // extractJson takes the same class monitor again, which Java allows because the
            // monitor is reentrant.
            String data = Summer.getInstance().D30(this.nativeHandle);
            return this.extractJson(data);
        }
    }

    public String getResultJson() {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            if (this.nativeHandle == 0) {
                return "";
            }
            long j2 = Thread.currentThread().getId();
            String data = Summer.getInstance().D29(this.nativeHandle);
            return this.extractJson(data);
        }
    }

    public void setTrackingMode(FaceTrackMode trackMode) {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            if (this.nativeHandle != 0) {
                long j2 = Thread.currentThread().getId();
                // Only FaceTrackMode.Tracker sends true; every other mode sends false.
                Summer.getInstance().D24(this.nativeHandle, trackMode == FaceTrackMode.Tracker);
            }
        }
    }

    public void setCameraParams(boolean flip, boolean mirror, float focalLengthX, float focalLengthY, float principalPointX, float principalPointY, boolean nv21, float principalPointYRatio, int imgWidth, int imgHeight) {
        // Uses the instance lock and passes no handle to D42, so this call does not depend on
        // initDetector having run.
        synchronized (lock) {
            Summer.getInstance().D42(flip, mirror, focalLengthX, focalLengthY, principalPointX, principalPointY, nv21, principalPointYRatio, imgWidth, imgHeight);
        }
    }




    public void setActionOrder(int[] actions) {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            // Does nothing without a detector; setCollectEnabled below behaves the same way.
            if (nativeHandle == 0) {
                return;
            }
            long j2 = Thread.currentThread().getId();
            Summer.getInstance().D7(nativeHandle, actions);
        }
    }


    public void setCollectEnabled(boolean enable) {
        long j = Thread.currentThread().getId();
        synchronized (LivenessDetector.class) {
            if (nativeHandle == 0) {
                return;
            }
            long j2 = Thread.currentThread().getId();
            Summer.getInstance().D26(nativeHandle, enable);
        }
    }


}
