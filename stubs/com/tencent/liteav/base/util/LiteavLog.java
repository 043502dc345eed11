// Stand-in for Tencent TRTC (com.tencent.trtc / com.tencent.liteav / com.tencent.rtmp), the real-time
// audio/video engine: there is no media server or capture device here. It keeps the room, role,
// audio and preview state the app sets and answers with the callbacks the engine would give.
package com.tencent.liteav.base.util;

public class LiteavLog {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }
}
