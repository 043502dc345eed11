// Stand-in for Tencent TRTC (com.tencent.trtc / com.tencent.liteav / com.tencent.rtmp), the real-time
// audio/video engine: there is no media server or capture device here. It keeps the room, role,
// audio and preview state the app sets and answers with the callbacks the engine would give.
package com.tencent.liteav.beauty;

/** Keeps the beauty settings; there is no camera image to apply them to. */
public class TXBeautyManager {
    public static final int TXBeautyStyleSmooth = 0;
    public static final int TXBeautyStyleNature = 1;
    public static final int TXBeautyStylePitu = 2;

    private int beautyStyle;
    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;
    private float eyeScaleLevel;
    private float faceSlimLevel;
    private boolean sharpnessEnhancement;

    public void setBeautyStyle(int style) {
        beautyStyle = style;
    }

    public void setBeautyLevel(float level) {
        beautyLevel = clamp(level);
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = clamp(level);
    }

    public void setRuddyLevel(float level) {
        ruddyLevel = clamp(level);
    }

    public void setEyeScaleLevel(float level) {
        eyeScaleLevel = clamp(level);
    }

    public void setFaceSlimLevel(float level) {
        faceSlimLevel = clamp(level);
    }

    public void enableSharpnessEnhancement(boolean enable) {
        sharpnessEnhancement = enable;
    }

    private static float clamp(float level) {
        return Math.max(0f, Math.min(level, 9f));
    }

    public int getBeautyStyle() {
        return beautyStyle;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public float getWhitenessLevel() {
        return whitenessLevel;
    }

    public float getRuddyLevel() {
        return ruddyLevel;
    }

    public float getEyeScaleLevel() {
        return eyeScaleLevel;
    }

    public float getFaceSlimLevel() {
        return faceSlimLevel;
    }

    public boolean isSharpnessEnhancementEnabled() {
        return sharpnessEnhancement;
    }
}
