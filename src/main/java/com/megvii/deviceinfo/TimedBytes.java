package com.megvii.deviceinfo;

/**
 * Byte data paired with a timestamp.
 */
public class TimedBytes {

    public byte[] bytes;
    public long timestamp;

    // Stamps the data with the current time in microseconds.
    public TimedBytes(byte[] bytes) {
        this.bytes = bytes;
        // nanoTime is monotonic, not wall-clock time, so these stamps can only be compared with
        // each other.
        timestamp = System.nanoTime() / 1000;
    }

    public TimedBytes(byte[] bytes, long timestamp) {
        this.bytes = bytes;
        this.timestamp = timestamp;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
