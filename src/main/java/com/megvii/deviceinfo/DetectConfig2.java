/*
 * Mutable holder of detection tuning values with defaults; the two optional counts stay null until
 * a validating setter accepts a value.
 */
package com.megvii.deviceinfo;

public class DetectConfig2 {
    public boolean enabled = true;
    public int timeout = 10;
    public int[] values;
    public int intervalMs = 120;
    public int retryCount = 4;
    public Integer frameCount = null;
    public int maxWait = 10;
    public int[] sizes;
    public int holdMs = 120;
    public int batchSize = 4;
    public int windowMs = 60;
    public int pollCount = 4;
    public Integer threadLimit = null;
    public int bufferMs = 120;

    public void setFrameCount(Integer frameCount) {
        // Accepts only 1 to 4; null, zero, negative or larger input is ignored and keeps the
        // current value, so 5 leaves frameCount unchanged.
        if (frameCount != null && frameCount.intValue() > 0 && frameCount.intValue() <= 4) {
            this.frameCount = frameCount;
        }
    }

    public void setThreadLimit(Integer threadLimit) {
        // Same 1 to 4 rule as setFrameCount; out-of-range input is dropped without notice.
        if (threadLimit != null && threadLimit.intValue() > 0 && threadLimit.intValue() <= 4) {
            this.threadLimit = threadLimit;
        }
    }
}
