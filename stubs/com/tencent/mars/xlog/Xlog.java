// Stand-in for Tencent Mars xlog's Xlog (com.tencent.mars.xlog.Xlog), the file appender behind Log.
// There is no native appender here: the two one-line sinks the callers use write through Log.
package com.tencent.mars.xlog;

public class Xlog {
    private static final String TAG = "Xlog";

    /** Line sink used by the network logger. */
    public static void א(String message) {
        Log.i(TAG, message);
    }

    /** Line sink used by the attribution SDK logger. */
    public static void ב(String message) {
        Log.d(TAG, message);
    }
}
