/*
 * Declares static native bindings for LAME MP3 encoding, loading the LameMp3 library on class
 * initialization.
 */
package com.drarerix.lametomp3;

public class LameMp3 {


    //lame参数
    public static native void lameInit(int inSampleRate,int outChannel,int outSampleRate,int outBirtRate,int quality);
    public static native int lameEncode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);
    public static native int lameFlush(byte[] mp3buf);
    public static native void lameClose();

    static {
        // Runs at class initialization, before any native call; throws UnsatisfiedLinkError if the
        // library cannot be found.
        System.loadLibrary("LameMp3");
    }
}
