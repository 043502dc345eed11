// Stand-in for the liveness SDK's native engine (com.evvemex.csg.lv5.lib): there is no face-detection
// engine or native crypto here. A detector cannot be created (D1 gives handle 0, which the callers
// treat as "no detector"), every per-handle query answers "nothing detected", and the request
// crypto refuses.
package com.evvemex.csg.lv5.lib.jni;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/** The face-detection engine: no detector can be created, and handle queries report nothing. */
public class Summer {
    private static final Summer INSTANCE = new Summer();

    public static Summer getInstance() {
        return INSTANCE;
    }

    /** Creates a detector; 0 = not created (there is no engine). */
    public long D1(int detectType, double livenessScore, double yawAngle, int bizData, boolean flag, int quality,
                   int motionSpeed, int[] cameraSizeAndFormat, boolean enableActionCountDiff, String apiKey,
                   String chameleonKey, int p4, long p5, long p6, long randomSeed, long p7, float actionCountDiff,
                   String action, float faceRatioJump, float startRatio, String endRatio, int pitchAngle,
                   boolean rollAngle, boolean p14, int p15, float actionStepDetailInfo, int attackScore,
                   int attackScoreBalanced, boolean featureDataAlgorithm, int libLvBY, double failedFaceQualityInfo,
                   int resultDataDetail, int resultData, String p23, int p24, int p26) {
        return 0L;
    }

    /** Loads model data into a detector; false = not loaded. */
    public boolean D3(long handle, byte[] videoData, byte[] collectData, byte[] firstFrame, boolean faceRatioJump, boolean p13) {
        return false;
    }

    public void D50(long handle, int[] values) {
    }

    public void D2(long handle) {
    }

    public void D4(long handle) {
    }

    public void D5(long handle) {
    }

    public void D6(long handle) {
    }

    public void D7(long handle, int[] actions) {
    }

    public void D8(long handle, byte[] image, int width, int height, int channels, boolean enableQuality,
                   float threshold, boolean flip, boolean saveAction) {
    }

    public void D9(long handle, float brightness, float occlusion, float faceAreaRatioEnd, float yawStart, float yawEnd,
                   float pitchStart, float pitchEnd, float rollStart, float rollEnd, float eyeOpenStart,
                   float eyeOpenEnd, float eyeCloseStart, float eyeCloseEnd, float leftEyeBrowStart,
                   float leftEyeBrowEnd, float rightEyeBrowStart, float rightEyeBrowEnd, float eyeDistanceWidthStart,
                   float eyeDistanceWidthEnd, int eyeDistanceHeightEnd, int limitsTime, boolean checkNoPerson,
                   float lipIntervalTimes, boolean brightLowGrade, float qualityDetectLevel, float slotsHeight,
                   float offsetX, float offsetY, float heightRatio, float widthRatio) {
    }

    public void D10(long handle, boolean enable) {
    }

    /** Current step; 0 = none. */
    public int D12(long handle) {
        return 0;
    }

    public int D13(long handle) {
        return 0;
    }

    public int D14(long handle) {
        return 0;
    }

    public int D15(long handle) {
        return 0;
    }

    public float D16(long handle) {
        return 0f;
    }

    public float D17(long handle) {
        return 0f;
    }

    public int D18(long handle) {
        return 0;
    }

    public int D19(long handle) {
        return 0;
    }

    public byte[] D20(long handle, boolean useNative, String apiKey, boolean auth, boolean check, String seed,
                      String bizToken, String userInfo, String tag, String metaInfo, String sessionId, byte[] image,
                      byte[] image1, byte[] image2, int width, int height, byte[] extra, int[] out) {
        if (out != null && out.length > 0) {
            out[0] = 1001;
        }
        return new byte[0];
    }

    public byte[] D21(long handle) {
        return null;
    }

    public byte[] D22(long handle) {
        return null;
    }

    public void D24(long handle, boolean tracker) {
    }

    public void D25(long handle, int limitsTimes) {
    }

    public void D26(long handle, boolean enable) {
    }

    public void D28(long handle, byte[] image, int p1, int p2, int p3, int step) {
    }

    public String D29(long handle) {
        return "";
    }

    public String D30(long handle) {
        return "";
    }

    public boolean D31(long handle) {
        return false;
    }

    public String D34(long handle) {
        return "";
    }

    public byte[][] D36(long handle) {
        return null;
    }

    public void D37(long handle, long frameHandle, int type, boolean flag, int width, int height, int rotation,
                    int orientation, Object callback) {
    }

    public List<Point> D40(long handle) {
        return new ArrayList<>();
    }

    public void D42(boolean flip, boolean mirror, float focalLengthX, float focalLengthY, float principalPointX,
                    float principalPointY, boolean nv21, float principalPointYRatio, int imgWidth, int imgHeight) {
    }

    /** The final collected data; none without an engine. */
    public <T> T D44() {
        return null;
    }

    public String D45(long handle) {
        return "";
    }

    public boolean D47(long handle) {
        return false;
    }

    public float[] D48(long handle) {
        return new float[]{0f, 0f, 0f};
    }
}
